/*
 * Shows store reviews as a plain list, one row per review string, each written into the row's
 * content text view.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

/**
 * 店铺评价列表：每行一条评价内容
 */
public class ListStoreEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListStoreEvaluateAdapter() {
        super(R.layout.listitem_store_evaluate, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_evaluate_content, item);
    }
}
