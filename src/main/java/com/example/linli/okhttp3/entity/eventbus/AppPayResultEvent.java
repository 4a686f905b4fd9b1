/*
 * Event object carrying a payment outcome. The constructor fixes success, state, pay type and
 * time. Money, pay state and record id are optional and are added later through setters.
 */
package com.example.linli.okhttp3.entity.eventbus;

/**
 * 支付结果事件：是否成功、结果文字、支付方式、时间，以及金额、订单状态和订单号
 */
public class AppPayResultEvent {
    private boolean success;
    private String state;
    private String payType;
    private String time;
    private String money;
    private String payState;
    private String recordId;

    public boolean isSuccess() {
        return success;
    }

    public String getState() {
        return state;
    }

    public String getPayType() {
        return payType;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Only the four core values are required; the others stay null until set.
     */
    public AppPayResultEvent(boolean success, String state, String payType, String time) {
        this.success = success;
        this.state = state;
        this.payType = payType;
        this.time = time;
    }
}
