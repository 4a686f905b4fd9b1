/*
 * Empty contracts that tie the smart-tab fragment, presenter and model together; only View
 * inherits anything, from BaseView.
 */
package com.example.linli.MVP.fragment.mainSmart;

import com.example.linli.base.BaseView;

public class MainSmartContract {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }

    public interface Model {

    }
}
