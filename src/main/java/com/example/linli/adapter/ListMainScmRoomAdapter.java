/*
 * Binds one row per smart-home room, showing the room's name and how many devices it holds.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;

public class ListMainScmRoomAdapter extends BaseQuickAdapter<HousesAndRoomsResult.RoomsBean, BaseViewHolder> {

    public ListMainScmRoomAdapter() {
        super(R.layout.listitem_main_scm_room, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousesAndRoomsResult.RoomsBean item) {
        helper.setText(R.id.tv_device_name,item.getRoom_name());
        // The count gets the suffix 个设备 (devices), so a count of 3 shows as "3个设备".
        helper.setText(R.id.tv_device_num,item.getDevice_cnt()+"个设备");
    }
}
