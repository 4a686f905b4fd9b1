/*
 * Lists refund reasons as text rows, showing a check mark on the reason whose bean is marked
 * selected.
 */
package com.example.linli.adapter.cos;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.RefundCauseBean;

public class SelectRefundCauseAdapter extends BaseQuickAdapter<RefundCauseBean.DataBean, BaseViewHolder> {

    public SelectRefundCauseAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundCauseBean.DataBean item) {

        helper.setText(R.id.tv_text, item.getRefundReason());
        // Visibility is set in both branches, so recycled rows do not keep another reason's check
        // mark.
        if (item.isSelect()) {
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
    }

}
