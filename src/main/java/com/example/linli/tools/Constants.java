/*
 * Holds app-wide constant values grouped by use. These cover target ids, adapter view-type
 * numbers, user-facing error and payment messages, club card recharge types and permission request
 * codes. Nested classes group the shopping-cart edit state, door-opening status and house roles
 * and levels, and the end of the class lists category and sort codes as strings. Callers read the
 * values as static fields; no code here runs any logic.
 */
package com.example.linli.tools;

/**
 * <pre>
 * 功  能：常量
 * </pre>
 */
public class Constants {
    /**
     * These five target ids are not final, so any code can reassign them at runtime, and every
     * later reader sees the new value.
     */
    public static int wifiTargetId = 10001;
    public static int wifiAnewTargetId = 10002;
    public static int bleTargetId = 20001;
    public static int bleAnewTargetId = 20002;
    public static int superTargetId = 30001;

    /* adapter 处理viewholder数据渲染使用常量*/
    public static final int ZERO = 0;
    /**
     * Sequential view-type numbers 0 to 4 (ZERO through FORTH) tell adapter item kinds apart; a
     * new kind needs the next unused number.
     */
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int FORTH = 4;


    /**
     * EXCEPTION_ and EXCEPTION_404 hold identical text, so the shown message alone does not tell
     * the two cases apart.
     */
    public static final String EXCEPTION_ = "网络异常";
    public static final String EXCEPTION_404 = "网络异常";
    public static final String EXCEPTION_401 = "您的账号在别处登录，请重新登录";
    public static final String EXCEPTION_429 = "连接失败，请重新再试";
    public static final String EXCEPTION_JSON = "数据解析错误";
    public static final String CONNECT_EXCEPTION = "网络未连接，请检查网络设置";
    public static final String SOCKET_TIMEOUT_EXCEPTION = "连接超时，请重试";


    //支付状态
    public static final String PAY_SUCCESS = "支付成功";
    public static final String PAY_ERROR = "支付失败";
    public static final String PAY_CANCLE = "取消支付";

    //俱乐部卡充值类型
    public static final int CLUB_CARD_RECHARGE_CHONGDIAN = 9000;
    /**
     * The recharge types run from 9000 to 9002 and must stay distinct so callers can tell them
     * apart.
     */
    public static final int CLUB_CARD_RECHARGE_YINSHUI = 9001;
    public static final int CLUB_CARD_RECHARGE_CHAIR = 9002;

    // 申请权限requestcode
    public static final int LBS_PERMISS = 2001;
    public static final int TALKBACK_PERMISS = 2002;
    /**
     * The permission request codes 2000 to 2003 are all distinct, so a permission result can be
     * matched by its code to the request that made it.
     */
    public static final int CAMERA_PERMISS = 2000;
    public static final int FACECOLLECT_PERMISS = 2003;

   //购物车编辑状态
    public static class ShopCart{
        /**
         * EDITING is 0, so an int field left at its default value reads as EDITING.
         */
        public static final int EDITED = 1;
        public static final int EDITING = 0;
    }

    /**
     * 开锁状态
     */
    public static class OpenDoor {
        /**
         * Status codes: 0 while opening, 1 on success, 2 on failure.
         */
        public static final int STATUS_OPENING = 0;
        public static final int STATUS_OPEN_SUCCESS = 1;
        public static final int STATUS_OPEN_FAIL = 2;
    }
    /**
     * 家相关
     */

    public static class House {
        public static final String OWNER = "owner";
        public static final String TENANT = "tenant";
        public static final String OWNER_MEMBER = "ownerMember";
        public static final String TENANT_MEMBER = "tenantMember";

        /**
         * 住户身份
         */
        public static final int SELF_IDENTITY_OWNER = 0;
        /**
         * Self identity uses 0 for owner and 1 for tenant. The ADD_ codes below reuse 0 to 2 with
         * a different meaning, so the two groups must not share one field.
         */
        public static final int SELF_IDENTITY_TENANT = 1;

        public static final int ADD_OWNER_MEMBER = 0;//添加业主成员
        public static final int ADD_TENANT = 1;//添加租户
        public static final int ADD_TENANT_MEMBER = 2;//添加租户成员

        /**
         * Levels are numbered 0 to 3, from building down to room.
         */
        public static final int TYPE_BUILDING = 0; //楼栋
        public static final int TYPE_UNIT = 1; //单元
        public static final int TYPE_FLOOR = 2; //楼层
        public static final int TYPE_ROOM = 3;  //房屋

        /**
         * KEY_PEOPLE_SIGN and PEOPLE_SIGN hold the same string, so wherever either one is used as
         * a key, both address the same entry.
         */
        public static final String KEY_PEOPLE_SIGN = "peopleSign";
        public static final String PEOPLE_SIGN = "peopleSign";
        // 自己的身份是否是住户身份
        public static final String SELF_IDENTITY = "self_identity";

        public static final String ADD_MATK = "add_mark";
        public static final String MY_MESSAGE = "my_message";

        public static final String CURRENT_HOUSE = "current_house";
        public static final String KEY_CODE = "code";

    }
    /************************
    / 京东商品分类常量
    */
    public static final String JD_TUIJIAN = "1";//推荐
    /**
     * Category codes are the numeric strings 1 to 15, one per category, and are compared as text
     * rather than as numbers.
     */
    public static final String JD_XIANSHI = "2"; // 限时秒杀

    public static final String JD_PINGOU =  "3";  //京东拼购

    public static final String JD_REXIAO = "4"; //热销
    public static final String JD_PINPAI = "5"; //品牌购
    public static final String JD_ZIYING= "6"; //精选自营
    public static final String JD_BITUI = "7";
    public static final String JD_TEJIA = "8"; //特价
    public static final String JD_SHUMA = "9";  //数码
    public static final String JD_CHAOSHI = "10"; //超市
    public static final String JD_MUYING = "11"; //母婴
    public static final String JD_JIAJU = "12"; //家居
    public static final String JD_MEIZHUANG = "13";//美妆
    public static final String JD_YIYAO = "14"; // 医药
    public static final String JD_TUSHU = "15";// 图书


    /**
     * Sort codes 0 to 4 reuse some of the category strings, so a value such as 1 means price-first
     * only when it sits in a sort field.
     */
    public static final String JD_SORTBY_ZONGHE = "0"; //京东的综合排序
    public static final String JD_SORTBY_PRICE = "1";//价格优先
    public static final String JD_SORTBY_COMMENT = "2";//评论数优先
    public static final String JD_SORTBY_GOODCOMMENT = "3";//好评分优先
    public static final String JD_SORTBY_SALES = "4";//销量优先
}
