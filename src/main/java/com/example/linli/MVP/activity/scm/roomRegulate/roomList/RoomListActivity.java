/*
 * Shows one room's devices. The room comes in the intent, and its name and stored device count are
 * shown at once. The presenter then fetches every device of the house, and its callback keeps only
 * the groups whose room id matches this room's. It turns each of their devices into one row string
 * for the adapter and replaces the stored count with the number of rows built.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomList;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.example.linli.MVP.activity.scm.roomRegulate.roomInfo.RoomInfoContract;
import com.example.linli.MVP.activity.scm.roomRegulate.roomInfo.RoomInfoPresenter;
import com.example.linli.R;
import com.example.linli.adapter.RoomListAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间设施列表：京东微联设备一行显示开关，其它设备一行显示文字
 */
public class RoomListActivity extends BaseActivity<RoomInfoContract.View, RoomInfoPresenter> implements RoomInfoContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_facility_count)
    TextView tvFacilityCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top_backdrop)
    LinearLayout llTopBackdrop;

    private RoomListAdapter adapter;
    private HousesAndRoomsResult.RoomsBean roomBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_room_list);
    }

    @Override
    protected RoomInfoPresenter createPresenter() {
        return new RoomInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        BarUtils.addMarginTopEqualStatusBarHeight(llTopBackdrop);
        // The room is a Serializable extra under "RoomsBean"; its name, id and count drive
        // everything below.
        roomBean = (HousesAndRoomsResult.RoomsBean) getIntent().getSerializableExtra("RoomsBean");
        tvTitle.setText(roomBean.getRoom_name());
        // A first count from the room's own device_cnt, shown until the device list arrives and
        // overwrites it.
        tvFacilityCount.setText(roomBean.getDevice_cnt() + "个设备");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomListAdapter();
        recyclerView.setAdapter(adapter);
        // Asks for the whole house's devices; the answer comes back in setDevicesByHouseResult,
        // which filters by room.
        mPresenter.getAllDevicesByHouseForAlphaApp();
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Rows for this room's devices, or for the devices without a room when its id is blank.
     */
    @Override
    public void setDevicesByHouseResult(DevicesByHouseResult result) {
        List<String> rows = new ArrayList<>();
        for (DevicesByRoomBean room : result.getRooms()) {
            // Null and empty room ids are both turned into "" on each side, so a group with no
            // room id matches a room whose id is blank. For example, a group with a null id and a
            // room with an empty id both become "" and compare equal.
            String roomId = TextUtils.isEmpty(room.getRoom_id()) ? "" : room.getRoom_id();
            String ownId = TextUtils.isEmpty(roomBean.getRoom_id()) ? "" : roomBean.getRoom_id();
            if (roomId.equals(ownId)) {
                for (DevicesByRoomBean.DevicesBean device : room.getDevices()) {
                    // One row per device: "4" when is_weilian is 1, "2" for any other value. Two
                    // groups with the same room id both add their devices.
                    rows.add(device.getIs_weilian() == 1 ? "4" : "2");
                }
            }
        }
        // The shown count becomes the number of rows built, e.g. 3 devices in the matching group
        // give "3个设备", replacing device_cnt.
        tvFacilityCount.setText(rows.size() + "个设备");
        adapter.setNewData(rows);
    }
}
