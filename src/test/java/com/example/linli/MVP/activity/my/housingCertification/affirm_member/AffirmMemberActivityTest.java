/*
 * Tests joining a house by scanning the join code that the owner's add-member screen displays. The
 * owner's screen must load first so a code exists. The test then reads that code's link from the
 * server seed, logs in as a second user, and feeds the scanner a payload built from the link. The
 * confirm screen checks the name, and on success the joined record is tied to the second user.
 */
package com.example.linli.MVP.activity.my.housingCertification.affirm_member;

import android.widget.EditText;
import android.widget.ImageView;

import com.example.linli.MVP.activity.my.housingCertification.add_member.AddMemberActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivityTest;
import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AffirmMemberActivityTest extends MyHomeTestBase {

    @Test
    public void scanningTheOwnersCodeJoinsTheHouse() {
        MyHouseActivity house = MyHouseActivityTest.open("13800000001", "abc-123");
        await(() -> "业主".equals(text(house, R.id.currentProperty)));
        tap(house, R.id.addMember);
        AddMemberActivity owner = startNext(AddMemberActivity.class);
        await(() -> ((ImageView) owner.findViewById(R.id.qrCode)).getDrawable() != null);
        // Takes the first entry of memberCodes, the code issued when the owner's screen loaded.
        Map.Entry<String, com.google.gson.JsonElement> code = server.seed.getAsJsonObject("memberCodes").entrySet().iterator().next();
        String link = code.getValue().getAsJsonObject().get("link").getAsString();

        // Switching accounts after the code is issued makes the joiner a different user from the
        // one who created the code.
        logIn("13800000002", "pass2002");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The payload is AddMember:, then the link, a comma and the current time in milliseconds.
        scan.onScanQRCodeSuccess("AddMember:" + link + "," + System.currentTimeMillis());
        AffirmMemberActivity screen = startNext(AffirmMemberActivity.class);
        tap(screen, R.id.btn_affirm);
        // Confirming with an empty name is refused.
        assertEquals("姓名不能为空", latestToast());
        ((EditText) screen.findViewById(R.id.edt_name)).setText("李四");
        tap(screen, R.id.btn_affirm);
        await(screen::isFinishing);
        assertEquals("加入成功", latestToast());
        nextStarted(MyHouseActivity.class);
        JsonObject joined = record("mobile", "13800000002");
        assertEquals("李四", joined.get("name").getAsString());
        assertEquals("ownerMember", joined.get("sign").getAsString());
        // The new record's id is added to the joining user's homes list, so the house shows up for
        // them.
        assertTrue(server.users.byMobile("13800000002").getAsJsonArray("homes").contains(joined.get("id")));
    }
}
