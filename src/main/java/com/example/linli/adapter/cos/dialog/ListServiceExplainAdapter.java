/*
 * Binds each service explanation to two text views, one for its id and one for its text.
 */
package com.example.linli.adapter.cos.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;

public class ListServiceExplainAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.ServiceExplainBean, BaseViewHolder> {
    public ListServiceExplainAdapter() {
        super(R.layout.listitem_service_explain, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.ServiceExplainBean item) {
        // The id is shown as text, so setText receives the bean's value exactly as stored.
        helper.setText(R.id.tv_id, item.getId())
                .setText(R.id.tv_text, item.getText());
    }
}
