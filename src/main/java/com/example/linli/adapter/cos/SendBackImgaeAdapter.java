/*
 * Shows goods as image tiles with a price for choosing what to send back. Each tile loads its
 * image through Glide and shows a selection marker driven by the bean's Img_selected flag.
 */
package com.example.linli.adapter.cos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;

public class SendBackImgaeAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> {

    public SendBackImgaeAdapter() {
        super(R.layout.item_image_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean.ItemsBean item) {
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(imageView);
        //商品价格
        TextView tv_price = helper.getView(R.id.tv_price);
        // The price view is made visible on every bind before its text is set.
        tv_price.setVisibility(View.VISIBLE);
        tv_price.setText("￥" + item.getItemPrice());

        // Selection lives in the bean, and the marker is set in both branches so recycled tiles
        // reflect only their own goods.
        if (item.isImg_selected()) {
            helper.getView(R.id.img_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_selected).setVisibility(View.GONE);
        }

    }
}
