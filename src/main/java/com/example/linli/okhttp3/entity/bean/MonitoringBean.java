/*
 * Plain camera entry with setters on all four fields; it does not extend BaseResult, so it carries
 * no state or msg of its own.
 */
package com.example.linli.okhttp3.entity.bean;

/**
 * One camera of a house: appName and streamName name its live stream and snapshot.
 */
public class MonitoringBean {
    /**
     * All four fields are strings that default to null when missing, so check appName and
     * streamName before building a stream from them.
     */
    private String id;
    private String name;
    private String appName;
    private String streamName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }
}
