/*
 * Shows each area entry as one text row holding its area name; the adapter keeps no state, so
 * selection is handled by the code that attaches click listeners.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;

/***
 * 选择地区数据
 */
public class SelectAreaDataAdapter extends BaseQuickAdapter<AreaDataBean, BaseViewHolder> {
    public SelectAreaDataAdapter() {
        super(R.layout.listitem_select_area_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDataBean item) {
        helper.setText(R.id.tv_area_name, item.getAreaName());
    }
}
