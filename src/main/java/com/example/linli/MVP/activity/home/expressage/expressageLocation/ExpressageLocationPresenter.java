/*
 * Presenter for the address picker; it builds its model from the class name and declares no
 * methods of its own.
 */
package com.example.linli.MVP.activity.home.expressage.expressageLocation;

import com.example.linli.base.BasePresenter;

public class ExpressageLocationPresenter extends BasePresenter<ExpressageLocationContract.View> implements ExpressageLocationContract.Presenter, BasePresenter.DDStringCallBack {
    private ExpressageLocationContract.Model mModel;

    public ExpressageLocationPresenter(String ClassName){
        super();
        mModel = new ExpressageLocationModel(ClassName);
    }
    /**
     * Differs from the other constructor only by passing conn on to BasePresenter.
     */
    public ExpressageLocationPresenter(String ClassName, boolean conn){
        super(conn);
        mModel = new ExpressageLocationModel(ClassName);
    }

}
