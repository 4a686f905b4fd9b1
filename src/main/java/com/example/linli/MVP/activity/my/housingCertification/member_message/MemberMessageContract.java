/*
 * Groups the three interfaces that the member screen's layers implement: the activity as View,
 * MemberMessagePresent as Presenter and MemberMessageModel as Model. Each presenter call is
 * forwarded to the model with a callback that ends in one of the View result methods.
 */
package com.example.linli.MVP.activity.my.housingCertification.member_message;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseResult;
import com.example.linli.base.BaseView;

public class MemberMessageContract {

    public interface Presenter {
        void updateRelationShip(int relationShip,String id);
        void deleteMember(String id);
    }

    public interface View extends BaseView{
        void showMyselfMessage();
        void showMemberMessage();
        void updateRelationResult(BaseResult result);
        void deleteMemberResult(BaseResult result);
    }

    public interface Model {
        void updateRelationShip(int relationShip,String id,BasePresenter.MyStringCallBack callBack);
        void deleteMember(String id, BasePresenter.MyStringCallBack callBack);
    }
}
