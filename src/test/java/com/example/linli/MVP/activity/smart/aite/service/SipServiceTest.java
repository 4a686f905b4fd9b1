package com.example.linli.MVP.activity.smart.aite.service;

import android.content.Intent;

import com.example.linli.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class SipServiceTest extends AppTestBase {

    /** Started at boot with startForegroundService, the service must go foreground. No account is stored, so it registers nothing. */
    @Test
    public void goesForegroundWhenStarted() {
        SipService service = Robolectric.buildService(SipService.class, new Intent("com.example.linli.MVP.activity.smart.aite.service.SipService"))
                .create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
