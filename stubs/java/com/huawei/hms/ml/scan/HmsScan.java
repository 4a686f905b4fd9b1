// Stand-in for Huawei Scan Kit's HmsScan: here only the barcode format constants that callers name.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
