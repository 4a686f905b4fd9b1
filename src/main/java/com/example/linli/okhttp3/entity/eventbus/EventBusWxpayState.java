/*
 * Immutable event with a success flag and a state text, both fixed by the constructor and read
 * through getters.
 */
package com.example.linli.okhttp3.entity.eventbus;

/**
 * 微信支付结果事件
 */
public class EventBusWxpayState {
    private boolean success;
    private String state;

    public boolean isSuccess() {
        return success;
    }

    public String getState() {
        return state;
    }

    public EventBusWxpayState(boolean success, String state) {
        this.success = success;
        this.state = state;
    }
}
