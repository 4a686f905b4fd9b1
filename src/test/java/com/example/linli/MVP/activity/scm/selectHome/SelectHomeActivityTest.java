/*
 * Opens the home picker from the tab title, checks the second home's row, and selects that home.
 * The choice is stored in DDSP, and the tab's title changes to that home's name.
 */
package com.example.linli.MVP.activity.scm.selectHome;

import android.view.View;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.tools.DDSP;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SelectHomeActivityTest extends AppTestBase {

    @Test
    public void listsTheHomesAndMakesTheChosenOneCurrent() {
        MainScmFragment tab = ScmTab.open();
        tab.getView().findViewById(R.id.tv_login_title).performClick();
        View root = startNext(SelectHomeActivity.class).getWindow().getDecorView();
        await(() -> "2个家庭".equals(text(root, R.id.tv_homesnum)));
        View parents = row(root.findViewById(R.id.recyclerView), 1);
        assertEquals("父母家", text(parents, R.id.tv_title));
        // The hint joins the room count and the device count with a bar.
        assertEquals("2个房间 | 1个设备", text(parents, R.id.tv_hint));

        parents.findViewById(R.id.iv_select).performClick();
        assertEquals("9002", DDSP.getJdSelectHouse());
        await(() -> "父母家".equals(text(tab.getView(), R.id.tv_login_title)));
    }
}
