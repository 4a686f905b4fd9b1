/*
 * Carries a single connectivity flag, set through the constructor, as an event payload.
 */
package com.example.linli.okhttp3.entity.eventbus;

/**
 * 描述: 网络变化事件
 */
public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
