/*
 * Read-only pair of a stream id and its current value, both strings, set once in the constructor
 * and never changed afterwards.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm.card;

/**
 * 卡片快照中的一个数据流及其当前值
 */
public class Stream {

    private String stream_id;
    private String current_value;

    public Stream(String stream_id, String current_value) {
        this.stream_id = stream_id;
        this.current_value = current_value;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getCurrent_value() {
        return current_value;
    }
}
