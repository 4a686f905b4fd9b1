/*
 * Shows plain phone number strings, one per row, each in the keeperPhone text view of the
 * listitem_wy_phone layout.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class ListWyPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListWyPhoneAdapter() {
        super(R.layout.listitem_wy_phone, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.keeperPhone, item);
    }
}
