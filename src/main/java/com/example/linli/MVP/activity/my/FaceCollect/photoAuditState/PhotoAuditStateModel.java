/*
 * Model for the rejection screen; it only passes the class name to BaseModel and adds no requests.
 */
package com.example.linli.MVP.activity.my.FaceCollect.photoAuditState;

import com.example.linli.base.BaseModel;

public class PhotoAuditStateModel extends BaseModel implements PhotoAuditStateContract.Model {

    public PhotoAuditStateModel(String className) {
        super(className);
    }
}
