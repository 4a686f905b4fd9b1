/*
 * Carries one UserHobbyBean as the data of a BaseResult reply, null until set;
 * UserHobbyListResponse is the list form.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;

/**
 * 描述：用户爱好信息
 */
public class UserHobbyInfoResponse extends BaseResult {
    private UserHobbyBean data;

    public UserHobbyBean getData() {
        return data;
    }

    public void setData(UserHobbyBean data) {
        this.data = data;
    }
}
