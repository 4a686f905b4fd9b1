// Stand-in for Baidu Location SDK's BDAbstractLocationListener: the listener base class that
// LocationClient takes.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
