/*
 * Carries a list of UserHobbyBean entries as reply data and is the list form of
 * UserHobbyInfoResponse; the list is null until set.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;

import java.util.List;

/**
 * 描述：用户爱好
 */
public class UserHobbyListResponse extends BaseResult {
    private List<UserHobbyBean> data;

    public List<UserHobbyBean> getData() {
        return data;
    }

    public void setData(List<UserHobbyBean> data) {
        this.data = data;
    }
}
