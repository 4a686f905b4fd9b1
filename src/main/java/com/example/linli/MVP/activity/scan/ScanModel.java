/*
 * Model for the scan screen; it only passes the class name to BaseModel.
 */
package com.example.linli.MVP.activity.scan;

import com.example.linli.base.BaseModel;

public class ScanModel extends BaseModel implements ScanContract.Model {
    public ScanModel(String className) {
        super(className);
    }
}
