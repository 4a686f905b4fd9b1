/*
 * Plain holder, not a response, that groups one category of house members; all three fields have
 * setters, so it can be filled in code.
 */
package com.example.linli.okhttp3.entity.bean;

import java.util.List;

/**
 * 描述：我的房屋里的一组成员；sign 0 为业主成员，1 为租户成员
 */
public class MemberBean {
    private int sign;
    /**
     * The count is stored apart from the list and does not follow changes to dataBeanList, so set
     * both together.
     */
    private int memberCount;
    private List<HomeBean> dataBeanList;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<HomeBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<HomeBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
