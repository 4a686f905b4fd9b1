package com.example.linli.MVP.activity.login;

import android.widget.EditText;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.ORMUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    private LoginActivity loginWith(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void rightPasswordLogsInAndSavesTheUser() {
        LoginActivity login = loginWith("13800000002", "pass2002");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("1002", BaseApplication.getUser_2().getUserId());
        assertEquals("1002", ORMUtils.getUserInfo().getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        loginWith("13800000002", "nope");
        await(() -> "密码错误".equals(latestToast()));
        assertNull(BaseApplication.getUser_2());
    }
}
