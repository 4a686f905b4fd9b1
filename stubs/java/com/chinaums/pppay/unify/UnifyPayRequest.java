// Stand-in for China UMS unified pay's UnifyPayRequest: the payment channel and its pay data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
