/*
 * Opens the owner's door list, waits for its rows and checks that house labels and door names
 * share one list. Tapping the second open button must send one open request naming intercomId ic2,
 * and the test ends only when openDoorState() reaches 1, so the screen has to react to the answer
 * and not just send the call.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyTalkBackActivityTest extends SmartTestBase {

    @Test
    public void listsTheDoorsOfEachHouseAndOpensOne() {
        logInOwner();
        MyTalkBackActivity screen = start(MyTalkBackActivity.class, new Intent());
        View list = screen.findViewById(R.id.zzw_recyclerView);
        await(() -> texts(list).contains("小区南门"));
        assertTrue(texts(list).containsAll(List.of("1栋1单元101", "1单元门口机")));
        all(list, R.id.btn_open_door).get(1).performClick();
        awaitSent(UrlStore.Smart.TalkBack.open, 1);
        assertEquals("ic2", sent(UrlStore.Smart.TalkBack.open).get(0).param("intercomId"));
        await(() -> openDoorState() == 1);
    }
}
