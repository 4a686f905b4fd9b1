/*
 * Builds the two POST requests for the goods list as form parameters and runs them with the
 * presenter's callback, so the replies arrive in the presenter's anonymous handlers.
 */
package com.example.linli.MVP.activity.home.lifeServiceTypeList;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class LifeServiceTypeListModel extends BaseModel implements LifeServiceTypeListContract.Model {
    public LifeServiceTypeListModel(String className) {
        super(className);
    }

    @Override
    public void queryGoodsByType(String type, int pageIndex, String pageSize, BasePresenter<LifeServiceTypeListContract.View>.MyStringCallBack callBack) {
        // pageIndex is turned into text by string concatenation, so page 2 is sent as "2".
        initBaseOkHttpPOST().url(UrlStore.JDLife.queryGoodsByType).addParams("type", type).addParams("pageIndex", pageIndex + "").addParams("pageSize", pageSize).build().execute(callBack);
    }

    @Override
    public void queryDetailUrl(String houseId, String materialUrl, BasePresenter<LifeServiceTypeListContract.View>.MyStringCallBack callBack) {
        // Uses the Cos variant of the base POST builder, unlike the goods query above.
        initBaseOkHttpCosPOST().url(UrlStore.JDLife.queryDetailUrl).addParams("houseId", houseId).addParams("materialUrl", materialUrl).build().execute(callBack);
    }
}
