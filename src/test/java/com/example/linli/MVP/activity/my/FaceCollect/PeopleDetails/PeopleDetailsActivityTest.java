/*
 * Follows a household member's rejected face through the member details screen, starting from
 * FaceCollectHomeNewActivityTest.open(). The audit screen shows the rejection reason and time.
 * Re-collecting opens the camera for member h1m1, and after shootAndUpload() that member's record
 * must be reset to state 0 with no opinion. Deleting from the details screen then removes the
 * stored photo path and returns to the face home screen.
 */
package com.example.linli.MVP.activity.my.FaceCollect.PeopleDetails;

import android.content.Intent;

import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivityTest;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MVP.activity.my.FaceCollect.photoAuditState.PhotoAuditStateActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PeopleDetailsActivityTest extends MyHomeTestBase {

    @Test
    public void aRejectedMemberFaceShowsWhyIsRecollectedAndCanBeDeleted() throws Exception {
        FaceCollectHomeNewActivity home = FaceCollectHomeNewActivityTest.open();
        tap(row(home.findViewById(R.id.rv_member_list), "王芳").findViewById(R.id.tv_member_btn));
        PeopleDetailsActivity details = startNext(PeopleDetailsActivity.class);
        assertEquals("王芳", text(details, R.id.tv_owner_name));

        // The first photo row opens its audit state screen.
        tap(laidOut(details.findViewById(R.id.recycler_view)).getChildAt(0));
        PhotoAuditStateActivity why = startNext(PhotoAuditStateActivity.class);
        assertEquals("照片模糊，请重新采集", text(why, R.id.tv_photoAuditOpinion));
        assertEquals("2024-05-01 10:00:00", text(why, R.id.tv_photoAuditTime));
        tap(why, R.id.btn_anew);
        PhotoCollect21Activity camera = startNext(PhotoCollect21Activity.class);
        assertEquals("h1m1", camera.getIntent().getStringExtra("id"));
        FaceCollectHomeNewActivityTest.shootAndUpload(camera, "wangfang.jpg");
        await(camera::isFinishing);
        JsonObject member = record("id", "h1m1");
        assertEquals(0, member.get("photoAuditState").getAsInt());
        assertFalse(member.has("photoAuditOpinion"));

        tap(details, R.id.btn_delete);
        // The confirm button's own text is read from the dialog and passed to clickInDialog to
        // pick that button.
        clickInDialog(text(latestDialog().getWindow().getDecorView(), R.id.tv_alertDialog_UI_COMFIRM));
        await(() -> "删除成功".equals(latestToast()));
        assertFalse(record("id", "h1m1").has("filepath"));
        Intent back = nextStarted(FaceCollectHomeNewActivity.class);
    }
}
