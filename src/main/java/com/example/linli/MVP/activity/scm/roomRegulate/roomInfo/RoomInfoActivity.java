/*
 * Shows one room's devices in a two-column grid. The room arrives as a serialized RoomsBean extra,
 * and its name and device count fill the header. When the count is positive, the presenter fetches
 * every device in the house. The parsed result comes back through setDevicesByHouseResult, which
 * picks this room's device group and loads it into the adapter. Tapping a device opens
 * HtmlDetailActivity only when its is_weilian flag is 1; otherwise a message is shown.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.scm.device.control.HtmlDetailActivity;
import com.example.linli.R;
import com.example.linli.adapter.GridRoomInfoDeviceAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;

import java.util.List;

/**
 * 房间内的所有设备
 */
public class RoomInfoActivity extends BaseActivity<RoomInfoContract.View, RoomInfoPresenter> implements RoomInfoContract.View {


    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initViews before the request is made, so setDevicesByHouseResult can always find
     * it when the result arrives.
     */
    private GridRoomInfoDeviceAdapter deviceAdapter;

    /**
     * Room read from the "RoomsBean" extra; its room_id picks which group of the house-wide result
     * is displayed.
     */
    HousesAndRoomsResult.RoomsBean roomBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_room_info);
    }

    @Override
    protected RoomInfoPresenter createPresenter() {
        return new RoomInfoPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initViews() {
        hideTopBar(true);

        roomBean = (HousesAndRoomsResult.RoomsBean) getIntent().getSerializableExtra("RoomsBean");

        tvRoomName.setText(roomBean.getRoom_name());
        tvDeviceNum.setText(roomBean.getDevice_cnt() + "个设备");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        deviceAdapter = new GridRoomInfoDeviceAdapter();
        // The empty layout shows while the adapter holds no devices, which stays the case when no
        // request is sent.
        deviceAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_housebydevices, null));
        recyclerView.setAdapter(deviceAdapter);

        // 点击事件
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DevicesByRoomBean.DevicesBean devicesBean = deviceAdapter.getData().get(position);
                // Only devices flagged 1 open the detail page, passing their device_id under the
                // "feed_id" extra; any other value only shows a message.
                if (devicesBean.getIs_weilian() == 1) {
                    Intent intent = new Intent(RoomInfoActivity.this.getContext(), HtmlDetailActivity.class);
                    intent.putExtra("feed_id", devicesBean.getDevice_id());
                    startActivity(intent);
                } else {
                    showMsg("非京东微联设备");
                }
            }
        });

        // With a device count of zero the request is skipped and the grid keeps its empty view.
        if (roomBean.getDevice_cnt() > 0) {
            mPresenter.getAllDevicesByHouseForAlphaApp();
        }
    }


    @Override
    public void setDevicesByHouseResult(DevicesByHouseResult result) {

        List<DevicesByRoomBean> rooms = result.getRooms();
        DevicesByRoomBean defaultBean = null; // 默认分类
        DevicesByRoomBean currentBean = null; // 当前选择的房间
        // Example: with groups whose room_id values are "", "r1" and "r2", a room "r2" selects the
        // r2 group. A room "r9", or one with an empty room_id, leaves currentBean null, so the
        // group with the empty room_id is used instead. With duplicate matches, the last one in
        // the list wins.
        for (int i = 0; i < rooms.size(); i++) {
            DevicesByRoomBean devicesByRoomBean = rooms.get(i);
            if (TextUtils.isEmpty(devicesByRoomBean.getRoom_id())) {
                defaultBean = devicesByRoomBean;
            }
            if (!TextUtils.isEmpty(roomBean.getRoom_id())) {
                if (roomBean.getRoom_id().equals(devicesByRoomBean.getRoom_id()))
                    currentBean = devicesByRoomBean;
            }
        }
        if (currentBean == null) {
            currentBean = defaultBean;
        }

        // If there is neither a matching group nor a default group, the adapter keeps whatever
        // data it had.
        if (currentBean != null) {
            deviceAdapter.setNewData(currentBean.getDevices());
        }
    }
}
