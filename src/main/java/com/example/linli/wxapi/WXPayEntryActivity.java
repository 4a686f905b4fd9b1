/*
 * Receives the payment result the WeChat SDK delivers and posts it as an EventBusWxpayState on the
 * default EventBus. The waiting screen must be registered there to hear it. onCreate and
 * onNewIntent both hand the intent to the IWXAPI, whose callback is onResp, and then finish at
 * once, so the screen shows nothing of its own. Responses other than pay responses are ignored,
 * and onReq does nothing.
 */
package com.example.linli.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.linli.R;
import com.example.linli.okhttp3.entity.eventbus.EventBusWxpayState;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页：微信 SDK 在支付结束后打开本页（包名.wxapi.WXPayEntryActivity），
 * 支付结果以 EventBusWxpayState 发给等待中的支付页面，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object built here is reused by onNewIntent when the same instance receives a
        // later result.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.Wechat_APPID));
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest result as well.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses continue; other types return without posting.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // OK counts as success; user cancel and every other code are failures, each with its
            // own message.
            EventBus.getDefault().post(new EventBusWxpayState(true, "支付成功"));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            EventBus.getDefault().post(new EventBusWxpayState(false, "取消支付"));
        } else {
            EventBus.getDefault().post(new EventBusWxpayState(false, "支付失败"));
        }
    }
}
