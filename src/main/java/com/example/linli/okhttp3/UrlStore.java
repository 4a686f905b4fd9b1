/*
 * Collects the HTTP endpoint addresses the app calls, as string fields and a few small builder
 * methods, grouped into nested static classes by backend service. Most addresses are a base
 * prefix, declared once near the top, joined to a service path by string concatenation; some are
 * written out as full literals instead. Every value is fixed when its owning class initializes.
 * For a nested class such as wy or JDsdk, that happens the first time one of its fields is read,
 * not on each read. returnWyUrl and encodeParam are the only code here that adds per-user data to
 * an address.
 */
package com.example.linli.okhttp3;

import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.UserBean;

/**
 * Holds only static members, so every address is read as UrlStore.NAME or UrlStore.Group.NAME and
 * no instance is needed. The top-level base constants are public static final Strings. Many nested
 * groups below use plain public static fields, which any code can reassign at runtime.
 */
public class UrlStore {
    //应用市场  聚合
    public static final String PBIPPLAT_BASE_PATH = "https://pbip.svc-three.example/pbipplat/";
    /**
     * Base for the parking endpoints in Smart.Car. It ends with a slash, so paths joined to it
     * start without one. For example, "cloudParking/app/queryTempCars" gives base +
     * "cloudParking/app/queryTempCars".
     */
    public static final String SMART_CAR_CLOUD = "http://parkzuul.svc-three.example/parkplat/";

    // 物业根域名地址
    public static final String MAP_URL = "http://shop.svc-one.example/";

    // 用户信息管理接口
    public static final String USER_BASE_PATH = "http://shop.svc-one.example/user/";
    // 购物车管理
    public static final String SHOP_BASE_PATH = "http://shop.svc-one.example/shop/";
    // 支付接口
    public static final String ORDER_BASE_PATH = "http://shop.svc-one.example/order/";
    // 评论接口
    public static final String EVALUATE_BASE_PATH = "http://shop.svc-one.example/evaluate/";
    // 营销接口
    public static final String MARKETING_BASE_PATH = "http://shop.svc-one.example/marketing/";
    // 定位城市
    public static final String OPERATOR_BASE_PATH = "http://shop.svc-one.example/operator/";
    // 账户接口
    public static final String ASSET_BASE_PATH = "http://shop.svc-one.example/asset/";

    // 俱乐部接口
    public static final String SMART_BASE_PATH = "http://yun.svc-one.example/smart/";
    // 判断该用户是否为该楼业主
    public static final String REGULA_BASE_PATH = "http://shop.svc-one.example/regula/";
    // 智能门禁接口根域名
    public static final String SMART_DOOR_PATH = "http://dp.svc-two.example/";
    // 智能充电桩接口根域名
    public static final String SMART_RECHARGE_PATH = "http://charge.svc-two.example/";
    // 智能对讲接口根域名
    public static final String SMART_TALKBACK_PATH = "http://intercom.svc-two.example/intercom/";
    // 智能抄表接口根域名
    public static final String SMART_METERPLAT_PATH = "http://meter.svc-two.example/meter/";
    // 智能监控接口根域名
    public static final String SMART_MONITIORING_PATH = "http://video.svc-two.example/videoplat/";
    //新用户中心
    public static final String USER_CENTRE_BASE_PATH = "https://user.svc-two.example/userplat/";
    //pay接口
    public static final String PAY_BASE_PATH = "https://pay.svc-two.example/";
    //物联网平台
    public static final String IOT_BASE_PATH = "http://iot.svc-one.example/iotplat/";
    //京东SDKurl
    public static String JDURL = "https://smartopen.jd.com";
    //新接口  域名 coszuul
    public static final String COS_BASE_PATH = "https://coszuul.svc-three.example/";
    //市场新域名 coszuul
    public static final String COS_MARKET_BASE_PATH = COS_BASE_PATH+"market/";
    //广告页新域名coaszuul
    public static final String COS_AD_BASE_PATH = COS_BASE_PATH+"adbasicset/";
    //查询商品大筛选框新域名 coszuul
    public static final String COS_ITEMSELECT_BASE_PATH = COS_BASE_PATH+"itemselect/";
    //商品详情等新域名coaszuul
    public static final String COS_ITEMS_BASE_PATH = COS_BASE_PATH+"items/";
    //登录注册新域名 coszuul
    public static final String COS_AUTH_BASE_PATH = COS_BASE_PATH+"auth/";
    //支付相关新域名 coszuul
    public static final String COS_ORDER_BASE_PATH = COS_BASE_PATH+"order/";
    //查询商铺信息
    public static final String COS_SHOP_BASE_PATH = COS_BASE_PATH+"shop/";
    //京东生活接口
    public static final String COS_JDIC_BASE_PATH = "http://zuul.svc-four.example/jdic/";
    /**
     * Prefix for the address-book and upload endpoints in Cos (getAreaData, the userArea calls and
     * fileUpload). It is derived from COS_BASE_PATH, so changing COS_BASE_PATH moves these
     * endpoints too.
     */
    public static final String COS_SYSTEM_BASE_PATH = COS_BASE_PATH+"system/";
    /**
     * Spells the same prefix that OneCardPass.querySuperScreenCardRecord and several DoorNew2
     * entries write out as COS_BASE_PATH + "superScreenMq/". Those entries are not built from this
     * constant, so changing one does not change the other; edit both together.
     */
    public static final String COS_SUPERSCREEN_BASE_PATH = COS_BASE_PATH+"superScreenMq/";

    // 刷脸协议页面
    public static final String SHUALIANXIEYI = "https://cos.svc-three.example/staticPage/faceSwiping.html";
    // 隐私协议页面
    public static final String XIEYI_IP = "http://cos.svc-four.example/commenPage/customizationPrivacy.html?appType=JCSH";
    // 免费广告页面
    public static final String guanggao = "https://cos.svc-three.example/freeAdvertising.html";
    // 积分规则页面
    public static final String jifenRule = "https://cos.svc-three.example/commenPage/integrationRule.html?appType=LLJ";
    // 开店页面
    public static final String kaidian = "https://cos.svc-three.example/commenPage/turnOnShop.html?appType=LLJ";
    // 领券规则页面
    public static final String lingquanRule = "https://cos.svc-three.example/commenPage/regulation.html?appType=LLJ";
    // 在线帮助页面
    public static final String zaixian = "https://cos.svc-three.example/staticPage/jd/jdHelp.html";

    // 给物业H5地址拼接当前用户参数
    public static String returnWyUrl(String url) {
        // Reads the current user from BaseApplication each time the method runs, so the parameters
        // reflect whoever is stored at call time. If getUser_2 returns null, the getUserId call on
        // the next line throws a NullPointerException before any string is built.
        UserBean user = BaseApplication.getUser_2();
        // Every parameter is appended with a leading "&", so the incoming url must already carry a
        // query string, for example "page.html?x=1". Only the nickname goes through encodeParam;
        // userId and phone are inserted as their raw toString text. Worked case: url "p?a=1", id
        // 7, phone "555", name "A&B" gives
        // "p?a=1&userId=7&phone=555&nickname=A%26B&typeForH5=Android".
        return url + "&userId=" + user.getUserId() + "&phone=" + user.getPhone() + "&nickname=" + encodeParam(user.getUserName())
                + "&typeForH5=Android";
    }

    // 只转义会截断或拆分参数值的字符，中文等由 WebView 或 OkHttp 按 UTF-8 编码发送
    public static String encodeParam(String value) {
        // String.valueOf turns a null argument into the four letters "null" instead of throwing.
        // The "%" replacement must run first: if it ran later, the "%26" produced for "&" would
        // turn into "%2526". Trace for "50% off&more": "%" gives "50%25 off&more", "&" gives
        // "50%25 off%26more", and the space gives "50%25%20off%26more". "+" becomes "%2B" so a
        // form-style decoder does not read it as a space.
        return String.valueOf(value).replace("%", "%25").replace("&", "%26").replace("#", "%23")
                .replace("+", "%2B").replace("=", "%3D").replace(" ", "%20");
    }

    // 查询余额和是否设置支付密码
    public static String checkPwdable() {
        // Builds the string on every call from the final USER_BASE_PATH, so each call returns the
        // same text. The path under the user service ends in the ".dd" suffix used by the older
        // endpoints in this class.
        return USER_BASE_PATH + "app/appUser/payPwd/queryBalanceAndPayPassword.dd";
    }

    // 选择小区
    public static String chooseCommunity() {
        // Returns USER_BASE_PATH joined with the community-selection path under wx/app. Each call
        // builds a new String with identical contents.
        return USER_BASE_PATH + "wx/app/chooseCommunity.dd";
    }

    // 云录像地址查询
    public static String queryUrlById() {
        // Unlike the neighbouring methods, this returns a fixed absolute address on its own host
        // rather than one built from a base constant. Changing any base above leaves it unchanged.
        return "http://demo.svc-three.example/vedioFilter/filter/cloudvideo/queryUrlById.dd";
    }

    // 保存访客
    public static String saveVisitor() {
        // Joins USER_BASE_PATH with the visitor-saving path, the same way chooseCommunity does.
        // The result starts with the user service prefix, followed by wx/app/.
        return USER_BASE_PATH + "wx/app/saveVisitor.dd";
    }

    //闪亮连接口也更换新域名
    public static class Adbasicset {
        //app轮播图Appad
        public static String queryAppadPicture = COS_BASE_PATH + "adbasicset/basicSet/Advertising/queryAppadPicture";

        //记录可提现和销售额
        public static String addPalyAndConsumptionByApp = COS_BASE_PATH + "adaccount/dindoadsen/account/addPalyAndConsumptionByApp";
    }
    //商品接口 全部改为新域名
    public static class Cos {
        // 新的查询商品 大筛选的地址
        public static String findItem = COS_ITEMSELECT_BASE_PATH + "items/select/v2/findItems";
        // 校验商品是否有效
        public static String volidItems = COS_ITEMSELECT_BASE_PATH + "items/select/v2/volidItems";

        /**
         * Uses the same itemselect v2 prefix as findItem and volidItems just above. All three
         * therefore move together when COS_ITEMSELECT_BASE_PATH or COS_BASE_PATH changes.
         */
        public static String getCategory = COS_ITEMSELECT_BASE_PATH + "items/select/v2/getCategory";

        //商品详情
        public static String itemDetail = COS_ITEMSELECT_BASE_PATH +"items/select/itemDetail";
        /**
         * Differs from itemDetail only by the "v2/" segment. Both sit under
         * COS_ITEMSELECT_BASE_PATH, so a caller picks the version by choosing the field.
         */
        public static String itemDetail2 = COS_ITEMSELECT_BASE_PATH +"items/select/v2/itemDetail";

        // 查询购物车数量和是否显示运费
        public static String queryCartInfo = COS_ORDER_BASE_PATH +"order/common/3_0/queryCartInfo";

        // 加入购物车
        public static String addToCart = COS_ORDER_BASE_PATH + "order/common/3_0/addToCart";
        // 计算运费 加购物车 摇一摇
        public static String countOrderAmount = COS_ORDER_BASE_PATH +"order/common/3_0/countOrderAmount";
        // 查询用户地址和配送方式
        public static String queryAllDelivery = COS_ORDER_BASE_PATH +"order/common/queryAllDelivery";
        // 提交订单
        public static String addOrder = COS_ORDER_BASE_PATH +"order/common/3_0/addOrder";


        // 再次购买 获取订单数据
        public static String againBuy = COS_ORDER_BASE_PATH +"order/common/3_0/againBuy";
        // 购物车一次购获取订单数据
        public static String cartSubmitOrder = COS_ORDER_BASE_PATH +"order/common/3_0/cartSubmitOrder";

        // property_dingdan_payMentOrder
        public static String payMentOrder = COS_ORDER_BASE_PATH + "order/common/payMentOrder";


        // 服务性订单认证
        public static String confirmServiceOrder = COS_ORDER_BASE_PATH +"order/service/confirmServiceOrder";


        // 查询优惠券
        public static String queryDiscounts = COS_MARKET_BASE_PATH +"market/Coupon/queryPreferentialByItem";
        // search_searchShop
        public static String queryShopInfo = COS_ITEMSELECT_BASE_PATH +"shop/search/queryShopInfo";

        // 删除购物车商品
        public static String delToCart = COS_ORDER_BASE_PATH +"order/cart/delToCart";
        // 更新购物车中商品数量
        public static String updateCartItemNum = COS_ORDER_BASE_PATH +"order/cart/updateCartItemNum";

        // 布局改版 查询商店图标列表
        public static String queryShopIconList = COS_SHOP_BASE_PATH +"/shop/store/app/queryShopIconList";
        // 查询商店banner
        public static String queryShopLocalLifeData = COS_SHOP_BASE_PATH +"/shop/store/app/queryShopLocalLifeData";
        // 查询商店商家
        public static String queryShopHomeBusinessData = COS_SHOP_BASE_PATH +"/shop/store/app/queryShopHomeBusinessData";
        // 根据商家id获取商家信息
        public static String queryDetailByShopId = COS_SHOP_BASE_PATH +"shop/store/queryDetailById";

        // 搜索查询动态
        public static String queryAppSearchTerms = COS_ITEMS_BASE_PATH +"/items/searchTerms/queryAppSearchTerms";

        // 新的查询订单相关接口迁入cos
       public static String queryOrderItemsByShopId = COS_ORDER_BASE_PATH +"order/userApp/queryOrderItemsByShopId";
       /**
        * Shares the order/newGeneral route with the logistics and cancel entries that follow.
        * These are separate from the order/refund group further down, although all of them are
        * built on COS_ORDER_BASE_PATH.
        */
       public static String queryOrderData = COS_ORDER_BASE_PATH +"order/newGeneral/appQueryOrderData";
       //查询物流
        public static String queryOrderLogisticsInfo = COS_ORDER_BASE_PATH +"order/newGeneral/queryOrderLogisticsInfo";
        //删除接口(取消订单)
        public static String cancelOrder = COS_ORDER_BASE_PATH +"order/newGeneral/cancelOrder";
        //查询售后订单列表
        public static String queryRefundData = COS_ORDER_BASE_PATH +"order/refund/appQueryRefundDataList";
        //查询退款信息
        public static String queryRefundGoodsByOrderNo = COS_ORDER_BASE_PATH + "order/refund/appQueryRefundGoodsByOrderNo";
        //查询退款原因
        public static String appQueryRefundReason = COS_ORDER_BASE_PATH +"order/refund/appQueryRefundReason";
        //计算退款金额
        public static String calculateRefundMoney = COS_ORDER_BASE_PATH +"order/refund/calculateRefundMoney";
        //发起退款申请
        public static String applyOrderRefund = COS_ORDER_BASE_PATH +"order/refund/applyOrderRefund";
        //商家拒绝退款
        public static String userRefuseToRefund = COS_ORDER_BASE_PATH + "order/refund/userRefuseToRefund";
        //取消退款
        public static String cancelRequest = COS_ORDER_BASE_PATH +"order/refund/cancelRequest";
        //重新发货
        public static String fahuo = COS_ORDER_BASE_PATH +"order/refund/sendRefundGoodsDelivery";
        //查询物流
        public static String queryLogisticsInfo = COS_ORDER_BASE_PATH +"order/refund/queryRefundOrderLogisticsInfo";
        //查询商品规格
        public static String findSpecInfoByItemId = COS_ITEMSELECT_BASE_PATH + "items/select/findSpecInfoByItemId/";
        //定位拿到城市名字查询城市edc
        public static String getAreaData = COS_SYSTEM_BASE_PATH +"area/getAreaData";
        //查询所有收获地址
        public static String getUserAddress = COS_SYSTEM_BASE_PATH +"userArea/getUserAddress";
        //根据实际选定iD添加收获地址
        public static String insertUserAddress = COS_SYSTEM_BASE_PATH +"userArea/insertUserAddress";
        //根据id删除收货地址
        public static String deleteUserAddress = COS_SYSTEM_BASE_PATH +"userArea/deleteUserAddress";
        //更新接口
        public static String updateUserAddress = COS_SYSTEM_BASE_PATH +"userArea/updateUserAddress";
        //文件上传
        public static String fileUpload = COS_SYSTEM_BASE_PATH + "client/sys/oss/fileUpload";

        //分类搜索商品
        public static String findItemsGroup = COS_ITEMS_BASE_PATH + "items/home/appQueryItemsGroupList";
        //查询商家二级类目名
        public static String findItemsGroupByStore = COS_ITEMS_BASE_PATH + "items/itemsgroup/findItemsGroup";
        //查询商家二级类目商品list
        public static String appQueryItemsByGroupId = COS_ITEMS_BASE_PATH + "items/home/appQueryItemsByGroupId";
        //判断是否可以参团
        public static String queryInGroup = COS_MARKET_BASE_PATH +"market/ActivityApp/queryAssembleInGroup";
        //判断是否成团
        public static String judgeGroupFinish = COS_MARKET_BASE_PATH +"market/ActivityApp/queryAssembleIsSuccess";

    }
    /**
     * Mixes two hosts. Entries on USER_CENTRE_BASE_PATH carry the "1_0/userPlat/app" style paths
     * with ".do" or ".dd" suffixes. Entries on COS_BASE_PATH + "auth/..." have no suffix.
     * COS_BASE_PATH + "auth/" has the same value as COS_AUTH_BASE_PATH, but it is written out here
     * rather than referenced.
     */
    public static class UserCenter {
        // 查询未读消息数量
        public static String queryNotReadCount = COS_BASE_PATH + "auth/1_0/user/message/queryMessageNotRead";
        // 标记消息已读
        public static String setIsRead = COS_BASE_PATH + "auth/1_0/user/message/setIsRead";
        // 分页查询消息列表
        public static String queryUserMessage = COS_BASE_PATH + "auth/1_0/user/message/queryAppUserMessage";
        // 查询未读消息
        public static String queryUnreadMessage = COS_BASE_PATH + "auth/1_0/user/message/queryUnreadMessage";

        /**
         * Sits on the user-centre host under the payPwd route, next to isPayPassword and
         * queryBalanceAndPayPassword later in this class. All three change together when
         * USER_CENTRE_BASE_PATH changes.
         */
        public static String comparePayPassword = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/payPwd/comparePayPassword.do";// 判断支付密码是否正确
        /**
         * Same payPwd route as comparePayPassword. Only the last path segment differs, so the two
         * entries share every prefix change.
         */
        public static String updataPayPassword = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/payPwd/updataPayPassword.do";// 设置和修改支付密码
        /**
         * Under the smallProgram route of the user-centre host. It returns the full address list
         * that the Cos address-book entries also manage, but on a different host.
         */
        public static String queryAddressByUserId = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/queryAddressByUserId.do";// 获取登录者所有地址
        /**
         * One of the few user-centre entries ending in ".dd" instead of ".do". The suffix is part
         * of the literal path and must match what the server expects.
         */
        public static String checkVersion = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/checkVersion.dd";// 检查版本更新接口
        /**
         * Built on USER_CENTRE_BASE_PATH, while login further down is built on COS_BASE_PATH. So
         * signing in and signing out go to different hosts.
         */
        public static String logout = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/logOut.do"; // 退出登录
        /**
         * Together with checkIsNewUser on the next line, this is one of two smallProgram paths
         * routed through COS_BASE_PATH + "auth/" instead of the user-centre host.
         */
        public static String pdateIsNewUser = COS_BASE_PATH + "auth/1_0/userPlat/app/smallProgram/updateIsNewUser"; // 更新是不是新用户的状态
        /**
         * Same COS auth smallProgram route as the field above. Both pick up any change to
         * COS_BASE_PATH, but not to USER_CENTRE_BASE_PATH.
         */
        public static String checkIsNewUser = COS_BASE_PATH + "auth/1_0/userPlat/app/smallProgram/checkIsNewUser"; // 每次都调用查询是不是新用户(启动页)
        /**
         * A second address for the balance-and-password query. checkPwdable builds the same
         * request name on USER_BASE_PATH with a ".dd" suffix; this one uses the user-centre host
         * and ".do".
         */
        public static String queryBalanceAndPayPassword = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/payPwd/queryBalanceAndPayPassword.do"; //11.查询用户余额和积分
        // 更新用户信息
        public static String updatePersonInfo = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/updatePersonInfo.do";
        // 登陆
        public static String login = COS_BASE_PATH + "auth/movelogin";
        // 注册
        public static String register = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/register.do";
        // 3查询是否有支付密码接口
        public static String isPayPassword = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/payPwd/isPayPassword.do";
        // 获取验证码
        public static String getCode = COS_BASE_PATH + "auth/anon/getCode";
        // 设置新密码
        public static String updatapassword =USER_CENTRE_BASE_PATH +"1_0/userPlat/app/smallProgram/updatapassword.do";
        //14 找回密码短信接口
        public static String lostYzm =COS_BASE_PATH + "auth/1_0/userPlat/app/smallProgram/v2/lostSMS";
        //2: 注册短信接口
        public static String registerYzm =COS_BASE_PATH +"auth/1_0/userPlat/app/smallProgram/v2/yzm";
        // 首先是查询推荐码
        public static String queryRecommendCode = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/recommend/queryRecommendCode.do";
        // 查看推荐码是否正确
        public static String checkRecommendCode = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/recommend/checkRecommendCode.do";
        // 保存推荐记录
        public static String saveRecommendRecord = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/recommend/saveRecommendRecord.do";
        // 更换token
        public static String tokenSwitchSign = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/tokenSwitchSign.do";
        //上传个人照片
        public static String uploadPerionPhoto = USER_CENTRE_BASE_PATH + "1_0/userPlat/app/smallProgram/uploadPerionPhoto.do";
        //更新生日
        public static String updateBirthdate = USER_CENTRE_BASE_PATH + "app/person/updateBirthdate.dd";
        //查询所有的兴趣标签信息
        public static String queryHobbyList = USER_CENTRE_BASE_PATH + "user/hobby/queryHobbyList.dd";
        //获取用户已选的兴趣标签
        public static String queryUserPrivateHobby = USER_CENTRE_BASE_PATH + "user/hobby/queryUserPrivateHobby.dd";
        //保存用户已选的兴趣标签
        public static String addUserhobby = USER_CENTRE_BASE_PATH + "user/hobby/addUserhobby.dd";
        //添加兴趣标签
        public static String addHobby = USER_CENTRE_BASE_PATH + "user/hobby/addHobby.dd";
        //获取扫这个就能获取是否是业主
        public static String getAddFamilyEWM = USER_CENTRE_BASE_PATH + "1_0/app/member/ewm.dd";
        //根据手机号查用户
        public static String InfoByMobile = USER_CENTRE_BASE_PATH + "zhsq/common/ownerorteant/InfoByMobile.do";
        //添加成员或租户
        public static String addmemberOrtenant = USER_CENTRE_BASE_PATH + "1_0/app/member/addmemberOrtenant.dd";
        //查询用户信息
        public static String queryUserInfo = COS_BASE_PATH + "auth/auth/third/appUser/queryUserInfo";
        /**
         * The IM-related entries (this one, querykeywordsendmsg and queryUserRelation) share
         * COS_BASE_PATH + "auth/im/". Moving the IM route means editing each literal.
         */
        public static String queryUserImAccount = COS_BASE_PATH + "auth/im/queryUserImAccount";
        /**
         * Paired with updateUserSetting a few lines down. Both use the auth/user/setting route, so
         * reads and writes of user settings go to the same prefix.
         */
        public static String queryUserSetting = COS_BASE_PATH + "auth/user/setting/queryUserSetting";
        /**
         * Same auth/im prefix as queryUserImAccount. Only the final segment distinguishes the
         * request.
         */
        public static String querykeywordsendmsg = COS_BASE_PATH + "auth/im/querykeywordsendmsg";
        /**
         * The third auth/im entry. Like the others, it has no file suffix on the path.
         */
        public static String queryUserRelation = COS_BASE_PATH + "auth/im/queryUserRelation";
        /**
         * Write counterpart of queryUserSetting, with an identical prefix. A change to one route
         * segment has to be made in both fields.
         */
        public static String updateUserSetting = COS_BASE_PATH + "auth/user/setting/updateUserSetting";
        //查看用户信息身份权限
        public static String checkUserMassage = COS_BASE_PATH + "auth/appuser/massage/checkUserMassage";
        //分享物业选择楼栋查询所有的楼层
        public static String findLichangByProperty = USER_CENTRE_BASE_PATH + "2.0/zy/app/property/findLichangByProperty.do ";


    }


    /**
     * Its only entry is a full literal whose leading text matches IOT_BASE_PATH. It is not built
     * from that constant, so editing IOT_BASE_PATH does not move this address.
     */
    public static class Iot {
        //物联网平台访客
        public static String checkVisiter = "http://iot.svc-one.example/iotplat/app/iotplat/common/checkVisiter.do";

    }

    /**
     * Unlike most nested groups, these fields are final. Their full literals start with the same
     * text as SMART_BASE_PATH but are not derived from it.
     */
    public static class Pay {
        /**
         * Final literal on the smart host's wx payment route. The value cannot be reassigned at
         * runtime, unlike the non-final fields elsewhere in this class.
         */
        public static final String WXPAY = "http://yun.svc-one.example/smart/wx/app/pay/appMerchants.dd";       //获取微信支付码
        /**
         * Sibling of WXPAY under a zfb route on the same host. The two differ in path shape, not
         * only in the last segment.
         */
        public static final String ALIPAY = "http://yun.svc-one.example/smart/zfb/app/pay.dd";                 //获取支付宝支付码

        /**
         * Also a final literal on the smart host. Its path includes the segment "notity", which
         * must stay exactly as written to match the server route.
         */
        public static final String paynotityProcess = "http://yun.svc-one.example/smart/pay/notity/process.dd"; //上传支付成功的信息
    }

    /**
     * 房屋认证相关接口
     */
    public static class House {
        static String BASE_PATH = "http://192.168.88.98:8082/";
        /**
         * 首页获取楼栋公告
         */
        public static String getBuildingList = COS_AUTH_BASE_PATH + "my/propety/getBuildingList";
        /**
         * 房屋编码认证
         * 第一步
         */
        public static String checkMessageOne = COS_AUTH_BASE_PATH + "my/propety/confirmRoomOne";
        /**
         * 人脸认证
         * 第二步
         */
        public static String confirmRoom = COS_AUTH_BASE_PATH + "my/propety/confirmRoomTwo";
        /**
         * 上传文件接口
         */
        public static String uploadImages = "pointlife/certification/appUpload.do";
        /**
         * 提交审核认证
         * 第三步
         * 认证成功返回楼栋公告
         */
        public static String authentication = COS_AUTH_BASE_PATH + "my/propety/confirmRoomThree";
        /**
         * 提交邀请码获取物业信息
         */
        public static String getRoomList = COS_AUTH_BASE_PATH + "my/propety/getUserRoomList";
        /**
         * 提交邀请码获取物业信息
         */
        public static String getHomeList = COS_AUTH_BASE_PATH + "my/propety/getRoomList";
        /**
         * 获取楼层
         */
        public static String getFloorList = COS_AUTH_BASE_PATH + "my/propety/getFloorList";
        /**
         * 编辑租户
         */
        public static String updateRelation = COS_AUTH_BASE_PATH + "my/propety/updateRelation";
        /**
         * 搜索房屋
         */
        public static String queryHouseByCondition = COS_AUTH_BASE_PATH + "my/propety/queryHouseByCondition";
        /**
         * 删除家庭
         */
        public static String deleteMember = COS_AUTH_BASE_PATH + "my/propety/deleteMember";
        /**
         *  生成二维码
         */
        public static String creatOrCode = COS_AUTH_BASE_PATH + "my/propety/createQrCode";
        /**
         *  取消整租认证
         */
        public static String cancelNotarize = COS_AUTH_BASE_PATH + "my/propety/cancelNotarize";
        /**
         *  邀请家庭成员
         */
        public static String insertMember = COS_AUTH_BASE_PATH + "my/propety/insertMember";
        /**
         *  获取家庭成员列表
         */
        public static String queryPropetyList = COS_AUTH_BASE_PATH + "my/propety/queryPropetyList";
        /**
         * 获取租户列表
         */
        public static String getUnintList = COS_AUTH_BASE_PATH + "my/propety/getUnintList";
        /**
         * 获取更多房屋信息
         */
        public static String getMoreHouseInfo = COS_AUTH_BASE_PATH + "my/propety/getHouseInformation";
        /**
         *  获取租户信息
         */
        public static String getTenements = COS_AUTH_BASE_PATH + "my/propety/getTenements";
        /**
         *  获取物业信息
         */
        public static String findWyRzParams = COS_BASE_PATH + "auth/my/propety/findWyRzParams";
        /**
         * 获取物业后台验证码
         */
        public static String getVerificationCode = COS_BASE_PATH + "auth/my/propety/getVerificationCode";
    }
    /**
     * Every entry joins PAY_BASE_PATH with a ".do" path. The fields are plain statics, so their
     * text is fixed once payNew initializes, and later reassignment by other code is still
     * possible.
     */
    public static class payNew {
        //    APP查询平台账户和类型
        public static String queryOtherPlatAccount = PAY_BASE_PATH + "payplat/queryOtherPlatAccount.do";
        //    统一下单
        public static String unifiedorder = PAY_BASE_PATH + "pay/unifiedorder.do";
        //    13. 查询订单支付结果
        public static String queryOrderState = PAY_BASE_PATH + "pay/queryOrderState.do";
        //    4.2. 充值金额
        public static String cashWithdrawal = PAY_BASE_PATH + "app/balance/cashWithdrawal.do";
        //    4.3. 查询账户详情
        public static String queryAppBalance = PAY_BASE_PATH + "app/balance/queryAppBalance.do";
        //    查询余额记录
        public static String queryUserBalanceRecord = PAY_BASE_PATH +"app/balance/interface/queryUserBalanceRecord.do";
    }

    /**
     * Its members are built from the class's own basePath field rather than from SHOP_BASE_PATH,
     * although both hold the same text.
     */
    public static class shop {
        /**
         * Non-final copy of the shop prefix. The fields below concatenate it when shop
         * initializes, so assigning a new basePath afterwards leaves them pointing at the old
         * value.
         */
        public static String basePath = "http://shop.svc-one.example/shop/";
        //附近的门店同层查询商品接口
        public static String queryShopsAndProduct = basePath + "app/ppopAppShops/queryShopsAndProduct.dd";
        //补充，新增三级分类接口
        public static String queryShopsAndProductIndex = basePath + "app/ppopAppShops/queryShopsAndProductIndex.dd";
        //同产查询接口
        public static String querylocationServiceType = basePath + "app/ppopAppShops/querylocationServiceType.dd";
        //根据房屋查询业主查询商家接口
        public static String findShopAndPro = basePath + "shop/newApp/findShopAndPro2.dd";
        //根据房屋查询业主商家类型
        public static String getServiceCate = basePath + "app/appPpopHouseShop/loadServiceType.dd";
        //根据房屋查询业主智慧商圈的三级分类接口
        public static String queryMerchatId = basePath + "user/interface/queryMerchatId.dd";
        //根据房屋查询业主智慧商圈的收藏取消接口
        public static String likeInfo = basePath + "shop/newApp/likeInfo.dd";
        //18-h5入口
        public static String h5ShopInfo = basePath + "shopInfo/h5/index.dd";
        //h5物业缴费
        public static String h5QueryFee = basePath + "h5/fee/queryFee.dd";
        //h5产生流量
        public static String h5ProductView = basePath + "product/h5/list/productView.dd";
        //h5商品详情
        public static String h5LoadProductInfoView = basePath + "h5/shop/product/loadProductInfoView.dd";
        //h5问卷调查查询
        public static String h5QueryQuestionnaireList = basePath + "h5/wenjuandiaochaNew/queryQuestionnaireListNew.dd";

    }

    /**
     * Every entry is a full literal whose prefix equals ORDER_BASE_PATH. None is derived from that
     * constant, so a host change has to be made in each string.
     */
    public static class order {
        //当你是用户的时候取消并退款接口
        public static String refundIndent = "http://shop.svc-one.example/order/order/appOrder/refundIndent.dd";
        //当你是商家的时候接单状态修改为接单接口
        public static String noticeOrderReceive = "http://shop.svc-one.example/order/order/shopIndent/sendReciveIndent.dd";
        //当你是商家的时候点击接口表示订单取消接口
        public static String checkIsCancle = "http://shop.svc-one.example/order/order/appOrder/findSJState.dd";
        //当你是用户的时候订单取消接口
        public static String cancleOrderList = "http://shop.svc-one.example/order/order/appOrder/cancelIndent.dd";
        //2.17-查询支付订单请详情
        public static String queryOrderDetials = "http://shop.svc-one.example/order/h5/order/queryOrderDetials.dd";
        //2.15-查询我的已取消订单，已完成订单
        public static String queryMyOrderIndents = "http://shop.svc-one.example/order/interface/queryMyIndents2.dd";
        //2.22-查询时时变化退款状态(查询订单信息)
        public static String queryMyRefundOrderIndents = "http://shop.svc-one.example/order/order/appOrder/queryMyIndents.dd";
        //2.24-退款次数接口调用
        public static String queryCashMoney = "http://shop.svc-one.example/order/interface/cashMoney.dd";
        //2.25-图片上传接口
        public static String upLoadImg2 = "http://shop.svc-one.example/order/interface/upLoadImg2.dd";
        //-商品评价逻辑优化
        public static String updateEvaluateState = "http://shop.svc-one.example/order/app/updateState/updateEvaluateState.dd";
        //目前查询系统所有有效的订单自主接口
        public static String queryAllOrderIds = "http://shop.svc-one.example/order/order/appOrder/queryMainIds.dd";
        //可对接商品对接定时器业务处理
        public static String maidan = "http://shop.svc-one.example/order/order/appOrder/maidan.dd";
        //优化过后的
        public static String newMaidan = "http://shop.svc-one.example/order/order/appOrder/newMaidan.dd";
        //叉车修改库存接口
        public static String cusDownRepertory = "http://shop.svc-one.example/order/order/shopIndent/tianJiaKuCun.dd";
        //支付成功处理订单信息
        public static String paySuccessUpdateActive = "http://shop.svc-one.example/order/order/appOrder/paySuccessUpdateActive.dd";
        //双重支付
        public static String twoPayIndentSuccessActive = "http://shop.svc-one.example/order/order/appOrder/twoPayIndentSuccessActive.dd";
        //双重支付的h5
        public static String h5TwoPay = "http://shop.svc-one.example/order/h5/myorder/twoPay.dd";
        //扫码下单活得二维码
        public static String h5MaidanLookEWM = "http://shop.svc-one.example/order/h5/maidan/lookEWM.dd";
        /**
         * Sibling of h5MaidanLookEWM: both end in lookEWM.dd but sit under different h5 routes
         * (maidan versus look/indent). The field name decides which one a caller hits.
         */
        public static String h5IndentLookEWM = "http://shop.svc-one.example/order/h5/look/indent/lookEWM.dd";
        //商家入口
        public static String h5PayBill = "http://shop.svc-one.example/order/order/payBill/h5/index.dd";
        //获取订单支付的h5路径
        public static String getOrderPayH5Path = "http://shop.svc-one.example/order/shop/waiting/pay/shopPay.dd";
    }

    /**
     * A single full literal on the evaluate route, matching EVALUATE_BASE_PATH but not built from
     * it.
     */
    public static class evaluate {
        //评论逻辑
        public static String commitEvaluateOfOrderNo = "http://shop.svc-one.example/evaluate/app/OrderEvluation/saveEvaluateOfOrderNo.dd";

    }

    /**
     * Full literals on the marketing route. Their prefix matches MARKETING_BASE_PATH but is
     * written out in each field, so editing that constant does not affect them.
     */
    public static class marketing {
        //优惠券模块
        ///marketing/marketing/app/queryCoupon.dd 查询用户的优惠券
        public static String queryCoupon = "http://shop.svc-one.example/marketing/marketing/app/queryCoupon.dd";
        ///marketing/marketing/receive/registerCoupon.dd   注册送优惠券
        public static String registerCoupon = "http://shop.svc-one.example/marketing/marketing/receive/registerCoupon.dd";
        ///marketing/marketing/receive/propertyCoupon.dd  年月送优惠券
        public static String propertyCoupon = "http://shop.svc-one.example/marketing/marketing/receive/propertyCoupon.dd";
        //查询团体卡套餐
        public static String getGroupClub = "http://shop.svc-one.example/marketing/app/smartUser/clubCard/queryGroupClubCardPackages.dd";
        ///marketing/app/community/clubCard/rechargeClubCardBalance.dd  请充值
        public static String rechargeClubCardBalance = "http://shop.svc-one.example/marketing/app/community/clubCard/rechargeClubCardBalance.dd";
        //支付
        public static String transactionPayCost = "http://shop.svc-one.example/marketing/community/cashBack/payCost/transactionPayCost.dd";

        ///marketing/community/cashBack/payCost/transactionPayCost2.dd  最新支付接口
        public static String transactionPayCost2 = "http://shop.svc-one.example/marketing/community/cashBack/payCost/transactionPayCost2.dd";

    }

    /**
     * Full literals whose text starts with REGULA_BASE_PATH's value. The existing "///" comments
     * record each path without the host.
     */
    public static class regula {
        ///regula/regulaShop/shopIds/findLikeShopIds2.dd
        public static String findLikeShopIds = "http://shop.svc-one.example/regula/regulaShop/shopIds/findLikeShopIds2.dd";
        ///regula/regula/phone/queryVicePhone.dd
        public static String getServicePhone = "http://shop.svc-one.example/regula/regula/phone/queryVicePhone.dd";
        ////regula/app/house/shop/queryOperatorByHouseId.dd
        public static String getOperatorId = "http://shop.svc-one.example/regula/app/house/shop/queryOperatorByHouseId.dd";
        /**
         * Upload step of the feedback flow. The image endpoint and commitSuggestion on the next
         * line share the app/feedBack route, so moving the route means editing both.
         */
        public static String suggestionPhoto = "http://shop.svc-one.example/regula/app/feedBack/upLoadImg.dd";
        /**
         * Submits feedback on the same app/feedBack route as suggestionPhoto above.
         */
        public static String commitSuggestion = "http://shop.svc-one.example/regula/app/feedBack/saveFeedBack.dd";
        ////regula/regula/phone/queryPhone.dd
        public static String getServicePhoneCate = "http://shop.svc-one.example/regula/regula/phone/queryPhone.dd";
        //regula/regula/property/Roastingchart/findRoastingchartMessage.dd
        //物业账单查询
        public static String findRoastingchart = "http://shop.svc-one.example/regula/regula/property/Roastingchart/findRoastingchartMessage.dd";
    }


    /**
     * Every entry is a full literal on the asset route, matching ASSET_BASE_PATH without
     * referencing it. Several pairs, such as appPay and appPay2, differ only in the final segment,
     * so the field chosen fixes which server handler runs.
     */
    public static class asset {
        ///asset/asset/withdraw/updateMoney.dd  修改提现金额接口
        public static String updateMoney = "http://shop.svc-one.example/asset/asset/withdraw/updateMoney.dd";
        //查询分销公司报表数据
        public static String queryRewardDetails = "http://shop.svc-one.example/asset/app/Recommend/cashBack/queryRewardDetails.dd";
        ///asset/appPayCZ2.dd 充值逻辑优化改版一
        public static String appPayCZ = "http://shop.svc-one.example/asset/appPayCZ2.dd";
        ///asset/recommendCashBack/interface/showRewards3.dd   新版查询钱包
        public static String showRewards = "http://shop.svc-one.example/asset/recommendCashBack/interface/showRewards3.dd";

        //只付积分
        ///asset/community/asset/payByBalance.dd   只付积分
        public static String payByBalance = "http://shop.svc-one.example/asset/community/asset/payByBalance.dd";

        //secondPayByBalance.dd 积分与现金组合逻辑
        public static String secondPayByBalance = "http://shop.svc-one.example/asset/community/asset/secondPayByBalance.dd";

        //查询用户的余额和充值金额
        public static String queryUserMoneyAndScore = "http://shop.svc-one.example/asset/asset/app/queryUserMoneyAndScore.dd";
        //申请提现
        public static String addCashbackRecord = "http://shop.svc-one.example/asset/asset/cashback/record/addCashbackRecord.dd";
        ///asset/community/asset/findOwnerDeal.dd  交易流水
        public static String findOwnerDeal = "http://shop.svc-one.example/asset/community/asset/findOwnerDeal.dd";
        //appPay.dd   物业缴费支付宝原接口  补充操作步骤二
        public static String appPay = "http://shop.svc-one.example/asset/appPay.dd";
        ///appH5Pay2.dd  充值逻辑优化微信支付逻辑
        public static String getWYFeeWXPayData = "http://shop.svc-one.example/asset/appH5Pay2.dd";
        ///fee2/appPay.dd  充值逻辑优化支付宝
        public static String getWYFeeAliPayData = "http://shop.svc-one.example/asset/fee2/appPay.dd";
        ///appPay2.dd  充值逻辑优化一
        public static String appPay2 = "http://shop.svc-one.example/asset/appPay2.dd";
        //h5PayByBalance.dd  物业缴费积分原接口
        public static String h5PayByBalance = "http://shop.svc-one.example/asset/h5/payByBalance.dd";
        //addRechargeAndOwnerRecode.dd  插入物家缴费充值记录添加业主的积分
        public static String addRechargeAndOwnerRecode = "http://shop.svc-one.example/asset/app/asset/recharge/addRechargeAndOwnerRecode.dd";
        //newAddRechargeAndOwnerRecode.dd  插入物家缴费充值记录添加业主的积分(代码优化版)
        public static String newAddRechargeAndOwnerRecode = "http://shop.svc-one.example/asset/app/newrecharge/addRechargeAndOwnerRecode.dd";
        //balancePayRecord.dd  余额支付记录
        public static String SmartChairBalanceToPay = "http://shop.svc-one.example/asset/app/smart/charge/balancePayRecord.dd";
    }

    /**
     * Each field calls BaseApplication.getWyUrl() once, when wy first initializes, and keeps that
     * text. getWyUrl must therefore already return its final value before any wy field is first
     * read; later changes to it are not reflected here.
     */
    public static class wy {
        //租户缴费
        public static String saveMultipleYJK = BaseApplication.getWyUrl() + "wx/saveMultipleYJK.dd";

        /**
         * 检查投票图片是否维护好
         */
        public static String checkImgUpdate = BaseApplication.getWyUrl() + "yjk/kfYJK/checkImgupdate.dd";


        /**
         * 查找所有的公告
         */
        public static String findAllgg = BaseApplication.getWyUrl() + "yjk/findAllgg.dd";

        /**
         * 查询业主电话
         */
        public static String findHousesPhone = BaseApplication.getWyUrl() + "yjk/findHousesPhone.dd";

        /**
         * 查询活动
         */
        public static String findActivities = BaseApplication.getWyUrl() + "yjk/findActivities.dd";
        /**
         * 判断该用户是否报名
         */
        public static String isyibaoming = BaseApplication.getWyUrl() + "yjk/isyibaoming.dd";

        /**
         * 人员险种关联列表
         */
        public static String findpersonspeci = BaseApplication.getWyUrl() + "yjk/findpersonspeci.dd";
        /***
         * 保险报名
         */
        public static String saveinsuranceForm = BaseApplication.getWyUrl() + "yjk/saveinsuranceForm2.dd";

        /**
         * 查询所有的参选人员
         */
        public static String findAllwxToupiao1 = BaseApplication.getWyUrl() + "yjk/findAllwxToupiao1.dd";
        /**
         * 投票结果
         */
        public static String tpResult = BaseApplication.getWyUrl() + "yjk/tpResult.dd";
        /**
         * 参选人员
         */
        public static String canjiaToupiao = BaseApplication.getWyUrl() + "yjk/canjiaToupiao.dd";
        /**
         *查询订单是否支付成功
         */
        public static String queryOrderIsPay = BaseApplication.getWyUrl() + "yjk/queryOrderIsPay.dd";

        /**
         *查询业主，租户,成员是否绑定手机号
         */
        public static String queryHousePhone = BaseApplication.getWyUrl() + "wx/zhuye/findHousePhone.do";
    }

    /**
     * Only re-exposes OPERATOR_BASE_PATH as a non-final field. Reassigning basePath changes what
     * readers of this field see, but not OPERATOR_BASE_PATH.
     */
    public static class operator {
        // 定位城市接口根路径
        public static String basePath = OPERATOR_BASE_PATH;
    }

    /**
     * Every field joins JDURL with a path that starts with "/", because JDURL has no trailing
     * slash. JDURL is not final, so any change to it must happen before JDsdk first initializes;
     * after that, these fields keep the old prefix.
     */
    public static class JDsdk {
        //登陆接口合并
        public static String getBindStatus = JDURL + "/c/service/getBindStatus";
        /**
         * Uses the "/s/service" route, like most entries here. getBindStatus and
         * devicesHandOverToPin use "/c/service" instead, so copying a path between them needs
         * care.
         */
        public static String oauthAfterLogin = JDURL + "/s/service/oauthAfterLogin";
        /* 新接口 */
        //获取智能家电家居信息
        public static String getHousesAndRooms = JDURL + "/s/service/getHousesAndRooms";
        //保存家庭信息
        public static String saveHouseInfo = JDURL + "/s/service/houseroom/saveHouseInfo";
        //获取房间信息
        public static String getRoomsByHouseForAlphaApp = JDURL + "/s/service/houseroom/v1/getRoomsByHouseForAlphaApp";
        //保存房间
        public static String saveRoomSettingForAlphaApp = JDURL + "/s/service/houseroom/v1/saveRoomSettingForAlphaApp";
        //删除房间
        public static String deleteRoomForWeilian = JDURL + "/s/service/deleteRoomForWeilian";
        //保存设备在主页上的顺序
        public static String saveBizListSeq = JDURL + "/s/service/saveBizListSeq";
        //根据家庭展示家庭下的所有的设备
        public static String getAllDevicesByHouseForAlphaApp = JDURL + "/s/service/houseroom/v1/getAllDevicesByHouseForAlphaApp";
        //查询设备状态
        public static String getUserEnvironmentInfo = JDURL + "/s/service/getUserEnvironmentInfo";
        //设置设备参数
        public static String setUserEnvironmentInfo = JDURL + "/s/service/setUserEnvironmentInfo";
        //解绑设备
        public static String devicesHandOverToPin = JDURL + "/c/service/devicesHandOverToPin";
        //获取家庭列表
        public static String getHouseList = JDURL + "/s/service/getHouseList";

        //猫眼获取别名
        public static String getUserDeviceStreamAliasList = JDURL + "/s/service/getUserDeviceStreamAliasList";
        //猫眼设置别名
        public static String setUserDeviceStreamAlias = JDURL + "/s/service/setUserDeviceStreamAlias";
    }

    /**
     * Most entries join COS_JDIC_BASE_PATH with a path. queryjdAppUserMessage is the exception and
     * uses COS_BASE_PATH + "auth/", so it follows changes to COS_BASE_PATH instead.
     */
    public static class JDLife {

        //请求地址
        public static String ExpressList = COS_JDIC_BASE_PATH +"jdExpress/expressList";

        /**
         * userAreaAdd, Query, Delete and Update share the express/userarea route on
         * COS_JDIC_BASE_PATH. They differ only in the final segment.
         */
        public static String userAreaAdd = COS_JDIC_BASE_PATH + "express/userarea/userAreaAdd";
        /**
         * Read member of the express/userarea group, using the same prefix as userAreaAdd.
         */
        public static String userAreaQuery = COS_JDIC_BASE_PATH + "express/userarea/userAreaQuery";
        /**
         * Delete member of the express/userarea group. Its route is identical to the other three
         * apart from the last word.
         */
        public static String userAreaDelete = COS_JDIC_BASE_PATH + "express/userarea/userAreaDelete";
        /**
         * Update member of the express/userarea group. Like its three siblings, it has no file
         * suffix.
         */
        public static String userAreaUpdate = COS_JDIC_BASE_PATH + "express/userarea/userAreaUpdate";
        /**
         * Part of the jdExpress route, together with the order, check, detail, cancel and delete
         * entries below. They all start with the same jdExpress prefix on COS_JDIC_BASE_PATH.
         */
        public static String CostQuery = COS_JDIC_BASE_PATH + "jdExpress/expressFeeQuery";
        //下单
        public static String Overbooking = COS_JDIC_BASE_PATH + "jdExpress/expressOrder";
        /**
         * The check entry sits beside Overbooking on the jdExpress route. Only the last segment
         * separates them.
         */
        public static String OverbookingCheck = COS_JDIC_BASE_PATH + "jdExpress/checkExpress";
        /**
         * Detail query on the jdExpress route of the same base, next to the order and cancel
         * entries.
         */
        public static String ExpressDetail = COS_JDIC_BASE_PATH + "jdExpress/expressDetail";
        /**
         * Cancel entry on the jdExpress route. The field name CancelOrde is used as written.
         */
        public static String CancelOrde = COS_JDIC_BASE_PATH + "jdExpress/expressCancel";
        /**
         * Delete entry on the jdExpress route. Moving that route means editing every entry in this
         * jdExpress group.
         */
        public static String expressDelete = COS_JDIC_BASE_PATH + "jdExpress/expressDelete";
        //获取固定字段
        public static String dynamicConfig = COS_JDIC_BASE_PATH + "jdService/common/dynamicConfig";
        //app用户消息查询
        public static String queryjdAppUserMessage = COS_BASE_PATH + "auth/1_0/user/message/queryjdAppUserMessage";
        //app消息上报
        public static String messageSub = COS_JDIC_BASE_PATH + "anon/jd/smart/home/messageSub";
        //获取渠道
        public static String queryChannel = COS_JDIC_BASE_PATH + "anon/jdStore/queryChannel";
        /**
         * One of the anon/jdStore entries, with queryChannel, queryGoods and queryFlashSale. The
         * anon/jd/home and anon/jd/smart/home entries use different routes on the same base.
         */
        public static String hotWords = COS_JDIC_BASE_PATH + "anon/jdStore/hotWords";
        //查询商品列表
        public static String queryGoods = COS_JDIC_BASE_PATH + "anon/jdStore/queryGoods";
        //获取主页数据--不同类型
        public static String queryGoodsByType = COS_JDIC_BASE_PATH + "anon/jd/home/queryGoodsByType";
        //查询商品详情
        public static String queryDetailUrl = COS_JDIC_BASE_PATH + "anon/jd/home/queryDetailUrl";
        //查询商品设备消息(包括设备所在的小区名称等)
        public static String queryDeviceMessage = COS_JDIC_BASE_PATH + "anon/jd/smart/home/queryDeviceMessage";
        //获取促销
        //查询促销商品信息
        public static String queryFlashSale = COS_JDIC_BASE_PATH + "anon/jdStore/queryFlashSale";
    }

    /**
     * Spans three hosts. The card-management entries use USER_CENTRE_BASE_PATH + "userplat/app/".
     * The super-screen record uses COS_BASE_PATH + "superScreenMq/". The door-card record uses
     * SMART_DOOR_PATH. Each moves only with its own base.
     */
    public static class OneCardPass {
        //查询卡信息，计算余额
        public static String queryCardInfo = USER_CENTRE_BASE_PATH + "userplat/app/queryCardInfo.do";
        //查询卡信息，关联，获取超屏列表
        public static String queryCardInfoByNo = USER_CENTRE_BASE_PATH + "userplat/app/queryCardInfoByNo.do";
        //查询卡号，查询余额
        public static String queryCardNoAndBalance = USER_CENTRE_BASE_PATH + "userplat/app/queryCardNoAndBalance.do";
        //关联卡号
        public static String bindingCard = USER_CENTRE_BASE_PATH + "userplat/app/bindingCard.do";
        //关联取消接口
        public static String relationCancle = USER_CENTRE_BASE_PATH + "userplat/app/relationCancel.do";
        //禁用启用
        public static String changeCardUsableStatus = USER_CENTRE_BASE_PATH + "userplat/app/disableOrStartCard.do";

        //超屏的消费记录
        public static String querySuperScreenCardRecord = COS_BASE_PATH + "superScreenMq/super/screen/app/querySuperScreenCardRecord";
        //智能门禁的消费记录
        public static String queryCardRecord = SMART_DOOR_PATH + "plat/guard/card/appQueryCardRecord.do";
    }

    /**
     * 智能硬件相关接口
     */
    public static class Smart {
        //增加直播观看次数
        public static String addLiveNum = SMART_BASE_PATH + "sg/common/video/addLiveNum.dd";
        //用户使用记录
        public static String createServiceDealRecord = SMART_BASE_PATH + "app/smartUser/clubCard/createServiceDealRecord.dd";
        //获取俱乐部卡信息
        public static final String getClubCardInfo = SMART_BASE_PATH + "app/smartUser/clubCard/findClubCard.dd";
        //离线密码
        public static String getLSPwd = SMART_BASE_PATH + "app/frtc/guard/getLSPwd.dd";
        //无法开门
        public static String noOPenDoor = SMART_BASE_PATH + "sg/h5/lock/noOPenDoor.dd";
        //余额明细
        public static String queryBalanceDetails = SMART_BASE_PATH + "app/smartUser/clubCard/queryBalanceDetails.dd";
        //购买信息
        public static String queryBuyInformation = SMART_BASE_PATH + "v2/appActive/interface/queryBuyInformation.dd";
        //俱乐部套餐
        public static String queryClubCardPackages = SMART_BASE_PATH + "app/smartUser/clubCard/queryClubCardPackages.dd";
        //俱乐部卡列表
        public static String queryClubCards = SMART_BASE_PATH + "app/smartUser/clubCard/queryClubCards.dd";
        //查询摄像头信息
        public static String queryCrameraByHid = SMART_BASE_PATH + "sg/cloud/video/queryCrameraByHid.dd";
        //交易记录
        public static String queryDealRecords = SMART_BASE_PATH + "app/smartUser/clubCard/queryDealRecords.dd";
        //对讲历史记录
        public static String queryOtherRecord = SMART_BASE_PATH + "sg/app/intercom/queryOtherRecord.dd";
        //对讲今日记录
        public static String queryTodeyRecord = SMART_BASE_PATH + "sg/app/intercom/queryTodeyRecord.dd";
        //播放云录像
        public static String queryUrlByIdAndDate = SMART_BASE_PATH + "sg/cloudvideo/queryUrlByIdAndDate.dd";
        //访客开门记录
        public static String queryVisitors = SMART_BASE_PATH + "sg/smartGuard/openRecord/queryVisitors.dd";
        //分享开门页面
        public static String shareFRTCView = SMART_BASE_PATH + "newsg/lock/shareFRTCView.dd";

        /**
         * Mixes PBIPPLAT_BASE_PATH (visitor and password handling), COS_BASE_PATH +
         * "superScreenMq/" (records and calls), SMART_DOOR_PATH (device list and opening), and one
         * COS_BASE_PATH + "auth/" entry. The host therefore depends on the field, not on this
         * class.
         */
        public static class DoorNew2 {
            //物业橱窗
            public static String queryPropertyMsg = PBIPPLAT_BASE_PATH + "pbip/superScreen/queryPropertyMsg";
            //超级门禁修记录
            public static String queryAllRecords = COS_BASE_PATH + "superScreenMq/super/screen/app/queryAllRecords";
            //租户开门
            public static String updateSuperScreenShareRecord = SMART_DOOR_PATH + "app/visit/invite/updateSuperScreenShareRecord.dd";
            //查询主卡开门记录
            public static String queryAppOpenRecord = COS_BASE_PATH + "superScreenMq/super/screen/app/queryAppOpenRecord";
            //访客申请 formal
            public static String appQueryGuard = SMART_DOOR_PATH + "plat/guard/app/deviceList.dd";
            /**
             * Pairs with appQueryGuard just above: both sit under plat/guard/app on
             * SMART_DOOR_PATH. This one ends in open.dd, the other in deviceList.dd.
             */
            public static String openGuard = SMART_DOOR_PATH + "plat/guard/app/open.dd";
            /**
             * Read side of the visitor data on PBIPPLAT_BASE_PATH, under the
             * pbip/superScreen/visitor route it shares with operateVisitorAuth and
             * createVisitorAuth. The field name queryShareReocrd is used as written.
             */
            public static String queryShareReocrd = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/queryVisitor";
            /**
             * Under pbip/superScreen/password, the route shared with addShareRecord and
             * removeVisitorPassword. The last segment selects the change operation.
             */
            public static String updateShareReocrd = PBIPPLAT_BASE_PATH + "pbip/superScreen/password/changeVisitorPassword";
            /**
             * On COS_BASE_PATH + "superScreenMq/super/screen/app/", the same prefix as
             * queryAllRecords and queryAppOpenRecord. Only the final segment differs.
             */
            public static String querySuperScreenAllOpenRecord = COS_BASE_PATH + "superScreenMq/super/screen/app/querySuperScreenAllOpenRecord";
            /**
             * On SMART_DOOR_PATH under new/sg/guard, with addOpenRecord further down. Unlike the
             * super-screen record queries, it ends in ".dd".
             */
            public static String appQueryOpenRecord = SMART_DOOR_PATH + "new/sg/guard/appQueryOpenRecord.dd";

            /**
             * Uses pbip/three/visitor, a route different from the pbip/superScreen/visitor entries
             * on the next two lines, though all three share PBIPPLAT_BASE_PATH.
             */
            public static String threeVisitor = PBIPPLAT_BASE_PATH + "pbip/three/visitor/threeVisitor";
            /**
             * Shares pbip/superScreen/visitor with createVisitorAuth below and queryShareReocrd
             * above, so the three move together if that route changes.
             */
            public static String operateVisitorAuth = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/operateVisitorAuth";
            /**
             * Creation call on the same visitor route as operateVisitorAuth. Only the last segment
             * tells them apart.
             */
            public static String createVisitorAuth = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/createVisitorAuth";
            //访客记录添加记录
            public static String addOpenRecord = SMART_DOOR_PATH + "new/sg/guard/addOpenRecord.dd";
            //超级门禁通话记录
            public static String queryCallRecord = COS_BASE_PATH + "superScreenMq/super/screen/app/queryCallRecord";
            /**
             * Another entry on the pbip/superScreen/visitor route of PBIPPLAT_BASE_PATH, alongside
             * the visitor-auth entries above.
             */
            public static String queryInvite = PBIPPLAT_BASE_PATH + "pbip/superScreen/visitor/queryVisitorInfo";//查询访客信息
            /**
             * Creation entry on the pbip/superScreen/password route. updateShareReocrd changes and
             * removeVisitorPassword deletes on the same prefix.
             */
            public static String addShareRecord = PBIPPLAT_BASE_PATH + "pbip/superScreen/password/createVisitorPassword";//物质生成口令
            /**
             * The only DoorNew2 entry on COS_BASE_PATH + "auth/", under intercom/push. It does not
             * use the superScreenMq prefix of the other call entries.
             */
            public static String clearTask = COS_BASE_PATH + "auth/intercom/push/clearTask";//超级门禁结束通话


            /**
             * Answer and hang-up share COS_BASE_PATH + "superScreenMq/super/screen/app/" with the
             * record queries above. They differ only in the last segment.
             */
            public static String callAnswer = COS_BASE_PATH + "superScreenMq/super/screen/app/callAnswer";//超级门禁接听
            /**
             * Counterpart of callAnswer on the same prefix.
             */
            public static String callHangUp = COS_BASE_PATH + "superScreenMq/super/screen/app/callHangUp";//超级门禁挂断
           /**
            * Delete member of the pbip/superScreen/password route, next to createVisitorPassword
            * and changeVisitorPassword.
            */
           public static String removeVisitorPassword = PBIPPLAT_BASE_PATH + "pbip/superScreen/password/removeVisitorPassword";//删除访客密码
           /**
            * Sits directly under pbip/superScreen rather than in its visitor or password
            * subroutes, though it is still on PBIPPLAT_BASE_PATH.
            */
           public static String updateOpenPasswordAndMobile = PBIPPLAT_BASE_PATH + "pbip/superScreen/updateOpenPasswordAndMobile";//超级门禁验证绑定手机号
        }

        /**
         * All entries use USER_CENTRE_BASE_PATH but two route shapes: "new/app/face/" and
         * "userPlat/face/app/". The choice of field decides which shape is called.
         */
        public static class FaceCollect {
            // 创建人脸
            public static String saveOrUpdateAppFaceNew = USER_CENTRE_BASE_PATH + "new/app/face/saveOrUpdateAppFace.dd";
            // 获取个人的人脸图片

            public static String queryAppFaceInfo = USER_CENTRE_BASE_PATH + "userPlat/face/app/queryAppFaceInfoNew.dd";
            //为了获取openId数量  待优化

            public static String queryAppFaceInfoNew = USER_CENTRE_BASE_PATH + "new/app/face/queryAppFaceInfo.dd";

            /**
             * Follows the userPlat/face/app shape of queryAppFaceInfo, with a "New" suffix inside
             * the final segment, not a "new/" directory.
             */
            public static String queryAppOtherFaceInfo = USER_CENTRE_BASE_PATH + "userPlat/face/app/queryAppOtherFaceInfoNew.dd";

            //修改授权
            public static String updatePowerByAppNew = USER_CENTRE_BASE_PATH + "new/app/face/updatePowerByApp.dd";
            //删除人脸
            public static String deleteAppFaceNew = USER_CENTRE_BASE_PATH + "new/app/face/deleteAppFace.dd";
        }


        /**
         * Final constants on SMART_DOOR_PATH + "jd/app/". None has a file suffix, unlike the ".dd"
         * door entries in DoorNew2.
         */
        public static class Elevator {
            // 带状态电梯
            public static final String queryJdLadderRoomByApp = SMART_DOOR_PATH + "jd/app/queryJdLadderRoomByApp";
            // 设备信息
            public static final String reportRunData = SMART_DOOR_PATH + "jd/app/reportRunData";
            // 查询选中电梯数据
            public static final String LadderDeviceListByCallLadder = SMART_DOOR_PATH + "jd/app/queryJdLadderDeviceListByCallLadder";
            //查询上下行阀值
            public static final String queryJdLadderUpOrDown = SMART_DOOR_PATH + "jd/app/queryJdLadderUpOrDown";


        }

        /**
         * Every entry joins SMART_MONITIORING_PATH with a path. Smart.queryCrameraByHid and
         * Smart.queryUrlByIdAndDate use the same request paths on SMART_BASE_PATH, so the field
         * chosen decides the host.
         */
        public static class Monitoring {
            // queryCrameraByHid
            public static String queryCrameraByHid = SMART_MONITIORING_PATH + "sg/cloud/video/queryCrameraByHid.dd";        //查询摄像头信息
            ///sg/cloudvideo/queryUrlByIdAndDate.dd
            public static String queryUrlByIdAndDate = SMART_MONITIORING_PATH + "sg/cloudvideo/queryUrlByIdAndDate.dd";//播放云录像
            /**
             * On the pws route of the monitoring base, together with getPlaybackURLs on the next
             * line. They differ only in the last word.
             */
            public static String getPreviewURLs = SMART_MONITIORING_PATH + "pws/jingdong/video/getPreviewURLs";            //查询预览的视频  云直播
            /**
             * Playback counterpart of getPreviewURLs, on an identical prefix.
             */
            public static String getPlaybackURLs = SMART_MONITIORING_PATH + "pws/jingdong/video/getPlaybackURLs";    //查询回放的视频  云录像
        }

        /**
         * Every entry joins SMART_METERPLAT_PATH, which already ends in "meter/", with a path
         * starting "meterplat/...". The resulting address therefore contains meter/meterplat/, and
         * both segments are part of the route.
         */
        public static class Meterplat {
            /**
             * Under meterplat/app/meterView on the meter base. Like every Meterplat entry, it ends
             * in ".do".
             */
            public static String queryMeterViewData = SMART_METERPLAT_PATH + "meterplat/app/meterView/queryMeterViewData.do";        //用户账户信息
            /**
             * queryMeterUseRecord and queryMeterUseDetail share the meterUseRecord route. Only the
             * final segment separates them.
             */
            public static String queryMeterUseRecord = SMART_METERPLAT_PATH + "meterplat/app/meterUseRecord/queryMeterUseRecord.do";    //用量明细
            /**
             * Detail member of the meterUseRecord route, on the same prefix as
             * queryMeterUseRecord.
             */
            public static String queryMeterUseDetail = SMART_METERPLAT_PATH + "meterplat/app/meterUseRecord/queryMeterUseDetail.do";    //用量明细
            /**
             * On meterplat/app/meterRecharge. It provides recharge parameters under the app route,
             * while meterRecharge itself sits under a pay route.
             */
            public static String queryRechargeParam = SMART_METERPLAT_PATH + "meterplat/app/meterRecharge/queryRechargeParam.do";        //查询充值金额列表参数
            /**
             * Uses meterplat/pay rather than meterplat/app, so it is the one Meterplat entry
             * outside the app route.
             */
            public static String meterRecharge = SMART_METERPLAT_PATH + "meterplat/pay/meterRecharge/meterRecharge.do";                //充值
            /**
             * Under meterRechargeRecord on the app route. It ends in ".do", as the other Meterplat
             * entries do.
             */
            public static String queryRechargeRecordData = SMART_METERPLAT_PATH + "meterplat/app/meterRechargeRecord/queryRechargeRecordData.do";            //充值记录
        }

        /**
         * 智能对讲
         */
        public static class TalkBack {
            /**
             * SMART_TALKBACK_PATH already ends in "intercom/" and this path starts with
             * "intercom/plat/", so the full address contains intercom/intercom/plat/. Both
             * segments come from here and are part of the route.
             */
            public static String queryIntercomInfo = SMART_TALKBACK_PATH + "intercom/plat/app/queryIntercomInfo.do";
            /**
             * Uses intercom/plat/device, while the other TalkBack entries use intercom/plat/app.
             * The last path segment selects the device operation.
             */
            public static String open = SMART_TALKBACK_PATH + "intercom/plat/device/open.do";
            /**
             * Same intercom/plat/app route as queryIntercomInfo, on the talkback base.
             */
            public static String connect = SMART_TALKBACK_PATH + "intercom/plat/app/connect.do";
            /**
             * The field name queryCallRecord names the field, but the path ends in
             * queryOpenRecord.dd; callers get whatever that path returns. It is the only TalkBack
             * entry with the ".dd" suffix.
             */
            public static String queryCallRecord = SMART_TALKBACK_PATH + "intercom/plat/app/queryOpenRecord.dd";
        }

        /**
         * 智能充电桩
         */
        public static class RechargeNew {
            //带二维码的接口
            public static String queryHouseIdByCodeId = SMART_RECHARGE_PATH + "sg/newcloud/charge/queryHouseIdByCodeId.dd";

            // 查询用户开启充电桩记录
            public static String getChargeRecord = SMART_RECHARGE_PATH + "sg/newcloud/charge/getChargeRecord.dd";
            // 查询余额充值记录列表
            public static String getRechargeRecord = SMART_RECHARGE_PATH + "sg/newcloud/charge/getRechargeRecord.dd";
            // 查询充电卡信息
            public static String queryCardInfo = SMART_RECHARGE_PATH + "sg/newcloud/charge/queryCardInfo.dd";

            // 查询卡和设备关联的房屋下的充电桩状态
            public static String queryAppChargeRecord = SMART_RECHARGE_PATH + "appCharge/interface/queryAppChargeRecord.do";
            // 充电桩转让
            public static String chargeTransfer = SMART_RECHARGE_PATH + "appCharge/interface/chargeTransfer.do";
            // 充电桩查询转让记录
            public static String queryChargeTransferRecord = SMART_RECHARGE_PATH + "appCharge/interface/queryChargeTransferRecord.do";

            // 查询充电桩单个插座状态
            public static String querySocketInfo = SMART_RECHARGE_PATH + "sg/newcloud/charge/querySocketInfo.dd";
            //zscanServsfkjPowerapp 查询充电的状态 和计算费用
            public static String zscanServsfkjPowerapp = SMART_RECHARGE_PATH
                    + "sg/newcloud/charge/queryFeeRule.do";

            //查询单个充电的状态
            public static String getSocketInfo = SMART_RECHARGE_PATH + "sg/newcloud/charge/getSocketInfo.dd";

            //充电桩状态开启/禁用
            public static String chargeOperation = SMART_RECHARGE_PATH + "sg/newcloud/charge/chargeOperation.dd";

            //根据俱乐部获取充值方式
            public static String queryClubCardPackages = SMART_RECHARGE_PATH + "app/smartUser/clubCard/queryClubCardPackages.do";
            //根据俱乐部获取俱乐部id
            public static final String findClubCard = SMART_RECHARGE_PATH + "app/smartUser/clubCard/findClubCard.dd";

            //看是否是新用
            public static String findCardById = SMART_RECHARGE_PATH + "app/smartUser/clubCard/findCardById.dd";
            //用户使用记录
            public static String createServiceDealRecord = SMART_RECHARGE_PATH + "app/smartUser/clubCard/createServiceDealRecord.dd";

            /**
             * 94 用户购买记录
             */
            public static String createActiveServiceDealRecord = SMART_RECHARGE_PATH + "app/smartUser/clubCard/createActiveServiceDealRecord.dd";

            /**
             * 94 用户购买记录
             */
            public static String createServiceDealRecordNew = SMART_RECHARGE_PATH + "app/smartUser/clubCard/newCreateServiceDealRecord.do";

            //1. 查询用户余额充值记录列表
            public static String queryChargeCardBalanceDetail = SMART_RECHARGE_PATH + "appCharge/interface/queryChargeCardBalanceDetail.do";

        }

        /**
         * Every field but wyMobilePay joins SMART_CAR_CLOUD with "cloudParking/app/..." and no
         * suffix. wyMobilePay holds only a relative path, so the code that uses it has to supply
         * the host.
         */
        public static class Car {

            //智慧停车
            ///parkplat/cloudParking/app/queryTempCars.dd  查询所有临时车接口
            public static String queryTempCars = SMART_CAR_CLOUD + "cloudParking/app/queryTempCars";
            ///parkplat/cloudParking/app/saveDealRecordAndPay.dd  总交易接口
            public static String saveDealRecordAndPay = SMART_CAR_CLOUD + "cloudParking/app/saveDealRecordAndPay";
            ///parkplat/cloudParking/app/getQrcodeData.dd  微信停车码查看   替代以前的/parkplat/app/getQrcodeData
            public static String getQrcodeData = SMART_CAR_CLOUD + "cloudParking/app/getQrcodeData";
            ///parkplat/cloudParking/app/queryCloudCardMains.dd  PC查询车辆接口
            public static String queryCloudCardMains = SMART_CAR_CLOUD + "cloudParking/app/queryCloudCardMains";
            ///parkplat/cloudParking/app/getCarLTFeeNew.dd  计算停车费用接口
            public static String getCarLTFee = SMART_CAR_CLOUD + "cloudParking/app/getCarLTFeeNew";
            ///pay/mobilepay/mobilePay.dd   传入车牌号 用于唯一
            public static String wyMobilePay = "pay/mobilepay/mobilePay.do";

        }

        /**
         * 智能云门禁相关接口
         */
        public static class DoorNew {
            //分享开门记录
            public static String addShareRecord() {
                // Builds a fresh string on each call from the final SMART_BASE_PATH, so every call
                // returns equal text. The route is app/smartHardWare/openGuard.
                return SMART_BASE_PATH + "app/smartHardWare/openGuard/addShareRecord.dd";
            }

            //1. 离线密码接口
            public static String getWifiPassword() {
                // Returns SMART_BASE_PATH joined with app/frtc/guard/getVisitKey.dd. The method
                // name and the path's last segment differ.
                return SMART_BASE_PATH + "app/frtc/guard/getVisitKey.dd";
            }

            //wifi开门
            public static String openDoorByWifi() {
                // Same app/frtc/guard route as getWifiPassword. Only the final segment changes.
                return SMART_BASE_PATH + "app/frtc/guard/openDoor.dd";
            }

            //查询用户门锁
            public static String queryUserLock() {
                // Second entry on app/smartHardWare/openGuard, with addShareRecord. Each call
                // builds a new string.
                return SMART_BASE_PATH + "app/smartHardWare/openGuard/queryUserLock.dd";
            }

            //开门记录
            public static String saveOpenRecord() {
                // Uses the sg/common/guard route, which differs from the other DoorNew paths,
                // though the base is still SMART_BASE_PATH.
                return SMART_BASE_PATH + "sg/common/guard/saveOpenRecord.dd";
            }
        }

        /**
         * 智能按摩椅
         */
        public static class ChairNew {
            //创建使用记录
            public static final String createRecord = SMART_BASE_PATH + "app/hardware/massager2/createRecord.dd";
            //获取按摩椅信息
            public static final String getChairInfo = SMART_BASE_PATH + "app/hardware/massager2/getMassagerMsg.dd";
            //查询可用活动
            public static final String getChairLimitActivity = SMART_BASE_PATH + "v2/appActive/interface/queryUseActive.dd";
            //团体卡开关
            public static final String getGroupClubSwitcher = SMART_BASE_PATH + "app/smartUser/clubCard/querySmartTags.dd";
            //启动按摩椅
            public static final String startMassager = SMART_BASE_PATH + "app/hardware/massager2/startMassager.dd";
        }
    }


    /**
     * Entries come from two bases. The items-activity entries use COS_ITEMS_BASE_PATH followed by
     * a path starting with "/". The integral, coupon and activity entries use COS_MARKET_BASE_PATH
     * + "market/...", which yields market/market/ in the address.
     */
    public static class Market {
        //新品首发修改
        public static String NewExclusive = COS_ITEMS_BASE_PATH +"/items/v2/queryItemsByActivity";
        //限时抢购修改查询商品
        public static String DesenoGoodsList = COS_ITEMS_BASE_PATH +"/items/v2/queryFlashSaleItems";
        /**
         * Shares the items/v2 route with NewExclusive and DesenoGoodsList. It is joined to
         * COS_ITEMS_BASE_PATH in the same way as those two.
         */
        public static String DesenoPanicSession = COS_ITEMS_BASE_PATH +"/items/v2/queryLimitedTimeRush";
        //限时抢购修改新品提醒
        public static String DesenoGoodsRemind = COS_ITEMS_BASE_PATH +"/itemsMarket/saveFlashSaleIsFemind";

        //领到积分
        public static String addMarketIntegralDetail = COS_MARKET_BASE_PATH +"market/integral/addMarketIntegralDetail";

        //调查接口
        public static String updateMarketIntegralSurvey = COS_MARKET_BASE_PATH +"market/integral/updateMarketIntegralSurvey";

        //淘宝接口预留
        public static String getTbItemInfo = COS_MARKET_BASE_PATH +"market/tbk/getTbItemInfo";
        /**
         * getTbItemGroup, getTbkTkl and getTbkMaterialOptional share market/tbk on
         * COS_MARKET_BASE_PATH with getTbItemInfo. Each differs only in the final segment.
         */
        public static String getTbItemGroup = COS_MARKET_BASE_PATH +"market/tbk/getTbItemGroup";
        /**
         * Member of the market/tbk group on the market base. Its path, like the rest of the group,
         * has no file suffix.
         */
        public static String getTbkTkl = COS_MARKET_BASE_PATH +"market/tbk/getTbkTkl";
        /**
         * Last member of the market/tbk group. Moving that route means editing all four entries.
         */
        public static String getTbkMaterialOptional = COS_MARKET_BASE_PATH +"market/tbk/getTbkMaterialOptional";
        //是否领过优惠券
        public static String haveReceivedCoupon = COS_MARKET_BASE_PATH +"market/Coupon/haveReceivedCoupon";
        //领取优惠券
        public static String userReceiveCoupon = COS_MARKET_BASE_PATH +"market/Coupon/userReceiveCoupon";
        //查询店铺优惠券
        public static String queryPreferentialByShop = COS_MARKET_BASE_PATH +"market/Coupon/queryPreferentialByShop";
        //查询优惠券
        public static String preferentialOfItemSpu = COS_MARKET_BASE_PATH +"market/Coupon/preferentialOfItemSpu";
        //查询新品首发商品列表
        public static String queryActiveCommodities = COS_MARKET_BASE_PATH + "market/ActivityApp/queryActiveCommodities";
        //查询新品首发通知列表
        public static String queryActivityNotice = COS_MARKET_BASE_PATH + "market/ActivityApp/queryActivityNotice";
        //查询积分商城商品列表
        public static String appAueryItemsPreferential= COS_MARKET_BASE_PATH +"market/integralStore/appAueryItemsPreferential";
        //查询用户积分信息
        public static String getUserIntehral = COS_MARKET_BASE_PATH +"market/integral/app/getUserIntehral";
        //查询积分任务信息
        public static String getUserIntehralTask = COS_MARKET_BASE_PATH +"market/integral/app/getUserIntehralTask";
        //获取积分明细列表数据
        public static String getIntegralDetailListData = COS_MARKET_BASE_PATH +"market/integral/app/getIntegralDetailListData";
        //签到送积分
        public static String getUserSignInData = COS_MARKET_BASE_PATH +"market/integral/app/getUserSignInDataV2";
        //查询积分详情
        public static String queryIntegralPreferentialById = COS_MARKET_BASE_PATH +"market/integralStore/queryIntegralPreferentialById";
    }

}
