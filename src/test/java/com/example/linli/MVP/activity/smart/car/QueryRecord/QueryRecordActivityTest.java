/*
 * Checks the two tabs of the car record screen: payments, filled once the 办理月卡 row arrives, and
 * stays, shown after selecting tab 1. The second test grows the server's seed arrays by 43 entries
 * each and waits for both lists to page through to the end. It then puts the original arrays back
 * in a finally block so later tests see the seed unchanged.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

public class QueryRecordActivityTest extends SmartTestBase {

    @Test
    public void showsThePaymentsAndTheStaysOfTheUsersCars() {
        logInOwner();
        QueryRecordActivity screen = start(QueryRecordActivity.class, new Intent());
        View records = screen.findViewById(R.id.container);
        await(() -> texts(records).contains("办理月卡"));
        assertTrue(texts(records).containsAll(List.of("京A12345", "150元", "15元", "临时停车", "2024-04-20 10:00:00")));

        ((TabLayout) screen.findViewById(R.id.records_park)).getTabAt(1).select();
        await(() -> texts(records).contains("您未出场"));
        assertTrue(texts(records).containsAll(List.of("10小时10分钟", "2024-05-02 18:20:00")));
    }

    /** 43 more records of the owner's car, 45 in all: two full pages of 20 and a last one. */
    @Test
    public void scrollingToTheEndLoadsEveryPage() {
        logInOwner();
        JsonArray deals = server.seed.getAsJsonArray("smartParkDeals");
        JsonArray stays = server.seed.getAsJsonArray("smartParkRecords");
        // Copies are taken before adding, because the add calls change the seed arrays in place.
        JsonArray seededDeals = deals.deepCopy();
        JsonArray seededStays = stays.deepCopy();
        for (int i = 0; i < 43; i++) {
            deals.add(JsonParser.parseString("{\"vehicleNo\": \"京A12345\", \"dealMoney\": \"5\", \"dealSign\": 2, \"dealTime\": \"2024-03-01 10:00:00\"}"));
            stays.add(JsonParser.parseString("{\"vehicleNo\": \"京A12345\", \"inTime\": \"2024-03-01 08:00:00\", \"outTime\": \"2024-03-01 10:00:00\", \"parkingTime\": \"2小时0分钟\"}"));
        }
        try {
            QueryRecordActivity screen = start(QueryRecordActivity.class, new Intent());
            RecyclerView payments = screen.getSupportFragmentManager().findFragmentByTag("payment").getView().findViewById(R.id.recyclerView);
            // 45 is the 43 added payments plus the two already seeded, so the count is only
            // reached after the last page has loaded.
            await(() -> data(laidOut(payments)).size() == 45);

            ((TabLayout) screen.findViewById(R.id.records_park)).getTabAt(1).select();
            // The zero idle lets the tab selection run before the park fragment is looked up by
            // its tag.
            idleFor(0);
            RecyclerView parks = screen.getSupportFragmentManager().findFragmentByTag("park").getView().findViewById(R.id.recyclerView);
            // and the row of the car still parked
            await(() -> data(laidOut(parks)).size() == 46);
        } finally {
            // Re-adding under the same key swaps the grown array for its copy, and sitting in
            // finally means a failed await still restores it.
            server.seed.add("smartParkDeals", seededDeals);
            server.seed.add("smartParkRecords", seededStays);
        }
    }
}
