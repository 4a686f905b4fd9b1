/*
 * Starts the room device list directly with a RoomsBean extra for 客厅 and checks its title, its two
 * device rows and the switch on the first row.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomList;

import android.content.Intent;
import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen; it is started here with the extra it reads. */
public class RoomListActivityTest extends AppTestBase {

    @Test
    public void listsTheRoomsDevicesWithASwitchForJdDevices() {
        ScmTab.open();
        // device_cnt is 0 in the extra, yet the header reads 2个设备 once the rows arrive, so the
        // count comes from the loaded devices.
        HousesAndRoomsResult.RoomsBean living = new Gson().fromJson("{\"room_id\":\"501\",\"room_name\":\"客厅\",\"device_cnt\":0}", HousesAndRoomsResult.RoomsBean.class);
        View root = Robolectric.buildActivity(RoomListActivity.class, new Intent().putExtra("RoomsBean", living)).setup().get().getWindow().getDecorView();
        assertEquals("客厅", text(root, R.id.tv_title));
        await(() -> data(root.findViewById(R.id.recyclerView)).size() == 2);
        assertEquals("2个设备", text(root, R.id.tv_facility_count));
        assertEquals(View.VISIBLE, row(root.findViewById(R.id.recyclerView), 0).findViewById(R.id.switch_).getVisibility());
    }
}
