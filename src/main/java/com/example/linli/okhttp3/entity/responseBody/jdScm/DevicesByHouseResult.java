/*
 * Holds a house's rooms, each with its own device list; rooms has a getter only.
 */
package com.example.linli.okhttp3.entity.responseBody.jdScm;

import java.util.List;

/**
 * 房屋下按房间分组的设备
 */
public class DevicesByHouseResult {

    private List<DevicesByRoomBean> rooms;

    public List<DevicesByRoomBean> getRooms() {
        return rooms;
    }
}
