/*
 * Shows the outcome of a house certification request. It reads a status code, a name and a mobile
 * number from the launching Intent, then shows one of three panels (pending, approved, rejected)
 * under a matching title. The same status handling runs in initViews on first launch and in
 * onNewIntent when a running instance receives new extras. The retry action reopens the online
 * certification screen with the stored name and mobile, and the back button opens the house list
 * before the base class handles it. The presenter holds no logic of its own.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.my.housingCertification.authentication_online.AuthenticationOnlineActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListRelationHouseAdapter;
import com.example.linli.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证结果
 */
public class AuthenticationResultActivity extends BaseActivity<AuthenticationResultContract.View, AuthenticationResultPresenter> implements AuthenticationResultContract.View {

    /**
     * Panel shown for result 0, the pending state.
     */
    @BindView(R.id.examining)
    LinearLayout examining;
    @BindView(R.id.successTips)
    TextView successTips;
    @BindView(R.id.relationHouse)
    RecyclerView relationHouse;
    /**
     * Panel shown for result 1, the approved state; it holds the related-house list.
     */
    @BindView(R.id.examineSuccess)
    LinearLayout examineSuccess;
    @BindView(R.id.retry)
    TextView retry;
    /**
     * Panel shown for result 2, the rejected state; it holds the retry action.
     */
    @BindView(R.id.examineFail)
    FrameLayout examineFail;

    //0待审核，1审核成功，2审核失败
    private int result = 0;
    private ListRelationHouseAdapter adapter;
    /**
     * Name and mobile are copied from the Intent only so that retry can pass them on; either stays
     * null if the extra is absent.
     */
    private String name;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication_result);
    }

    @Override
    protected AuthenticationResultPresenter createPresenter() {
        return new AuthenticationResultPresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        // A missing extra defaults to 0, so the pending panel shows. Any value other than 0, 1 or
        // 2 matches no branch, which leaves the title and all three panels as the layout set them.
        result = getIntent().getIntExtra("result", 0);
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");

        if (result == 0) {
            setTopTitle("提交成功");
            examining.setVisibility(View.VISIBLE);
            examineSuccess.setVisibility(View.GONE);
            examineFail.setVisibility(View.GONE);
        } else if (result == 1) {
            setTopTitle("认证成功");
            examining.setVisibility(View.GONE);
            examineSuccess.setVisibility(View.VISIBLE);
            examineFail.setVisibility(View.GONE);
        } else if (result == 2) {
            setTopTitle("审核结果");
            examining.setVisibility(View.GONE);
            examineSuccess.setVisibility(View.GONE);
            examineFail.setVisibility(View.VISIBLE);
        }

        // Only the layout manager is set here; the adapter is attached in initEvents.
        relationHouse.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // getIntent() is not replaced here, so only these three fields carry the new values. The
        // branches below repeat the mapping in initViews, so any change to one must be made to
        // both.
        result = intent.getIntExtra("result", 0);
        name = intent.getStringExtra("name");
        mobile = intent.getStringExtra("mobile");

        if (result == 0) {
            setTopTitle("提交成功");
            examining.setVisibility(View.VISIBLE);
            examineSuccess.setVisibility(View.GONE);
            examineFail.setVisibility(View.GONE);
        } else if (result == 1) {
            setTopTitle("认证成功");
            examining.setVisibility(View.GONE);
            examineSuccess.setVisibility(View.VISIBLE);
            examineFail.setVisibility(View.GONE);
        } else if (result == 2) {
            setTopTitle("审核结果");
            examining.setVisibility(View.GONE);
            examineSuccess.setVisibility(View.GONE);
            examineFail.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initEvents() {
        // Fills the related-house list with three fixed entries.
        adapter = new ListRelationHouseAdapter();
        relationHouse.setAdapter(adapter);

        List<String> datas = new ArrayList<>();
        datas.add("1");
        datas.add("1");
        datas.add("1");

        adapter.setNewData(datas);
    }


    @Override
    public void onLeftButtonClick(View v) {
        // Opens the house list screen first, then lets the base class run its own back handling.
        startActivity(MyHouseActivity.class);
        super.onLeftButtonClick(v);
    }

    /**
     * Starts a new online certification and passes on the name and mobile received by this screen.
     */
    @OnClick(R.id.retry)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("mobile", mobile);
        startActivity(AuthenticationOnlineActivity.class, bundle);
    }
}
