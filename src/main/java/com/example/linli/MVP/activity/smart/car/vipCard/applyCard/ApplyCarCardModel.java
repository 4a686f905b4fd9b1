/*
 * Builds and fires POST requests for the car card screens through BaseModel's initBaseOkHttpPOST,
 * handing each reply to the presenter's MyStringCallBack. Apart from queryCarPlace, which posts to
 * one fixed address, each method takes a base url, appends a slash when it is missing and adds a
 * fixed endpoint path. ApplyCarCardModel holds no fields of its own; ordering, such as saving the
 * form before sending photos, is left to the presenter.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.applyCard;

import com.example.linli.base.BaseModel;
import com.example.linli.base.BasePresenter;
import com.example.linli.okhttp3.entity.responseBody.ApplyCarCardBean;

import java.io.File;

public class ApplyCarCardModel extends BaseModel implements ApplyCarCardContract.Model {

    public ApplyCarCardModel(String url) {
        super(url);
    }

    @Override
    public void queryCarPlace(String houseId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url("http://parking.example/parkplat/cloudParking/app/queryParkingAreas")
                .addParams("houseId", houseId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryCarCardType(String url,String yardId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        // url must be non-null, since endsWith is called on it; the slash check lets callers pass
        // a base with or without a trailing slash, so both base and base/ give
        // base/netPark/appManagement/queryCardTypeByYardId.dd.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/queryCardTypeByYardId.dd")
                .addParams("yardId", yardId)
                .build()
                .execute(callBack);
    }


    /**
     * Each photo arrives as a file name plus a local file path; imgFileData and imgFileData1 are
     * wrapped as File objects and sent as parts named file and file2, beside the cardId and carNo
     * fields.
     */
    @Override
    public void uploadPhoto(String url,String carNumber,String cardId,String imgFileName, String imgFileData,
                            String imgFileName1, String imgFileData1, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/fileupload.dd")
                .addParams("cardId", cardId)
                .addParams("carNo", carNumber)
                .addFile("file", imgFileName, new File(imgFileData))
                .addFile("file2", imgFileName1, new File(imgFileData1))
                .build()
                .execute(callBack);
    }

    @Override
    public void queryEndTime(String url,String startDate, String number, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/getEndDate.dd")
                .addParams("startDate", startDate)
                .addParams("number", number)
                .build()
                .execute(callBack);
    }

    @Override
    public void uploadText(String url, ApplyCarCardBean mApplyCarCardBean, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // Sends every field of the form bean as a string param; cardId and real are joined with an
        // empty string to turn them into text, and platform is always APP.
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/saveCardByApp.dd")
                .addParams("cardId", mApplyCarCardBean.getCardId() + "")
                .addParams("yardId", mApplyCarCardBean.getYardId())
                .addParams("yardName", mApplyCarCardBean.getYardName())
                .addParams("cardTypeId", mApplyCarCardBean.getCardTypeId())
                .addParams("tcyYardId", mApplyCarCardBean.getTcyYardId())
                .addParams("cardTypeName", mApplyCarCardBean.getCardTypeName())
                .addParams("takeTime", mApplyCarCardBean.getTakeTime())
                .addParams("propertyId", mApplyCarCardBean.getPropertyId())
                .addParams("propertyName", mApplyCarCardBean.getPropertyName())
                .addParams("loseTime", mApplyCarCardBean.getLoseTime())
                .addParams("totalamount", mApplyCarCardBean.getTotalamount())
                .addParams("platform", "APP")
                .addParams("real", mApplyCarCardBean.getReal() + "")
                .addParams("carNo", mApplyCarCardBean.getCarNo())
                .addParams("number", mApplyCarCardBean.getNumber())
                .build()
                .execute(callBack);
    }

    @Override
    public void queryCardDetail(String url,String cardId, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // Fetches one card by id, with the same base-url handling as the other requests.
        initBaseOkHttpPOST()
                .url(url + "netPark/appManagement/queryCardById.dd")
                .addParams("cardId", cardId)
                .build()
                .execute(callBack);
    }
}
