/*
 * Binds each access-control record into a row with device name, time, a user-type label, a record
 * description and a snapshot image. The description is built from the open method and the record
 * type. Tapping the snapshot opens ImageShowActivity with the photo address when there is one.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.MVP.activity.ImageShow.ImageShowActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;
import com.example.linli.tools.AppTools;

public class OpenSuperRecordAdapter extends BaseQuickAdapter<SuperOpenRecordResponse.DataBean,BaseViewHolder> {


    public OpenSuperRecordAdapter() {
        super(R.layout.listitem_super_open_record, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, SuperOpenRecordResponse.DataBean item) {
        // Taken from the row view, since both the Glide load and the activity start in the click
        // handler need a context.
        Context context = helper.itemView.getContext();

        String user = "";
        String open = "";
        String record = "";
        // User types 0 to 5 map to labels for other, owner, owner member, tenant, tenant member
        // and visitor; unknown codes give an empty label.
        switch (item.getUserType()) {
            case 0:
                user = "其他";
                break;
            case 1:
                user = "业主";
                break;
            case 2:
                user = "业主成员";
                break;
            case 3:
                user = "租户";
                break;
            case 4:
                user = "租户成员";
                break;
            case 5:
                user = "访客";
                break;
            default:
                user="";
                break;
        }

        // The open method becomes the prefix of the record text, e.g. type 2 gives the Bluetooth
        // label; codes outside 0 to 5 give an empty prefix.
        if (item.getOpenType() == 0) {
            open = "其他";
        } else if (item.getOpenType() == 1) {
            open = "手机";
        } else if (item.getOpenType() == 2) {
            open = "蓝牙";
        } else if (item.getOpenType() == 3) {
            open = "密码";
        } else if(item.getOpenType() == 4){
            open = "人脸识别";
        }else if(item.getOpenType() == 5){
            open = "刷卡";
        }else{
            open = "";
        }

        // Record types 0 and 2 describe a door opening, 1 and 3 an elevator ride and 4 a call; any
        // other type leaves the description empty.
        switch (item.getRecordType()) {
            case 0:
            case 2:
                record = open + "开门";
                break;
            case 1:
            case 3:
                if (TextUtils.isEmpty(item.getArriveFloor())) {
                    record = open + "乘梯";
                } else {
                    // A floor value with two or more comma-separated entries is not shown: "5"
                    // yields the ride label with "-5" appended, while "5,6" yields the label
                    // alone.
                    if (item.getArriveFloor().split(",").length >= 2) {
                        record = open + "乘梯";
                    } else {
                        record = open + "乘梯-" + item.getArriveFloor();
                    }
                }
                break;
            case 4:
                // Calls ignore the open method; call states other than 0, 1 and 2 leave the
                // description empty.
                if (item.getCallState() == 0) {
                    record = "未接听";
                } else if (item.getCallState() == 1) {
                    record = "已接听";
                } else if (item.getCallState() == 2) {
                    record = "已开门";
                }
                break;
        }


        helper.setText(R.id.tv_deviceName, item.getDeviceName())
                .setText(R.id.tv_recordTime, item.getRecordTime())
                .setText(R.id.tv_user_type,  user)
                .setText(R.id.tv_record_type, record);

        final ImageView iv_url = helper.getView(R.id.iv_url);
        Glide.with(context).load(item.getSnapPhoto()).apply(AppTools.getOptions()).into(iv_url);
        iv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time, so rows without a snapshot ignore taps; the same
                // address is passed as the "imageUrl" extra.
                if (!TextUtils.isEmpty(item.getSnapPhoto())) {
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    intent.putExtra("imageUrl", item.getSnapPhoto());
                    context.startActivity(intent);
                }

            }
        });
    }
}
