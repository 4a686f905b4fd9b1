/*
 * Lists plate numbers as string rows; the text view itself is registered for child clicks, so a
 * tap on a plate reaches the item-child click listener with its position.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.PlateNumberBean;

public class PlateNumberAdapter extends BaseQuickAdapter<PlateNumberBean, BaseViewHolder> {

    public PlateNumberAdapter() {
        super(R.layout.listitem_string, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlateNumberBean item) {
        helper.setText(R.id.tv_plateNumber, item.getPlateNumber());
        helper.addOnClickListener(R.id.tv_plateNumber);
    }
}
