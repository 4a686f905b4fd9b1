/*
 * Opens a family member from the member list on the my-house screen, changes the relation twice
 * through a picker, then deletes the member. After each pick the test waits for the new label,
 * then checks the memberType stored on the member record. This shows the shown relation and the
 * stored code change together.
 */
package com.example.linli.MVP.activity.my.housingCertification.member_message;

import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivityTest;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MemberMessageActivityTest extends MyHomeTestBase {

    @Test
    public void relationIsChangedAndTheMemberDeleted() {
        MyHouseActivity house = MyHouseActivityTest.open("13800000001", "abc-123");
        await(() -> findText(house.findViewById(R.id.m_recycler_view), "家庭成员") != null);
        // The member list sits inside the family section's row of the outer list.
        RecyclerView members = row(house.findViewById(R.id.m_recycler_view), "家庭成员").findViewById(R.id.memberList);
        tap(row(members, "王芳"));
        MemberMessageActivity screen = startNext(MemberMessageActivity.class);
        assertEquals("成员信息", text(screen, R.id.tvTitle));
        assertEquals("夫妻", text(screen, R.id.relationship));

        tap(screen, R.id.layout_relationship);
        // Option index 4 stores memberType 15.
        pick(4);
        await(() -> "子女".equals(text(screen, R.id.relationship)));
        assertEquals("15", record("id", "h1m1").get("memberType").getAsString());
        tap(screen, R.id.layout_relationship);
        // Index 0 restores the original label and stores memberType 11.
        pick(0);
        await(() -> "夫妻".equals(text(screen, R.id.relationship)));
        assertEquals("11", record("id", "h1m1").get("memberType").getAsString());

        tap(screen, R.id.deleteMember);
        confirmDialog();
        await(screen::isFinishing);
        assertEquals("删除成功", latestToast());
        // The record is removed from the server, not just hidden.
        assertNull(record("id", "h1m1"));
        // With its only member gone, the family section disappears from the house screen.
        await(() -> findText(house.findViewById(R.id.m_recycler_view), "家庭成员") == null);
    }
}
