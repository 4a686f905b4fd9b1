/*
 * Declares empty view, presenter and model roles for the store evaluation screen.
 */
package com.example.linli.MVP.fragment.cos.shop.storeEvaluate;

import com.example.linli.base.BaseView;

public class StoreEvaluateContract {


    public interface View extends BaseView {
    }

    public interface Presenter {
    }

    public interface Model {
    }
}
