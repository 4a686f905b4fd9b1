/*
 * Hosts the user's orders as five tabs in a ViewPager linked to a TabLayout; each tab is an
 * OrderListNewFragment created with its own status argument. The tab to show comes from the
 * SHOW_NUM intent extra, both at creation and when a new intent reaches the running activity. The
 * activity listens on EventBus: a "finish" string closes it. A payment result either opens the
 * payment result screen and marks the lists for refresh on the next resume, or shows an error.
 */
package com.example.linli.MVP.activity.cos.order_type_new;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.linli.MVP.activity.cos.cosPayResult.CosPayResultActivity;
import com.example.linli.MVP.fragment.cos.order_list_new.OrderListNewFragment;
import com.example.linli.R;
import com.example.linli.adapter.PagerHasTitleFragmentAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTypeNewActivity extends BaseActivity<OrderTypeNewContract.View, OrderTypeNewPresenter>
        implements OrderTypeNewContract.View {

    /**
     * Intent extra holding the tab index to open; when it is missing, tab 0 opens.
     */
    public static final String SHOW_NUM = "show_num";

    @BindView(R.id.tab_order_type)
    TabLayout tabLayout;
    @BindView(R.id.vp_order_type)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Tab index from the latest intent, applied in initViews and again by handleIntent once the
     * pager exists.
     */
    private int toPos;

    /**
     * Set by a successful payment so that onResume reloads every tab once when the user comes
     * back.
     */
    boolean isRefrsh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_type);


        // The check avoids EventBus throwing on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理新Intent
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefrsh) {
            isRefrsh = false;
            // Every entry in fragments is an OrderListNewFragment, so the cast holds for all five
            // tabs.
            for (int i = 0; i < fragments.size(); i++) {
                OrderListNewFragment orderListFragment = (OrderListNewFragment) fragments.get(i);
                if (orderListFragment != null) {

                    orderListFragment.refreshOrdersList();
                }
            }

        }


    }

    private void handleIntent(Intent i) {
        if (i != null) {
            toPos = i.getIntExtra(SHOW_NUM, 0);
            // The pager may not be bound yet, in which case toPos is kept for initViews. ViewPager
            // clamps an out-of-range index, so SHOW_NUM 7 opens the last tab.
            if (viewPager != null) {
                viewPager.setCurrentItem(toPos);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Finish(String event) {

        // Any other string posted on EventBus is ignored here.
        if (event.equals("finish")) {
            finish();
        }
    }

    // 支付结果事件,成功时跳转到支付结果页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {

        if (appPayResultEvent.isSuccess()) {
            isRefrsh = true;
            startSuccessPage(appPayResultEvent.isSuccess(), appPayResultEvent.getRecordId(), appPayResultEvent.getMoney());

        }else {
            showErrorMsg(  appPayResultEvent.getState());
        }

    }


    private void startSuccessPage(boolean isSuccess, String orderNo, String money) {
        // Posts an empty DataBean to EventBus before opening the result page, so subscribers to
        // that type are notified.
        EventBus.getDefault().post(new CosOrderListResponse.DataBean());


        Bundle mBundle = new Bundle();
        mBundle.putBoolean("pay_result", isSuccess);
        mBundle.putString("money", money);
        // The record id from the payment event travels under the key recordId.
        mBundle.putString("recordId", orderNo);
        startActivity(CosPayResultActivity.class, mBundle);
    }

    @Override
    protected OrderTypeNewPresenter createPresenter() {
        return new OrderTypeNewPresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的订单");
        setLeftButtonImage(R.mipmap.ic_back_black);

        fragments = new ArrayList<>();
        // The adapter matches fragments and titles by position, so the two lists must keep the
        // same order and length.
        fragments.add(OrderListNewFragment.newInstance(""));
        fragments.add(OrderListNewFragment.newInstance("0"));
        fragments.add(OrderListNewFragment.newInstance("3"));
        fragments.add(OrderListNewFragment.newInstance("2"));
        fragments.add(OrderListNewFragment.newInstance("4"));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待收货");
        titles.add("待服务");
        titles.add("待评价");

        PagerHasTitleFragmentAdapter adapter = new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        // Linking the tabs after setting the adapter gives each tab its title from the adapter.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(toPos);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}
