/*
 * Presenter for the success screen with no behaviour beyond BasePresenter, and it holds no model.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member_success;

import com.example.linli.base.BasePresenter;

public class AddMemberSuccessPresenter extends BasePresenter<AddMemberSuccessContract.View> implements AddMemberSuccessContract.Presenter {
}
