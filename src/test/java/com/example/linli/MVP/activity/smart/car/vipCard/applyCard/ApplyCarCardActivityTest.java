/*
 * Fills in a month-card application: place and card type come from list dialogs, the start from a
 * date dialog, the count sets total and end date, two car photos come back from the picker and a
 * plate is added. Committing must send saveCardByApp with the chosen ids and total, and upload
 * both photos with the plate. It must also open the check screen in the CHECKING state for the
 * uploaded card id.
 */
package com.example.linli.MVP.activity.smart.car.vipCard.applyCard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.car.vipCard.checkType.CheckTypeActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyCarCardActivityTest extends SmartTestBase {
    /**
     * Built from the WY_URL extra given at start plus the path the card requests use; changing one
     * without the other breaks the request lookups.
     */
    private static final String WY = "http://wy.svc-one.example/netPark/appManagement/";

    /** Picks an item of the list dialog that a field opens once its choices have arrived. */
    private static void choose(Activity screen, int field, int item) {
        // Each try idles 200 ms and clicks again, and await stops once the newest dialog is
        // showing.
        await(() -> {
            idleFor(200);
            screen.findViewById(field).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing();
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Reset so the next choose call cannot see this dialog as the newest one and click a stale
        // list.
        ShadowAlertDialog.reset();
        idleFor(100);
    }

    /** Answers the photo picker that a photo field opens, as the gallery returns one picture. */
    private static void photo(Activity screen, int field, String file) throws Exception {
        Thread.sleep(1000); // the picker ignores a second open within 800 ms
        idleFor(1000);
        // Clearing earlier starts makes getNextStartedActivity return the picker opened by this
        // click.
        forgetStartedActivities();
        screen.findViewById(field).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, pickedPhotos(file));
    }

    @Test
    public void appliesForAMonthCardWithTheCarsPhotos() throws Exception {
        logInOwner();
        ApplyCarCardActivity screen = start(ApplyCarCardActivity.class, new Intent().putExtra(ApplyCarCardActivity.WY_URL, "http://wy.svc-one.example/"));
        choose(screen, R.id.tv_apply_place, 1);
        assertEquals("阳光花园地下车库", text(screen, R.id.tv_apply_place));
        choose(screen, R.id.tv_apply_card_type, 0);
        assertEquals("地库月卡 300元/月", text(screen, R.id.tv_apply_card_type));

        screen.findViewById(R.id.tv_apply_start_time).performClick();
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        ((EditText) screen.findViewById(R.id.edt_apply_number)).setText("2");
        // The card type's 300元 a month times the count 2 gives 600元.
        assertEquals("600元", text(screen, R.id.tv_apply_total));
        // Confirming the date dialog unchanged starts the card today, so the end is two months on
        // less a day: a start on the 15th ends on the 14th two months later.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 2);
        end.add(Calendar.DAY_OF_MONTH, -1);
        await(() -> new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()).equals(text(screen, R.id.tv_apply_end_time)));

        photo(screen, R.id.iv_apply_photo_a, "car_a.jpg");
        photo(screen, R.id.iv_apply_photo_b, "car_b.jpg");
        ((EditText) screen.findViewById(R.id.edt_apply_car_no)).setText("京e12345");
        idleFor(100);
        screen.findViewById(R.id.btn_apply_add_car).performClick();
        // The plate typed with a lower-case e must be shown upper-cased.
        assertEquals("京E12345", text(screen, R.id.tv_apply_cars));

        idleFor(1000);
        screen.findViewById(R.id.btn_apply_commit).performClick();
        Intent check = nextStarted(CheckTypeActivity.class);
        StubServer.Req save = sent(WY + "saveCardByApp.dd").get(0);
        // pk2 and ct2 come from item 1 of the place dialog and item 0 of the card-type dialog.
        assertEquals("pk2", save.param("yardId"));
        assertEquals("ct2", save.param("cardTypeId"));
        assertEquals("600", save.param("totalamount"));
        assertEquals("京E12345", save.param("carNo"));
        StubServer.Req upload = sent(WY + "fileupload.dd").get(0);
        assertEquals("京E12345", upload.param("carNo"));
        assertTrue(upload.param("file").endsWith(".jpg") && upload.param("file2").endsWith(".jpg"));
        assertEquals(CheckTypeActivity.EMUE.CHECKING, check.getStringExtra(CheckTypeActivity.EMUE.TYPE));
        // The check screen must get the same card id that the upload carried.
        assertEquals(upload.param("cardId"), check.getStringExtra(CheckTypeActivity.EMUE.ID));
    }
}
