/*
 * Model for the store evaluation screen; it only passes the class name on to BaseModel.
 */
package com.example.linli.MVP.fragment.cos.shop.storeEvaluate;

import com.example.linli.base.BaseModel;

public class StoreEvaluateModel extends BaseModel implements StoreEvaluateContract.Model {

    public StoreEvaluateModel(String className) {
        super(className);
    }
}
