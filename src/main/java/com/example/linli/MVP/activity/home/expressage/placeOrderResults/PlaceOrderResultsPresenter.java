/*
 * Presenter whose model has no operations. Both constructors only create that model from the class
 * name. The second constructor also hands the event-bus flag to BasePresenter. No callback methods
 * are defined in this class.
 */
package com.example.linli.MVP.activity.home.expressage.placeOrderResults;

import com.example.linli.base.BasePresenter;

public class PlaceOrderResultsPresenter extends BasePresenter<PlaceOrderResultsContract.View> implements PlaceOrderResultsContract.Presenter, BasePresenter.DDStringCallBack {

    private PlaceOrderResultsContract.Model mModel;

    public PlaceOrderResultsPresenter(String className) {
        mModel = new PlaceOrderResultsModel(className);
    }

	public PlaceOrderResultsPresenter(String className, boolean isRegisterEventBus) {
        super(isRegisterEventBus);
		mModel = new PlaceOrderResultsModel(className);
	}
}
