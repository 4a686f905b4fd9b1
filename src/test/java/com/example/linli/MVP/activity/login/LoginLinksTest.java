package com.example.linli.MVP.activity.login;

import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.example.linli.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LoginLinksTest extends AppTestBase {

    @Test
    public void signUpAndLostPasswordOpenTheCodePageInTheirMode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_sign_in));
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(GetAuthcodeActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals(10001, signUp.getIntExtra("page_type", 0));
        tap(login.findViewById(R.id.tv_alter_password));
        assertEquals(10002, shadowOf(login).getNextStartedActivity().getIntExtra("page_type", 0));
    }
}
