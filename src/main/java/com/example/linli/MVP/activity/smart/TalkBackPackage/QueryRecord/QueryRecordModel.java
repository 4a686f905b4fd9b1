/*
 * Model for the record screen; it makes no requests of its own and only hands the class name to
 * BaseModel.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import com.example.linli.base.BaseModel;

public class QueryRecordModel extends BaseModel implements QueryRecordContract.Model {

    public QueryRecordModel(String classname) {
        super(classname);
    }
}
