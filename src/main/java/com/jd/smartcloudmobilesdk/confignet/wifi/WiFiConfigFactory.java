/*
 * Maps a configuration type code to its WiFiConfig implementation. Unlisted codes starting with
 * "11" fall back to JDLinkConfig, and any other code yields null.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

class WiFiConfigFactory {

    // 扫码Token配网
    static final String TYPE_JDSCANCONFIG = "1903";
    static final String TYPE_JDCONFIG = "11XX";
    // 直连联网
    static final String TYPE_JDNEWCONFIG = "1113";
    // SoftAP配网
    static final String TYPE_JDSOFTAP = "1114";


    static WiFiConfig createWiFiConfig(String configType) {
        // configType must not be null, because a String switch dereferences it.
        switch (configType) {
            case TYPE_JDSCANCONFIG:
                return new JDScanConfig();
            case TYPE_JDCONFIG:
                return new JDLinkConfig();
            case TYPE_JDNEWCONFIG:
                return new JDLinkNewConfig();
            case TYPE_JDSOFTAP:
                return new JDSoftApConfig();
            default:
                if (configType.startsWith("11")) {
                    return new JDLinkConfig();
                }
                break;
        }
        return null;
    }
}
