/*
 * Lists delivery companies by name, one text row each, for the user to pick a return courier.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.QueryAllDeliveryBean;

public class SelectExpressTypeAdapter extends BaseQuickAdapter<QueryAllDeliveryBean.DataBean, BaseViewHolder> {

    public SelectExpressTypeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryAllDeliveryBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getDeliveryTypeName());
    }
}
