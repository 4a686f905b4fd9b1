/*
 * Wires a MainHomeFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields. It then gives fifteen other views a click listener, and
 * each listener forwards the tapped view to the fragment's single onViewClicked handler. The
 * clickable views are also kept in this object's own fields, so unbind can later detach their
 * listeners and drop both the fragment and view references. The constructor runs once, after the
 * layout exists, and unbind at most once after that; a second unbind throws.
 */
package com.example.linli.MVP.fragment.mainHome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.to.aboomy.pager2banner.Banner;

/**
 * Connects MainHomeFragment's fields and click handler to views inside source. unbind reverses
 * this.
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MainHomeFragment target;

    /**
     * Clickable views, held only so unbind can remove their listeners; the fragment never receives
     * these references.
     */
    private View viewIvScan;
    private View viewRlLoginHouse;
    private View viewIvJiadianqingxi;
    private View viewIvShoujiguzhang;
    private View viewIvDianchihuanxin;
    private View viewIvBendishenghuo;
    private View viewIvYiyuan;
    private View viewIvYiqing;
    private View viewIvFuzhuangxinhu;
    private View viewLlWyNotifyTab;
    private View viewIvPingmuhuanxin;
    private View viewIvDaojiafuwu;
    private View viewIvKuaidi;
    private View viewIvBaozhangfuwu;
    private View viewIvHujiaowy;

    /**
     * source is the root whose subtree is searched for each id. Any failed lookup throws at once,
     * so a layout change that removes or retypes one of these ids shows up as a crash when the
     * fragment binds, not later on a tap.
     */
    public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and casts it to the given class. The quoted
        // text only labels the error raised when the id is missing or the view has another type.
        target.mzBanner = Utils.findRequiredViewAsType(source, R.id.mzBanner, "field 'mzBanner'", Banner.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvLoginHouse = Utils.findRequiredViewAsType(source, R.id.tv_login_house, "field 'tvLoginHouse'", TextView.class);
        target.rvWymodule = Utils.findRequiredViewAsType(source, R.id.rv_wymodule, "field 'rvWymodule'", RecyclerView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        // All these views share onViewClicked, and the fragment tells them apart by view id.
        viewIvScan = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        // ButterKnife's debouncing listener shares one enabled flag across all its instances.
        // After one tap, further taps on any of these views are dropped until the flag is posted
        // back on the main thread.
        viewIvScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter, not this.target, so the handler
                // keeps the fragment even after unbind clears the field. Only removing the
                // listener in unbind stops further calls.
                target.onViewClicked(v);
            }
        });
        // Each remaining binding repeats the same two steps: a required lookup by id, then a
        // debounced listener that forwards to onViewClicked. A new clickable view needs a field, a
        // block like this one and matching cleanup lines in unbind.
        viewRlLoginHouse = Utils.findRequiredView(source, R.id.rl_login_house, "method 'onViewClicked'");
        viewRlLoginHouse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvJiadianqingxi = Utils.findRequiredView(source, R.id.iv_jiadianqingxi, "method 'onViewClicked'");
        viewIvJiadianqingxi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvShoujiguzhang = Utils.findRequiredView(source, R.id.iv_shoujiguzhang, "method 'onViewClicked'");
        viewIvShoujiguzhang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvDianchihuanxin = Utils.findRequiredView(source, R.id.iv_dianchihuanxin, "method 'onViewClicked'");
        viewIvDianchihuanxin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvBendishenghuo = Utils.findRequiredView(source, R.id.iv_bendishenghuo, "method 'onViewClicked'");
        viewIvBendishenghuo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvYiyuan = Utils.findRequiredView(source, R.id.iv_yiyuan, "method 'onViewClicked'");
        viewIvYiyuan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvYiqing = Utils.findRequiredView(source, R.id.iv_yiqing, "method 'onViewClicked'");
        viewIvYiqing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvFuzhuangxinhu = Utils.findRequiredView(source, R.id.iv_fuzhuangxinhu, "method 'onViewClicked'");
        viewIvFuzhuangxinhu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewLlWyNotifyTab = Utils.findRequiredView(source, R.id.ll_wyNotifyTab, "method 'onViewClicked'");
        viewLlWyNotifyTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvPingmuhuanxin = Utils.findRequiredView(source, R.id.iv_pingmuhuanxin, "method 'onViewClicked'");
        viewIvPingmuhuanxin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvDaojiafuwu = Utils.findRequiredView(source, R.id.iv_daojiafuwu, "method 'onViewClicked'");
        viewIvDaojiafuwu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvKuaidi = Utils.findRequiredView(source, R.id.iv_kuaidi, "method 'onViewClicked'");
        viewIvKuaidi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvBaozhangfuwu = Utils.findRequiredView(source, R.id.iv_baozhangfuwu, "method 'onViewClicked'");
        viewIvBaozhangfuwu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewIvHujiaowy = Utils.findRequiredView(source, R.id.iv_hujiaowy, "method 'onViewClicked'");
        viewIvHujiaowy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It nulls the fragment's view fields and detaches each listener, so
     * this binder holds no reference to the fragment or the views.
     */
    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, so the rest of the method can still
        // write into the fragment.
        MainHomeFragment target = this.target;
        // A null target means unbind already ran, and calling it twice is treated as an error
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mzBanner = null;
        target.llTitle = null;
        target.tvLoginHouse = null;
        target.rvWymodule = null;
        target.viewFlipper = null;

        // Listeners are removed before the references are dropped. The anonymous listeners hold
        // the fragment, so leaving them attached would keep it reachable for as long as the views
        // live.
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
        viewRlLoginHouse.setOnClickListener(null);
        viewRlLoginHouse = null;
        viewIvJiadianqingxi.setOnClickListener(null);
        viewIvJiadianqingxi = null;
        viewIvShoujiguzhang.setOnClickListener(null);
        viewIvShoujiguzhang = null;
        viewIvDianchihuanxin.setOnClickListener(null);
        viewIvDianchihuanxin = null;
        viewIvBendishenghuo.setOnClickListener(null);
        viewIvBendishenghuo = null;
        viewIvYiyuan.setOnClickListener(null);
        viewIvYiyuan = null;
        viewIvYiqing.setOnClickListener(null);
        viewIvYiqing = null;
        viewIvFuzhuangxinhu.setOnClickListener(null);
        viewIvFuzhuangxinhu = null;
        viewLlWyNotifyTab.setOnClickListener(null);
        viewLlWyNotifyTab = null;
        viewIvPingmuhuanxin.setOnClickListener(null);
        viewIvPingmuhuanxin = null;
        viewIvDaojiafuwu.setOnClickListener(null);
        viewIvDaojiafuwu = null;
        viewIvKuaidi.setOnClickListener(null);
        viewIvKuaidi = null;
        viewIvBaozhangfuwu.setOnClickListener(null);
        viewIvBaozhangfuwu = null;
        viewIvHujiaowy.setOnClickListener(null);
        viewIvHujiaowy = null;
    }
}
