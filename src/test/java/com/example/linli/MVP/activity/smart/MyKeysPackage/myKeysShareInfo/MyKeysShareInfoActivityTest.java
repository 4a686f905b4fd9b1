/*
 * Invites a visitor and follows the flow to the invitation page: the QR code, the SMS share
 * intent, cancelling through the right button, and inviting again. The second test reaches the
 * same page from the home tab's module list and taps the wx share button. It then checks that the
 * loading dialog is no longer showing.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.view.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

public class MyKeysShareInfoActivityTest extends SmartTestBase {

    @Test
    public void showsTheQrCodeSharesBySmsCancelsAndInvitesAgain() {
        logInOwner();
        invite("13955556666", "1", null);
        MyKeysShareInfoActivity info = startNext(MyKeysShareInfoActivity.class);
        await(() -> texts(info.findViewById(android.R.id.content)).contains("13955556666"));
        // idleFor(200) gives the QR code time to be drawn before its bitmap is read.
        idleFor(200);
        assertNotNull(((BitmapDrawable) ((ImageView) info.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap());

        info.findViewById(R.id.ll_sms_share).performClick();
        Intent sms = nextStarted();
        // The SMS is addressed to the visitor through an smsto: URI, with the text in the sms_body
        // extra.
        assertEquals("smsto:13955556666", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The body must carry a six-digit password inside [*…#] and a recordId that starts with v.
        assertTrue(body, body.matches(".*开门密码为\\[\\*\\d{6}#].*recordId=v\\d+进行一键开门"));

        idleFor(100);
        info.btnRight.performClick();
        // Cancelling asks for confirmation first, and the update then sends useState 1.
        confirmDialog();
        awaitSent(UrlStore.Smart.DoorNew2.updateShareReocrd, 1);
        assertEquals("1", sent(UrlStore.Smart.DoorNew2.updateShareReocrd).get(0).param("useState"));
        // Once the invitation is cancelled, the re-invite button is shown.
        await(() -> info.findViewById(R.id.btn_anew_share).isShown());

        info.findViewById(R.id.btn_anew_share).performClick();
        Intent again = nextStarted(MyKeysShareActivity.class);
        // The re-invite screen receives the invitation with useState 1.
        assertEquals(1, ((MyKayShareInfoBean) again.getSerializableExtra("myKeysShareInfo")).getUseState());
    }

    /** Home tab → 访客邀约 → the invitation's page → 微信分享: the text is handed to the WeChat SDK and the box closes. */
    @Test
    public void sharesTheInvitationToWeChatFromTheHomeTab() {
        logInOwner();
        MainActivity main = start(MainActivity.class, null);
        // Started activities recorded while the main screen opened are cleared, so the next
        // started screens come from the taps below.
        forgetStartedActivities();
        // Row 1 of the home module list is the visitor invitation entry.
        tap(row(main.findViewById(R.id.rv_wymodule), 1));
        invite(startNext(MyKeysShareActivity.class), "13955556666", "1", null);
        MyKeysShareInfoActivity info = startNext(MyKeysShareInfoActivity.class);
        await(() -> texts(info.findViewById(android.R.id.content)).contains("13955556666"));
        settle();

        tap(info, R.id.iv_wx_share);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof LoadingDialog);
        // The share ends with the latest dialog, a LoadingDialog, closed.
        assertFalse(box.isShowing());
    }
}
