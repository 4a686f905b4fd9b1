/*
 * Response for the building, unit, floor and room lists; data is null when its key is absent, and
 * each entry carries only an id and a display name, both read through getters.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseResult;

import java.util.List;

/**
 * 描述：楼栋 / 单元 / 楼层 / 房间列表，四种列表同一形状
 */
public class BuildingBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
