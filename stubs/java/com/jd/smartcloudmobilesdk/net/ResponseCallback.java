// Stand-in for the device-cloud SDK's ResponseCallback: the answer of a cloud request, delivered on
// the main thread; onFinish follows onSuccess or onFailure.
package com.jd.smartcloudmobilesdk.net;

public abstract class ResponseCallback {

    public abstract void onSuccess(String response);

    public abstract void onFailure(String response);

    public void onFinish() {
    }
}
