/*
 * Groups the empty view, model and presenter interfaces that the notification web screen
 * implements.
 */
package com.example.linli.MVP.fragment.wyNotify;

import com.example.linli.base.BaseView;

public class WyNotifyContract {
    public interface View extends BaseView {
    }

    public interface Model {
    }

    public interface Presenter {
    }
}
