/*
 * Profile screen showing the user's name, phone, sex, birth date, avatar and hobby-tag count,
 * edited through dialogs, a date picker, other screens and the presenter. initViews asks the
 * presenter for the profile and the chosen tags. setUserInfo stores the reply in userInfo, copies
 * it into the app-wide user and local storage, and fills the views. Until then most clicks do
 * nothing. A "userHobby" string on EventBus repeats both queries, and onDestroy unregisters before
 * a final presenter call.
 */
package com.example.linli.MVP.activity.my.userInfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.linli.MVP.activity.cos.receiving_address.ReceivingAddressActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.MVP.activity.my.getAuthcode.GetAuthcodeActivity;
import com.example.linli.MVP.activity.my.userHobby.UserHobbyActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.bean.UserHobbyBean;
import com.example.linli.okhttp3.entity.eventbus.EventFinishActivity;
import com.example.linli.okhttp3.entity.responseBody.UserInfoResponse;
import com.example.linli.tools.DDSP;
import com.example.linli.tools.ORMUtils;
import com.example.linli.view.dialog.DDTextDialog;
import com.example.linli.view.dialog.InputUserNameDialog;
import com.example.linli.view.dialog.SelectImageDialog;
import com.example.linli.view.dialog.SelectSexDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View, DDTextDialog.DialogTextClickListener {

    /**
     * Checked in onActivityResult for a returned "sex" extra; picture-selector results arrive
     * under 188 instead.
     */
    private static final int REQUEST_CODE = 10000;
    private static final int RESULT_CODE = 10001;
    private UserInfoResponse.DataBean userInfo;
    /**
     * Sex value used while the sex dialog is open; it is reseeded from userInfo each time the
     * dialog opens, and both buttons overwrite it before sending.
     */
    int select = 1;

    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthdate)
    TextView tvBirthdate;
    @BindView(R.id.tv_userPrivateHobby)
    TextView tvUserPrivateHobby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so registration
        // is guarded; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_user_info);
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("个人资料");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // Two separate requests: one fills the profile fields through setUserInfo, the other the
        // tag count through showUserPrivateHobby.
        mPresenter.queryUserInfo();
        mPresenter.queryUserPrivateHobby();
    }

    /**
     * Receives every String posted to the default EventBus on the main thread. Only "userHobby",
     * which UserHobbyPresenter posts after saving or creating tags, reloads the profile and tag
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(String s) {
        if (s.equals("userHobby")) {
            mPresenter.queryUserInfo();
            mPresenter.queryUserPrivateHobby();
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.ll_head, R.id.ll_hobby, R.id.ll_username, R.id.ll_update_login_password, R.id.ll_sex, R.id.ll_select_date, R.id.ll_place, R.id.ll_quit})
    public void onClick(View view) {
        // Until setUserInfo has stored a profile, every entry except logout is ignored, since the
        // cases below read userInfo.
        if (view.getId() != R.id.ll_quit)
            if (userInfo == null)
                return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_head:
                new SelectImageDialog.Builder(this).create().show();
                break;
            case R.id.ll_hobby:
                List<UserHobbyBean> userPrivateHobbyList = userInfo.getHobbyList();
                // The list is passed only when non-empty; otherwise UserHobbyActivity finds no
                // "HobbyList" extra and queries the server itself. The cast requires the list
                // object to be Serializable.
                if (userPrivateHobbyList != null && !userPrivateHobbyList.isEmpty()) {
                    bundle.putSerializable("HobbyList", (Serializable) userPrivateHobbyList);
                }
                startActivity(UserHobbyActivity.class, bundle);
                break;
            case R.id.ll_username:
                inputUsernameDialog();
                break;
            case R.id.ll_update_login_password:
                bundle.putInt("page_type", GetAuthcodeActivity.UPDATE_PASSWORD);
                // The password screen receives the account as its phone number, together with the
                // update-password page type.
                bundle.putString("phone_number", userInfo.getAccount());
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
            case R.id.ll_sex:
                selectSexDialog();
                break;
            case R.id.ll_select_date:
                showTimePickerView();
                break;
            case R.id.ll_place:
                bundle.putString("isUser", "isUser");
                startActivity(ReceivingAddressActivity.class, bundle);
                break;
            case R.id.ll_quit:
                logoutDialog();
                break;
        }
    }

    private void inputUsernameDialog() {
        new InputUserNameDialog.Builder(this).setUserInfoBean(userInfo).setmPresenter(mPresenter).create().show();
    }

    private void selectSexDialog() {
        // Starting from the stored sex makes the dialog highlight the current value; a value other
        // than 0 or 1 leaves both icons as the layout draws them.
        select = userInfo.getSex();
        final SelectSexDialog dialog = new SelectSexDialog(UserInfoActivity.this, R.style.NPDialog);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Pinned to the bottom of the screen and stretched to the full display width.
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        dialog.show();

        final ImageView ivSelectMan, ivSelectWoman;
        ivSelectMan = dialog.findViewById(R.id.iv_select_man);
        ivSelectWoman = dialog.findViewById(R.id.iv_select_woman);
        // 0 = female, 1 = male
        if (select == 0) {
            ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
            ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
        } else if (select == 1) {
            ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
            ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
        }
        ivSelectMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select = 1;
                ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
                ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
                // Each button sends the choice at once, as "0" or "1" with the field code "2", and
                // closes the dialog; tvSex is not changed here, only in setUserInfo.
                mPresenter.updatePersonInfo("2", select + "");
                dialog.dismiss();
            }
        });
        ivSelectWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select = 0;
                ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
                ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
                mPresenter.updatePersonInfo("2", select + "");
                dialog.dismiss();
            }
        });
    }

    private void showTimePickerView() {
        // The picker shows only year, month and day. On selection the label is updated at once and
        // the same yyyy-MM-dd text is sent to the presenter.
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthdate.setTextColor(getResources().getColor(R.color.black));
                tvBirthdate.setText(formatDate(date));
                mPresenter.updateBirthdate(formatDate(date));
            }

        }).setType(new boolean[]{true, true, true, false, false, false}).setSubmitColor(getResources().getColor(R.color.themeRed))
                .setCancelColor(Color.parseColor("#8a8a8a")).setTitleBgColor(getResources().getColor(R.color.dividerLine_color)).build();
        // The picker opens on the date currently shown: the placeholder maps to a fixed default
        // date, while a shown value such as 1995-03-02 becomes "1995-03-02 00:00:00" to fit the
        // full pattern parsed below.
        String mDate = tvBirthdate.getText().toString();
        if (mDate.equals("请选择"))
            mDate = "1990-06-16 00:00:00";
        else
            mDate = mDate + " 00:00:00";
        Calendar mCalendar = Calendar.getInstance();
        Date selectedDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            selectedDate = sdf.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCalendar.setTime(selectedDate);
        timePickerView.setDate(mCalendar);
        timePickerView.show();
    }

    private void logoutDialog() {
        new DDTextDialog.Builder(this).setTitle("提示").setContent("您确认要退出登录吗？").showConfirm(true).showCancel(true).setConfirmText("确认").setCancelText("取消").setClickListener(this).create().show();
    }

    @Override
    public void startLogin() {
        // Logout clean-up: other screens are told to finish through EventFinishActivity, the
        // first-go flag is reset and all WebView cookies are removed. MainActivity is then started
        // before this screen finishes.
        EventBus.getDefault().post(new EventFinishActivity(true));
        DDSP.setIsFirstGo(false);
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void setUserInfo(UserInfoResponse.DataBean data) {
        hideProgressBar();
        // A null reply only hides the progress bar; userInfo keeps its old value, so with no
        // earlier profile the click handler keeps ignoring edits.
        if (data == null)
            return;
        // The app-wide user is updated in place with sex (as a string), name and birth date, then
        // set again on BaseApplication and saved through ORMUtils.
        UserBean userBean = BaseApplication.getUser_2();
        userBean.setSex(data.getSex() + "");
        userBean.setUserName(data.getName());
        userBean.setBirthdate(data.getBirthdate());
        BaseApplication.setUser(userBean);
        ORMUtils.saveUserInfo(userBean);
        userInfo = data;
        tvUsername.setText(data.getName());
        // Only 1 shows the male label; 0 and any other value show the female label.
        if (data.getSex() == 1)
            tvSex.setText("男");
        else
            tvSex.setText("女");
        tvPhoneNumber.setText(data.getAccount());
        // A missing birth date may come as empty or as the text "null"; both show the placeholder,
        // which showTimePickerView recognises.
        if (!TextUtils.isEmpty(data.getBirthdate()) && !TextUtils.equals("null", data.getBirthdate())) {
            tvBirthdate.setTextColor(getResources().getColor(R.color.black));
            tvBirthdate.setText(data.getBirthdate());
        } else {
            tvBirthdate.setText("请选择");
        }

        // The reply holds a relative avatar path that is appended to a fixed base address; if
        // loading fails Glide shows the default head image.
        String url = "http://user.platform.example/userplat/" + data.getHeadImgUrl();
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(UserInfoActivity.this).load(url).apply(options).into(ivUserIcon);
    }

    @Override
    public void setUserHead(String headImgUrl) {
        hideProgressBar();
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(UserInfoActivity.this).load("http://user.platform.example/userplat/" + headImgUrl).apply(options).into(ivUserIcon);
    }

    @Override
    public void myRecommendCodeDialog(String recommendCode) {
        hideProgressBar();
        new DDTextDialog.Builder(this).setTitle("邻礼+")
                .setContent("您的推荐码为：" + recommendCode)
                .setConfirmText("确认")
                .showConfirm(true)
                .showCancel(false).create().show();
    }

    @Override
    public void showUserPrivateHobby(List<UserHobbyBean> dataList) {
        // Only the count is shown here; the tags themselves are read from userInfo when the tag
        // screen is opened.
        tvUserPrivateHobby.setText("已选择" + dataList.size() + "个标签");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled screen or picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // A missing extra reads as 0, and an update is sent only when the value
                    // differs from the stored profile.
                    int sex = data.getIntExtra("sex", 0);
                    if (sex != userInfo.getSex()) {
                        mPresenter.updatePersonInfo("2", sex + "");
                    }
                    break;
                // picture selector result
                case 188:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used, and only its compressed file is
                    // uploaded; a pick with no compressed file sends no request.
                    LocalMedia localMedia = localMediaList.get(0);
                    if (localMedia.isCompressed()) {
                        mPresenter.uploadPerionPhoto(userInfo.getId(), localMedia.getCompressPath());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters first; the final presenter call is skipped when no app-wide user is set.
        EventBus.getDefault().unregister(this);
        if (BaseApplication.getUser_2() != null) {
            mPresenter.updateMarketIntegralSurvey();
        }
    }

    /* 点击退出 */
    @Override
    public void onConfirmClick() {
        // Confirming the dialog sends the logout request; the local clean-up lives in startLogin.
        mPresenter.logout();
    }

    @Override
    public void onConfirmClick(int payWay) {
    }

    @Override
    public void onCancelClick() {
    }

    private String formatDate(Date date) {
        // Produces the yyyy-MM-dd form that the birth date label shows and that showTimePickerView
        // extends with a midnight time when reopening.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
