/*
 * Builds the shop home page: a scrollable tab strip over seven category pages, a three-column
 * flash sale grid, a stacked bitui card list, and shortcut buttons to channel, search and service
 * screens. onCreateView binds the views, initViews then creates the adapters, and initEvents
 * attaches their click listeners, so that order must stay. Once the view exists, initData asks the
 * presenter for both data sets. The presenter returns them through setJdFlashSales and
 * setChannelBitui, which replace adapter contents.
 */
package com.example.linli.MVP.fragment.mainShop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.housekeeping.HousekeepingActivity;
import com.example.linli.MVP.activity.cos.local_Live.LocalLiveActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.shop.channel.ChannelActivity;
import com.example.linli.MVP.activity.shop.search.SearchActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.MVP.fragment.shopItem.ShopItemFragment;
import com.example.linli.R;
import com.example.linli.adapter.GridFlashSaleItemAdapter;
import com.example.linli.adapter.ListShopMainBituiAdapter;
import com.example.linli.adapter.PagerHasTitleFragmentAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.JdChannelItemResponse;
import com.example.linli.okhttp3.entity.responseBody.JdFlashSaleResponse;
import com.example.linli.view.DefineConfig;
import com.example.linli.view.DefineLeftLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页购物发现页
 */
public class MainShopFragment extends BaseFragment<MainShopContract.View, MainShopPresenter> implements MainShopContract.View {

    @BindView(R.id.SysStatusBar)
    View mSysStatusBar;

    @BindView(R.id.tab_shop_item)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_shop_item)
    ViewPager viewPagerShopItem;

    private List<Fragment> fragments;     // ViewPage所管理的Fragment
    private List<String> titles;          // ViewPage所管理的Fragment的标题

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    public static final String TYPE = "type";
    private View parentView;
    private int currentIndex;
    private Unbinder unbinder;

    @BindView(R.id.rv_flashSale)
    RecyclerView rvFlashSale;
    private GridFlashSaleItemAdapter flashSaleAdapter;

    @BindView(R.id.rv_bitui)
    RecyclerView rvBitui;
    private ListShopMainBituiAdapter bituiAdapter;

    /**
     * Keeps the type in the arguments Bundle, which, unlike a constructor field, is restored when
     * the system recreates the fragment.
     */
    public static MainShopFragment newInstance(String type) {
        MainShopFragment shopFragment = new MainShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        shopFragment.setArguments(bundle);
        return shopFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_shop, container, false);
        // Binding must come before initViews and initEvents, which dereference the bound
        // TabLayout, ViewPager and RecyclerViews. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, parentView);
        setStatusbar(parentView, getActivity());
        // initViews must run before initEvents because the click listeners go on adapters that
        // initViews creates; reversed, flashSaleAdapter would still be null.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after onCreateView has finished, so both adapters exist by the time
        // a presenter callback calls setJdFlashSales or setChannelBitui.
        initData();
    }

    @Override
    protected void initViews() {
        // tab标题可左右滑动
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // ViewPage所管理的Fragment的标题：有几个标题，就有几个fragment
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Each title is added next to its page, so index i of titles labels index i of fragments;
        // adding one without the other shifts every later tab. The seven pages differ only in the
        // string passed to ShopItemFragment.newInstance, "9" through "15".
        titles.add("数码家电");
        fragments.add(ShopItemFragment.newInstance("9"));
        titles.add("超市");
        fragments.add(ShopItemFragment.newInstance("10"));
        titles.add("母婴玩具");
        fragments.add(ShopItemFragment.newInstance("11"));
        titles.add("家具日用");
        fragments.add(ShopItemFragment.newInstance("12"));
        titles.add("美妆穿搭");
        fragments.add(ShopItemFragment.newInstance("13"));
        titles.add("医药保健");
        fragments.add(ShopItemFragment.newInstance("14"));
        titles.add("图书文具");
        fragments.add(ShopItemFragment.newInstance("15"));

        // getChildFragmentManager is used because the pages live inside this fragment, so their
        // lifecycle follows it rather than the host activity.
        PagerHasTitleFragmentAdapter adapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPagerShopItem.setAdapter(adapter);
        viewPagerShopItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // 将TabLayout与ViewPage关联起来
        tabLayout.setupWithViewPager(viewPagerShopItem);


        // Three columns match the size of 3 that the model requests, so the flash sale items fill
        // one row.
        rvFlashSale.setLayoutManager(new GridLayoutManager(getContext(), 3));
        flashSaleAdapter = new GridFlashSaleItemAdapter();
        rvFlashSale.setAdapter(flashSaleAdapter);

        // 补位堆叠卡片条目对齐
        DefineConfig config = new DefineConfig();
        // The stack count of 3 equals the pageSize of 3 that the model requests for the bitui
        // list.
        config.initialStackCount = 3;
        config.space = 45;
        config.scaleRatio = 0.2f;
        DefineLeftLayoutManager layoutManager = new DefineLeftLayoutManager(getContext(), config);
        rvBitui.setLayoutManager(layoutManager);
        bituiAdapter = new ListShopMainBituiAdapter();
        rvBitui.setAdapter(bituiAdapter);
    }

    @Override
    protected void initEvents() {
        // 秒杀的事件
        flashSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is ignored. Every flash sale item opens ChannelActivity
                // with ChannelType "2", the same bundle the ll_channel_xianshi button sends.
                Bundle bundle = new Bundle();
                bundle.putString("ChannelType", "2");
                startActivity(ChannelActivity.class, bundle);
            }
        });
        // 逼推的事件
        bituiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JdChannelItemResponse.DataBean dataBean = (JdChannelItemResponse.DataBean) adapter.getData().get(position);
                String materialUrl = dataBean.getMaterialUrl();
                if (!materialUrl.startsWith("http")) {
                    materialUrl = "https://" + materialUrl;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("wy_url", materialUrl);
                // 防止打开新的实例
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

    }

    private void initData() {
        // The two queries are independent, and each callback updates only its own adapter, so the
        // order in which they complete does not matter.
        mPresenter.queryFlashSale();
        mPresenter.queryChannelBitui();
    }

    @Override
    protected MainShopPresenter createPresenter() {
        // ClassName comes from the base class and reaches MainShopModel through the presenter;
        // false is the presenter's useCache flag.
        return new MainShopPresenter(ClassName, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated call harmless, since unbinding the same
        // bindings twice throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.ll_channel_xianshi, R.id.ll_channel_pingou, R.id.iv_channel_tejia, R.id.iv_channel_pinpai, R.id.iv_channel_ziying, R.id.ll_channel_bitui, R.id.ll_search, R.id.iv_daojiafuwu, R.id.iv_bendishenghuo})
    public void onViewClicked(View view) {
        // Search is handled apart because it opens SearchActivity with no bundle. Every other id
        // either sets a ChannelType and falls through to ChannelActivity, or returns inside the
        // switch.
        if (view.getId() == R.id.ll_search) {
            startActivity(SearchActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // For example, ll_channel_pingou puts ChannelType "3", breaks out, and reaches
            // startActivity with ChannelActivity. The daojiafuwu and bendishenghuo cases return
            // early and never get there.
            switch (view.getId()) {
                case R.id.ll_channel_pingou:
                    bundle.putString("ChannelType", "3");
                    break;
                case R.id.ll_channel_xianshi:
                    bundle.putString("ChannelType", "2");
                    break;
                case R.id.iv_channel_tejia:
                    bundle.putString("ChannelType", "8");
                    break;
                case R.id.iv_channel_pinpai:
                    bundle.putString("ChannelType", "5");
                    break;
                case R.id.iv_channel_ziying:
                    bundle.putString("ChannelType", "6");
                    break;
                case R.id.ll_channel_bitui:
                    bundle.putString("ChannelType", "7");
                    break;
                case R.id.iv_daojiafuwu:
                    // With no logged-in user, the login screen opens instead and the host activity
                    // finishes, so it is dropped from the back stack.
                    if (BaseApplication.getUser_2() == null) {
                        startActivity(LoginActivity.class);
                        getActivity().finish();
                        return;
                    }
                    startActivity(HousekeepingActivity.class);
                    return;
                case R.id.iv_bendishenghuo:
                    // This is the same login gate as the daojiafuwu case, leading to
                    // LocalLiveActivity instead.
                    if (BaseApplication.getUser_2() == null) {
                        startActivity(LoginActivity.class);
                        getActivity().finish();
                        return;
                    }
                    startActivity(LocalLiveActivity.class);
                    return;
            }
            startActivity(ChannelActivity.class, bundle);
        }
    }

    @Override
    public void setJdFlashSales(List<JdFlashSaleResponse.DataBean> flashSales) {
        // 设置秒杀商品
        if (flashSales == null || flashSales.isEmpty()) {
            // Null or empty results return early, so the grid keeps whatever it already shows
            // instead of being cleared.
            return;
        }
        flashSaleAdapter.setNewData(flashSales);
    }

    @Override
    public void setChannelBitui(JdChannelItemResponse response) {
        // 设置类目-逼推数据
        List<JdChannelItemResponse.DataBean> data = response.getData();
        // The presenter calls this only with a non-null parsed response whose state is true; null
        // or empty data keeps the cards already shown.
        if (data == null || data.isEmpty()) {
            return;
        }
        bituiAdapter.setNewData(data);
    }
}
