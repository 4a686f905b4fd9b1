/*
 * Checks what the my-house screen shows for an owner and for a user without a house, and where its
 * buttons lead. The static open helper, used by the other house tests, logs in first and only then
 * builds the screen. The screen's content therefore belongs to the logged-in user.
 */
package com.example.linli.MVP.activity.my.housingCertification.myhouse;

import android.content.Intent;
import android.view.View;

import com.example.linli.MVP.activity.my.housingCertification.authentication_online.AuthenticationOnlineActivity;
import com.example.linli.MVP.activity.my.housingCertification.member_message.MemberMessageActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.HomeBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyHouseActivityTest extends MyHomeTestBase {

    /** As the user tab's "my house" row opens it. */
    public static MyHouseActivity open(String mobile, String password) {
        logIn(mobile, password);
        return Robolectric.buildActivity(MyHouseActivity.class).setup().get();
    }

    @Test
    public void ownerSeesTheHouseHisIdentityAndTheMembers() {
        MyHouseActivity screen = open("13800000001", "abc-123");
        // Waits for the identity label, which appears once the house data has arrived.
        await(() -> "业主".equals(text(screen, R.id.currentProperty)));
        assertEquals("1栋1单元101", text(screen, R.id.house_name));
        assertEquals("阳光物业", text(screen, R.id.propertyCompanyName));
        assertEquals("13800000001", text(screen, R.id.memberNumber));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addMember).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addTenant).getVisibility());

        View family = row(screen.findViewById(R.id.m_recycler_view), "家庭成员");
        // The family section shows its member count, here one.
        assertEquals("1人", text(family, R.id.memberPropertyOrNum));
        RecyclerView members = family.findViewById(R.id.memberList);
        assertEquals(Collections.singletonList("王芳"), column(members, R.id.memberName));
        tap(row(members, "王芳"));
        Intent member = nextStarted(MemberMessageActivity.class);
        // The member screen receives the tapped member's record as current_house.
        assertEquals("13800000009", ((HomeBean) member.getSerializableExtra("current_house")).getMobile());

        tap(screen, R.id.currentIdentity);
        // The identity row opens the user's own record, flagged by my_message.
        Intent mine = nextStarted();
        assertTrue(mine.getBooleanExtra("my_message", false));
        assertEquals("张三", ((HomeBean) mine.getSerializableExtra("current_house")).getName());
    }

    @Test
    public void noHouseOffersCertificationAndARejectedOneOffersARetry() {
        MyHouseActivity none = open("13800000002", "pass2002");
        await(() -> findText(none.findViewById(R.id.withoutValidHouse), "去认证") != null);
        // Switch-house and add-tenant are tapped without a house; the next started activity is
        // still the certification screen, so neither started anything.
        tap(none, R.id.switchHouse);
        tap(none, R.id.addTenant);
        clickText(none.findViewById(R.id.withoutValidHouse), "去认证");
        nextStarted(AuthenticationOnlineActivity.class);

        // Audit state 2 is the rejected case, which a freshly built screen shows with a retry
        // button.
        certified("13800000002", "r1", "p3", "owner", 2);
        MyHouseActivity rejected = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        await(() -> rejected.findViewById(R.id.retry) != null);
        tap(rejected, R.id.retry);
        Intent retry = nextStarted(AuthenticationOnlineActivity.class);
        assertEquals("13800000002", retry.getStringExtra("mobile"));
        // Retry carries the earlier submission's mobile and name back into the form.
        assertEquals("证件人r1", retry.getStringExtra("name"));
    }
}
