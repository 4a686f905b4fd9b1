/*
 * Shows the signed-in user's selected property and lets them invite household members or tenants
 * through a QR code. The presenter reports back through the view callbacks. Each callback either
 * swaps in a placeholder layout (no house, under review, rejected, no network) or fills the house
 * details and the member-group list. The QR path runs in a fixed order: an adapter child click
 * asks the presenter for an invite, showAddMemberEWM starts a worker thread, and the worker
 * encodes the image into the static bitmap. The worker then posts a what-code to the static
 * MHandler, which shows the dialog on the main thread. EventBus events from other screens trigger
 * a reload of the currently selected house.
 */
package com.example.linli.MVP.activity.my.housingCertification.myhouse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.my.housingCertification.add_member.AddMemberActivity;
import com.example.linli.MVP.activity.my.housingCertification.authentication_online.AuthenticationOnlineActivity;
import com.example.linli.MVP.activity.my.housingCertification.house_message.HouseMessageActivity;
import com.example.linli.MVP.activity.my.housingCertification.member_message.MemberMessageActivity;
import com.example.linli.MVP.activity.my.housingCertification.switch_house.SwitchHouseActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListMyHouseAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.HomeBean;
import com.example.linli.okhttp3.entity.bean.MemberBean;
import com.example.linli.okhttp3.entity.bean.NewUserHomeBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.eventbus.EventBus_Success;
import com.example.linli.okhttp3.entity.responseBody.DataStringBean;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.dialog.DDListDialog;
import com.example.linli.view.dialog.UserHomeErrorDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller that acts as the view for MyHousePresenter, receives the reload click from the
 * user-home error dialog, and receives the tenant choice from the tenant list dialog.
 */
public class MyHouseActivity extends BaseActivity<MyHouseContract.View, MyHousePresenter> implements MyHouseContract.View, UserHomeErrorDialog.DialogClickListener, DDListDialog.DialogListClickListener {

    @BindView(R.id.house_pic)
    ImageView housePic;
    @BindView(R.id.house_name)
    TextView houseName;
    @BindView(R.id.switchHouse)
    LinearLayout switchHouse;
    @BindView(R.id.house_number)
    TextView houseNumber;
    @BindView(R.id.propertyCompanyName)
    TextView propertyCompanyName;
    @BindView(R.id.projectAddress)
    TextView projectAddress;
    @BindView(R.id.viewMore)
    TextView viewMore;
    @BindView(R.id.memberTitle)
    ImageView memberTitle;
    @BindView(R.id.currentProperty)
    TextView currentProperty;
    @BindView(R.id.memberName)
    TextView memberName;
    @BindView(R.id.memberNumber)
    TextView memberNumber;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Last list passed to setHomeList; kept here but not read elsewhere in this class.
     */
    private List<UserHomeBean.DataBean> homeList;
    /**
     * House currently on screen; stays null until showHouseMessage receives non-null data, and the
     * click handlers return early while it is null.
     */
    private HomeBean currentHouse;
    private AlertDialog mAlertDialog;
    private ListMyHouseAdapter adapter;
    /**
     * Static so the static worker runnable can reach it; it is created in onCreate only when null
     * and cleared in onDestroy, so the worker must null-check it before posting.
     */
    private static MHandler mHandler;
    private Thread mThread;
    /**
     * Static handoff slot: the worker thread writes the encoded QR image here, and initNewHouse
     * reads it on the main thread after the handler message arrives; it is reset to null before
     * each new invite request.
     */
    private static Bitmap bitmap;
    /**
     * Invite kind chosen by the last adapter child click ("ownerMember" or "tenant"); it is copied
     * into the runnable when the thread is built.
     */
    String sign = "";
    /**
     * True from the moment a QR thread starts until its dialog is shown, dismissed or skipped;
     * while true, back presses are ignored.
     */
    private boolean isDecodeErcode = false;
    @BindView(R.id.addMember)
    TextView addMember;
    @BindView(R.id.addTenant)
    TextView addTenant;
    /**
     * Identity sign of the user in the current house, kept for the add-member button, which
     * chooses add_mark from it.
     */
    private String currenSign = "";
    /**
     * true：添加家庭成员；false：添加租户
     */
    static boolean addType = true;

    /**
     * 界面初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_house);
        // Reuses a handler left by an earlier instance only if onDestroy has not yet cleared it;
        // otherwise it binds a new handler to this activity.
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        // Guard avoids a double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 创建P层
     */
    @Override
    protected MyHousePresenter createPresenter() {
        return new MyHousePresenter(ClassName);
    }

    /**
     * ondestory
     **/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting does not stop the QR encoding already in progress; clearing the static
        // handler is what keeps a late result from reaching this instance.
        if (mThread != null) {
            mThread.interrupt();
        }
        mThread = null;
        mHandler = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化ui
     */
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的房产");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("认证房间");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new ListMyHouseAdapter(MyHouseActivity.this);
        mRecyclerView.setAdapter(adapter);

        // Loads the globally selected house if there is one; an empty id leaves the presenter to
        // decide what to load.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            mPresenter.queryPropetyList(homeDetailBean.getId());
        } else {
            mPresenter.queryPropetyList("");
        }
        switchHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(MyHouseActivity.this, SwitchHouseActivity.class);
                // The intent is built first, but nothing is started until a house has been loaded.
                if (currentHouse == null) return;
                intent.putExtra("id", currentHouse.getId());
                startActivity(intent);
            }
        });
        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // currentHouse may still be null here; the bundle then carries a null extra.
                bundle.putSerializable("house", currentHouse);
                startActivity(HouseMessageActivity.class, bundle);
            }
        });


    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the initViews load so that returning to this activity through a new intent
        // refreshes the house shown.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            mPresenter.queryPropetyList(homeDetailBean.getId());
        } else {
            mPresenter.queryPropetyList("");
        }
    }


    /**
     * 初始化事件
     */
    @Override
    protected void initEvents() {
        // Row clicks are intentionally empty; only the add buttons inside a member-group row act.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The member group rows belong to the current house, which is the global selection.
                UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
                if (dataBean == null) return;
                // Clears any previous QR image so that a failed or stale encode cannot be shown
                // for the new request.
                bitmap = null;
                switch (view.getId()) {
                    case R.id.tv_add_family:
                        // The sign must be set before the presenter answers, because
                        // showAddMemberEWM copies it into the worker; addType is the static flag
                        // the worker reads later, when it runs.
                        sign = "ownerMember";
                        mPresenter.getAddFamilyEWM(dataBean);
                        addType = true;
                        break;
                    case R.id.tv_add_tenant:
                        sign = "tenant";
                        mPresenter.getAddTenantEWM(dataBean);
                        addType = false;
                        break;
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Blocks leaving while a QR image is being generated; otherwise it closes the screen
        // directly.
        if (isDecodeErcode) return;
        finish();
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        startActivity(new Intent(MyHouseActivity.this, AuthenticationOnlineActivity.class));
    }

    /**
     * 点击弹出对话框重新加载
     */
    @Override
    public void dialogReload() {
        // Reached from the non-cancelable error dialog; it asks the presenter to fetch the home
        // data again.
        mPresenter.findHome();
    }

    /**
     * 生成二维码的操作
     *
     * @param message
     */
    private void initNewHouse(String message) {
        // Runs on the main thread from MHandler; the worker reference is dropped here because that
        // thread has finished its work.
        hideProgressBar();
        mThread = null;
        ImageView img = new ImageView(MyHouseActivity.this);
        if (bitmap != null) {
            img.setImageBitmap(bitmap);
        }
        // A null bitmap means the encode produced nothing or was reset by a newer click, so no
        // dialog is shown and the back-press lock is released.
        if (bitmap == null) {
            isDecodeErcode = false;
            return;
        }
        initAlerDialog(message, img);
    }

    private void initAlerDialog(String message, ImageView img) {
        // The dialog can only be closed through its confirm button, which also releases the
        // back-press lock.
        AlertDialog.Builder excitation = new AlertDialog.Builder(MyHouseActivity.this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                isDecodeErcode = false;
                dialogInterface.dismiss();
            }
        });
        mAlertDialog = excitation.create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(message);
        mAlertDialog.setView(img);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
        // The lock is released as soon as the dialog is up, because the dialog itself now blocks
        // interaction.
        isDecodeErcode = false;
    }


    /**
     * Delivers QR results from the worker thread to the main thread. It holds the activity only
     * weakly, so a pending message does not keep a destroyed activity alive.
     */
    private static class MHandler extends Handler {

        private WeakReference<Activity> mReference;
        private MyHouseActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is re-read on every message; if it has been collected, the message is
            // dropped.
            mActivity = (MyHouseActivity) mReference.get();
            if (mActivity == null) return;
            // Each what-code selects only the dialog title: 0 is the family-member invite, 1 the
            // tenant-member invite and 2 the tenant invite; any other code is ignored.
            switch (msg.what) {
                case 0:
                    mActivity.initNewHouse("当前为[添加家庭成员]二维码");
                    break;
                case 1:
                    mActivity.initNewHouse("当前为[添加租户成员]二维码");
                    break;
                case 2:
                    mActivity.initNewHouse("当前为[添加租户]二维码");
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any pending QR result so that no dialog opens while the screen is stopped, and
        // unlocks back navigation.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
            isDecodeErcode = false;
        }
    }

    @Override
    public void userHomeInfoError() {
        // Shows the error dialog in place of any content until a reload succeeds.
        hideProgressBar();
        showUserHomeErrorDialog();
    }

    @Override
    public void setHomeList(List<UserHomeBean.DataBean> homeList) {
        hideProgressBar();
        this.homeList = homeList;
        // A successful home list closes the error dialog if one is showing.
        dismissUserHomeErrorDialog();
    }


    /**
     * Encodes one invite payload off the main thread and reports which title to use through the
     * static handler.
     */
    private static class MRunable implements Runnable {
        private String erm;
        private String sign;

        public MRunable(String erm, String sign) {
            this.erm = erm;
            this.sign = sign;
        }

        @Override
        public void run() {
            // Encodes the payload into an 800-pixel QR bitmap, which the main thread picks up
            // through the static field.
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
            int tag = 0;
            // Example: with sign "ownerMember" and addType still true, tag is 0; if addType has
            // become false by run time, tag is 2; with "tenant", tag is 1; any other sign leaves
            // tag at 0.
            switch (sign) {
                case "ownerMember":
                    if (!addType) {
                        tag = 2;
                    } else {
                        tag = 0;
                    }
                    break;
                case "tenant":
                    tag = 1;
                    break;
            }
            // Reads the static handler once into a local, so the null check and the send use the
            // same reference even if onDestroy clears the field in between.
            MHandler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(tag);
            }
        }
    }

    @Override
    public void showAddMemberEWM(DataStringBean dataStringBean) {
        long time = System.currentTimeMillis();
        // Payload is the prefix, the server data and the current millis; for example, data "abc"
        // at time 1234 gives "AddMember:abc,1234", so each request yields a distinct code.
        String erm = "AddMember:" + dataStringBean.getData() + "," + time;
        // A thread can be started only once, so a fresh one is built unless the existing one is
        // still unstarted.
        if (null == mThread || mThread.getState() != Thread.State.NEW) {
            mThread = new Thread(new MRunable(erm, this.sign));
        }
        isDecodeErcode = true;
        mThread.start();
    }

    @Override
    public void showNoHouseView() {
        // Each placeholder method shows the empty-state container, hides the house content and
        // clears previous children before inflating its own layout.
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        View view = layoutInflater.inflate(R.layout.my_house_empty_view, linearLayout);
        TextView textView = view.findViewById(R.id.authentication);
        // Underlines the link text by setting the paint flags directly; this replaces any flags
        // the paint already had.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyHouseActivity.this.startActivity(new Intent(MyHouseActivity.this, AuthenticationOnlineActivity.class));
            }
        });
    }

    @Override
    public void showExaminingView() {
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        layoutInflater.inflate(R.layout.my_house_examining_view, linearLayout);
    }

    @Override
    public void showExaminedFailedView(NewUserHomeBean homeBean) {
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        View view = layoutInflater.inflate(R.layout.layout_examined_failed, linearLayout);
        TextView textView = view.findViewById(R.id.retry);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The returned bean is not used; the retry prefills authentication with the name
                // and mobile of the rejected application.
                BaseApplication.getHomeDetailBean();
                Bundle b = new Bundle();
                b.putString("mobile", homeBean.getData().getMobile());
                b.putString("name", homeBean.getData().getName());
                startActivity(AuthenticationOnlineActivity.class, b);
            }
        });

    }

    @Override
    public void showHouseMessage(NewUserHomeBean homeBean) {
        linearLayout.setVisibility(View.GONE);
        withData.setVisibility(View.VISIBLE);
        // Stores the shown house as the global selection before the UI is filled, so other screens
        // and later reloads see the same house.
        updateGlobalHomeData(homeBean);

        currentHouse = homeBean.getData();
        if (currentHouse == null) return;
        if (!TextUtils.isEmpty(currentHouse.getHouseName())) {
            houseName.setText(currentHouse.getHouseName());
        }
        StringBuilder sb = new StringBuilder();
        // Joins the non-empty building, unit and property names with no separator; for example,
        // "A", "" and "C" give "AC".
        if (!TextUtils.isEmpty(currentHouse.getBuildingName())) {
            sb.append(currentHouse.getBuildingName());
        }
        if (!TextUtils.isEmpty(currentHouse.getUnitName())) {
            sb.append(currentHouse.getUnitName());
        }
        if (!TextUtils.isEmpty(currentHouse.getPropertyName())) {
            sb.append(currentHouse.getPropertyName());
        }
        houseNumber.setText(sb.toString());

        // A room count of "less" hides the switch-house entry; any other value, including null,
        // shows it.
        if ("less".equals(currentHouse.getRoomNum())) {
            switchHouse.setVisibility(View.GONE);
        } else {
            switchHouse.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(currentHouse.getWycompanyName())) {
            propertyCompanyName.setText(currentHouse.getWycompanyName());
        }
        // Some responses carry the literal text "null" as the address; that value is skipped like
        // an empty one.
        if (!TextUtils.isEmpty(currentHouse.getHouseAddress()) && !"null".equalsIgnoreCase(currentHouse.getHouseAddress())) {
            projectAddress.setText(currentHouse.getHouseAddress());
        }

        currenSign = currentHouse.getSign();
        showCurrentMember(currenSign);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.main_user_head);
        requestOptions.placeholder(R.mipmap.main_user_head);
        Glide.with(MyHouseActivity.this)
                .load(currentHouse.getFacePhotoUrl())
                .apply(requestOptions)
                .into(memberTitle);
        memberName.setText(currentHouse.getName());
        memberNumber.setText(currentHouse.getMobile());

        // Builds at most two groups, owners marked 0 and tenants marked 1, each added only when
        // its member list is non-empty; a house with no members shows an empty list.
        List<MemberBean> list = new ArrayList<>();
        if (currentHouse.getOwnerMember() != null && currentHouse.getOwnerMember().size() > 0) {
            MemberBean memberBean = new MemberBean();
            memberBean.setSign(0);
            memberBean.setMemberCount(currentHouse.getOwnerMember().size());
            memberBean.setDataBeanList(currentHouse.getOwnerMember());
            list.add(memberBean);
        }
        if (currentHouse.getTenantMember() != null && currentHouse.getTenantMember().size() > 0) {
            MemberBean memberBean2 = new MemberBean();
            memberBean2.setSign(1);
            memberBean2.setMemberCount(currentHouse.getTenantMember().size());
            memberBean2.setDataBeanList(currentHouse.getTenantMember());
            list.add(memberBean2);
        }
        adapter.setNewData(list);
    }

    @Override
    public void showTenements(List<HomeBean> dataBeans) {
        // Tenant lookup result: none opens add-member for the current house with mark 1, exactly
        // one opens it for that tenant with mark 2, and several open a chooser that ends in
        // onSelectOver.
        if (dataBeans != null && dataBeans.size() > 0) {
            if (dataBeans.size() == 1) {
                final Intent intent = new Intent(MyHouseActivity.this, AddMemberActivity.class);
                intent.putExtra("current_house", dataBeans.get(0));
                intent.putExtra("add_mark", 2);
                startActivity(intent);
            } else {
                new DDListDialog
                        .Builder(MyHouseActivity.this)
                        .setHomeBeans(dataBeans)
                        .setListener(this)
                        .create().show();
            }
        } else {
            final Intent intent = new Intent(MyHouseActivity.this, AddMemberActivity.class);
            intent.putExtra("current_house", currentHouse);
            intent.putExtra("add_mark", 1);
            startActivity(intent);
        }
    }

    @Override
    public void showNoNetwork() {
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        View view = layoutInflater.inflate(R.layout.layout_no_network, linearLayout);
        TextView textView = view.findViewById(R.id.retry_web);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the content view before retrying; with no usable selected id, the
                // no-network view is rebuilt instead.
                linearLayout.setVisibility(View.GONE);
                withData.setVisibility(View.VISIBLE);
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                if (homeDetailBean != null && !TextUtils.isEmpty(homeDetailBean.getId())) {
                    mPresenter.queryPropetyList(homeDetailBean.getId());
                } else {
                    showNoNetwork();
                }
            }
        });
    }

    @BindView(R.id.withValidHouse)
    LinearLayout withData;
    @BindView(R.id.withoutValidHouse)
    LinearLayout linearLayout;

    /**
     * 更新全局选中的房屋信息
     *
     * @param homeBean 当前房屋信息
     */
    private void updateGlobalHomeData(NewUserHomeBean homeBean) {
        // With no data, neither the stored selection nor the global bean changes.
        if (homeBean.getData() == null) return;
        DDSP.setSelectHomeId(homeBean.getData().getId());
        DDSP.setSelectHouseId(homeBean.getData().getHouseId());
        // The global bean is replaced with whatever ORMUtils.getSelectedHomeInfo returns after the
        // new ids have been stored.
        BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectHouseMessage(UserHomeBean.DataBean selectHomeInfo) {
        // Ignores events without an id, so a null or blank selection does not trigger a query.
        if (selectHomeInfo != null && !TextUtils.isEmpty(selectHomeInfo.getId())) {
            mPresenter.queryPropetyList(selectHomeInfo.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseMessage(Boolean bol) {
        // The Boolean's value is ignored; any such event reloads the globally selected house.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null && !TextUtils.isEmpty(homeDetailBean.getId())) {
            mPresenter.queryPropetyList(homeDetailBean.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHouseMessage(EventBus_Success eventBus_success) {
        // Deletes the current global house from local storage and clears the stored selection,
        // then falls back to whatever selection remains; with none left, it queries with an empty
        // id.
        ORMUtils.getInstance().delete(BaseApplication.getHomeDetailBean());
        DDSP.removeSelectHomeId();
        DDSP.removeSelectHouseId();
        UserHomeBean.DataBean detailBean = ORMUtils.getSelectedHomeInfo();
        BaseApplication.setHomeDetailBean(detailBean);
        if (detailBean != null) {
            mPresenter.queryPropetyList(detailBean.getId());
        } else {
            mPresenter.queryPropetyList("");
        }
    }

    /**
     * dismiss错误异常
     */
    private void dismissUserHomeErrorDialog() {
        // The fragment tag is the single key for this dialog; looking it up lets callers reuse or
        // close the instance the fragment manager already holds.
        UserHomeErrorDialog userHomeErrorDialog = (UserHomeErrorDialog) getSupportFragmentManager().findFragmentByTag("USER_HOME_ERROR_DIALOG");
        if (userHomeErrorDialog != null) {
            userHomeErrorDialog.dismissAllowingStateLoss();
        }
    }

    private void showUserHomeErrorDialog() {
        UserHomeErrorDialog userHomeErrorDialog = (UserHomeErrorDialog) getSupportFragmentManager().findFragmentByTag("USER_HOME_ERROR_DIALOG");
        // A new instance is configured only when none is registered; it is non-cancelable, so
        // leaving the error state goes through dialogReload.
        if (userHomeErrorDialog == null) {
            userHomeErrorDialog = UserHomeErrorDialog.getInstance();
            userHomeErrorDialog.setCancelable(false);
            userHomeErrorDialog.setClickListener(MyHouseActivity.this);
        }
        // Skips show when the dialog is already added, which prevents a second add of the same
        // tag.
        if (!userHomeErrorDialog.isAdded()) {
            userHomeErrorDialog.show(getSupportFragmentManager(), "USER_HOME_ERROR_DIALOG");
        }
    }


    private void showCurrentMember(String sign) {
        // Maps null to an empty string so the string switch below cannot throw; an unknown sign
        // leaves the identity label unchanged and both add buttons hidden.
        if (TextUtils.isEmpty(sign)) {
            sign = "";
        }
        // Both buttons start hidden, and only the owner and tenant identities reveal any of them.
        addMember.setVisibility(View.GONE);
        addTenant.setVisibility(View.GONE);
        int type = -1;
        switch (sign) {
            case "owner":
                type = 0;//业主
                break;
            case "tenant":
                type = 1;//租户
                break;
            case "ownerMember":
                type = 2;//业主成员
                break;
            case "tenantMember":
                type = 3;//租户成员
                break;

        }
        switch (type) {
            case 0:
                currentProperty.setText("业主");
                addMember.setVisibility(View.VISIBLE);
                addTenant.setVisibility(View.VISIBLE);
                // Tells the adapter which identity is viewing, for its own per-row decisions;
                // member identities do not update it.
                adapter.setPersonalIdentity(0);
                break;
            case 1:
                currentProperty.setText("租户");
                addMember.setVisibility(View.VISIBLE);
                addTenant.setVisibility(View.GONE);
                adapter.setPersonalIdentity(1);
                break;
            case 2:
                currentProperty.setText("业主成员");
                break;
            case 3:
                currentProperty.setText("租户成员");
                break;
        }
    }

    @OnClick({R.id.addTenant, R.id.addMember, R.id.currentIdentity})
    public void onViewClicked(View view) {
        // The buttons do nothing until a house is loaded, because every branch needs the house's
        // ids or the house itself.
        if (currentHouse == null) return;
        final Intent intent = new Intent();
        intent.putExtra("current_house", currentHouse);
        switch (view.getId()) {
            case R.id.addTenant://添加租户
                // The key "unintId" is sent exactly as written; the presenter's answer arrives in
                // showTenements.
                Map<String, String> params = new HashMap<>();
                params.put("houseId", currentHouse.getHouseId());
                params.put("buildingId", currentHouse.getBuildingId());
                params.put("unintId", currentHouse.getUnintId());
                params.put("propertyId", currentHouse.getPropertyId());
                mPresenter.getTenements(params);
                break;
            case R.id.addMember://添加成员
                intent.setClass(this, AddMemberActivity.class);
                // Owners open add-member with mark 0 and tenants with mark 2; any other identity
                // starts it without an add_mark extra.
                if ("owner".equalsIgnoreCase(currenSign)) {
                    intent.putExtra("add_mark", 0);
                } else if ("tenant".equalsIgnoreCase(currenSign)) {
                    intent.putExtra("add_mark", 2);
                }
                startActivity(intent);
                break;
            case R.id.currentIdentity://我的信息
                intent.setClass(this, MemberMessageActivity.class);
                intent.putExtra("my_message", true);
                startActivity(intent);
                break;
        }

    }

    /**
     * 选择租户的处理
     *
     * @param item
     */
    @Override
    public void onSelectOver(HomeBean item) {
        // Called by the tenant chooser; it opens add-member with the same mark 2 as the
        // single-tenant case.
        final Intent intent = new Intent(MyHouseActivity.this, AddMemberActivity.class);
        intent.putExtra("current_house", item);
        intent.putExtra("add_mark", 2);
        startActivity(intent);
    }
}
