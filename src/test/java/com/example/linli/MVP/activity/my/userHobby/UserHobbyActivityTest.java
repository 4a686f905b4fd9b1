/*
 * Walks from the profile screen into the hobby picker, selects two preset tags, adds a custom one
 * through the dialog and saves. The test then checks which server hobbies are flagged, the success
 * toast, and that the profile's tag count refreshes from 0 to 3 once the picker closes.
 */
package com.example.linli.MVP.activity.my.userHobby;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.example.linli.MVP.activity.my.userInfo.UserInfoActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;

public class UserHobbyActivityTest extends MyHomeTestBase {

    @Test
    public void pickedAndCustomTagsAreSavedAndCountedOnTheProfile() {
        logIn("13800000001", "abc-123");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView count = profile.findViewById(R.id.tv_userPrivateHobby);
        // Waiting for both the count and the user name makes sure the profile has fully loaded
        // before the hobby row is tapped.
        await(() -> "已选择0个标签".contentEquals(count.getText()) && "张三".equals(text(profile, R.id.tv_username)));
        tap(profile, R.id.ll_hobby);
        UserHobbyActivity screen = startNext(UserHobbyActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Seven items are expected: six preset tags plus the trailing 自定义 entry.
        await(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("旅游", "美食", "运动", "读书", "摄影", "音乐", "自定义"), column(grid, R.id.tv_hobby_name));

        tap(row(grid, "旅游"));
        tap(row(grid, "读书"));
        // The 自定义 entry opens a text dialog instead of toggling a selection.
        tap(row(grid, "自定义"));
        Dialog custom = latestDialog();
        ((EditText) custom.findViewById(R.id.edt_username)).setText("钓鱼");
        tap(custom.findViewById(R.id.tv_alter));
        await(() -> grid.getAdapter().getItemCount() == 8);
        // The custom tag is inserted at index 6, just before 自定义, which stays last. The new tag
        // counts as chosen, as the server check below shows.
        assertEquals("钓鱼", column(grid, R.id.tv_hobby_name).get(6));

        tap(screen.btnRight);
        await(screen::isFinishing);
        assertEquals("添加成功", latestToast());
        // Only hobbies whose have flag is true count as chosen, and their order follows the
        // server's hobbies array.
        List<String> chosen = new ArrayList<>();
        for (JsonElement h : server.users.byMobile("13800000001").getAsJsonArray("hobbies"))
            if (h.getAsJsonObject().get("have").getAsBoolean()) chosen.add(h.getAsJsonObject().get("hobbyName").getAsString());
        assertEquals(Arrays.asList("旅游", "读书", "钓鱼"), chosen);
        // The profile updates its count asynchronously after the picker finishes, so the test
        // waits rather than asserting at once.
        await(() -> "已选择3个标签".contentEquals(count.getText()));
    }
}
