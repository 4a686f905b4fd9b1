/*
 * Lists the user's rooms and lets them switch to one. The current room id and an optional query
 * type come from the intent. initViews sets up the list and its tap handling, initEvents asks the
 * presenter for rooms, and showRoomList fills the adapter. Tapping a room with auditState 0 posts
 * its DataBean on the default EventBus and closes the screen.
 */
package com.example.linli.MVP.activity.my.housingCertification.switch_house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.SwitchHouseListAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.ORMUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchHouseActivity extends BaseActivity<SwitchHouseContract.View, SwitchHousePresent> implements SwitchHouseContract.View {


    @BindView(R.id.houseList)
    RecyclerView houseList;
    private SwitchHouseListAdapter houseListAdapter;
    private String id;//住房id
    /**
     * Defaults to the empty string, so a missing type extra counts as no query type both in
     * showRoomList and in the model.
     */
    private String type = "";//查询类型


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }

        setView(R.layout.activity_switch_house);
    }

    @Override
    protected SwitchHousePresent createPresenter() {
        return new SwitchHousePresent(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("切换房间");
        setLeftButtonImage(R.mipmap.ic_back_black);
        houseListAdapter = new SwitchHouseListAdapter();
        // The adapter receives the current room id before any data is set.
        houseListAdapter.setHouseId(id);
        houseList.setLayoutManager(new LinearLayoutManager(SwitchHouseActivity.this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(SwitchHouseActivity.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.shape_divider));
        houseList.addItemDecoration(dividerItemDecoration);
        houseList.setAdapter(houseListAdapter);

        houseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换房间
                UserHomeBean.DataBean dataBean = houseListAdapter.getData().get(position);
                //审核状态为0的房间才允许切换
                if (dataBean.getAuditState() == 0) {
                    // Only auditState 0 leads to a switch. auditState 1 shows an under-review
                    // toast, and any other state ignores the tap.
                    EventBus.getDefault().post(dataBean);
                    // The screen closes right after the post, and no result is returned to the
                    // caller.
                    finish();
                } else if (dataBean.getAuditState() == 1) {
                    ToastUtils.showShort("资料审核中,请耐心等待");
                }
            }
        });
    }


    @Override
    protected void initEvents() {
        mPresenter.queryRoomList(type);
    }

    @Override
    public void showRoomList(UserHomeBean userHomeBean) {
        List<UserHomeBean.DataBean> data = userHomeBean.getData();
        List<UserHomeBean.DataBean> dataBeans = new ArrayList<>();
        // Rooms with auditState 0 are copied out. For example, states 0, 1, 0 and 2 give two
        // cached rooms, while all four are still shown, because the adapter gets the unfiltered
        // list.
        for (int i = 0; i < data.size(); i++) {
            UserHomeBean.DataBean dataBean = data.get(i);
            if (dataBean.getAuditState() == 0) {
                dataBeans.add(dataBean);
            }
        }
        //未指定查询类型时缓存审核状态为0的房间
        if (TextUtils.isEmpty(type)) {
            ORMUtils.saveHomeList(dataBeans);
        }
        houseListAdapter.setNewData(userHomeBean.getData());
    }
}
