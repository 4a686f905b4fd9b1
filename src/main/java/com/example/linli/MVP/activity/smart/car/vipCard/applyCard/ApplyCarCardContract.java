/*
 * Declares the three roles for applying a car card. The Model sends each HTTP request and reports
 * to a presenter callback, the Presenter exposes the same requests without callbacks, and the View
 * receives parsed results. Each Presenter method mirrors a Model method except uploadPhoto, which
 * takes no arguments because the presenter draws car number, card id and photo paths from state it
 * already holds.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.applyCard;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.example.linli.okhttp3.entity.responseBody.SmartCarCardType;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPlaceBean;

import java.util.List;

public class ApplyCarCardContract {
    public interface Model {
        /**
         * Unlike the other Model calls this takes no base url, so the request address is fixed
         * inside the Model.
         */
        void queryCarPlace(String houseId,BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack);

        void queryCarCardType(String url,String yardId, BasePresenter<View>.MyStringCallBack callBack);

        void uploadPhoto(String url,String carNumber,String cardId,String imgFileNameA,String imgFileDataA,
                         String imgFileNameB,String imgFileDataB,BasePresenter<View>.MyStringCallBack callBack);


        void queryEndTime(String url,String startDate, String number, BasePresenter<View>.MyStringCallBack callBack);

        void uploadText(String url,ApplyCarCardBean mApplyCarCardBean, BasePresenter<View>.MyStringCallBack callBack);

        void queryCardDetail(String url,String cardId, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void queryCarPlace(String houseId);

        void queryCarCardType(String url,String yardId);

        void uploadPhoto();

        void queryEndTime(String url,String startDate, String number);

        void uploadText(String url,ApplyCarCardBean mApplyCarCardBean);

        void queryCardDetail(String url,String cardId);

    }

    public interface View extends BaseView {
        void queryCardDetailData(SmartCarCardDetail mBean);

        void showCarPlace(List<SmartCarPlaceBean.DataBean> data);

        void showCarCardType(List<SmartCarCardType.DataBean> data);

        void showEndTime(String data);

        /**
         * s is the overall photo upload result; cardId and type carry the card created earlier,
         * and are passed as null and 0 when the chain stops early.
         */
        void upLoadImageState(boolean s, String cardId,int type);
    }
}
