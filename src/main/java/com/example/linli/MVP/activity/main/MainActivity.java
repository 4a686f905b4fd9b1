package com.example.linli.MVP.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.example.linli.MVP.fragment.mainHome.MainHomeFragment;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainShop.MainShopFragment;
import com.example.linli.MVP.fragment.mainSmart.MainSmartFragment;
import com.example.linli.MVP.fragment.mainUser.MainUserFragment;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.eventbus.EventFinishActivity;
import com.example.linli.tools.DDSP;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

 public  class MainActivity extends BaseActivity<MainContract.View, MainPresenter>
         implements MainContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Holds the index of the visible tab (1 to 5). It is saved as "currentPosition" and starts on
     * home.
     */
    private int mCurrentIndex = 1;
    private FragmentManager mFragmentManager;
    @BindView(R.id.container)
    FrameLayout mFrameLayout;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_serve)
    RadioButton rbServe;
    @BindView(R.id.rb_hardware)
    RadioButton rbHardware;
    @BindView(R.id.rb_user)
    RadioButton rbUser;
    @BindView(R.id.rl_xieyibg)
    RelativeLayout rlXieyibg;
    @BindView(R.id.tv_xieyiContent)
    TextView tvXieyiContent;

    private MainHomeFragment mHomeFragment;
    private MainSmartFragment mSmartFragment;
    private MainShopFragment mServeFragment;
    private MainUserFragment mUserFragment;
    private MainScmFragment mScmFragment;

    /**
     * Request code for the permission request made in initViews.
     */
    private static final int REQUEST_CODE = 1001;
    public static String myname = "12000000";
    public static String mypasswd = "YOUR_PASSWORD";

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Runs on the main thread and closes this activity only when the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BalanceToRecharge(EventFinishActivity event) {
        if (event.isFinish())
            finish();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(ClassName, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_main);
        // Must run after setView and before the tab listener fires. It sets mFragmentManager,
        // which every tab switch uses, and picks the first tab to show.
        RestorFragmentInstanceState(savedInstanceState);
        // Guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // The stored account is split on '-' and only the first part is used. For example,
        // "1001-abc" gives "1001". An empty account gives "", so the service is not started.
        String Sipaccount = DDSP.getUserAccount().split("-")[0];
        if (!TextUtils.isEmpty(Sipaccount)) {
            Intent intent = new Intent("com.example.linli.MVP.activity.smart.aite.service.SipService");
            intent.setAction("com.example.linli.MVP.activity.smart.aite.service.SipService");
            // Setting the package limits the action intent to this app's own service, so
            // startService gets an explicit target.
            intent.setPackage(getPackageName());
            startService(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("position")){
            String position = intent.getStringExtra("position");
            // "1" selects the home tab. Any other value selects the serve tab (index 4).
            if (position.equals("1")){
                rbHome.setChecked(true);
            }else{
                rbServe.setChecked(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MainActivity.this);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        if (rbHome != null) {
            // Checking the button fires the group listener if it is already attached, which
            // switches to the home tab.
            rbHome.setChecked(true);
        }
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO};
        // Requests only when at least one permission is missing. Both results go to the callbacks
        // above, which take no action.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.lbs_permiss), REQUEST_CODE, perms);
        }
        // The flag is cleared before the overlay is shown, so the privacy text appears only on the
        // first launch, whichever button is pressed.
        if (DDSP.getIsFirstGo()) {
            DDSP.setIsFirstGo(false);
            tvXieyiContent.setText("隐私政策\n" + "本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" + "1.适用范围:\n" +
                    "(a) 在您注册本应用帐号时，您根据本应用要求提供的个人注册信息； \n" +
                    "(b) 在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据； \n" +
                    "(c) 本应用通过合法途径从商业伙伴处取得的用户个人数据。\n" +
                    "2.您了解并同意，以下信息不适用本隐私权政策:\n" +
                    "(a) 您在使用本应用平台提供的搜索服务时输入的关键字信息； \n" +
                    "(b) 本应用收集到的您在本应用发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情； \n" +
                    "(c) 违反法律规定或违反本应用规则行为及本应用已对您采取的措施。\n" +
                    "3.信息使用:\n" +
                    "(a)本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本应用（含本应用关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。 \n" +
                    "(b) 本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。 \n" +
                    "(c)为服务用户的目的，本应用可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与本应用合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。 \n" +
                    "4.信息披露,在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息:\n" +
                    "\n" +
                    "(a) 经您事先同意，向第三方披露； \n" +
                    "(b)为提供您所要求的产品和服务，而必须和第三方分享您的个人信息； \n" +
                    "(c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露； \n" +
                    "(d) 如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露； \n" +
                    "(e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷； \n" +
                    "(f) 在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。 \n" +
                    "(g) 其它本应用根据法律、法规或者网站政策认为合适的披露。\n" +
                    "5.信息存储和交换:\n" +
                    "本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。 \n" +
                    "Cookie的使用 \n" +
                    "(a) 在您未拒绝接受cookies的情况下，本应用会在您的计算机上设定或取用cookies ，以便您能登录或使用依赖于cookies的本应用平台服务或功能。本应用使用cookies可为您提供更加周到的个性化服务，包括推广服务。 \n" +
                    "(b) 您有权选择接受或拒绝接受cookies。您可以通过修改浏览器设置的方式拒绝接受cookies。但如果您选择拒绝接受cookies，则您可能无法登录或使用依赖于cookies的本应用网络服务或功能。 \n" +
                    "(c) 通过本应用所设cookies所取得的有关信息，将适用本政策。 \n" +
                    "6.信息安全:\n" +
                    "\n" +
                    "(a) 本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。 \n" +
                    "(b) 在使用本应用网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。\n" +
                    "7.本隐私政策的更改:\n" +
                    "(a)如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。 \n" +
                    "(b)本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。 \n" +
                    "\n" +
                    "请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是本应用用户名及密码发生泄露，请您立即联络本应用客服，以便本应用采取相应措施。 \n" +
                    "\n" +
                    "本协议最终解释权归示例企业所有。 ");
            rlXieyibg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initEvents() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        setBottomIconPressed(1);
                        break;
                    // rb_jingyu has no bound field, but its id still maps to index 2, the Scm tab.
                    case R.id.rb_jingyu:
                        setBottomIconPressed(2);
                        break;
                    case R.id.rb_hardware:
                        setBottomIconPressed(3);
                        break;
                    case R.id.rb_serve:
                        setBottomIconPressed(4);
                        break;
                    case R.id.rb_user:
                        setBottomIconPressed(5);
                        break;
                }
            }
        });
    }

    /**
     * Maps a tab index to its fragment: 1 home, 2 Scm, 3 smart, 4 serve, 5 user. Any other value,
     * including 0 from a missing saved key, shows home.
     */
    private void setBottomIconPressed(int MenuIteamId) {

        switch (MenuIteamId) {
            case 1:
                //首页
                initHomeFragment();
                break;
            case 2:
                //静语
                initScmFragment();
                break;
            case 3:
                //智能
                initSmartFragment();
                break;
            case 4:
                //服务
                initServeFragment();
                break;
            case 5:
                //我的
                initUserFragment();
                break;
            default:
                initHomeFragment();
                break;
        }
    }

    private void initHomeFragment() {
        mCurrentIndex = 1;
        // The fragment is created and added only on the first visit. Later visits reuse the
        // instance and only toggle its visibility.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mHomeFragment == null) {
            mHomeFragment = MainHomeFragment.newInstance("首页");
            fragmentTransaction.add(R.id.container, mHomeFragment, "home");
        }
        // Hide everything before showing the chosen fragment. The operations run in order, so the
        // show wins even when the fragment was just added in this same transaction.
        hideAllFragmens(fragmentTransaction);
        fragmentTransaction.show(mHomeFragment);
        // Allowing state loss means a switch made after onSaveInstanceState does not throw. That
        // switch may be dropped if the activity is then recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }
    //静语
    private void initScmFragment() {
        mCurrentIndex = 2;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mScmFragment == null) {
            mScmFragment = MainScmFragment.newInstance("");
            fragmentTransaction.add(R.id.container, mScmFragment, "jingyu");
        }
        hideAllFragmens(fragmentTransaction);
        fragmentTransaction.show(mScmFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initSmartFragment() {
        mCurrentIndex = 3;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mSmartFragment == null) {
            mSmartFragment = MainSmartFragment.newInstance("智能");
            fragmentTransaction.add(R.id.container, mSmartFragment, "smart");
        }
        hideAllFragmens(fragmentTransaction);
        fragmentTransaction.show(mSmartFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initServeFragment() {
        mCurrentIndex = 4;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mServeFragment == null) {
            mServeFragment = new MainShopFragment();
            fragmentTransaction.add(R.id.container, mServeFragment, "serve");
        }
        hideAllFragmens(fragmentTransaction);
        fragmentTransaction.show(mServeFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initUserFragment() {
        mCurrentIndex = 5;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mUserFragment == null) {
            mUserFragment = MainUserFragment.newInstance("我的");
            fragmentTransaction.add(R.id.container, mUserFragment, "user");
        }
        hideAllFragmens(fragmentTransaction);
        fragmentTransaction.show(mUserFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    //隐藏所有fragment
    public void hideAllFragmens(FragmentTransaction fragmentTransaction) {
        if (fragmentTransaction != null) {
            if (mHomeFragment != null)
                fragmentTransaction.hide(mHomeFragment);
            if (mServeFragment != null)
                fragmentTransaction.hide(mServeFragment);
            if (mSmartFragment != null)
                fragmentTransaction.hide(mSmartFragment);
            if (mUserFragment != null)
                fragmentTransaction.hide(mUserFragment);
            if (mScmFragment != null)
                fragmentTransaction.hide(mScmFragment);
        }
    }

    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms exits. The first press only shows the prompt and
        // records its time. With exitTime starting at 0, the first press always prompts. A press
        // 1500 ms after the prompt exits, while one after 2500 ms prompts again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showMsg("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Finishes the app's activities and then kills the process, so nothing in it keeps
            // running.
            AppUtils.exitApp();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void RestorFragmentInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (mFragmentManager == null) {
                mFragmentManager = getSupportFragmentManager();
            }
            setBottomIconPressed(mCurrentIndex);

        } else {
            mFragmentManager = getSupportFragmentManager();
            // These tags must match the ones used in the init*Fragment methods. After recreation
            // the manager has already re-added the old fragments, so finding them by tag keeps a
            // second copy from being added to the container.
            mHomeFragment = (MainHomeFragment) mFragmentManager.findFragmentByTag("home");
            mScmFragment = (MainScmFragment) mFragmentManager.findFragmentByTag("jingyu");
            mSmartFragment = (MainSmartFragment) mFragmentManager.findFragmentByTag("smart");
            mServeFragment = (MainShopFragment) mFragmentManager.findFragmentByTag("serve");
            mUserFragment = (MainUserFragment) mFragmentManager.findFragmentByTag("user");
            // getInt returns 0 when the key is absent, and 0 falls to the default branch of
            // setBottomIconPressed, which is the home tab.
            setBottomIconPressed(savedInstanceState.getInt("currentPosition"));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-applies the saved tab after the system restores the view state. The fragments are
        // reused, so this only repeats the hide and show.
        mCurrentIndex = savedInstanceState.getInt("currentPosition");
        setBottomIconPressed(mCurrentIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPosition", mCurrentIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // The result is a cookie string of ';'-separated name=value pairs. The value after '='
            // is taken from the pairs containing pt_key and pt_pin. For example,
            // "pt_key=abc;pt_pin=xyz" gives key "abc" and pin "xyz", which are passed to the Scm
            // fragment.
            if (requestCode == 10001) {
                String cookie = data.getStringExtra("jdCookieStr");
                if (!TextUtils.isEmpty(cookie)) {
                    String[] jdCookieArr = cookie.split(";");
                    String ptKey = "";
                    String ptPin = "";
                    for (int i = 0; i < jdCookieArr.length; i++) {
                        if (jdCookieArr[i].contains("pt_key")) {
                            ptKey = jdCookieArr[i];
                        } else if (jdCookieArr[i].contains("pt_pin")) {
                            ptPin = jdCookieArr[i];
                        }
                    }
                    String[] keyParts = ptKey.split("=");
                    String[] pinParts = ptPin.split("=");
                    if (keyParts.length < 2 || pinParts.length < 2) {
                        return;
                    }
                    String pt_key = keyParts[1];
                    String pt_pin = pinParts[1];
                    mScmFragment.oauthAfterLogin(pt_pin,pt_key);
                }
            }
        }
    }
    @OnClick({R.id.rl_xieyibg, R.id.tv_xieyiConfirm, R.id.tv_xieyiCancel})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Tapping the background or confirm dismisses the privacy overlay. Cancel closes the
            // activity.
            case R.id.rl_xieyibg:
                rlXieyibg.setVisibility(View.GONE);
                break;
            case R.id.tv_xieyiCancel:
                finish();
                break;
            case R.id.tv_xieyiConfirm:
                rlXieyibg.setVisibility(View.GONE);
                break;
        }
    }
}
