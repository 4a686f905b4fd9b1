// Stand-in for the device-cloud SDK's ActiveSucceed: one sub-device the cloud activated.
package com.jd.smartcloudmobilesdk.gateway;

public class ActiveSucceed {
    private String feed_id;

    public String getFeed_id() {
        return feed_id;
    }
}
