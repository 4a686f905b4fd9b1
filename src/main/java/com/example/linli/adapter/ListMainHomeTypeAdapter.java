/*
 * Shows home-screen shortcut tiles in one of two modes chosen at construction. Type 0 binds a
 * local image resource and its title. Type 1 reads a title of the form "name,imageUrl" and loads
 * the image with Glide.
 */
package com.example.linli.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.MainHomeTypeBean;

import java.util.List;

public class ListMainHomeTypeAdapter extends BaseQuickAdapter<MainHomeTypeBean, BaseViewHolder> {
    private String biaoshi = "";
    private int type = 0;
    private Context context;

    public ListMainHomeTypeAdapter(List<MainHomeTypeBean> data) {
        super(R.layout.listitem_main_home_type, data);
    }

    /**
     * Type 1 needs the Context given here for Glide; the one-argument constructor leaves the type
     * at 0.
     */
    public ListMainHomeTypeAdapter(List<MainHomeTypeBean> data, Context mContext, int type) {
        super(R.layout.listitem_main_home_type, data);
        this.type = type;
        this.context = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, MainHomeTypeBean item) {
        if (type == 0) {
            helper.setImageResource(R.id.iv_type, item.image);
            helper.setText(R.id.tv_type, item.title);
        } else if (type == 1) {
            // For example, "Lock,pic" gives the label "Lock" and loads "pic". A title with no
            // comma shows as is, and any split other than two parts loads no image.
            String[] split = item.title.split(",");
            ImageView imageView = helper.getView(R.id.iv_type);
            helper.setText(R.id.tv_type, split[0]);
            if (split.length == 2) {
                Glide.with(context).load(split[1]).into(imageView);
            }
        }
    }

    public void setTitle(String biaoshi) {
        this.biaoshi = biaoshi;
        // Stores the value, then re-binds only the item at position 3.
        notifyItemChanged(3);
    }
}
