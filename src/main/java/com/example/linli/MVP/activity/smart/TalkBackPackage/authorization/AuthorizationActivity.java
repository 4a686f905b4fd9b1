/*
 * Visitor authorization screen that shows the visitor's face from the intent and lets the user
 * pick one of six durations in a three-column grid. On confirm, it sends a request to the
 * presenter. The request spans from now to now plus the chosen duration. It carries the house and
 * property ids from the intent and an address built from the current home. The adapter keeps the
 * selected position, which onViewClicked reads back to compute the end time.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.authorization;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.ListAuthorizationTimeAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationActivity extends BaseActivity<AuthorizationContract.View, AuthorizationPresenter> implements AuthorizationContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_visitorFace)
    ImageView ivVisitorFace;
    private String visitorFaceUrl;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authorization);
    }

    @Override
    protected AuthorizationPresenter createPresenter() {
        return new AuthorizationPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * 物业id
     */
    private String propertyId = "";
    /**
     * 房屋id
     */
    private String houseId = "";


    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("访客授权");
        // getStringExtra returns null for a missing extra, and that null then replaces the empty
        // defaults of propertyId and houseId.
        visitorFaceUrl = getIntent().getStringExtra("visitorFaceUrl");
        deviceId = getIntent().getStringExtra("deviceId");
        propertyId = getIntent().getStringExtra("propertyId");
        houseId = getIntent().getStringExtra("houseId");
        Glide.with(this).load(visitorFaceUrl).into(ivVisitorFace);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ListAuthorizationTimeAdapter();
        recyclerView.setAdapter(adapter);
        // The order of these labels must match the index cases in onViewClicked.
        List<String> list = new ArrayList<>();
        list.add("30分钟");
        list.add("1小时");
        list.add("3小时");
        list.add("6小时");
        list.add("9小时");
        list.add("12小时");
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This uses the activity's adapter field, because the callback parameter of the
                // same name shadows it.
                AuthorizationActivity.this.adapter.setSelect(position);
            }
        });
    }

    private ListAuthorizationTimeAdapter adapter;

    @OnClick(R.id.btn_affirm)
    public void onViewClicked() {
        // second holds minutes, and it stays 30 if the selected index is outside 0 to 5.
        int second = 30;
        switch (adapter.getSelect()) {
            case 0:
                second = 30;
                break;
            case 1:
                second = 60;
                break;
            case 2:
                second = 180;
                break;
            case 3:
                second = 360;
                break;
            case 4:
                second = 540;
                break;
            case 5:
                second = 720;
                break;
        }
        long timeStamp = TimeUtils.getNowMills();
        String startTime = TimeUtils.millis2String(timeStamp);
        // Index 2 gives 180, so end = start + 180*60*1000 = 10,800,000 ms, which is three hours.
        // The largest value, 720, gives 43,200,000, which still fits in an int before it is added
        // to the long.
        String endTime = TimeUtils.millis2String(timeStamp + second * 60 * 1000);
        UserHomeBean.DataBean homeBean = BaseApplication.getHomeDetailBean();//当前选中的房间
        // The names are joined with no separators, in house, building, unit, property order.
        String address = homeBean.getHouseName() +
                homeBean.getBuildingName() + homeBean.getUnitName() + homeBean.getPropertyName();//组装家庭地址
        AddShareRecordRequest request = new AddShareRecordRequest();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setHomeAddress(address);
        request.setVisitorFaceUrl(visitorFaceUrl);
        request.setHouseId(houseId);
        request.setPropertyId(propertyId);
        // The presenter handles the result, shows the message and closes the screen.
        mPresenter.createVisitorAuth(request);
    }
}
