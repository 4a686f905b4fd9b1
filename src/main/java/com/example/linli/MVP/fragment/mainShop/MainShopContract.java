/*
 * Declares the view, presenter and model roles for the shop home page. The presenter starts the
 * flash sale and bitui queries, and the model sends each request with a presenter callback.
 * Results reach the view through its two setters.
 */
package com.example.linli.MVP.fragment.mainShop;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.example.linli.okhttp3.entity.responseBody.JdFlashSaleResponse;

import java.util.List;

public class MainShopContract {

    public interface View extends BaseView {
        void setJdFlashSales(List<JdFlashSaleResponse.DataBean> flashSales);

        void setChannelBitui(JdChannelItemResponse response);
    }

    public interface Presenter {

        void queryFlashSale();

        void queryChannelBitui();
    }

    public interface Model {
        void queryFlashSale(BasePresenter<MainShopContract.View>.MyStringCallBack back);

        void queryChannelBitui(BasePresenter<MainShopContract.View>.MyStringCallBack back);

    }

}
