/*
 * Drives the house switcher from the "my house" screen for a logged-in user who has two extra
 * certified rooms. The test taps a room that is still under review, which only shows a toast and
 * keeps the list open. It then taps an approved room, which closes the list and makes the house
 * screen show the new name and number.
 */
package com.example.linli.MVP.activity.my.housingCertification.switch_house;

import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivityTest;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.tools.ORMUtils;

import org.junit.Test;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SwitchHouseActivityTest extends MyHomeTestBase {

    @Test
    public void onlyApprovedRoomsCanBeSwitchedTo() {
        certified("13800000001", "r2", "p3", "owner", 0);
        certified("13800000001", "r3", "p4", "owner", 1);
        MyHouseActivity house = MyHouseActivityTest.open("13800000001", "abc-123");
        // Waiting for the current house name makes sure the house data has loaded before the
        // switch button is tapped.
        await(() -> "1栋1单元101".equals(text(house, R.id.house_name)));
        tap(house, R.id.switchHouse);
        SwitchHouseActivity screen = startNext(SwitchHouseActivity.class);
        RecyclerView list = screen.findViewById(R.id.houseList);
        // Three rows are expected: the current house and the two seeded rooms.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("1栋1单元1011栋1单元阳光花园", "阳光花园1栋1单元p3", "阳光花园1栋1单元p4(认证审核中)"), column(list, R.id.houseName));
        assertEquals(2, ORMUtils.getHomeList().size());

        // The p4 room was seeded with 1 as its last argument, and it is the one whose label
        // carries the under-review suffix.
        tap(row(list, "阳光花园1栋1单元p4(认证审核中)"));
        assertEquals("资料审核中,请耐心等待", latestToast());
        assertFalse(screen.isFinishing());
        tap(row(list, "阳光花园1栋1单元p3"));
        assertTrue(screen.isFinishing());
        await(() -> "阳光花园".equals(text(house, R.id.house_name)));
        assertEquals("1栋1单元p3", text(house, R.id.house_number));
    }
}
