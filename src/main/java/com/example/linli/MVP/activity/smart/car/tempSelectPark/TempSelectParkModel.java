/*
 * Model with no requests; its constructor only forwards the url to BaseModel.
 */
package com.example.linli.MVP.activity.smart.car.tempSelectPark;

import com.example.linli.base.BaseModel;

public class TempSelectParkModel extends BaseModel implements TempSelectParkContract.Model {

    public TempSelectParkModel(String url) {
        super(url);

    }
}
