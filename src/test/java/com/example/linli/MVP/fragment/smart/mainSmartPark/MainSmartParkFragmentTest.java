/*
 * Drives the smart-park page, smart page index 3, against the test server. An owner's banners show
 * a month card's plate and a day count, and tapping temporary payment, online recharge and the
 * parking record, in turn, opens each one's screen. A user with no home who taps temporary payment
 * gets an authentication popup, and no payment screen is started.
 */
package com.example.linli.MVP.fragment.smart.mainSmartPark;

import android.content.Intent;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.car.QueryRecord.QueryRecordActivity;
import com.example.linli.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.example.linli.MVP.activity.smart.car.vipCard.vipCardList.VipCardList;
import com.example.linli.R;
import com.example.linli.view.popupwindow.AuthenticationPopups;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainSmartParkFragmentTest extends SmartTestBase {

    @Test
    public void showsTheMonthCardsAndLeadsToPayingRechargingAndRecords() {
        logInOwner();
        MainSmartParkFragment page = smartPage(3);
        // The banners fill only after the server answers, so this waits for the plate before
        // checking the second banner.
        await(() -> texts(page.getView().findViewById(R.id.tv_banner1)).contains("京A12345"));
        assertTrue(texts(page.getView().findViewById(R.id.tv_banner2)).contains("20天"));

        page.getView().findViewById(R.id.ll_park_temporary).performClick();
        nextStarted(TempPayNewActivity.class);
        idleFor(1000);
        page.getView().findViewById(R.id.ll_container_rechargeOnline).performClick();
        Intent recharge = nextStarted(VipCardList.class);
        // Here the owner has one property URL, and it is passed followed by a comma separator.
        assertEquals("http://wy.svc-one.example/,", recharge.getStringExtra(VipCardList.WY_HOUSE_URL_ARRAY));
        idleFor(1000);
        page.getView().findViewById(R.id.ll_parkRecord).performClick();
        nextStarted(QueryRecordActivity.class);
    }

    @Test
    public void aUserWithoutHomeIsAskedToAuthenticate() {
        logIn("13800000002", "pass2002");
        MainSmartParkFragment page = smartPage(3);
        page.getView().findViewById(R.id.ll_park_temporary).performClick();
        assertTrue(latestPopup() instanceof AuthenticationPopups);
        // Every started activity is drained. Implicit intents with no component pass, but none may
        // open the temporary-pay screen.
        for (Intent i; (i = shadowOf(page.getActivity()).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().equals(TempPayNewActivity.class.getName()));
        }
    }
}
