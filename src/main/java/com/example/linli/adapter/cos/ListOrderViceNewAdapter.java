/*
 * Binds each order line item into a listitem_order_vice_new row. Each row shows the name, the
 * price after ¥, the count after x, the type text and a picture loaded through Glide with the
 * options from AppTools.getOptions(). The adapter starts with no data, and rows appear once a list
 * is set on it. The parent position is only stored for callers; convert never reads it.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.tools.AppTools;

public class ListOrderViceNewAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {
    private final Context context;
    /**
     * Defaults to 0 until setParentPosition is called.
     */
    private int parentPos;
    public ListOrderViceNewAdapter(Context context) {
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
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_money,"¥"+item.getItemPrice())
                .setText(R.id.tv_product_num,"x"+item.getItemNum())
                .setText(R.id.tv_product_size,item.getItemType())
        ;
        ImageView iv_goods_icon = helper.getView(R.id.iv_goods_icon);
        Glide.with(context).load(item.getItemPath()).apply(AppTools.getOptions()).into(iv_goods_icon);
    }

}
