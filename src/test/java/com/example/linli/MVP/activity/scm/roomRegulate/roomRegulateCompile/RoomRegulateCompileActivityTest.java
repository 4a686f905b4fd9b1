/*
 * Tests the room editor, which shows the room's own devices in recyclerView1 and the rooms with
 * their devices in recyclerView2. open starts it from a room name or an existing room bean and
 * waits for recyclerView2 to fill. saved finds what the server stored, and rename changes the room
 * name through the dialog. The tests move a device into a new room and save it, take a device out
 * of an existing room, and check that a name already used by another room is refused until a free
 * one is chosen.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class RoomRegulateCompileActivityTest extends AppTestBase {

    private static RoomRegulateCompileActivity open(Intent intent) {
        ScmTab.open();
        RoomRegulateCompileActivity screen = Robolectric.buildActivity(RoomRegulateCompileActivity.class, intent).setup().get();
        await(() -> !data(screen.getWindow().getDecorView().findViewById(R.id.recyclerView2)).isEmpty());
        return screen;
    }

    /**
     * A key starting with room is matched inside each house's rooms array in jdHouses, and any
     * other key is matched on the top-level objects of jdDevices. It returns the first match by
     * string value, or null when none matches; for example, saved("room_id", "502") gives that
     * room's object.
     */
    private static JsonObject saved(String key, String value) {
        for (JsonElement e : server.seed.getAsJsonArray(key.startsWith("room") ? "jdHouses" : "jdDevices")) {
            JsonObject o = e.getAsJsonObject();
            if (key.startsWith("room")) {
                for (JsonElement r : o.getAsJsonArray("rooms")) {
                    if (value.equals(r.getAsJsonObject().get(key).getAsString())) return r.getAsJsonObject();
                }
            } else if (value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static void rename(View root, String name) {
        root.findViewById(R.id.tv_room_name).performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edt_familyname)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idleFor(100);
    }

    @Test
    public void aNewRoomIsSavedWithTheDeviceMovedIntoIt() {
        RoomRegulateCompileActivity screen = open(new Intent().putExtra("roomNameStr", "书房"));
        View root = screen.getWindow().getDecorView();
        assertEquals("书房", text(root, R.id.tv_room_name));
        // Row 0 of the other rooms is the default room; tapping its first device and confirming
        // moves the device into this room's list.
        View loose = row(root.findViewById(R.id.recyclerView2), 0);
        assertEquals("默认房间", text(loose, R.id.tv_room_name));
        row(loose.findViewById(R.id.rv_device), 0).performClick();
        confirmDialog();
        assertEquals(1, data(root.findViewById(R.id.recyclerView1)).size());
        root.findViewById(R.id.img_save).performClick();

        await(screen::isFinishing);
        JsonObject room = saved("room_name", "书房");
        // The saved device 1500003 now points at the id the server gave the new room.
        assertEquals(room.get("room_id").getAsString(), saved("feed_id", "1500003").get("room_id").getAsString());
    }

    @Test
    public void aRoomKeepsItsNameUniqueAndGivesBackATakenOutDevice() {
        HousesAndRoomsResult.RoomsBean bedroom = new Gson().fromJson("{\"room_id\":\"502\",\"room_name\":\"主卧\",\"device_cnt\":1}", HousesAndRoomsResult.RoomsBean.class);
        RoomRegulateCompileActivity screen = open(new Intent().putExtra("roomBean", bedroom));
        View root = screen.getWindow().getDecorView();
        // Tapping the room's only device takes it out, which leaves the list empty.
        row(root.findViewById(R.id.recyclerView1), 0).performClick();
        assertEquals(0, data(root.findViewById(R.id.recyclerView1)).size());
        rename(root, "客厅");
        root.findViewById(R.id.img_save).performClick();
        // 客厅 already exists, so saving shows 房间名称已存在 and the screen stays open.
        await(() -> "房间名称已存在".equals(latestToast()));
        assertFalse(screen.isFinishing());

        rename(root, "次卧");
        root.findViewById(R.id.img_save).performClick();
        await(screen::isFinishing);
        assertEquals("次卧", saved("room_id", "502").get("room_name").getAsString());
        // The device that was taken out is saved with an empty room_id.
        assertEquals("", saved("feed_id", "1500004").get("room_id").getAsString());
    }
}
