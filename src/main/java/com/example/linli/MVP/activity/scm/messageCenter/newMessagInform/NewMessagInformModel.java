/*
 * Model for the notification screen; it only passes the class name to BaseModel and adds no
 * methods.
 */
package com.example.linli.MVP.activity.scm.messageCenter.newMessagInform;

import com.example.linli.base.BaseModel;

public class NewMessagInformModel extends BaseModel implements NewMessagInformContract.Model {
    public NewMessagInformModel(String ClassName) {
        super(ClassName);
    }
}
