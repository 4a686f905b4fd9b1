package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag.OpenRecordsFragment;
import com.example.linli.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class QueryRecordActivityTest extends SmartTestBase {

    @Test
    public void showsTheCallRecordsAndSwitchesToTheOpenRecordsTab() {
        logInOwner();
        QueryRecordActivity screen = start(QueryRecordActivity.class, new Intent());
        View list = screen.findViewById(R.id.container);
        await(() -> texts(list).contains("呼叫 2024-05-01 18:30:00"));
        assertTrue(texts(list).contains("1单元门口机"));

        screen.findViewById(R.id.tv_open_records).performClick();
        idleFor(100);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("open") instanceof OpenRecordsFragment);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("open").isVisible());
    }
}
