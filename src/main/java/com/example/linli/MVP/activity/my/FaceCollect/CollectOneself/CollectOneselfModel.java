/*
 * Model for the self collection screen; it adds no requests and only hands the class name to
 * BaseModel.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectOneself;

import com.example.linli.base.BaseModel;

public class CollectOneselfModel extends BaseModel implements CollectOneselfContract.Model {
    public CollectOneselfModel(String className) {
        super(className);
    }
}
