package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;

/**
 * 描述：用户设置；setmembersound 1 为开启消息提醒
 */
public class UserSettingResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int setmembersound;

        public int getSetmembersound() {
            return setmembersound;
        }
    }
}
