/*
 * Model with no requests of its own. It only passes the class name on to BaseModel.
 */
package com.example.linli.MVP.activity.home.expressage.placeOrderResults;

import com.example.linli.base.BaseModel;

public class PlaceOrderResultsModel extends BaseModel implements PlaceOrderResultsContract.Model {

	public PlaceOrderResultsModel(String className) {
		super(className);
	}

}
