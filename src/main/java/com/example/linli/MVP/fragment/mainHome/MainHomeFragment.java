/*
 * Drives the home tab. It shows the selected house, a fixed image banner, four property-service
 * tiles and a flipping strip of property messages, plus shortcut buttons that open other screens
 * or web pages. Requests go through the presenter (dynamic config, house list, messages, property
 * phone, visitor check), and results return through the View callbacks implemented here. The
 * selected house lives in BaseApplication as a shared bean, while oldHomeID holds the id this
 * fragment last treated as current. onHiddenChanged and the house popup compare those two values
 * to decide whether to reload or to announce a switch. Many actions need a logged-in user; without
 * one they open the login page and finish the host activity.
 */
package com.example.linli.MVP.fragment.mainHome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.cos.housekeeping.HousekeepingActivity;
import com.example.linli.MVP.activity.cos.local_Live.LocalLiveActivity;
import com.example.linli.MVP.activity.home.expressage.expressageHome.ExpressageHomeActivity;
import com.example.linli.MVP.activity.home.lifeServiceTypeList.LifeServiceTypeListActivity;
import com.example.linli.MVP.activity.home.wyWebTab.WyWebTabActivity;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.ImageAdapter;
import com.example.linli.adapter.ListMainHomeTypeAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.CallPropertyResultBean;
import com.example.linli.okhttp3.entity.bean.MainHomeTypeBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.eventbus.SelectHomeEvent;
import com.example.linli.okhttp3.entity.responseBody.JdWyMessageResponse;
import com.example.linli.tools.AppTools;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.dialog.CallPropertyDialog;
import com.example.linli.view.popupwindow.MainHomeHousesPopup;
import com.saeed.infiniteflow.lib.OverlapSliderTransformer;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainHomeFragment extends BaseFragment<MainHomeContract.View, MainHomePresenter> implements MainHomeContract.View {
    /**
     * Filled in initViews with three bundled slider images.
     */
    @BindView(R.id.mzBanner)
    Banner mzBanner;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_login_house)
    TextView tvLoginHouse;
    @BindView(R.id.rv_wymodule)
    RecyclerView rvWymodule;
    /**
     * Backs the four-tile service grid; a tile's index in typeBeans is the position switched on in
     * the click handler.
     */
    private ListMainHomeTypeAdapter typeAdapter;
    List<MainHomeTypeBean> typeBeans = new ArrayList<>();

    /**
     * Argument key under which newInstance stores the business type string.
     */
    public static final String TYPE = "type";
    /**
     * Created on the first house-chooser tap and reused afterwards, so its dismiss listener is
     * registered only once.
     */
    private MainHomeHousesPopup housesPopup;


    /**
     * Host activity captured in onAttach; passed to the popup and to AppTools.setWindowAttributes.
     */
    private Activity mActivity;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Id of the house last treated as selected here. It is compared with the persisted selection
     * in onHiddenChanged and with the popup's pick on dismiss, so a reload or a SelectHomeEvent
     * happens only when the id really changes.
     */
    private String oldHomeID;


    /**
     * 静态工厂方法，用业务类型type初始化fragment的参数，
     * 然后返回新的fragment到调用者
     */
    public static MainHomeFragment newInstance(String type) {
        // The type goes into the arguments Bundle, not a field, so it survives the system
        // recreating the fragment.
        MainHomeFragment fragment = new MainHomeFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible again; hiding does nothing beyond the super
        // call.
        if (!hidden) {
            // On the first show the data loaded by initViews is still current, so that call only
            // clears isFirst.
            if (!isFirst) {
                String selectHomeId = DDSP.getSelectHomeId();

                // A null or empty oldHomeID counts as a change. The id is stored before the login
                // check, so when nobody is logged in the next show takes the local branch instead.
                if (TextUtils.isEmpty(oldHomeID) || !oldHomeID.equals(selectHomeId)) {
                    oldHomeID = selectHomeId;

                    if (null == BaseApplication.getUser_2()) return;

                    //查询业主绑定房间信息
                    mPresenter.findHome();
                } else {
                    // Same house as before, so the header is rebuilt without a request;
                    // setHomeList ignores its list and re-reads the house held by BaseApplication.
                    setHomeList(ORMUtils.getHomeList());
                    // No selected house at all means none is bound, so the prompt is shown and the
                    // stored houses are cleared.
                    if (null == BaseApplication.getHomeDetailBean()) {
                        this.userHouseInfoEmpty();
                    }
                }



            } else {
                isFirst = false;
            }
        }
    }

    private View parentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_home, container, false);
        ButterKnife.bind(this, parentView);
        // Seeds oldHomeID from the persisted selection so the first re-show does not treat the
        // current house as new.
        if (!TextUtils.isEmpty(DDSP.getSelectHomeId())) {
            oldHomeID = DDSP.getSelectHomeId();
        }

        setStatusbar(parentView, getActivity());

        // initViews uses the views bound just above, so it must come after ButterKnife.bind.
        initViews();
        initEvents();


        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flipping stops in onStop and restarts here, so the message strip animates only while the
        // fragment is in the foreground.
        viewFlipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewFlipper.stopFlipping();
    }

    @Override
    protected MainHomePresenter createPresenter() {
        return new MainHomePresenter(ClassName, false);
    }

    /**
     * Cleared by the first onHiddenChanged(false); see that method.
     */
    boolean isFirst = true;

    @Override
    protected void initViews() {
        // Must run before setHomeBean below, which calls typeAdapter.setTitle and needs the
        // adapter to exist.
        initTypeRecyclerview();

        //设置指示器
        IndicatorView indicatorView = new IndicatorView(getContext())
                .setIndicatorColor(getResources().getColor(R.color.color_ee))
                .setIndicatorSelectorColor(Color.RED);

        // Banner content is three bundled images, not server data.
        ImageAdapter imageAdapter = new ImageAdapter();
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.index_slider1);
        data.add(R.mipmap.index_slider2);
        data.add(R.mipmap.index_slider3);

        imageAdapter.setNewData(data);


        // Uses an 800 ms page scroll, a 40 dp margin on one side only and an overlapping slide
        // effect that follows the pager's orientation.
        mzBanner.setIndicator(indicatorView)
                .setPagerScrollDuration(800)
                .setPageMargin(SizeUtils.dp2px(40), 0)
                .addPageTransformer(new OverlapSliderTransformer(mzBanner.getViewPager2().getOrientation(), 0.25f, 0f, 1f, 0f))
                .setAdapter(imageAdapter);


        //fragment首次进来直接显示首页界面
        if (null != BaseApplication.getUser_2()) {
            // A logged-in user sees the cached selected house at once and then visitor messages
            // are requested; the dynamic config is requested on every path.
            UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
            if (null != dataBean) {
                this.setHomeBean(dataBean);
                this.getDynamicConfig("");
            } else {
                this.getDynamicConfig("");
            }
            //查询业主[来访]信息列表
            mPresenter.queryjdAppUserMessage();
        } else {
            this.getDynamicConfig("");
        }

    }

    /**
     * 请求动态配置（类型1、2、3）
     *
     * @param homeId 未使用
     */
    private void getDynamicConfig(String homeId) {
        // Sends three separate requests, one each for types "1", "2" and "3". homeId is ignored,
        // so the config does not depend on the selected house.
        mPresenter.dynamicConfig("1", "");

        mPresenter.dynamicConfig("2", "");

        mPresenter.dynamicConfig("3", "");
    }

    //设置状态栏
    @Override
    public void setStatusbar(View rootView, Activity activity) {

        // Only from API 19 (KitKat) on; below that the placeholder keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = rootView.findViewById(R.id.SysStatusBar);
            view.setBackgroundColor(getResources().getColor(R.color.themeColor));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            //获取到状态栏的高度
            params.height = this.getStatusHeight(activity);
            //把状态栏的高度设置给顶部的占位View
            view.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void initEvents() {


    }

    /**
     * 设置item
     */
    public void initTypeRecyclerview() {
        // Cleared first so a second call does not duplicate the four tiles.
        typeBeans.clear();
        typeBeans.add(new MainHomeTypeBean(R.mipmap.main_home_feiyong, "费用查缴"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.main_home_fangke, "访客邀约"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.main_home_baoxiu, "报事报修"));
        typeBeans.add(new MainHomeTypeBean(R.mipmap.main_home_tousu, "投诉举报"));
        // Four columns for four tiles gives a single row.
        rvWymodule.setLayoutManager(new GridLayoutManager(getContext(), 4));
        //关闭recyclerView的嵌套滑动
        rvWymodule.setNestedScrollingEnabled(false);
        //设置适配器
        typeAdapter = new ListMainHomeTypeAdapter(typeBeans);
        rvWymodule.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Stays empty for position 1 (visitor invite), which calls the presenter instead,
                // so the page-opening block below is skipped.
                String moduleUrl = "";
                String rightUrl = "";
                String rightTitleString = "";

                UserBean userBean = BaseApplication.getUser_2();
                // Without a user, the login page opens and the host activity is finished.
                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    UserHomeBean.DataBean homeBean = BaseApplication.getHomeDetailBean();
                    // A logged-in user without a selected house only gets a message.
                    if (null != homeBean) {
                        String wyUrl = BaseApplication.getWyUrl();

                        // Each URL is wyUrl plus a path, the user id, the phone and the house's
                        // propertyId. moduleType picks the page: position 0 gives 3, position 2
                        // gives 2 and position 3 gives 1. Positions 2 and 3 also build the same
                        // service-record URL for the page's right-hand button. Any other position
                        // leaves moduleUrl empty.
                        switch (position) {
                            case 0:
                                //费用查缴(moduleType=3)
                                moduleUrl = wyUrl + "CrApp/index.do?userId=" + userBean.getUserId() +
                                        "&phone=" + userBean.getPhone() +
                                        "&propertyId=" + homeBean.getPropertyId() +
                                        "&moduleType=3" +
                                        "&typeForH5=Android";
                                break;
                            case 1:
                                //访客邀约
                                mPresenter.checkVisiter();
                                break;
                            case 2:
                                //报事报修（moduleType=2）
                                moduleUrl = wyUrl + "CrApp/index.do?userId=" + userBean.getUserId() +
                                        "&phone=" + userBean.getPhone() +
                                        "&propertyId=" + homeBean.getPropertyId() +
                                        "&moduleType=2" +
                                        "&typeForH5=Android";

                                //报事报修服务记录
                                rightUrl = wyUrl + "cr/app/service/serviceIndex.do?appUserId=" + userBean.getUserId() +
                                        "&pid=" + homeBean.getPropertyId() +
                                        "&typeForH5=Android" +
                                        "&phone=" + userBean.getPhone() +
                                        "&isWxOrApp=2";
                                rightTitleString = "服务记录";
                                break;
                            case 3:
                                //投诉举报(moduleType=1)
                                moduleUrl = wyUrl + "CrApp/index.do?userId=" + userBean.getUserId() +
                                        "&phone=" + userBean.getPhone() +
                                        "&propertyId=" + homeBean.getPropertyId() +
                                        "&moduleType=1" +
                                        "&typeForH5=Android";

                                //投诉举报记录
                                rightUrl = wyUrl + "cr/app/service/serviceIndex.do?appUserId=" + userBean.getUserId() +
                                        "&pid=" + homeBean.getPropertyId() +
                                        "&typeForH5=Android" +
                                        "&phone=" + userBean.getPhone() +
                                        "&isWxOrApp=2";
                                rightTitleString = "服务记录";
                                break;
                        }
                        // For example, tapping position 2 opens WebWYActivity with wy_url ending
                        // in "&moduleType=2&typeForH5=Android&appType=LLJ&appVersionName="
                        // followed by the app version name. It also sets url_right_title to the
                        // service-record page and right_title to "服务记录".
                        if (!TextUtils.isEmpty(moduleUrl)) {
                            moduleUrl = moduleUrl + "&appType=LLJ&appVersionName="+ AppUtils.getAppVersionName();
                            Intent intent = new Intent(getActivity(), WebWYActivity.class);
                            intent.putExtra("wy_url", moduleUrl);
                            //设置内容右侧文字模块
                            if (!TextUtils.isEmpty(rightUrl)) {
                                intent.putExtra("url_right_title", rightUrl);
                                intent.putExtra("right_title", rightTitleString);
                            }
                            // SINGLE_TOP keeps a repeated tap from stacking a second copy when
                            // that activity is already on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);

                        }
                    } else {
                        showMsg("请联系物业认证房间");
                    }
                }
            }
        });
    }


    /**
     * 我的钥匙共享界面
     */
    @Override
    public void startMyKeyShare() {
        startActivity(MyKeysShareActivity.class);
    }

    /**
     * 现在用户没有绑定房间，设置默认布局
     */
    @Override
    public void userHouseInfoEmpty() {
        // Besides showing the prompt, every locally stored house row is deleted.
        tvLoginHouse.setText("请认证房间");
        ORMUtils.getInstance().deleteAll(UserHomeBean.DataBean.class);
    }

    /**
     * HTTP：查询业主绑定房间信息返回.设置房间列表
     */
    @Override
    public void setHomeList(List<UserHomeBean.DataBean> home) {
        //把选中的房间信息显示，加载布局
        this.setHomeBean(null);
    }

    /**
     * HTTP：查询业主绑定房间信息返回.设置选中的房间信息
     */
    @Override
    public void setHomeBean(UserHomeBean.DataBean dataBean) {
        // A null argument, as passed by setHomeList, falls back to the house BaseApplication
        // already holds; if that is null too, nothing changes.
        if (null == dataBean) {
            dataBean = BaseApplication.getHomeDetailBean();
        }

        if (null != dataBean) {
            // Writing the bean back makes it the shared selection that the tiles, the property
            // call and the notice tab read later.
            BaseApplication.setHomeDetailBean(dataBean);
            String houseName = dataBean.getHouseName();

            tvLoginHouse.setText(houseName);
            // Passes the house's getBiaoshi value to the tile adapter.
            typeAdapter.setTitle(dataBean.getBiaoshi());

        }
    }


    //物业消息
    @Override
    public void showJdWyMessageResponse(List<JdWyMessageResponse.DataBean> data) {
        // Null or empty input leaves the strip as it is.
        if (null == data || data.isEmpty()) {
            return;
        }
        // title receives each message's text, in order.
        List<String> title = new ArrayList<>();
        List<String> content = new ArrayList<>();
        for (int i = 0; i < data.size(); ) {
            title.add(data.get(i).getContent());
            i++;
            if (i == data.size()) {
                content.add(data.get(0).getContent());
            } else {
                content.add(data.get(i).getContent());
            }
        }

        viewFlipper.clearFocus();

        //每个条目显示两条消息
        for (int i = 0; i < title.size(); i++) {

            // i is advanced inside the body as well as by the loop, so each page takes two
            // consecutive messages. With an odd count, the last page pairs the final message with
            // the first. For example, A, B, C give pages (A, B) and (C, A), and a single message A
            // gives (A, A).
            View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_item, null);
            TextView tv_show = view.findViewById(R.id.tv_show);
            TextView tv_showTwo = view.findViewById(R.id.tv_showTwo);
            tv_show.setText(title.get(i));
            i++;
            if (title.size() == i) {
                tv_showTwo.setText(title.get(0));

            } else {

                tv_showTwo.setText(title.get(i));
            }
            viewFlipper.addView(view);
        }

        // Pages slide in with come_in and out with go_out, changing every 3000 ms once flipping
        // starts.
        viewFlipper.setInAnimation(getContext(), R.anim.come_in);
        viewFlipper.setOutAnimation(getContext(), R.anim.go_out);
        //  设置自动翻页间隔时间
        viewFlipper.setFlipInterval(3000);
        //开始自动翻页
        viewFlipper.startFlipping();
    }

    /**
     * 拨打物业电话
     */
    @Override
    public void showCallPropertyResult(CallPropertyResultBean.DataBean callPropertyResultBean) {
        // pMobile feeds the dialog's property phone and hMobile its keeper phone.
        String propertyPhone = callPropertyResultBean.getpMobile();
        String keeperPhone = callPropertyResultBean.gethMobile();

        // The dialog opens when at least one number is set; the other may be empty.
        if (TextUtils.isEmpty(propertyPhone) && TextUtils.isEmpty(keeperPhone)) {
            ToastUtils.showShort("物业暂未设置");
            return;
        }

        new CallPropertyDialog.Builder(getContext())
                .setPropertyPhone(propertyPhone)
                .setKeeperPhone(keeperPhone)
                .create()
                .show();
    }

    /**
     * click
     */
    @OnClick({R.id.iv_scan, R.id.rl_login_house, R.id.iv_jiadianqingxi, R.id.iv_shoujiguzhang, R.id.iv_dianchihuanxin,
            R.id.iv_bendishenghuo, R.id.iv_yiyuan, R.id.iv_yiqing, R.id.iv_fuzhuangxinhu, R.id.ll_wyNotifyTab,
            R.id.iv_pingmuhuanxin, R.id.iv_daojiafuwu, R.id.iv_kuaidi, R.id.iv_baozhangfuwu, R.id.iv_hujiaowy})
    public void onViewClicked(View view) {
        // Set only by the two web shortcuts and opened in WebActivity after the switch.
        String moduleUrl = "";

        UserBean userBean = BaseApplication.getUser_2();
        // Only the life-service cases use this bundle, each passing a type code from "0" to "5" to
        // LifeServiceTypeListActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Scanning, the life-service shortcuts and the two web pages need no login.
            case R.id.iv_scan:
                startActivity(ScanActivity.class);
                break;
            case R.id.rl_login_house:

                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    // With no locally stored houses, the house list is queried instead of opening
                    // an empty chooser.
                    List<UserHomeBean.DataBean> homeList = ORMUtils.getHomeList();
                    if (homeList.size() == 0) {
                        //查询业主绑定房间信息
                        mPresenter.findHome();
                        return;
                    }
                    initTopChoosePopWindow();
                }
                break;
            case R.id.iv_jiadianqingxi:
                //家电清洗
                bundle.putString("type", "0");
                startActivity(LifeServiceTypeListActivity.class, bundle);

                break;
            case R.id.iv_shoujiguzhang:
                //手机故障
                bundle.putString("type", "1");
                startActivity(LifeServiceTypeListActivity.class, bundle);
                break;
            case R.id.iv_dianchihuanxin:
                //电池换新
                bundle.putString("type", "2");
                startActivity(LifeServiceTypeListActivity.class, bundle);
                break;
            case R.id.iv_fuzhuangxinhu:
                //服装鞋护
                bundle.putString("type", "3");
                startActivity(LifeServiceTypeListActivity.class, bundle);
                break;
            case R.id.iv_pingmuhuanxin:
                //屏幕换新
                bundle.putString("type", "4");
                startActivity(LifeServiceTypeListActivity.class, bundle);
                break;
            case R.id.iv_baozhangfuwu:
                //保障服务
                bundle.putString("type", "5");
                startActivity(LifeServiceTypeListActivity.class, bundle);
                break;
            case R.id.iv_bendishenghuo:
                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    //本地生活
                    startActivity(LocalLiveActivity.class);
                }
                break;
            case R.id.iv_daojiafuwu:
                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    //居家服务
                    startActivity(HousekeepingActivity.class);
                }

                break;
            case R.id.iv_kuaidi:
                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    //快递
                    startActivity(ExpressageHomeActivity.class);
                }
                break;
            case R.id.iv_yiqing:
                // Both URLs come from BaseApplication fields; an empty one opens nothing.
                moduleUrl = BaseApplication.getInstance().free_clinic;

                break;
            case R.id.iv_yiyuan:
                moduleUrl = BaseApplication.getInstance().net_hospital;

                break;
            case R.id.iv_hujiaowy:

                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    //呼叫物业

                    UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                    // The lookup needs the selected house's propertyId; the result arrives in
                    // showCallPropertyResult.
                    if (null != homeDetailBean) {
                        mPresenter.queryHousePhone(homeDetailBean.getPropertyId());
                    }else {
                        showMsg("请认证房间");
                    }

                }


                break;
            case R.id.ll_wyNotifyTab:
                if (null == userBean) {
                    //跳转登录页
                    startActivity(LoginActivity.class);
                    getActivity().finish();
                } else {
                    UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                    // Without a selected house this tap does nothing and shows no message.
                    if (null != homeDetailBean) {
                        //物业消息告知列表
                        startActivity(WyWebTabActivity.class);
                    }

                }
                break;
        }
        if (!TextUtils.isEmpty(moduleUrl)) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("wy_url", moduleUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    /**
     * 房间信息popup，（顶部选择房间）
     */
    private void initTopChoosePopWindow() {
        if (null == housesPopup) {
            // The popup receives the stored house list when it is created; setHomesData is called
            // before every show below.
            housesPopup = new MainHomeHousesPopup(mActivity, ORMUtils.getHomeList());
            //隐藏窗口时的监听
            housesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //点击切换房间
                    if (housesPopup.isCheck()) {

                        UserHomeBean.DataBean dataBean_b = housesPopup.getHomeDetailBean();
                        // Picking the house already shown changes nothing. A different id updates
                        // oldHomeID, posts SelectHomeEvent to other subscribers and makes the pick
                        // the shared selection.
                        if (!dataBean_b.getId().equals(oldHomeID)) {
                            oldHomeID = dataBean_b.getId();

                            EventBus.getDefault().post(new SelectHomeEvent());

                            setHomeBean(dataBean_b);
                        }
                    }
                    // Undoes the 0.5 dimming applied when the popup was shown.
                    AppTools.setWindowAttributes(mActivity, 1f);
                    housesPopup.setCheck(false);
                }
            });
        }
        housesPopup.setHomesData();
        //在标题栏下方显示，纵向偏移-10像素
        housesPopup.showAsDropDown(llTitle, 0, -10);
        // Dims the host window while the popup is open; the dismiss listener restores it.
        AppTools.setWindowAttributes(mActivity, 0.5f);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the popup and AppTools.setWindowAttributes, which both receive this activity.
        mActivity = (Activity) context;
    }
}
