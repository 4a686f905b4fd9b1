/*
 * Lets the user tick weather or environment entries, at most two at a time. Each item holds its
 * own tick as isShow "1" or "0", and selectNum counts the ticks. A tap flips the item and the
 * count together, then re-binds that one row so the icon follows. The count is not worked out from
 * the items, so the caller must pass the number of items already at "1" to the constructor or the
 * limit will be off.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.EnvironmentInfoResult;

public class ListSelectEnvironmentAdapter extends BaseQuickAdapter<EnvironmentInfoResult.WeatherInfoBean, BaseViewHolder>
{
    /**
     * The no-argument constructor leaves this at 0, which matches only a list where no item starts
     * ticked.
     */
    private int selectNum = 0;
    public ListSelectEnvironmentAdapter()
    {
        super(R.layout.listitem_select_environment, null);
    }
    public ListSelectEnvironmentAdapter(int selectNum)
    {
        super(R.layout.listitem_select_environment, null);
        this.selectNum = selectNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvironmentInfoResult.WeatherInfoBean item)
    {
        helper.setText(R.id.tv_environment_name, item.getName());

        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Any value other than "1", null included, shows the unticked icon.
        if ("1".equals(item.getIsShow()))
        {
            ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_red_color_tick));
        }
        else
        {
            ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.face_detail_normal));
        }

        RelativeLayout rlEnvironmentHome = helper.getView(R.id.rl_environment_home);
        // A new listener is set on every bind and replaces the old one, so it always acts on the
        // item now shown in this row.
        rlEnvironmentHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if ("1".equals(item.getIsShow()))
                {
                    item.setIsShow("0");
                    selectNum--;
                    notifyItemChanged(helper.getAdapterPosition());
                }
                else
                {
                    // Example: with two ticked, selectNum is 2, so a third tap shows "最多选择两项" (at
                    // most two) and changes nothing. Unticking one drops the count to 1 and allows
                    // another pick.
                    if(selectNum < 2){
                        item.setIsShow("1");
                        selectNum++;
                        notifyItemChanged(helper.getAdapterPosition());
                    }else {
                        ToastUtils.showShort("最多选择两项");
                    }
                }
            }
        });
    }
}
