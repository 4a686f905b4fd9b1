// Stand-in for Baidu Map SDK's PoiInfo: one point of interest found by a search.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
