/*
 * Opens an application waiting for payment and checks the plate, the price and the time left to
 * pay. It then checks that paying passes 300 and the mobile-pay URL to the payment portal.
 * Cancelling goes through the confirm dialog, sends one delete request for card2, and closes the
 * screen after the 取消成功 toast.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.checkType;

import android.content.Intent;

import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.PayMapBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckTypeActivityTest extends SmartTestBase {
    private static final String DELETE = "http://wy.svc-one.example/netPark/appManagement/deleteCardById.dd";

    @Test
    public void showsTheCountdownPaysOrCancelsTheApplication() {
        logInOwner();
        CheckTypeActivity screen = start(CheckTypeActivity.class, new Intent().putExtra(CheckTypeActivity.EMUE.ID, "card2")
                .putExtra(CheckTypeActivity.EMUE.TYPE, CheckTypeActivity.EMUE.WAIT_PAYMENT).putExtra(CheckTypeActivity.EMUE.WY_URL, "http://wy.svc-one.example/"));
        await(() -> texts(root(screen)).contains("京D11111"));
        // Updated 2 hours ago: a little under 22 hours are left to pay.
        assertTrue(texts(root(screen)).contains("月卡总价:  300元"));
        // The minutes are matched as 5 followed by any digit, so anything from 21小时50 to 59分钟
        // passes and a test run of a few minutes does not fail it.
        assertTrue(texts(root(screen)).toString(), texts(root(screen)).stream().anyMatch(t -> t.matches("订单待支付，请在21小时5\\d分钟内完成支付")));

        screen.findViewById(R.id.btn_pay).performClick();
        Intent pay = nextStarted(AppPayAndPayTypePortalActivity.class);
        assertEquals("http://wy.svc-one.example/pay/mobilepay/mobilePay.do", ((PayMapBean) pay.getSerializableExtra("map_bean")).getUrl());
        assertEquals("300", pay.getStringExtra("payMoney"));

        idleFor(1000);
        screen.findViewById(R.id.btn_cancle).performClick();
        confirmDialog();
        awaitSent(DELETE, 1);
        assertEquals("card2", sent(DELETE).get(0).param("cardId"));
        await(() -> "取消成功".equals(latestToast()));
        assertTrue(screen.isFinishing());
    }
}
