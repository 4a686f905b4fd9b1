/*
 * Changes profile fields from the user info screen and checks each change on the fake server, then
 * checks the hobby row and logout. open logs in and reaches the screen through the main activity's
 * user tab, as a user would. It waits for the name, so every test starts from loaded data.
 */
package com.example.linli.MVP.activity.my.userInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.my.userHobby.UserHobbyActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends MyHomeTestBase {

    private UserInfoActivity open() {
        logIn("13800000001", "abc-123");
        MainActivity main = start(MainActivity.class, null);
        tap(main, R.id.rb_user);
        // Clears the activities started while switching tabs, so startNext sees only the profile
        // screen.
        forgetStartedActivities();
        tap(main, R.id.ll_user_info);
        UserInfoActivity screen = startNext(UserInfoActivity.class);
        await(() -> "张三".equals(text(screen, R.id.tv_username)));
        return screen;
    }

    @Test
    public void nameSexBirthDateAndAvatarAreChangedOnTheServer() throws Exception {
        UserInfoActivity screen = open();
        // The user object is read once. The awaits below poll it, so they rely on the server
        // updating this same object.
        JsonObject user = server.users.byMobile("13800000001");

        tap(screen, R.id.ll_username);
        Dialog nameDialog = latestDialog();
        ((EditText) nameDialog.findViewById(R.id.edt_username)).setText("张小三");
        tap(nameDialog.findViewById(R.id.tv_alter));
        await(() -> "张小三".equals(text(screen, R.id.tv_username)));

        tap(screen, R.id.ll_sex);
        // Choosing the woman icon stores sex 0 on the server, and the screen then shows 女.
        tap(latestDialog().findViewById(R.id.iv_select_woman));
        await(() -> user.get("sex").getAsInt() == 0);
        await(() -> "女".equals(text(screen, R.id.tv_sex)));

        tap(screen, R.id.ll_select_date);
        // Only the picked year is checked, through the birthdate prefix on the server and on the
        // screen.
        pick(1988);
        await(() -> user.get("birthdate").getAsString().startsWith("1988-"));
        // The screen reloads the user info after a change; the next tap waits until that is shown.
        await(() -> text(screen, R.id.tv_birthdate).startsWith("1988-"));

        tap(screen, R.id.ll_head);
        // The album option is clicked by the label read from the dialog's own view.
        clickInDialog(text(latestDialog().getWindow().getDecorView(), R.id.openAlbum));
        ShadowActivity.IntentForResult gallery = startedForResult();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, pickedPhotos("head.jpg"));
        // The uploaded avatar's stored URL ends with the picked file's name.
        await(() -> user.get("headImgUrl").getAsString().endsWith("/head.jpg"));
    }

    @Test
    public void hobbiesRowOpensThePickerAndLogoutClearsTheUser() {
        UserInfoActivity screen = open();
        await(() -> "已选择0个标签".equals(text(screen, R.id.tv_userPrivateHobby)));
        tap(screen, R.id.ll_hobby);
        // Only the start of the picker is checked. The profile screen stays in place so the logout
        // can be tested next.
        Intent hobbies = nextStarted(UserHobbyActivity.class);

        tap(screen, R.id.ll_quit);
        // Confirming logout opens the main activity, closes this screen and clears the stored
        // user, so the user tab then shows 请登录.
        clickInDialog("确认");
        MainActivity main = startNext(MainActivity.class);
        assertTrue(screen.isFinishing());
        assertNull(BaseApplication.getUser_2());
        tap(main, R.id.rb_user);
        assertEquals("请登录", text(main, R.id.tv_nikename));
    }
}
