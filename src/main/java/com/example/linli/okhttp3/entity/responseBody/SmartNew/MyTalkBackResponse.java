package com.example.linli.okhttp3.entity.responseBody.SmartNew;

/**
 * A door of the older intercom list, grouped by department name.
 */
public class MyTalkBackResponse {
    private String depName;

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }
}
