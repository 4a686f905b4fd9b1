/*
 * Builds a tab bar over a ViewPager of five child fragments, each with a fixed title. onCreateView
 * inflates the layout, binds views through ButterKnife and applies the base class's status-bar
 * handling to the root. It then runs initViews, which fills the pager and links the tabs to it.
 * The presenter comes from createPresenter with hasDialog false and carries no requests.
 * onDestroyView releases the view bindings once.
 */
package com.example.linli.MVP.fragment.mainSmart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.linli.MVP.fragment.smart.mainSmartDoor.MainSmartDoorNewFragment;
import com.example.linli.MVP.fragment.smart.mainSmartElevator.MainSmartElevatorFragment;
import com.example.linli.MVP.fragment.smart.mainSmartMonitoring.MainSmartMonitoringNewFragment;
import com.example.linli.MVP.fragment.smart.mainSmartPark.MainSmartParkFragment;
import com.example.linli.MVP.fragment.smart.mainSmartTalkback.MainSmartTalkBackFragment;
import com.example.linli.R;
import com.example.linli.adapter.PagerHasTitleFragmentAdapter;
import com.example.linli.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainSmartFragment extends BaseFragment<MainSmartContract.View, MainSmartPresenter> implements MainSmartContract.View {
    /**
     * Argument key under which newInstance stores the given type string.
     */
    public static final String TYPE = "type";

    @BindView(R.id.tab_main_hw)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_main_hw)
    ViewPager viewPagerMainHw;
    @BindView(R.id.SysStatusBar)
    View mSysStatusBar;

    /**
     * Inflated root, kept so onCreateView can return it after binding and setup.
     */
    private View parentView;
    /**
     * Handle returned by ButterKnife.bind; it is set to null after unbinding so a repeated
     * onDestroyView does not unbind twice.
     */
    private Unbinder mUnbinder;
    /**
     * Page fragments, rebuilt on every initViews call; a fragment's list index is its tab
     * position.
     */
    private List<Fragment> fragments;
    private List<String> titles;


    /**
     * Factory that attaches the type string as a fragment argument, which the framework keeps when
     * it recreates the fragment, unlike constructor parameters.
     */
    public static MainSmartFragment newInstance(String type) {
        MainSmartFragment fragment = new MainSmartFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_smart, container, false);
        // Binding has to come before initViews, which uses viewPagerMainHw and tabLayout; without
        // it those fields would still be null.
        mUnbinder = ButterKnife.bind(this, parentView);
        setStatusbar(parentView, getActivity());
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        // Each page is created with an empty type string.
        fragments.add(MainSmartTalkBackFragment.newInstance(""));
        fragments.add(MainSmartElevatorFragment.newInstance(""));
        fragments.add(MainSmartMonitoringNewFragment.newInstance(""));
        fragments.add(MainSmartParkFragment.newInstance(""));
        fragments.add(MainSmartDoorNewFragment.newInstance(""));

        // Each title sits at the same index as the fragment it labels, so a page added above needs
        // its title added here at the same position.
        titles = new ArrayList<>();
        titles.add("云门禁");
        titles.add("呼梯");
        titles.add("云监控");
        titles.add("云停车");
        titles.add("门禁钥匙");

        // The child fragment manager makes the pages children of this fragment, so they are saved,
        // restored and destroyed along with it.
        PagerHasTitleFragmentAdapter adapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPagerMainHw.setAdapter(adapter);
        viewPagerMainHw.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after setAdapter so TabLayout can build one tab per page from the adapter's titles;
        // it also keeps tab selection and page swipes in step.
        tabLayout.setupWithViewPager(viewPagerMainHw);

    }

    @Override
    protected MainSmartPresenter createPresenter() {
        // ClassName comes from the base fragment; false is passed on to BasePresenter as
        // hasDialog.
        return new MainSmartPresenter(ClassName, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset both matter, because MainSmartFragment_ViewBinding.unbind
        // throws IllegalStateException if it is called a second time.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    protected void initEvents() {
    }
}
