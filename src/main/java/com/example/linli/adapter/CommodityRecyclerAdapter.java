/*
 * Single-line list of building names in which at most one row is highlighted. isClicks holds one
 * flag per data item. setNewData rebuilds the flags as all false, updateClicks marks a single
 * index, and convert reads the flag at the row's layout position to pick its colours.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.BuildingBean;

import java.util.ArrayList;
import java.util.List;

//单行文本列表适配器
public class CommodityRecyclerAdapter extends BaseQuickAdapter<BuildingBean.DataBean, BaseViewHolder> {

    private Context mContext;

    private List<Boolean> isClicks = new ArrayList<>();

    public CommodityRecyclerAdapter(Context mContext) {
        super(R.layout.single_txt_center_list, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getName());
        //引用包内的背景色
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.black));
        // Together with the black text above, these white backgrounds reset each row to its plain
        // look first, because a recycled row would otherwise keep an earlier highlight.
        helper.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        int itemPosition = helper.getLayoutPosition();
        // setNewData must have filled isClicks for the current data before rows are bound;
        // otherwise get throws IndexOutOfBoundsException.
        if (isClicks.get(itemPosition)) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.themeRed));
            helper.itemView.setBackgroundColor(Color.GREEN);
        }

    }

    //更新一个列表
    @Override
    public void setNewData(List<BuildingBean.DataBean> data) {
        // One false per new item; flags of the previous list are dropped.
        super.setNewData(data);
        isClicks.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
        }
    }

    //更新某个
    public void updateClicks(int itemPosition) {
        // Sets the flag of every data index, true only at itemPosition, then redraws every row.
        for (int i = 0; i < getData().size(); i++) {
            // For example, with three items, updateClicks(1) leaves the flags as false, true,
            // false, while an index outside the data clears every flag.
            if (itemPosition == i) {
                isClicks.set(i, true);
            } else {
                isClicks.set(i, false);
            }
        }
        notifyDataSetChanged();
    }

}
