/*
 * Binds each saved delivery address to a row showing name, phone, detailed address, a tag marker
 * and a default-address radio button. The radio button and the edit view only register child
 * clicks here, so any action on them is left to the host's item-child listener.
 */
package com.example.linli.adapter.cos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

public class AddressesAdapter extends BaseQuickAdapter<UserAddressResponse.DataBean, BaseViewHolder> {
    public AddressesAdapter() {
        super(R.layout.item_receiving_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressResponse.DataBean item) {

        RadioButton defaultCheck = helper.getView(R.id.rb_defaultAddress);
        // Registering these ids sends taps on them to the adapter's item-child click listener, not
        // the row click.
        helper.addOnClickListener(R.id.rb_defaultAddress);
        helper.addOnClickListener(R.id.edit);
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_mobile, item.getMobile()).
                setText(R.id.tv_detialAddress, item.getDetialAddress());

        // Both markers are hidden first because rows are recycled, and at most one is shown again
        // by the switch below. Tags outside 0, 1, 2, 3 and 10 leave both hidden.
        ImageView imageLabel = helper.getView(R.id.imageLabel);
        imageLabel.setVisibility(View.GONE);
        TextView userIcon = helper.getView(R.id.tv_user_icon);
        userIcon.setVisibility(View.GONE);
        switch (item.getAddressTag()) {
            case 0://家里
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_home);
                break;
            case 1://公司
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_company);
                break;
            case 2://学校
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_school);
                break;
            case 3://昵称
                userIcon.setVisibility(View.VISIBLE);
                // Tag 3 uses the first character of the name in place of an icon, so the name
                // needs at least one character.
                userIcon.setText(item.getName().substring(0, 1));
                break;
            case 10:
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_other);
                break;

        }


        // The state is set in both branches so a recycled row does not keep the previous address's
        // check.
        if (item.getDefaultAddress() == 1) {
            defaultCheck.setChecked(true);
        } else {
            defaultCheck.setChecked(false);
        }
    }


}
