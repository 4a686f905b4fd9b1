package com.example.linli.okhttp3.entity.eventbus;

/**
 * 描述：切换房屋
 */
public class SelectHomeEvent {}
