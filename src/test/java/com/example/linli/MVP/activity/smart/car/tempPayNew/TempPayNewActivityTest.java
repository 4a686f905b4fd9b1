/*
 * Drives the temporary-parking fee screen: a plate is looked up, the fee and exit hint must follow
 * from the entry time, and paying hands a PayMapBean to the payment portal. The rules test checks
 * that a five-character plate keeps the query button disabled, and that a car within its free
 * minutes or with no record shows no pay button. It also checks that the plate history keeps one
 * entry per plate.
 */
package com.example.linli.MVP.activity.smart.car.tempPayNew;

import android.content.Intent;
import android.widget.TextView;

import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.PayMapBean;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TempPayNewActivityTest extends SmartTestBase {

    @Test
    public void showsTheFeeFromTheEntryTimeAndPaysThroughThePaymentScreen() {
        logInOwner();
        TempPayNewActivity screen = queryParkingFee("A12345");
        assertEquals("3001", sent(UrlStore.Smart.Car.getCarLTFee).get(0).param("houseId"));
        // In 150 minutes ago: 3 started hours at 5 yuan.
        await(() -> "15元".equals(text(screen, R.id.tv_car_LTFee)));
        assertEquals("付款后请在15分钟内出场，否则需要补交超时费用！", text(screen, R.id.tv_free_out_hint));
        assertTrue(screen.findViewById(R.id.btn_temp_pay).isShown());
        assertTrue(texts(screen.findViewById(R.id.recycler_view)).contains("京A12345"));

        screen.findViewById(R.id.btn_temp_pay).performClick();
        Intent pay = nextStarted(AppPayAndPayTypePortalActivity.class);
        // The portal gets the bare amount 15, while the fee label adds 元.
        assertEquals("15", pay.getStringExtra("payMoney"));
        PayMapBean bean = (PayMapBean) pay.getSerializableExtra("map_bean");
        assertEquals(UrlStore.Smart.Car.saveDealRecordAndPay, bean.getUrl());
        assertEquals("京A12345", bean.getMap().get("carNo"));
        assertEquals("15", bean.getMap().get("total"));
        assertEquals("pk1", bean.getMap().get("areaId"));
    }

    /**
     * Types a plate into the number field and presses query. The province field keeps what it
     * held, so every plate asked here is listed with 京 in front.
     */
    private static void ask(TempPayNewActivity screen, String number) {
        idleFor(100);
        ((TextView) screen.findViewById(R.id.tv_smart_carApply_carNumber)).setText(number);
        screen.findViewById(R.id.btn_query_ltfee).performClick();
    }

    @Test
    public void plateAndFeeRules() {
        logInOwner();
        TempPayNewActivity screen = start(TempPayNewActivity.class, new Intent());
        ((TextView) screen.findViewById(R.id.tv_templateSmart_cardApplyProvince)).setText("京");
        ((TextView) screen.findViewById(R.id.tv_smart_carApply_carNumber)).setText("A1234");
        assertFalse("five characters are not a plate yet", screen.findViewById(R.id.btn_query_ltfee).isEnabled());

        // A car still within the free minutes has nothing to pay.
        ask(screen, "B88888");
        // 0小时1 matches a stay of zero hours and a minute count starting with 1, which is inside
        // the free time, so neither a fee nor a pay button may show.
        await(() -> text(screen, R.id.tv_car_stoptime).startsWith("0小时1"));
        assertFalse(screen.findViewById(R.id.btn_temp_pay).isShown());
        assertEquals("", text(screen, R.id.tv_car_LTFee));

        ask(screen, "Z00000");
        await(() -> "未查询到该车辆的在场记录".equals(latestToast()));
        assertFalse(screen.findViewById(R.id.btn_temp_pay).isShown());

        // Each plate is kept once in the history, the latest first.
        ask(screen, "B88888");
        // B88888 asked again moves ahead of Z00000 instead of appearing twice, and A1234, never
        // queried, does not enter the list.
        assertEquals(List.of("京B88888", "京Z00000"), texts(screen.findViewById(R.id.recycler_view)));
    }
}
