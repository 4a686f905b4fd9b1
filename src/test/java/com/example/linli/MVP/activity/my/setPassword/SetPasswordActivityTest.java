/*
 * Covers the password screen that follows the SMS code step: sign-up with and without a recommend
 * code, a forgotten-password reset, and setting a pay password. Each test uses
 * GetAuthcodeActivityTest's helpers to open the code screen through a chosen button or page type
 * and pass the code, which reaches SetPasswordActivity. It then fills the form through enter.
 * Results are read from the fake server's users and seed data, from toasts and hints, and from
 * which screen the app opens next.
 */
package com.example.linli.MVP.activity.my.setPassword;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.linli.MyHomeTestBase;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.ErrorBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivityTest.open;
import static com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivityTest.passCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SetPasswordActivityTest extends MyHomeTestBase {

    /**
     * Fills both password fields and the recommend-code field, then taps confirm. Validation
     * results land in the hint view or a toast, so callers can call this repeatedly on the same
     * screen to try a corrected input.
     */
    private static void enter(SetPasswordActivity screen, String pwd, String pwd2, String recommendCode) {
        ((EditText) screen.findViewById(R.id.edt_password)).setText(pwd);
        ((EditText) screen.findViewById(R.id.edt_password2)).setText(pwd2);
        ((EditText) screen.findViewById(R.id.edt_recommendCode)).setText(recommendCode);
        tap(screen, R.id.btn_confirm);
    }

    @Test
    public void signUpWithARecommendCodeCreatesTheAccountAndRecordsWhoRecommended() {
        // The tv_sign_in entry on the code screen leads to registration for a new number.
        SetPasswordActivity screen = passCode(open(R.id.tv_sign_in), "13922220001");
        enter(screen, "goodpass1", "goodpass1", "TJ1001");
        nextStarted(LoginActivity.class);
        assertEquals("注册成功", latestToast());
        assertEquals("goodpass1", server.users.byMobile("13922220001").get("password").getAsString());
        // The app saves the recommendation after it has moved on to login, without waiting for the answer.
        await(() -> server.seed.getAsJsonArray("recommendRecords").size() > 0);
        JsonObject record = server.seed.getAsJsonArray("recommendRecords").get(0).getAsJsonObject();
        // The entered code TJ1001 must be recorded as recommender 1001. The record's userId must
        // be the one the server gave the newly created account.
        assertEquals("1001", record.get("recommendUserId").getAsString());
        assertEquals(server.users.byMobile("13922220001").get("userId").getAsString(), record.get("userId").getAsString());
    }

    @Test
    public void forgottenPasswordIsReplacedAndLoginThenChecksTheNewOne() {
        // The tv_alter_password entry leads to the reset flow for an existing number, so no
        // recommend code is given.
        SetPasswordActivity screen = passCode(open(R.id.tv_alter_password), "13800000002");
        enter(screen, "newpass2002", "newpass2002", "");
        await(screen::isFinishing);
        // Logging in with the new password and getting user 1002 back proves the server stored the
        // replacement.
        logIn("13800000002", "newpass2002");
        assertEquals("1002", BaseApplication.getUser_2().getUserId());
    }

    @Test
    public void payPasswordIsSetForTheLoggedInUser() {
        logIn("13800000001", "abc-123");
        // Started directly with page_type 10005, the code screen fills in the logged-in user's
        // number by itself, as the next assertion checks.
        GetAuthcodeActivity codes = Robolectric.buildActivity(GetAuthcodeActivity.class,
                new Intent().putExtra("page_type", 10005)).setup().get();
        assertEquals("13800000001", text(codes, R.id.edt_phone_num));
        SetPasswordActivity screen = passCode(codes, "13800000001");
        // Five digits are refused with PAY_PSW_ILLEGAL, and the screen stays open. The six-digit
        // retry that follows is accepted and stored as payPwd.
        enter(screen, "12345", "12345", "");
        assertEquals(ErrorBean.PAY_PSW_ILLEGAL, text(screen, R.id.tv_hint));
        enter(screen, "135790", "135790", "");
        await(screen::isFinishing);
        assertEquals("135790", server.users.byMobile("13800000001").get("payPwd").getAsString());
    }

    @Test
    public void passwordRulesAndAWrongRecommendCodeStopTheSignUp() {
        SetPasswordActivity screen = passCode(open(R.id.tv_sign_in), "13922220002");
        // Counting register requests first lets the test prove that none of the three bad
        // submissions below reached registration.
        int registersBefore = sent(UrlStore.UserCenter.register).size();
        TextView hint = screen.findViewById(R.id.tv_hint);
        // The password "short" breaks the length rule. The hint must be made visible, not just
        // given text.
        enter(screen, "short", "short", "");
        assertEquals(ErrorBean.PSW_ILLEGAL, hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Two different passwords give PSW_UNLIKE before any request is made.
        enter(screen, "goodpass1", "goodpass2", "");
        assertEquals(ErrorBean.PSW_UNLIKE, hint.getText().toString());
        // An unknown recommend code is rejected through a toast that arrives asynchronously, so
        // the test waits for it.
        enter(screen, "goodpass1", "goodpass1", "NOSUCH");
        await(() -> "推荐码错误，请重新输入".equals(latestToast()));
        assertEquals(registersBefore, sent(UrlStore.UserCenter.register).size());
        assertEquals(null, server.users.byMobile("13922220002"));
        // After the refusal, the SMS code for this number is still stored and the screen stays
        // open, so the user can correct the recommend code and try again.
        assertNotNull(server.seed.getAsJsonObject("smsCodes").get("13922220002"));
        assertTrue(!screen.isFinishing());
    }
}
