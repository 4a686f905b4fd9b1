/*
 * Declares the three roles of the temp-pay screen. The model sends HTTP requests and reports to a
 * presenter callback, and the presenter starts those requests. The view receives either a
 * parking-area result or a fee result.
 */
package com.example.linli.MVP.activity.smart.car.tempPayNew;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

public class TempPayNewContract {
    public interface Model{

        void getQrcodeData(String codeId, BasePresenter<View>.MyStringCallBack stringCallBack);

        /**
         * There are two getCarLTFee overloads. This one takes its area details from a QR-code
         * lookup result, while the next queries by car number alone.
         */
        void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean, BasePresenter<View>.MyStringCallBack stringCallBack);

        void getCarLTFee(String carNumber, BasePresenter<View>.MyStringCallBack stringCallBack);

        void addPalyAndConsumptionByApp(String  putOfRecordId, String  type, BasePresenter<View>.MyStringCallBack stringCallBack);
    }

    public interface Presenter{

        void getQrcodeData(String codeId);

        void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean);

        void getCarLTFee(String carNumber);

        void addPalyAndConsumptionByApp(String  putOfRecordId, String  type);
    }

    public interface View extends BaseView {
        void setAreaData(SmartCarQRCodeBean smartCarQRCodeBean);

        void setCarLTFee(CarLTFeeNewResponse carLTFeeResponse);
    }
}
