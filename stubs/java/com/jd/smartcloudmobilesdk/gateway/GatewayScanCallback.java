// Stand-in for the device-cloud SDK's GatewayScanCallback: sub-devices found under a gateway,
// errors, and the ticks of the scan's countdown.
package com.jd.smartcloudmobilesdk.gateway;

import java.util.List;

public abstract class GatewayScanCallback {

    protected abstract void onScanResult(List<GatewayScanDevice> devices);

    public void onError(int errorCode, String errorInfo) {
    }

    public void onTimerTick(long millisInFuture, long millisUntilFinished) {
    }
}
