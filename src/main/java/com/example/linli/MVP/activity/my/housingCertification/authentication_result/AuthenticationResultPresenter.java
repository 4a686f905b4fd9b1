/*
 * Presenter for the result screen with nothing beyond BasePresenter; the activity creates it in
 * createPresenter.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_result;

import com.example.linli.base.BasePresenter;

public class AuthenticationResultPresenter
        extends BasePresenter<AuthenticationResultContract.View>
        implements AuthenticationResultContract.Presenter {

}
