// Stand-in for Baidu Map SDK's PoiIndoorResult: a POI detail/indoor search result (no search here makes one).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
