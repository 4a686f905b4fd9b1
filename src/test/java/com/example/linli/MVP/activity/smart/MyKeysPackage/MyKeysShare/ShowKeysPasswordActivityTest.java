/*
 * Starts the password screen with a password and a time range in its extras. It checks that the
 * screen shows the password wrapped as *…#, the range unchanged and a success line.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.content.Intent;

import com.example.linli.MVP.activity.smart.SmartTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ShowKeysPasswordActivityTest extends SmartTestBase {

    @Test
    public void showsThePasswordAsTheDoorPanelTakesIt() {
        ShowKeysPasswordActivity screen = start(ShowKeysPasswordActivity.class, new Intent()
                .putExtra(ShowKeysPasswordActivity.PASSWORD, "482913").putExtra(ShowKeysPasswordActivity.TIME_SCOPE, "2024-05-01 10:00至2024-05-01 12:00"));
        assertTrue(texts(root(screen)).containsAll(java.util.List.of("*482913#", "2024-05-01 10:00至2024-05-01 12:00", "提交成功")));
    }
}
