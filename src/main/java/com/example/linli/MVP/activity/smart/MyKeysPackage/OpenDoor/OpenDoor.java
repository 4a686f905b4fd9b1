/*
 * Chooses a door from the intent and opens it by the route its kind needs. openGuardByKind sends
 * class 2 and 3 devices to the presenter's server call. It sends Bluetooth cases to openBLEGuard
 * and the rest to the Wi-Fi floor step, which ends in the presenter's openGuard and its answer in
 * wifiOpenState. Each route stores the door in guardBean before any floor popup or callback reads
 * it. A Bluetooth open runs on a GATT connection with a queue of three commands, guarded by a
 * main-thread timeout. The first result to reach bleDone closes the connection and reports, and
 * onDestroy drops any pending timeout or result.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.OpenDoor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.example.linli.tools.Constants;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.PlayerRaw;
import com.example.linli.view.dialog.OpenDoorHintDialog;
import com.example.linli.view.popupwindow.DianDuSelectFloorPopup;
import com.example.linli.view.popupwindow.DianDuSelectKeysPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens a door. Started with "OpenDoorBean" (the key-list answer as JSON: the user picks one of its
 * doors when there are several) or with "OpenBleDoorBean" (one door, opened over Bluetooth), plus
 * "activity_type", the starter's tag. A door opens by its kind: super screens through the server,
 * Bluetooth-only or offline locks over Bluetooth, the rest over Wi-Fi (after a floor choice when
 * the door lists several floors). A Bluetooth open is posted back on EventBus with the starter's
 * tag, so the starter records it.
 */
public class OpenDoor extends BaseActivity<OpenDoorContract.View, OpenDoorPresenter> implements OpenDoorContract.View, OpenDoorHintDialog.AnDialogItemClick {

    /**
     * Target ids copied from Constants. They are compared with the stored open-door state and
     * passed to the floor popup and the hint dialog.
     */
    public static int wifiTargetId = Constants.wifiTargetId;
    public static int bleTargetId = Constants.bleTargetId;
    public static int superTargetId = Constants.superTargetId;

    /** Gives up a Bluetooth open that has not finished in this time. */
    private static final long BLE_TIMEOUT = 10000;

    @BindView(R.id.fl_home)
    FrameLayout flHome;

    /**
     * The starter's tag; it is set on the door just before a successful Bluetooth open is posted
     * on EventBus.
     */
    private String activityType;
    /**
     * The door being opened. The floor callbacks and wifiOpenState read it, so each open path sets
     * it first.
     */
    private MyLocksNewBean.GuardListBean guardBean;
    /**
     * A main-looper handler. It runs the Bluetooth timeout and moves GATT results onto the main
     * thread, where the views can be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The live GATT connection, or null. Both bleDone and onDestroy close it and null it.
     */
    private BluetoothGatt gatt;
    /**
     * True from the start of a Bluetooth open until bleDone handles its first result. Later
     * results, such as a timeout after a write failure, then find it false and do nothing.
     */
    private boolean bleOpening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_open_door);
    }

    @Override
    protected OpenDoorPresenter createPresenter() {
        return new OpenDoorPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("开门");
        activityType = getIntent().getStringExtra("activity_type");
        final MyLocksNewBean.GuardListBean bleBean = (MyLocksNewBean.GuardListBean) getIntent().getSerializableExtra("OpenBleDoorBean");
        final List<MyLocksNewBean.GuardListBean> guards = readGuards(getIntent().getStringExtra("OpenDoorBean"));
        // Without either extra there is no door to open, so the screen closes. The return keeps
        // the post below from running.
        if (bleBean == null && guards.isEmpty()) {
            showErrorMsg("未找到钥匙列表");
            finish();
            return;
        }
        // Popups need the window attached, so they open once the layout is up.
        flHome.post(new Runnable() {
            @Override
            public void run() {
                // The Bluetooth extra takes precedence, even when a key-list answer is also
                // present.
                if (bleBean != null) {
                    openBLEGuard(bleBean);
                } else if (guards.size() == 1) {
                    // The stored open-door state serves as the target id, so a stored value equal
                    // to bleTargetId routes this door over Bluetooth.
                    openGuardByKind(guards.get(0), DDSP.getOpenDoorState());
                } else {
                    new DianDuSelectKeysPopup(OpenDoor.this, DDSP.getOpenDoorState(), guards, OpenDoor.this)
                            .showAtLocation(flHome, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    /**
     * All doors of the key-list answer, each given its house's fields as the key list does.
     */
    private List<MyLocksNewBean.GuardListBean> readGuards(String json) {
        List<MyLocksNewBean.GuardListBean> guards = new ArrayList<>();
        // An empty or null extra, an unparsable answer or an answer without data all give an empty
        // list, which initViews treats as no keys.
        if (TextUtils.isEmpty(json)) return guards;
        MyLocksNewResponse response = GsonUtils.getInstance().fromJson(json, MyLocksNewResponse.class);
        if (response == null || response.getData() == null) return guards;
        for (MyLocksNewBean house : response.getData()) {
            if (house.getGuardList() == null) continue;
            for (MyLocksNewBean.GuardListBean guard : house.getGuardList()) {
                guard.setHouseId(house.getHouseId());
                guard.setHouseName(house.getHouseName());
                guard.setIsUser(house.getIsUser());
                // Only when the house's isUser is 2 are the house's user, start time, share record
                // and visitor fields also copied onto each door.
                if (house.getIsUser() == 2) {
                    guard.setPropertyId(house.getUserId());
                    guard.setName(house.getUserName());
                    guard.setMobile(house.getUserPhone());
                    guard.setStartTime(house.getStartTime());
                    guard.setShareRecordId(house.getShareRecordId());
                    guard.setVisiterPhone(house.getVisiterPhone());
                }
                guards.add(guard);
            }
        }
        return guards;
    }

    /**
     * Super screens always open through the server; a Bluetooth mode, a Bluetooth-only lock or an
     * offline lock opens over Bluetooth; anything else over Wi-Fi.
     */
    private void openGuardByKind(MyLocksNewBean.GuardListBean guard, int targetId) {
        this.guardBean = guard;
        String type = guard.getType();
        // The device class is checked first, so class 2 and 3 devices go to the server whatever
        // the target id or online state.
        if (guard.getDeviceClass() == 2 || guard.getDeviceClass() == 3) {
            openSuperGuard(guard);
        } else if (targetId == bleTargetId || "guardType2".equals(type) || "guardType3".equals(type) || !guard.isOnline()) {
            openBLEGuard(guard);
        } else {
            List<String> floors = floorsOf(guard);
            // With "1,5,9" there are three floors and the user picks one. With "5" that floor is
            // used directly, and with no propertyName the floor is "".
            if (floors.size() > 1) {
                new DianDuSelectFloorPopup(this, wifiTargetId, floors, this).showAtLocation(flHome, Gravity.CENTER, 0, 0);
            } else {
                setwifiSelectFloor(floors.isEmpty() ? "" : floors.get(0));
            }
        }
    }

    /** The floors a door lists in propertyName, e.g. "1,5,9". */
    private static List<String> floorsOf(MyLocksNewBean.GuardListBean guard) {
        if (TextUtils.isEmpty(guard.getPropertyName())) return new ArrayList<>();
        // Splits on commas only, with no trimming. The list returned is fixed-size, so callers
        // only read it.
        return Arrays.asList(guard.getPropertyName().split(","));
    }

    @Override
    public void openWIFIGuard(MyLocksNewBean.GuardListBean guardBean) {
        // The door is routed again with wifiTargetId, so a class 2 or 3, Bluetooth-only or offline
        // door still takes its own route.
        openGuardByKind(guardBean, wifiTargetId);
    }

    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean) {
        this.guardBean = guardBean;
        mPresenter.openSuperGuard(guardBean);
    }

    @Override
    public void setwifiSelectFloor(String floor) {
        // Needs guardBean set by an earlier open path. The chosen floor is stored on the door and
        // sent with isUser as a string.
        guardBean.setSelectPropertyName(floor);
        mPresenter.openGuard(guardBean.getIsUser() + "", guardBean, floor);
    }

    @Override
    public void wifiOpenState(boolean state, String msg, String type) {
        if (state) {
            openSucceeded();
            return;
        }
        // An empty or null message from the presenter is replaced by a generic failure text.
        if (TextUtils.isEmpty(msg)) msg = "开门失败";
        // A plain lock has no Bluetooth; the others offer it as a second way.
        if ("guardType0".equals(guardBean.getType())) {
            showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL, msg);
        } else {
            // The progress view is hidden before the dialog. Confirming the dialog arrives in
            // anDialogComfirm, which retries the same door over Bluetooth.
            hideOpenDoorProgressBar(false);
            new OpenDoorHintDialog.Builder(this)
                    .setHint(msg)
                    .setTargetId(bleTargetId)
                    .setItemClickListener(this)
                    .setTvConfirmHint("切换到蓝牙")
                    .build()
                    .show();
        }
    }

    @Override
    public void openBLEGuard(MyLocksNewBean.GuardListBean guardBean) {
        this.guardBean = guardBean;
        List<String> floors = floorsOf(guardBean);
        // The same floor rule as the Wi-Fi route: several floors show a popup, one floor is used
        // directly, none gives "".
        if (floors.size() > 1) {
            new DianDuSelectFloorPopup(this, bleTargetId, floors, this).showAtLocation(flHome, Gravity.CENTER, 0, 0);
        } else {
            setbleSelectFloor(floors.isEmpty() ? "" : floors.get(0));
        }
    }

    /**
     * Opens over Bluetooth: connects to the lock at the door's mac and writes the check, time and
     * floor commands to its first writable characteristic, one after another.
     */
    @Override
    public void setbleSelectFloor(String floor) {
        guardBean.setSelectPropertyName(floor);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth. Both this check and the
        // address check fail before bleOpening is set, so they report directly rather than through
        // bleDone.
        if (adapter == null || !adapter.isEnabled()) {
            showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL, "请打开手机蓝牙");
            return;
        }
        // getRemoteDevice throws for a malformed address, so the door's mac is checked first.
        if (!BluetoothAdapter.checkBluetoothAddress(guardBean.getMac())) {
            showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL, "未找到蓝牙门禁");
            return;
        }
        // The floor bytes are built by a different presenter method when the type is "guardType3".
        byte[] floorBytes = "guardType3".equals(guardBean.getType())
                ? mPresenter.GetBskDoorFRTK(floor, null) : mPresenter.GetBskDoor(floor);
        // The queue order is the order of writing. writeNext takes from the head, so the check
        // goes first, then the time, then the floor.
        final LinkedList<byte[]> commands = new LinkedList<>(Arrays.asList(
                mPresenter.GetOpenDoorAuthBytes(guardBean.getGuardId()),
                mPresenter.GetOpenDoorTimeBytes(),
                mPresenter.GetOpenDoorFloorBytes(floorBytes)));
        // The flag and the timeout are set before connecting. That way the catch below and every
        // GATT failure end in bleDone's single cleanup.
        showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPENING);
        bleOpening = true;
        handler.postDelayed(bleTimeout, BLE_TIMEOUT);
        BluetoothDevice device = adapter.getRemoteDevice(guardBean.getMac());
        try {
            // autoConnect is false, so this is one direct attempt. If it stalls, the timeout ends
            // it.
            gatt = device.connectGatt(this, false, new BluetoothGattCallback() {
                // The one characteristic that receives all three commands. It is chosen once,
                // during service discovery.
                private BluetoothGattCharacteristic writable;

                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // Writes have to wait until the services are known.
                        g.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !commands.isEmpty()) {
                        bleDone(false);
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    for (BluetoothGattService service : g.getServices()) {
                        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                            // Keeps the first characteristic, across services in order, that
                            // allows either kind of write.
                            if (writable == null && (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                                writable = c;
                            }
                        }
                    }
                    if (writable == null) bleDone(false);
                    else writeNext(g);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    // The next command is written only after the previous write is reported.
                    // Success is declared only after the last of the three.
                    if (status != BluetoothGatt.GATT_SUCCESS) bleDone(false);
                    else if (commands.isEmpty()) bleDone(true);
                    else writeNext(g);
                }

                private void writeNext(BluetoothGatt g) {
                    writable.setValue(commands.poll());
                    // writeCharacteristic returning false means the write was not started, and no
                    // callback would follow.
                    if (!g.writeCharacteristic(writable)) bleDone(false);
                }
            });
        } catch (SecurityException e) {
            // connectGatt throws SecurityException when the app lacks the Bluetooth connect
            // permission.
            bleDone(false);
        }
    }

    private final Runnable bleTimeout = new Runnable() {
        @Override
        public void run() {
            // Fires when no result has arrived within BLE_TIMEOUT.
            bleDone(false);
        }
    };

    /** Ends a Bluetooth open once, on the main thread. */
    private void bleDone(final boolean success) {
        // GATT callbacks arrive off the main thread, so the result is posted to the main handler
        // before views or the flag are touched.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!bleOpening) return;
                bleOpening = false;
                // Cancels the pending timeout so it cannot report a second time.
                handler.removeCallbacks(bleTimeout);
                if (gatt != null) {
                    gatt.close();
                    gatt = null;
                }
                if (!success) {
                    showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_FAIL);
                    return;
                }
                openSucceeded();
                // Only a Bluetooth success is posted. The tag lets the starter recognise its own
                // door.
                guardBean.setActivityType(activityType);
                EventBus.getDefault().post(guardBean);
            }
        });
    }

    private void openSucceeded() {
        // The sound plays only when the "doorVoice" setting is on.
        if (DDSP.getSettingSPBooleanValue("doorVoice")) {
            PlayerRaw.getInstance(this, R.raw.open_door_success).playerRaw();
        }
        showOpenDoorProgressBar(Constants.OpenDoor.STATUS_OPEN_SUCCESS);
    }

    @Override
    public void anDialogComfirm(int targetId) {
        // The hint dialog's confirm button retries the current door over Bluetooth, whatever the
        // target id.
        openBLEGuard(guardBean);
    }

    @Override
    public void anDialogComfirm(int targetId, String date) {
    }

    @Override
    public void anDialogCancle(int targetId) {
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timeout and any posted bleDone, so nothing touches this screen after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        super.onDestroy();
    }
}
