/*
 * Immutable event whose only value, state, is fixed by the constructor.
 */
package com.example.linli.okhttp3.entity.eventbus;

/**
 * 设置支付密码结果事件
 */
public class EventSetPassword {
    private boolean state;

    public boolean isState() {
        return state;
    }

    public EventSetPassword(boolean state) {
        this.state = state;
    }
}
