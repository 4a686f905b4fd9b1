/*
 * Declares empty view, presenter and model roles for the order tabs screen, whose view adds
 * nothing to BaseView.
 */
package com.example.linli.MVP.activity.cos.order_type_new;

import com.example.linli.base.BaseView;

public class OrderTypeNewContract {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }

    public interface Model {

    }
}
