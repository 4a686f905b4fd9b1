/*
 * Lists map search suggestions, showing each suggestion's key as the name line and its address
 * below, in the same row layout as the POI search list.
 */
package com.example.linli.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class ListMapSuggestionSearchAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    public ListMapSuggestionSearchAdapter() {
        super(R.layout.listitem_suggestion_search, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        helper.setText(R.id.tv_search_name,item.getKey()).setText(R.id.tv_search_address, item.getAddress());
    }
}
