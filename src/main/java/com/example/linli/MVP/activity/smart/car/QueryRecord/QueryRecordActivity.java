/*
 * Hosts two record lists, payment and parking, in one container, and switches between them through
 * a two-tab TabLayout or two text buttons. Both ways of switching end in initPaymentFragment or
 * initParkFragment. These add the fragment under a tag the first time, hide every known fragment
 * and show the chosen one, all in one transaction. initViews looks up fragments already held by
 * the fragment manager by the same tags, so they are reused rather than added twice, and the
 * payment list is shown first.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.smart.car.QueryRecord.ParkRecordFrag.ParkRecordFragment;
import com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag.PaymentRecordFragment;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

public class QueryRecordActivity extends BaseActivity<QueryRecordContract.View, QueryRecordPresenter> implements QueryRecordContract.View{

    @BindView(R.id.tv_payment_records)
    TextView tvPaymentRecords;
    @BindView(R.id.tv_park_records)
    TextView tvParkRecords;
    @BindView(R.id.container)
    FrameLayout mFrameLayout;
    @BindView(R.id.records_park)
    TabLayout recordsPark;
    private FragmentManager mFragmentManager;
    /**
     * 1 while the payment list is shown and 2 while the parking list is shown; set on each switch.
     */
    private int mCurrentIndex = 1;
    private PaymentRecordFragment mPaymentFragment;
    private ParkRecordFragment mParkFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_query_record);
    }

    @Override
    protected QueryRecordPresenter createPresenter() {
        return new QueryRecordPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("查询记录");
        mFragmentManager = getSupportFragmentManager();
        // Uses the same tags the init methods add under, so after recreation the existing
        // fragments are found and the null checks skip adding duplicates.
        mPaymentFragment = (PaymentRecordFragment) mFragmentManager.findFragmentByTag("payment");
        mParkFragment = (ParkRecordFragment) mFragmentManager.findFragmentByTag("park");
        recordsPark.addTab(recordsPark.newTab().setText("缴费记录"));
        recordsPark.addTab(recordsPark.newTab().setText("停车记录"));
        // Attached after both tabs exist, because adding the first tab to an empty TabLayout
        // selects it and would otherwise fire onTabSelected during setup.
        recordsPark.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their text, so renaming the payment tab label means
                // changing this comparison too; any other tab opens the parking list.
                if (tab.getText().equals("缴费记录")) {
                    initPaymentFragment();
                } else {
                    initParkFragment();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shows the payment list on first display, since no tab event fires for it.
        initPaymentFragment();
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_payment_records, R.id.tv_park_records})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment_records:
                selectPattern(tvPaymentRecords, tvParkRecords);
                // The chosen button gets the left or right rounded green shape, while
                // selectPattern clears the other button's background.
                tvPaymentRecords.setBackground(getResources().getDrawable(R.drawable.shape_solid_green_radius4_doorleft));
                initPaymentFragment();
                break;
            case R.id.tv_park_records:
                selectPattern(tvParkRecords, tvPaymentRecords);
                tvParkRecords.setBackground(getResources().getDrawable(R.drawable.shape_solid_green_radius4_doorright));
                initParkFragment();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen text turns white, and the other button gets theme-green text and a transparent
     * background, which drops its rounded shape.
     */
    private void selectPattern(TextView tvSelect, TextView tvUnSelect) {
        tvSelect.setTextColor(getResources().getColor(R.color.white));
        tvUnSelect.setTextColor(getResources().getColor(R.color.themeGreen));
        tvUnSelect.setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    private void initPaymentFragment() {
        mCurrentIndex = 1;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mPaymentFragment == null) {
            mPaymentFragment = PaymentRecordFragment.newInstance("缴费记录");
            transaction.add(R.id.container, mPaymentFragment, "payment");
        }
        // Hiding every fragment before showing the target works even when the target was just
        // added in this transaction, because show is queued after hide.
        hideAllFragmens(transaction);
        transaction.show(mPaymentFragment);
        // Lets the switch commit even after the activity's state has been saved, though that
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void initParkFragment() {
        mCurrentIndex = 2;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mParkFragment == null) {
            mParkFragment = ParkRecordFragment.newInstance("停车记录");
            transaction.add(R.id.container, mParkFragment, "park");
        }
        hideAllFragmens(transaction);
        transaction.show(mParkFragment);
        transaction.commitAllowingStateLoss();

    }

    /**
     * Hides whichever of the two fragments exist; a null transaction does nothing.
     */
    public void hideAllFragmens(FragmentTransaction mTransaction) {
        if (mTransaction != null) {
            if (mPaymentFragment != null) {
                mTransaction.hide(mPaymentFragment);
            }

            if (mParkFragment != null) {
                mTransaction.hide(mParkFragment);
            }

        }
    }
}
