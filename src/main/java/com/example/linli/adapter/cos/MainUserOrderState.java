/*
 * Shows order-state entries as an icon and a title, with the constructor's list as the initial
 * data. item.image must be a drawable resource id, because it goes to setImageResource.
 */
package com.example.linli.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.MainHomeTypeBean;

import java.util.List;

public class MainUserOrderState extends BaseQuickAdapter<MainHomeTypeBean, BaseViewHolder> {

    public MainUserOrderState(List<MainHomeTypeBean> listMeSeek) {
        super(R.layout.listitem_order_state,listMeSeek);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainHomeTypeBean item) {
        holder.setImageResource(R.id.iv_type,item.image);
        holder.setText(R.id.tv_type,item.title);
    }




}
