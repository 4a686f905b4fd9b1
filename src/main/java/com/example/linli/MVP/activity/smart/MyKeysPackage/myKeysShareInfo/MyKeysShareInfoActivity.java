/*
 * Shows one visitor invitation: its details, the validity span and a QR code, with the
 * invitation's state deciding whether sharing or re-sharing is offered. A bean passed in the
 * intent is shown directly through setMyKayShareInfoBean, which stores it and fills every view.
 * Without that bean, the presenter is asked to load the invitation by start time and id. From this
 * screen the user can cancel after confirming a dialog, send the same invitation text by SMS or
 * through the WeChat SDK, enlarge the QR code, or reopen the share screen with this bean.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.example.linli.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.MyKayShareInfoBean;
import com.example.linli.view.dialog.DDTextDialog;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class MyKeysShareInfoActivity extends BaseActivity<MyKeysShareInfoContract.View, MyKeysShareInfoPresenter>
        implements MyKeysShareInfoContract.View, DDTextDialog.DialogTextClickListener {

    private static final String MINIAPP_PATH = "pages/login/login";
    /**
     * Intent extra keys: SHARE_INFO carries a whole MyKayShareInfoBean, while START_TIME and
     * SHARE_ID are read only when that bean is absent.
     */
    public static final String SHARE_INFO = "shareInfo";
    public static final String START_TIME = "startTime";
    public static final String SHARE_ID = "shareId";

    /**
     * Stays null until a bean is shown, which is why onConfirmClick returns early on null.
     */
    private MyKayShareInfoBean infoBean;
    /**
     * Holds the start and end times joined with 至. It is built in setMyKayShareInfoBean and read
     * by inviteMessage for both the SMS and the WeChat text.
     */
    private String shareScope;
    /**
     * Created while the activity is constructed, so the delayed QR build posted to it runs on the
     * main thread and may touch views.
     */
    Handler handler = new Handler();

    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.ll_share_home)
    LinearLayout llShareHome;
    @BindView(R.id.iv_pastdue)
    ImageView ivPastdue;
    @BindView(R.id.btn_anew_share)
    Button btnAnewShare;
    @BindView(R.id.tv_homeaddress)
    TextView tvHomeaddress;
    @BindView(R.id.tv_vehicleNos)
    TextView tvVehicleNos;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_visitReason)
    TextView tvVisitReason;
    @BindView(R.id.tv_validTime)
    TextView tvValidTime;
    @BindView(R.id.tv_visiterPhone)
    TextView tvVisiterPhone;
    @BindView(R.id.iv_qrCode_big)
    ImageView ivQrCodeBig;
    @BindView(R.id.rl_qrCode_big)
    RelativeLayout rlQrCodeBig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share_info);
    }

    @Override
    protected MyKeysShareInfoPresenter createPresenter() {
        return new MyKeysShareInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("取消邀请");
        // The cancel action is drawn in the theme red; setMyKayShareInfoBean blanks this text for
        // expired or cancelled invitations.
        btnRight.setTextColor(getResources().getColor(R.color.themeRed));
        setTopTitle("访客邀约");

        infoBean = (MyKayShareInfoBean) getIntent().getSerializableExtra(SHARE_INFO);
        if (infoBean == null)
            mPresenter.queryInvite(getIntent().getStringExtra(START_TIME), getIntent().getStringExtra(SHARE_ID));
        else setMyKayShareInfoBean(infoBean);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onRightButtonClick(View view) {
        // Cancelling waits for onConfirmClick from this dialog; onCancelClick does nothing.
        new DDTextDialog.Builder(this).setContent("取消邀请后开门权限失效\n确认取消吗？").setClickListener(this).create().show();
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick() {
        if (infoBean == null) return;
        // Invitations with a visitor photo are withdrawn through operateVisitorAuth and all others
        // through updateShareReocrd; both receive the same flag 1.
        if (!TextUtils.isEmpty(infoBean.getVisitorPhoto())) mPresenter.operateVisitorAuth(infoBean, 1);
        else mPresenter.updateShareReocrd(infoBean, 1);
    }

    @Override
    public void onConfirmClick(int requestCode) {

    }

    @Override
    public void setMyKayShareInfoBean(MyKayShareInfoBean myKayInfoBeanList) {
        this.infoBean = myKayInfoBeanList;

        tvHomeaddress.setText(infoBean.getHomeAddress());
        tvVehicleNos.setText(infoBean.getVehicleNos());
        // The QR bitmap is built 100 ms later on the handler and takes its text from the bean
        // passed to this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String content = myKayInfoBeanList.getQrCode();
                int mFormatOfType = HmsScan.QRCODE_SCAN_TYPE;//二维码
                // default encoding options
                HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().create();

                try {
                    // One 400x400 bitmap feeds both the small and the enlarged image. On
                    // WriterException only a warning is logged, and both images keep what they
                    // showed before.
                    Bitmap bitmap = ScanUtil.buildBitmap(content, mFormatOfType, 400, 400, options);
                    //设置二维码
                    ivQrCode.setImageBitmap(bitmap);
                    ivQrCodeBig.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    Log.w("buildBitmap", e);
                }
            }
        },100);


        tvStartTime.setText(infoBean.getStartTime());

        tvVisiterPhone.setText(infoBean.getVisiterPhone());

        // A null or empty reason shows a dash instead of a blank field.
        if (TextUtils.isEmpty(infoBean.getVisitReason()))
            tvVisitReason.setText("-");
        else tvVisitReason.setText(infoBean.getVisitReason());

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // span in minutes, shown in hours once it exceeds 59 minutes
        long time = TimeUtils.getTimeSpan(infoBean.getEndTime(), infoBean.getStartTime(), timeFormat, 60000);
        String timeUnit = "分钟";
        // Example on one day: 10:00 to 12:30 is 150 minutes, above 59, so it is recomputed as 2 小时
        // and the leftover 30 minutes are dropped; 10:00 to 10:45 stays 45 分钟.
        if (time > 59) {
            time = TimeUtils.getTimeSpan(infoBean.getEndTime(), infoBean.getStartTime(), timeFormat, 3600000);
            timeUnit = "小时";
        }
        tvValidTime.setText(time + timeUnit);

        shareScope = infoBean.getStartTime() + "至" + infoBean.getEndTime();

        // States 2 and 1 differ only in the stamp image: both hide the share options, offer
        // re-sharing and clear the cancel text. Any other state shows the share options and hides
        // the re-share button.
        if (infoBean.getUseState() == 2) {
            //过期
            ivPastdue.setVisibility(View.VISIBLE);
            ivPastdue.setImageDrawable(getResources().getDrawable(R.mipmap.ic_keyshare_pastdue));
            llShareHome.setVisibility(View.GONE);
            btnAnewShare.setVisibility(View.VISIBLE);
            setRightButtonText("");
        } else if (infoBean.getUseState() == 1) {
            //取消邀请
            ivPastdue.setVisibility(View.VISIBLE);
            ivPastdue.setImageDrawable(getResources().getDrawable(R.mipmap.ic_keyshare_cancel));
            llShareHome.setVisibility(View.GONE);
            btnAnewShare.setVisibility(View.VISIBLE);
            setRightButtonText("");
        } else {
            ivPastdue.setVisibility(View.GONE);
            llShareHome.setVisibility(View.VISIBLE);
            btnAnewShare.setVisibility(View.GONE);
        }

        // Without a visitor phone, re-sharing is never offered, whatever the state branch above
        // chose.
        if (TextUtils.isEmpty(infoBean.getVisiterPhone())) {
            btnAnewShare.setVisibility(View.GONE);
        }
    }


    @Override
    public void notifyAdapter() {
        // Other subscribers get the current bean over EventBus before the invitation is reloaded
        // by its start time and id.
        EventBus.getDefault().post(infoBean);
        mPresenter.queryInvite(infoBean.getStartTime(), infoBean.getId());
    }

    /**
     * @param view 被点击的控件
     */
    @OnClick({R.id.ll_wx_share, R.id.ll_sms_share, R.id.btn_anew_share, R.id.iv_qrCode, R.id.iv_qrCode_big, R.id.rl_qrCode_big, R.id.iv_wx_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx_share:
            case R.id.iv_wx_share:
                // shareWX hides the progress bar again as soon as the request is handed to WeChat,
                // not after the user sends it.
                showProgressBar();
                shareWX();
                break;
            case R.id.ll_sms_share:
                //短信分享
                String message = inviteMessage();
                // smsto with the visitor's number opens an SMS app addressed to them, and sms_body
                // pre-fills the same text used for WeChat.
                Uri uri = Uri.parse("smsto:" + infoBean.getVisiterPhone());
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                sendIntent.putExtra("sms_body", message);
                startActivity(sendIntent);
                break;
            case R.id.btn_anew_share:
                // The current bean is handed to the share screen under myKeysShareInfo and this
                // screen closes, so going back does not return to the old invitation.
                Intent intent_anew = new Intent(this, MyKeysShareActivity.class);
                intent_anew.putExtra("myKeysShareInfo", infoBean);
                startActivity(intent_anew);
                finish();
                break;
            case R.id.iv_qrCode:
                // The small QR code opens the full-size overlay; tapping the large image or its
                // background closes it.
                rlQrCodeBig.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_qrCode_big:
            case R.id.rl_qrCode_big:
                rlQrCodeBig.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 邀请文字（短信与微信分享相同）
     */
    private String inviteMessage() {
        // Reads shareScope, which is filled only in setMyKayShareInfoBean, and the bean's password
        // and id, so a bean must have been shown first.
        String password = infoBean.getPassword();
        //拼接链接
        String link = UrlStore.Smart.DoorNew2.threeVisitor + "?recordId=" + infoBean.getId();
        String message = "【" + getResources().getString(R.string.app_name) + "】";
        message += "您被邀请到" + infoBean.getHomeAddress() + "拜访，开门密码为[*" + password + "#]，有效时间：" + shareScope + "。浏览器打开" + link + "进行一键开门";
        return message;
    }

    /**
     * 微信分享：把邀请文字交给微信 SDK，发给微信好友
     */
    private void shareWX() {
        String text = inviteMessage();
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request a distinct transaction tag.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the text to a chat the user picks in WeChat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A new API object is created from the Wechat_APPID string on every share.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID));
        api.sendReq(req);
        hideProgressBar();
    }
}
