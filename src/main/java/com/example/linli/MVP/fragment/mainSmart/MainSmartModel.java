/*
 * Model for the smart-tab screen; it defines no requests and only hands the class name to
 * BaseModel.
 */
package com.example.linli.MVP.fragment.mainSmart;

import com.example.linli.base.BaseModel;

public class MainSmartModel extends BaseModel implements MainSmartContract.Model {

    public MainSmartModel(String className) {
        super(className);
    }
}
