/*
 * Runs the two store-info queries through StoreInfoModel and turns each raw response into a view
 * update. Each callback calls the base callback first, then parses the string into a typed
 * response. It then routes either the data or the server's message to the view. The two handlers
 * treat an unparseable response differently: the detail query drops it silently, while the
 * customer-service query shows a fallback message.
 */
package com.example.linli.MVP.activity.cos.storeInfo;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.responseBody.cos.CosStoreInfoResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;

import okhttp3.Call;

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.View> implements StoreInfoContract.Presenter {

    private StoreInfoModel mModel;

    public StoreInfoPresenter(String className) {
        super(false);
        mModel = new StoreInfoModel(className);
    }

    @Override
    public void queryDetailByShopId(String shopId) {
        mModel.queryDetailByShopId(shopId, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                CosStoreInfoResponse cosStoreInfoResponse = BaseResult.parseToT(response, CosStoreInfoResponse.class);
                // An unparseable response ends handling here, so the view gets neither data nor a
                // message.
                if (cosStoreInfoResponse == null) return;

                if (cosStoreInfoResponse.isState()) {
                    getView().setCosStoreInfo(cosStoreInfoResponse.getData());
                } else {
                    getView().showMsg(cosStoreInfoResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                // The progress bar is hidden before parsing, so it clears on every delivered
                // response, including ones that fail to parse. Errors only reach the base onError.
                getView().hideProgressBar();
                ImAccountResponse imAccountResponse = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                if (imAccountResponse == null) {
                    // A response that cannot be parsed is shown as "this shop has no customer
                    // service set up".
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // A failed state and a successful state with no data both show the server's
                // message. Only a successful response that carries data is passed on, and it is
                // passed whole.
                if (!imAccountResponse.isState() || imAccountResponse.getData() == null) {
                    getView().showMsg(imAccountResponse.getMsg());
                } else {
                    getView().setImAccountResponse(imAccountResponse);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


}
