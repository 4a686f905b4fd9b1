/*
 * Declares the empty view, presenter and model interfaces that this screen's MVP classes
 * implement.
 */
package com.example.linli.MVP.activity.scm.messageCenter.newMessagInform;

import com.example.linli.base.BaseView;

public class NewMessagInformContract {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }

    public interface Model {

    }
}
