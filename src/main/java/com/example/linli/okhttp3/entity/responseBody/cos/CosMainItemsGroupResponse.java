/*
 * Response holding a list of groups, each just an id paired with a group name, alongside whatever
 * fields BaseResult carries.
 */
package com.example.linli.okhttp3.entity.responseBody.cos;

import com.example.linli.base.BaseResult;
import java.util.List;

/**
 * 店铺的商品分组
 */
public class CosMainItemsGroupResponse extends BaseResult {
    /**
     * Null until setData runs or a deserializer fills it, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String groupName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
