/*
 * Presenter for the PIN screen, created by the activity with its class name; it declares no
 * operations.
 */
package com.example.linli.MVP.activity.cos.InputPassWord;

import com.example.linli.base.BasePresenter;

public class InputPwdPresenter extends BasePresenter<InputPwdContact.View> implements InputPwdContact.Presenter {

    private InputPwdContact.Model mModel;

    public InputPwdPresenter(String className) {
    }
}
