/*
 * Lists the intercom door entries returned for the logged-in user and lets each row be edited
 * through the presenter. initViews sets up a vertical RecyclerView with an adapter built from the
 * presenter, then starts the query. The presenter answers through setPropertyMsgs, which replaces
 * the adapter's data. After a save, the presenter calls refreshData, which repeats the same query
 * so the list shows what the server now holds.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.adapter.ListKeyPswSetAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 对讲门禁设置界面
 */
public class KeyPasswordSetActivity extends BaseActivity<KeyPasswordSetContract.View, KeyPasswordSetPresenter> implements KeyPasswordSetContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private ListKeyPswSetAdapter adaprer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview_smartrefresh);
    }

    @Override
    protected KeyPasswordSetPresenter createPresenter() {
        return new KeyPasswordSetPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("对讲门禁设置");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the query is sent, because setPropertyMsgs writes straight
        // into it.
        adaprer = new ListKeyPswSetAdapter(mPresenter);
        mRecyclerView.setAdapter(adaprer);
        mPresenter.queryPropertyMsg();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setPropertyMsgs(List<PropertyMsgResponse.DataBean> data) {
        adaprer.setNewData(data);
    }

    @Override
    public void refreshData() {
        mPresenter.queryPropertyMsg();
    }
}
