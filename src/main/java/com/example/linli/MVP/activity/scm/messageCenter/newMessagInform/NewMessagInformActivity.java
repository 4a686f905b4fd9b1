/*
 * Shows a notification settings screen with a white status bar and header, a sound switch and a
 * vertically scrolling list. initViews styles the title bar, and initEvents attaches the adapter
 * and fills it with a fixed list of device names. The presenter declares no calls, so no data
 * comes from it.
 */
package com.example.linli.MVP.activity.scm.messageCenter.newMessagInform;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.example.linli.R;
import com.example.linli.adapter.NewMessageInformAdapter;
import com.example.linli.base.BaseActivity;

import java.util.ArrayList;

public class NewMessagInformActivity extends BaseActivity<NewMessagInformContract.View, NewMessagInformPresenter> implements NewMessagInformContract.View {

    @BindView(R.id.switch_sound)
    Switch switchSound;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NewMessageInformAdapter informAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView supplies the layout that must contain switch_sound and recyclerView, since the
        // bound fields are looked up by those ids.
        setView(R.layout.activity_new_messag_inform);
    }

    @Override
    protected NewMessagInformPresenter createPresenter() {
        return new NewMessagInformPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("新消息通知");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Turns the status bar itself white, matching the white header background set on the next
        // line.
        BarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        rvHeader.setBackgroundResource(R.color.white);
    }

    @Override
    protected void initEvents() {
        // A RecyclerView shows no rows until it has a layout manager; LinearLayoutManager lays
        // them out in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        informAdapter = new NewMessageInformAdapter();
        recyclerView.setAdapter(informAdapter);
        // Five names repeated five times give 25 rows, and each repeat shows as its own row
        // because ArrayList keeps duplicates.
        ArrayList<String> list = new ArrayList<>();
        list.add("美的智能中央空调");
        list.add("美的智能中控灯");
        list.add("华为智能电视");
        list.add("美的智能插座");
        list.add("京鱼座AI音响 C1");
        list.add("美的智能中央空调");
        list.add("美的智能中控灯");
        list.add("华为智能电视");
        list.add("美的智能插座");
        list.add("京鱼座AI音响 C1");
        list.add("美的智能中央空调");
        list.add("美的智能中控灯");
        list.add("华为智能电视");
        list.add("美的智能插座");
        list.add("京鱼座AI音响 C1");
        list.add("美的智能中央空调");
        list.add("美的智能中控灯");
        list.add("华为智能电视");
        list.add("美的智能插座");
        list.add("京鱼座AI音响 C1");
        list.add("美的智能中央空调");
        list.add("美的智能中控灯");
        list.add("华为智能电视");
        list.add("美的智能插座");
        list.add("京鱼座AI音响 C1");
        // setNewData replaces whatever the adapter held with this list.
        informAdapter.setNewData(list);
    }
}
