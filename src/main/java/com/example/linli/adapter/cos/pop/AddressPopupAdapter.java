/*
 * Binds each user address into an item_popup_address row, filling the title, phone and address
 * text views from the entry's name, mobile number and detailed address.
 */
package com.example.linli.adapter.cos.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

// 地址列表的adapter
public class AddressPopupAdapter extends BaseQuickAdapter<UserAddressResponse.DataBean, BaseViewHolder> {

    public AddressPopupAdapter() {
        // Only the layout id is given, so the adapter starts with no data until a list is
        // supplied.
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressResponse.DataBean item) {
        //显示标题
        helper.setText(R.id.addressTitle, item.getName());
        // 手机号
        helper.setText(R.id.phone, item.getMobile());
        //地址描述
        helper.setText(R.id.address, item.getDetialAddress());
    }
}
