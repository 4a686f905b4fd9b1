/*
 * Gives each product description config entry a listitem_product_desc row; convert writes no item
 * field into the view, so rows show only the layout's fixed content.
 */
package com.example.linli.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;

public class ListProductDescAdapter extends BaseQuickAdapter<ProductDescBean.OnkeyconfigBean, BaseViewHolder>
{
    public ListProductDescAdapter()
    {
        super(R.layout.listitem_product_desc);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductDescBean.OnkeyconfigBean item)
    {
        
    }
}
