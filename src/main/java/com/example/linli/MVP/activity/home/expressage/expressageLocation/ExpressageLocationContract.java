/*
 * Empty Model, View and Presenter interfaces for this screen; View extends BaseView.
 */
package com.example.linli.MVP.activity.home.expressage.expressageLocation;

import com.example.linli.base.BaseView;

public class ExpressageLocationContract {
    public interface Model {

    }
    public interface View extends BaseView {

    }
    public interface Presenter {

    }
}
