/*
 * Binds one goods row per item, with its name, its price after the yuan sign and its image loaded
 * by Glide.
 */
package com.example.linli.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.GoodsByTypeBean;

/**
 * 生活服务商品列表：图片、名称、价格
 */
public class LifeServiceTypeListAdapter extends BaseQuickAdapter<GoodsByTypeBean.DataBean.GoodsListBean, BaseViewHolder> {

    public LifeServiceTypeListAdapter() {
        super(R.layout.listitem_life_service_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsByTypeBean.DataBean.GoodsListBean item) {
        // The price is appended to the sign as given, without formatting.
        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice());
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // Loaded without the AppTools options that the product grids apply.
        Glide.with(mContext).load(item.getImageUrl()).into(ivGoods);
    }
}
