/*
 * Callback contract for SKU picking: one method receives a chosen SKU bean, and two receive an
 * attribute being selected or unselected.
 */
package com.example.linli.view.sku_view.view;

import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;
import com.example.linli.view.sku_view.bean.SkuAttribute;

/**
 * 描述：sku的监听者
 */
public interface OnSkuListener {

    void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku);

    void onSelect(SkuAttribute attribute);

    void onUnselected(SkuAttribute attribute);
}
