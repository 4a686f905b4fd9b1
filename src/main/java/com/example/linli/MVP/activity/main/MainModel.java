/*
 * Model for the main screen that adds nothing beyond BaseModel.
 */
package com.example.linli.MVP.activity.main;

import com.example.linli.base.BaseModel;

public class MainModel extends BaseModel implements MainContract.Model{
    public MainModel(String ClassName) {
        super(ClassName);
    }

}
