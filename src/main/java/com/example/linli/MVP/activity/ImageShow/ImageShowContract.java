package com.example.linli.MVP.activity.ImageShow;

import com.example.linli.base.BaseView;

/**
 * Groups this screen's MVP roles. All three interfaces are empty markers.
 */
public class ImageShowContract {

    public interface Presenter {
    }

    public interface Model {
    }

    public interface View extends BaseView {

    }
}
