/*
 * Wraps one nested MyTalkBackZZWResponse.DataBean object, held by reference and null until the
 * setter is called.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

public class TalkBackDeviceBean {

    private MyTalkBackZZWResponse.DataBean zzwKeys;

    public MyTalkBackZZWResponse.DataBean getZzwKeys() {
        return zzwKeys;
    }

    public void setZzwKeys(MyTalkBackZZWResponse.DataBean zzwKeys) {
        this.zzwKeys = zzwKeys;
    }
}
