package com.example.linli.MVP.activity.smart.car.QueryRecord;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.google.android.material.tabs.TabLayout;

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
}
