/*
 * Walks the face-collection flow from the home screen, through one person's details, to the
 * room-update screen. It checks that a photo already on one house record ends up on a second
 * record once all rooms are selected and submitted. Each screen is reached by a tap followed by
 * startNext, and the final checks read both records after the success toast.
 */
package com.example.linli.MVP.activity.my.FaceCollect.UpdateHouse;

import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivityTest;
import com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails.PeopleDetailsActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UpdateHouseActivityTest extends MyHomeTestBase {

    @Test
    public void aCollectedFaceIsExtendedToAnotherRoom() {
        // Gives the user a second certified room, r2, so the update screen has another room to
        // extend the face to.
        certified("13800000001", "r2", "p3", "owner", 0);
        // Attaches photo fields to record h1 before the home screen opens; this is what lets the
        // details button appear.
        record("id", "h1").addProperty("photoId", "ph9");
        record("id", "h1").addProperty("filepath", "http://face.svc-two.example/face/ph9.jpg");
        record("id", "h1").addProperty("photoAuditState", 0);
        FaceCollectHomeNewActivity home = FaceCollectHomeNewActivityTest.open();
        await(() -> "查看详情".equals(text(home, R.id.tv_oneself_btn)));
        tap(home, R.id.tv_oneself_btn);
        PeopleDetailsActivity details = startNext(PeopleDetailsActivity.class);
        tap(details, R.id.ll_revamp);
        UpdateHouseActivity screen = startNext(UpdateHouseActivity.class);
        // Select-all toggles, so its label flips to the deselect wording once every room is
        // chosen.
        tap(screen, R.id.tv_all);
        assertEquals("取消全选", text(screen, R.id.tv_all));
        tap(screen, R.id.btn_start_collect);
        await(() -> "更新成功".equals(latestToast()));
        // Both records now carry the same photo id, so the photo was added to r2 while h1 kept it.
        assertEquals("ph9", record("id", "r2").get("photoId").getAsString());
        assertEquals("ph9", record("id", "h1").get("photoId").getAsString());
    }
}
