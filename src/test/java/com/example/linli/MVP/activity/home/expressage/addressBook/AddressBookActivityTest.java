/*
 * Walks the express address book for a logged-in user. It covers the list of two addresses, a
 * keyword search sent by the keyboard's search action, opening an entry in the consignee editor,
 * and deleting that entry after confirmation. The last check reads the server seed, so the delete
 * must reach the server, not only the list.
 */
package com.example.linli.MVP.activity.home.expressage.addressBook;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.linli.MVP.activity.home.expressage.expressageManInformation.ConsigneeInformationActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;

public class AddressBookActivityTest extends MyHomeTestBase {

    @Test
    public void addressesAreSearchedEditedAndDeleted() {
        logIn("13800000001", "abc-123");
        AddressBookActivity screen = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> column(list, R.id.tv_name).size() == 2);
        // Names appear in the order the server returns them.
        assertEquals(Arrays.asList("张三", "李雷"), column(list, R.id.tv_name));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("浦东");
        // Setting the text alone does not search; the IME search action submits it, and 浦东 matches
        // only 李雷's address.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> column(list, R.id.tv_name).size() == 1);
        assertEquals(Collections.singletonList("李雷"), column(list, R.id.tv_name));

        tap(row(list, "李雷").findViewById(R.id.tv_edit));
        Intent edit = nextStarted(ConsigneeInformationActivity.class);
        // Editing opens the consignee screen in mode "3" and passes the whole address bean, whose
        // id a2 identifies 李雷's entry.
        assertEquals("3", edit.getStringExtra("type"));
        assertEquals("a2", ((JdAreaBean) edit.getSerializableExtra("jdAreaBean")).getId());

        tap(row(list, "李雷").findViewById(R.id.tv_delete));
        confirmDialog();
        // The filtered list empties because it still shows only matches for 浦东.
        await(() -> column(list, R.id.tv_name).isEmpty());
        assertEquals("删除成功", latestToast());
        // User 1001 keeps one stored address out of the two.
        assertEquals(1, server.seed.getAsJsonObject("expressAreas").getAsJsonArray("1001").size());
    }
}
