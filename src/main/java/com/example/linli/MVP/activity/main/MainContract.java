/*
 * Groups the main screen's View, Model and Presenter interfaces, all empty.
 */
package com.example.linli.MVP.activity.main;

import com.example.linli.base.BaseView;

public class MainContract {
    public interface View extends BaseView{

    }

    public interface Model{

    }

    public interface Presenter{
    }
}
