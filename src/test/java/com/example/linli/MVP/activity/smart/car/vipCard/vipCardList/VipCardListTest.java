/*
 * Lists the month cards of the houses passed in WY_HOUSE_URL_ARRAY, here one base followed by a
 * comma. Tapping a card waiting for payment opens the check screen with its id and WAIT_PAYMENT,
 * and the apply button passes that base to the apply screen. The second test delays the card query
 * and pauses and resumes the screen while the answer is late. It then requires two rows, one per
 * card, not a copy per load.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.vipCardList;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.car.vipCard.applyCard.ApplyCarCardActivity;
import com.example.linli.MVP.activity.smart.car.vipCard.checkType.CheckTypeActivity;
import com.example.linli.R;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VipCardListTest extends SmartTestBase {

    @Test
    public void listsTheCardsAndLeadsToPayingOrApplying() {
        logInOwner();
        VipCardList screen = start(VipCardList.class, new Intent().putExtra(VipCardList.WY_HOUSE_URL_ARRAY, "http://wy.svc-one.example/,"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> texts(list).contains("京D11111"));
        assertTrue(texts(list).containsAll(List.of("京A12345", "已生效", "待付款", "阳光花园地下车库 地库月卡")));

        tap(row(list, "京D11111"));
        Intent pay = nextStarted(CheckTypeActivity.class);
        assertEquals("card2", pay.getStringExtra(CheckTypeActivity.EMUE.ID));
        assertEquals(CheckTypeActivity.EMUE.WAIT_PAYMENT, pay.getStringExtra(CheckTypeActivity.EMUE.TYPE));

        idleFor(1000);
        screen.findViewById(R.id.btn_apply_card).performClick();
        Intent apply = nextStarted(ApplyCarCardActivity.class);
        assertEquals("http://wy.svc-one.example/", apply.getStringExtra(ApplyCarCardActivity.WY_URL));
    }

    @Test
    public void aReturnBeforeTheCardsArriveListsEachCardOnce() {
        logInOwner();
        String url = "http://wy.svc-one.example/netPark/appManagement/queryCardByApp.dd";
        // A slow network: each answer comes half a second late.
        Runnable plainNetwork = slowDown(url, 500);
        ActivityController<VipCardList> screen = Robolectric.buildActivity(VipCardList.class, new Intent().putExtra(VipCardList.WY_HOUSE_URL_ARRAY, "http://wy.svc-one.example/,")).setup();
        // Pause and resume while the first answer is still delayed, so a reload can start before
        // that answer lands.
        screen.pause().resume();
        settle();
        // The runnable returned by slowDown puts normal speed back before the rows are counted.
        plainNetwork.run();
        assertEquals(2, data(screen.get().findViewById(R.id.recyclerView)).size());
        screen.pause().stop().destroy();
    }
}
