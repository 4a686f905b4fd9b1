/*
 * Backs a message list with string items, inflating the listitem_message_list row for each entry;
 * the constructor passes no initial data.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class MessageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.listitem_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
