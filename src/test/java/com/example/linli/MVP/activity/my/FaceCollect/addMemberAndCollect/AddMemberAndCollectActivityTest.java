/*
 * Checks that adding a family member from the face-collection home screen validates the form,
 * requires a photo from the camera screen, and then stores a member record. The camera is reached
 * for a result. The test captures that intent, runs the camera screen on it, and hands the
 * camera's result back to the form with receiveResult. That hand-back must happen before the final
 * submit.
 */
package com.example.linli.MVP.activity.my.FaceCollect.addMemberAndCollect;

import android.widget.EditText;

import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivityTest;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddMemberAndCollectActivityTest extends MyHomeTestBase {

    @Test
    public void aNewMemberIsAddedWithTheirFace() throws Exception {
        FaceCollectHomeNewActivity home = FaceCollectHomeNewActivityTest.open();
        tap(home, R.id.tv_addmember);
        AddMemberAndCollectActivity screen = startNext(AddMemberAndCollectActivity.class);
        assertEquals("1栋1单元1011栋1单元阳光花园", text(screen, R.id.tv_home_name));
        ((EditText) screen.findViewById(R.id.edt_name)).setText("张小红");
        ((EditText) screen.findViewById(R.id.edt_mobile)).setText("13977770001");
        ((EditText) screen.findViewById(R.id.edt_idcard)).setText("12345");
        tap(screen, R.id.btn_start_collect);
        // A five-digit ID number is refused before the photo is checked, so the ID rule runs
        // first.
        assertEquals("身份证格式有误", latestToast());
        ((EditText) screen.findViewById(R.id.edt_idcard)).setText("");
        // With the ID field cleared, the form passes that check and only the missing photo is
        // reported, so an empty ID is accepted.
        tap(screen, R.id.btn_start_collect);
        assertEquals("请拍摄照片", latestToast());

        tap(screen, R.id.iv_face_photo);
        ShadowActivity.IntentForResult toCamera = startedForResult();
        // The camera screen is started on the exact intent the form sent, so any extras it reads
        // are the form's own.
        PhotoCollect21Activity camera = start(PhotoCollect21Activity.class, toCamera.intent);
        assertEquals("确定", text(camera, R.id.btn_upload));
        FaceCollectHomeNewActivityTest.shootAndUpload(camera, "xiaohong.jpg");
        assertTrue(camera.isFinishing());
        // Feeds the camera's result code and result intent back into the form, so the next submit
        // sees the uploaded photo.
        shadowOf(screen).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        tap(screen, R.id.btn_start_collect);
        nextStarted(FaceCollectHomeNewActivity.class);
        // The new member is looked up by the mobile typed into the form; its sign and memberType
        // show it was filed as an owner's member.
        JsonObject member = record("mobile", "13977770001");
        assertEquals("ownerMember", member.get("sign").getAsString());
        assertEquals("12", member.get("memberType").getAsString());
        assertTrue(member.get("filepath").getAsString().endsWith(".jpg"));
    }
}
