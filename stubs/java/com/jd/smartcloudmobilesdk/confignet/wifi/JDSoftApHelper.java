// Stand-in for the device-cloud SDK's JDSoftApHelper: the phone's Wi-Fi side of SoftAP
// configuration through the Android Wi-Fi and connectivity services. The device on the other end
// is not here: the socket task to it fails, and joining a hotspot is left to the user.
package com.jd.smartcloudmobilesdk.confignet.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.jd.smartcloudmobilesdk.confignet.WiFiConfigItem;

class JDSoftApHelper {
    static final String SOFT_AP_PREFIX = "JDSmart_";

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final String softApName;
    private Network network;

    JDSoftApHelper(Context context, WiFiConfigItem item) {
        wifiManager = context != null ? (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE) : null;
        connectivityManager = context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        softApName = SOFT_AP_PREFIX + item.getProductUuid();
    }

    /**
     * The SSID the phone is on, without Android's quotes; "" when unknown.
     */
    String getWifiSsid() {
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String ssid = info != null && info.getSSID() != null ? info.getSSID() : "";
        return ssid.startsWith("\"") && ssid.endsWith("\"") && ssid.length() > 1 ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    boolean checkTarget(String ssid) {
        return ssid != null && ssid.startsWith(SOFT_AP_PREFIX);
    }

    void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        if (connectivityManager != null) connectivityManager.registerDefaultNetworkCallback(callback);
    }

    void unregisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        if (connectivityManager == null || callback == null) return;
        try {
            connectivityManager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
    }

    void startWifiScan() {
        if (wifiManager != null) wifiManager.startScan();
    }

    /**
     * The device hotspot among the last scan results, or null.
     */
    ScanResult getScanResult() {
        if (wifiManager == null || wifiManager.getScanResults() == null) return null;
        for (ScanResult result : wifiManager.getScanResults()) {
            if (softApName.equals(result.SSID)) return result;
        }
        return null;
    }

    boolean isWifiNetwork(Network network) {
        NetworkCapabilities caps = connectivityManager != null ? connectivityManager.getNetworkCapabilities(network) : null;
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    void setNetwork(Network network) {
        this.network = network;
    }

    boolean isEnableAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    void requestNetwork(String ssid, ConnectivityManager.NetworkCallback callback) {
        if (connectivityManager == null) return;
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid).build())
                .build();
        connectivityManager.requestNetwork(request, callback);
    }

    /**
     * Joining another network needs the system's consent, so the user joins the hotspot by hand.
     */
    boolean connectWifi(String ssid) {
        return false;
    }

    /**
     * Leaves the device hotspot: the phone falls back to its home network.
     */
    boolean enableNetwork(String ssid) {
        network = null;
        return wifiManager != null && wifiManager.reconnect();
    }

    /**
     * No device listens on the hotspot, so the task ends unsuccessfully.
     */
    void startSocketTask(final JDSoftApSocket.SocketCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(false));
    }

    void stopSocketTask() {
        network = null;
    }

    boolean socketCompleted() {
        return false;
    }
}
