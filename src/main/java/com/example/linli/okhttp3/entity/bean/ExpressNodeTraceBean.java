/*
 * One Serializable step of a parcel trace: traceNode is a numeric stage code, operateTime a time
 * string kept as sent, and traceMark its remark text.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * 描述：快递轨迹节点
 */
public class ExpressNodeTraceBean implements Serializable {
    private int traceNode;
    private String operateTime;
    private String traceMark;

    public int getTraceNode() {
        return traceNode;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getTraceMark() {
        return traceMark;
    }
}
