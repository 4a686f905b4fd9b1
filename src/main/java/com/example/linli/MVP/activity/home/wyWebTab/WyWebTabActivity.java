/*
 * Tabbed screen with two pages. initViews fills a title list and a fragment list side by side,
 * gives both to a pager adapter, then links the TabLayout to the ViewPager so the tabs take their
 * labels from that adapter. The screen has no presenter logic: createPresenter returns an empty
 * anonymous BasePresenter.
 */
package com.example.linli.MVP.activity.home.wyWebTab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.linli.MVP.fragment.wyNotify.WyNotifyFragment;
import com.example.linli.R;
import com.example.linli.adapter.PagerHasTitleFragmentAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;
import com.example.linli.base.BaseView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业消息告知：物业通知和社区公告两页，每页是物业 H5 列表（WyNotifyFragment）
 */
public class WyWebTabActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_wy_web_tab);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // An empty presenter only to meet BaseActivity's generic contract.
        return new BasePresenter<BaseView>() {};
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("物业消息");

        // Both lists are matched by index: the ith title labels the ith fragment, so a new page
        // needs an entry in each.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // 地址尾部，WyNotifyFragment 会拼上物业根地址和用户参数
        titles.add("物业通知");
        fragments.add(WyNotifyFragment.newInstance("CrApp/notice.do?noticeType=1"));
        titles.add("社区公告");
        fragments.add(WyNotifyFragment.newInstance("CrApp/notice.do?noticeType=2"));

        ViewPager viewPager = findViewById(R.id.vp_wy_notify);
        viewPager.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        TabLayout tabLayout = findViewById(R.id.tab_wy_notify);
        // Called after setAdapter; the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initEvents() {
    }
}
