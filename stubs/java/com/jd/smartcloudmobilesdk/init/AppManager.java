// Stand-in for the device-cloud SDK's AppManager: holds the signed-in user's pin, ticket, access
// token and name for the SDK's requests.
package com.jd.smartcloudmobilesdk.init;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private String userPin;
    private String userTgt;
    private String accessToken;
    private String userName;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public void setUserTgt(String userTgt) {
        this.userTgt = userTgt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
