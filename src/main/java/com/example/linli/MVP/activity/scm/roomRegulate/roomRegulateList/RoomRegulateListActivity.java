/*
 * Shows the rooms of one house in a draggable list and lets the user open, delete, add and reorder
 * them. The house id comes from the launching intent. initViews loads rooms through the presenter,
 * whose callback hands the parsed response to setHousesAndRoomsBean, which fills the adapter built
 * in initEvents. The sort flag is shared state: the sort label turns it on, and the header's right
 * button either opens the add screen or, while sorting, sends the new order and turns it off.
 * Deletes and EventBus refresh events both end in refreshData, which repeats the load.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.example.linli.MVP.activity.scm.roomRegulate.addRoom.AddRoomActivity;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile.RoomRegulateCompileActivity;
import com.example.linli.R;
import com.example.linli.adapter.RoomRegulateListtAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.view.dialog.DDTextDialog;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomRegulateListActivity extends BaseActivity<RoomRegulateListContract.View, RoomRegulateListPresenter> implements RoomRegulateListContract.View {


    @BindView(R.id.tv_tv_immediately_add)
    TextView tvTvImmediatelyAdd;
    @BindView(R.id.ll_null_data_show)
    LinearLayout llNullDataShow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_have_data_show)
    LinearLayout llHaveDataShow;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_device_cnt)
    TextView tvDeviceCnt;
    /**
     * Created in initEvents, so it must exist before the room response reaches
     * setHousesAndRoomsBean; its data list is what the sort step saves.
     */
    private RoomRegulateListtAdapter roomListAdapter;
    /**
     * Taken from the "houseId" intent extra and used for loading, saving the order and deleting.
     */
    private String house_id;
    /**
     * True while the list is in sort mode; it picks the right button's action, blocks opening a
     * room, and is copied into the adapter through setSort.
     */
    private Boolean sort = false;


    @Override
    protected RoomRegulateListPresenter createPresenter() {
        // Uses the one-argument constructor, passing the inherited ClassName on to the model.
        return new RoomRegulateListPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // registration from failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_room_regulate_list);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("房间管理");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.ic_add_red);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));
        house_id = getIntent().getStringExtra("houseId");

        // The sort flag chooses the right button's role: outside sort mode it opens
        // AddRoomActivity, and in sort mode it confirms the order.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sort) {
                    setRightButtonImage(R.mipmap.ic_add_red);
                    setTopTitle("房间管理");
                    sort = false;

                    // The adapter's data list follows the drag order, so its current sequence is
                    // what gets saved. The payload has the shape {json: {seqType: 2, seqArray:
                    // [{house_id, room_id, seq}, ...]}} with seq starting at 1. For example, after
                    // dragging room B above room A, B is sent with seq 1 and A with seq 2. An
                    // empty list sends an empty seqArray.
                    List<HousesAndRoomsResult.RoomsBean> mData = roomListAdapter.getData();
                    Map<String, Object> allMap = new HashMap<>();
                    Map<String, Object> jsonMap = new HashMap<>();
                    jsonMap.put("seqType", 2);
                    List<Object> seqArray = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        HousesAndRoomsResult.RoomsBean roomsBean = mData.get(i);
                        map.put("house_id", house_id);
                        map.put("room_id", roomsBean.getRoom_id());
                        map.put("seq", i + 1);
                        seqArray.add(map);
                    }
                    jsonMap.put("seqArray", seqArray);
                    allMap.put("json", jsonMap);

                    mPresenter.saveBizListSeq(allMap);
                    // The adapter leaves sort mode only after the payload has been built from its
                    // data.
                    roomListAdapter.setSort(sort);
                } else {
                    startActivity(AddRoomActivity.class);
                }
            }
        });

        // Asynchronous; the result arrives in setHousesAndRoomsBean.
        mPresenter.getRoomsByHouseForAlphaApp(house_id);
    }

    @Override
    protected void initEvents() {
        roomListAdapter = new RoomRegulateListtAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(roomListAdapter);
        // The data panel is shown and the empty panel hidden unconditionally, whatever the room
        // count turns out to be.
        llNullDataShow.setVisibility(View.GONE);
        llHaveDataShow.setVisibility(View.VISIBLE);
        // The callback moves items in the adapter's data as they are dragged. Attaching the
        // ItemTouchHelper is what lets the RecyclerView deliver those drag gestures.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(roomListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Drags start from the ll_allow_drag child of each row.
        roomListAdapter.enableDragItem(itemTouchHelper, R.id.ll_allow_drag, true);
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {

                // Shows the dragged item's final position as a toast; the order itself is saved
                // only when sort mode is confirmed.
                ToastUtils.s(getContext(), position + "");
            }
        };
        roomListAdapter.setOnItemDragListener(listener);

        roomListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's filtered list from setHousesAndRoomsBean, so the
                // default room is never among these rows.
                HousesAndRoomsResult.RoomsBean roomsBean = roomListAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.content:
                        // Opening a room is blocked while sorting, so a row tap does not leave the
                        // reorder screen.
                        if (sort)
                            return;

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("roomBean", roomsBean);
                        startActivity(RoomRegulateCompileActivity.class, bundle);
                        break;

                    case R.id.tv_delete:
                        new DDTextDialog.Builder(getContext())
                                .setContent("确定删除该房间吗？")
                                .setCancelText("取消")
                                .setConfirmText("确定")
                                .showCancel(true)
                                .showConfirm(true)
                                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                                    @Override
                                    public void onCancelClick() {

                                    }

                                    @Override
                                    public void onConfirmClick() {
                                        // The presenter reloads the list only if the server
                                        // reports success.
                                        mPresenter.deleteRoomForWeilian(house_id, roomsBean.getRoom_id());
                                    }

                                    @Override
                                    public void onConfirmClick(int type) {

                                    }
                                })
                                .create().show();

                        break;
                }
            }
        });
    }

    /**
     * Delivered on the main thread because refreshData leads to view updates; any other String
     * posted on the bus is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String flag) {
        if (flag.equals("RoomRegulateListActivity")) {
            refreshData();
        }
    }

    @OnClick({R.id.tv_tv_immediately_add, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tv_immediately_add:
                startActivity(AddRoomActivity.class);
                break;

            case R.id.tv_sort:
                // A second tap while already sorting does nothing, so the title and button are not
                // set again.
                if (sort) {
                    return;
                }

                setTopTitle("排序");
                setRightButtonImage(R.mipmap.ic_red_right);
                List<HousesAndRoomsResult.RoomsBean> mData = roomListAdapter.getData();
                sort = true;
                roomListAdapter.setSort(sort);
                break;

            default:
                break;
        }
    }

    @Override
    public void setHousesAndRoomsBean(HousesAndRoomsBean bean) {
        HousesAndRoomsResult result = bean.getResult();
        if (result == null) {
            return;
        }

        List<HousesAndRoomsResult.RoomsBean> rooms = result.getRooms();
        // The count includes the entry without a room id: a response of 4 entries, one of them
        // without an id, shows 4 here but lists 3 rows.
        tvRoomNum.setText(rooms.size() + "个房间");

        // The entry without a room id is the default room; it is not listed
        List<HousesAndRoomsResult.RoomsBean> listMain = new ArrayList<>();
        HousesAndRoomsResult.RoomsBean defaultRoom = null;
        // If several entries lack an id, the last one becomes defaultRoom.
        for (int i = 0; i < rooms.size(); i++) {
            HousesAndRoomsResult.RoomsBean roomsBean = rooms.get(i);
            if (TextUtils.isEmpty(roomsBean.getRoom_id())) {
                defaultRoom = roomsBean;
            } else {
                listMain.add(roomsBean);
            }
        }

        // With no default entry, the device count text keeps whatever it showed before.
        if (defaultRoom != null) {
            tvDeviceCnt.setText(defaultRoom.getDevice_cnt() + "");
        }
        // Replaces the whole list, discarding any drag order that was not saved.
        roomListAdapter.setNewData(listMain);
    }

    @Override
    public void refreshData() {
        mPresenter.getRoomsByHouseForAlphaApp(house_id);
    }
}
