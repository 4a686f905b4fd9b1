/*
 * MVP interfaces for visitor authorization. The presenter takes a filled request, and the model
 * sends it and reports back through the presenter's string callback. The view needs only the base
 * methods.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.authorization;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.example.linli.okhttp3.entity.requestBody.AddShareRecordRequest;

public class AuthorizationContract {
    public interface View extends BaseView {
    }

    public interface Model {
        void createVisitorAuth(AddShareRecordRequest request, BasePresenter<AuthorizationContract.View>.MyStringCallBack back);
    }

    public interface Presenter {
        void createVisitorAuth(AddShareRecordRequest request);
    }
}
