/*
 * Gives each string in the list a relation_house_item row; convert writes nothing into the row, so
 * each row shows only the layout's fixed content.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;

public class ListRelationHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    public ListRelationHouseAdapter(){
        super(R.layout.relation_house_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        
    }
}
