/*
 * Immutable event holding a single success flag set at construction.
 */
package com.example.linli.okhttp3.entity.eventbus;

/**
 * 操作成功事件（如删除房屋后通知房屋列表刷新）
 */
public class EventBus_Success {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public EventBus_Success(boolean success) {
        this.success = success;
    }
}
