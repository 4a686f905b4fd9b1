/*
 * Opens the room list on the smart-home tab and enters its second room, 客厅. It checks the room
 * screen's header, its two device rows, and that tapping a device opens its control page with the
 * device's feed_id.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomInfo;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.device.control.HtmlDetailActivity;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RoomInfoActivityTest extends AppTestBase {

    @Test
    public void aRoomOfTheTabShowsItsDevicesAndOpensOne() {
        MainScmFragment tab = ScmTab.open();
        tab.getView().findViewById(R.id.tv_room).performClick();
        row(tab.getView().findViewById(R.id.rv_rooms), 1).performClick();
        RoomInfoActivity room = startNext(RoomInfoActivity.class);
        View root = room.getWindow().getDecorView();
        assertEquals("客厅", text(root, R.id.tv_room_name));
        // The device count is already shown before the device rows load, which are awaited on the
        // next line.
        assertEquals("2个设备", text(root, R.id.tv_device_num));
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 2);
        assertEquals("客厅空调", text(row(root.findViewById(R.id.recyclerView), 1), R.id.tv_device_name));

        row(root.findViewById(R.id.recyclerView), 1).performClick();
        Intent device = nextStarted(HtmlDetailActivity.class);
        assertEquals("1500002", device.getStringExtra("feed_id"));
    }
}
