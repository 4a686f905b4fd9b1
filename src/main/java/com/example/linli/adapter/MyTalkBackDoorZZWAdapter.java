/*
 * Binds a door row in the nested list of the newer talkback screen. It shows the device name and
 * registers the open-door button, so taps reach the item-child click listener that
 * MyTalkBackZZWAdapter attaches.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

public class MyTalkBackDoorZZWAdapter extends BaseQuickAdapter<MyTalkBackZZWResponse.DataBean, BaseViewHolder> {

    public MyTalkBackDoorZZWAdapter() {
        super(R.layout.listitem_talkback_list_zzw, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackZZWResponse.DataBean item) {
        helper.setText(R.id.tv_door_name,item.getDeviceName());
        helper.addOnClickListener(R.id.btn_open_door);

    }
}
