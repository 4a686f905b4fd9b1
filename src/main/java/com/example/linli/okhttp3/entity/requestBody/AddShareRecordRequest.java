/*
 * Mutable request object with one getter and setter per field and no checks, so a caller fills
 * only what its form needs and the rest stays null. All values, times included, are strings, so
 * any format or ordering of start and end time must be enforced before sending.
 */
package com.example.linli.okhttp3.entity.requestBody;

/**
 * Form fields of a visitor invitation or a visitor face authorization.
 */
public class AddShareRecordRequest {
    /**
     * Start and end of the visit as strings; nothing here checks that the end follows the start.
     */
    private String startTime;
    private String endTime;
    private String visiterPhone;
    private String ownerId;
    private String visitReason;
    private String homeAddress;
    /**
     * Plates as one string; any separator between several plates is up to the caller.
     */
    private String vehicleNos;
    /**
     * Link to the visitor's face image.
     */
    private String visitorFaceUrl;
    /**
     * House and property ids of the visited home.
     */
    private String houseId;
    private String propertyId;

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

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public void setVisiterPhone(String visiterPhone) {
        this.visiterPhone = visiterPhone;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getVehicleNos() {
        return vehicleNos;
    }

    public void setVehicleNos(String vehicleNos) {
        this.vehicleNos = vehicleNos;
    }

    public String getVisitorFaceUrl() {
        return visitorFaceUrl;
    }

    public void setVisitorFaceUrl(String visitorFaceUrl) {
        this.visitorFaceUrl = visitorFaceUrl;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
