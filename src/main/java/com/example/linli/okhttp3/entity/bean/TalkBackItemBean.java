/*
 * Pairs the depName label with a list of MyTalkBackResponse entries, and both stay null until set.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

import java.util.List;

public class TalkBackItemBean {

    private String depName;
    private List<MyTalkBackResponse> talkBackResponses;

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean.
     */
    public List<MyTalkBackResponse> getTalkBackResponses() {
        return talkBackResponses;
    }

    public void setTalkBackResponses(List<MyTalkBackResponse> talkBackResponses) {
        this.talkBackResponses = talkBackResponses;
    }
}
