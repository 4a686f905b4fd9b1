/*
 * Posts one parent id to the Cos area endpoint under the key areaId and leaves the raw reply to
 * the presenter's callback. The activity asks for the top level with "0".
 */
package com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.UrlStore;

public class SelectReceivingAreaModel extends BaseModel implements SelectReceivingAreaContract.Model {
    public SelectReceivingAreaModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getAreaData(String parentId, BasePresenter<SelectReceivingAreaContract.View>.MyStringCallBack mCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.getAreaData)
                .addParams("areaId", parentId)
                .build()
                .execute(mCallBack);
    }
}
