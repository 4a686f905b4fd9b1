/*
 * Bundles the fields of a parcel-shipping request in public mutable fields that callers assign
 * directly. Text fields default to empty strings rather than null, weight and volume default to
 * "1", and paging starts at page 1 with 10 items per page.
 */
package com.example.linli.okhttp3.entity.requestBody;

import java.io.Serializable;

public class ExpressageRequest implements Serializable {
    public String senderId = "";          //发件人id
    public String receiverId = "";        //收件人id
    public String weight = "1";           //重量，下单必填
    public String volume = "1";           //体积，下单必填
    public String goodsName = "";         //物品的名称，下单必填
    public String guaranteeMoney = "";    //保价金额，下单必填
    /**
     * Both times are plain text, and nothing here parses them or enforces the shown format.
     */
    public String pickupStartTime = "";   //上门取件开始时间,下单必填,格式:2019-04-17 00:00:00
    public String pickupEndTime = "";     //上门取件结束时间,下单必填,格式:2019-04-17 23:59:59
    public String settleType = "";        //运费付款方式，下单必填 1寄付,2到付,3第三方付,4月结
    public String pickupTimeName = "";    //上门取件时间名称，下单必填
    public String deliveryId = "";        //配送员id
    public String cancelReason = "";      //取消原因
    public String freightPre = "";         //预估运费
    public String productCode = "";       //寄件类型  固定传值: 210件,220公斤,230票
    public String keyWord = "";               //运单号
    public int pageNum = 1;                    //页码
    public int pageSize = 10;                 //每页数量
}
