/*
 * Tests room management for a home: opening it from the tab or through another home's settings,
 * reordering rooms by dragging in sort mode, and deleting a room. The fields tab, screen and root
 * are shared with the helpers. openFromTheTab or the test itself must set them before shown or
 * tabRoomNames is called. Results are checked on screen and in server.seed, where savedOrder
 * rebuilds a home's room names in stored seq order.
 */
package com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.familyRegulate.FamilyRegulateActivity;
import com.example.linli.MVP.activity.scm.roomRegulate.addRoom.AddRoomActivity;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateCompile.RoomRegulateCompileActivity;
import com.example.linli.MVP.activity.scm.selectHome.SelectHomeActivity;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class RoomRegulateListActivityTest extends AppTestBase {
    private MainScmFragment tab;
    private RoomRegulateListActivity screen;
    private View root;

    /** Opens room management from the smart-home tab, as its "房间管理" entry does. */
    private void openFromTheTab() {
        tab = ScmTab.open();
        tab.getView().findViewById(R.id.tv_room_manage).performClick();
        // The entry passes the current home's id, 9001, as houseId.
        Intent intent = nextStarted(RoomRegulateListActivity.class);
        assertEquals("9001", intent.getStringExtra("houseId"));
        screen = start(RoomRegulateListActivity.class, intent);
        root = screen.getWindow().getDecorView();
        await(() -> !data(root.findViewById(R.id.recyclerView)).isEmpty());
    }

    private List<String> shown() {
        return ScmTab.roomNames(root.findViewById(R.id.recyclerView));
    }

    /**
     * Collects the rooms of every house with that id, sorts them by their seq numbers and returns
     * their names; an unknown id gives an empty list.
     */
    private static List<String> savedOrder(String houseId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement h : server.seed.getAsJsonArray("jdHouses")) {
            if (houseId.equals(h.getAsJsonObject().get("house_id").getAsString())) {
                for (JsonElement r : h.getAsJsonObject().getAsJsonArray("rooms")) rooms.add(r.getAsJsonObject());
            }
        }
        rooms.sort(Comparator.comparingInt(r -> r.get("seq").getAsInt()));
        List<String> names = new ArrayList<>();
        for (JsonObject r : rooms) names.add(r.get("room_name").getAsString());
        return names;
    }

    @Test
    public void aDraggedRoomOrderIsSavedAndTheTabFollowsIt() {
        openFromTheTab();
        // Outside sort mode, tapping a row's content opens the editor for that room.
        row(root.findViewById(R.id.recyclerView), 0).findViewById(R.id.content).performClick();
        Intent edit = nextStarted(RoomRegulateCompileActivity.class);
        assertEquals(shown().get(0), ((HousesAndRoomsResult.RoomsBean) edit.getSerializableExtra("roomBean")).getRoom_name());
        // Outside sort mode the right button starts adding a room.
        screen.btnRight.performClick();
        nextStarted(AddRoomActivity.class);

        idleFor(100);
        // tv_sort switches to sort mode, where the right button is later used to save the new
        // order.
        root.findViewById(R.id.tv_sort).performClick();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        row(root.findViewById(R.id.recyclerView), 0);
        int last = shown().size() - 1;
        // The expected order moves the last room to the front; for example, [A, B, C] becomes [C,
        // A, B].
        List<String> expected = shown();
        expected.add(0, expected.remove(last));
        BaseItemDraggableAdapter<?, ?> rooms = (BaseItemDraggableAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(last);
        // The drag is driven through the adapter's drag callbacks: start on the last holder, move
        // onto position 0, then end.
        rooms.onItemDragStart(dragged);
        rooms.onItemDragMoving(dragged, list.findViewHolderForAdapterPosition(0));
        rooms.onItemDragEnd(dragged);
        assertEquals(expected, shown());
        screen.btnRight.performClick();

        await(() -> expected.equals(savedOrder("9001")));
        List<String> tabRooms = new ArrayList<>(expected);
        // The tab lists 默认房间 ahead of the saved order.
        tabRooms.add(0, "默认房间");
        await(() -> tabRooms.toString().equals(tabRoomNames()));
    }

    private String tabRoomNames() {
        return ScmTab.roomNames(tab.getView().findViewById(R.id.rv_rooms)).toString();
    }

    @Test
    public void deletingARoomAfterConfirmingMovesItsDevicesToTheDefaultRoom() {
        openFromTheTab();
        int rooms = shown().size();
        // tv_device_cnt holds the default room's device count as a plain number.
        int loose = Integer.parseInt(text(root, R.id.tv_device_cnt));
        int living = shown().indexOf("客厅");
        row(root.findViewById(R.id.recyclerView), living).findViewById(R.id.tv_delete).performClick();
        confirmDialog();

        await(() -> shown().size() == rooms - 1);
        assertEquals(-1, shown().indexOf("客厅"));
        // After the deletion the header still shows the original row count; for example, four rows
        // before and three after, with the header reading 4个房间.
        assertEquals(rooms + "个房间", text(root, R.id.tv_room_num));
        // 客厅's two devices are added to the default room's count.
        assertEquals(String.valueOf(loose + 2), text(root, R.id.tv_device_cnt));
    }

    /** 家居 → select home → 父母家 → its settings → 房间管理: that home's rooms, and a deletion from them. */
    @Test
    public void roomManagementOfAnotherHomeListsAndDeletesItsRooms() {
        tab = ScmTab.open();
        // Home 9001's stored order is recorded first, so the test can show that the deletion
        // leaves it untouched.
        List<String> current = savedOrder("9001");
        tab.getView().findViewById(R.id.tv_login_title).performClick();
        SelectHomeActivity homes = startNext(SelectHomeActivity.class);
        await(() -> "2个家庭".equals(text(homes, R.id.tv_homesnum)));
        row(homes.findViewById(R.id.recyclerView), 1).findViewById(R.id.ll_house_home).performClick();
        FamilyRegulateActivity family = startNext(FamilyRegulateActivity.class);
        await(() -> "2个房间".equals(text(family, R.id.tv_room_regulate)));
        family.findViewById(R.id.ll_room_regulate).performClick();
        screen = startNext(RoomRegulateListActivity.class);
        root = screen.getWindow().getDecorView();
        // The list must match home 9002's stored order, not the current home's.
        await(() -> savedOrder("9002").equals(shown()));

        row(root.findViewById(R.id.recyclerView), shown().indexOf("书房")).findViewById(R.id.tv_delete).performClick();
        confirmDialog();
        await(() -> shown().equals(Collections.singletonList("客厅")));
        assertEquals(Collections.singletonList("客厅"), savedOrder("9002"));
        assertEquals(current, savedOrder("9001"));
    }
}
