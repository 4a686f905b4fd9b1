/*
 * Holds no room operations; it only passes the class name to BaseModel.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList;

import com.example.linli.base.BaseModel;

public class RoomRegulateListModel extends BaseModel implements RoomRegulateListContract.Model{
    public RoomRegulateListModel(String className) {
        super(className);
    }
}
