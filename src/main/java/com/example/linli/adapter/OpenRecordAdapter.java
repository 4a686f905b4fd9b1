/*
 * Binds each door-open record into a row with its time, guard name, how the door was opened and
 * who opened it.
 */
package com.example.linli.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;

public class OpenRecordAdapter extends BaseQuickAdapter<DoorOpenRecordResponse.DataBean, BaseViewHolder> {
    public OpenRecordAdapter() {
        super(R.layout.listitem_mykeys_open_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorOpenRecordResponse.DataBean dataBean) {
        helper.setText(R.id.tv_open_time,dataBean.getOpenGuardTime())
                .setText(R.id.tv_guardName,dataBean.getGuardName());

        // Open type codes 0 to 4 map to labels for other, WiFi, Bluetooth, password and card; any
        // other code writes nothing, so the view keeps its earlier text.
        switch (dataBean.getOpenType()) {
            case 0:
                helper.setText(R.id.tv_open_type, "其他开门");
                break;
            case 1:
                helper.setText(R.id.tv_open_type, "WiFi开门");
                break;
            case 2:
                helper.setText(R.id.tv_open_type, "蓝牙开门");
                break;
            case 3:
                helper.setText(R.id.tv_open_type, "密码开门");
                break;
            case 4:
                helper.setText(R.id.tv_open_type, "刷卡开门");
                break;
        }
        // tv_openType is the tv_open_people view, whose colour changes along with its text below.
        TextView tv_openType = helper.getView(R.id.tv_open_people);
        // User type 1 clears the text and colours it green; types 0 and 2 show a label in orange;
        // any other code changes neither.
        switch (dataBean.getUserType()) {
            case 0:
                helper.setText(R.id.tv_open_people, "其他");
                tv_openType.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
                break;
            case 1:
                helper.setText(R.id.tv_open_people, "");
                tv_openType.setTextColor(mContext.getResources().getColor(R.color.themeGreen));
                break;
            case 2:
                helper.setText(R.id.tv_open_people, "被邀开门");
                tv_openType.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
                break;

        }
    }
}
