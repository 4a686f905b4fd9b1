/*
 * Shows the intercom tab and opens a door on request. At startup the view asks the presenter for
 * the intercom list, and the presenter's reply fills a set of door devices through
 * setIntercomInfoList. When the key button is tapped, the set's size picks the route: a message if
 * it is empty, an open-door request straight away if there is one device, and a choice popup if
 * there are more. The open request carries only the chosen device's id, and the presenter shows
 * success or failure on this view.
 */
package com.example.linli.MVP.fragment.smart.mainSmartTalkback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack.MyTalkBackActivity;
import com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord.QueryRecordActivity;
import com.example.linli.MVP.fragment.mainSmart.MainSmartFragment;
import com.example.linli.R;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.TalkBackDeviceBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.example.linli.tools.Constants;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.example.linli.view.popupwindow.DouDuSelectKeysPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

public class MainSmartTalkBackFragment extends BaseFragment<MainSmartTalkBackContract.View, MainSmartTalkBackPresenter> implements MainSmartTalkBackContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Argument key under which newInstance stores the house label.
     */
    public static final String TYPE = "type";
    private DouDuSelectKeysPopup douDuSelectKeysPopup;

    private View parentView;
    private Activity mActivity;
    private MainSmartFragment mParentFragment;


    /**
     * Filled only by setIntercomInfoList; stays empty until the intercom query succeeds, so a tap
     * before then gives the no-permission message.
     */
    private Set<TalkBackDeviceBean> allTalkBackDevices;//全部可开门设备


    private static final int REQUEST_CODE = 1001;
    /**
     * Location permissions asked for through EasyPermissions with REQUEST_CODE; the denied
     * callback asks for them again.
     */
    private String[] perms = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    WifiManager mWifiManager;


    /**
     * Stores houseLabel in the arguments Bundle under TYPE, so the value is kept if the system
     * recreates the fragment.
     */
    public static MainSmartTalkBackFragment newInstance(String houseLabel) {
        MainSmartTalkBackFragment fragment = new MainSmartTalkBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, houseLabel);
        fragment.setArguments(bundle);
        return fragment;
    }


    public MainSmartTalkBackFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_hw_talkback, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();

    }

    @Override
    protected void initViews() {
        // The application context is used to fetch the Wi-Fi service, so the service does not hold
        // on to the activity.
        mWifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The set must exist before the query below, because the reply adds to it.
        allTalkBackDevices = new HashSet<>();
        mPresenter.queryIntercomInfo();
    }


    /**
     * One handler for three views; the first two only open other screens, and only the key button
     * depends on loaded data.
     */
    @OnClick({R.id.ll_call_record, R.id.ll_my_talkback, R.id.rl_keys_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call_record:
                startActivity(QueryRecordActivity.class);
                break;
            case R.id.ll_my_talkback:
                startActivity(MyTalkBackActivity.class);
                break;
            case R.id.rl_keys_home:
                // The null check covers a tap before initViews has run.
                if (allTalkBackDevices == null || allTalkBackDevices.isEmpty()) {
                    showErrorMsg("您没有开门权限");
                    return;
                }
                searchWifi();
                break;
        }
    }


    private void conformityKeyList() {
        hideProgressBar();
        // Stores the device set as JSON in DDSP and hides the progress bar; it is not called
        // within this class.
        DDSP.setDuoduOpenDoorBean(GsonUtils.getInstance().toJson(allTalkBackDevices));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts need a host that is an Activity and a parent that is a MainSmartFragment;
        // otherwise they throw ClassCastException.
        mActivity = (Activity) context;
        mParentFragment = (MainSmartFragment) getParentFragment();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected MainSmartTalkBackPresenter createPresenter() {
        return new MainSmartTalkBackPresenter(ClassName);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    private void applyForPermiss() {
        // The request goes through the host activity, and the rationale text comes from the
        // wifi_permiss string.
        EasyPermissions.requestPermissions(getActivity(),
                getResources().getString(R.string.wifi_permiss),
                REQUEST_CODE, perms);
    }


    private void searchWifi() {

        // Branch by count: 0 gives a message and a Wi-Fi scan, 1 opens that device at once, and 2
        // or more shows the popup.
        if (allTalkBackDevices.size() == 0) {
            hideProgressBar();
            showErrorMsg("您没有对讲设备");
            mWifiManager.startScan();

        } else if (allTalkBackDevices.size() == 1) {
            // With exactly one device, the first value from the iterator is that device.
            openDoor(allTalkBackDevices.iterator().next());
        } else {
            hideProgressBar();
            // The popup is built only once, from a list copied from the set at that moment, and
            // later taps reuse it.
            if (douDuSelectKeysPopup == null) {
                douDuSelectKeysPopup = new DouDuSelectKeysPopup(getContext(), new ArrayList<>(allTalkBackDevices), this);
            }
            douDuSelectKeysPopup.setBackgroundAlpha(0.5f);
            douDuSelectKeysPopup.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        searchWifi();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        applyForPermiss();
        // If any permission is denied permanently, the app's system settings page opens so the
        // user can grant it there.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), list)) {
            // 创建一个启动应用程序信息的启动标记
            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getContext().getPackageName(), null));
            startActivityForResult(localIntent, 1001);
        }
    }

    @Override
    public void openDoor(TalkBackDeviceBean talkBackDeviceBean) {
        // The opening status is shown first; the presenter's callback later replaces it with
        // success or failure.
        showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
        // Only devices that carry zzw keys send a request, and only their id is passed to the
        // presenter.
        if (talkBackDeviceBean.getZzwKeys() != null) {
            MyTalkBackZZWResponse.DataBean zzwKeys = talkBackDeviceBean.getZzwKeys();
            mPresenter.openZZWDevice(zzwKeys.getId(),"");
        }
    }

    @Override
    public void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> zzwResponseList) {
        // A null or empty list adds nothing. Otherwise each entry is wrapped in its own
        // TalkBackDeviceBean and added to the set, which is never cleared, so a repeat call adds
        // to what is already there.
        if (zzwResponseList != null && zzwResponseList.size() > 0) {
            for (MyTalkBackZZWResponse.DataBean bean : zzwResponseList) {
                TalkBackDeviceBean talkBackDeviceBean = new TalkBackDeviceBean();
                talkBackDeviceBean.setZzwKeys(bean);
                allTalkBackDevices.add(talkBackDeviceBean);
            }
        }
    }
}
