/*
 * Shows the smart-home main screen: a login entry when there is no authorized session, otherwise
 * the current house's device cards, rooms and an environment line. On view creation it restores a
 * stored login, either reusing a saved login result that has not expired or re-running
 * authorization with the saved token and id. setOauthAfterLoginBean then configures the SDK,
 * builds both lists and requests houses and environment info. The house result keeps the first
 * house, persists its id and asks for its devices, while card lists arrive separately and are
 * filtered before display. EventBus string events re-fetch houses or environment info, and taps
 * route to login, home selection, room, device and web pages.
 */
package com.example.linli.MVP.fragment.mainScm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.scm.device.control.HtmlDetailActivity;
import com.example.linli.MVP.activity.scm.device.popularCategory.PopularCategoryActivity;
import com.example.linli.MVP.activity.scm.flutter.FlutterActivity;
import com.example.linli.MVP.activity.scm.roomRegulate.addRoom.AddRoomActivity;
import com.example.linli.MVP.activity.scm.roomRegulate.roomInfo.RoomInfoActivity;
import com.example.linli.MVP.activity.scm.roomRegulate.roomRegulateList.RoomRegulateListActivity;
import com.example.linli.MVP.activity.scm.selectHome.SelectHomeActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.MVP.activity.webJd.WebJdActivity;
import com.example.linli.R;
import com.example.linli.adapter.GridMainScmDeviceAdapter;
import com.example.linli.adapter.ListMainScmRoomAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.jdScm.EnvironmentInfoResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsListBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.HousesAndRoomsResult;
import com.example.linli.okhttp3.entity.responseBody.jdScm.OauthAfterLoginBean;
import com.example.linli.okhttp3.entity.responseBody.jdScm.card.CardCell;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.GsonUtils;
import com.jd.smartcloudmobilesdk.authorize.AuthorizeManager;
import com.jd.smartcloudmobilesdk.business.BusinessManager;
import com.jd.smartcloudmobilesdk.flutter.JDSmartFlutter;
import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.URLConstant;
import com.jd.smartcloudmobilesdk.utils.PackageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View for MainScmPresenter and keeps the login and house state that the click
 * handlers and list callbacks read.
 */
public class MainScmFragment extends BaseFragment<MainScmContract.View, MainScmPresenter> implements MainScmContract.View {
    /**
     * Argument key under which newInstance stores the type string.
     */
    public static final String TYPE = "type";
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.ll_scm_login)
    LinearLayout llScmLogin;
    @BindView(R.id.ll_scene)
    LinearLayout llScene;
    @BindView(R.id.ll_islogin)
    LinearLayout llIslogin;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.ll_device_emty)
    LinearLayout llDeviceEmty;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R.id.ll_room_home)
    LinearLayout llRoomHome;
    @BindView(R.id.ll_room_emty)
    LinearLayout llRoomEmty;
    @BindView(R.id.rv_rooms)
    RecyclerView rvRooms;

    @BindView(R.id.ll_room)
    LinearLayout llRoom;

    private View parentView;

    /**
     * Stays null until setOauthAfterLoginBean runs; the login and add-device taps use null to mean
     * "not logged in" and open the login page instead.
     */
    OauthAfterLoginBean oauthAfterLoginBean;

    /**
     * Whole house list from the last setHousesAndRoomsBean call; only its first entry is used.
     */
    private List<HousesAndRoomsResult> jdHousesResult;
    /**
     * First house of that list; add-room taps are ignored while it is null.
     */
    private HousesAndRoomsResult jdHouseBean;

    /**
     * Cached by showUserEnvironmentInfo so the login-title tap can pass it to the home selection
     * page.
     */
    List<EnvironmentInfoResult.WeatherInfoBean> weatherInfo;

    /**
     * Both adapters are created only in setOauthAfterLoginBean, so setCardList and
     * setDevicesByHouseResult depend on that call having happened first.
     */
    private GridMainScmDeviceAdapter deviceAdapter;
    private ListMainScmRoomAdapter roomAdapter;

    /**
     * Set true in setOauthAfterLoginBean and never reset here; it gates the card refresh in
     * onResume.
     */
    boolean isLogin = false;

    /**
     * Builds the fragment with the type string in its arguments under TYPE.
     */
    public static MainScmFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        MainScmFragment fragment = new MainScmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        parentView = inflater.inflate(R.layout.fragment_main_scm, container, false);
        // Views must be bound before initViews, because initViews can call setOauthAfterLoginBean,
        // which writes to the bound views at once.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cards are re-fetched on each resume, but only after login, since setCardList writes into
        // deviceAdapter, which exists only after login.
        if (isLogin)mPresenter.getCardList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers take String, so every posted String reaches both, and each acts only on its
     * own event name. MAIN delivery lets them touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHousesAndRooms(String event) {
        if (event.equals("refreshHousesAndRooms")) {
            // A saved house id makes the refresh target that house; with none saved, the
            // no-argument request is used.
            String houseId = DDSP.getJdSelectHouse();
            if (TextUtils.isEmpty(houseId)){
                mPresenter.getHousesAndRooms();
            }else {
                mPresenter.getHousesAndRooms(houseId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserEnvironmentInfo(String event) {
        if (event.equals("refreshUserEnvironmentInfo")) {
            mPresenter.getUserEnvironmentInfo();
        }
    }

    @Override
    protected void initViews() {
        // Three outcomes: a saved login result that is still valid is applied directly; an expired
        // or missing one falls back to re-authorizing with the saved token and id; with neither,
        // only the "not logged in" title is shown.
        if (!TextUtils.isEmpty(DDSP.getJdUserBean())){
                String jdUserBean = DDSP.getJdUserBean();
                OauthAfterLoginBean bean = GsonUtils.getInstance().fromJson(jdUserBean,OauthAfterLoginBean.class);
                // Time and expiry are in seconds, so the current millis are divided by 1000.
                // Example: time 1000 and expiresIn 3600 stay valid until 4600; at now = 5000 the
                // code re-authorizes instead.
                if (bean.getResult().getTime() + bean.getResult().getExpiresIn() > TimeUtils.getNowMills() / 1000){//这个请求未过期了
                    setOauthAfterLoginBean(bean);
                }else {
                    if (!TextUtils.isEmpty(DDSP.getJdTokenAndPin())){
                        // The stored value is written by oauthAfterLogin as "accessToken;uuid", so
                        // index 0 is the token and index 1 the id, which is why they are passed in
                        // swapped order.
                        String[] tokenAndPin = DDSP.getJdTokenAndPin().split(";");
                        oauthAfterLogin(tokenAndPin[1],tokenAndPin[0]);
                    }else{
                        tvLoginTitle.setText("未登录 >");
                    }
                }
        }else{
            if (!TextUtils.isEmpty(DDSP.getJdTokenAndPin())){
                String[] tokenAndPin = DDSP.getJdTokenAndPin().split(";");
                oauthAfterLogin(tokenAndPin[1],tokenAndPin[0]);
            }else{
                tvLoginTitle.setText("未登录 >");
            }
        }
    }

    @Override
    protected MainScmPresenter createPresenter() {
        return new MainScmPresenter(ClassName, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.ll_scm_login, R.id.tv_device, R.id.tv_room,R.id.ll_scene,R.id.tv_room_manage,R.id.tv_addroom,R.id.tv_login_title,R.id.iv_anfang,R.id.iv_jingyuzuo,R.id.iv_liaojie, R.id.iv_add_device,R.id.tv_adddevice})
    public void onViewClicked(View view) {
        // Only the three image-banner cases fill this; after the switch a non-empty value opens it
        // in WebActivity, and every other case leaves it empty.
        String w = "";//打开H5 url
        switch (view.getId()) {
            case R.id.ll_scm_login:
            case R.id.tv_login_title:
                // A non-null login result means logged in, so the title opens home selection;
                // otherwise the login web page is opened.
                if (oauthAfterLoginBean != null){
                    Bundle bundle = new Bundle();
                    if (weatherInfo != null){
                        // The cast lets the list travel in the Bundle; it is skipped when no
                        // environment result has arrived yet.
                        bundle.putSerializable("weatherInfo",(Serializable) weatherInfo);
                    }
                    startActivity(SelectHomeActivity.class,bundle);
                }else{
                    Intent intent = new Intent(getActivity(), WebJdActivity.class);
                    intent.putExtra("wy_url", "https://plogin.m.jd.com/user/login.action?appid=1220&returnurl=http://m.jd.com&qqlogin=false");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Started through the host activity, so the result for request code 10001
                    // arrives in the activity's onActivityResult, not in this fragment's.
                    getActivity().startActivityForResult(intent, 10001);
                }
                break;
            case R.id.ll_scene:
                startActivity(FlutterActivity.class);
                break;
            case R.id.tv_addroom://添加房间
                if (jdHouseBean != null)startActivity(AddRoomActivity.class);
                break;
            // This case and the next form a two-tab switch: the tapped tab gets the red text and
            // background, the other is reset and its panel hidden.
            case R.id.tv_device:
                tvDevice.setTextColor(getResources().getColor(R.color.themeRed));
                tvDevice.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_lucency_radius4));
                tvRoom.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                tvRoom.setBackground(null);
                llDevice.setVisibility(View.VISIBLE);
                llRoom.setVisibility(View.GONE);
                break;
            case R.id.tv_room:
                tvRoom.setTextColor(getResources().getColor(R.color.themeRed));
                tvRoom.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_lucency_radius4));
                tvDevice.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                tvDevice.setBackground(null);
                llRoom.setVisibility(View.VISIBLE);
                llDevice.setVisibility(View.GONE);
                break;
            case R.id.tv_room_manage://房间管理
                Bundle roomBundle = new Bundle();
                // The house id comes from BaseApplication, which setHousesAndRoomsBean fills with
                // the first house's id.
                roomBundle.putString("houseId", BaseApplication.getInstance().getHouse_id());
                startActivity(RoomRegulateListActivity.class, roomBundle);
                break;
            case R.id.iv_anfang:
                w = "https://pro.m.jd.com/mall/active/21xZ6SUinQm6YZrnc8DvYzaZgRAi/index.html+showhead=no";
                // Each banner has a fixed fallback address that a non-empty value on
                // BaseApplication replaces; the same pattern repeats for the next two banners.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().security_light))w = BaseApplication.getInstance().security_light;
                break;
            case R.id.iv_jingyuzuo:
                w = "https://shop.m.jd.com/?shopId=1000039942";
                if (!TextUtils.isEmpty(BaseApplication.getInstance().whale_shop))w = BaseApplication.getInstance().whale_shop;
                break;
            case R.id.iv_liaojie:
                w = "https://pro.m.jd.com/mall/active/NR2ima1weENd1pef8igdFpwEcrv/index.html+showhead=no";
                if (!TextUtils.isEmpty(BaseApplication.getInstance().whale_goods))w = BaseApplication.getInstance().whale_goods;
                break;
            case R.id.iv_add_device:
            case R.id.tv_adddevice:
                // Adding a device needs a login, so logged-out users are sent to the same login
                // page as the title tap.
                if (oauthAfterLoginBean!=null){
                    startActivity(PopularCategoryActivity.class);
                }else{
                    Intent intent = new Intent(getActivity(), WebJdActivity.class);
                    intent.putExtra("wy_url", "https://plogin.m.jd.com/user/login.action?appid=1220&returnurl=http://m.jd.com&qqlogin=false");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getActivity().startActivityForResult(intent, 10001);
                }
                break;
        }
        if (!TextUtils.isEmpty(w)) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("wy_url", w);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }


    @Override
    public void setOauthAfterLoginBean(OauthAfterLoginBean oauthAfterLoginBean) {
        isLogin = true;
        this.oauthAfterLoginBean = oauthAfterLoginBean;
        // Same "accessToken;uuid" split as in initViews: the id part becomes the SDK user pin and
        // the token part the user tgt.
        String jdTokenAndPin = DDSP.getJdTokenAndPin();
        if (!TextUtils.isEmpty(jdTokenAndPin)) {
            String[] tokenAndPin = jdTokenAndPin.split(";");
            AppManager.getInstance().setUserPin(tokenAndPin[1]);
            AppManager.getInstance().setUserTgt(tokenAndPin[0]);
        }
        AppManager.getInstance().setAccessToken(oauthAfterLoginBean.getResult().getAccessToken());
        AppManager.getInstance().setUserName(oauthAfterLoginBean.getResult().getUser_nick());
        String name = oauthAfterLoginBean.getResult().getUser_nick();
        // The uid and access token are also stored on BaseApplication, alongside the nickname used
        // for the title.
        BaseApplication.setJdUid(oauthAfterLoginBean.getResult().getUid());
        BaseApplication.setAccessToken(oauthAfterLoginBean.getResult().getAccessToken());
        tvLoginTitle.setText("【" + name + "】的家");
        // Message subscription is requested only when BaseApplication already has a user from
        // getUser_2.
        if (BaseApplication.getUser_2() != null) mPresenter.messageSub();
        // Hides the login entry and reveals the scene and logged-in panels.
        llScmLogin.setVisibility(View.GONE);
        llScene.setVisibility(View.VISIBLE);
        llIslogin.setVisibility(View.VISIBLE);
        //设置设备列表
        rvDevices.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        deviceAdapter = new GridMainScmDeviceAdapter(mPresenter);
        rvDevices.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card's feed_id is what HtmlDetailActivity receives; card filtering in
                // setCardList keeps only cards with a non-empty feed_id.
                CardCell bean1 = deviceAdapter.getData().get(position);
                Intent intent = new Intent(MainScmFragment.this.getContext(), HtmlDetailActivity.class);
                intent.putExtra("feed_id", bean1.getFeed_id());
                MainScmFragment.this.startActivity(intent);
            }
        });
        //设置房间列表
        rvRooms.setLayoutManager(new LinearLayoutManager(this.getContext()));
        roomAdapter = new ListMainScmRoomAdapter();
        rvRooms.setAdapter(roomAdapter);

        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole room object travels to RoomInfoActivity as a Serializable extra.
                HousesAndRoomsResult.RoomsBean bean = roomAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("RoomsBean",bean);
                startActivity(RoomInfoActivity.class,bundle);
            }
        });
        //registerAccessToken
        String accessToken = oauthAfterLoginBean.getResult().getAccessToken();
        //初始化 封装token 也就是说必须先注册 accessToken SDK才能初始化
        AuthorizeManager.registerAccessToken(accessToken);
        JDSmartFlutter.updateNetConfig("YOUR_JD_APP_KEY", accessToken,PackageUtil.getVersionName(), PackageUtil.getDeviceUUID(),
                PackageUtil.getPackageName(),PackageUtil.getAppSignature(), URLConstant.URL);
        //获取房屋列表。
        String houseId = DDSP.getJdSelectHouse();
        // Same saved-house choice as the refreshHousesAndRooms event handler.
        if (TextUtils.isEmpty(houseId)){
            mPresenter.getHousesAndRooms();
        }else {
            mPresenter.getHousesAndRooms(houseId);
        }
        //设置当前用户环境信息
        mPresenter.getUserEnvironmentInfo();
    }

    @Override
    public void setHousesAndRoomsBean(HousesAndRoomsListBean bean) {
        // A null or empty house list leaves the title, saved house and device lists unchanged.
        jdHousesResult = bean.getResult();
        if (jdHousesResult == null) return;
        if (jdHousesResult.isEmpty()) return;
        // Only the first house is used. Its id is saved to DDSP, to the SDK and to
        // BaseApplication, so later refreshes and room management target it.
        jdHouseBean = jdHousesResult.get(0);
        DDSP.saveJdSelectHouse(jdHouseBean.getHouse_id());
        BusinessManager.saveCurrentHouseId(getContext(), jdHouseBean.getHouse_id());
        if (jdHouseBean!= null){
            BaseApplication.getInstance().setHouse_id(jdHouseBean.getHouse_id());
            BaseApplication.getInstance().setRecommend_rooms(jdHouseBean.getRecommend_rooms());
        }

        // A house with a name replaces the "nickname's home" title set at login; an empty name
        // leaves that title as it is.
        if (!TextUtils.isEmpty(jdHouseBean.getHouse_name())){
            tvLoginTitle.setText(jdHouseBean.getHouse_name());
        }
        // Device loading is chained here, so it starts only after a house has been chosen and
        // saved.
        mPresenter.getAllDevicesByHouseForAlphaApp();

    }

    @Override
    public void setDevicesByHouseResult(HousesAndRoomsBean bean) {
        // A null result leaves the room panels as they were.
        if (bean.getResult() == null) return;

        List<HousesAndRoomsResult.RoomsBean> rooms = bean.getResult().getRooms();
        // A null room list, or one holding exactly one room, shows the empty-room panel; only two
        // or more rooms fill the list.
        if (rooms == null || rooms.size() == 1){
            llRoomHome.setVisibility(View.GONE);
            llRoomEmty.setVisibility(View.VISIBLE);
        }else{
            roomAdapter.setNewData(rooms);
            llRoomHome.setVisibility(View.VISIBLE);
            llRoomEmty.setVisibility(View.GONE);
        }

    }

    @Override
    public void setCardList(List<CardCell> list) {
        //还要区别 入户-监控 之类的控制按钮
        List<CardCell> cardCells = new ArrayList<>();
        for (int c = 0;c < list.size();c++){
            CardCell cardCell = list.get(c);
            // Keeps only cards whose type is not 101 and that carry a feed_id. Example: of three
            // cards with types 101, 5 and 7, where the type 7 card has an empty feed_id, only the
            // type 5 card remains.
            if (cardCell.getCard_type()!= 101 && !TextUtils.isEmpty(cardCell.getFeed_id())){
                cardCells.add(cardCell);
            }
        }

        if (!cardCells.isEmpty()){
            // The count shown is the filtered count, not the size of the list received.
            tvDeviceNum.setText("我的设备（"+cardCells.size()+"）");
            // The filtered list is saved as JSON before display; an empty result does not
            // overwrite what was saved earlier.
            DDSP.saveJdDevice(GsonUtils.getInstance().toJson(cardCells));
            deviceAdapter.setNewData(cardCells);
            rvDevices.setVisibility(View.VISIBLE);
            llDeviceEmty.setVisibility(View.GONE);
        }else{
            tvDeviceNum.setText("我的设备（0）");
            rvDevices.setVisibility(View.GONE);
            llDeviceEmty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前用户天气
     */
    @Override
    public void showUserEnvironmentInfo(EnvironmentInfoResult result) {
        // A null result clears the line; it also leaves weatherInfo holding the previous value for
        // the title tap.
        if (result == null) {
            tvEnvironment.setText("");
            return;
        }
        String resultStr = "";
        if (!TextUtils.isEmpty(result.getDistrict())) {
            resultStr = result.getDistrict() + "  ";
        }
        weatherInfo = result.getWeatherInfo();
        if (weatherInfo != null && !weatherInfo.isEmpty()) {
            for (int i = 0; i < weatherInfo.size(); i++) {
                // Only items whose isShow is "1" and whose text is non-empty are appended.
                // Example: district "A" with a shown "Sunny" and a hidden "25" gives "A  Sunny  ".
                if ("1".equals(weatherInfo.get(i).getIsShow())) {
                    if (!TextUtils.isEmpty(weatherInfo.get(i).getShowText())) {
                        resultStr += weatherInfo.get(i).getShowText() + "  ";
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(resultStr)){
            tvEnvironment.setText(resultStr);
        }else{
            tvEnvironment.setText("");
        }
    }

    //京东授权登录(从网页返回)回调
    public void oauthAfterLogin(String uuid, String accessToken){
        // Saved as "accessToken;uuid" before the request, so initViews and setOauthAfterLoginBean
        // can split it by that order later.
        DDSP.setJdTokenAndPin(accessToken+";"+uuid);
        mPresenter.oauthAfterLogin(uuid,accessToken);
    }
}
