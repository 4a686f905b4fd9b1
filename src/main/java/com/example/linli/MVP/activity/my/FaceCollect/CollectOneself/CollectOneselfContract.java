package com.example.linli.MVP.activity.my.FaceCollect.CollectOneself;

import com.example.linli.base.BaseView;

/**
 * Groups the View, Model and Presenter interfaces for the self collection screen, all empty, with
 * View extending BaseView.
 */
public class CollectOneselfContract{
    //需要View层实现的功能
    public interface View extends BaseView{

    }
    //需要Model层实现的功能
    public interface Model{

    }
    //需要Presenter层实现的功能
    public interface Presenter{

    }
}
