/*
 * Response with only the BaseResult fields; the outer class has no field of its empty nested
 * DataBean type.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

/**
 * 描述：添加成员二维码的返回
 */
public class AddMemberEWMsResponse extends BaseResult {

    public static class DataBean {
    }
}
