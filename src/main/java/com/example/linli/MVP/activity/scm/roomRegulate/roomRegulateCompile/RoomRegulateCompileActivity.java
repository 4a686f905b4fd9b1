/*
 * Lets the user rename one room and move devices between it and the house's other rooms, then
 * sends the result to the server. initViews reads an optional room bean and name from the intent
 * and asks the presenter for every device in the house. setDevicesByHouseResult splits the rooms
 * into the top grid (devices already in this room) and the lower list (other rooms plus a "-2"
 * group for devices without a room). addDevices moves a device from the lower list up after a
 * confirm dialog, and tapping a top item moves it back down. saveData sends the top grid's devices
 * through the presenter, which refreshes other screens and goes back on success.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.RoomRegulateCompileAdapter1;
import com.example.linli.adapter.RoomRegulateCompileOtherAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByHouseResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.tools.BoxDialog;
import com.example.linli.view.dialog.DDTextDialog;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 房间编辑
public class RoomRegulateCompileActivity extends BaseActivity<RoomRegulateCompileContract.View, RoomRegulateCompilePresenter> implements RoomRegulateCompileContract.View {

    private RoomRegulateCompileAdapter1 adapterTop;
    private RoomRegulateCompileOtherAdapter adapterOther;
    private String roomNameStr = ""; // 房间名称
    /**
     * Room being edited, taken from the intent. It is null when the intent carried none; then the
     * top grid starts empty and saving sends room_id -2.
     */
    HousesAndRoomsResult.RoomsBean roomBean;
    /**
     * Server entry whose room_id equals roomBean's; its device list becomes the top grid's data.
     */
    DevicesByRoomBean topRoom;

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_save)
    ImageView imgSave;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_room_regulate_compile);
    }

    @Override
    protected RoomRegulateCompilePresenter createPresenter() {
        return new RoomRegulateCompilePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // Pushes the title bar down by the status bar height so it sits below it.
        BarUtils.addMarginTopEqualStatusBarHeight(llTitleBar);
        // rvHeader is not declared here, so it comes from BaseActivity; hiding it leaves this
        // layout's own title bar as the only header.
        rvHeader.setVisibility(View.GONE);

        // Three-column grid for this room's devices; vertical list of the other rooms below it.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        adapterTop = new RoomRegulateCompileAdapter1();
        adapterOther = new RoomRegulateCompileOtherAdapter(this);

        recyclerView1.setAdapter(adapterTop);
        recyclerView2.setAdapter(adapterOther);

        // Either extra may be absent. roomBean's name wins over roomNameStr, and with neither the
        // view keeps its layout text.
        roomNameStr = getIntent().getStringExtra("roomNameStr");
        this.roomBean = (HousesAndRoomsResult.RoomsBean) getIntent().getSerializableExtra("roomBean");

        if (roomBean != null) {
            tvRoomName.setText(roomBean.getRoom_name());
        } else {
            if (!TextUtils.isEmpty(roomNameStr)) {
                tvRoomName.setText(roomNameStr);
            }
        }

        // The load starts only after both adapters exist, because the result callback writes
        // straight into them.
        mPresenter.getAllDevicesByHouseForAlphaApp();
    }

    @Override
    protected void initEvents() {
        // The back arrow and system back both go through the unsaved-changes dialog instead of
        // finishing directly.
        this.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIsSvaeDialog();
            }
        });

        // 保存
        this.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        // Tapping a device in the top grid sends it back to the lower list.
        this.adapterTop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                deviceDelete(position);
            }
        });
    }

    @Override
    public void setDevicesByHouseResult(DevicesByHouseResult result) {

        List<DevicesByRoomBean> rooms = result.getRooms();

        // roomId为空，就表示缺失房间，设置为 -2
        for (int i = 0; i < rooms.size(); i++) {
            DevicesByRoomBean roomBean1 = rooms.get(i);
            String room_id1 = roomBean1.getRoom_id();
            if (TextUtils.isEmpty(room_id1)) {
                room_id1 = "-2";
                roomBean1.setRoom_id(room_id1);
            }
        }

        if (this.roomBean != null) {// 有房间id
            List<DevicesByRoomBean> rooms1 = new ArrayList<>();
            for (int i = 0; i < rooms.size(); i++) {
                DevicesByRoomBean roomBean1 = rooms.get(i);
                String room_id = roomBean1.getRoom_id();
                // If several rooms match, the last one becomes topRoom.
                if (roomBean.getRoom_id().equals(room_id)) {// 和当前房间相同的房间
                    // 是当前房间，显示已关联的设备
                    topRoom = roomBean1;
                } else {
                    // 设备的 房间id 为 -2,表示该设备缺失房间
                    if ("-2".equals(roomBean1.getRoom_id())) {// 缺失的放在下面
                        // The "-2" group is kept even when empty, so deviceDelete always has a
                        // fallback room while it is listed.
                        rooms1.add(roomBean1);
                    } else {
                        // Rooms without devices are left out of the lower list.
                        if (roomBean1.getDevices() != null && !roomBean1.getDevices().isEmpty()) {
                            List<DevicesByRoomBean.DevicesBean> devices = roomBean1.getDevices();
                            for (int j = 0; j < devices.size(); j++) {
                                DevicesByRoomBean.DevicesBean devicesBean = devices.get(j);
                                // Stamps each device with its room's id so deviceDelete can later
                                // return it to that room.
                                devicesBean.setRoom_id(room_id);
                            }
                            rooms1.add(roomBean1);
                        }
                    }
                }
            }

            // If no server room matched, the top grid starts with a new empty list.
            adapterTop.setNewData(topRoom != null ? topRoom.getDevices() : new ArrayList<>());
            adapterOther.setNewData(rooms1);

        } else {
            // 没有房间ID的，以下显示排除设备缺失房间id没有的
            List<DevicesByRoomBean> rooms1 = new ArrayList<>();
            for (int i = 0; i < rooms.size(); i++) {
                DevicesByRoomBean bean = rooms.get(i);
                String room_id = bean.getRoom_id();
                if ("-2".equals(bean.getRoom_id())) {// 缺失的放在下面
                    rooms1.add(bean);
                } else {
                    if (bean.getDevices() != null && !bean.getDevices().isEmpty()) {
                        List<DevicesByRoomBean.DevicesBean> devices = bean.getDevices();
                        for (int j = 0; j < devices.size(); j++) {
                            DevicesByRoomBean.DevicesBean devicesBean = devices.get(j);
                            devicesBean.setRoom_id(room_id);
                        }
                        rooms1.add(bean);
                    }
                }
            }
            // Without a room bean nothing is preselected, and every listed room goes below.
            adapterTop.setNewData(new ArrayList<>());
            adapterOther.setNewData(rooms1);
        }
    }

    // 添加设备
    @Override
    public void addDevices(int parentPostion, int childPosition) {
        DevicesByRoomBean roomBean1 = adapterOther.getData().get(parentPostion);
        DevicesByRoomBean.DevicesBean devicesBean = roomBean1.getDevices().get(childPosition);

        // Uses the name as currently shown, including an unsaved rename.
        String roomName = tvRoomName.getText().toString().trim();

        new DDTextDialog.Builder(getContext())
                .setContent("该设备已关联到「" + roomBean1.getRoom_name() + "」\n确认要移动到「" + roomName + "」吗？")
                .setCancelText("取消")
                .setConfirmText("保存")
                .showCancel(true)
                .showConfirm(true)
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick() {

                        // 添加并删除对应数据
                        adapterTop.getData().add(devicesBean);
                        roomBean1.getDevices().remove(childPosition);

                        adapterOther.notifyDataSetChanged();
                        adapterTop.notifyDataSetChanged();

                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(int position) {

                    }
                }).create().show();

    }

    /**
     * Moves the top device at postion to the lower room whose room_id equals the device's. If no
     * room matches, it goes to the "-2" group. Example: a device with room_id "12" goes back to
     * room "12" if it is listed. If room "12" was dropped for being empty, the device goes to
     * "-2". If neither is listed, the device is only removed from the top.
     */
    private void deviceDelete(int postion) {
        List<DevicesByRoomBean.DevicesBean> devices = adapterTop.getData();
        DevicesByRoomBean.DevicesBean devicesBean = devices.get(postion);

        List<DevicesByRoomBean> rooms1 = adapterOther.getData();// adapterOther 全部的经过处理缺失房间的设备
        boolean isDelete = false;// 在全部房间可寻找有没找到对应的房间，找到了就添加进去
        for (int i = 0; i < rooms1.size(); i++) {
            DevicesByRoomBean bean = rooms1.get(i);
            // Room ids are non-null here because setDevicesByHouseResult replaced empty ones with
            // "-2".
            if (bean.getRoom_id().equals(devicesBean.getRoom_id())) {// 查询对应房间
                bean.getDevices().add(devicesBean);
                isDelete = true;
            }
        }

        if (!isDelete) {// 表示没有在房间找到对应的集合，可以放到 -2 房间
            for (int i = 0; i < rooms1.size(); i++) {
                DevicesByRoomBean bean = rooms1.get(i);
                if ("-2".equals(bean.getRoom_id())) {// 缺失的放在下面
                    bean.getDevices().add(devicesBean);
                }
            }
        }

        // 删除选择的数据
        devices.remove(postion);

        adapterOther.notifyDataSetChanged();
        adapterTop.notifyDataSetChanged();
    }

    /**
     * Builds the payload: house_id from the application, the trimmed shown name, room_id, and a
     * "devices" list with one {is_weilian, device_id} entry per top-grid device. An empty grid
     * sends an empty list, so the key is always present.
     */
    private void saveData() {
        // 保存后返回到上一个房间调整页面，刷新房间列表数据
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", BaseApplication.getInstance().getHouse_id());
        params.put("room_name", tvRoomName.getText().toString().trim());
        if (roomBean != null) {
            params.put("room_id", roomBean.getRoom_id());
        } else {
            // Integer -2 here, unlike the string "-2" used to mark rows.
            params.put("room_id", -2);
        }

        List<Map<String, Object>> maps = new ArrayList<>();

        List<DevicesByRoomBean.DevicesBean> devices = adapterTop.getData();
        if (devices != null && !devices.isEmpty()) {
            for (int i = 0; i < devices.size(); i++) {
                DevicesByRoomBean.DevicesBean devicesBean = devices.get(i);
                Map<String, Object> item = new HashMap<>();
                item.put("is_weilian", devicesBean.getIs_weilian());
                item.put("device_id", devicesBean.getDevice_id());

                maps.add(item);
            }
            params.put("devices", maps);
        } else {
            params.put("devices", maps);
        }

        mPresenter.saveRoomSettingForAlphaApp(params);
    }


    /**
     * Bound to the room name view by the generated binding class.
     */
    @OnClick(R.id.tv_room_name)
    public void onViewClicked(View view) {

        // 重命名
        showFamilyNmaeDialog();

    }

    // 修改房间名称
    private void showFamilyNmaeDialog() {
        View dialog = View.inflate(this, R.layout.dialog_family_name, null);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        EditText edt_familyname = dialog.findViewById(R.id.edt_familyname);
        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        ImageView img_cancel = dialog.findViewById(R.id.img_cancel);

        tv_title.setText("设置房间名称");
        edt_familyname.setBackgroundResource(R.drawable.shape_dot_text_stroke_red4);
        edt_familyname.setHint("请输入房间名称");
        edt_familyname.setText(tvRoomName.getText().toString());
        BoxDialog boxDialog = new BoxDialog(RoomRegulateCompileActivity.this, dialog, BoxDialog.LocationView.CENTER, R.style.NPDialog);
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.setCentreDialog(true);
        boxDialog.show();
        edt_familyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field has text.
                if (StringUtils.isEmpty(s.toString())) {
                    img_cancel.setVisibility(View.GONE);
                } else {
                    img_cancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_familyname.setText("");
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edt_familyname.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.s(getContext(), "请输入房间名称");
                    return;
                }
                tvRoomName.setText(name);
                boxDialog.dismiss();
            }
        });

    }


    @Override
    public void onBackPressed() {
        showIsSvaeDialog();
    }


    /**
     * 保存编辑状态弹窗
     */
    public void showIsSvaeDialog() {

        new DDTextDialog.Builder(getContext())
                .setContent("房间编辑还未保存，请确认是否保存编辑信息")
                .setTitle("房间信息未保存")
                .setCancelText("取消")
                .setConfirmText("保存")
                .showCancel(true)
                .showConfirm(true)
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick() {
                        saveData();
                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }

                    @Override
                    public void onConfirmClick(int position) {
                    }
                }).create().show();


    }
}
