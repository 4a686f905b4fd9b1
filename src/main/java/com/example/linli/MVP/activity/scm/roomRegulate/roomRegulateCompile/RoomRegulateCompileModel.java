/*
 * Holds no logic of its own; it only passes the class type to BaseModel.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile;

import com.example.linli.base.BaseModel;

public class RoomRegulateCompileModel extends BaseModel implements RoomRegulateCompileContract.Model {

    public RoomRegulateCompileModel(String classType) {
        super(classType);
    }
}
