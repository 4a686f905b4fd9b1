/*
 * Starts the visitor authorization screen with a face URL, device, property and house, picks the
 * 3小时 option and confirms. The single createVisitorAuth request must span exactly that time and
 * carry the face URL, and a 授权成功 toast followed by a finishing screen closes the flow.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.authorization;

import android.content.Intent;

import com.example.linli.MVP.activity.smart.SmartTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;

import org.junit.Test;

import java.text.SimpleDateFormat;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AuthorizationActivityTest extends SmartTestBase {

    @Test
    public void grantsTheVisitorThePickedTime() throws Exception {
        logInOwner();
        AuthorizationActivity screen = start(AuthorizationActivity.class, new Intent()
                .putExtra("visitorFaceUrl", "http://img.example/face1.jpg").putExtra("deviceId", "g3")
                .putExtra("propertyId", "p1").putExtra("houseId", "3001"));
        tap(row(screen.findViewById(R.id.recyclerView), "3小时"));
        screen.findViewById(R.id.btn_affirm).performClick();
        awaitSent(UrlStore.Smart.DoorNew2.createVisitorAuth, 1);
        StubServer.Req req = sent(UrlStore.Smart.DoorNew2.createVisitorAuth).get(0);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both times are parsed with the same pattern and subtracted, so the check holds whatever
        // the clock reads: 180 minutes × 60000 ms = 10,800,000 ms.
        assertEquals(180 * 60000L, f.parse(req.param("endTime")).getTime() - f.parse(req.param("startTime")).getTime());
        assertEquals("http://img.example/face1.jpg", req.param("visitorFaceUrl"));
        await(() -> "授权成功".equals(latestToast()));
        assertTrue(screen.isFinishing());
    }
}
