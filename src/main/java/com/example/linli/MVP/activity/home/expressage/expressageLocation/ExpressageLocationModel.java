/*
 * Model for the address picker; it adds nothing and only passes the class name on to BaseModel.
 */
package com.example.linli.MVP.activity.home.expressage.expressageLocation;

import com.example.linli.base.BaseModel;

public class ExpressageLocationModel extends BaseModel implements ExpressageLocationContract.Model {
    public ExpressageLocationModel(String className) {
        super(className);
    }
}
