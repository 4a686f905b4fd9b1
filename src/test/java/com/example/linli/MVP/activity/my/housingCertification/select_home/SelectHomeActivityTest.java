/*
 * Checks that the room picker refuses a room the user has already certified. It does so when the
 * room is chosen, and again when next is pressed after a certification appeared in the meantime.
 * The screen is built directly on the extras the project list passes, so no earlier screens are
 * needed.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_home;

import android.content.Intent;

import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.ProjectBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SelectHomeActivityTest extends MyHomeTestBase {

    @Test
    public void aRoomAlreadyCertifiedIsRefusedAtEitherStep() {
        logIn("13800000001", "abc-123");
        Intent fromProjects = new Intent()
                .putExtra("name", "张三").putExtra("mobile", "13800000001").putExtra("sign", "owner")
                .putStringArrayListExtra("images", new ArrayList<>())
                .putExtra("project", new Gson().fromJson("{\"houseId\":\"3001\",\"houseName\":\"阳光花园\"}", ProjectBean.DataBean.class));
        SelectHomeActivity screen = Robolectric.buildActivity(SelectHomeActivity.class, fromProjects).setup().get();
        choose(screen, R.id.homeBuilding, "1栋");
        choose(screen, R.id.homeUnit, "1单元");
        choose(screen, R.id.homeFloor, "1层");
        choose(screen, R.id.homeNumber, "101");
        // Choosing this room is refused and next stays unclickable.
        await(() -> "您已认证过该房间".equals(latestToast()));
        assertFalse(screen.findViewById(R.id.next).isClickable());

        choose(screen, R.id.homeNumber, "102");
        // A different room passes the check and enables next.
        await(() -> screen.findViewById(R.id.next).isClickable());
        // Meanwhile the same room was submitted from another phone.
        certified("13800000001", "other", "p2", "owner", 1);
        tap(screen, R.id.next);
        // Exactly one certification request reaches the server; idleFor then lets its reply be
        // handled before the toast is read.
        await(() -> sent(UrlStore.House.authentication).size() == 1);
        idleFor(500);
        assertEquals("您已认证过该房间", latestToast());
        // On refusal nothing starts and the screen stays open.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
