/*
 * Shows each MoneyType's type text in a single_txt_list row and registers that text view as a
 * clickable child, so taps reach the base adapter's child-click listener rather than its
 * item-click listener.
 */
package com.example.linli.adapter.cos.pop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.cos.MoneyType;

// 文本列表adapter
public class StringRecyclerAdapter extends BaseQuickAdapter<MoneyType, BaseViewHolder> {



    public StringRecyclerAdapter() {
        super(R.layout.single_txt_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyType item) {
        // 显示类型文本
        holder.setText(R.id.tv_content, item.getType());
        // 添加子view的点击事件
        holder.addOnClickListener(R.id.tv_content);
    }
}
