/*
 * Exercises order confirmation and the payment after it against the seeded server. confirm() logs
 * a seeded account in and opens ConfirmOrdersNewActicvity with one shop holding one item. submit()
 * presses pay, builds the payment router from the intent that press starts, and keeps the router's
 * controller and the board intent in fields. The tests then answer the router as the board, the
 * keypad or WeChat would. They check the screen started, the toast, the requests the server
 * received, and the orders and wallet it keeps. Which ways the board leads to depends on the
 * account logged in.
 */
package com.example.linli.MVP.activity.cos.confirmOrders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.cos.InputPassWord.InputPwdActivity;
import com.example.linli.MVP.activity.cos.PayWayBoard.PayWayBoard;
import com.example.linli.MVP.activity.cos.WebOrder.WebActivity;
import com.example.linli.MVP.activity.cos.cosPayResult.CosPayResultActivity;
import com.example.linli.MVP.activity.cos.order_type_new.OrderTypeNewActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.PreferentialListBean;
import com.example.linli.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmOrdersNewActicvityTest extends AppTestBase {

    /** Order confirmation as "buy now" on a good's page opens it: one shop, one SKU, express delivery. */
    private ConfirmOrdersNewActicvity confirm(String sku, int count, String price) {
        return confirm("13800000001-abc-123", sku, count, price);
    }

    /**
     * The item goes in with delivery "1", activityType "0" and an empty addresses_areaId. Each
     * shop in "shopList" carries its own item list, so more shops means more CosOrderShopBean
     * entries.
     */
    private ConfirmOrdersNewActicvity confirm(String account, String sku, int count, String price) {
        logInWithSavedLogin(account);
        CosOrderShopItemsBean item = new CosOrderShopItemsBean();
        item.setItemId(sku);
        item.setItemNum(count);
        item.setItemPrice(price);
        item.setDelivery("1");
        item.setActivityType("0");
        CosOrderShopBean shop = new CosOrderShopBean();
        shop.setItems(new ArrayList<>(Collections.singletonList(item)));
        Intent intent = new Intent(BaseApplication.getContext(), ConfirmOrdersNewActicvity.class)
                .putExtra("shopList", new ArrayList<>(Collections.singletonList(shop)))
                .putExtra("addresses_areaId", "");
        return Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
    }

    /** With two shops in one order, the first shop's discount row offers that shop's coupon and "none". */
    @Test
    public void eachShopsDiscountRowOffersItsOwnCoupons() {
        logInWithSavedLogin("13800000001-abc-123");
        ArrayList<CosOrderShopBean> shops = new ArrayList<>();
        // Each row holds an item id, a count and a price. Each item goes into its own shop, which
        // gives two order cards.
        for (String[] line : new String[][]{{"g2-o-1l", "1", "6.00"}, {"g4-2.5", "2", "25.00"}}) {
            CosOrderShopItemsBean item = new CosOrderShopItemsBean();
            item.setItemId(line[0]);
            item.setItemNum(Integer.parseInt(line[1]));
            item.setItemPrice(line[2]);
            item.setDelivery("1");
            item.setActivityType("0");
            CosOrderShopBean shop = new CosOrderShopBean();
            shop.setItems(new ArrayList<>(Collections.singletonList(item)));
            shops.add(shop);
        }
        Intent intent = new Intent(BaseApplication.getContext(), ConfirmOrdersNewActicvity.class)
                .putExtra("shopList", shops).putExtra("addresses_areaId", "");
        ConfirmOrdersNewActicvity confirm = Robolectric.buildActivity(ConfirmOrdersNewActicvity.class, intent).setup().get();
        RecyclerView cards = confirm.findViewById(R.id.ordersView);
        // The coupons arrive after setup, so the test waits until the first card's preferential
        // list is filled before it opens the popup.
        await(() -> ((CosOrderShopBean) data(cards).get(0)).getPreferentialList() != null);

        row(cards, 0).findViewById(R.id.ll_DiscountsWay).performClick();
        List<String> offered = new ArrayList<>();
        for (Object coupon : data(latestPopup().getContentView().findViewById(R.id.discounts))) offered.add(((PreferentialListBean) coupon).getId());
        // The popup offers the first shop's coupon cp2 and an entry with a null id, the choice of
        // no coupon.
        assertEquals(Arrays.asList("cp2", null), offered);
    }

    /** The board of payment ways the router opened last, and the router. */
    private Intent boardIntent;
    /**
     * Set by submit(). Tests use it to pause and resume the router to act out a return from a
     * payment page.
     */
    private ActivityController<AppPayAndPayTypePortalActivity> routerController;

    /** Submits the order and opens the payment router, which asks the server for the ways to pay. */
    private AppPayAndPayTypePortalActivity submit(ConfirmOrdersNewActicvity confirm) {
        confirm.findViewById(R.id.btn_pay).performClick();
        // The router is built here from the intent the pay button started. It then starts
        // PayWayBoard, whose intent is kept for the tests that show the board itself.
        Intent intent = awaitStarted(AppPayAndPayTypePortalActivity.class);
        routerController = Robolectric.buildActivity(AppPayAndPayTypePortalActivity.class, intent).setup();
        AppPayAndPayTypePortalActivity router = routerController.get();
        boardIntent = awaitStarted(PayWayBoard.class);
        return router;
    }

    /** Hands a result back to the router for the screen of class cls it started. */
    private void answer(AppPayAndPayTypePortalActivity router, Class<?> cls, Intent result) {
        // The request intent is rebuilt from router and cls rather than taken from the started
        // ones, and the result always comes back as RESULT_OK.
        shadowOf(router).receiveResult(new Intent(router, cls), Activity.RESULT_OK, result);
    }

    private JsonObject order(String mainId) {
        for (JsonElement e : server.seed.getAsJsonArray("cosOrders")) {
            // Orders are matched on mainId; null comes back when none matches.
            if (e.getAsJsonObject().get("mainId").getAsString().equals(mainId)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void balancePaymentWithThePayPasswordPaysTheOrder() {
        ConfirmOrdersNewActicvity confirm = confirm("g4-2.5", 2, "25.00");
        // 2 x 25.00, freight 8.00 below the shop's 99.00, and the held coupon 满50减10 taken.
        await(() -> "¥48.00".equals(text(confirm, R.id.tv_totalMoney)));
        assertEquals("张三", text(confirm, R.id.tv_receiveName));
        assertEquals("+¥8.00", text(confirm, R.id.tv_recordFreight));
        assertEquals("-¥10.00", text(confirm, R.id.tv_recordDiscountPrice));
        ((EditText) confirm.findViewById(R.id.et_ClientMessage)).setText("放门口");
        AppPayAndPayTypePortalActivity router = submit(confirm);

        PayWayBoard board = start(PayWayBoard.class, boardIntent);
        await(() -> "立即支付".equals(text(board, R.id.btn_board_pay)) && text(board, R.id.tv_balance).startsWith("余额:"));
        assertEquals("¥ 48.00", text(board, R.id.tv_board_pay_money));
        assertEquals("余额: 200.00", text(board, R.id.tv_balance));
        board.findViewById(R.id.btn_board_pay).performClick();
        // The board's own result intent goes to the router, so the way chosen is whatever the
        // board put in it when pay was pressed.
        answer(router, PayWayBoard.class, shadowOf(board).getResultIntent());

        // The pay password on the keypad: keys 1-6 are grid positions 0-5; 7 (position 6), then backspace (11), is taken back.
        InputPwdActivity keypad = start(InputPwdActivity.class, awaitStarted(InputPwdActivity.class));
        GridView keys = latestDialog().findViewById(R.id.gv_keybord);
        // The sequence types 1 2 3 7, removes the 7 and types 4 5 6, which leaves 123456.
        for (int position : new int[]{0, 1, 2, 6, 11, 3, 4, 5}) keys.performItemClick(null, position, position);
        answer(router, InputPwdActivity.class, shadowOf(keypad).getResultIntent());

        Intent result = awaitStarted(CosPayResultActivity.class);
        assertEquals("48.00", result.getStringExtra("money"));
        JsonObject paid = order(result.getStringExtra("recordId"));
        assertEquals(1, paid.get("orderState").getAsInt());
        assertEquals("放门口", paid.getAsJsonArray("shopList").get(0).getAsJsonObject().get("remark").getAsString());
        // User 1001's wallet drops from 200.00 to 200.00 - 48.00 = 152.00.
        assertEquals("152.00", server.seed.getAsJsonObject("cosWallets").getAsJsonObject("1001").get("money").getAsString());
    }

    /** The router pays through Alipay when the board hands back "1"; the stand-in answers unpaid, so the order waits. */
    @Test
    public void alipayLeavesTheOrderUnpaidAndOpensMyOrders() {
        ConfirmOrdersNewActicvity confirm = confirm("g3-100", 2, "8.50");
        await(() -> "¥22.00".equals(text(confirm, R.id.tv_totalMoney)));
        AppPayAndPayTypePortalActivity router = submit(confirm);
        // The board activity is never created here; the router gets only a BOARD_WAY extra of "1".
        answer(router, PayWayBoard.class, new Intent().putExtra(PayWayBoard.BOARD_WAY, "1"));

        assertEquals(0, awaitStarted(OrderTypeNewActivity.class).getIntExtra("show_num", -1));
        assertEquals("取消支付", latestToast());
        // This way's payMentOrder request carries userPayType "7".
        assertTrue(received().stream().anyMatch(r -> r.path.endsWith("payMentOrder") && "7".equals(r.param("userPayType"))));
        // reduce((a, b) -> b) keeps the last payMentOrder request, whose mainIds names the order
        // to look up. get() fails the test if there was none.
        String mainId = received().stream().filter(r -> r.path.endsWith("payMentOrder")).reduce((a, b) -> b).get().param("mainIds");
        assertEquals(0, order(mainId).get("orderState").getAsInt());
    }

    /** Without a home the user's ways are Alipay's web page and ChinaUMS; coming back from the page, the router asks whether the order was paid. */
    @Test
    public void alipayWebPageComesBackUnpaid() {
        ConfirmOrdersNewActicvity confirm = confirm("13800000002-pass2002", "g3-100", 1, "8.50");
        // The second account is logged in here, and its board offers other ways, so "1" leads to a
        // web page.
        await(() -> "¥13.50".equals(text(confirm, R.id.tv_totalMoney)));
        AppPayAndPayTypePortalActivity router = submit(confirm);
        answer(router, PayWayBoard.class, new Intent().putExtra(PayWayBoard.BOARD_WAY, "1"));
        assertTrue(awaitStarted(WebActivity.class).getStringExtra("play_url").startsWith("https://pay.example/alipay/h5?"));

        // Pausing and resuming the router acts out coming back from the web page. The order is
        // still unpaid, so the orders list opens with 支付失败.
        routerController.pause().resume();
        awaitStarted(OrderTypeNewActivity.class);
        assertEquals("支付失败", latestToast());
    }

    /** The answer WeChat hands back after a payment: the SDK delivers it to the app's WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // WeChat marks its answers with this token; the SDK takes no intent without it.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target names this app's package and WXPayEntryActivity, so the answer is started as
        // that activity.
        args.targetPkgName = BaseApplication.getContext().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.bundle = answer;
        MMessageActV2.send(BaseApplication.getContext(), args);
        // Built directly: start() would forget the screens that the answer opens.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, awaitStarted(WXPayEntryActivity.class)).setup().get().isFinishing());
    }

    /** The router pays through WeChat when the board hands back "2"; WeChat's answer moves it on. */
    private AppPayAndPayTypePortalActivity payByWeChat() {
        ConfirmOrdersNewActicvity confirm = confirm("g3-100", 1, "8.50");
        await(() -> "¥13.50".equals(text(confirm, R.id.tv_totalMoney)));
        AppPayAndPayTypePortalActivity router = submit(confirm);
        answer(router, PayWayBoard.class, new Intent().putExtra(PayWayBoard.BOARD_WAY, "2"));
        // The wait ends once the server has received the payMentOrder request with mchMsgId "pa6".
        // settle() runs before WeChat's answer is sent.
        await(() -> received().stream().anyMatch(r -> r.path.endsWith("payMentOrder") && "pa6".equals(r.param("mchMsgId"))));
        settle();
        return router;
    }

    @Test
    public void weChatPaymentOpensThePayResultPage() {
        AppPayAndPayTypePortalActivity router = payByWeChat();
        // ERR_OK opens CosPayResultActivity with the order's amount and closes the router.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("13.50", awaitStarted(CosPayResultActivity.class).getStringExtra("money"));
        assertTrue(router.isFinishing());
    }

    @Test
    public void cancelledWeChatPaymentOpensMyOrders() {
        payByWeChat();
        // A cancel opens the orders list with show_num 0 and the same toast as a cancelled Alipay
        // payment.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(0, awaitStarted(OrderTypeNewActivity.class).getIntExtra("show_num", -1));
        assertEquals("取消支付", latestToast());
    }

    @Test
    public void chinaUmsAnswersUnpaid() {
        ConfirmOrdersNewActicvity confirm = confirm("13800000002-pass2002", "g3-100", 1, "8.50");
        await(() -> "¥13.50".equals(text(confirm, R.id.tv_totalMoney)));
        AppPayAndPayTypePortalActivity router = submit(confirm);
        // For the second account, "2" is ChinaUMS and not WeChat. It comes back unpaid with 用户取消支付
        // and a payMentOrder request with mchMsgId "pb6".
        answer(router, PayWayBoard.class, new Intent().putExtra(PayWayBoard.BOARD_WAY, "2"));
        awaitStarted(OrderTypeNewActivity.class);
        assertEquals("用户取消支付", latestToast());
        assertTrue(received().stream().anyMatch(r -> r.path.endsWith("payMentOrder") && "pb6".equals(r.param("mchMsgId"))));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndNothingIsPaid() {
        ConfirmOrdersNewActicvity confirm = confirm("g3-100", 1, "8.50");
        await(() -> "¥13.50".equals(text(confirm, R.id.tv_totalMoney)));
        AppPayAndPayTypePortalActivity router = submit(confirm);
        // Requests are counted before answering, so only those made after the password are
        // searched below.
        int before = received().size();
        answer(router, PayWayBoard.class, new Intent().putExtra(PayWayBoard.BOARD_WAY, "0"));
        answer(router, InputPwdActivity.class, new Intent().putExtra(InputPwdActivity.PWD, "654321"));

        await(() -> "支付密码错误".equals(latestToast()));
        assertTrue(router.isFinishing());
        // The wrong password leads to no payMentOrder request, and the router closes.
        assertTrue(received().subList(before, received().size()).stream().noneMatch(r -> r.path.endsWith("payMentOrder")));
    }
}
