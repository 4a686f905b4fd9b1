/*
 * Binds each device of a room into a grid cell: an add icon made visible, the device picture
 * loaded from its URL through Glide, and the device name. It holds no state, so click handling is
 * attached by whoever creates it.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;

/**
 * 设备
 */
public class RoomRegulateCompileAdapter2 extends BaseQuickAdapter<DevicesByRoomBean.DevicesBean, BaseViewHolder> {


    public RoomRegulateCompileAdapter2() {
        super(R.layout.listitem_room_facility);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesByRoomBean.DevicesBean item) {
        ImageView img = helper.getView(R.id.img_add_remove);
        img.setImageResource(R.mipmap.ic_add_facility);
        img.setVisibility(View.VISIBLE);
        ImageView img_facility_img = helper.getView(R.id.img_facility_imager);
        // Glide ties the load to mContext's lifecycle and replaces any pending load on this reused
        // ImageView.
        Glide.with(mContext).load(item.getApp_pic_url()).into(img_facility_img);
        helper.setText(R.id.tv_facility_name, item.getDevice_name());
    }
}
