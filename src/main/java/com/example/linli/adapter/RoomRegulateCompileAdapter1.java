/*
 * Binds each device of a room into an editable facility row: a remove icon that is always shown,
 * the device image loaded by Glide from its app picture URL, and the device name.
 */
package com.example.linli.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;

public class RoomRegulateCompileAdapter1 extends BaseQuickAdapter<DevicesByRoomBean.DevicesBean, BaseViewHolder> {

    public RoomRegulateCompileAdapter1() {
        super(R.layout.listitem_room_facility);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesByRoomBean.DevicesBean item) {
        ImageView imgAddRemove = helper.getView(R.id.img_add_remove);
        // The image and its visibility are both set on every bind, so this adapter's rows show the
        // remove icon whatever the layout's default.
        imgAddRemove.setImageResource(R.mipmap.ic_remove_facility);
        imgAddRemove.setVisibility(View.VISIBLE);
        ImageView imgFacility = helper.getView(R.id.img_facility_imager);
        Glide.with(mContext).load(item.getApp_pic_url()).into(imgFacility);
        helper.setText(R.id.tv_facility_name, item.getDevice_name());
    }
}
