/*
 * Drives the face collection home screen: logging in, granting camera and storage access,
 * collecting the user's own face and returning to a finished state. open() and shootAndUpload()
 * are public and static so the member details test can reuse them. shootAndUpload feeds the camera
 * screen a picked-photo result and uploads it. The test checks three things: an upload without a
 * photo is refused; a finished upload goes back home with FLAG_ACTIVITY_CLEAR_TOP and stores a
 * .jpg path on record h1; and the home screen then shows the finished state.
 */
package com.example.linli.MVP.activity.my.FaceCollect.FaceCollectHomeNew;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.my.FaceCollect.CollectOneself.CollectOneselfActivity;
import com.example.linli.MVP.activity.my.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceCollectHomeNewActivityTest extends MyHomeTestBase {

    /** As the user tab's face row opens it, with the camera allowed. */
    public static FaceCollectHomeNewActivity open() {
        logIn("13800000001", "abc-123");
        // The permissions are granted on the application before the screen is built, so the screen
        // finds both already held.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceCollectHomeNewActivity home = Robolectric.buildActivity(FaceCollectHomeNewActivity.class).setup().get();
        await(() -> "张三".equals(text(home, R.id.tv_owner_name)));
        return home;
    }

    /** The camera's shot comes back and is uploaded. */
    public static void shootAndUpload(PhotoCollect21Activity camera, String file) throws Exception {
        tap(camera, R.id.tv_take_photo);
        // The photo intent is only recorded, so the reply is delivered by hand as RESULT_OK
        // carrying the picked file.
        ShadowActivity.IntentForResult shot = startedForResult();
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, pickedPhotos(file));
        tap(camera, R.id.btn_upload);
    }

    @Test
    public void ownFaceIsCollectedForTheTickedRooms() throws Exception {
        FaceCollectHomeNewActivity home = open();
        assertEquals("采集人脸", text(home, R.id.tv_oneself_btn));
        assertEquals("业主成员", text(home, R.id.tv_member));
        RecyclerView members = home.findViewById(R.id.rv_member_list);
        assertEquals("查看详情", text(row(members, "王芳"), R.id.tv_member_btn));

        tap(home, R.id.tv_oneself_btn);
        CollectOneselfActivity rooms = startNext(CollectOneselfActivity.class);
        tap(rooms, R.id.btn_start_collect);
        PhotoCollect21Activity camera = startNext(PhotoCollect21Activity.class);
        tap(camera, R.id.btn_upload);
        assertEquals("请先拍摄人脸照片", latestToast());
        shootAndUpload(camera, "me.jpg");
        await(camera::isFinishing);
        Intent back = nextStarted(FaceCollectHomeNewActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(record("id", "h1").get("filepath").getAsString().endsWith(".jpg"));

        // Robolectric only records the started intent, so it is passed to the existing home screen
        // by hand to make it reload and show the finished state.
        home.onNewIntent(back);
        await(() -> "查看详情".equals(text(home, R.id.tv_oneself_btn)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_collect_finish).getVisibility());
    }
}
