/*
 * Presenter for the order tabs screen; it declares a model field but adds no methods to
 * BasePresenter.
 */
package com.example.linli.MVP.activity.cos.order_type_new;

import com.example.linli.base.BasePresenter;

public class OrderTypeNewPresenter extends BasePresenter<OrderTypeNewContract.View>
        implements OrderTypeNewContract.Presenter {

    private OrderTypeNewContract.Model mModel;

}
