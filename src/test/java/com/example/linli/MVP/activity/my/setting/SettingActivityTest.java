/*
 * Exercises the settings screen for a logged-in user. The message switch writes setmembersound to
 * the server, and the door-voice switch writes a local setting. The service phone row dials the
 * number passed in the intent, and the privacy and suggestions rows open their screens.
 */
package com.example.linli.MVP.activity.my.setting;

import android.content.Intent;
import android.widget.Switch;

import com.example.linli.MVP.activity.my.suggestions.SuggestionsActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.tools.DDSP;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends MyHomeTestBase {

    @Test
    public void switchesPagesAndServicePhone() {
        logIn("13800000001", "abc-123");
        // As the user tab starts it, with the service phone from the user info.
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("ServiceMobile", "400-800-2007")).setup().get();
        Switch message = screen.findViewById(R.id.switch_isMessage);
        // The switch becomes checked from the loaded settings, so the test waits for that before
        // turning it off.
        await(message::isChecked);
        tap(message);
        await(() -> server.users.byMobile("13800000001").has("setmembersound"));
        // Turning the message switch off stores 0 for setmembersound on the server.
        assertEquals(0, server.users.byMobile("13800000001").get("setmembersound").getAsInt());

        Switch doorVoice = screen.findViewById(R.id.switch_isOpen_DoorVoice);
        assertFalse(doorVoice.isChecked());
        tap(doorVoice);
        // The door-voice switch only writes the DDSP setting doorVoice, so the value can be read
        // right after the tap without waiting.
        assertTrue(DDSP.getSettingSPBooleanValue("doorVoice"));

        assertEquals("400-800-2007", text(screen, R.id.tv_phone));
        tap(screen, R.id.tv_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The intent uses ACTION_DIAL with a tel: URI built from the extra, so the dialer opens
        // with the number filled in rather than placing the call.
        assertEquals("tel:400-800-2007", dial.getDataString());

        tap(screen, R.id.tv_xieyi);
        Intent privacy = nextStarted(WebActivity.class);
        // The privacy row hands its page address to WebActivity as wy_url.
        assertTrue(privacy.getStringExtra("wy_url").contains("Privacy"));

        tap(screen, R.id.ll_suggestions);
        nextStarted(SuggestionsActivity.class);
    }
}
