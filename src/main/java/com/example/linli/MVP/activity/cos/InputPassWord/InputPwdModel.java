/*
 * Model for the PIN screen; it only passes the caller's class name to BaseModel.
 */
package com.example.linli.MVP.activity.cos.InputPassWord;

import com.example.linli.base.BaseModel;

public class InputPwdModel extends BaseModel implements InputPwdContact.Model {
    public InputPwdModel(String className) {
        super(className);
    }
}
