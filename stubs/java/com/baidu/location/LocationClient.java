// Stand-in for Baidu Location SDK's LocationClient. Positioning is a device (GPS, cell, Wi-Fi and
// Baidu's service) that this stand-in does not have: start() and stop() only switch the client on
// and off, and no fix is reported by itself. The registered listeners are kept as the SDK keeps
// them.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
