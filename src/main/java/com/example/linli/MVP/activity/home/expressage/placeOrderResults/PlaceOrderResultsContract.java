/*
 * Empty view, presenter and model roles; the view has only what BaseView declares.
 */
package com.example.linli.MVP.activity.home.expressage.placeOrderResults;

import com.example.linli.base.BaseView;

public class PlaceOrderResultsContract {
    public interface  View extends BaseView{
    }
    public interface  Presenter{}
    public interface  Model{}
}
