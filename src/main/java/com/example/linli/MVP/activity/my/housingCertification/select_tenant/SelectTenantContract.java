/*
 * Declares the view, presenter and model roles for tenant authentication: the presenter's
 * authentication call goes to the model along with a callback, and success reaches the view
 * through getAuthorResult.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_tenant;

import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;

import java.util.Map;

public class SelectTenantContract {
    interface Model {
        public void authentication(Map<String, String> params,BasePresenter.MyStringCallBack callback);
    }

    interface View extends BaseView{

        void getAuthorResult();
    }
    interface Presenter {
        public void authentication(Map<String, String> params);
    }
}
