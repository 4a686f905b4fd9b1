/*
 * Serializable region entry used while choosing an address level by level; fullName and level have
 * no setters, so only deserialization fills them, whereas id, areaId and areaName can also be set
 * in code.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * 描述：地址区域，一级一级选择，fullName为"-"连接的完整名称
 */
public class AreaDataBean implements Serializable {
    private String id;
    private String areaId;
    private String areaName;
    private String fullName;
    private int level;//1 省 2 市 3 区县 4 街道

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFullName() {
        return fullName;
    }

    public int getLevel() {
        return level;
    }
}
