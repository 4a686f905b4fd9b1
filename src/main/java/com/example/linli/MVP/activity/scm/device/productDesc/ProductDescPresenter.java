/*
 * Loads a product's setup description through the smart cloud SDK's ConfigNetManager and passes it
 * to the view. The SDK response is first parsed as a wrapper whose result field is itself a JSON
 * string, and that string is then parsed into ProductDescBean. An empty result, a parse exception
 * or a failed request produces no view callback; the last two are only printed or logged.
 */
package com.example.linli.MVP.activity.scm.device.productDesc;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ResultStringResponse;
import com.jd.smartcloudmobilesdk.confignet.ConfigNetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

public class ProductDescPresenter extends BasePresenter<ProductDescContract.View> implements ProductDescContract.Presenter{
    public ProductDescPresenter(String className) {
    }

    public ProductDescPresenter(String className, boolean isShowProgress) {
        super(isShowProgress);
    }

    @Override
    public void getProductDesc(String productUuid) {
        ConfigNetManager.getProductDesc(productUuid, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                ResultStringResponse resultStringResponse = ResultStringResponse.parseToT(json, ResultStringResponse.class);
                // A null or empty result string skips the second parse entirely.
                if (!TextUtils.isEmpty(resultStringResponse.getResult())) {
                    // The try also covers the view call, so an exception thrown inside
                    // showProductDescBean is caught and printed here too.
                    try {
                        ProductDescBean productItemEntity = GsonUtils.fromJson(resultStringResponse.getResult(), ProductDescBean.class);
                        getView().showProductDescBean(productItemEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d(msg);
            }
        });
    }
}
