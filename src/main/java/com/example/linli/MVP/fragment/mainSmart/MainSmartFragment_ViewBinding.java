/*
 * Looks up the fragment's tab bar, pager and status-bar view in the inflated layout and writes
 * them into its fields, then clears those fields again on unbind. ButterKnife.bind creates this
 * object, and it is the Unbinder kept as mUnbinder. unbind works only once.
 */
package com.example.linli.MVP.fragment.mainSmart;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.google.android.material.tabs.TabLayout;

public class MainSmartFragment_ViewBinding implements Unbinder {
    private MainSmartFragment target;

    public MainSmartFragment_ViewBinding(MainSmartFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type; the quoted
        // field name goes into that error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main_hw, "field 'tabLayout'", TabLayout.class);
        target.viewPagerMainHw = Utils.findRequiredViewAsType(source, R.id.view_pager_main_hw, "field 'viewPagerMainHw'", ViewPager.class);
        // Typed only as View, so no type check applies here.
        target.mSysStatusBar = Utils.findRequiredView(source, R.id.SysStatusBar, "field 'mSysStatusBar'");
    }

    @Override
    public void unbind() {
        MainSmartFragment target = this.target;
        // Clearing target first makes any later unbind fail here instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPagerMainHw = null;
        target.mSysStatusBar = null;
    }
}
