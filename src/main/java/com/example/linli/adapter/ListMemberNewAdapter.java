/*
 * Binds one row per member with name and phone, plus either a face photo or a prompt to collect
 * one. Taps on the row's button go to the adapter's child-click listener.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListMemberNewAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {

    public ListMemberNewAdapter() {
        super(R.layout.listitem_member_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        ImageView iv_member = helper.getView(R.id.iv_member);
        helper.setText(R.id.tv_member_name, item.getName())
                .setText(R.id.tv_member_phone, item.getMobile());
        //图片可能为空显示为 采集人脸
        if (TextUtils.isEmpty(item.getFilepath())) {
            helper.setText(R.id.tv_member_btn, "采集人脸");
            // Clearing the pending Glide request first stops an earlier photo load on a recycled
            // row from replacing the default head image.
            Glide.with(helper.itemView.getContext()).clear(iv_member);
            iv_member.setImageResource(R.mipmap.main_user_head);
        } else {
            // Here the file path itself is loaded as the image source, with the default head shown
            // on error.
            helper.setText(R.id.tv_member_btn, "查看详情");
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.main_user_head);
            Glide.with(helper.itemView.getContext()).load(item.getFilepath()).apply(options).into(iv_member);
        }

        // Registers tv_member_btn so its taps reach the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_member_btn);
    }

}
