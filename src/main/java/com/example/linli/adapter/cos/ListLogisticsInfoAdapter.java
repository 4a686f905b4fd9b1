/*
 * Binds the entries of a logistics trace list into item_refund_schedule rows. Each row shows the
 * status text and the time, and the first row gets a distinct progress icon.
 */
package com.example.linli.adapter.cos;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.cos.CosLogisticsListResponse;

public class ListLogisticsInfoAdapter extends BaseQuickAdapter<CosLogisticsListResponse.DataBean.ListBean,BaseViewHolder> {
    public ListLogisticsInfoAdapter() {
        super(R.layout.item_refund_schedule,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosLogisticsListResponse.DataBean.ListBean item) {

        ImageView imgState = helper.getView(R.id.img_state);
        // Adapter position 0 is marked as the current step with progress_1. Every later row gets
        // progress_2, and both branches set the icon so that reused views stay correct.
        if (helper.getAdapterPosition() == 0) {
            imgState.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            imgState.setImageResource(R.mipmap.ic_logistics_progress_2);
        }

        helper.setText(R.id.tv_traceMark,item.getStatus())
                .setText(R.id.tv_operateTime,item.getTimeX());
    }


}
