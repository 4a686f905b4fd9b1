/*
 * Logs in and opens the device message screen with the feed id, device name and room name it
 * reads. The title must come from the deviceName extra, while the list loads the feed's two
 * messages from the test server.
 */
package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen; it is started with the extras it reads. */
public class JdDeviceMsesagesActivityTest extends AppTestBase {

    @Test
    public void aDevicesMessagesShowNewestFirst() {
        logIn("13800000001", "abc-123");

        Intent intent = new Intent().putExtra("feedId", "1500001").putExtra("deviceName", "客厅吸顶灯").putExtra("roomName", "客厅");
        View root = Robolectric.buildActivity(JdDeviceMsesagesActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("客厅吸顶灯", text(root, R.id.tvTitle));
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 2);
        // Row 0 must be the newest message, and its title shows the roomName extra.
        View newest = row(root.findViewById(R.id.recyclerView), 0);
        assertEquals("客厅吸顶灯已关闭", text(newest, R.id.tv_message));
        assertEquals("2024-05-01 23:40:05", text(newest, R.id.tv_time));
        assertEquals("客厅", text(newest, R.id.tv_title));
    }
}
