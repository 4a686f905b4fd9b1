/*
 * Shows scene cards as a name plus a picture. The picture is loaded with Glide from the card's
 * image URL or, when that URL is empty, from the bundled scene logo.
 */
package com.example.linli.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;

public class ListScmHomeSceneAdapter extends BaseQuickAdapter<CardCell, BaseViewHolder>
{
    public ListScmHomeSceneAdapter()
    {
        super(R.layout.listitem_scm_home_scene, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardCell item)
    {
        helper.setText(R.id.tv_scene_name, item.getCard_name());

        ImageView pImgUrl = helper.getView(R.id.iv_p_img_url);
        // The fallback is loaded explicitly rather than skipped, so a recycled row never keeps the
        // picture of an earlier card.
        if (!TextUtils.isEmpty(item.getP_img_url()))
        {
            Glide.with(mContext)
                    .load(item.getP_img_url())
                    .into(pImgUrl);
        }
        else
        {
            Glide.with(mContext)
                    .load(R.mipmap.ic_scene_logo)
                    .into(pImgUrl);
        }
    }
}
