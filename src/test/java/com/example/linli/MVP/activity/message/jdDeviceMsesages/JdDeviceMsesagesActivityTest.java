package com.example.linli.MVP.activity.message.jdDeviceMsesages;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.example.linli.MVP.fragment.mainScm.ScmTab.adapter;
import static com.example.linli.MVP.fragment.mainScm.ScmTab.row;
import static com.example.linli.MVP.fragment.mainScm.ScmTab.text;
import static org.junit.Assert.assertEquals;

/** Nothing in the app starts this screen; it is started with the extras it reads. */
public class JdDeviceMsesagesActivityTest extends AppTestBase {

    @Test
    public void aDevicesMessagesShowNewestFirst() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("abc-123");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> BaseApplication.getUser_2() != null);

        Intent intent = new Intent().putExtra("feedId", "1500001").putExtra("deviceName", "客厅吸顶灯").putExtra("roomName", "客厅");
        View root = Robolectric.buildActivity(JdDeviceMsesagesActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("客厅吸顶灯", text(root, R.id.tvTitle));
        await(() -> adapter(root, R.id.recyclerView).getData().size() == 2);
        View newest = row(root, R.id.recyclerView, 0);
        assertEquals("客厅吸顶灯已关闭", text(newest, R.id.tv_message));
        assertEquals("2024-05-01 23:40:05", text(newest, R.id.tv_time));
        assertEquals("客厅", text(newest, R.id.tv_title));
    }
}
