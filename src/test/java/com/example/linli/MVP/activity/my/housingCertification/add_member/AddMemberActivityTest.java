/*
 * Covers the owner's add-member screen, reached from the my-house screen, in its family and tenant
 * forms. The fill helper types a name and mobile and taps save, so each call is one submit. The
 * tests then read the toast, or wait for the form to finish and the success screen to start. The
 * second test also shows that the add-tenant button adds a member of the tenant once a tenant
 * exists.
 */
package com.example.linli.MVP.activity.my.housingCertification.add_member;

import android.widget.EditText;
import android.widget.ImageView;

import com.example.linli.MVP.activity.my.housingCertification.add_member_success.AddMemberSuccessActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivityTest;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AddMemberActivityTest extends MyHomeTestBase {

    /**
     * Both fields are overwritten on each call, so a later call never inherits the previous call's
     * values.
     */
    private static void fill(AddMemberActivity screen, String name, String mobile) {
        ((EditText) screen.findViewById(R.id.memberName)).setText(name);
        ((EditText) screen.findViewById(R.id.memberNumber)).setText(mobile);
        tap(screen, R.id.save);
    }

    @Test
    public void ownerAddsAFamilyMemberByHandAndGetsAJoinCode() {
        MyHouseActivity house = MyHouseActivityTest.open("13800000001", "abc-123");
        await(() -> "业主".equals(text(house, R.id.currentProperty)));
        tap(house, R.id.addMember);
        AddMemberActivity screen = startNext(AddMemberActivity.class);
        // The join QR code is drawn asynchronously after the screen opens, hence the wait.
        await(() -> ((ImageView) screen.findViewById(R.id.qrCode)).getDrawable() != null);
        assertEquals("亲友", text(screen, R.id.relationShip));

        fill(screen, "张小明", "13966660001");
        // Success shows as the form finishing itself, after which the success screen is started.
        await(screen::isFinishing);
        AddMemberSuccessActivity done = startNext(AddMemberSuccessActivity.class);
        // The success screen's tip names the relation shown on the form.
        assertTrue(text(done, R.id.tv_tips).contains("亲友"));
        JsonObject added = record("mobile", "13966660001");
        assertEquals("ownerMember", added.get("sign").getAsString());
        assertEquals("12", added.get("memberType").getAsString());
        // parentId h1 ties the new member to the owner's house record.
        assertEquals("h1", added.get("parentId").getAsString());
    }

    @Test
    public void memberFormRulesAndTenantsComeInTwoSteps() {
        MyHouseActivity house = MyHouseActivityTest.open("13800000001", "abc-123");
        await(() -> "业主".equals(text(house, R.id.currentProperty)));
        tap(house, R.id.addTenant);
        AddMemberActivity screen = startNext(AddMemberActivity.class);
        assertEquals("添加租户", text(screen, R.id.tvTitle));
        assertEquals("租户", text(screen, R.id.relationShip));
        // An empty name is refused first, with the tenant wording in the message.
        fill(screen, "", "13966660002");
        assertEquals("租户名称不能为空", latestToast());
        // A seven-digit mobile fails the format check.
        fill(screen, "赵租", "1396666");
        assertEquals("请输入正确的手机号", latestToast());
        // This mobile already belongs to someone in the room; that refusal comes back
        // asynchronously, so the toast is awaited.
        fill(screen, "赵租", "13800000009");
        await(() -> "该人员已在此房屋中".equals(latestToast()));
        fill(screen, "赵租", "13966660002");
        await(screen::isFinishing);
        // The relation label reaches the success screen as an intent extra.
        assertEquals("租户", startNext(AddMemberSuccessActivity.class).getIntent().getStringExtra("relationShip"));
        assertEquals("tenant", record("mobile", "13966660002").get("sign").getAsString());

        // With a tenant in the room, "add tenant" now adds a member of that tenant.
        tap(house, R.id.addTenant);
        // In this mode current_house carries the tenant's record and add_mark is 2.
        AddMemberActivity second = startNext(AddMemberActivity.class);
        HomeBean tenant = (HomeBean) second.getIntent().getSerializableExtra("current_house");
        assertEquals("赵租", tenant.getName());
        assertEquals(2, second.getIntent().getIntExtra("add_mark", 0));
        assertNotNull(tenant.getId());
    }
}
