/*
 * Renders one step of a refund's progress timeline with its text and time. The step marked newest
 * gets a distinct progress icon.
 */
package com.example.linli.adapter.cos;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;

public class RefundScheduleAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.RefundsBean, BaseViewHolder> {

    public RefundScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean.RefundsBean item) {
        ImageView imageView = helper.getView(R.id.img_state);
        // Both branches set the icon, so a recycled view never keeps another step's icon.
        if (item.isNewest()) {
            imageView.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            imageView.setImageResource(R.mipmap.ic_logistics_progress_2);
        }
        helper.setText(R.id.tv_traceMark, item.getRefundScheduleText())
                .setText(R.id.tv_operateTime, item.getRefundScheduleTime());
    }
}
