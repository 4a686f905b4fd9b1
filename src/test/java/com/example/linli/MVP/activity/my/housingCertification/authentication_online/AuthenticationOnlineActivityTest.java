/*
 * Runs a whole certification from the my-house screen of a user with no house. The steps are a
 * form with name, phone, SMS code, identity type and photos, then the project search, then the
 * room picker, ending on the result screen in review state. Each step is reached by a tap followed
 * by startNext, and the photo picker is answered with two picked files. The stored record is then
 * checked for project, identity, audit state and one attachment per photo.
 */
package com.example.linli.MVP.activity.my.housingCertification.authentication_online;

import android.app.Activity;
import android.widget.EditText;

import com.example.linli.MVP.activity.my.housingCertification.authentication_result.AuthenticationResultActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivityTest;
import com.example.linli.MVP.activity.my.housingCertification.select_home.SelectHomeActivity;
import com.example.linli.MVP.activity.my.housingCertification.select_project.SelectProjectActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthenticationOnlineActivityTest extends MyHomeTestBase {

    @Test
    public void formProjectAndRoomSubmitACertificationThatAwaitsReview() throws Exception {
        MyHouseActivity house = MyHouseActivityTest.open("13800000002", "pass2002");
        await(() -> findText(house.findViewById(R.id.withoutValidHouse), "去认证") != null);
        clickText(house.findViewById(R.id.withoutValidHouse), "去认证");
        AuthenticationOnlineActivity form = startNext(AuthenticationOnlineActivity.class);
        ((EditText) form.findViewById(R.id.customerName)).setText("李四");
        ((EditText) form.findViewById(R.id.customerPhoneNumber)).setText("13800000002");
        tap(form, R.id.getAuthenticationCode);
        // Once the SMS is requested, the label turns into a seconds countdown and a toast confirms
        // the send; both arrive asynchronously.
        await(() -> text(form, R.id.getAuthenticationCode).endsWith("s后重新发送"));
        await(() -> "验证码已发送".equals(latestToast()));
        ((EditText) form.findViewById(R.id.authenticationCode)).setText(server.seed.getAsJsonObject("smsCodes").get("13800000002").getAsString());
        tap(form, R.id.submit);
        // Submitting with a code filled in but no identity type is refused first.
        assertEquals("认证类型不能为空", latestToast());
        // radio1 picks the identity that the stored record later shows as owner.
        tap(form, R.id.radio1);
        // The first cell of the photo grid opens the picker.
        tap(laidOut(form.findViewById(R.id.selectPhoto)).getChildAt(0).findViewById(R.id.iv_image));
        ShadowActivity.IntentForResult gallery = startedForResult();
        // Answers the picker with RESULT_OK and two files in this order, which sets the order of
        // the stored attachment ids.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, pickedPhotos("deed.jpg", "contract.jpg"));
        // A complete form moves on to the project search rather than submitting at once.
        tap(form, R.id.submit);

        SelectProjectActivity projects = startNext(SelectProjectActivity.class);
        ((EditText) projects.findViewById(R.id.searchContent)).setText("阳光");
        tap(projects, R.id.search);
        RecyclerView found = projects.findViewById(R.id.projectResult);
        // Exactly one project matches the search text, and it is tapped by its shown name.
        await(() -> found.getAdapter().getItemCount() == 1);
        tap(row(found, "阳光花园"));

        SelectHomeActivity rooms = startNext(SelectHomeActivity.class);
        choose(rooms, R.id.homeBuilding, "1栋");
        choose(rooms, R.id.homeUnit, "1单元");
        choose(rooms, R.id.homeFloor, "2层");
        choose(rooms, R.id.homeNumber, "201");
        // next becomes clickable only after all four picks have been handled, so it is awaited.
        await(() -> rooms.findViewById(R.id.next).isClickable());
        tap(rooms, R.id.next);
        // The room screen finishes itself after submitting.
        await(rooms::isFinishing);

        AuthenticationResultActivity result = startNext(AuthenticationResultActivity.class);
        assertEquals(android.view.View.VISIBLE, result.findViewById(R.id.examining).getVisibility());
        JsonObject record = record("mobile", "13800000002");
        assertEquals("p3", record.get("propertyId").getAsString());
        assertEquals("owner", record.get("sign").getAsString());
        // auditState 1 is what this flow stores for a submission that the result screen shows as
        // under review.
        assertEquals(1, record.get("auditState").getAsInt());
        // Each photo is stored apart, and both ids go on with the certification.
        String[] attachments = record.get("ptAttachmentIds").getAsString().split(",");
        assertEquals(2, attachments.length);
        // attachments maps each id to its file name, so positions 0 and 1 follow the picking
        // order.
        assertEquals("deed.jpg", server.seed.getAsJsonObject("attachments").get(attachments[0]).getAsString());
        assertEquals("contract.jpg", server.seed.getAsJsonObject("attachments").get(attachments[1]).getAsString());

        // Leaving the result screen returns to my-house, which now shows the pending review
        // instead of the start link.
        tap(result, R.id.btnLeft);
        MyHouseActivity back = startNext(MyHouseActivity.class);
        await(() -> findText(back.findViewById(R.id.withoutValidHouse), "房屋认证审核中") != null);
        assertTrue(result.isFinishing());
    }
}
