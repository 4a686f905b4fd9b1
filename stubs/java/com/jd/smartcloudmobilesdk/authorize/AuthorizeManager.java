// Stand-in for the device-cloud SDK's AuthorizeManager: registers the access token that the SDK's
// cloud requests carry.
package com.jd.smartcloudmobilesdk.authorize;

import com.jd.smartcloudmobilesdk.init.AppManager;

public class AuthorizeManager {

    public static void registerAccessToken(String accessToken) {
        AppManager.getInstance().setAccessToken(accessToken);
    }
}
