/*
 * Shows one of two record lists in a single container, picking the first from the QUERY_TYPE
 * intent extra and switching when either tab label is tapped. Each switch method creates its
 * fragment only on first use and adds it under a tag. In one transaction it then hides every
 * fragment created so far and shows its own, so a fragment and its state are reused rather than
 * rebuilt. initViews must set mFragmentManager before either switch method runs, because both
 * dereference it.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.smart.MyKeysPackage.OpenRecordsFrag.OpenRecordsFragment;
import com.example.linli.MVP.activity.smart.MyKeysPackage.ShareRecordsFrag.ShareRecordsFragment;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

public class QueryRecordActivity extends BaseActivity<QueryRecordContract.View, QueryRecordPresenter>
        implements QueryRecordContract.View {

    /**
     * Intent extra key: the value "open" selects the open-records list, and any other value
     * selects the share-records list.
     */
    public static final String QUERY_TYPE = "queryType";

    private FragmentManager mFragmentManager;
    @BindView(R.id.tv_open_records)
    TextView tvOpenRecords;
    @BindView(R.id.tv_share_records)
    TextView tvShareRecords;
    @BindView(R.id.container)
    FrameLayout mFrameLayout;

    private OpenRecordsFragment mOpenFragment;
    private ShareRecordsFragment mShareFragment;
    private OpenRecordsFragment mSuperOpenFragment;

    /**
     * Tab currently shown: 1 for open records, 2 for share records.
     */
    private int mCurrentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_my_keys_query_record);
    }

    @Override
    protected QueryRecordPresenter createPresenter() {
        return new QueryRecordPresenter(ClassName);
    }

    @Override
    protected void initViews() {

        super.setStatusbar(this);

        setLeftButtonImage(R.mipmap.ic_back_black);

        // Set once here, before initOpenFragment or initShareFragment is called below, since both
        // begin a transaction on it.
        if (mFragmentManager == null)
            mFragmentManager = getSupportFragmentManager();

        // The extra is compared by string content, so any value other than "open" falls through to
        // the share list.
        if (getIntent().getStringExtra(QUERY_TYPE).equals("open")) {
            setTopTitle("开门记录");
            initOpenFragment();
        } else {
            initShareFragment();
            setTopTitle("邀请记录");
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setRecordsList(SuperOpenRecordResponse list) {

    }

    /**
     * Restyles both labels so the pair works as a two-segment switch: the tapped label turns white
     * on a rounded green shape (left or right variant), and the other turns green on a transparent
     * background.
     */
    @OnClick({R.id.tv_open_records, R.id.tv_share_records})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_records:
                selectPattern(tvOpenRecords, tvShareRecords);
                tvOpenRecords.setBackground(getResources().getDrawable(R.drawable.shape_solid_green_radius4_doorleft));
                initOpenFragment();
                break;
            case R.id.tv_share_records:
                selectPattern(tvShareRecords, tvOpenRecords);
                tvShareRecords.setBackground(getResources().getDrawable(R.drawable.shape_solid_green_radius4_doorright));
                initShareFragment();
                break;
        }
    }

    /**
     * defaultTv is the selected label and tv the other one. Only tv's background is cleared here,
     * because each caller sets the selected label's background right after this call.
     */
    private void selectPattern(TextView defaultTv, TextView tv) {

        defaultTv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextColor(getResources().getColor(R.color.themeGreen));
        tv.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * The fragment is added only on the first call; later taps reuse the same instance. The add
     * and the hide/show steps share one transaction, so the lists never appear side by side.
     */
    private void initOpenFragment() {
        mCurrentIndex = 1;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mOpenFragment == null) {
            mOpenFragment = OpenRecordsFragment.newInstance("开门记录");
            fragmentTransaction.add(R.id.container, mOpenFragment, "open");
        }

        // This also hides mOpenFragment, but transaction operations run in order, so the show that
        // follows leaves it visible.
        hideAllFragmens(fragmentTransaction);

        // commitAllowingStateLoss still commits after the activity has saved its state; in that
        // case the switch may not survive a state restore.
        fragmentTransaction.show(mOpenFragment).commitAllowingStateLoss();
    }

    /**
     * Mirrors initOpenFragment for the share list, using index 2 and tag "share".
     */
    private void initShareFragment() {
        mCurrentIndex = 2;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mShareFragment == null) {
            mShareFragment = ShareRecordsFragment.newInstance("分享记录");
            fragmentTransaction.add(R.id.container, mShareFragment, "share");
        }

        hideAllFragmens(fragmentTransaction);

        fragmentTransaction.show(mShareFragment).commitAllowingStateLoss();
    }

    /**
     * The null checks cover fragments not yet created, since each one is created lazily. A null
     * transaction makes this a no-op.
     */
    public void hideAllFragmens(FragmentTransaction fragmentTransaction) {
        if (fragmentTransaction != null) {
            if (mOpenFragment != null) fragmentTransaction.hide(mOpenFragment);
            if (mShareFragment != null) fragmentTransaction.hide(mShareFragment);
            if (mSuperOpenFragment != null) fragmentTransaction.hide(mSuperOpenFragment);
        }
    }
}
