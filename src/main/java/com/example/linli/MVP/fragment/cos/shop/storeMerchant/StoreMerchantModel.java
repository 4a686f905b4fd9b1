/*
 * Model for the store merchant screen that adds nothing beyond passing the class name to
 * BaseModel.
 */
package com.example.linli.MVP.fragment.cos.shop.storeMerchant;

import com.example.linli.base.BaseModel;

public class StoreMerchantModel extends BaseModel implements StoreMerchantContract.Model {

    public StoreMerchantModel(String className) {
        super(className);
    }

}
