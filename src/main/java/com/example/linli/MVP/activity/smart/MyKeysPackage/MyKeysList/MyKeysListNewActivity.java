/*
 * Shows the user's door keys and opens the chosen door by the route its device needs. initViews
 * asks MyKeysListPresenter for the key list, and setMyLocksNewData copies each house's owner and
 * share details onto its guards before handing the list to ListMyLocksAdapter. openDoor stores the
 * guard in guardBean and sends it to a super-guard request, a floor choice, a Wi-Fi open or the
 * Bluetooth OpenDoor screen. The presenter reports back through wifiOpenState and the progress
 * methods. The popup and dialog callbacks read guardBean and userFloor, so they must follow an
 * openDoor call, and Bluetooth opens come back through EventBus as addOpenRecord.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet.KeyPasswordSetActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListMyLocksAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.Constants;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.PlayerRaw;
import com.example.linli.view.dialog.OpenDoorHintDialog;
import com.example.linli.view.popupwindow.DianDuSelectFloorKeyListPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyKeysListNewActivity extends BaseActivity<MyKeysListContract.View, MyKeysListPresenter> implements MyKeysListContract.View, OpenDoorHintDialog.AnDialogItemClick, PopupWindow.OnDismissListener {

    public static final String MyLocksNewBeanStr = "MyLocksNewBean";

    @BindView(R.id.rv_mykeys)
    RecyclerView recyclerView;


    /**
     * Rebuilt on every setMyLocksNewData call rather than updated.
     */
    private ListMyLocksAdapter adapter;
    /**
     * Property name sent with the Wi-Fi open. It is reset to empty at the start of each online
     * non-Bluetooth open and replaced by the popup choice in setwifiSelectFloor.
     */
    private String selectPropertyName;

    /**
     * Guard of the latest open attempt. The Bluetooth-fallback dialog, the Wi-Fi property popup
     * and the super-guard floor popup all act on this value, not on a guard passed to them.
     */
    private MyLocksNewBean.GuardListBean guardBean;
    /**
     * One popup field is shared by the Wi-Fi property choice and the super-guard floor choice, so
     * only the latest popup is kept.
     */
    DianDuSelectFloorKeyListPopup selectFloorsPopup;
    /**
     * Floors of the last deviceClass 3 guard, in the same order as the names shown in the floor
     * popup, so openSuperGuardFloor(int) can map a position back to a floor.
     */
    List<MyLocksNewBean.UserFloorBean> userFloor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys);
        // The check keeps EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        DDSP.saveAdsensePositionPopup("");
        // Pairs with the register in onCreate, so addOpenRecord stops receiving events once the
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected MyKeysListPresenter createPresenter() {
        return new MyKeysListPresenter(ClassName);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("我的钥匙");
        setRightButtonText("设置");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list arrives asynchronously in setMyLocksNewData. The recycler view stays empty
        // until then, and also when the server returns no keys.
        mPresenter.appQueryGuard();
    }

    @Override
    public void onRightButtonClick(View view) {
        startActivity(KeyPasswordSetActivity.class);
    }

    @Override
    public void setMyLocksNewData(List<MyLocksNewBean> data) {
        // Flattens per-house data into every guard so the adapter and later open calls can work
        // from a single GuardListBean. Each entry's guard list must be non-null. House id, house
        // name and isUser are copied for every guard; the sharer's details only when isUser is 2.
        // For example, a shared house with three guards gives all three the same shareRecordId and
        // visiterPhone.
        for (int i = 0; i < data.size(); i++) {
            MyLocksNewBean myLocksNewBean = data.get(i);
            String houseId = myLocksNewBean.getHouseId();
            String houseName = myLocksNewBean.getHouseName();
            int isUser = myLocksNewBean.getIsUser();
            String propertyId = myLocksNewBean.getUserId();
            String userName = myLocksNewBean.getUserName();
            String mobile = myLocksNewBean.getUserPhone();
            String startTime = myLocksNewBean.getStartTime();
            String shareRecordId = myLocksNewBean.getShareRecordId();
            String visiterPhone = myLocksNewBean.getVisiterPhone();
            List<MyLocksNewBean.GuardListBean> guardList = myLocksNewBean.getGuardList();
            for (int j = 0; j < guardList.size(); j++) {
                MyLocksNewBean.GuardListBean guardListBean = guardList.get(j);
                guardListBean.setHouseId(houseId);
                guardListBean.setIsUser(isUser);
                guardListBean.setHouseName(houseName);
                if (isUser == 2) {
                    guardListBean.setPropertyId(propertyId);
                    guardListBean.setName(userName);
                    guardListBean.setMobile(mobile);
                    guardListBean.setStartTime(startTime);
                    guardListBean.setShareRecordId(shareRecordId);
                    guardListBean.setVisiterPhone(visiterPhone);
                }
            }
        }
        // The adapter receives the same list whose guards were just updated in place.
        adapter = new ListMyLocksAdapter(data, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openDoor(MyLocksNewBean.GuardListBean guardBean) {


        this.guardBean = guardBean;

        // deviceClass 2 opens straight through the server and 3 first needs a floor; any other
        // value falls through to the type and online checks.
        if (guardBean.getDeviceClass() == 2) {
            mPresenter.openSuperGuard(guardBean);
        } else if (guardBean.getDeviceClass() == 3) {
            openSuperGuardFloor(guardBean);
        } else {
            String type = guardBean.getType();
            // guardType2 and guardType3 are always opened over Bluetooth
            if (type.equals("guardType3")||type.equals("guardType2")) {
                openBleDoor(guardBean);
            } else {
                String propertyName = guardBean.getPropertyName();
                selectPropertyName = "";
                // Offline guards skip the server and go to the Bluetooth screen.
                if (guardBean.isOnline()) {
                    if (TextUtils.isEmpty(propertyName)) {
                        mPresenter.openGuard(guardBean, "");
                    } else {
                        // A comma list offers a choice: "A,B" shows a popup with A and B, while
                        // "A" opens at once with A. An empty name opens with an empty property
                        // name.
                        String[] split = propertyName.split(",");
                        if (split.length > 1) {

                            List<String> list = Arrays.asList(split);
                            showSingleChoiceDialog(list, Constants.wifiTargetId);
                        } else {
                            selectPropertyName = split[0];
                            mPresenter.openGuard(guardBean, selectPropertyName);
                        }
                    }
                } else {
                    openBleDoor(guardBean);
                }
            }
        }
    }

    /**
     * Hides the progress bar so it does not sit over the popup and dims the window to 0.6;
     * onDismiss restores it to 1.
     */
    private void showSingleChoiceDialog(List<String> list, int wifiTargetId) {
        hideProgressBar();
        AppTools.setWindowAttributes(this, 0.6f);

        selectFloorsPopup = new DianDuSelectFloorKeyListPopup(getContext(), wifiTargetId, list, this);
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        selectFloorsPopup.setOnDismissListener(this);
    }
    /**
     * Popup callback for the Wi-Fi choice. It reuses guardBean from the openDoor call that showed
     * the popup.
     */
    @Override
    public void setwifiSelectFloor(String selectPropertyName) {
        this.selectPropertyName = selectPropertyName;
        mPresenter.openGuard(guardBean, this.selectPropertyName);
    }

    @Override
    public void wifiOpenState(boolean isState, String msg, MyLocksNewBean.GuardListBean guardBean) {
        // Keeps the guard from the result so the Bluetooth-fallback dialog opens the guard the
        // server answered for.
        this.guardBean = guardBean;
        if (isState) {

            // The success sound plays only when the doorVoice setting is on.
            if (DDSP.getSettingSPBooleanValue("doorVoice")) {
                PlayerRaw playerRaw = PlayerRaw.getInstance(this, R.raw.open_door_success);
                playerRaw.playerRaw();
            }
            showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);
        } else {
            // Failures without a server message fall back to a fixed text.
            if (TextUtils.isEmpty(msg)) {
                msg = "开门失败";
            }
            // guardType0 failures show only the failure state. Other types get a dialog whose
            // confirm, handled in anDialogComfirm, switches to Bluetooth.
            if (guardBean.getType().equals("guardType0")) {
                showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
            } else {
                new OpenDoorHintDialog.Builder(getContext())
                        .setHint(msg)
                        .setTargetId(0)
                        .setItemClickListener(this)
                        .setTvConfirmHint("切换到蓝牙")
                        .build()
                        .show();
            }
        }
    }

    /**
     * Hands the guard to the OpenDoor screen. The activity_type tag comes back on the event bean
     * and lets addOpenRecord ignore opens started from other screens.
     */
    public void openBleDoor(MyLocksNewBean.GuardListBean data) {
        Bundle bundle = new Bundle();

        bundle.putSerializable("OpenBleDoorBean", data);
        bundle.putString("activity_type", "MyKeysListActivity");
        startActivity(OpenDoor.class, bundle);
    }

    /**
     * Runs on the main thread and records the open only when the bean carries this screen's tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOpenRecord(MyLocksNewBean.GuardListBean bean) {
        if (bean.getActivityType().equals("MyKeysListActivity")) {
            mPresenter.addOpenRecord(bean);
        }
    }

    @Override
    public void anDialogComfirm(int targetId) {
        openBleDoor(guardBean);
    }

    @Override
    public void anDialogCancle(int targetId) {

    }

    @Override
    public void anDialogComfirm(int targetId, String text) {

    }


    @Override
    public void onDismiss() {
        AppTools.setWindowAttributes(this, 1f);
    }

    /**
     * One floor opens directly and several show a popup of floor names in userFloor order. A null
     * or empty list shows a message and sends no request.
     */
    private void openSuperGuardFloor(MyLocksNewBean.GuardListBean data) {
        userFloor = data.getUserFloor();
        String type = data.getType();
        if (userFloor != null && !userFloor.isEmpty()) {
            if (userFloor.size() == 1) {
                mPresenter.openSuperGuard(data, userFloor.get(0));
            } else {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < userFloor.size(); i++) {
                    list.add(userFloor.get(i).getFloorName());
                }
                showSuperGuardFloorDialog(list);
            }
        } else {
            showMsg("未查询到楼层信息");
        }
    }

    /**
     * The position indexes userFloor as stored by the last openSuperGuardFloor(data) call, which
     * matches the popup's list order.
     */
    @Override
    public void openSuperGuardFloor(int position) {
        String type = guardBean.getType();
        mPresenter.openSuperGuard(guardBean, userFloor.get(position));

    }

    /**
     * Uses the same popup class as the Wi-Fi choice, but passes -1 instead of
     * Constants.wifiTargetId.
     */
    private void showSuperGuardFloorDialog(List<String> list) {
        hideProgressBar();
        AppTools.setWindowAttributes(this, 0.6f);

        selectFloorsPopup = new DianDuSelectFloorKeyListPopup(getContext(), -1, list, this);
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        selectFloorsPopup.setOnDismissListener(this);
    }

}
