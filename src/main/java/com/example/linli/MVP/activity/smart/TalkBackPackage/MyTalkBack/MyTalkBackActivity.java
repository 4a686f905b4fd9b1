/*
 * Shows two intercom lists on one screen. The first comes from JSON cached in DDSP and is grouped
 * by department name. The second comes from the presenter's intercom query and is grouped by
 * house. initViews sets up both RecyclerViews, restores the cached list if there is one, then
 * starts the query, and the presenter later calls setIntercomInfoList with the result. Tapping
 * open door in the first list only shows the opening status indicator.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.adapter.MyTalkBackAdapter;
import com.example.linli.adapter.MyTalkBackZZWAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.TalkBackItemBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.example.linli.tools.Constants;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.KprogresshudUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MyTalkBackActivity extends BaseActivity<MyTalkBackContract.View, MyTalkBackPresenter> implements MyTalkBackContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.zzw_recyclerView)
    RecyclerView mZZWRecyclerView;
    /**
     * Fed from talkBackList through generateTalkBackItemData, so it only changes when showKeyList
     * runs.
     */
    private MyTalkBackAdapter adapter;
    /**
     * Fed only by setIntercomInfoList; it is built with the presenter instead of the activity.
     */
    private MyTalkBackZZWAdapter adapterZZW;
    /**
     * Starts empty and is replaced only when DDSP holds a non-empty cached string.
     */
    List<MyTalkBackResponse> talkBackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_talkback);
    }

    @Override
    protected MyTalkBackPresenter createPresenter() {
        return new MyTalkBackPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("我的对讲");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyTalkBackAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mZZWRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterZZW = new MyTalkBackZZWAdapter(mPresenter);
        mZZWRecyclerView.setAdapter(adapterZZW);

        // Hidden again by showKeyList when the cache exists, otherwise by the presenter's
        // onResponse.
        showProgressBar();

        talkBackList = new ArrayList<>();

        if (!TextUtils.isEmpty(DDSP.getDuoduDoorBean())) {
            String sp = DDSP.getDuoduDoorBean();
            talkBackList = GsonUtils.getInstance().fromJson(sp, new TypeToken<List<MyTalkBackResponse>>() {
            }.getType());
            showKeyList();
        }

        // Runs even when the cache was shown, so the house-grouped list always comes from the
        // network.
        mPresenter.queryIntercomInfo();
    }

    @Override
    protected void initEvents() {
        adapter.setClickListener(new MyTalkBackAdapter.TalkBackClickListener() {
            @Override
            public void clickMakeCall(MyTalkBackResponse bean) {

            }

            @Override
            public void clickOpenDoor(MyTalkBackResponse bean) {
                // The tapped bean is not used; the indicator always shows the opening state.
                KprogresshudUtils.showOpeningDoor(MyTalkBackActivity.this, Constants.OpenDoor.STATUS_OPENING);
            }
        });
    }

    private void showKeyList() {
        hideProgressBar();
        // Writes the cache only when it is empty, so an existing cached JSON is never overwritten
        // here.
        if (TextUtils.isEmpty(DDSP.getDuoduDoorBean()))
            DDSP.setDuoduDoorBean(GsonUtils.getInstance().toJson(talkBackList));
        adapter.setNewData(generateTalkBackItemData());
    }

    /**
     * 数据加工：按部门名称分组
     */
    private List<TalkBackItemBean> generateTalkBackItemData() {
        // An entry with a non-empty depName starts a new group, and following entries with an
        // empty depName join it. For example [A "X", B "", C "Y"] gives X:[A,B] and Y:[C]. Entries
        // before the first named one are dropped because responsesList is still null, and a name
        // that repeats later opens a second group.
        List<TalkBackItemBean> talkBack = new ArrayList<>();
        List<MyTalkBackResponse> responsesList = null;
        for (MyTalkBackResponse responses : talkBackList) {
            if (!TextUtils.isEmpty(responses.getDepName())) {
                responsesList = new ArrayList<>();
                TalkBackItemBean talkBackItemBean = new TalkBackItemBean();
                talkBack.add(talkBackItemBean);
                talkBackItemBean.setDepName(responses.getDepName());
                talkBackItemBean.setTalkBackResponses(responsesList);
            }

            if (responsesList != null) {
                responsesList.add(responses);
            }
        }
        return talkBack;
    }

    @Override
    public void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> response) {
        // Collects distinct houseIds in first-seen order, then makes one pass over the response
        // for each id. For example ids [h1, h2, h1] give h1:[item0, item2] and h2:[item1], and the
        // house name comes from the last matching item.
        List<String> houseId = new ArrayList<>();

        for (int i = 0; i < response.size(); i++) {
            MyTalkBackZZWResponse.DataBean data = response.get(i);
            if (!houseId.contains(data.getHouseId())) {
                houseId.add(data.getHouseId());
            }
        }

        List<MyTalkBackZZWResponse> myTalkBackZZWResponseList = new ArrayList<>();

        for (int i = 0; i < houseId.size(); i++) {
            String id = houseId.get(i);
            MyTalkBackZZWResponse myTalkBackZZWResponse = new MyTalkBackZZWResponse();
            List<MyTalkBackZZWResponse.DataBean> dataBeanList = new ArrayList<>();

            for (int j = 0; j < response.size(); j++) {
                MyTalkBackZZWResponse.DataBean dataBean = response.get(j);
                if (id.equals(dataBean.getHouseId())) {
                    dataBeanList.add(dataBean);
                    myTalkBackZZWResponse.setHouseName(dataBean.getHouseName());
                }

            }
            myTalkBackZZWResponse.setData(dataBeanList);
            myTalkBackZZWResponseList.add(myTalkBackZZWResponse);
        }

        adapterZZW.setNewData(myTalkBackZZWResponseList);
    }
}
