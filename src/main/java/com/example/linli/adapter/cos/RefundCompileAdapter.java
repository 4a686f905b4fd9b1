/*
 * Lists goods of an order for a refund edit screen, each with a checkbox. The checkbox state is
 * read from and written to the bean's Cb_Select flag, so the selection lives in the data list
 * rather than in the views.
 */
package com.example.linli.adapter.cos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.RefundQueryGoodsBean;

public class RefundCompileAdapter extends BaseQuickAdapter<RefundQueryGoodsBean.DataBean, BaseViewHolder> {

    public RefundCompileAdapter() {
        super(R.layout.listitem_refund_compile, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundQueryGoodsBean.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_size, "规格：" + item.getItemType())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_price, "￥" + item.getItemPrice());

        ImageView imageView = helper.getView(R.id.iv_goods_icon);
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(imageView);

        CheckBox checkBox = helper.getView(R.id.cb_select);
        // Restoring the checked state from the bean on each bind keeps recycled checkboxes showing
        // their own goods' state.
        checkBox.setChecked(item.isCb_Select());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean flag without notifying the adapter; the checkbox has already
                // redrawn itself, so the view and the bean stay in step.
                item.setCb_Select(!item.isCb_Select());
            }
        });
        //只允许退款状态为-1或2的商品做选择
        boolean enable = item.getRefundState() == -1 | item.getRefundState() == 2;
        if (enable) {
            checkBox.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
        }

    }
}
