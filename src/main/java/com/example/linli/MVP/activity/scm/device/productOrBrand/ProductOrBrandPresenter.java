/*
 * Sends paged category and brand-product requests through BusinessManager and passes the parsed
 * results to the view. Each request builds a parameter map; its callback checks the reply with
 * CommonUtil.isSuccessWithToast, parses the JSON with parseToT and forwards only a non-null
 * result. Failures are only logged, so the view gets no callback and its list stays as it was.
 */
package com.example.linli.MVP.activity.scm.device.productOrBrand;

import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfosResponse;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductOrBrandResponse;
import com.jd.smartcloudmobilesdk.business.BusinessManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class ProductOrBrandPresenter extends BasePresenter<ProductOrBrandContract.View> implements ProductOrBrandContract.Presenter {

    /**
     * className is accepted but not used, here and in the other constructor.
     */
    public ProductOrBrandPresenter(String className) {
        super();
    }

    public ProductOrBrandPresenter(String className, boolean isOkhttpTest) {
        super(isOkhttpTest);
    }

    @Override
    public void getProductOrBrand(String cid, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Category requests ask for 50 items per page; brand-product requests ask for 10.
        params.put("pageSize", 50);
        params.put("cid", cid);

        BusinessManager.getProductOrBrand(params, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d(data);
                // Only a reply that isSuccessWithToast accepts is parsed; any other reply never
                // reaches the view.
                if (CommonUtil.isSuccessWithToast((getView()).getContext(), data)) {
                    ProductOrBrandResponse b = ProductOrBrandResponse.parseToT(data, ProductOrBrandResponse.class);
                    // A null parse result is dropped without a callback.
                    if (b != null) {
                        (getView()).setProductOrBrandResponse(b);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // No view method is called on failure.
                LogUtils.d(error);
            }
        });
    }

    @Override
    public void getProductInfos(ProductOrBrandBean productOrBrandBean, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        // The category id and the brand id from the tapped brand together narrow the product
        // query.
        params.put("cid", productOrBrandBean.getCid());
        params.put("brand_id", productOrBrandBean.getBrand_id());

        BusinessManager.getProductInfos(params, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d(data);
                if (CommonUtil.isSuccessWithToast((getView()).getContext(), data)) {
                    ProductInfosResponse b = ProductInfosResponse.parseToT(data, ProductInfosResponse.class);
                    if (b != null) {
                        (getView()).setProductInfos(b);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d(error);
            }
        });
    }
}
