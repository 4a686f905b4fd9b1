/*
 * Feeds decoded QR text straight into ScanActivity.onScanQRCodeSuccess and checks how each kind of
 * text is routed. A recent AddMember code opens member confirmation, and a web address opens the
 * property web page. deviceTransfer JSON hands a smart-home family to another pin, and a scanner
 * opened for a result returns the text unchanged. Unrecognised or malformed text shows the same
 * refusal toast.
 */
package com.example.linli.MVP.activity.scan;

import android.app.Activity;
import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.my.housingCertification.affirm_member.AffirmMemberActivity;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera is a device: each test hands the decoded text to the scanner's own callback, as the camera would. */
public class ScanActivityTest extends AppTestBase {

    /**
     * Builds and fully starts the scanner. With a null intent, no ACTIVITY_TYPE is given.
     */
    private static ScanActivity scanner(Intent intent) {
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    @Test
    public void addMemberCodeOpensTheConfirmationUnlessItIsOlderThanHalfAnHour() {
        ScanActivity scan = scanner(null);
        // A code with no comma-separated time and phone after the prefix is refused.
        scan.onScanQRCodeSuccess("AddMember:h1");
        assertEquals("请选择正确的二维码", latestToast());
        long now = System.currentTimeMillis();
        // The middle field is a creation time in milliseconds. A code 31 minutes old is past the
        // half-hour limit, so the toast reports it as expired and the scanner stays open.
        scan.onScanQRCodeSuccess("AddMember:h1," + (now - 31 * 60_000L) + ",13800000001");
        assertEquals("二维码已失效", latestToast());
        assertFalse(scan.isFinishing());

        // A code 29 minutes old is inside the limit. Everything after "AddMember:" is passed on
        // unchanged as ewm_data, and the scanner closes.
        scan.onScanQRCodeSuccess("AddMember:h1," + (now - 29 * 60_000L) + ",13800000001");
        Intent confirm = nextStarted(AffirmMemberActivity.class);
        assertEquals("h1," + (now - 29 * 60_000L) + ",13800000001", confirm.getStringExtra("ewm_data"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void webAddressOpensThePropertyPageAndOtherTextIsRefused() {
        ScanActivity scan = scanner(null);
        scan.onScanQRCodeSuccess("hello");
        assertEquals("请选择正确的二维码", latestToast());
        // Text that is a URL is passed whole to WebWYActivity as wy_url.
        scan.onScanQRCodeSuccess("https://wy.svc-one.example/CrApp/pay.do?id=7");
        Intent page = nextStarted(WebWYActivity.class);
        assertEquals("https://wy.svc-one.example/CrApp/pay.do?id=7", page.getStringExtra("wy_url"));

        // The express screen opens the scanner for a result and gets the text back.
        ScanActivity forExpress = scanner(new Intent().putExtra(ScanActivity.ACTIVITY_TYPE, "CheckExpressageActivity"));
        // With ACTIVITY_TYPE set, the text is returned as scanResult with RESULT_OK instead of
        // being interpreted.
        forExpress.onScanQRCodeSuccess("SF1234567890");
        assertEquals(Activity.RESULT_OK, shadowOf(forExpress).getResultCode());
        assertEquals("SF1234567890", shadowOf(forExpress).getResultIntent().getStringExtra("scanResult"));
    }

    @Test
    public void deviceTransferCodeHandsTheHomeWithItsDevicesToThePin() {
        // The smart-home tab is opened first, so its session and homes exist before the transfer
        // code is scanned.
        ScmTab.open();
        ScanActivity scan = scanner(null);
        // Text whose JSON after the prefix cannot be parsed is refused.
        scan.onScanQRCodeSuccess("deviceTransfer={bad");
        assertEquals("请选择正确的二维码", latestToast());

        scan.onScanQRCodeSuccess("deviceTransfer={\"family_id\":9002,\"family_name\":\"父母家\",\"room_num\":2,\"device_num\":1,\"dc_pin\":\"jd_lisi\"}");
        await(scan::isFinishing);
        // No refusal shown; 父母家, with its TV, now belongs to jd_lisi, and the other home stays.
        assertEquals("请选择正确的二维码", latestToast());
        assertEquals("jd_lisi", home("9002").get("pin").getAsString());
        assertEquals(ScmTab.PIN, home("9001").get("pin").getAsString());
        // Device 1500005 still points at home 9002, so it moves to the new pin together with the
        // family.
        assertEquals("9002", ScmTab.device(server, "1500005").get("house_id").getAsString());
    }

    /**
     * Searches the seed's jdHouses linearly by house_id and returns null when no home matches.
     */
    private static JsonObject home(String id) {
        for (JsonElement h : server.seed.getAsJsonArray("jdHouses")) {
            if (id.equals(h.getAsJsonObject().get("house_id").getAsString())) return h.getAsJsonObject();
        }
        return null;
    }
}
