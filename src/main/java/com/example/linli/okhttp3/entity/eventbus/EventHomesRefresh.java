package com.example.linli.okhttp3.entity.eventbus;

/**
 * 描述：房屋列表刷新
 */
public class EventHomesRefresh {
}
