/*
 * Renders address-book entries with a masked phone number, the area name joined to the detail
 * address, edit and delete buttons, and a default tag that is shown unless addressDefault is "0".
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;

public class AddressBookAdapter extends BaseQuickAdapter<JdAreaBean, BaseViewHolder> {
    /**
     * Holds only the masked number of the row being bound; convert overwrites it on every call.
     */
    private String phoneNumber = "";
    public AddressBookAdapter() {
        super(R.layout.listitem_address_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdAreaBean item) {
        String mobile = item.getMobile();
        // A number of 10 or more characters keeps its first three characters and everything from
        // index 7, with the four in between shown as asterisks. For example, 12345678901 becomes
        // 123****8901. Shorter numbers are shown unchanged.
        if (mobile.length() >= 10) {
            phoneNumber = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
        } else {
            phoneNumber = mobile;
        }
        // Hyphens are removed from the area name before it is prefixed to the detail address.
        String areaName = item.getAreaName().replace("-", "");
        String addressDetail = item.getAddressDetail();
        String s = areaName + addressDetail;

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, phoneNumber)
                .setText(R.id.tv_addressDetail, s);

        // Taps on edit and delete go to the adapter's item-child click listener rather than to the
        // row's own click.
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);

        TextView tv_address_default = helper.getView(R.id.tv_address_default);
        if ("0".equals(item.getAddressDefault())) {
            tv_address_default.setVisibility(View.GONE);
        } else {
            tv_address_default.setVisibility(View.VISIBLE);
        }
    }
}
