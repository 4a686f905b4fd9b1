/*
 * Follows the smart-home tab to the home picker, opens the second home (id 9002) for editing, and
 * checks both the screen and what the server stored. The edit screen is started separately with
 * the intent the picker produced. The test renames the home through a dialog, feeds an area choice
 * straight to onAreaDataSelect, taps two environment rows and saves. It then looks up house 9002
 * and the environment entry for ScmTab.PIN in server.seed to check the saved name, the split
 * address and the flags.
 */
package com.example.linli.MVP.activity.scm.familyRegulate;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.scm.selectHome.SelectHomeActivity;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FamilyRegulateActivityTest extends AppTestBase {

    @Test
    public void renamesTheHomeSetsItsAreaAndEnvironmentItemsAndSaves() {
        MainScmFragment tab = ScmTab.open();
        tab.getView().findViewById(R.id.tv_login_title).performClick();
        SelectHomeActivity homes = startNext(SelectHomeActivity.class);
        await(() -> "2个家庭".equals(text(homes.getWindow().getDecorView(), R.id.tv_homesnum)));
        // Row 1 is the second home; tapping its ll_house_home part opens the home for editing.
        row(homes.getWindow().getDecorView().findViewById(R.id.recyclerView), 1).findViewById(R.id.ll_house_home).performClick();
        Intent intent = nextStarted(FamilyRegulateActivity.class);
        assertEquals("9002", intent.getStringExtra("houseId"));

        FamilyRegulateActivity family = start(FamilyRegulateActivity.class, intent);
        View root = family.getWindow().getDecorView();
        await(() -> "父母家".equals(text(root, R.id.tv_family_name)));
        assertEquals("2个房间", text(root, R.id.tv_room_regulate));
        assertEquals("北京市朝阳区", text(root, R.id.et_family_address));

        root.findViewById(R.id.ll_family_name).performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edt_familyname)).setText("爸妈的家");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // What the area picker reports for the chosen area
        family.onAreaDataSelect(new Gson().fromJson("{\"fullName\":\"广东省-深圳市-南山区\"}", AreaDataBean.class));
        // The hyphen-separated fullName is shown with the hyphens removed and is saved as separate
        // province, city and district fields.
        assertEquals("广东省深圳市南山区", text(root, R.id.et_family_address));
        // Rows 1 and 2 are environment items; after these two taps the saved flags read pmIsShow 1
        // and humidityIsShow 0.
        row(root.findViewById(R.id.recyclerView), 1).findViewById(R.id.rl_environment_home).performClick();
        row(root.findViewById(R.id.recyclerView), 2).findViewById(R.id.rl_environment_home).performClick();
        idleFor(100);
        root.findViewById(R.id.btn_save).performClick();

        // server.seed is read only once the screen is finishing after the save.
        await(family::isFinishing);
        assertEquals("保存成功", latestToast());
        JsonObject house = null;
        // house stays null if 9002 is not found, and the next assertion would then throw a
        // NullPointerException.
        for (JsonElement h : server.seed.getAsJsonArray("jdHouses")) {
            if ("9002".equals(h.getAsJsonObject().get("house_id").getAsString())) house = h.getAsJsonObject();
        }
        assertEquals("爸妈的家", house.get("house_name").getAsString());
        assertEquals("{\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"南山区\"}", house.get("house_address").toString());
        JsonObject env = server.seed.getAsJsonObject("jdEnvironment").getAsJsonObject(ScmTab.PIN);
        // The environment entry is awaited rather than checked at once, because it may be written
        // after the screen has finished.
        await(() -> "1".equals(env.get("pmIsShow").getAsString()));
        assertEquals("0", env.get("humidityIsShow").getAsString());
        assertEquals("南山区", env.get("district").getAsString());
    }
}
