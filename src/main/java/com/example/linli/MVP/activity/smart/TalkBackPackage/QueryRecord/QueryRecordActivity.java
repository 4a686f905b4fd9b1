/*
 * Screen that switches between a door-opening-records fragment and a call-records fragment inside
 * one container, and feeds the call-records fragment the room to show. initViews gets the fragment
 * manager and shows the call-records fragment. It then builds the room list from locally stored
 * homes, creates the house-picker popup and, one second later, passes the stored selected room to
 * the call-records fragment. The two tabs swap fragments by hide and show in one transaction, so
 * each fragment is created once and kept. Rooms chosen later arrive through selectHome and go
 * straight to the call-records fragment.
 */
package com.example.linli.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.smart.TalkBackPackage.CallRecordsFrag.CallRecordsFragment;
import com.example.linli.MVP.activity.smart.TalkBackPackage.OpenRecordsFrag.OpenRecordsFragment;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.TalkbackRoomBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.popupwindow.DouDuHousesPopup;

import java.util.ArrayList;
import java.util.List;

public class QueryRecordActivity extends BaseActivity<QueryRecordContract.View, QueryRecordPresenter> implements QueryRecordContract.View {
    @BindView(R.id.tv_open_records)
    TextView tvOpenRecords;
    @BindView(R.id.tv_call_records)
    TextView tvCallRecords;
    @BindView(R.id.container)
    FrameLayout mFrameLayout;
    private FragmentManager mFragmentManager;
    private OpenRecordsFragment mOpenFragment;
    private CallRecordsFragment mCallFragment;
    private DouDuHousesPopup popup;

    /**
     * 1 while the open-records fragment is shown and 2 while the call-records fragment is; the two
     * init methods set it.
     */
    private int mCurrentIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_talkback_query_record);
    }

    @Override
    protected QueryRecordPresenter createPresenter() {
        return new QueryRecordPresenter(ClassName);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("开门记录");
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        // This must run before getRoomList, because the delayed task there calls mCallFragment
        // without a null check.
        initCallFragment();
        getRoomList();
    }

    @Override
    public void onRightButtonClick(View view) {
        // The popup is built in getRoomList, so it is null only if that has not run yet.
        if (popup == null) {
            showErrorMsg("请联系物业认证房间");
        } else {
            // The popup is anchored to the window's top-right corner, 6 px in from the right and
            // pushed down by the button's height.
            popup.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 6, view.getHeight());
        }
    }

    @OnClick({R.id.tv_open_records, R.id.tv_call_records})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_records:
                selectPattern(tvOpenRecords, tvCallRecords);
                // selectPattern only clears the other tab's background. The chosen tab's rounded
                // green shape is set here: the left-end shape for this tab and the right-end shape
                // for the other.
                tvOpenRecords.setBackground(getResources().getDrawable(R.drawable.shape_solid_green_radius4_doorleft));
                initOpenFragment();
                break;
            case R.id.tv_call_records:
                selectPattern(tvCallRecords, tvOpenRecords);
                tvCallRecords.setBackground(getResources().getDrawable(R.drawable.shape_solid_green_radius4_doorright));
                initCallFragment();
                break;
        }
    }

    /**
     * Restyles the two-tab switch: start gets white text, and end gets theme-green text and a
     * transparent background.
     */
    private void selectPattern(TextView start, TextView end) {
        start.setTextColor(getResources().getColor(R.color.white));
        end.setTextColor(getResources().getColor(R.color.themeGreen));
        end.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    private void initOpenFragment() {
        mCurrentIndex = 1;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // The fragment is created with the stored selected home id and added under tag "open" only
        // on first use. Later taps reuse the same instance, so its state survives tab switches.
        if (mOpenFragment == null) {
            mOpenFragment = OpenRecordsFragment.newInstance(DDSP.getSelectDuoduHomeId());
            ft.add(R.id.container, mOpenFragment, "open");
        }
        // Hiding every existing fragment and then showing one in the same transaction leaves only
        // the chosen one visible.
        hideAllFragmens(ft);
        ft.show(mOpenFragment);
        // This does not throw if called after the activity state was saved, but such a change may
        // be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    private void initCallFragment() {
        mCurrentIndex = 2;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCallFragment == null) {
            mCallFragment = CallRecordsFragment.newInstance();
            ft.add(R.id.container, mCallFragment, "share");
        }
        hideAllFragmens(ft);
        ft.show(mCallFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有fragment
     */
    public void hideAllFragmens(FragmentTransaction ft) {
        // A null fragment has not been created or added yet, so it is skipped.
        if (ft != null) {
            if (mOpenFragment != null) {
                ft.hide(mOpenFragment);
            }
            if (mCallFragment != null) {
                ft.hide(mCallFragment);
            }
        }
    }

    List<TalkbackRoomBean> roomList = new ArrayList<>();

    @Override
    public void getRoomList() {
        List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
        // The list is rebuilt on each call, and every stored home becomes a room bean of type 1
        // that wraps it.
        roomList = new ArrayList<>();
        for (int i = 0; i < homeList.size(); i++) {
            TalkbackRoomBean bean = new TalkbackRoomBean();
            bean.setRoomType(1);
            bean.setZzwRoom(homeList.get(i));
            roomList.add(bean);
        }
        // An empty stored selection defaults to "0", the index of the first room, which the
        // delayed task below reads.
        if (TextUtils.isEmpty(DDSP.getSelectDuoduHomeId())) {
            DDSP.setSelectDuoduHomeId("0");
        }
        // The popup is built only once, with the list as it is at that moment.
        if (popup == null) {
            popup = new DouDuHousesPopup(this, roomList, this);
        }
        // The task is deferred by 1000 ms on the handler's looper. The stored id is used as a list
        // index: "0" picks the first room and "2" the third. With no rooms, nothing is passed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(DDSP.getSelectDuoduHomeId())) {
                    if (!roomList.isEmpty())
                        mCallFragment.setSelectRoomId(roomList.get(0));
                } else {
                    if (!roomList.isEmpty())
                        mCallFragment.setSelectRoomId(roomList.get(Integer.valueOf(DDSP.getSelectDuoduHomeId())));
                }
            }
        }, 1000);
    }

    /**
     * The handler is created when the activity is constructed, so it posts to the main thread's
     * looper, where the delayed task may touch the fragment.
     */
    Handler handler = new Handler();

    @Override
    public void selectHome(TalkbackRoomBean bean) {
        // The call is ignored until the call-records fragment exists.
        if (mCallFragment != null)
            mCallFragment.setSelectRoomId(bean);
    }
}
