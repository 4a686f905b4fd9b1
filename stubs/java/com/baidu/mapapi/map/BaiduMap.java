// Stand-in for Baidu Map SDK's BaiduMap: the map controller of a MapView. No tiles are drawn
// (that needs Baidu's engine and service); when code sets a new status, the change is reported to
// the status listener as the map does.
package com.baidu.mapapi.map;

public class BaiduMap {
    private OnMapStatusChangeListener statusListener;

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || statusListener == null) return;
        statusListener.onMapStatusChangeStart(update.status);
        statusListener.onMapStatusChange(update.status);
        statusListener.onMapStatusChangeFinish(update.status);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
