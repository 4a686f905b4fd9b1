/*
 * Groups the three roles of the key-share feature: the model sends the share and car queries, the
 * presenter starts them, and the view receives the outcome. Model methods take the presenter's
 * callback type, so network results flow back through the presenter to the view.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;

public class MyKeysShareContract {

    public interface Model {

        void addShareRecord(AddShareRecordRequest request, BasePresenter<View>.MyStringCallBack callBack);

        void queryTempCars(BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface View extends BaseView{


        void setShareResponser(boolean result, MyKayShareInfoBean data, String msg);

        void queryCardList(String data);
    }

    public interface Presenter {

        void addShareRecord(AddShareRecordRequest request);
        void queryTempCars();
    }

}
