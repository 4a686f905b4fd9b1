/*
 * Shows the result of a placed courier order. initViews reads a serialized ExpressOrderBean from
 * the launching intent and writes its pickup time, receiver name, full address and order id into
 * the bound text views. Two buttons leave the screen, and each finishes this activity. One wraps
 * the same order in a list-item bean and opens the details screen. The other opens the send screen
 * for a new order.
 */
package com.example.linli.MVP.activity.home.expressage.placeOrderResults;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.home.expressage.expressageDetails.ExpressageDetailsActivity;
import com.example.linli.MVP.activity.home.expressage.sendExpressage.SendExpressageActivity;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.bean.ExpressOrderBean;

public class PlaceOrderResultsActivity extends BaseActivity<PlaceOrderResultsContract.View,PlaceOrderResultsPresenter> implements PlaceOrderResultsContract.View {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_waybill_number)
    TextView tvWaybillNumber;
    @BindView(R.id.tv_recipients)
    TextView tvRecipients;
    @BindView(R.id.tv_recipients_address)
    TextView tvRecipientsAddress;
    @BindView(R.id.tv_view_details)
    TextView tvViewDetails;
    @BindView(R.id.tv_another)
    TextView tvAnother;

    /**
     * Stays null when the intent has no "ExpressOrderEnt" extra. The details button then sends a
     * DataBean whose order is null.
     */
    private ExpressOrderBean expressOrderEnt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_place_order_results);
    }

    @Override
    protected PlaceOrderResultsPresenter createPresenter() {
        return new PlaceOrderResultsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        setTopTitle("京东快递");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Without the extra, no field is set and the four text views keep whatever the layout
        // gives them.
        if(getIntent().hasExtra("ExpressOrderEnt")){
            expressOrderEnt = (ExpressOrderBean) getIntent().getSerializableExtra("ExpressOrderEnt");
            tvTime.setText(expressOrderEnt.getPickupPromiseTime());
            tvRecipients.setText(expressOrderEnt.getReceiverName());
            tvRecipientsAddress.setText(expressOrderEnt.getReceiverFullAdd());
            tvWaybillNumber.setText(expressOrderEnt.getThirdOrderId());
        }



    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_view_details, R.id.tv_another})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_view_details:
                Bundle bundle = new Bundle();
                // Only the order is set on this new DataBean. Its other fields keep their
                // defaults, so the details screen gets just this one order.
                ExpressListBean.DataBean data = new ExpressListBean.DataBean();
                data.setExpressOrder(expressOrderEnt);
                bundle.putSerializable("expressBean",data);
                bundle.putString("type", "dlj");
                startActivity(ExpressageDetailsActivity.class, bundle);
                // Finishing here removes the result page from the back stack, so pressing back on
                // the next screen does not return to it.
                finish();
                break;
            case R.id.tv_another:
                startActivity(SendExpressageActivity.class);
                finish();
                break;
        }
    }

}
