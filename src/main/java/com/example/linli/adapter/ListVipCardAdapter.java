/*
 * Turns each card record into one row. The plate numbers are joined, the park and card type names
 * share one line, the start and end times are joined with 至, and the numeric type picks the state
 * label.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;

/**
 * Monthly cards: plates, park and type, validity and state (0 valid, 1 under review, 2 awaiting
 * payment).
 */
public class ListVipCardAdapter extends BaseQuickAdapter<SmartCarCardDetail.DataBean, BaseViewHolder> {

    public ListVipCardAdapter() {
        super(R.layout.listitem_vip_card, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartCarCardDetail.DataBean item) {
        // Plates are joined with commas and no spaces, so cars A1 and B2 give "A1,B2"; a null car
        // list leaves the field empty.
        StringBuilder plates = new StringBuilder();
        if (item.getCarList() != null) {
            for (SmartCarCardDetail.DataBean.CarListBean car : item.getCarList()) {
                if (plates.length() > 0) plates.append(",");
                plates.append(car.getCarNo());
            }
        }
        String state;
        // Only 0 and 1 are tested, so any other type, not just 2, shows the awaiting payment
        // label.
        if (item.getType() == 0) state = "已生效";
        else if (item.getType() == 1) state = "审核中";
        else state = "待付款";
        helper.setText(R.id.tv_card_carNo, plates.toString())
                .setText(R.id.tv_card_name, item.getYardName() + " " + item.getCardTypeName())
                .setText(R.id.tv_card_time, item.getTakeTime() + " 至 " + item.getLoseTime())
                .setText(R.id.tv_card_state, state);
    }
}
