package com.example.linli.okhttp3.entity.responseBody.cos;

/**
 * 物业缴费的微信支付参数：即统一下单返回中微信支付的那部分（appid、partnerid、prepayid、package、noncestr、timestamp、sign）
 */
public class WYFeePayWXResponse extends AppUnifiedorderResponse {
}
