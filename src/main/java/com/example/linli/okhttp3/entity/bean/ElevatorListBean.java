/*
 * Holds a response made of a message, a boolean state, a time string and a list of DataBean device
 * records. Each record carries floor, lock, guard, location and company fields, and may nest one
 * UpdownBean. Every field is private and has a plain getter and setter, so nothing is checked,
 * derived or copied. The one constructor takes only msg, so the other fields keep Java defaults
 * until a setter or a JSON mapper fills them.
 */
package com.example.linli.okhttp3.entity.bean;

import java.util.List;

public class ElevatorListBean {

    /**
     * state is a primitive boolean, so it reads false both when the response said false and when
     * nothing set it.
     */
    private String msg;
    private boolean state;

    /**
     * This is the only constructor, so the class has no no-argument constructor; state starts
     * false, while time and data start null.
     */
    public ElevatorListBean(String msg) {
        this.msg = msg;
    }

    /**
     * time is stored as text only, and it stays null until setTime is called.
     */
    private String time;
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
    /**
     * data stays null rather than empty until setData runs, so callers must check for null before
     * iterating or reading a size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. Every field here is private with its own getter and setter, and fields
     * declared after their accessors behave the same as any others, because Java member order has
     * no effect.
     */
    public static class DataBean {

        private String houseName;
        private String houseId;
        /**
         * deviceClass, active, openDoorNum, cardOpenNum and isNewGuard are ints, so a missing
         * value reads as 0 and cannot be told apart from a real 0.
         */
        private int deviceClass;
        private String lockType;
        private String ladderRoomId;
        private String startControl;
        /**
         * strartingFloorNum and gotoFloorNum are strings, so any comparison or arithmetic on
         * floors needs parsing first, and a non-numeric value would fail there.
         */
        private String strartingFloorNum;
        private String gotoFloorNum;
        private int active;
        private String friendId;
        private String id;
        private String remark;
        private String mac;
        private String operatorId;
        private String wyCompanyName;
        /**
         * upAndDown is a String, kept apart from the int upDown inside updown; this class does
         * nothing to keep the two consistent.
         */
        private String upAndDown;
        /**
         * guardLongitude is stored as text, not as a number.
         */
        private String guardLongitude;
        private String shi;
        private String onlineTime;
        private String sheng;
        private String shiName;
        private String controlNumber;
        private int openDoorNum;
        private String guardNo;
        private String shengName;
        private String indentId;
        private String guardName;
        private int cardOpenNum;
        private int isNewGuard;
        private String serviceAddress;
        /**
         * updown is null unless it is set, so reading floor or upDown through it needs a null
         * check first.
         */
        private UpdownBean updown;

        public String getFriendName() {
            return friendName;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        /**
         * friendName is declared after its accessors, like openPower, updateTime, createTime and
         * wyCompanyId further down, and it works the same as the fields listed above.
         */
        private String friendName;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getShengName() {
            return shengName;
        }

        public void setShengName(String shengName) {
            this.shengName = shengName;
        }

        public String getLadderRoomId() {
            return ladderRoomId;
        }

        public void setLadderRoomId(String ladderRoomId) {
            this.ladderRoomId = ladderRoomId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLockType() {
            return lockType;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public String getGuardName() {
            return guardName;
        }

        public void setGuardName(String guardName) {
            this.guardName = guardName;
        }

        public int getCardOpenNum() {
            return cardOpenNum;
        }

        public void setCardOpenNum(int cardOpenNum) {
            this.cardOpenNum = cardOpenNum;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getOpenPower() {
            return openPower;
        }

        public void setOpenPower(String openPower) {
            this.openPower = openPower;
        }

        private String openPower;

        public String getShiName() {
            return shiName;
        }

        public void setShiName(String shiName) {
            this.shiName = shiName;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public int getIsNewGuard() {
            return isNewGuard;
        }

        public void setIsNewGuard(int isNewGuard) {
            this.isNewGuard = isNewGuard;
        }

        public String getGuardNo() {
            return guardNo;
        }

        public void setGuardNo(String guardNo) {
            this.guardNo = guardNo;
        }

        public String getIndentId() {
            return indentId;
        }

        public void setIndentId(String indentId) {
            this.indentId = indentId;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getGotoFloorNum() {
            return gotoFloorNum;
        }

        public void setGotoFloorNum(String gotoFloorNum) {
            this.gotoFloorNum = gotoFloorNum;
        }

        public String getStrartingFloorNum() {
            return strartingFloorNum;
        }

        public void setStrartingFloorNum(String strartingFloorNum) {
            this.strartingFloorNum = strartingFloorNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGuardLongitude() {
            return guardLongitude;
        }

        public void setGuardLongitude(String guardLongitude) {
            this.guardLongitude = guardLongitude;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getWyCompanyName() {
            return wyCompanyName;
        }

        public void setWyCompanyName(String wyCompanyName) {
            this.wyCompanyName = wyCompanyName;
        }

        public int getOpenDoorNum() {
            return openDoorNum;
        }

        public void setOpenDoorNum(int openDoorNum) {
            this.openDoorNum = openDoorNum;
        }

        public String getStartControl() {
            return startControl;
        }

        public void setStartControl(String startControl) {
            this.startControl = startControl;
        }

        public String getUpAndDown() {
            return upAndDown;
        }

        public void setUpAndDown(String upAndDown) {
            this.upAndDown = upAndDown;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        private String updateTime;

        public String getSheng() {
            return sheng;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public String getFriendId() {
            return friendId;
        }

        public void setFriendId(String friendId) {
            this.friendId = friendId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getWyCompanyId() {
            return wyCompanyId;
        }

        public void setWyCompanyId(String wyCompanyId) {
            this.wyCompanyId = wyCompanyId;
        }

        public int getDeviceClass() {
            return deviceClass;
        }

        public void setDeviceClass(int deviceClass) {
            this.deviceClass = deviceClass;
        }

        /**
         * createTime and updateTime are kept as raw strings, and nothing here parses them or
         * checks their format.
         */
        private String  createTime;
        private String wyCompanyId;

        public UpdownBean getUpdown() {
            return updown;
        }

        public void setUpdown(UpdownBean updown) {
            this.updown = updown;
        }

        public String getControlNumber() {
            return controlNumber;
        }

        public void setControlNumber(String controlNumber) {
            this.controlNumber = controlNumber;
        }

        /**
         * Nested pair of a floor string and an int upDown; an unset upDown reads 0, so 0 cannot be
         * told apart from a missing value.
         */
        public static class UpdownBean {
            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public int getUpDown() {
                return upDown;
            }

            public void setUpDown(int upDown) {
                this.upDown = upDown;
            }

            private String floor;
            private int upDown;
        }
    }
}
