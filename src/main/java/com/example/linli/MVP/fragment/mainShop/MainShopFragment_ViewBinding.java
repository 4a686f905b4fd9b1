/*
 * Connects MainShopFragment to its inflated layout. The constructor looks up six views into the
 * fragment's fields and attaches click listeners to nine views, each forwarding to onViewClicked.
 * unbind reverses this by clearing those fields and detaching every listener. An instance works
 * once only: after unbind, target is null and a second call throws IllegalStateException.
 */
package com.example.linli.MVP.fragment.mainShop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainShopFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment being bound. unbind sets it to null, and that null marks the bindings
     * as cleared.
     */
    private MainShopFragment target;

    /**
     * Each clickable view is kept so unbind can remove its listener. The anonymous listeners
     * capture target, so leaving them attached would keep the fragment reachable from the views.
     */
    private View viewChannelXianshi;
    private View viewChannelPingou;
    private View viewChannelTejia;
    private View viewChannelPinpai;
    private View viewChannelZiying;
    private View viewChannelBitui;
    private View viewSearch;
    private View viewDaojiafuwu;
    private View viewBendishenghuo;

    /**
     * source is the root view inflated in onCreateView, and every lookup searches below it.
     */
    public MainShopFragment_ViewBinding(final MainShopFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type. A layout change that drops or retypes a view
        // therefore fails during binding.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_shop_item, "field 'tabLayout'", TabLayout.class);
        target.viewPagerShopItem = Utils.findRequiredViewAsType(source, R.id.view_pager_shop_item, "field 'viewPagerShopItem'", ViewPager.class);
        target.mSysStatusBar = Utils.findRequiredView(source, R.id.SysStatusBar, "field 'mSysStatusBar'");
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.rvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flashSale, "field 'rvFlashSale'", RecyclerView.class);
        target.rvBitui = Utils.findRequiredViewAsType(source, R.id.rv_bitui, "field 'rvBitui'", RecyclerView.class);
        // The description names the method instead of a field because this view is looked up only
        // to receive a click listener.
        viewChannelXianshi = Utils.findRequiredView(source, R.id.ll_channel_xianshi, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that follow each other very quickly, so a double
        // tap opens one screen rather than two.
        viewChannelXianshi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewChannelPingou = Utils.findRequiredView(source, R.id.ll_channel_pingou, "method 'onViewClicked'");
        viewChannelPingou.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewChannelTejia = Utils.findRequiredView(source, R.id.iv_channel_tejia, "method 'onViewClicked'");
        viewChannelTejia.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewChannelPinpai = Utils.findRequiredView(source, R.id.iv_channel_pinpai, "method 'onViewClicked'");
        viewChannelPinpai.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewChannelZiying = Utils.findRequiredView(source, R.id.iv_channel_ziying, "method 'onViewClicked'");
        viewChannelZiying.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewChannelBitui = Utils.findRequiredView(source, R.id.ll_channel_bitui, "method 'onViewClicked'");
        viewChannelBitui.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSearch = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewDaojiafuwu = Utils.findRequiredView(source, R.id.iv_daojiafuwu, "method 'onViewClicked'");
        viewDaojiafuwu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBendishenghuo = Utils.findRequiredView(source, R.id.iv_bendishenghuo, "method 'onViewClicked'");
        viewBendishenghuo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets target be cleared first while the fragment's fields are still reset
        // through it.
        MainShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the destroyed view hierarchy be collected even though the
        // fragment itself may outlive its view.
        target.tabLayout = null;
        target.viewPagerShopItem = null;
        target.mSysStatusBar = null;
        target.appbar = null;
        target.rvFlashSale = null;
        target.rvBitui = null;

        viewChannelXianshi.setOnClickListener(null);
        viewChannelXianshi = null;
        viewChannelPingou.setOnClickListener(null);
        viewChannelPingou = null;
        viewChannelTejia.setOnClickListener(null);
        viewChannelTejia = null;
        viewChannelPinpai.setOnClickListener(null);
        viewChannelPinpai = null;
        viewChannelZiying.setOnClickListener(null);
        viewChannelZiying = null;
        viewChannelBitui.setOnClickListener(null);
        viewChannelBitui = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewDaojiafuwu.setOnClickListener(null);
        viewDaojiafuwu = null;
        viewBendishenghuo.setOnClickListener(null);
        viewBendishenghuo = null;
    }
}
