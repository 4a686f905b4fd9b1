/*
 * Pairs the Wi-Fi setup screen with its presenter: the view asks for product info by uuid and,
 * when needed, for the product description, and the presenter answers through the two view
 * callbacks. Model declares nothing.
 */
package com.example.linli.MVP.activity.scm.device.wifiConfig;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoResponse;

public class WifiConfigContract {
    public interface Model {

    }

    public interface View extends BaseView {
        /**
         * Delivers product info; the view reads its config type to decide whether to call
         * getProductDesc.
         */
        void setProductInfoResponse(ProductInfoResponse productDescBean);

        void showProductDescBean(ProductDescBean productDescBean);
    }

    public interface Presenter {
        void getProductByProductUuid(String productUuid);

        void getProductDesc(String productUuid);
    }
}
