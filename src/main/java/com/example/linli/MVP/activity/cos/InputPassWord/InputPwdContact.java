/*
 * Groups the PIN screen's view, presenter and model contracts; the view only inherits BaseView.
 */
package com.example.linli.MVP.activity.cos.InputPassWord;

import com.example.linli.base.BaseView;

public class InputPwdContact {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }

    public interface Model {

    }

}
