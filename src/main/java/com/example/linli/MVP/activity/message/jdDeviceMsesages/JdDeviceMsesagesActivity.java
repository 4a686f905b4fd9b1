/*
 * Shows the message history of one device. initViews reads the feed id, device name and room name
 * from the launching intent and sets up a vertical list. It then asks the presenter for that
 * device's messages. The presenter answers through setJdDeviceMsg, which swaps the list contents.
 * The adapter is created in initViews before the query is sent, so it exists when the answer comes
 * back.
 */
package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.adapter.message.ListJdDeviceMessagesAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.JdDeviceMsgTopBean;

import java.util.List;

public class JdDeviceMsesagesActivity extends BaseActivity<JdDeviceMsesagesContract.View, JdDeviceMsesagesPresenter> implements JdDeviceMsesagesContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ListJdDeviceMessagesAdapter deviceMessagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview);

    }

    @Override
    protected JdDeviceMsesagesPresenter createPresenter() {
        return new JdDeviceMsesagesPresenter(ClassName);
    }





    @Override
    protected void initEvents() {
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The "feedId" extra becomes the request's feeIds parameter; if the extra is absent the
        // value is null.
        String id = getIntent().getStringExtra("feedId");
        String deviceName = getIntent().getStringExtra("deviceName");
        String roomName = getIntent().getStringExtra("roomName");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the room name from the intent together with the list items.
        deviceMessagesAdapter = new ListJdDeviceMessagesAdapter(roomName);
        recyclerView.setAdapter(deviceMessagesAdapter);
        setTopTitle(deviceName);
        // The empty second argument is the types value; the model does not send it and always
        // posts a fixed type of "1".
        mPresenter.queryJdDeviceMsg(id, "");
    }

    @Override
    public void setJdDeviceMsg(List<JdDeviceMsgTopBean.DataBean> data) {
        // Replaces the whole list with the server's data rather than appending to it.
        deviceMessagesAdapter.setNewData(data);
    }
}
