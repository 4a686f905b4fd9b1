package com.example.linli.okhttp3.entity.bean;

/**
 * 描述：data 为字符串的通用返回；与 responseBody.DataStringBean 同一形状
 */
public class DataStringBean extends com.example.linli.okhttp3.entity.responseBody.DataStringBean {
}
