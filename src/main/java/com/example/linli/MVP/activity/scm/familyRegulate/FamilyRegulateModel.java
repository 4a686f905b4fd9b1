/*
 * Model for the family screen; it only passes the class name to BaseModel.
 */
package com.example.linli.MVP.activity.scm.familyRegulate;

import com.example.linli.base.BaseModel;

public class FamilyRegulateModel extends BaseModel implements FamilyRegulateContract.Model {
    public FamilyRegulateModel(String ClassName) {
        super(ClassName);
    }

}
