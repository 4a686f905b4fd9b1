/*
 * Builds the message-notification settings screen with no extras and checks its title and device
 * rows.
 */
package com.example.linli.MVP.activity.scm.messageCenter.newMessagInform;

import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen. */
public class NewMessagInformActivityTest extends AppTestBase {

    @Test
    public void listsTheDevicesWhoseMessagesCanBeSwitched() {
        View root = Robolectric.buildActivity(NewMessagInformActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("新消息通知", text(root, R.id.tvTitle));
        // The 25 rows are present right after setup with no waiting, so the list is filled when
        // the screen is created; row 0 labels its switch with the device name.
        assertEquals(25, data(root.findViewById(R.id.recyclerView)).size());
        assertEquals("美的智能中央空调", text(row(root.findViewById(R.id.recyclerView), 0), R.id.switch_item));
    }
}
