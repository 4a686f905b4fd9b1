package com.example.linli.MVP.activity.scm.device.productDesc;

import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;

/**
 * Groups the interfaces for the setup instructions screen: the presenter loads a product's
 * description by its uuid, and the view receives the parsed ProductDescBean.
 */
public class ProductDescContract {
    public interface View extends BaseView {
        void showProductDescBean(ProductDescBean productItemEntity);
    }
    public interface Model {
    }
    public interface Presenter {
        void getProductDesc(String productUuid);
    }
}
