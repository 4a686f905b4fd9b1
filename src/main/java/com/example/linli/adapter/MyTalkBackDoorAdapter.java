/*
 * Binds a door row in the nested talkback list. It shows no data itself and only registers the
 * open-door and call buttons, so their taps reach the item-child click listener that
 * MyTalkBackAdapter attaches.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

public class MyTalkBackDoorAdapter extends BaseQuickAdapter<MyTalkBackResponse, BaseViewHolder> {

    public MyTalkBackDoorAdapter() {
        super(R.layout.listitem_talkback_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackResponse item) {
        helper.addOnClickListener(R.id.btn_open_door)
                .addOnClickListener(R.id.btn_make_call);
    }
}
