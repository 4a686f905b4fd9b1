// Stand-in for the device-cloud SDK's LogReport: collects the stages of one network configuration
// and writes them to the log (nothing is uploaded).
package com.jd.smartcloudmobilesdk.confignet;

import com.jd.smartcloudmobilesdk.utils.JLog;

public class LogReport {
    private static final LogReport INSTANCE = new LogReport();
    private final StringBuilder extra = new StringBuilder();
    private WiFiConfigItem item;

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public void init(WiFiConfigItem item) {
        this.item = item;
        extra.setLength(0);
    }

    public void addExtraData(String data) {
        extra.append(data).append(';');
    }

    public void logReport(String stage, String status, String errorMsg) {
        JLog.e("LogReport", stage + " status=" + status + " " + errorMsg + " " + item + " " + extra);
    }

    public void release() {
        item = null;
        extra.setLength(0);
    }
}
