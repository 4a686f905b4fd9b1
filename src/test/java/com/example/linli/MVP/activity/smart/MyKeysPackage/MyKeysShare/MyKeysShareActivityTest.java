/*
 * Fills the visitor invitation form through SmartTestBase.invite and checks the addShareRecord
 * request, then the invitation page. The second test checks that a bad phone or more than 24 hours
 * blocks the request. It also checks that inviting the same phone twice shows a toast and still
 * starts the invitation page with its data.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyKeysShareActivityTest extends SmartTestBase {

    @Test
    public void invitesAVisitorWithACarAndShowsTheInvitation() {
        logInOwner();
        // invite waits for the temporary-cars query before typing, taps share, and returns once a
        // next activity has been started.
        Activity share = invite("13912345678", "3", "A88888");
        StubServer.Req req = sent(UrlStore.Smart.DoorNew2.addShareRecord).get(0);
        assertEquals("13912345678", req.param("visitorMobile"));
        // The plate goes out with the province 京 in front and a trailing comma.
        assertEquals("京A88888,", req.param("vehicleNos"));
        assertEquals("3001", req.param("houseId"));
        // The form finishes once the invitation page is started.
        assertTrue(share.isFinishing());

        MyKeysShareInfoActivity info = startNext(MyKeysShareInfoActivity.class);
        View page = info.findViewById(android.R.id.content);
        await(() -> texts(page).contains("13912345678"));
        // "3小时" echoes the hours entered, and 送快递 is the explanation invite always types.
        assertTrue(texts(page).containsAll(java.util.List.of("3小时", "京A88888", "送快递", "1栋1单元1011栋1单元阳光花园")));
    }

    @Test
    public void refusesWrongPhonesAndOverlongStaysAndSendsAnInvitedPhoneToItsInvitation() {
        logInOwner();
        MyKeysShareActivity share = start(MyKeysShareActivity.class, new Intent());
        ((EditText) share.findViewById(R.id.edtv_ble_share_phone)).setText("2391234567");
        // This number is refused with a toast before any request is made.
        share.findViewById(R.id.tv_old_key_share).performClick();
        assertEquals("请输入正确的访客手机号", latestToast());
        ((EditText) share.findViewById(R.id.edtv_ble_share_phone)).setText("13900000001");
        ((EditText) share.findViewById(R.id.edt_valid_time)).setText("25");
        // idleFor lets the screen take in the new hours before share is tapped again.
        idleFor(100);
        share.findViewById(R.id.tv_old_key_share).performClick();
        assertEquals("有效时间不能超过24小时", latestToast());
        // Neither refusal may send addShareRecord.
        assertTrue(sent(UrlStore.Smart.DoorNew2.addShareRecord).isEmpty());

        invite("13900000001", "2", null);
        // The repeated invite is answered with a toast, yet it still starts the invitation page
        // with SHARE_INFO attached.
        Activity again = invite("13900000001", "2", null);
        await(() -> "此手机号已经邀请过，快去分享吧！".equals(latestToast()));
        assertTrue(shadowOf(again).peekNextStartedActivity().hasExtra(MyKeysShareInfoActivity.SHARE_INFO));
    }
}
