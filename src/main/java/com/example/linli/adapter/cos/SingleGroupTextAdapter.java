/*
 * Shows a list of group names in which at most one row is highlighted. A list of Boolean flags is
 * kept in parallel with the data, one flag per item: setNewData rebuilds it and convert reads it
 * at each row's layout position. The type value chooses between two colour schemes for the
 * selected and unselected rows.
 */
package com.example.linli.adapter.cos;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.cos.CosMainItemsGroupResponse;

import java.util.ArrayList;
import java.util.List;

public class SingleGroupTextAdapter extends BaseQuickAdapter<CosMainItemsGroupResponse.DataBean, BaseViewHolder> {
    /**
     * 是否默认第一个被选中 默认为是
     */
    private boolean isSelect = true;
    /**
     * Used only to look up colours.
     */
    private Context mContext;
    /** 中分类选择标记*/
    private List<Boolean> isClicks = new ArrayList<>();
    /**
     * 背景样式类型，0 或 1
     */
    private int type;

    /**
     * This constructor keeps isSelect at its default of true, so the first item of each new data
     * set starts selected.
     */
    public SingleGroupTextAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    public SingleGroupTextAdapter(Context context) {
        super(R.layout.single_txt_center_list_5,null);
        mContext = context;
    }

    public SingleGroupTextAdapter(Context context, boolean isSelect){
        super(R.layout.single_txt_center_list_5, null);
        mContext = context;
        this.isSelect = isSelect;
    }

    /**
     * 0 gives a selected row white text on green; 1 gives green text on white, with unselected
     * rows on the category background colour. The method does not rebind, so the change shows on
     * the next bind.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CosMainItemsGroupResponse.DataBean item) {
        //设置文本
        helper.setText(R.id.tv_content, item.getGroupName());
        int position = helper.getLayoutPosition();
        // The flag list must have an entry for every layout position; setNewData provides one flag
        // per item.
        boolean clickLayout = isClicks.get(position);
        if (clickLayout) {
            //设置背景颜色
            setCliskBackground(helper);
        }else{
            setUnCliskBackground(helper);
        }
    }

    @Override
    public void setNewData(@Nullable List<CosMainItemsGroupResponse.DataBean> data) {
        // Replaces the flags with one per new item. With isSelect, 3 items give [true, false, false].
        // A null or empty list leaves no flags.
        isClicks.clear();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                // 设置一个默认被选中之后，默认的第一个按钮是选择状态，其他不属于选择状态
                if (isSelect) {
                    if (i == 0) {
                        isClicks.add(true);
                    } else {
                        isClicks.add(false);
                    }
                } else {
                    isClicks.add(false);
                }
            }
        }

        // The flags are built before the superclass stores the data and rebinds, so convert finds
        // them.
        super.setNewData(data);
    }

    /**
     * 更新选择组
     * @param position 选中框
     */
    public void updateClicks(int position) {
        // Inserts one flag per data item at the front of the list and rebinds. Example: 3 items
        // and position 1 insert false, true, false at indexes 0 to 2, which are the indexes
        // convert reads.
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                //是true,否则都是false
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 点击后pos位置的item背景颜色改变
     */
    private void setCliskBackground(BaseViewHolder helper) {
        //选中状态字体色
        int textColor = ContextCompat.getColor(mContext, R.color.themeGreen);
        //选中状态背景色
        int bgColor = ContextCompat.getColor(mContext, R.color.white);
        // A type other than 0 or 1 keeps the defaults set above, green on white.
        switch (type) {
            case 0:
                textColor = ContextCompat.getColor(mContext, R.color.white);
                bgColor = ContextCompat.getColor(mContext, R.color.themeGreen);
                break;
            case 1:
                textColor = ContextCompat.getColor(mContext, R.color.themeGreen);
                bgColor = ContextCompat.getColor(mContext, R.color.white);
                break;
            default:
                break;
        }
        setItemBackground(helper, textColor, bgColor);
    }

    /**
     * 未选中的背景
     * @param helper itemHolder
     */
    private void setUnCliskBackground(BaseViewHolder helper) {
        //未选中状态字体色
        int textColor = ContextCompat.getColor(mContext, R.color.black);
        //未选中状态背景色
        int bgColor = ContextCompat.getColor(mContext, R.color.white);
        // A type other than 0 or 1 keeps the defaults set above, black on white.
        switch (type) {
            case 0:
                textColor = ContextCompat.getColor(mContext, R.color.black);
                bgColor = ContextCompat.getColor(mContext, R.color.white);
                break;
            case 1:
                textColor = ContextCompat.getColor(mContext, R.color.black);
                bgColor = ContextCompat.getColor(mContext, R.color.color_top_category_unselect_bg);
                break;
            default:
                break;
        }
        setItemBackground(helper, textColor, bgColor);
    }

    /**
     * Text colour goes to the label and background colour to the whole row view.
     */
    private void setItemBackground(BaseViewHolder helper, int textColor, int bgColor) {
        helper.setTextColor(R.id.tv_content, textColor);
        helper.itemView.setBackgroundColor(bgColor);
    }
}
