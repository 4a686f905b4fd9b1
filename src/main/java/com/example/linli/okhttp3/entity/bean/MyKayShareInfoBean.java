/*
 * Serializable share record with a getter and setter for every field, so one instance can be built
 * from a response, edited in place and passed on whole, while its times stay strings and its three
 * state fields are ints that default to 0.
 */
package com.example.linli.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * One visitor invitation (share record). useState: 0 valid, 1 cancelled, 2 expired; visitState says
 * whether the visitor came. Also posted on EventBus when a share changes.
 */
public class MyKayShareInfoBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible field changes;
     * changing it makes copies written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id and recordId are separate string ids; neither is derived from the other in this class.
     */
    private String id;
    private String recordId;
    private String ownerId;
    private String homeAddress;
    private String houseName;
    private String visiterPhone;
    private String visitReason;
    private String visitorPhoto;
    private String vehicleNos;
    private String qrCode;
    private String password;
    /**
     * startTime, endTime and shareTime are strings as sent, so comparing them for expiry needs
     * parsing outside this bean.
     */
    private String startTime;
    private String endTime;
    private String shareTime;
    /**
     * A missing useState key leaves 0, the same value as a valid share, so a partial response
     * reads as valid.
     */
    private int useState;
    /**
     * Defaults to 0 when the key is absent, like the other int states.
     */
    private int visitState;
    private int isHaveOld;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public void setVisiterPhone(String visiterPhone) {
        this.visiterPhone = visiterPhone;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public String getVisitorPhoto() {
        return visitorPhoto;
    }

    public void setVisitorPhoto(String visitorPhoto) {
        this.visitorPhoto = visitorPhoto;
    }

    public String getVehicleNos() {
        return vehicleNos;
    }

    public void setVehicleNos(String vehicleNos) {
        this.vehicleNos = vehicleNos;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public int getVisitState() {
        return visitState;
    }

    public void setVisitState(int visitState) {
        this.visitState = visitState;
    }

    public int getIsHaveOld() {
        return isHaveOld;
    }

    public void setIsHaveOld(int isHaveOld) {
        this.isHaveOld = isHaveOld;
    }
}
