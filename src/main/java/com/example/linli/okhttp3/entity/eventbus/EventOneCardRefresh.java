package com.example.linli.okhttp3.entity.eventbus;

/**
 * 描述：一卡通列表刷新
 */
public class EventOneCardRefresh {
}
