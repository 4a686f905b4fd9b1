/*
 * Model for the record-switching screen; it only passes ClassName to BaseModel.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord;

import com.example.linli.base.BaseModel;

public class QueryRecordModel extends BaseModel implements QueryRecordContract.Model {

    public QueryRecordModel(String ClassName){
        super(ClassName);
    }
}
