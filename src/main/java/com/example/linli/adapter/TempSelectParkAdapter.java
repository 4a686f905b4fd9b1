/*
 * Lists parking lots to choose from, each row showing the lot's area name and its total fee with a
 * yuan suffix; joining with "元" also makes the total a string rather than a resource id.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

/**
 * 文件描述：选择停车场列表的适配器
 */
public class TempSelectParkAdapter extends BaseQuickAdapter<CarLTFeeNewResponse.DataBean, BaseViewHolder> {

    public TempSelectParkAdapter() {
        super(R.layout.listitem_temp_select_park, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLTFeeNewResponse.DataBean item) {
        helper.setText(R.id.tv_park_name, item.getAreaName())
                .setText(R.id.tv_park_money, item.getTotal() + "元");
    }
}
