/*
 * Holds the fields of a payment request as a mutable bean. Callers fill it through setters and
 * read it back through getters, and no method validates, converts or links one field to another.
 * Amounts, channel codes and state flags are all kept as text, and every field starts null.
 * Parsing, defaults and checks therefore happen wherever the bean is built or read.
 */
package com.example.linli.okhttp3.entity.bean.cos;

/**
 * 微信小程序加密参数bean
 */
public class WXMiniEncodeBean {
    private String userName;
    private String houseId;
    private String userId;
    private String token;
    private String companyId;
    private String payUse;
    /**
     * Codes are text, so channel 1 is stored as the string "1", not the number 1.
     */
    private String payCanalType;//缴费渠道(1：微信2：支付宝3：农行)
    /**
     * Kept as text, so "10.5" and "10.50" differ under a string comparison; nothing here parses or
     * rounds the amount.
     */
    private String payMoney;//缴费金额
    private String payType;//缴费模式 0：物业缴费    1：停车费缴费  2：公区缴费  3：房租缴费
    private String goodsDestial;//缴费描述
    private String appType;//appType:  YZ_APP智能社区  KJ_WX维修 4:专家 app 5:core系统
    private String userAccount;
    private String mchMsgId;//returnUrl参数  ( String )
    /**
     * The class assigns no value, so this is null until a caller sets it.
     */
    private String payScence;//针对公区水电 payScence  默认：0 ；  0:房屋  1:车位  2:公摊
    /**
     * Stored apart from payMoney and yhMoney, and the bean derives none of them from the others,
     * so a caller applying a discount must set each amount itself.
     */
    private String originalMoney;//原始金额：传
    private String tradeType;//来源：     添加维修挂账的时候：MP.WEIXIN          其他：null
    private String openId;//openId
    /**
     * Only the value 1 has a listed meaning; null or any other text gets none from this class.
     */
    private String payState;//支付状态 1 支付成功
    /**
     * Separate from payType despite the similar name: each has its own code list and accessors, so
     * setting one leaves the other unchanged.
     */
    private String typePay;///支付方式（0正常缴费，7租房缴费（至停车费），14补缴）  传

    private String yhMoney;//优惠价格
    private String payUrl;//支付地址
    /**
     * A third type field, kept apart from payType and typePay and set only through its own setter.
     */
    private String userPayType;

    /**
     * Accessors read and write the fields directly with no checks or copies, and a setter given
     * null stores null.
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserPayType() {
        return userPayType;
    }

    public void setUserPayType(String userPayType) {
        this.userPayType = userPayType;
    }

    public String getTypePay() {
        return typePay;
    }

    public void setTypePay(String typePay) {
        this.typePay = typePay;
    }

    public String getYhMoney() {
        return yhMoney;
    }

    public void setYhMoney(String yhMoney) {
        this.yhMoney = yhMoney;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPayUse() {
        return payUse;
    }

    public void setPayUse(String payUse) {
        this.payUse = payUse;
    }

    public String getPayCanalType() {
        return payCanalType;
    }

    public void setPayCanalType(String payCanalType) {
        this.payCanalType = payCanalType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGoodsDestial() {
        return goodsDestial;
    }

    public void setGoodsDestial(String goodsDestial) {
        this.goodsDestial = goodsDestial;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getMchMsgId() {
        return mchMsgId;
    }

    public void setMchMsgId(String mchMsgId) {
        this.mchMsgId = mchMsgId;
    }

    public String getPayScence() {
        return payScence;
    }

    public void setPayScence(String payScence) {
        this.payScence = payScence;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }
}
