/*
 * Plain string list: each floor string is written into the tv_plateNumber text of a
 * listitem_string_36 row.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class ListSelectFloorsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListSelectFloorsAdapter() {
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_plateNumber, item);
    }
}
