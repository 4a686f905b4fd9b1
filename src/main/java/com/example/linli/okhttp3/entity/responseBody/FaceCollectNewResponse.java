/*
 * Wraps a face-collection reply whose data splits FaceCollectHomeBean entries into two lists,
 * matching the two cases noted on its fields.
 */
package com.example.linli.okhttp3.entity.responseBody;

import com.example.linli.base.BaseResult;
import com.example.linli.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

public class FaceCollectNewResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Either list can be null until set. The class does not merge them or pick one, so callers
         * decide which list to show.
         */
        private List<FaceCollectHomeBean> ownerTenantList;//房主——家人  典型
        private List<FaceCollectHomeBean> currentUserData;//当前登录用户无房屋

        public List<FaceCollectHomeBean> getOwnerTenantList() {
            return ownerTenantList;
        }

        public void setOwnerTenantList(List<FaceCollectHomeBean> ownerTenantList) {
            this.ownerTenantList = ownerTenantList;
        }

        public List<FaceCollectHomeBean> getCurrentUserData() {
            return currentUserData;
        }

        public void setCurrentUserData(List<FaceCollectHomeBean> currentUserData) {
            this.currentUserData = currentUserData;
        }
    }
}
