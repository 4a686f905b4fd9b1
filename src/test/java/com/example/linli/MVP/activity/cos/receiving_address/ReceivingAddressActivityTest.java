/*
 * Exercises the receiving-address list together with its edit and area-picker screens. open logs
 * in and waits for the seeded address. Each test then clicks through to EditAddressActivity, which
 * is built from the started intent. The area picker's result is handed to the edit screen through
 * answer. After saving or deleting, the list on the first screen is checked, and picking a row is
 * checked through the picker's result code and intent.
 */
package com.example.linli.MVP.activity.cos.receiving_address;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.cos.receiving_address.edit_address.EditAddressActivity;
import com.example.linli.MVP.activity.cos.receiving_address.select_receiving_area.SelectReceivingAreaActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.AreaDataBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import static com.example.linli.MVP.activity.cos.CosTests.answer;
import static com.example.linli.MVP.activity.cos.CosTests.logInWithSavedLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReceivingAddressActivityTest extends AppTestBase {

    /** The address picker, as order confirmation opens it for a result, once the seeded address is listed. */
    private ReceivingAddressActivity open() {
        logInWithSavedLogin();
        ReceivingAddressActivity addresses = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        await(() -> !data(addresses.mRecyclerView).isEmpty());
        return addresses;
    }

    @Test
    public void newAddressInAChosenAreaBecomesTheDefaultAndIsPicked() {
        ReceivingAddressActivity addresses = open();
        // Recording the count first lets later checks find the new address at index before, which
        // means it was appended at the end.
        int before = data(addresses.mRecyclerView).size();
        addresses.findViewById(R.id.addNewAddress).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, awaitStarted(EditAddressActivity.class));
        ((EditText) edit.findViewById(R.id.edt_name)).setText("李雷");
        ((EditText) edit.findViewById(R.id.edt_mobile)).setText("13900000009");
        ((EditText) edit.findViewById(R.id.edt_detailsAddress)).setText("华强北路1号");

        edit.findViewById(R.id.areaLayout).performClick();
        SelectReceivingAreaActivity area = start(SelectReceivingAreaActivity.class, awaitStarted(SelectReceivingAreaActivity.class));
        RecyclerView areas = area.findViewById(R.id.recycler_view);
        String[] path = {"广东省", "深圳市", "福田区"};
        int[] rows = {0, 0, 1};
        // Each level of the area tree loads after the previous click, so every step waits until
        // the expected name sits at the row it will click: 广东省 at 0, 深圳市 at 0, and 福田区 at 1.
        for (int i = 0; i < path.length; i++) {
            String name = path[i];
            int at = rows[i];
            // name and at are copied into per-iteration locals so the lambda can capture them.
            await(() -> data(areas).size() > at && name.equals(((AreaDataBean) data(areas).get(at)).getAreaName()));
            row(areas, at).performClick();
        }
        // Picking the last level finishes the picker, and its result intent is then passed to the
        // edit screen.
        await(() -> area.isFinishing());
        answer(edit, 10, shadowOf(area).getResultIntent());
        assertEquals("广东省-深圳市-福田区", text(edit, R.id.tv_areaName));

        // Row 1 of the tag list is chosen, and the saved address later reports addressTag 1.
        row(edit.findViewById(R.id.recyclerView), 1).performClick();
        edit.findViewById(R.id.switch_defaultAddress).performClick();
        idleFor(100);
        edit.findViewById(R.id.btn_save).performClick();
        // After saving, the list grows by one. The new address's getDetialAddress joins the area
        // path and the detail text with "-".
        await(() -> data(addresses.mRecyclerView).size() == before + 1);
        UserAddressResponse.DataBean added = (UserAddressResponse.DataBean) data(addresses.mRecyclerView).get(before);
        assertEquals("广东省-深圳市-福田区-华强北路1号", added.getDetialAddress());
        assertEquals(1, added.getAddressTag());
        assertEquals(1, added.getDefaultAddress());
        // Making the new address the default turns the seeded first address's defaultAddress to 2.
        assertEquals(2, ((UserAddressResponse.DataBean) data(addresses.mRecyclerView).get(0)).getDefaultAddress());

        row(addresses.mRecyclerView, before).performClick();
        Intent picked = shadowOf(addresses).getResultIntent();
        // Picking a row sets RESULT_OK and puts the chosen address under "userAddress".
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        assertEquals("李雷", ((UserAddressResponse.DataBean) picked.getSerializableExtra("userAddress")).getName());
    }

    @Test
    public void addressIsEditedAndDeleted() {
        ReceivingAddressActivity addresses = open();
        int before = data(addresses.mRecyclerView).size();
        row(addresses.mRecyclerView, 0).findViewById(R.id.edit).performClick();
        EditAddressActivity edit = start(EditAddressActivity.class, awaitStarted(EditAddressActivity.class));
        assertEquals("阳光花园1栋101", text(edit, R.id.edt_detailsAddress));
        ((EditText) edit.findViewById(R.id.edt_detailsAddress)).setText("阳光花园2栋202");
        // Row 3 of the tag list comes before the custom tag input, whose confirmed text "父母家" is
        // later read back as custom.
        row(edit.findViewById(R.id.recyclerView), 3).performClick();
        ((EditText) edit.findViewById(R.id.edt_tab)).setText("父母家");
        edit.findViewById(R.id.tv_add_tab_confirm).performClick();
        idleFor(100);
        edit.findViewById(R.id.btn_save).performClick();
        // The edited address stays at index 0, so the wait checks its new detail ending.
        await(() -> ((UserAddressResponse.DataBean) data(addresses.mRecyclerView).get(0)).getDetialAddress().endsWith("2栋202"));
        assertEquals("父母家", ((UserAddressResponse.DataBean) data(addresses.mRecyclerView).get(0)).getCustom());

        row(addresses.mRecyclerView, 0).findViewById(R.id.edit).performClick();
        EditAddressActivity again = start(EditAddressActivity.class, awaitStarted(EditAddressActivity.class));
        idleFor(100);
        again.findViewById(R.id.deleteAddress).performClick();
        // Deleting goes through a confirmation dialog. The list then holds one fewer address than
        // at the start.
        latestDialog().findViewById(R.id.dialogDelete).performClick();
        await(() -> data(addresses.mRecyclerView).size() == before - 1);
    }
}
