/*
 * Fills each listitem_service_explain_shop row with one service explanation text from the shop
 * details bean; the adapter has no click handling and keeps no state of its own.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;

/**
 *
 *  商品的购买流程pop里边的列表
 */

public class ListServiceExplainShopAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> {

    public ListServiceExplainShopAdapter() {
        super(R.layout.listitem_service_explain_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.ServiceExplainBean item) {

        helper.setText(R.id.tv_text,item.getText())
        ;

    }
}
