/*
 * Lists rooms with their names and device counts in a draggable list, switching each row between a
 * count view and a drag-handle view by one shared sort flag. setSort changes the flag and rebinds
 * every row; delete and content taps go to the adapter's child-click listener.
 */
package com.example.linli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;

/**
 * 房间整理列表
 */
public class RoomRegulateListtAdapter extends BaseItemDraggableAdapter<HousesAndRoomsResult.RoomsBean, BaseViewHolder> {

    private boolean isSort = false;

    public RoomRegulateListtAdapter() {
        super(R.layout.listitem_room, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousesAndRoomsResult.RoomsBean item) {
        helper.setText(R.id.tv_room_name, item.getRoom_name())
                .setText(R.id.tv_equipment_count, item.getDevice_cnt() + "");
        if (isSort) {
            helper.getView(R.id.ll_allow_drag).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_equipment_count).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_allow_drag).setVisibility(View.GONE);
            helper.getView(R.id.ll_equipment_count).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.content);
    }

    public void setSort(boolean sort) {
        isSort = sort;
        notifyDataSetChanged();
    }
}
