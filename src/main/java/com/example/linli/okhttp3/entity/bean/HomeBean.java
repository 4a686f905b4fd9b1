/*
 * Holds one record of mutable fields, each read and written only through a plain getter and setter
 * pair with no checks or conversion. The two member lists are typed to this same class, so one
 * bean can carry nested owner and tenant entries, and each of those entries may carry lists of its
 * own. No method reads another field, so setters can be called in any order. Any field left unset
 * stays null for object fields and 0 for the two int fields.
 */
package com.example.linli.okhttp3.entity.bean;

import com.example.linli.base.BaseEntity;

import java.util.List;

/**
 * Each element of the owner and tenant lists is a full HomeBean, so it carries every field below
 * plus whatever BaseEntity declares, even if only a few of them are filled.
 */
public class HomeBean extends BaseEntity {

    /**
     * Kept as a primitive int, so a bean whose value was never set reports 0 rather than null, and
     * callers cannot tell an unset state from an explicit 0.
     */
    private int auditState;
    private String houseName;           //房屋名称
    private String customerSign;        //签名
    /**
     * Elements are HomeBean instances. The list is null until setOwnerMember is called, so callers
     * must null-check it before iterating.
     */
    private List<HomeBean> ownerMember;
    private String roomNum;
    /**
     * Same shape as ownerMember but a separate list, so an entry added to one is not seen in the
     * other unless both setters were handed the same list object.
     */
    private List<HomeBean> tenantMember;
    /**
     * Distinct from unitName, and nothing links the identifier to the name, so each must be set on
     * its own.
     */
    private String unintId;
    private String customerId;          //用户id
    private String wycompanyId;
    /**
     * Independent of houseId and customerId, because the bean never derives one identifier from
     * another.
     */
    private String id;
    private String propertyId;
    private String channelId;
    private String unitName;            //单元名称
    private String facePhotoUrl;        //用户头像
    private String mobile;              //用户手机号
    /**
     * Because the field is a primitive, a bean where setActive was never called returns 0 from
     * getActive, which under the 1/0 rule reads as not the default house.
     */
    private int active;                 //是否为默认房屋，1是默认0不是默认
    private String buildingId;          //地标id
    private String buildingName;        //地标名称
    private String wycompanyUrl;        //物业公司图片
    private String houseAddress;        //房屋地址
    private String hardRoomNo;
    private String propertyName;        //物业名称
    private String name;
    private String changeState;
    private String channelName;
    private String memberType;
    private String sex;                 //性别
    private String idCard;                //身份证
    private String roomInTime;
    private String remark;                //备注
    /**
     * Stored separately from customerSign, so setting one leaves the other unchanged.
     */
    private String sign;
    private String wycompanyName;       //物业公司名称
    private String contractNo;          //合同号
    private String houseId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWycompanyName() {
        return wycompanyName;
    }

    public void setWycompanyName(String wycompanyName) {
        this.wycompanyName = wycompanyName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }


    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean's member list.
     */
    public List<HomeBean> getOwnerMember() {
        return ownerMember;
    }

    /**
     * Keeps the caller's list by reference with no null check, so passing null clears the members
     * and later edits to the passed list show through here.
     */
    public void setOwnerMember(List<HomeBean> ownerMember) {
        this.ownerMember = ownerMember;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public List<HomeBean> getTenantMember() {
        return tenantMember;
    }

    public void setTenantMember(List<HomeBean> tenantMember) {
        this.tenantMember = tenantMember;
    }

    public String getUnintId() {
        return unintId;
    }

    public void setUnintId(String unintId) {
        this.unintId = unintId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWycompanyId() {
        return wycompanyId;
    }

    public void setWycompanyId(String wycompanyId) {
        this.wycompanyId = wycompanyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    public String getFacePhotoUrl() {
        return facePhotoUrl;
    }

    public void setFacePhotoUrl(String facePhotoUrl) {
        this.facePhotoUrl = facePhotoUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getActive() {
        return active;
    }

    /**
     * Stores any int without a range check, so a value such as 2 is kept as given even though only
     * 1 and 0 have a stated meaning.
     */
    public void setActive(int active) {
        this.active = active;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getWycompanyUrl() {
        return wycompanyUrl;
    }

    public void setWycompanyUrl(String wycompanyUrl) {
        this.wycompanyUrl = wycompanyUrl;
    }

    public String getHardRoomNo() {
        return hardRoomNo;
    }

    public void setHardRoomNo(String hardRoomNo) {
        this.hardRoomNo = hardRoomNo;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRoomInTime() {
        return roomInTime;
    }

    public void setRoomInTime(String roomInTime) {
        this.roomInTime = roomInTime;
    }


}
