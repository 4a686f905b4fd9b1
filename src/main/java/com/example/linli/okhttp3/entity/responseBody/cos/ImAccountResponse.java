/*
 * data is typed Object, so its runtime type depends on how it was set or parsed; check for null
 * before casting.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;

/**
 * 用户与店铺的客服关系；没有客服时data为空
 */
public class ImAccountResponse extends BaseResult {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
