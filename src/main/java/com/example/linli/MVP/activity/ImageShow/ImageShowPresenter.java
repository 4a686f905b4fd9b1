package com.example.linli.MVP.activity.ImageShow;

import com.example.linli.base.BasePresenter;

public class ImageShowPresenter extends BasePresenter<ImageShowContract.View> implements ImageShowContract.Presenter {

    private ImageShowContract.Model mModel;

    public ImageShowPresenter(String className) {
        // The model is built from the same class name the presenter receives.
        mModel = new ImageShowModel(className);
    }
}
