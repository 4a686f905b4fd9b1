/*
 * One page of list products: data holds the page's items, and pageNum and pageCount are read-only
 * paging values.
 */
package com.example.linli.okhttp3.entity.bean.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 分页的商品列表
 */
public class ShopsBean extends BaseResult {
    private List<ShopItem> data;
    private int pageNum;
    private int pageCount;

    public List<ShopItem> getData() {
        return data;
    }

    public void setData(List<ShopItem> data) {
        this.data = data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }
}
