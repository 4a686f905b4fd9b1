/*
 * Model for one house in the door-key list. A house row names the house, tells the holder's role
 * and lists its doors as GuardListBean, and each door lists its floors as UserFloorBean. Because
 * the class implements MultiItemEntity, a multi-type adapter from that library picks each row's
 * layout from getItemType. GuardListBean and UserFloorBean are Serializable, so a door can be
 * written out together with its floors.
 */
package com.example.linli.okhttp3.entity.responseBody.SmartNew;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The door keys of one house. isUser 1: the user lives there; 2: a visitor key shared with the user
 * (then userId, userName and userPhone are the share's user, and startTime, shareRecordId and
 * visiterPhone identify the share). The list item type is isUser.
 */
public class MyLocksNewBean implements MultiItemEntity {
    private String houseId;
    private String houseName;
    /**
     * This value is also the item type, so changing its codes changes which layout a row gets; as
     * an int it stays 0 when unset, which matches neither role.
     */
    private int isUser;
    private String userId;
    private String userName;
    private String userPhone;
    private String startTime;
    private String shareRecordId;
    private String visiterPhone;
    private int isHaveOld;
    private String password;
    /**
     * Null until set, so code that walks the doors of a house must check it first.
     */
    private List<GuardListBean> guardList;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getShareRecordId() {
        return shareRecordId;
    }

    public void setShareRecordId(String shareRecordId) {
        this.shareRecordId = shareRecordId;
    }

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public void setVisiterPhone(String visiterPhone) {
        this.visiterPhone = visiterPhone;
    }

    public int getIsHaveOld() {
        return isHaveOld;
    }

    public void setIsHaveOld(int isHaveOld) {
        this.isHaveOld = isHaveOld;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<GuardListBean> getGuardList() {
        return guardList;
    }

    public void setGuardList(List<GuardListBean> guardList) {
        this.guardList = guardList;
    }

    @Override
    public int getItemType() {
        // No mapping is applied: a house with isUser 2 gets item type 2 as is.
        return isUser;
    }

    /**
     * One door (guard). deviceClass 2 is a super screen, 3 a super screen that rides the elevator;
     * otherwise type tells the lock kind (guardType2/guardType3 open by Bluetooth only). propertyName
     * lists the floors an open may pick, comma separated. House and share fields are copied on from
     * the house; selectPropertyName and activityType are set by the app when a door was opened.
     */
    public static class GuardListBean implements Serializable {
        /**
         * Fixed at 1 so a serialized door stays readable across builds while its field set stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        private String guardId;
        private String guardName;
        /** Bluetooth address of the lock, for a Bluetooth open. */
        private String mac;
        /**
         * A string, unlike deviceClass, so lock kinds are matched by string comparison; it only
         * decides the kind when deviceClass is neither 2 nor 3.
         */
        private String type;
        /**
         * An int that stays 0 when unset, which is neither 2 nor 3, so such a door falls to the
         * lock branch decided by type.
         */
        private int deviceClass;
        /**
         * Stays false when unset, so a door without this value reads as offline.
         */
        private boolean online;
        /**
         * Not split here; for example "3,5,7" holds three floors, and the caller has to split it
         * on commas itself.
         */
        private String propertyName;
        /**
         * Null until set; each entry gives a floor's id, name and buId.
         */
        private List<UserFloorBean> userFloor;
        private String houseId;
        /**
         * Same codes as the house's isUser, kept on the door so a single door still tells whether
         * it came from a shared key.
         */
        private int isUser;
        private String houseName;
        private String propertyId;
        private String name;
        private String mobile;
        private String startTime;
        private String shareRecordId;
        private String visiterPhone;
        private String selectPropertyName;
        private String activityType;

        public String getGuardId() {
            return guardId;
        }

        public void setGuardId(String guardId) {
            this.guardId = guardId;
        }

        public String getGuardName() {
            return guardName;
        }

        public void setGuardName(String guardName) {
            this.guardName = guardName;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getDeviceClass() {
            return deviceClass;
        }

        public void setDeviceClass(int deviceClass) {
            this.deviceClass = deviceClass;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public List<UserFloorBean> getUserFloor() {
            return userFloor;
        }

        public void setUserFloor(List<UserFloorBean> userFloor) {
            this.userFloor = userFloor;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public int getIsUser() {
            return isUser;
        }

        public void setIsUser(int isUser) {
            this.isUser = isUser;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getShareRecordId() {
            return shareRecordId;
        }

        public void setShareRecordId(String shareRecordId) {
            this.shareRecordId = shareRecordId;
        }

        public String getVisiterPhone() {
            return visiterPhone;
        }

        public void setVisiterPhone(String visiterPhone) {
            this.visiterPhone = visiterPhone;
        }

        public String getSelectPropertyName() {
            return selectPropertyName;
        }

        public void setSelectPropertyName(String selectPropertyName) {
            this.selectPropertyName = selectPropertyName;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }

    /**
     * GuardListBean holds a list of these, so without Serializable writing a door out would fail
     * with NotSerializableException.
     */
    public static class UserFloorBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String floorId;
        private String floorName;
        private String buId;

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getBuId() {
            return buId;
        }

        public void setBuId(String buId) {
            this.buId = buId;
        }
    }
}
