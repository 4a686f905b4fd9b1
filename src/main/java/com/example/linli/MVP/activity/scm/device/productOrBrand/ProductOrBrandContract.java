/*
 * Pairs the device list screen with its presenter: the presenter issues paged requests for a
 * category or for a brand, and the view receives the parsed responses through its two setter
 * callbacks. Model declares nothing.
 */
package com.example.linli.MVP.activity.scm.device.productOrBrand;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfosResponse;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandResponse;

public class ProductOrBrandContract {
    public interface Model {

    }

    public interface View extends BaseView {
        void setProductOrBrandResponse(ProductOrBrandResponse productDescBean);

        void setProductInfos(ProductInfosResponse productInfoResponse);
    }

    public interface Presenter {
        /**
         * The activity passes page numbers counting from 1.
         */
        void getProductOrBrand(String cid, int page);
        void getProductInfos(ProductOrBrandBean productOrBrandBean, int page);
    }
}
