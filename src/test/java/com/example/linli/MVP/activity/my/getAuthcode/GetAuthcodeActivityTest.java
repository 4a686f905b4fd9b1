/*
 * Drives the code screen that comes before setting a password, in both its sign-up and
 * forgot-password forms: phone entry, a sliding picture captcha, then the SMS code. The static
 * helpers are shared with other tests. open reaches the screen from the login screen, awaitCaptcha
 * waits until the screen's request holds the captcha, gap reads where the cut-out sits, slide
 * drags there, and passCode chains these with the SMS code the server recorded. The slide only
 * makes sense after the captcha has arrived, and the SMS is sent only after a correct slide.
 */
package com.example.linli.MVP.activity.my.getAuthcode;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.linli.MyHomeTestBase;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.my.setPassword.SetPasswordActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.requestBody.SetPswRequest;
import com.example.linli.tools.ErrorBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GetAuthcodeActivityTest extends MyHomeTestBase {

    /** Opens the code screen the way the login screen's "register" or "forgot password" link does. */
    public static GetAuthcodeActivity open(int linkId) {
        // setup() takes the login screen through create, start and resume, so its links respond
        // before the tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, linkId);
        return startNext(GetAuthcodeActivity.class);
    }

    /** Drags the slider to the given offset and lets go, as the user does. */
    static void slide(GetAuthcodeActivity screen, int offset) {
        SeekBar bar = screen.findViewById(R.id.dragBar);
        // Calling the start and stop callbacks around setProgress mimics a finger drag;
        // setProgress on its own fires only the progress callback.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(offset);
        l.onStopTrackingTouch(bar);
    }

    /** Waits for the picture captcha the server handed out. */
    static void awaitCaptcha(GetAuthcodeActivity screen) {
        await(() -> {
            // setPswRequest is private to the screen, so it is read by reflection; a non-null code
            // means the captcha reply has been stored.
            SetPswRequest request = ReflectionHelpers.getField(screen, "setPswRequest");
            return request.getCode() != null;
        });
    }

    /** The gap the captcha cut out, which the user sees. */
    static int gap(GetAuthcodeActivity screen) {
        // captchaX is the horizontal position of the cut-out in the captcha view, read by
        // reflection so the slide can hit it exactly.
        return ReflectionHelpers.getField(screen.findViewById(R.id.swipeCaptchaView), "captchaX");
    }

    /** Phone, captcha, SMS code (read from what the server sent), then "next": the screen after. */
    public static SetPasswordActivity passCode(GetAuthcodeActivity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.edt_phone_num)).setText(mobile);
        tap(screen, R.id.tv_get_authcode);
        awaitCaptcha(screen);
        // Sliding by exactly the gap is accepted, and only then is the SMS requested.
        slide(screen, gap(screen));
        // The button switches to its resend countdown label once sending succeeded, which marks
        // the SMS as issued.
        await(() -> text(screen, R.id.tv_get_authcode).startsWith("重新获取"));
        ((EditText) screen.findViewById(R.id.edt_authcode)).setText(server.seed.getAsJsonObject("smsCodes").get(mobile).getAsString());
        // Moving on needs the typed code to match what the server sent, as the wrong-code test
        // shows.
        tap(screen, R.id.btn_next);
        return startNext(SetPasswordActivity.class);
    }

    @Test
    public void signUpSendsTheCodeAfterTheCaptchaAndCarriesItOn() {
        GetAuthcodeActivity screen = open(R.id.tv_sign_in);
        SetPasswordActivity next = passCode(screen, "13911112222");
        Intent shown = next.getIntent();
        // The sign-up entry is expected to forward page_type 10001 to the next screen.
        assertEquals(10001, shown.getIntExtra("page_type", 0));
        SetPswRequest request = (SetPswRequest) shown.getSerializableExtra("setPswBean");
        assertEquals("13911112222", request.getPhone());
        // The SMS code travels onward inside the serialized request; only its length, four
        // characters, is checked here.
        assertEquals(4, request.getDmessage().length());
        // The code screen finishes itself once the next screen starts, so Back does not return to
        // it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongSlideAndWrongCodeAreRefused() {
        GetAuthcodeActivity screen = open(R.id.tv_sign_in);
        // Counts the SMS requests already sent, so the check after the bad slide looks only for
        // new ones.
        int smsBefore = sent(UrlStore.UserCenter.registerYzm).size();
        ((EditText) screen.findViewById(R.id.edt_phone_num)).setText("13911113333");
        tap(screen, R.id.tv_get_authcode);
        awaitCaptcha(screen);
        // Picks an offset at least 20 away from the real gap: 0 when the gap is past 20, else 40.
        // For example, gap 35 slides to 0 and gap 10 slides to 40.
        slide(screen, gap(screen) > 20 ? 0 : 40);
        assertEquals("验证失败:拖动滑块将悬浮头像正确拼合", latestToast());
        // The refused slide must not reach the SMS endpoint.
        assertEquals(smsBefore, sent(UrlStore.UserCenter.registerYzm).size());

        // A second, correct slide is accepted after the failure.
        slide(screen, gap(screen));
        await(() -> text(screen, R.id.tv_get_authcode).startsWith("重新获取"));
        // Reads the issued code so the next line can type one that surely differs: 1111 when the
        // real code is 0000, otherwise 0000.
        String code = server.seed.getAsJsonObject("smsCodes").get("13911113333").getAsString();
        ((EditText) screen.findViewById(R.id.edt_authcode)).setText(code.equals("0000") ? "1111" : "0000");
        tap(screen, R.id.btn_next);
        assertEquals(ErrorBean.AUTHCODE_UNLIKE, latestToast());
        // The refusal leaves the user on this screen with nothing started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void countdownRunsAfterSendingAndAnUnknownPhoneCannotResetItsPassword() {
        GetAuthcodeActivity signUp = open(R.id.tv_sign_in);
        ((EditText) signUp.findViewById(R.id.edt_phone_num)).setText("1391111");
        // A seven-digit number fails the phone check before any captcha is requested.
        tap(signUp, R.id.tv_get_authcode);
        assertEquals("请输入正确手机号", latestToast());
        ((EditText) signUp.findViewById(R.id.edt_phone_num)).setText("13911114444");
        tap(signUp, R.id.tv_get_authcode);
        awaitCaptcha(signUp);
        slide(signUp, gap(signUp));
        TextView button = signUp.findViewById(R.id.tv_get_authcode);
        // The countdown starts at 60 right after sending; await lets the background request finish
        // first.
        await(() -> "重新获取(60)".contentEquals(button.getText()));
        // Advancing the clock by one second drops the label to 59, and the button stays disabled
        // while it counts.
        idleFor(1000);
        assertEquals("重新获取(59)", button.getText().toString());
        assertFalse(button.isEnabled());

        // The forgot-password entry uses the same screen; here the number has no account.
        GetAuthcodeActivity lost = open(R.id.tv_alter_password);
        ((EditText) lost.findViewById(R.id.edt_phone_num)).setText("13911115555");
        tap(lost, R.id.tv_get_authcode);
        awaitCaptcha(lost);
        slide(lost, gap(lost));
        // After a correct slide the server answers that the number is not registered, and no
        // countdown starts.
        await(() -> "该手机号未注册".equals(latestToast()));
        TextView lostButton = lost.findViewById(R.id.tv_get_authcode);
        // On that refusal the button returns to its idle label and is enabled, so the user can
        // retry at once.
        assertEquals("获取验证码", lostButton.getText().toString());
        assertTrue(lostButton.isEnabled());
        tap(lost, R.id.tv_get_authcode);
        awaitCaptcha(lost);
        // A retry fetches a new captcha with the slider enabled, so a failed send does not leave
        // the slider locked.
        assertTrue(lost.findViewById(R.id.dragBar).isEnabled());
    }
}
