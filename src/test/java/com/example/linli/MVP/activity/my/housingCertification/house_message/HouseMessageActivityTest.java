/*
 * Opens the owner's house details from the my-house screen, checks the fields loaded from the
 * server, then cancels the certification through a confirm dialog. After the details screen
 * finishes, the user's homes list is empty. The my-house screen opened earlier then switches to
 * its no-house view.
 */
package com.example.linli.MVP.activity.my.housingCertification.house_message;

import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivityTest;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HouseMessageActivityTest extends MyHomeTestBase {

    @Test
    public void detailsShowAndCancellingTheCertificationRemovesTheHouse() {
        MyHouseActivity house = MyHouseActivityTest.open("13800000001", "abc-123");
        await(() -> "业主".equals(text(house, R.id.currentProperty)));
        tap(house, R.id.viewMore);
        HouseMessageActivity screen = startNext(HouseMessageActivity.class);
        // The area arrives asynchronously, so the other fields are read only after it shows.
        await(() -> "89.5㎡".equals(text(screen, R.id.buildArea)));
        assertEquals("刘管家", text(screen, R.id.housekeeperName));
        assertEquals("W1001", text(screen, R.id.waterMeterNumber));
        assertEquals("阳光物业", text(screen, R.id.wyCompany));

        tap(screen, R.id.cancelAuthentication);
        // The cancel goes ahead only once the dialog is confirmed.
        confirmDialog();
        await(screen::isFinishing);
        assertEquals("已取消认证", latestToast());
        assertEquals(0, server.users.byMobile("13800000001").getAsJsonArray("homes").size());
        // The my-house screen, still open underneath, updates to offer certification again.
        await(() -> findText(house.findViewById(R.id.withoutValidHouse), "去认证") != null);
        assertTrue(house.findViewById(R.id.withValidHouse).getVisibility() != android.view.View.VISIBLE);
    }
}
