/*
 * Shows the amount of a finished payment and offers two ways out: the main screen or the order's
 * details. The recordId and money extras are read when the views are set up. A tap on the main
 * button shows a progress bar and launches MainActivity with position "1" after two seconds. A tap
 * on the order button opens OrderDetailsActivity with the stored recordId at once. Pending delayed
 * work is dropped in onDestroy.
 */
package com.example.linli.MVP.activity.cos.cosPayResult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.cos.details_orders.OrderDetailsActivity;
import com.example.linli.MVP.activity.main.MainActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BasePresenter;

public class CosPayResultActivity extends BaseActivity {
    /**
     * Intent extra keys that a caller uses when starting this screen.
     */
    public static final String RECORDID="recordId";
    public static final String MONEY="money";

    @BindView(R.id.tv_money)
    TextView tvMoney;
    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_cos_pay_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("交易状态");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recordId = getIntent().getStringExtra(RECORDID);
        // The money extra is shown exactly as passed, with no formatting.
        tvMoney.setText(getIntent().getStringExtra(MONEY));

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_start_main, R.id.tv_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_main:
                showProgressBar();
                // The launch runs 2000 ms later on the main thread, and finish() then closes this
                // screen so back does not return to it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("position", "1");
                        startActivity(MainActivity.class, bundle);
                        finish();
                    }
                },2000);

                break;
            case R.id.tv_look_order:
                Intent intent = new Intent(CosPayResultActivity.this, OrderDetailsActivity.class);
                // The literal key has the same value as RECORDID.
                intent.putExtra("recordId", recordId);
                startActivity(intent);
                finish();
                break;
        }
    }

    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Removing every callback cancels the delayed MainActivity launch if the screen is
        // destroyed within the two seconds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
