/*
 * Holds three empty interfaces; View adds nothing to BaseView, and Presenter and Model declare no
 * methods.
 */
package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import com.example.linli.base.BaseView;

public class TempSelectParkContract {
    public interface View extends BaseView{


    }
    public interface Presenter{

    }

    public interface Model{

    }
}
