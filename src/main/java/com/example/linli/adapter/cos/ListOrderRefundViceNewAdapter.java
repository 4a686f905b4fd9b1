/*
 * Binds the refunded products of one refund order into listitem_order_vice_new rows. Each row
 * shows the name, unit price, quantity and spec, and the product image is loaded with Glide. The
 * type chosen at construction decides whether the subtotal shows. The parent position is stored
 * for callers to read back, so they know which outer row these products belong to.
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
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;
import com.example.linli.tools.AppTools;

public class ListOrderRefundViceNewAdapter extends
        BaseQuickAdapter<OrderRefundListBean.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * This is the context given at construction, and Glide uses it to load the product image.
     */
    private final Context context;

    //类型，为1时显示小计价格
    private int type;
    /**
     * This is set by the parent adapter and defaults to 0.
     */
    private int parentPos;

    /**
     * This leaves type at 0, so the subtotal stays hidden.
     */
    public ListOrderRefundViceNewAdapter(Context context) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
    }

    /**
     * Passing a type of 1 makes every row show its subtotal.
     */
    public ListOrderRefundViceNewAdapter(Context context, int type) {
        super(R.layout.listitem_order_vice_new, null);
        this.context = context;
        this.type = type;
    }

    public void setParentPosition(int parentPos) {
        this.parentPos = parentPos;
    }
    public int getParentPos() {
        return parentPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean.ItemsBean item) {
        helper.setText(R.id.tv_product_name,item.getItemInfo())
                .setText(R.id.tv_product_money,"¥"+item.getItemPrice())
                .setText(R.id.tv_product_num,"x"+item.getItemNum())
                .setText(R.id.tv_product_size,item.getItemType());

        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("￥" + item.getItemSubtotal());

        // Visibility is set in both branches because views are reused: a value of 1 shows the
        // subtotal and any other value hides it, so type 0 gives GONE.
        if (type == 1) {
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        ImageView ivGoodsIcon = helper.getView(R.id.iv_goods_icon);
        Glide.with(context).load(item.getItemPath()).apply(AppTools.getOptions()).into(ivGoodsIcon);

    }
}
