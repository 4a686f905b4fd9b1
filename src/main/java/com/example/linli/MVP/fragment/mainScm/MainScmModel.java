/*
 * Model for the fragment that only passes its tag to BaseModel.
 */
package com.example.linli.MVP.fragment.mainScm;

import com.example.linli.base.BaseModel;

public class MainScmModel extends BaseModel implements MainScmContract.Model {
    public MainScmModel(String tag) {
        super(tag);
    }
}
