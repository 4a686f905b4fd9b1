/*
 * Opens the password settings from the key list's right button and edits the first house row.
 * Tapping tv_updata puts the row into editing, and tapping it again checks and saves. A weak
 * password shows a hint and sends nothing, while a valid one is sent with the transfer phone and
 * the page then reloads and shows it.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.keyPasswordSet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class KeyPasswordSetActivityTest extends SmartTestBase {

    @Test
    public void theOwnerSetsTheDoorPasswordAndTransferPhone() {
        logInOwner();
        tap(keyList(), R.id.btnRight);
        KeyPasswordSetActivity screen = startNext(KeyPasswordSetActivity.class);
        View list = screen.findViewById(R.id.recyclerView);
        await(() -> texts(list).contains("1栋1单元1011栋1单元阳光花园（业主）"));
        TextView edit = (TextView) all(list, R.id.tv_updata).get(0);
        edit.performClick();
        // idleFor lets the row switch into edit mode before any text is set.
        idleFor(100);
        ((EditText) all(list, R.id.edt_password).get(0)).setText("111111");
        edit.performClick();
        idleFor(100);
        // 111111 is flagged as too simple, and no update request goes out.
        assertEquals("密码过于简单", ((TextView) all(list, R.id.tv_password_hint).get(0)).getText().toString());
        assertTrue(sent(UrlStore.Smart.DoorNew2.updateOpenPasswordAndMobile).isEmpty());

        ((EditText) all(list, R.id.edt_password).get(0)).setText("135790");
        ((EditText) all(list, R.id.edt_phone).get(0)).setText("13911112222");
        edit.performClick();
        awaitSent(UrlStore.Smart.DoorNew2.updateOpenPasswordAndMobile, 1);
        StubServer.Req req = sent(UrlStore.Smart.DoorNew2.updateOpenPasswordAndMobile).get(0);
        assertEquals("135790", req.param("openPassword"));
        assertEquals("13911112222", req.param("turnMobile"));
        await(() -> "保存成功".equals(latestToast()));
        // A second queryPropertyMsg after the first load shows that the list was reloaded after
        // the save.
        await(() -> sent(UrlStore.Smart.DoorNew2.queryPropertyMsg).size() == 2);
        await(() -> "135790".equals(((EditText) all(list, R.id.edt_password).get(0)).getText().toString()));
    }
}
