package com.example.linli.MVP.fragment.mainScm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.AppTestBase;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.tools.DDSP;

import org.robolectric.Robolectric;


import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The smart-home tab as the scm tests reach it, and small view helpers. The seeded JD account
 * (seed/scm.json) is jd_zhangsan; its current home is 9001 "阳光花园的家".
 */
public final class ScmTab {
    public static final String PIN = "jd_zhangsan";
    public static final String PT_KEY = "AAJzs-7f3e";
    public static final String HOME = "阳光花园的家";
    /** The MainActivity of the last open(). */
    public static ActivityController<MainActivity> main;

    /**
     * MainActivity on the smart-home tab with the JD account signed in through the app's stored
     * token-and-pin path, after its home and rooms have loaded.
     */
    public static MainScmFragment open() {
        DDSP.setJdTokenAndPin(PT_KEY + ";" + PIN);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ScmTab.main.get();
        ((RadioButton) main.findViewById(R.id.rb_jingyu)).setChecked(true);
        main.getSupportFragmentManager().executePendingTransactions();
        MainScmFragment tab = (MainScmFragment) main.getSupportFragmentManager().findFragmentByTag("jingyu");
        AppTestBase.await(() -> HOME.equals(text(tab.getView(), R.id.tv_login_title)) && adapter(tab.getView(), R.id.rv_rooms).getData().size() > 0);
        return tab;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The row view at a position, after a layout pass. */
    public static View row(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next started activity; the main looper runs first (it also lets ButterKnife take clicks again). */
    public static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
