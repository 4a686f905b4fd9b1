/*
 * Shows each string as the text of the switch_item view in a listitem_itme_switch row; the
 * constructor passes no initial data.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class NewMessageInformAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public NewMessageInformAdapter(){
        super(R.layout.listitem_itme_switch);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.switch_item,item);
    }
}
