/*
 * Binds the products of a refund logistics record into listitem_order_vice_new rows. Each row
 * shows the name, unit price, quantity, spec and subtotal, and its image is loaded with Glide. The
 * subtotal is always visible. A parent position can be stored so that callers can tell which outer
 * row these products belong to.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.RefundLogisticsListBean;
import com.example.linli.tools.AppTools;

public class ListOrderRefundLogisticsViewAdapter extends
        BaseQuickAdapter<RefundLogisticsListBean.DataBean.ItemBean, BaseViewHolder> {
    /**
     * This is the context given at construction, and Glide uses it to load the product image.
     */
    private final Context context;
    /**
     * This is set by the parent adapter through setParentPosition and stays 0 until then.
     */
    private int parentPos;

    public ListOrderRefundLogisticsViewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    public void setParentPosition(int parentPos) {
        this.parentPos = parentPos;
    }
    public int getParentPos() {
        return parentPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundLogisticsListBean.DataBean.ItemBean item) {
        helper.setText(R.id.tv_product_name,item.getItemInfo())
                .setText(R.id.tv_product_money,"¥"+item.getItemPrice())
                .setText(R.id.tv_product_num,"x"+item.getItemNum())
                .setText(R.id.tv_product_size,item.getItemType());

        // The subtotal is shown unconditionally, and the visibility is set on every bind so that
        // it holds on reused views.
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("￥" + item.getItemSubtotal());
        tvPrice.setVisibility(View.VISIBLE);

        ImageView ivGoodsIcon = helper.getView(R.id.iv_goods_icon);
        Glide.with(context).load(item.getItemPath()).apply(AppTools.getOptions()).into(ivGoodsIcon);

    }
}
