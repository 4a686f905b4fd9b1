/*
 * Lists pickup days, showing each day's dateKey formatted by TimeUtil.getDateDetail and marking
 * selected days with a white background against light grey for the rest.
 */
package com.example.linli.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.OverbookingCheckBean;
import com.example.linli.tools.TimeUtil;

public class ExpressageSelectTimeDayAdapter extends BaseQuickAdapter<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean, BaseViewHolder> {
    public ExpressageSelectTimeDayAdapter() {
        super(R.layout.listitem_expressage_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean item) {
        helper.setText(R.id.tv_item, TimeUtil.getDateDetail(item.getDateKey()));
        TextView tv = helper.getView(R.id.tv_item);
        // Selection lives in each item's own flag, so rows show whatever flags the caller had set
        // when it last refreshed the list.
        if (item.isSelect()) {
            tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }
    }
}
