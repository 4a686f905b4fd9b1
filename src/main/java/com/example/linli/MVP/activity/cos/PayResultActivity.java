/*
 * Shows a payment result screen built entirely from the launching intent's extras; it has no
 * request logic of its own, so createPresenter returns an empty anonymous BasePresenter.
 */
package com.example.linli.MVP.activity.cos;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;

/**
 * 缴费结果页（停车缴费、办理月卡）：支付成败、金额、支付方式、缴费项目和时间。
 * pay_type为支付面板的选择：0 零钱，1 支付宝，2 微信。
 */
public class PayResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_pay_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("支付结果");
        setLeftButtonImage(R.mipmap.ic_back_black);
        Bundle extras = getIntent().getExtras();
        // Missing keys fall back to false for pay_result and to empty strings for the text fields,
        // so an intent without them shows "支付失败" and blank values.
        boolean success = extras.getBoolean("pay_result");
        String payType = extras.getString("pay_type", "");
        // Any pay_type other than the three codes, including the empty default, leaves the payment
        // method blank; e.g. "2" shows 微信 and "3" shows nothing.
        String payWay = "0".equals(payType) ? "零钱" : "1".equals(payType) ? "支付宝" : "2".equals(payType) ? "微信" : "";

        ((TextView) findViewById(R.id.tv_pay_result)).setText(success ? "支付成功" : "支付失败");
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + extras.getString("money", ""));
        ((TextView) findViewById(R.id.tv_pay_type)).setText(payWay);
        ((TextView) findViewById(R.id.tv_project)).setText(extras.getString("project", ""));
        ((TextView) findViewById(R.id.tv_time)).setText(extras.getString("time", ""));
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen; nothing is passed back to the caller.
                finish();
            }
        });
    }

    @Override
    protected void initEvents() {
    }
}
