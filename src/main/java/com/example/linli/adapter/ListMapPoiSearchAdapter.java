/*
 * Lists map point-of-interest search results, showing each one's name and address in the same row
 * layout as the suggestion list.
 */
package com.example.linli.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class ListMapPoiSearchAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public ListMapPoiSearchAdapter() {
        super(R.layout.listitem_suggestion_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {

        String province = item.province;
        String city = item.city;
        String area = item.area;
        String address = item.address;
        // The two setText calls chain on the same holder, filling the name line and then the
        // address line.
        helper.setText(R.id.tv_search_name, item.getName()).setText(R.id.tv_search_address, item.address);


    }
}
