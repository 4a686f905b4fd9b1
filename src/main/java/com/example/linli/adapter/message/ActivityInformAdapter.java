/*
 * Binds activity notices into item_activity_lnform rows, showing the activity name and details as
 * text and loading the image at the notice's URL with Glide.
 */
package com.example.linli.adapter.message;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.message.ActivityInformBean;

//消息 - 活动通知 适配器
public class ActivityInformAdapter extends BaseQuickAdapter<ActivityInformBean.DataBean, BaseViewHolder> {

    public ActivityInformAdapter() {
        super(R.layout.item_activity_lnform);

    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityInformBean.DataBean item) {
        // 活动名称
        holder.setText(R.id.tv_activityName, item.getActivityName())
                // 详情
                .setText(R.id.tv_details, item.getDetails());
        ImageView iamg = holder.getView(R.id.img_sysOssUrl);
        // Glide is bound to the image view, so the request follows that view's lifecycle, and an
        // earlier request on a recycled view is replaced by this load.
        Glide.with(iamg).load(item.getSysOssUrl()).into(iamg);
    }
}
