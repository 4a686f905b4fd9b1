/*
 * Binds one device picture per device in a room, loading the item's app_pic_url with Glide into
 * iv_deviceimg.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.DevicesByRoomBean;

public class ListMainScmRoomDeviceimgAdapter extends BaseQuickAdapter<DevicesByRoomBean.DevicesBean, BaseViewHolder> {

    public ListMainScmRoomDeviceimgAdapter() {
        super(R.layout.listitem_main_scm_room_deviceimg, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesByRoomBean.DevicesBean item) {
        String imageUrl = item.getApp_pic_url();
        ImageView imageView = helper.getView(R.id.iv_deviceimg);
        // Glide loads with the adapter's context, and loading into the same ImageView replaces any
        // earlier request when the row is recycled.
        Glide.with(mContext).load(imageUrl).into(imageView);
    }
}
