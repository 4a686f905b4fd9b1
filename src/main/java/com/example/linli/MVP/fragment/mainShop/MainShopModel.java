/*
 * Sends the two shop home page requests as POST calls built by BaseModel. Each request passes the
 * presenter's callback to execute, so the reply goes back to MainShopPresenter.
 */
package com.example.linli.MVP.fragment.mainShop;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class MainShopModel extends BaseModel implements MainShopContract.Model {

    public MainShopModel(String className) {
        super(className);
    }
    @Override
    public void queryFlashSale(BasePresenter<MainShopContract.View>.MyStringCallBack back) {
        // Size 3 asks for three flash sale items, which fill one row of the fragment's
        // three-column grid.
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.queryFlashSale)
                .addParams("size", "3")
                .build()
                .execute(back);
    }

    @Override
    public void queryChannelBitui(BasePresenter<MainShopContract.View>.MyStringCallBack back) {
        initBaseOkHttpPOST()
                .url(UrlStore.JDLife.queryChannel)
                .addParams("channel", "7")
                .addParams("pageNum", "1")
                .addParams("pageSize", "3")
                .build()
                .execute(back);
    }

}
