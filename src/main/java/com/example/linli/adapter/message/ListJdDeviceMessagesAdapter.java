/*
 * Lists device messages in listitem_jddevice_messages rows; each row is titled with the room name
 * given at construction and shows the message title and time.
 */
package com.example.linli.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.JdDeviceMsgTopBean;

public class ListJdDeviceMessagesAdapter extends BaseQuickAdapter<JdDeviceMsgTopBean.DataBean, BaseViewHolder> {

    private final String roomName;

    public ListJdDeviceMessagesAdapter(String roomName) {
        super(R.layout.listitem_jddevice_messages, null);
        this.roomName = roomName;
    }

    @Override
    protected void convert(BaseViewHolder holder, JdDeviceMsgTopBean.DataBean item) {

        // Every row carries the same title, because roomName is fixed when the adapter is created.
        holder.setText(R.id.tv_title, roomName)
                .setText(R.id.tv_message, item.getTitle())
                .setText(R.id.tv_time, item.getMsgTime());
    }
}
