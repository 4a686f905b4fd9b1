/*
 * Empty model for the share record details screen; it only passes the class name to BaseModel.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import com.example.linli.base.BaseModel;

public class ShareRecodeDetailsModel extends BaseModel implements ShareRecordDetailsContract.Model {
    public ShareRecodeDetailsModel(String className) {
        super(className);
    }
}
