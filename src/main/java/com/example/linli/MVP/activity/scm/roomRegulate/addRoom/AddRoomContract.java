/*
 * Declares the empty view, presenter and model interfaces that the room picker's MVP classes
 * implement.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.addRoom;

import com.example.linli.base.BaseView;

public class AddRoomContract {
    public interface View extends BaseView {

    }

    public interface Presenter {

    }

    public interface Model {

    }
}
