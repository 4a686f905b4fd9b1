/*
 * Hands a boot-completed broadcast straight to the receiver and checks the service start it makes.
 */
package com.example.linli.MVP.activity.smart.aite.receiver;

import android.content.Intent;

import com.example.linli.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BootBroadcastReceiverTest extends AppTestBase {

    @Test
    public void bootStartsTheSipServiceOfThisApp() {
        new BootBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The start is matched by its action string and by this app's package, so renaming the
        // service action or dropping the package breaks the test.
        assertEquals("com.example.linli.MVP.activity.smart.aite.service.SipService", started.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), started.getPackage());
    }
}
