/*
 * A model with no requests of its own; it only passes the class name to BaseModel.
 */
package com.example.linli.MVP.activity.my.FaceCollect.CollectMember;

import com.example.linli.base.BaseModel;

public class CollectMemberModel extends BaseModel implements CollectMemberContract.Model {
    public CollectMemberModel(String className) {
        super(className);
    }
}
