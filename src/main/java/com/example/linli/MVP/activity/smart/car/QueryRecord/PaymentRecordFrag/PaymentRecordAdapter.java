/*
 * Binds one payment record to a list row: plate number, amount with a 元 suffix, a label picked
 * from the deal sign code, and the deal time.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPayHistory;

public class PaymentRecordAdapter extends BaseQuickAdapter<SmartCarPayHistory.DataBean, BaseViewHolder> {
    public PaymentRecordAdapter() {
        // Starts with no data; the fragment supplies its list later through setNewData.
        super(R.layout.listitem_car_paymentrecord, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartCarPayHistory.DataBean item) {
        helper.setText(R.id.tv_smart_car_payHistory_carNum, item.getVehicleNo())
                .setText(R.id.tv_smart_car_payHistory_money, item.getDealMoney() + "元");
        TextView tvState = helper.getView(R.id.tv_smart_car_payHistory_state);
        //用于表识是那种操作
        String state;
        // Codes 0 and 1 get the two monthly-card labels and 2 and 3 share the temporary parking
        // label. Every other value, including negatives, falls through to the card refund label.
        if (item.getDealSign() == 0) {
            state = "办理月卡";
        } else if (item.getDealSign() == 1) {
            state = "续费月卡";
        } else if (item.getDealSign() == 2 || item.getDealSign() == 3) {
            state = "临时停车";
        } else {
            state = "退卡";
        }
        tvState.setText(state);
        helper.setText(R.id.tv_smart_car_payHistory_time, item.getDealTime());
    }
}
