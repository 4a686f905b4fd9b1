/*
 * Lists houses for the smart elevator screen by name, showing a marker image only on entries whose
 * select flag is set; the flag lives on each data item, so changing selection means updating items
 * and refreshing.
 */
package com.example.linli.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;

/**
 * 文件描述：智能电梯电梯列表的适配器
 */
public class SmartElevatorItemListAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {

    public SmartElevatorItemListAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getHouseName());
        if (item.isSelectState()) {
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }

    }
}
