package com.example.linli.MVP.activity.ImageShow;

import com.example.linli.base.BaseModel;

/**
 * Holds no logic of its own. It only hands the class name to BaseModel.
 */
public class ImageShowModel extends BaseModel implements ImageShowContract.Model {
    public ImageShowModel(String className) {
        super(className);
    }
}
