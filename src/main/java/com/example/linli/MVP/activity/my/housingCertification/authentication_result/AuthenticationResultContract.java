/*
 * Empty Presenter, Model and View interfaces that tie together the result screen's classes; View
 * adds nothing beyond BaseView.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_result;

import com.example.linli.base.BaseView;

public class AuthenticationResultContract {

    //Presenter层
    interface Presenter {

    }
    // Model层
    interface Model {

    }

    // View层
    interface View extends BaseView {

    }
}
