/*
 * Shows goods picked for a refund, with name, spec, count and price, and loads the goods image
 * through Glide.
 */
package com.example.linli.adapter.cos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;

public class RefundGoodsAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {

    public RefundGoodsAdapter() {
        super(R.layout.item_refund_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        // The same unit price fills both the money view and the price view; neither is multiplied
        // by the count.
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_size, "规格：" + item.getItemType())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_money, "￥" + item.getItemPrice())
                .setText(R.id.tv_product_price, "￥" + item.getItemPrice());

        ImageView imageView = helper.getView(R.id.iv_goods_icon);
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(imageView);

    }
}
