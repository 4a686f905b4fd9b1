/*
 * Follows a tenant's family member through the room picker. Because the sign extra is
 * tenantMember, next leads to a tenant picker instead of submitting. The picker requires a tenant
 * to be chosen and shows tenants with masked names and numbers. On confirm it stores the member's
 * record under the chosen tenant and opens the result screen.
 */
package com.example.linli.MVP.activity.my.housingCertification.select_tenant;

import android.content.Intent;

import com.example.linli.MVP.activity.my.housingCertification.authentication_result.AuthenticationResultActivity;
import com.example.linli.MVP.activity.my.housingCertification.select_home.SelectHomeActivity;
import com.example.linli.MyHomeTestBase;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.bean.ProjectBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class SelectTenantActivityTest extends MyHomeTestBase {

    @Test
    public void aTenantsFamilyMemberPicksTheTenant() {
        logIn("13800000002", "pass2002");
        // The extras the project list passes on: the form's name, mobile and identity, and the project.
        Intent fromProjects = new Intent()
                .putExtra("name", "李四").putExtra("mobile", "13800000002").putExtra("sign", "tenantMember")
                .putStringArrayListExtra("images", new ArrayList<>())
                .putExtra("project", new Gson().fromJson("{\"houseId\":\"3001\",\"houseName\":\"阳光花园\"}", ProjectBean.DataBean.class));
        SelectHomeActivity rooms = Robolectric.buildActivity(SelectHomeActivity.class, fromProjects).setup().get();
        choose(rooms, R.id.homeBuilding, "1栋");
        choose(rooms, R.id.homeUnit, "1单元");
        choose(rooms, R.id.homeFloor, "1层");
        // Room 102 is picked; its tenant list below holds the tenant to choose.
        choose(rooms, R.id.homeNumber, "102");
        await(() -> rooms.findViewById(R.id.next).isClickable());
        tap(rooms, R.id.next);

        SelectTenantActivity screen = startNext(SelectTenantActivity.class);
        tap(screen, R.id.confirm);
        // Confirming before choosing a tenant is refused.
        assertEquals("请选择租户", latestToast());
        // Rows show masked names and numbers, so the row is found by its masked name.
        assertEquals("138****00007", text(row(screen.findViewById(R.id.tenantList), "钱**"), R.id.tenantNumber));
        tap(row(screen.findViewById(R.id.tenantList), "钱**"));
        tap(screen, R.id.confirm);
        // The picker finishes itself, then opens the result screen.
        await(screen::isFinishing);
        nextStarted(AuthenticationResultActivity.class);
        JsonObject record = record("mobile", "13800000002");
        assertEquals("tenantMember", record.get("sign").getAsString());
        // parentId p2t1 links the record to the chosen tenant's record.
        assertEquals("p2t1", record.get("parentId").getAsString());
    }
}
