/*
 * Checks the contact form opened for the receiver. A phone number that is too short is refused
 * with a toast. A complete entry finishes the screen with RESULT_OK and the saved address in its
 * result intent. The handed-back address is compared with the newest entry the test server
 * appended to its seeded address list, so the test proves both the hand-back and the save.
 */
package com.example.linli.MVP.activity.home.expressage.expressageManInformation;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ConsigneeInformationActivityTest extends MyHomeTestBase {

    @Test
    public void newReceiverIsCheckedSavedAndHandedBack() {
        logIn("13800000001", "abc-123");
        // As the send form opens it for the receiver.
        ConsigneeInformationActivity screen = Robolectric.buildActivity(ConsigneeInformationActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        assertEquals("收件人信息", text(screen, R.id.tv_information_type));
        ((EditText) screen.findViewById(R.id.et_name)).setText("韩梅梅");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("1390000");
        // The phone number has seven digits, so this confirm must stop at the phone check and show
        // the toast instead of saving or finishing.
        tap(screen, R.id.tv_confirm);
        assertEquals("请输入正确的手机号或固定电话", latestToast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000003");
        // The area picker dialog hands back the chosen area.
        screen.onAreaDataSelect(new Gson().fromJson("{\"fullName\":\"广东省-广州市-天河区\"}", AreaDataBean.class));
        ((EditText) screen.findViewById(R.id.et_detailed_address)).setText("体育西路1号");
        tap(screen, R.id.tv_confirm);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JdAreaBean saved = (JdAreaBean) shadowOf(screen).getResultIntent().getSerializableExtra("jdAreaBean");
        JsonArray book = server.seed.getAsJsonObject("expressAreas").getAsJsonArray("1001");
        // The last element is taken because the save is expected to append to the list under key
        // 1001; its id must equal the id handed back, and its addressDefault is expected to be
        // "0".
        JsonObject stored = book.get(book.size() - 1).getAsJsonObject();
        assertEquals(stored.get("id").getAsString(), saved.getId());
        assertEquals("广东省-广州市-天河区", stored.get("areaName").getAsString());
        assertEquals("0", stored.get("addressDefault").getAsString());
    }
}
