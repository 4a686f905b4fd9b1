/*
 * Passes its tag to BaseModel and adds no requests of its own.
 */
package com.example.linli.MVP.activity.scm.selectHome;

import com.example.linli.base.BaseModel;

public class SelectHomeModel extends BaseModel implements SelectHomeContract.Model {

    public SelectHomeModel(String TAG) {
        super(TAG);
    }

}
