/*
 * Empty model, view and presenter contracts for the success screen; the view only inherits
 * BaseView.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member_success;

import com.example.linli.base.BaseView;

public class AddMemberSuccessContract {

    interface Model {
    }

    interface View extends BaseView {
    }

    interface Presenter {
    }

}
