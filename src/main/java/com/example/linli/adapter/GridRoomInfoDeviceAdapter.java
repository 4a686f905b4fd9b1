/*
 * Lists a room's devices; each cell shows the device picture, loaded with Glide, and the device
 * name.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;

/**
 * 房间内的设备：图片和名称
 */
public class GridRoomInfoDeviceAdapter extends BaseQuickAdapter<DevicesByRoomBean.DevicesBean, BaseViewHolder> {
    public GridRoomInfoDeviceAdapter() {
        // Uses the base constructor without a data list, so the adapter starts empty.
        super(R.layout.listitem_room_info_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesByRoomBean.DevicesBean item) {
        ImageView imageView = helper.getView(R.id.iv_device_img);
        Glide.with(mContext).load(item.getApp_pic_url()).into(imageView);
        helper.setText(R.id.tv_device_name, item.getDevice_name());
    }
}
