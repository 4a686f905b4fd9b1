package com.example.linli.okhttp3.entity.bean;

/**
 * A plate the user has queried: the full plate and its province and number parts.
 */
public class PlateNumberBean {
    private String plateNumber;
    private String carNum;
    private String carProvince;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarProvince() {
        return carProvince;
    }

    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
    }
}
