/*
 * Drives a smart elevator screen where the user picks a unit, an elevator room, a boarding floor
 * and a destination floor, then calls the elevator and gets a page for it in a ViewPager. The four
 * pickers open a SmartElevatorSelectDialog, and each choice comes back through
 * onCancelContentSelect, whose state selects which field is filled. Choosing a unit asks the
 * presenter for elevator rooms, and the answer returns through getQueryJdLadderRoomByApp. A
 * matching EventBus event clears all pages three seconds later.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.linli.MVP.fragment.smart.mainSmartElevator.mlevatorList.ElevatorListFragment;
import com.example.linli.R;
import com.example.linli.adapter.SmartElevatorPagerAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.ElevatorListBean;
import com.example.linli.okhttp3.entity.bean.LadderRoomBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.ElevatorResponse;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.dialog.SmartElevatorSelectDialog;
import com.example.linli.view.popupwindow.SmartElevatorItemSelectPopup;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSmartElevatorFragment extends BaseFragment<MainSmartElevatorContract.View, MainSmartElevatorPresenter> implements MainSmartElevatorContract.View, SmartElevatorSelectDialog.OnCancelContentListener {

    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_housing_name)
    TextView tvHousingName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_ride_floor)
    TextView tvRideFloor;
    @BindView(R.id.tv_go_floor)
    TextView tvGoFloor;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_onekey_call)
    TextView tvOnekeyCall;
    @BindView(R.id.vp_elevator)
    ViewPager vpElevator;
    private SmartElevatorPagerAdapter adapter;

    /**
     * One entry per elevator page. State true marks a page for an elevator that was called; false
     * marks a page only previewed after picking an elevator.
     */
    private ArrayList<ElevatorResponse> data;
    /**
     * Current home; while it is null, the unit picker and the house switch only show a toast.
     */
    private UserHomeBean.DataBean homeData;
    /**
     * Elevator rooms of the chosen unit; it stays null until the query returns data, which blocks
     * the elevator picker.
     */
    private LadderRoomBean ladderRoomBean;
    /**
     * The elevator room in use; both floor pickers are built from it, and its id and name go into
     * the call.
     */
    private LadderRoomBean.DataBean elevatorData;
    private LadderRoomBean.DataBean.FloorListBean rideFloor;
    private LadderRoomBean.DataBean.FloorListBean goFloor;
    private View parentView;
    Handler handler = new Handler();
    /**
     * Posted on handler to empty all pages after a successful call event; onDestroy removes it, so
     * a pending run is dropped when the fragment is destroyed.
     */
    private Runnable task = new Runnable() {
        public void run() {
            data.clear();
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    };

    public static final String TYPE = "type";

    public static MainSmartElevatorFragment newInstance(String type) {
        MainSmartElevatorFragment fragment = new MainSmartElevatorFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_smart_stairs, container, false);
        ButterKnife.bind(this, parentView);
        // The isRegistered check keeps a repeated onCreateView from registering again, which
        // EventBus rejects with an exception; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(ElevatorListBean bean) {
        // Only an event whose message equals the fixed success text schedules clearing the pages
        // after 3000 ms; getMsg must not return null here.
        if (bean.getMsg().equals("呼梯成功")) {
            handler.postDelayed(task, 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(task);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        //init ViewPager
        data = new ArrayList<>();
        // The adapter receives the same list object, so pages change only when setData and
        // notifyDataSetChanged run after an edit.
        adapter = new SmartElevatorPagerAdapter(getChildFragmentManager(), data);
        vpElevator.setAdapter(adapter);
        vpElevator.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The guard skips callbacks for a position beyond the list, for example after the
                // pages were cleared.
                if (position >= data.size()) return;
                ElevatorResponse elevatorResponse = data.get(position);
                tvElevatorName.setText(elevatorResponse.getTitle());
                // The arrows follow the position: with three pages, position 0 shows only next, 1
                // shows both and 2 shows only previous; a single page hides both.
                if (position == 0) {
                    if (data.size() == 1) {
                        ivNext.setVisibility(View.GONE);
                        ivPrevious.setVisibility(View.GONE);
                    } else {
                        ivNext.setVisibility(View.VISIBLE);
                        ivPrevious.setVisibility(View.GONE);
                    }
                } else {
                    if (data.size() > position + 1) {
                        ivNext.setVisibility(View.VISIBLE);
                        ivPrevious.setVisibility(View.VISIBLE);
                    } else if (data.size() == position + 1) {
                        ivNext.setVisibility(View.GONE);
                        ivPrevious.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // homeData is read once here; later it changes only through the house switch popup.
        if (BaseApplication.getHomeDetailBean() != null) {
            homeData = BaseApplication.getHomeDetailBean();
            tvHousingName.setText(homeData.getHouseName());
        } else {
            tvHousingName.setText("暂无项目");
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected MainSmartElevatorPresenter createPresenter() {
        return new MainSmartElevatorPresenter(ClassName);
    }

    @OnClick({R.id.ll_unit, R.id.ll_ride_floor, R.id.ll_go_floor, R.id.ll_elevator, R.id.tv_change, R.id.tv_onekey_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_unit:
                if (homeData == null) {
                    ToastUtils.s(getContext(), "该功能只有认证用户才能使用");
                    return;
                }
                SmartElevatorSelectDialog.Builder dialog = new SmartElevatorSelectDialog.Builder(getContext(), 1, homeData);
                dialog.setListener(this);
                dialog.create().show();

                break;
            case R.id.ll_ride_floor:
                // Both floor pickers are built from elevatorData, so an elevator room must be
                // chosen first, otherwise a toast is shown.
                if (elevatorData == null) {
                    ToastUtils.s(getContext(), "请选择所在的电梯间");
                    return;
                }
                SmartElevatorSelectDialog.Builder dialog2 = new SmartElevatorSelectDialog.Builder(getContext(), 2, elevatorData);
                dialog2.setListener(this);
                dialog2.create().show();
                break;
            case R.id.ll_go_floor:
                if (elevatorData == null) {
                    ToastUtils.s(getContext(), "请选择所在的电梯间");
                    return;
                }
                SmartElevatorSelectDialog.Builder dialog3 = new SmartElevatorSelectDialog.Builder(getContext(), 4, elevatorData);
                dialog3.setListener(this);
                dialog3.create().show();
                break;
            case R.id.ll_elevator:
                // The elevator picker is built from the room list returned by the unit query, so a
                // unit must be chosen first.
                if (ladderRoomBean == null) {
                    ToastUtils.s(getContext(), "请选择需要乘坐的单元");
                    return;
                }
                SmartElevatorSelectDialog.Builder dialog4 = new SmartElevatorSelectDialog.Builder(getContext(), 3, ladderRoomBean);
                dialog4.setListener(this);
                dialog4.create().show();
                break;
            case R.id.tv_change:
                if (homeData == null) {
                    ToastUtils.s(getContext(), "该功能只有认证用户才能使用");
                    return;
                }
                // The popup lists houses for the current house id and dims the window to alpha 0.3
                // while open; its dismiss listener restores the window.
                SmartElevatorItemSelectPopup popup = new SmartElevatorItemSelectPopup(getContext(), homeData.getHouseId());
                popup.showAsDropDown(tvChange, 0, -10);
                lucencyBackground(getActivity());
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        cancelBackground(getActivity());
                    }
                });
                popup.setOnItemChildClickListener(new SmartElevatorItemSelectPopup.OnItemChildClickListener() {
                    @Override
                    public void OnItemChildClick(UserHomeBean.DataBean item) {
                        // Switching house resets unit, floors and elevator, both the texts and the
                        // fields, so a call cannot mix the new house with choices made for the old
                        // one.
                        homeData = item;
                        tvHousingName.setText(homeData.getHouseName());
                        tvUnit.setText("");
                        tvRideFloor.setText("");
                        tvGoFloor.setText("");
                        tvElevator.setText("");
                        goFloor = null;
                        rideFloor = null;
                        elevatorData = null;
                        ladderRoomBean = null;
                        popup.dismiss();
                    }
                });
                break;
            case R.id.tv_onekey_call:
                // All four texts must be filled. The floor texts are cleared whenever the unit,
                // the elevator or the house changes, so a filled text means that choice was made
                // after the latest change.
                if (tvUnit.getText().toString().isEmpty() | tvRideFloor.getText().toString().isEmpty() | tvGoFloor.getText().toString().isEmpty() | tvElevator.getText().toString().isEmpty()) {
                    ToastUtils.s(getContext(), "请完善乘梯信息！");
                    return;
                }
                // Equal boarding and destination floor names are rejected before any page changes.
                if (rideFloor.getFloorName().equals(goFloor.getFloorName())) {
                    ToastUtils.s(getContext(), "请选择不同的抵达楼层！");
                    return;
                }
                String elevatorName = tvElevator.getText().toString();
                // Pages whose title equals the chosen elevator are marked as called, before the
                // page itself is replaced below.
                for (int i = 0; i < data.size(); i++) {
                    if (elevatorName.equals(data.get(i).getTitle())) {
                        data.get(i).setState(true);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("ladderRoomId", elevatorData.getId());
                bundle.putString("strartingFloorName", rideFloor.getFloorName());
                bundle.putString("gotoFloorName", goFloor.getFloorName());
                bundle.putString("customerId", homeData.getCustomerId());
                // tvUnit joins the unit text, the boarding floor and the elevator name with no
                // separator; for example U2, 5F and A give U25FA.
                bundle.putString("tvUnit", tvUnit.getText().toString() + rideFloor.getFloorName() + elevatorName);
                ElevatorResponse elevatorResponse = new ElevatorResponse();
                elevatorResponse.setLadderRoomId(elevatorData.getId());
                elevatorResponse.setStrartingFloorName(rideFloor.getFloorName());
                elevatorResponse.setGotoFloorName(goFloor.getFloorName());
                elevatorResponse.setCustomerId(homeData.getCustomerId());
                // ElevatorListFragment gets both the plain call fields and the serialized
                // ElevatorResponse through the same bundle.
                bundle.putSerializable("ElevatorResponse", elevatorResponse);
                elevatorResponse.setFragment(ElevatorListFragment.newInstance(elevatorData.getLadderName(), bundle));
                elevatorResponse.setTitle(elevatorData.getLadderName());
                // The page with the same title is replaced by the called elevator's page, whose
                // fragment carries the call details; without such a page it is appended.
                elevatorResponse.setState(true);
                int calledIndex = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (elevatorName.equals(data.get(i).getTitle())) calledIndex = i;
                }
                if (calledIndex != -1) data.set(calledIndex, elevatorResponse);
                else data.add(elevatorResponse);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // With several pages, jump to the called page. With one page, the title and
                // arrows are set directly here.
                if (data.size() > 1) {
                    vpElevator.setCurrentItem(calledIndex != -1 ? calledIndex : data.size() - 1);
                } else if (data.size() == 1) {
                    tvElevatorName.setText(elevatorData.getLadderName());
                    ivNext.setVisibility(View.GONE);
                    ivPrevious.setVisibility(View.GONE);
                }
                break;

        }
    }


    /**
     * Dims the host window to 30 percent opacity behind it; cancelBackground must run afterwards
     * to restore full opacity, as the popup dismiss listener does.
     */
    public static void lucencyBackground(Activity mActivity) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    public static void cancelBackground(Activity mActivity) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void onCancelContentSelect(UserHomeBean.DataBean homeData, LadderRoomBean.DataBean elevatorData, LadderRoomBean.DataBean.FloorListBean floorData, String result, int state) {
        switch (state) {
            case 1:
                tvUnit.setText(result);
                tvRideFloor.setText("");
                tvGoFloor.setText("");
                tvElevator.setText("");
                // These ids come from the homeData parameter, not from the homeData field.
                String wycompanyId = homeData.getWycompanyId();
                String houseId = homeData.getHouseId();
                String unintIdId = homeData.getUnintId();
                StringBuilder builder = new StringBuilder();
                // propertyIds joins, with commas, the property id of every stored home that has
                // the same house id: homes p1 and p2 in house H give p1,p2, and no match gives an
                // empty string.
                List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
                for (int i = 0; i < homeList.size(); i++) {
                    if (homeList.get(i).getHouseId().equals(homeData.getHouseId())) {
                        if (homeList.get(i).getHouseId().equals(homeData.getHouseId())) {
                            if (builder.toString().equals("")) {//第一次添加，前面不加逗号，
                                builder.append(homeList.get(i).getPropertyId());
                            } else {                    //有了第一个id,第二个就要拼接逗号
                                builder.append(",");
                                builder.append(homeList.get(i).getPropertyId());
                            }
                        }
                    }
                }
                // The answer arrives in getQueryJdLadderRoomByApp, which replaces ladderRoomBean.
                mPresenter.setQueryJdLadderRoomByApp(wycompanyId, houseId, unintIdId, builder.toString());
                break;
            case 2:
                tvRideFloor.setText(result);
                rideFloor = floorData;
                break;
            case 3:
                tvElevator.setText(result);
                tvRideFloor.setText("");
                tvGoFloor.setText("");
                // Picking an elevator clears both floor texts, since the floors belong to the
                // room.
                this.elevatorData = elevatorData;
                boolean isPageSwitch = false;
                int changeIndex = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (result.equals(data.get(i).getTitle())) {
                        changeIndex = i;
                    }
                }
                // An elevator that already has a page is only shown; otherwise a preview page is
                // added.
                if (changeIndex != -1) {
                    vpElevator.setCurrentItem(changeIndex);
                } else {
                    // A preview is appended when there are no pages or the last page was called;
                    // if the last page is an uncalled preview, it is replaced instead. Example:
                    // pages A called and B preview, then picking C gives A and C.
                    if (data.isEmpty()) {
                        isPageSwitch = true;
                    } else {
                        isPageSwitch = data.get(data.size() - 1).isState();
                    }
                    if (!isPageSwitch) {
                        ElevatorResponse elevatorResponse = new ElevatorResponse();
                        elevatorResponse.setState(false);
                        elevatorResponse.setFragment(ElevatorListFragment.newInstance(result, new Bundle()));
                        elevatorResponse.setTitle(result);
                        data.remove(data.size() - 1);
                        data.add(elevatorResponse);
                    } else {
                        ElevatorResponse elevatorResponse = new ElevatorResponse();
                        elevatorResponse.setState(false);
                        elevatorResponse.setFragment(ElevatorListFragment.newInstance(result, new Bundle()));
                        elevatorResponse.setTitle(result);
                        data.add(elevatorResponse);
                    }

                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    // The new page is last, so with several pages the pager jumps to size minus
                    // one.
                    if (data.size() > 1) {
                        vpElevator.setCurrentItem(data.size() - 1);
                    } else if (data.size() == 1) {
                        ElevatorResponse elevatorResponseTitle = data.get(0);
                        tvElevatorName.setText(elevatorResponseTitle.getTitle());
                        ivNext.setVisibility(View.GONE);
                        ivPrevious.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                tvGoFloor.setText(result);
                this.goFloor = floorData;
                break;
        }


    }

    @Override
    public void getQueryJdLadderRoomByApp(LadderRoomBean ladderRoomBean) {

        // Null data clears the stored rooms, so the elevator picker refuses with a toast. Exactly
        // one room is picked automatically through state 3, whose branch uses neither of the null
        // arguments.
        if (ladderRoomBean.getData() != null) {
            this.ladderRoomBean = ladderRoomBean;
            if (ladderRoomBean.getData().size() == 1) {
                LadderRoomBean.DataBean dataBean = ladderRoomBean.getData().get(0);
                onCancelContentSelect(null, dataBean, null, dataBean.getLadderName(), 3);
            }
        } else {
            this.ladderRoomBean = null;
        }
    }
}
