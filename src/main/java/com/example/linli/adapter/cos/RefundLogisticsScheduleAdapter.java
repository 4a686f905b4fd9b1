/*
 * Renders one entry of a return-shipment tracking timeline with its status text and time. The
 * newest entry gets a different progress icon from the rest.
 */
package com.example.linli.adapter.cos;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.RefundLogisticsListBean;

public class RefundLogisticsScheduleAdapter extends BaseQuickAdapter<RefundLogisticsListBean.DataBean.ListBean, BaseViewHolder> {

    public RefundLogisticsScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundLogisticsListBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.img_state);
        // Both branches set the icon, so a recycled view never keeps the previous entry's icon.
        if (item.isNewest()) {
            imageView.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            imageView.setImageResource(R.mipmap.ic_logistics_progress_2);
        }
        helper.setText(R.id.tv_traceMark, item.getStatus())
                .setText(R.id.tv_operateTime, item.getTime());
    }
}
