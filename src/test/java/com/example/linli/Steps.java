package com.example.linli;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.base.BaseApplication;

import org.robolectric.Robolectric;

/** What a user does on the screens: log in, tap, and read list rows. */
public final class Steps {
    private Steps() {
    }

    /** Logs a seeded user in through the app's own LoginActivity. */
    public static void logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppTestBase.await(() -> BaseApplication.getUser_2() != null);
    }

    /** Taps a view and lets the main thread settle (ButterKnife ignores a second tap in the same frame). */
    public static void tap(View view) {
        view.performClick();
        AppTestBase.idleFor(0);
    }

    /** Lays the list out tall enough that every row is bound, and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until no request is in flight and every answer has reached the screen. */
    public static void settle() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        AppTestBase.await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        AppTestBase.idleFor(0);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
