/*
 * Empty MVP interfaces that type the config-net screen; View only extends BaseView.
 */
package com.example.linli.MVP.activity.scm.device.configNet;

import com.example.linli.base.BaseView;

public class ConfigNetContract {

    public interface Model {

    }

    public interface View extends BaseView {

    }

    public interface Presenter {

    }
}
