/*
 * Checks both ways the add-room screen hands a name to the room editor: tapping a preset row, or
 * tapping the last row, 添加, which asks for a name in a dialog.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.addRoom;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile.RoomRegulateCompileActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddRoomActivityTest extends AppTestBase {

    @Test
    public void aPresetOrACustomNameOpensTheRoomEditor() {
        AddRoomActivity preset = Robolectric.buildActivity(AddRoomActivity.class).setup().get();
        View bedroom = row(preset.getWindow().getDecorView().findViewById(R.id.recyclerView), 1);
        assertEquals("卧室", text(bedroom, R.id.tv_add_room_name));
        // A preset row starts the editor with its name as roomNameStr and closes this screen.
        bedroom.performClick();
        Intent next = nextStarted(RoomRegulateCompileActivity.class);
        assertEquals("卧室", next.getStringExtra("roomNameStr"));
        assertTrue(preset.isFinishing());

        AddRoomActivity custom = Robolectric.buildActivity(AddRoomActivity.class).setup().get();
        // Row 20 is the 添加 entry, which follows the preset rooms.
        View add = row(custom.getWindow().getDecorView().findViewById(R.id.recyclerView), 20);
        assertEquals("添加", text(add, R.id.tv_add_room_name));
        add.performClick();
        Dialog dialog = latestDialog();
        // Confirming with the name field left empty starts nothing; idleFor(0) runs pending work
        // before that is checked.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idleFor(0);
        assertNull(shadowOf(custom).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.edt_familyname)).setText("衣帽间");
        // Once a name is typed, confirming the same dialog starts the editor with that name.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("衣帽间", nextStarted().getStringExtra("roomNameStr"));
    }
}
