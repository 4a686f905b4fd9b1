/*
 * Sends two POST requests carrying the card id under the given base URL: one fetches the card
 * detail and one deletes the application. Replies go straight to the presenter's callback.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.checkType;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;

public class CheckTypeModel extends BaseModel implements CheckTypeContract.Model {

    public CheckTypeModel(String className) {
        super(className);
    }

    @Override
    public void queryCardDetaild(String url, String id, BasePresenter<CheckTypeContract.View>.MyStringCallBack callback) {
        // Adds a missing trailing slash so the relative path joins cleanly even when the caller
        // did not normalise the URL.
        if (!url.endsWith("/")) {
            url += "/";
        }
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/queryCardById.dd")
                .addParams("cardId", id)
                .build()
                .execute(callback);
    }

    @Override
    public void cancleApply(String url, String id, BasePresenter<CheckTypeContract.View>.MyStringCallBack callback) {
        if (!url.endsWith("/")) {
            url += "/";
        }
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/deleteCardById.dd")
                .addParams("cardId", id)
                .build()
                .execute(callback);
    }
}
