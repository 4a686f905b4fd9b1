/*
 * Binds a shop's featured items in one of two layouts picked by a mode set at construction. Mode 1
 * shows a text-only name and price, and mode 0 shows an image with SKU name and price.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.QueryShopListBean;

public class HousekeepingItemAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean.MaxItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Layout mode. Values other than 0 and 1 leave every view as the layout or recycled row had
     * it.
     */
    private int i = 0;

    public HousekeepingItemAdapter(Context context) {
        super(R.layout.listitem_housekeeping_item);
        this.context = context;
    }

    public HousekeepingItemAdapter(Context context, int i) {
        super(R.layout.listitem_housekeeping_item);
        this.context = context;
        this.i = i;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean.MaxItemsBean item) {
        // Mode 1 uses the second block and hides the ruling price and extra text, so no image is
        // loaded.
        if (i == 1) {
            helper.getView(R.id.ll_goods1).setVisibility(View.GONE);
            helper.getView(R.id.ll_goods2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_goods_name, item.getName()).
                    setText(R.id.tv_goods_price, "￥" + item.getPrice());
            ;
            helper.getView(R.id.tv_goods_ruling_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_text).setVisibility(View.GONE);

        } else {
            // Mode 0 loads the item image and shows the SKU name, not the plain name used in mode
            // 1.
            if (i == 0) {
                helper.getView(R.id.ll_goods1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_goods2).setVisibility(View.GONE);
                ImageView imgar = helper.getView(R.id.img_imgar);
                Glide.with(context).
                        load(item.getImagePath())
                        .into(imgar);
                helper.setText(R.id.tv_name, item.getSku_name()).
                        setText(R.id.tv_price, "￥" + item.getPrice());
            }
        }

    }
}
