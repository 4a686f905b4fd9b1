/*
 * Mutable form object for a parking monthly card, filled field by field and then sent or passed
 * on. Every value, amounts and times included, is a string, so any arithmetic or date comparison
 * needs parsing first. The photo map ties each plate to its list of Photo entries, and each Photo
 * also records its own plate in carNum.
 */
package com.example.linli.okhttp3.entity.responseBody;

import java.util.List;
import java.util.Map;

/**
 * A monthly-card application form. cardId is set when renewing an existing card; real is the amount
 * to pay; mapBean holds the two photos of each car, keyed by plate.
 */
public class ApplyCarCardBean {
    private String cardId;
    /**
     * Yard id and name of the parking lot; tcyYardId is stored separately and is not derived from
     * yardId.
     */
    private String yardId;
    private String yardName;
    private String cardTypeId;
    private String tcyYardId;
    private String cardTypeName;
    /**
     * takeTime and loseTime are plain strings; nothing here checks their order.
     */
    private String takeTime;
    private String propertyId;
    private String propertyName;
    private String loseTime;
    /**
     * Total amount kept next to real; neither is derived from the other here.
     */
    private String totalamount;
    private String real;
    /**
     * Plate of the car; nothing here ties it to the keys of mapBean, so keep them in step when
     * changing either.
     */
    private String carNo;
    private String number;
    private String wyUrl;
    /**
     * Null until setMapBean is called. The map and its lists are stored as given, so later changes
     * to them show through this object.
     */
    private Map<String, List<Photo>> mapBean;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getTcyYardId() {
        return tcyYardId;
    }

    public void setTcyYardId(String tcyYardId) {
        this.tcyYardId = tcyYardId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(String loseTime) {
        this.loseTime = loseTime;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWyUrl() {
        return wyUrl;
    }

    public void setWyUrl(String wyUrl) {
        this.wyUrl = wyUrl;
    }

    public Map<String, List<Photo>> getMapBean() {
        return mapBean;
    }

    public void setMapBean(Map<String, List<Photo>> mapBean) {
        this.mapBean = mapBean;
    }

    /**
     * One car photo with its plate, file name and file path.
     */
    public static class Photo {
        private String carNum;
        private String fileName;
        private String filePath;

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
