/*
 * Model for the notification screen; it only passes the class name up to BaseModel.
 */
package com.example.linli.MVP.fragment.wyNotify;

import com.example.linli.base.BaseModel;

public class WyNotifyModel extends BaseModel implements WyNotifyContract.Model {

    public WyNotifyModel(String className) {
        super(className);
    }
}
