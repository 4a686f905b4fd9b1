/*
 * result stays raw text, so it must be parsed a second time, for example with parseToT into the
 * expected bean.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

/**
 * result 是一段 JSON 文本
 */
public class ResultStringResponse extends JdScmBaseBean {

    private String result;

    public String getResult() {
        return result;
    }
}
