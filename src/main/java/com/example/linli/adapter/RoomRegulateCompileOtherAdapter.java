/*
 * Renders one row per room with its name and a nested three-column grid of that room's devices,
 * backed by a fresh RoomRegulateCompileAdapter2 built on each bind. A tap on a device is passed to
 * the contract view as the pair of room position in this list and device position in the nested
 * list, so the view can find which device to add.
 */
package com.example.linli.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile.RoomRegulateCompileContract;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;

/**
 * 房间
 */
public class RoomRegulateCompileOtherAdapter extends BaseQuickAdapter<DevicesByRoomBean, BaseViewHolder> {

    private final RoomRegulateCompileContract.View mView;

    public RoomRegulateCompileOtherAdapter(RoomRegulateCompileContract.View view) {
        super(R.layout.listitem_room_facility_other);
        mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesByRoomBean item) {
        helper.setText(R.id.tv_room_name, item.getRoom_name());

        RecyclerView rv_device = helper.getView(R.id.rv_device);
        rv_device.setLayoutManager(new GridLayoutManager(mContext, 3));
        RoomRegulateCompileAdapter2 roomRegulateCompileAdapter2 = new RoomRegulateCompileAdapter2();
        rv_device.setAdapter(roomRegulateCompileAdapter2);
        roomRegulateCompileAdapter2.setNewData(item.getDevices());
        roomRegulateCompileAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The room index is read when the click happens rather than captured at bind time,
                // so it stays right after rows shift; it can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                mView.addDevices(helper.getAdapterPosition(), position);
            }
        });
    }
}
