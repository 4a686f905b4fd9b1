/*
 * Drives the intercom page, smart page index 0. An owner picks a door from the popup of permitted
 * ones and the open request must carry that door's intercom id. A user with no home gets only a
 * toast.
 */
package com.example.linli.MVP.fragment.smart.mainSmartTalkback;

import android.view.View;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainSmartTalkBackFragmentTest extends SmartTestBase {

    @Test
    public void opensTheDoorPickedAmongThePermittedOnes() {
        logInOwner();
        MainSmartTalkBackFragment page = smartPage(0);
        View open = page.getView().findViewById(R.id.rl_keys_home);
        // The click is repeated until a popup shows, because it may fail while the door list is
        // still loading.
        await(() -> {
            open.performClick();
            return latestPopup() != null && latestPopup().isShowing();
        });
        tap(row(latestPopup().getContentView().findViewById(R.id.rv_popup_houses), "小区南门"));
        awaitSent(UrlStore.Smart.TalkBack.open, 1);
        // Picking "小区南门" must send the id of that row's intercom.
        assertEquals("ic2", sent(UrlStore.Smart.TalkBack.open).get(0).param("intercomId"));
        await(() -> openDoorState() == 1);
    }

    @Test
    public void aUserWithoutHomeHasNoDoorToOpen() {
        logIn("13800000002", "pass2002");
        MainSmartTalkBackFragment page = smartPage(0);
        // This waits until the intercom query has gone out and been answered, so the toast
        // reflects an empty door list.
        awaitSent(UrlStore.Smart.TalkBack.queryIntercomInfo, 1);
        idleFor(500);
        page.getView().findViewById(R.id.rl_keys_home).performClick();
        assertEquals("您没有开门权限", latestToast());
    }
}
