/*
 * Lists pickup time slots by name, showing the row's check image only for items whose select flag
 * is set, and reuses the day list's row layout.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.OverbookingCheckBean;

public class ExpressageSelectTimeHourAdapter extends BaseQuickAdapter<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean.PickupSliceTimeListBean, BaseViewHolder> {
    public ExpressageSelectTimeHourAdapter() {
        super(R.layout.listitem_expressage_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean.PickupSliceTimeListBean item) {
        helper.setText(R.id.tv_item, item.getName());
        ImageView view = helper.getView(R.id.img_item);
        if (item.isSelect()) {
            // GONE rather than INVISIBLE lays the row out as if the image were absent when the
            // slot is not selected.
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
