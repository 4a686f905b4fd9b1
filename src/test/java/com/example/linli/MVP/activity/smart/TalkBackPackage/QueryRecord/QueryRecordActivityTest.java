/*
 * Reaches the call-record screen the way a user does, by tapping the call-record entry of the
 * talk-back page, then checks the first loaded record, the house popup and the tab switch. Picking
 * a house must close the popup and trigger exactly one more call-record query. Tapping the
 * open-records label must make the fragment tagged "open" visible.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.view.View;
import android.widget.PopupWindow;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag.OpenRecordsFragment;
import com.example.linli.MVP.fragment.smart.mainSmartTalkback.MainSmartTalkBackFragment;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QueryRecordActivityTest extends SmartTestBase {

    /** Smart tab → 云门禁 → 呼叫记录: the call records, the owner's houses to choose from, and the open-records tab. */
    @Test
    public void showsTheCallRecordsOffersTheHousesAndSwitchesToTheOpenRecordsTab() {
        logInOwner();
        MainSmartTalkBackFragment talkback = smartPage(0);
        tap(talkback.getView().findViewById(R.id.ll_call_record));
        QueryRecordActivity screen = startNext(QueryRecordActivity.class);
        View list = screen.findViewById(R.id.container);
        await(() -> texts(list).contains("呼叫 2024-05-01 18:30:00"));
        assertTrue(texts(list).contains("1单元门口机"));

        // Idling first lets pending loads finish, so the count taken below is stable and the later
        // wait for exactly one more query is not met by a stray load.
        idleFor(1000);
        settle();
        int loaded = sent(UrlStore.Smart.TalkBack.queryCallRecord).size();
        tap(screen, R.id.btnRight);
        PopupWindow houses = latestPopup();
        assertTrue(houses.isShowing());
        tap(row(houses.getContentView().findViewById(R.id.rv_popup_houses), 0));
        assertFalse(houses.isShowing());
        awaitSent(UrlStore.Smart.TalkBack.queryCallRecord, loaded + 1);

        screen.findViewById(R.id.tv_open_records).performClick();
        idleFor(100);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("open") instanceof OpenRecordsFragment);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("open").isVisible());
    }
}
