/*
 * Starts the welcome screen twice. With no saved login it must finish and start MainActivity
 * without a user, and that main screen must show the home tab with its fragment visible. With a
 * saved login in mobile-password form it must log in through the server, store user 1001 with a
 * token the server knows, and still go on to MainActivity.
 */
package com.example.linli.MVP.activity.welcome;

import android.content.Intent;
import android.widget.RadioButton;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.fragment.mainHome.MainHomeFragment;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.DDSP;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.fragment.app.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void withoutSavedLoginOpensMainOnTheHomeTab() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The idle gives the welcome screen time to start the next one.
        idleFor(2000);
        Intent next = nextStarted(MainActivity.class);
        assertTrue(welcome.isFinishing());
        assertNull(BaseApplication.getUser_2());

        MainActivity main = start(MainActivity.class, next);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        boolean homeShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Any visible MainHomeFragment among all the fragments sets the flag; if none is found
            // it stays false.
            homeShown |= f instanceof MainHomeFragment && f.isVisible();
        }
        assertTrue(homeShown);
    }

    @Test
    public void savedLoginLogsInThroughTheServer() {
        // A password holding '-' must survive the "mobile-password" form it is saved in.
        DDSP.saveUserLogin("13800000001-abc-123");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> BaseApplication.getUser_2() != null);
        assertEquals("1001", BaseApplication.getUser_2().getUserId());
        // The stored token must map to a user on the server side.
        assertNotNull(server.users.byToken(BaseApplication.getUser_2().getMobileToken()));
        idleFor(2000);
        nextStarted(MainActivity.class);
    }
}
