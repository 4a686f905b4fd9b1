package com.example.linli.okhttp3.entity.eventbus;

/**
 * 描述：地址数据等变更刷新
 */
public class EventAddressRefresh {
}
