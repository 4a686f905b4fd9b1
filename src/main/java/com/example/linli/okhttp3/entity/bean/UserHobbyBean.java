/*
 * Holds one interest tag for a user; id is read-only here, while hobbyName and the chosen flag
 * have setters.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * 描述：兴趣标签；have 表示用户是否已选
 */
public class UserHobbyBean implements Serializable {
    private String id;
    private String hobbyName;
    /**
     * Defaults to false, so a tag counts as not chosen unless the data or setHave says otherwise.
     */
    private boolean have;

    public String getId() {
        return id;
    }

    public String getHobbyName() {
        return hobbyName;
    }

    public void setHobbyName(String hobbyName) {
        this.hobbyName = hobbyName;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }
}
