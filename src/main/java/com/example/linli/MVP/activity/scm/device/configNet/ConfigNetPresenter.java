/*
 * Presenter with no logic of its own; both constructors ignore className and only forward to
 * BasePresenter, the second passing isActivity.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import com.example.linli.base.BasePresenter;

public class ConfigNetPresenter extends BasePresenter<ConfigNetContract.View> implements ConfigNetContract.Presenter {

    public ConfigNetPresenter(String className) {
        super();
    }

    public ConfigNetPresenter(String className, boolean isActivity) {
        super(isActivity);
    }
}
