/*
 * Binds user notification entries into listitem_messages rows, showing the title, creation time
 * and content. A row shows an unread dot when its read state is 0, and a right arrow when its type
 * is one of seven fixed codes.
 */
package com.example.linli.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;

//个人中心 - 消息通知adapter
public class ListMessagesAdapter extends BaseQuickAdapter<UserMessagesResponse.DataBean, BaseViewHolder> {

    private final Context context;

    public ListMessagesAdapter(Context context) {
        super(R.layout.listitem_messages, null);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, UserMessagesResponse.DataBean item) {
        // One fixed phrase in the title is swapped for another before display; a title without
        // that phrase is shown unchanged.
        holder.setText(R.id.tv_title, item.getTitle().replaceAll("咱小区","邻礼+"))
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_message, item.getContent());
        ImageView ivIconNotRead = holder.getView(R.id.iv_icon_not_read);
        ImageView ivDotNotRead = holder.getView(R.id.iv_dot_not_read);
        ImageView ivRight = holder.getView(R.id.iv_right);
        // Any read state other than 0 hides the dot, and both branches set the visibility, so a
        // recycled row never keeps an old dot.
        if (item.getReadState() == 0) {
            ivDotNotRead.setVisibility(View.VISIBLE);
        } else {
            ivDotNotRead.setVisibility(View.GONE);
        }
        //显示是否有跳转，用户提醒
        if (TextUtils.equals("zdtk", item.getType())
                || TextUtils.equals("tkcg", item.getType())
                || TextUtils.equals("tksb", item.getType())
                || TextUtils.equals("sjjd", item.getType())
                || TextUtils.equals("qxdd", item.getType())
                || TextUtils.equals("ddwc", item.getType())
                || TextUtils.equals("txzf", item.getType())) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
    }
}
