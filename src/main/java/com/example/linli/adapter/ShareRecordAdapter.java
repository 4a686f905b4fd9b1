/*
 * Binds one shared-key record per row: the visitor's phone, or a face-recognition label when the
 * phone is empty, an unlimited open count, the validity period, an optional door password, a
 * cancelled or expired badge, and a colored visit status. Each field is chosen from integer codes
 * on the record, and the Context given to the constructor supplies the status colors.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordAdapter extends BaseQuickAdapter<MyKayShareInfoBean, BaseViewHolder> {
    private List<MyKayShareInfoBean> list = new ArrayList<>();
    private Context context;

    public ShareRecordAdapter(Context context) {
        super(R.layout.listitem_mykeys_share_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyKayShareInfoBean item) {

        if (TextUtils.isEmpty(item.getVisiterPhone())) {
            helper.setText(R.id.tv_userName, "人脸识别");
        } else {
            helper.setText(R.id.tv_userName, item.getVisiterPhone());
        }

        helper.setText(R.id.tv_share_num, "开门次数:不限");
        helper.setText(R.id.tv_share_start_time, "有效期:" + item.getStartTime() + " 至 " + item.getEndTime());
        // A flag of 0 shows the password in green through HTML markup; any other value hides that
        // row.
        if (item.getIsHaveOld() == 0) {
            helper.setVisible(R.id.tv_share_password, true);
            helper.setText(R.id.tv_share_password, Html.fromHtml("开门密码:<font color='#34ba63'>" + item.getPassword() + "</font>"));
        } else {
            helper.setVisible(R.id.tv_share_password, false);
        }

        // 0 hides the badge, 1 shows cancelled, 2 shows expired; any other code changes neither
        // text nor visibility, so a reused row keeps its last badge.
        if (item.getUseState() == 0) {
            helper.setVisible(R.id.tv_useState, false);
        } else {
            if (item.getUseState() == 1) {
                helper.setText(R.id.tv_useState, "已取消");
                helper.setVisible(R.id.tv_useState, true);
            } else if (item.getUseState() == 2) {
                helper.setText(R.id.tv_useState, "已过期");
                helper.setVisible(R.id.tv_useState, true);

            }
        }

        // Only codes 0 and 1 set the text and color; other values leave them as the last bind left
        // them.
        switch (item.getVisitState()) {
            case 0:
                helper.setText(R.id.tv_visitState, "未到访");
                helper.setTextColor(R.id.tv_visitState, context.getResources().getColor(R.color.themeOrange));
                break;
            case 1:
                helper.setText(R.id.tv_visitState, "已到访");
                helper.setTextColor(R.id.tv_visitState, context.getResources().getColor(R.color.themeGreen));
                break;
        }
    }
}
