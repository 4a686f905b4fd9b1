/*
 * Binds intercom call records: each row shows the intercom name and a line made of an open-method
 * label followed by the open time.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

/**
 * 对讲-通话记录数据适配器
 */

public class CallRecordZZWAdapter extends BaseQuickAdapter<CallRecordsResponse.DataBean, BaseViewHolder> {

    public CallRecordZZWAdapter() {

        // Null data starts the adapter with an empty list until data is supplied.
        super(R.layout.listitem_talkback_callrecord, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordsResponse.DataBean item) {

        helper.setText(R.id.tv_home_name, item.getIntercomName());
        //按开门方式显示
        if (item.getOpenType() == 1)
        {
            helper.setText(R.id.tv_call_data, "手机联网 " + item.getOpenTime());
        }
        else if(item.getOpenType() == 2)
        {
            helper.setText(R.id.tv_call_data, "手机蓝牙 " + item.getOpenTime());
        }
        else if (item.getOpenType() == 3)
        {
            helper.setText(R.id.tv_call_data, "人脸识别 " + item.getOpenTime());
        }
        else if (item.getOpenType() == 4)
        {
            helper.setText(R.id.tv_call_data, "二维码 " + item.getOpenTime());
        }
        else if (item.getOpenType() == 5)
        {
            helper.setText(R.id.tv_call_data, "密码 " + item.getOpenTime());
        }
        else if (item.getOpenType() == 6)
        {
            helper.setText(R.id.tv_call_data, "刷卡 " + item.getOpenTime());
        }
        else if (item.getOpenType() == 7)
        {
            helper.setText(R.id.tv_call_data, "呼叫 " + item.getOpenTime());
        }
        else {

            helper.setText(R.id.tv_call_data, "已开门 " + item.getOpenTime());
        }
    }
}
