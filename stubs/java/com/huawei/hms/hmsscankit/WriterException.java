// Stand-in for Huawei Scan Kit's WriterException: thrown when a barcode bitmap cannot be built.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
