/*
 * A model for the success screen that adds nothing to BaseModel; it only passes the class name to
 * the base constructor.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member_success;

import com.example.linli.base.BaseModel;

public class AddMemberSuccessModel extends BaseModel implements AddMemberSuccessContract.Model{
    public AddMemberSuccessModel(String className) {
        super(className);
    }
}
