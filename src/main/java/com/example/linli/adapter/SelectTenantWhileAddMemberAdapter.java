/*
 * Shows each home entry as one centered text row holding only its name, for picking a tenant while
 * adding a member; click handling is attached by the caller.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.HomeBean;

/**
 * 在添加成员时，选择租客
 */
public class SelectTenantWhileAddMemberAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    public SelectTenantWhileAddMemberAdapter() {
        super(R.layout.single_txt_center_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {

        helper.setText(R.id.tv_content, item.getName());


    }


}
