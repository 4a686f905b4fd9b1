/*
 * Shows the smart-door panel and keeps the user's lock list as a raw string that the key buttons
 * hand to other screens. The list comes from DDSP's cached copy when one exists, otherwise from
 * appQueryGuard, and it is fetched again each time the fragment becomes visible. The presenter
 * delivers it through setMyLocksNewData. The fragment also listens on EventBus for door-open
 * events and asks the presenter to record those tagged with its own name.
 */
package com.example.linli.MVP.fragment.smart.mainSmartDoor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord.QueryRecordNewActivity;
import com.example.linli.MVP.fragment.mainSmart.MainSmartFragment;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSmartDoorNewFragment extends BaseFragment<MainSmartDoorNewContract.View, MainSmartDoorNewPresenter> implements MainSmartDoorNewContract.View {

    public static final String TYPE = "type";

    private Activity mActivity;
    private MainSmartFragment mParentFragment;
    private View parentView;

    public static MainSmartDoorNewFragment newInstance(String type) {
        MainSmartDoorNewFragment fragment = new MainSmartDoorNewFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_hw_door_new, container, false);
        ButterKnife.bind(this, parentView);
        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects with an exception; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return parentView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        // When getUser_2 returns null nothing is loaded and response stays null, so the open-door
        // button only shows an error.
        if (BaseApplication.getUser_2()==null){
            return;
        }
        if (TextUtils.isEmpty(DDSP.getSmartDoorData())) {
            mPresenter.appQueryGuard();
        } else {
            setMyLocksNewData(DDSP.getSmartDoorData());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("MainSmartDoorNewFragment", "isVisibleToUser:" + isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, and this check keeps the presenter
        // from being called before the view exists. Each later switch to visible fetches the list
        // again.
        if (parentView == null) return;
        if (isVisibleToUser) {
            mPresenter.appQueryGuard();
        }
    }

    /**
     * Set true in onResume and false in onPause, so it tells whether the fragment is currently
     * resumed.
     */
    boolean isLook = true;

    @Override
    public void onResume() {
        isLook = true;
        LogUtils.i("MainSmartDoorNewFragment", "onResume:" + isLook);
        super.onResume();
    }

    @Override
    public void onPause() {
        isLook = false;
        LogUtils.i("MainSmartDoorNewFragment", "onPause:" + isLook);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity and any parent fragment a MainSmartFragment, or these casts
        // throw ClassCastException.
        mActivity = (Activity) context;
        mParentFragment = (MainSmartFragment) getParentFragment();
    }

    @Override
    protected MainSmartDoorNewPresenter createPresenter() {
        return new MainSmartDoorNewPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.ll_query_record, R.id.ll_my_keys, R.id.rl_keys_home})
    public void onViewClicked(android.view.View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_query_record:
                startActivity(QueryRecordNewActivity.class, bundle);
                break;
            case R.id.ll_my_keys:
                // Passes the lock list as fetched so far, which is null before any data arrives.
                bundle.putString("MyLocksNewBean", response);
                startActivity(MyKeysListNewActivity.class, bundle);
                break;
            case R.id.rl_keys_home:
                // Opening a door needs the lock list, so with no data the click shows an error and
                // starts nothing.
                if (TextUtils.isEmpty(response)) {
                    showErrorMsg("未找到钥匙列表");
                    return;
                }
                DDSP.saveAdsensePositionPopup("null");
                bundle.putString("OpenDoorBean", response);
                // This tag must match the string compared in addOpenRecord below, which forwards
                // only events that carry it.
                bundle.putString("activity_type", "MainSmartDoorNewFragment");
                startActivity(OpenDoor.class, bundle);
                break;
        }
    }

    /**
     * Raw lock-list string last given to setMyLocksNewData; null until then.
     */
    private String response;

    @Override
    public void setMyLocksNewData(String data) {
        response = data;
    }

    /**
     * Runs on the main thread for every posted GuardListBean. Events from other screens carry a
     * different activity type and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOpenRecord(MyLocksNewBean.GuardListBean guardListBean) {
        if (guardListBean.getActivityType().equals("MainSmartDoorNewFragment")) {
            mPresenter.addOpenRecord(guardListBean);
        }
    }
}
