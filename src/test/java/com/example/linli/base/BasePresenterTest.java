/*
 * Checks two failure paths. In the first, a second login for the same mobile is posted straight to
 * the test server over HttpURLConnection, so this app's token goes stale. The next call, made
 * through the property web page's JavaScript bridge, must then log the user out, open login and
 * finish the page. In the second, a route handler throws, and only a network-error toast may
 * follow.
 */
package com.example.linli.base;

import android.content.Intent;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.tools.ORMUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How every presenter treats a failed answer: BasePresenter.MyStringCallBack. */
public class BasePresenterTest extends AppTestBase {

    @Test
    public void anAnswer401AfterALoginElsewhereLogsOutAndOpensLogin() throws Exception {
        logIn("13800000001", "abc-123");
        // The same account logs in on another phone: the server stops taking this phone's token.
        HttpURLConnection other = (HttpURLConnection) new URL(server.origin() + URI.create(UrlStore.UserCenter.login).getPath()).openConnection();
        // setDoOutput makes the connection send a body, so the login goes out as a POST.
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            out.write("mobile=13800000001&password=abc-123".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code forces the request to complete, so the other login has taken
        // effect before the app calls again.
        assertEquals(200, other.getResponseCode());

        WebWYActivity page = Robolectric.buildActivity(WebWYActivity.class, new Intent().putExtra("wy_url", "http://wy.svc-one.example/CrApp/index.do")).setup().get();
        // Earlier launches are cleared so that nextStarted sees only the screen opened by the
        // rejected call.
        forgetStartedActivities();
        ((WebWYActivity.JSHook) shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getJavascriptInterface("DD2007")).payFeeByWX("{}");
        nextStarted(LoginActivity.class);
        assertEquals("您的账号在别处登录，请重新登录", latestToast());
        // Both the in-memory user and the stored user record must be cleared.
        assertNull(BaseApplication.getUser_2());
        assertNull(ORMUtils.getUserInfo());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aServerFailureShowsANetworkErrorAndKeepsTheUser() {
        logIn("13800000001", "abc-123");
        // The property-phone route throws instead of answering, which gives the app a failed
        // answer.
        server.route(UrlStore.wy.queryHousePhone, req -> {
            throw new IllegalStateException("property service down");
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        forgetStartedActivities();
        tap(main.findViewById(R.id.iv_hujiaowy));
        // Lets the request and its callback run before the result is checked.
        settle();
        assertEquals("网络异常", latestToast());
        assertNotNull(BaseApplication.getUser_2());
        // No screen at all is launched, in particular not login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
