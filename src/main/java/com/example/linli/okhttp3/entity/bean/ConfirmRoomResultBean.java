/*
 * Read-only response of the room confirmation call: data and extend have getters but no setters,
 * so only Gson fills them.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 描述：确认房间的返回；data 为可选租户，extend 为物业服务地址
 */
public class ConfirmRoomResultBean extends BaseResult {
    private List<HomeBean> data;
    private String extend;

    public List<HomeBean> getData() {
        return data;
    }

    public String getExtend() {
        return extend;
    }
}
