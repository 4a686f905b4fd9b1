/*
 * Opens a super-screen door from the key list reached through the door-keys page, then opens the
 * record screen from the same page. The record screen must default to the current month, query
 * from that month's first second, and list the open.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import android.view.View;

import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.fragment.smart.mainSmartDoor.MainSmartDoorNewFragment;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class QueryRecordNewActivityTest extends SmartTestBase {

    @Test
    public void listsThisMonthsSuperScreenOpens() {
        logInOwner();
        MainSmartDoorNewFragment door = doorPage();
        tap(door.getView().findViewById(R.id.ll_my_keys));
        MyKeysListNewActivity keys = startNext(MyKeysListNewActivity.class);
        await(() -> texts(keys.findViewById(R.id.rv_mykeys)).contains("1单元超级屏"));
        // Index 2 is the 1单元超级屏 row.
        all(keys.findViewById(R.id.rv_mykeys), R.id.btn_open_door).get(2).performClick();
        awaitSent(UrlStore.Smart.DoorNew2.openGuard, 1);
        // Waiting for success means the records are queried only after the open has finished.
        await(() -> openDoorState() == 1);

        tap(door.getView().findViewById(R.id.ll_query_record));
        QueryRecordNewActivity screen = startNext(QueryRecordNewActivity.class);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(month, text(screen, R.id.tv_searchTime));
        View list = screen.findViewById(R.id.recycler_view);
        await(() -> texts(list).contains("1单元超级屏"));
        // The yyyy-MM filter is sent as the first day of that month at 00:00:00.
        assertEquals(month + "-01 00:00:00", sent(UrlStore.Smart.DoorNew2.queryAllRecords).get(0).param("searchTime"));
    }
}
