/*
 * Model for the result screen. It only passes the class name to BaseModel and defines no requests.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_result;

import com.example.linli.base.BaseModel;

public class AuthenticationResultModel extends BaseModel implements AuthenticationResultContract.Model
{
    public AuthenticationResultModel(String ClassName)
    {
        super(ClassName);
    }

}
