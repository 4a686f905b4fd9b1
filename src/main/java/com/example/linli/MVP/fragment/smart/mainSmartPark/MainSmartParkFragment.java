/*
 * Shows a parking screen with two scrolling banners, one of plate numbers and one of day counts,
 * and three buttons that open parking activities. Each time the view is created it builds a
 * comma-joined list of distinct property-company URLs from the local home records and asks the
 * presenter for cloud cards, which come back through showCloudCardMains. A successful payment
 * event on the bus only sets isRefresh, so the next onResume or visibility change runs the query
 * again. Clicks are refused when no home is selected or the URL list is empty.
 */
package com.example.linli.MVP.fragment.smart.mainSmartPark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.smart.car.QueryRecord.QueryRecordActivity;
import com.example.linli.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.example.linli.MVP.activity.smart.car.vipCard.vipCardList.VipCardList;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.CarCloudCardResponse;
import com.example.linli.tools.LogUtils;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.popupwindow.AuthenticationPopups;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 停车
 */
public class MainSmartParkFragment extends BaseFragment<MainSmartParkContract.View, MainSmartParkPresenter>
		implements MainSmartParkContract.View {
	private static final String TAG="SmartParkFragment";
	/**
	 * isFragmentVisible holds the last visibility passed to onFragmentVisiableChange;
	 * isHaveCreatView becomes true once setUserVisibleHint runs with a view, so onViewCreated then
	 * no longer reports the first visibility itself.
	 */
	private boolean isFragmentVisible;
	private boolean isHaveCreatView;
	@BindView(R.id.tv_banner1)
	TextBannerView tvBanner1;
	@BindView(R.id.tv_banner2)
	TextBannerView tvBanner2;

	@BindView(R.id.ll_container_rechargeOnline)
	TextView ll_onlineRecharge;          //在线充值

	@BindView(R.id.ll_park_temporary)
	FrameLayout ll_parkTemporary;           //临时缴费

	@BindView(R.id.ll_parkRecord)
	TextView ll_parkRecord;                //停车记录查询
	private Activity mActivity;
	private View parentView;
	/**
	 * 物业公司查询列表
	 */
	private String wyHouseURL;        //用户所有的物业地址
	/**
	 * Set by chairRefresh on a successful payment and cleared right after the query in onResume or
	 * setUserVisibleHint, so one payment leads to one extra query.
	 */
	private boolean isRefresh=false;    //是否需要刷新

	public MainSmartParkFragment() {
		// Required empty public constructor
	}

	public static MainSmartParkFragment newInstance(String param1) {
		MainSmartParkFragment fragment = new MainSmartParkFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The context must be an Activity or this cast throws; mActivity is later used to build
		// the recharge Intent.
		mActivity=(Activity) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The inflated view is kept and reused when the view is recreated; a view can have only
		// one parent, so it is detached from any old container before being returned again.
		if(parentView==null){
			parentView = inflater.inflate(R.layout.fragment_main_hw_park, container, false);
		}
		ViewGroup parent =(ViewGroup)parentView.getParent();
		if (parent != null) {
			parent.removeView(parentView);
		}
		ButterKnife.bind(this, parentView);
		// Recomputed on every view creation, so changes in the local home records show up when the
		// view is rebuilt.
		getHouseWyUrl();

		//判断是否已经注册的认证
		if (!EventBus.getDefault().isRegistered(this)){
			// Guarded because onCreateView can run again on the same instance while it is still
			// registered, and EventBus throws on a second registration.
			EventBus.getDefault().register(this);
		}
		return parentView;
	}

	@Override
	public void onResume() {
		super.onResume();
		tvBanner1.startViewAnimator();
		tvBanner2.startViewAnimator();

		if (isRefresh){
			mPresenter.queryCloudCardMains();
			isRefresh=false;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		tvBanner1.stopViewAnimator();
		tvBanner2.stopViewAnimator();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread; it does not query at once, leaving that to the next resume or
	 * visibility change.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void chairRefresh(AppPayResultEvent resultEvent){
		if (resultEvent.isSuccess()){
			isRefresh=true;
		}
	}

	/**
	 * 获取所有的物业公司地址，用于查询物业智能排一类的信息
	 */
	private void getHouseWyUrl() {
		//1.获取所有的物业信息从本地数据库
		List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
		StringBuilder stringBuilder = new StringBuilder();
		List<String> wyUrlList=new ArrayList<>();
		for (UserHomeBean.DataBean homeBean : homeList) {
			String wyhouseUrl = homeBean.getWycompanyUrl();
			if (!TextUtils.isEmpty(wyhouseUrl)){
				if (!wyhouseUrl.endsWith("/")){
					wyhouseUrl=wyhouseUrl+"/";
				}
				if (!wyUrlList.contains(wyhouseUrl)) {
					stringBuilder.append(wyhouseUrl);
					stringBuilder.append(",");
					wyUrlList.add(wyhouseUrl);
				}
			}
		}
		LogUtils.e(TAG+"     WYHouseURL-stringBuilder"+stringBuilder.toString());
		// An empty result here makes onClick stop with a toast; otherwise it is passed to the
		// recharge screen unchanged.
		wyHouseURL = stringBuilder.toString();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initVarible();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (!isHaveCreatView && getUserVisibleHint()) {
			onFragmentVisiableChange(true);
			isFragmentVisible = true;
		}
		// Runs on every view creation whether or not the fragment is visible.
		mPresenter.queryCloudCardMains();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// This can be called before the view exists; returning early leaves isRefresh pending and
		// the visibility flags untouched.
		if (this.parentView == null) {
			return;
		}
		if (isRefresh){
			mPresenter.queryCloudCardMains();
			isRefresh=false;
		}
		isHaveCreatView = true;
		if (isVisibleToUser) {
			onFragmentVisiableChange(true);
			isFragmentVisible = true;
			return;
		}

		// A hide is reported only after a show was reported, so repeated false hints do not report
		// twice.
		if (isFragmentVisible) {
			onFragmentVisiableChange(false);
			isFragmentVisible = false;
		}
	}

	private void initVarible()
	{
		isFragmentVisible = false;
		isHaveCreatView = false;
	}

	/**
	 * 每次切换fragment时调用的方法
	 * @param isVisible
	 */
	private void onFragmentVisiableChange(boolean isVisible) {

	}


	private boolean checkIsVistor(){
		UserHomeBean.DataBean selectedHomeInfo = ORMUtils.getSelectedHomeInfo();
		// A user with no selected home counts as a visitor.
		if (selectedHomeInfo==null){
			return true;
		}else {
			return false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		hideProgressBar();
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initEvents() {

	}

	@Override
	protected MainSmartParkPresenter createPresenter() {
		// ClassName comes from the base fragment and is passed down to the model.
		return new MainSmartParkPresenter(ClassName);
	}

	/**
	 * 在线充值
	 * 临时缴费
	 * 停车记录查询
	 * @param v
	 */
	@OnClick({R.id.ll_container_rechargeOnline, R.id.ll_park_temporary, R.id.ll_parkRecord })
	public void onClick(View v) {
		//根据是否是游客判断跳转
		if(checkIsVistor()){
			// Visitors get the authentication popup instead of any navigation, before the URL
			// check is made.
			attestation();
			return ;
		}

		if (TextUtils.isEmpty(wyHouseURL)){
			ToastUtils.showShort("当前物业公司地址获取错误，请退出重新登陆");
			return;
		}
		switch (v.getId()) {
			case R.id.ll_park_temporary:
				startActivity(TempPayNewActivity.class);
				break;
			case R.id.ll_container_rechargeOnline:
				// Only the recharge button also checks the application-wide identity.
				if ("visitor".equals(BaseApplication.getIdentity())) {
					showErrorMsg("游客无法使用此功能");
				} else {
					// The comma-joined URL string is passed as one extra, including its trailing
					// comma.
					startActivity(new Intent(mActivity, VipCardList.class).putExtra("wyHouseURLArray",wyHouseURL));
				}
				break;
			case R.id.ll_parkRecord:
				startActivity(QueryRecordActivity.class);
				break;
			default:
				break;
		}
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void showCloudCardMains(List<CarCloudCardResponse.DataBean> msg) {
		// The two lists stay index-aligned: card i gives its plate at position i in the first
		// banner and, for example, days 30 gives "30天" at position i in the second.
		List<String> list1 = new ArrayList<>();
		List<String> list2 = new ArrayList<>();
		for (int i = 0; i < msg.size(); i++) {
			//展示现在的数据
			CarCloudCardResponse.DataBean dataBean = msg.get(i);
			String vehicleNo_1 = dataBean.getVehicleNo();//车牌
			list1.add(vehicleNo_1);
			int time_1 = dataBean.getDays();
			list2.add(time_1+"天");

		}
		tvBanner1.setDatas(list1);
		tvBanner2.setDatas(list2);

	}

	/**
	 * 资质获认证
	 */
	private void attestation() {
		AuthenticationPopups authenticationPopups = new AuthenticationPopups(getContext());
		authenticationPopups.setClippingEnabled(false);
		// Shown centred over the activity's decor view; with clipping disabled the popup may
		// extend past the screen edges.
		authenticationPopups.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

}
