/*
 * Model with no members beyond the base model built from the given class name.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag;

import com.example.linli.base.BaseModel;

public class OpenRecordsModel extends BaseModel implements OpenRecordsContract.Model {

    public OpenRecordsModel(String className) {
        super(className);
    }
}
