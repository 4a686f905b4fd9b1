/*
 * Shows each home as one line made by joining house, building, unit and property names with no
 * separator. Java string concatenation turns a null part into the text "null".
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListSelectHomeAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder>{

    public ListSelectHomeAdapter(){
        super(R.layout.listitem_select_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        helper.setText(R.id.tv_home_name, item.getHouseName()+ item.getBuildingName() + item.getUnitName() + item.getPropertyName());
    }
}
