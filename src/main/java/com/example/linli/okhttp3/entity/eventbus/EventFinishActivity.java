/*
 * Immutable event holding a single finish flag set when it is created.
 */
package com.example.linli.okhttp3.entity.eventbus;

/**
 * 结束页面事件：退出登录时通知各页面关闭
 */
public class EventFinishActivity {
    private boolean finish;

    public boolean isFinish() {
        return finish;
    }

    public EventFinishActivity(boolean finish) {
        this.finish = finish;
    }
}
