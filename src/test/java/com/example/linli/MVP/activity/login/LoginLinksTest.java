package com.example.linli.MVP.activity.login;

import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class LoginLinksTest extends AppTestBase {

    @Test
    public void signUpAndLostPasswordOpenTheCodePageInTheirMode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_sign_in));
        // Both links are expected to open the code page, each with its own page_type; the 0
        // default in getIntExtra makes a missing extra fail the assert.
        Intent signUp = nextStarted(GetAuthcodeActivity.class);
        assertEquals(10001, signUp.getIntExtra("page_type", 0));
        tap(login.findViewById(R.id.tv_alter_password));
        assertEquals(10002, nextStarted().getIntExtra("page_type", 0));
    }
}
