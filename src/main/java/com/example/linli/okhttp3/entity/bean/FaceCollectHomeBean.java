/*
 * Holds one person's record tied to a house: name, mobile, building, unit, room and company links,
 * plus photo and audit fields. Every field is private with one getter and one setter, and the
 * class derives, checks or copies nothing. Each field is either a String or an int, so standard
 * Java serialization can handle the whole object.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole record be put into an Intent extra or a Bundle, without
 * converting field by field.
 */
public class FaceCollectHomeBean implements Serializable {

    private String photoAuditTime;
    private String customerSign;
    /**
     * photoAuditState and auditState are two separate ints that this class never links, and either
     * one reads 0 when nothing sets it.
     */
    private int photoAuditState;
    private String machineCode;
    private String photoAuditOpinion;
    private String memberType;
    private String houseId;
    private String biaoshi;
    private String contractNo;
    private String sign;
    private String wycompanyName;
    private String remark;
    private int auditState;
    private String houseName;
    /**
     * filepath is only a string; nothing here opens, checks or loads the path.
     */
    private String filepath;
    private String propertyId;
    private String channelName;

    public String getPhotoAuditTime() {
        return photoAuditTime;
    }

    public void setPhotoAuditTime(String photoAuditTime) {
        this.photoAuditTime = photoAuditTime;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }

    public int getPhotoAuditState() {
        return photoAuditState;
    }

    public void setPhotoAuditState(int photoAuditState) {
        this.photoAuditState = photoAuditState;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getPhotoAuditOpinion() {
        return photoAuditOpinion;
    }

    public void setPhotoAuditOpinion(String photoAuditOpinion) {
        this.photoAuditOpinion = photoAuditOpinion;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBiaoshi() {
        return biaoshi;
    }

    public void setBiaoshi(String biaoshi) {
        this.biaoshi = biaoshi;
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

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    /**
     * unintId keeps this spelling in its field, getter and setter, and it is separate from the
     * unitName field below; changing one does not touch the other.
     */
    public String getUnintId() {
        return unintId;
    }

    public void setUnintId(String unintId) {
        this.unintId = unintId;
    }

    /**
     * Declared between accessor blocks, and it works the same as the fields at the top, since Java
     * member order does not matter.
     */
    private String unintId;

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

    private String customerId;
    private String wycompanyId;
    private String id;
    /**
     * branchCompanyId and branchCompanyName are set separately, and no code here keeps them
     * matched.
     */
    private String branchCompanyId;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * active is an int, so it reads 0 when absent, just like isrelation and the two audit states.
     */
    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getWyhouseId() {
        return wyhouseId;
    }

    public void setWyhouseId(String wyhouseId) {
        this.wyhouseId = wyhouseId;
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

    /**
     * hardRoomNo is text, so leading zeros or letters in a room number are kept as they are.
     */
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

    public String getBranchCompanyId() {
        return branchCompanyId;
    }

    public void setBranchCompanyId(String branchCompanyId) {
        this.branchCompanyId = branchCompanyId;
    }

    public int getIsrelation() {
        return isrelation;
    }

    public void setIsrelation(int isrelation) {
        this.isrelation = isrelation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * changeState is a String, while the two audit states are ints, so comparisons must use the
     * right type for each.
     */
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

    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }

    private String unitName;
    private String mobile;
    private int active;
    private String photoId;
    private String buildingId;//楼栋号
    private String buildingName;
    private String wyhouseId;
    private String hardRoomNo;
    private String wycompanyUrl;
    private String propertyName;
    private String name;//姓名
    private String changeState;
    private String branchCompanyName;
    private String channelId;
    /**
     * isrelation is an int, so an absent value and an explicit 0 look the same to callers.
     */
    private int isrelation;
}
