/*
 * Declares the three roles of the add-member screen. The presenter takes the request maps from the
 * activity, the model sends them with a BasePresenter.MyStringCallBack, and the view receives the
 * QR payload and the insert result.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;

import java.util.Map;

public class AddMemberContract {
    interface Presenter{
        void getAddMemberEWM(Map<String,String> map);
        void insterMember(Map<String, String> map);
    }
    interface Model{
        void getAddMemberEWM(Map<String,String> map, BasePresenter.MyStringCallBack callBack);
        void insterMember(Map<String, String> map, BasePresenter.MyStringCallBack callBack);
    }
    interface View extends BaseView{
        void showQRCode(DataStringBean bean);
        void showInsterResult(BaseResult bean);
    }
}
