package com.example.linli.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardImage;

import java.util.List;

/**
 * Device message cards. Only the first image of each card is shown.
 */
public class ListJdDeviceMessagesTopAdapter extends BaseQuickAdapter<CardCell, BaseViewHolder> {


    public ListJdDeviceMessagesTopAdapter() {
        super(R.layout.listitem_jddevice_messages_top, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardCell item) {
        ImageView iv = holder.getView(R.id.iv_p_img_url);
        List<CardImage> iamgUrls = item.getC_image_url();
        // If the list is null or empty, or the first URL is empty, a null model is loaded so the
        // view's previous image is cleared.
        String url = null;
        if (iamgUrls != null && !iamgUrls.isEmpty()) {
            url = iamgUrls.get(0).getUrl();
        }
        //卡片图片
        Glide.with(mContext).load(TextUtils.isEmpty(url) ? null : url).into(iv);

        holder.setText(R.id.tv_title, item.getCard_name())
                .setText(R.id.tv_message, item.getTitle())
                .setText(R.id.tv_time, item.getMsgTime());
    }
}
