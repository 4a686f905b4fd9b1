package com.example.linli.MVP.activity.cos.WebOrder;

/**
 * 第三方收银台的网页支付（统一下单返回url时打开），地址同样取自"play_url"。
 * 页面与应用的交互和WebActivity相同；支付应用的跳转（weixin://、alipays://）也由它处理。
 */
public class WebGDActivity extends WebActivity {
}
