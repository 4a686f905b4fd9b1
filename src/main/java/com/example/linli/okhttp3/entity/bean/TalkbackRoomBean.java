/*
 * Pairs an int roomType with one UserHomeBean.DataBean held in zzwRoom. roomType reads 0 until set
 * because it is a primitive.
 */
package com.example.linli.okhttp3.entity.bean;

public class TalkbackRoomBean {

    private int roomType;
    private UserHomeBean.DataBean zzwRoom;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public UserHomeBean.DataBean getZzwRoom() {
        return zzwRoom;
    }

    public void setZzwRoom(UserHomeBean.DataBean zzwRoom) {
        this.zzwRoom = zzwRoom;
    }
}
