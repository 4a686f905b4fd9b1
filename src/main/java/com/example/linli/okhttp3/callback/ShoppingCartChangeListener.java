/*
 * Four notifications without arguments, for changes to cart stores, counts, items or edit checks.
 */
package com.example.linli.okhttp3.callback;

public interface ShoppingCartChangeListener {
    void onChangeStoreItem();

    void onChangeShopCount();

    void onChangeShopItem();

    void onEditCheckedChanged();
}
