/*
 * Drives the property service web screen through the object it registers under "DD2007". The tests
 * call that object's methods directly, as page script would, and check how the screen answers:
 * URLs loaded into the WebView, dialogs, toasts and started activities. open() builds the activity
 * and keeps its controller and WebView in fields. The tests use those fields to pause and resume
 * the screen and to read the last loaded URL. The payment tests log a seeded user in first, so the
 * screen's server calls run as that user.
 */
package com.example.linli.MVP.activity.WebWYH5;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.InputPassWord.InputPwdActivity;
import com.example.linli.MVP.activity.cos.PayResultActivity;
import com.example.linli.MVP.activity.cos.WebOrder.WebActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The property H5 page calls the app through the "DD2007" bridge; each test calls it as the page would. */
public class WebWYActivityTest extends AppTestBase {

    private static final String PAGE = "http://wy.svc-one.example/CrApp/index.do?userId=1001&moduleType=3";

    private ActivityController<WebWYActivity> controller;
    private WebView web;

    /**
     * setup() runs the whole create-start-resume cycle first. forgetStartedActivities() then drops
     * what was started so far, so each test sees only the launches its own bridge calls cause. The
     * cast expects the "DD2007" object to be a JSHook.
     */
    private WebWYActivity.JSHook open(Intent intent) {
        controller = Robolectric.buildActivity(WebWYActivity.class, intent).setup();
        web = controller.get().findViewById(R.id.webview);
        forgetStartedActivities();
        return (WebWYActivity.JSHook) shadowOf(web).getJavascriptInterface("DD2007");
    }

    @Test
    public void pageLoadsAndTheBridgeCallsWork() {
        String records = "http://wy.svc-one.example/cr/app/service/serviceIndex.do?appUserId=1001";
        WebWYActivity.JSHook page = open(new Intent().putExtra("wy_url", PAGE)
                .putExtra("url_right_title", records).putExtra("right_title", "服务记录"));
        WebWYActivity wy = controller.get();
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        Button right = wy.findViewById(R.id.btnRight);
        assertEquals("服务记录", right.getText().toString());
        // The right button loads the "url_right_title" URL into the same WebView and is then left
        // with no text.
        tap(right);
        assertEquals(records, shadowOf(web).getLastLoadedUrl());
        assertEquals("", right.getText().toString());

        assertTrue(page.returnAppInfo().contains("\"package_name\":\"com.example.linli\""));
        page.call("0512-66000001");
        AlertDialog dial = (AlertDialog) latestDialog();
        // In this dialog the negative button is the one that dials; the test expects an
        // ACTION_DIAL intent with the number as a tel: URI.
        tap(dial.getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0512-66000001", call.getDataString());
        page.click("https://shop.example/download");
        assertEquals("https://shop.example/download", nextStarted().getDataString());
        // topReturn with an empty argument closes the screen.
        page.topReturn("");
        assertTrue(wy.isFinishing());
    }

    @Test
    public void balancePaymentChecksThePayPassword() {
        logIn("13800000001", "abc-123");
        WebWYActivity.JSHook page = open(new Intent().putExtra("wy_url", PAGE));
        WebWYActivity wy = controller.get();

        // The two-argument call starts InputPwdActivity for a result. The password comes back in
        // that result's "pwd" extra through receiveResult.
        page.startFeePayByType("88.00", "8");
        ShadowActivity.IntentForResult pwd = startedForResult();
        assertEquals(InputPwdActivity.class.getName(), pwd.intent.getComponent().getClassName());
        shadowOf(wy).receiveResult(pwd.intent, Activity.RESULT_OK, new Intent().putExtra("pwd", "000000"));
        // A wrong password gives a toast and reports balancePayCallback('false') to the page. Both
        // are awaited because the check waits on a server reply.
        await(() -> "支付密码错误".equals(latestToast()));
        await(() -> "javascript:balancePayCallback('false')".equals(shadowOf(web).getLastLoadedUrl()));
        // The password check goes to queryBalanceAndPayPassword as a POST.
        assertEquals("POST", sent(UrlStore.UserCenter.queryBalanceAndPayPassword).get(0).method);

        // The same started intent is answered a second time, so a retry needs no new keypad
        // screen. With 123456, PayResultActivity gets the amount and the project name, and the
        // page is told 'true'.
        shadowOf(wy).receiveResult(pwd.intent, Activity.RESULT_OK, new Intent().putExtra("pwd", "123456"));
        Intent result = awaitStarted(PayResultActivity.class);
        assertTrue(result.getBooleanExtra("pay_result", false));
        assertEquals("88.00", result.getStringExtra("money"));
        assertEquals("费用查缴", result.getStringExtra("project"));
        assertEquals("javascript:balancePayCallback('true')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thirdPartyPaymentsGoThroughTheirStandInsAndStayUnpaid() {
        logIn("13800000001", "abc-123");
        WebWYActivity.JSHook page = open(new Intent().putExtra("wy_url", PAGE));

        // Alipay app: the stand-in answers as when the user cancels.
        page.startFeePayByType("{\"state\":true,\"payAmount\":\"120.00\",\"data\":{\"aliPayResult\":\"app_id=1&biz_content=x\"}}", "1", "R1");
        Intent alipay = awaitStarted(PayResultActivity.class);
        assertFalse(alipay.getBooleanExtra("pay_result", true));
        assertEquals("120.00", alipay.getStringExtra("money"));
        assertEquals("取消支付", latestToast());
        // The id given to getOrderState is the third argument passed to startFeePayByType, here
        // R1.
        controller.pause().resume();  // back from the result: the page asks for the order's state
        assertEquals("javascript:getOrderState('R1')", shadowOf(web).getLastLoadedUrl());

        // WeChat H5: the server makes a prepay order and its pay page opens.
        page.payFeeByWX("{\"recordId\":\"R2\",\"money\":\"30.00\"}");
        String payPage = awaitStarted(WebActivity.class).getStringExtra("play_url");
        assertTrue(payPage, payPage.startsWith("https://wx.tenpay.example/") && payPage.contains("prepay_id=wx1001"));

        // WeChat mini program: back on the page after it, the fee shows as failed, once.
        page.startFeePayByWYMINI("{\"totalfee\":\"66.00\"}");
        idleFor(2000);
        controller.pause().resume();
        Intent mini = awaitStarted(PayResultActivity.class);
        assertFalse(mini.getBooleanExtra("pay_result", true));
        assertEquals("66.00", mini.getStringExtra("money"));
        // A second pause and resume, with pending work run by idleFor(0), must start nothing more,
        // so the failed result appears only on the first return.
        controller.pause().resume();
        idleFor(0);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
