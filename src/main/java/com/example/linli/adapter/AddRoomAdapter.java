/*
 * Binds recommended rooms to tiles. An item with an empty room name becomes the add tile, and any
 * other item shows its name and an icon chosen from that name. The icon lookup is an exact string
 * match against a fixed set of room names, and unmatched names fall back to the 客厅 icon.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;

public class AddRoomAdapter extends BaseQuickAdapter<HousesAndRoomsResult.RecommendRoomsBean, BaseViewHolder> {
    public AddRoomAdapter() {
        super(R.layout.listitem_add_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, HousesAndRoomsResult.RecommendRoomsBean item) {
        // Both branches set the icon and the label, so a recycled tile never keeps the previous
        // room's image or text.
        ImageView imageView = helper.getView(R.id.img_add_room_imager);
        //添加 name为空
        if (TextUtils.isEmpty(item.getRoom_name())) {
            imageView.setImageResource(R.mipmap.ic_add_room);
            helper.setText(R.id.tv_add_room_name, "添加");
        } else {
            helper.setText(R.id.tv_add_room_name, item.getRoom_name());
            //按房间名设置图标, 默认客厅
            String room_name = item.getRoom_name();
            // A switch on a String compares with equals, so a name must match a case exactly,
            // spaces included. For example, ' 卧室' with a leading space falls through to default.
            // The name is non-empty here, so the switch never sees null.
            switch (room_name) {
                case "卧室":
                    imageView.setImageResource(R.mipmap.ic_room_woshi);
                    break;
                case "餐厅":
                    imageView.setImageResource(R.mipmap.ic_room_canting);
                    break;
                case "卫生间":
                    imageView.setImageResource(R.mipmap.ic_room_weishengjian);
                    break;
                case "客厅":
                    imageView.setImageResource(R.mipmap.ic_room_keting);
                    break;
                case "浴室":
                    imageView.setImageResource(R.mipmap.ic_room_yushi);
                    break;
                case "厨房":
                    imageView.setImageResource(R.mipmap.ic_room_chufang);
                    break;
                case "儿童房":
                    imageView.setImageResource(R.mipmap.ic_room_ertong);
                    break;
                case "婴儿房":
                    imageView.setImageResource(R.mipmap.ic_room_yinger);
                    break;
                case "阳台":
                    imageView.setImageResource(R.mipmap.ic_room_yangtai);
                    break;
                case "阁楼":
                    imageView.setImageResource(R.mipmap.ic_room_gelou);
                    break;
                case "花园":
                    imageView.setImageResource(R.mipmap.ic_room_huayuan);
                    break;
                case "后院":
                    imageView.setImageResource(R.mipmap.ic_room_houyuan);
                    break;
                case "办公室":
                    imageView.setImageResource(R.mipmap.ic_room_bangong);
                    break;
                case "地下室":
                    imageView.setImageResource(R.mipmap.ic_room_dixia);
                    break;
                case "衣橱间":
                    imageView.setImageResource(R.mipmap.ic_room_yichu);
                    break;
                case "工作室":
                    imageView.setImageResource(R.mipmap.ic_room_gongzuo);
                    break;
                case "书房":
                    imageView.setImageResource(R.mipmap.ic_room_shufang);
                    break;
                case "活动室":
                    imageView.setImageResource(R.mipmap.ic_room_huodong);
                    break;
                case "媒体室":
                    imageView.setImageResource(R.mipmap.ic_room_meiti);
                    break;
                case "休闲室":
                    imageView.setImageResource(R.mipmap.ic_room_xiuxian);
                    break;
                // Any unlisted name gets ic_room_keting, the same icon as the 客厅 case.
                default:
                    imageView.setImageResource(R.mipmap.ic_room_keting);
                    break;
            }

        }

    }


}
