/*
 * Model for the room picker; it only hands the class name to BaseModel.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.addRoom;

import com.example.linli.base.BaseModel;

public class AddRoomModel extends BaseModel implements AddRoomContract.Model {
    public AddRoomModel(String ClassName) {
        super(ClassName);
    }
}
