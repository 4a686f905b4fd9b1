/*
 * Wraps two asynchronous ConfigNetManager lookups keyed by a product UUID and hands the parsed
 * results to the attached WifiConfigContract.View. Each request runs independently with its own
 * ResponseCallback, and only the success path reaches the view. The failure path just logs the raw
 * body. The view must still be attached when a callback fires, because each success branch calls
 * getView().
 */
package com.example.linli.MVP.activity.scm.device.wifiConfig;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductDescBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfoResponse;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ProductInfosResponse;
import com.example.linli.okhttp3.entity.responseBody.jdScm.ResultStringResponse;
import com.jd.smartcloudmobilesdk.confignet.ConfigNetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

public class WifiConfigPresenter extends BasePresenter<WifiConfigContract.View> implements WifiConfigContract.Presenter {
    /**
     * Calls the superclass no-argument constructor implicitly; the ClassName argument is not
     * stored.
     */
    public WifiConfigPresenter(String ClassName) {
    }

    public WifiConfigPresenter(String ClassName, boolean isNetCheck) {
        super(isNetCheck);
    }

    @Override
    public void getProductByProductUuid(String productUuid) {
        ConfigNetManager.getProductByProductUuid(productUuid, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                LogUtils.d(responseBody);
                // A body that fails the SDK success check sends the user back instead of showing
                // product info.
                if (CommonUtil.isSuccessWithToast(getView().getContext(), responseBody)) {
                    // The body is parsed straight into ProductInfoResponse with the parseToT
                    // helper; nothing else is stored here.
                    ProductInfoResponse productInfoResponse = ProductInfosResponse.parseToT(responseBody, ProductInfoResponse.class);
                    getView().setProductInfoResponse(productInfoResponse);
                } else {
                    getView().back();
                }
            }


            @Override
            public void onFailure(String responseBody) {
                LogUtils.d(responseBody);
            }
        });
    }

    @Override
    public void getProductDesc(String productUuid) {
        ConfigNetManager.getProductDesc(productUuid, new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // The response wraps the description as a JSON string in its result field, so it
                // is parsed twice: first the envelope, then result into ProductDescBean.
                ResultStringResponse resultStringResponse = ResultStringResponse.parseToT(responseBody, ResultStringResponse.class);
                // An empty or null result skips the view update entirely.
                if (!TextUtils.isEmpty(resultStringResponse.getResult())) {
                    try {
                        ProductDescBean productDescBean = GsonUtils.fromJson(resultStringResponse.getResult(), ProductDescBean.class);
                        getView().showProductDescBean(productDescBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String responseBody) {
                LogUtils.d(responseBody);
            }
        });
    }
}
