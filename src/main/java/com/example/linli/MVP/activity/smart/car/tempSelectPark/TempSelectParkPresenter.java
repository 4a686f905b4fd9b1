/*
 * Presenter with no operations; the constructor only builds a TempSelectParkModel from the url and
 * keeps it in mModel.
 */
package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import com.example.linli.base.BasePresenter;

public class TempSelectParkPresenter extends BasePresenter<TempSelectParkContract.View> implements TempSelectParkContract.Presenter {

    private TempSelectParkContract.Model mModel;

    public TempSelectParkPresenter(String url) {
        mModel = new TempSelectParkModel(url);
    }



}
