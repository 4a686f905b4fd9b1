/*
 * Logs in through the login screen against the test server. The right password opens the main
 * screen and stores user 1002 both in the application and in the local database. A wrong one shows
 * the server's message and stores no user.
 */
package com.example.linli.MVP.activity.login;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.tools.ORMUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void rightPasswordLogsInAndSavesTheUser() {
        submitLogin("13800000002", "pass2002");
        nextStarted(MainActivity.class);
        assertEquals("1002", BaseApplication.getUser_2().getUserId());
        assertEquals("1002", ORMUtils.getUserInfo().getUserId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submitLogin("13800000002", "nope");
        await(() -> "密码错误".equals(latestToast()));
        assertNull(BaseApplication.getUser_2());
    }
}
