/*
 * Runs the temporary parking-fee screen in two modes taken from the launching bundle: "prepay",
 * where the user types a plate, queries the fee and picks from saved plates, and "outpark", where
 * the fee is fetched from QR-code data and the plate fields are read-only. Fee data flows from the
 * presenter into setAreaData and setCarLTFee, then into showCarLTFee, either directly or after
 * TempSelectParkActivity returns a chosen record under request code 10001. The pay button builds a
 * parameter map from the shown fee record and opens the payment portal. The outcome comes back as
 * an EventBus AppPayResultEvent rather than through onActivityResult, so registration in onCreate
 * must stay paired with unregistering in onDestroy. payType, QRCodeBean, startCarPayParamBean and
 * hashMap are the state these steps share.
 */
package com.example.linli.MVP.activity.smart.car.tempPayNew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.cos.PayResultActivity;
import com.example.linli.MVP.activity.smart.car.tempSelectPark.TempSelectParkActivity;
import com.example.linli.R;
import com.example.linli.adapter.PlateNumberAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.PayMapBean;
import com.example.linli.okhttp3.entity.bean.PlateNumberBean;
import com.example.linli.okhttp3.entity.bean.UserBean;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.example.linli.tools.GsonUtils;
import com.example.linli.tools.KeyboardUtil;
import com.example.linli.tools.ORMUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempPayNewActivity extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter> implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener {

    @BindView(R.id.iv_adHome)
    ImageView ivAdHome;
    @BindView(R.id.fl_adHome)
    FrameLayout flAdHome;
    @BindView(R.id.tv_smart_carApply_carNumber)
    TextView tvCarNum;
    @BindView(R.id.tv_templateSmart_cardApplyProvince)
    TextView tvCarProvince;
    @BindView(R.id.btn_query_ltfee)
    TextView btnQueryLtfee;
    @BindView(R.id.ll_query_carnum_record)
    LinearLayout llQueryCarnumRecord;
    @BindView(R.id.iv_arrows_carnum_record)
    ImageView ivArrowsCarnumRecord;
    @BindView(R.id.ll_carnum_record)
    LinearLayout llCarnumRecord;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_car_LTFee)
    TextView tvCarLTFee;
    @BindView(R.id.iv_car_photo)
    ImageView ivCarPhoto;
    @BindView(R.id.tv_car_intotime)
    TextView tvCarIntotime;
    @BindView(R.id.tv_car_stoptime)
    TextView tvCarStoptime;
    @BindView(R.id.btn_temp_pay)
    TextView btnTempPay;
    @BindView(R.id.tv_temp_money)
    TextView tvTempMoney;
    @BindView(R.id.tv_free_out_hint)
    TextView tvFreeOutHint;
    @BindView(R.id.ll_car_intotime)
    LinearLayout llCarIntotime;

    /**
     * Parameters of the payment last started here. It stays null until the pay button succeeds in
     * building it, and AppPayResult reads "total" and "goodsDestial" back from it for the result
     * page.
     */
    HashMap<String, String> hashMap;

    /**
     * Full plate as sent to the fee query: the province text followed by the number text, e.g. "A"
     * + "B12345" gives "AB12345".
     */
    String car_number = "";
    private KeyboardUtil keyboardUtil;
    private PlateNumberAdapter plateNumberAdapter;
    /**
     * Fee record currently shown, set only in showCarLTFee. The pay button refuses to proceed
     * while it is null.
     */
    private CarLTFeeNewResponse.DataBean startCarPayParamBean;

    public static final String PAY_TYPE = "payType";//payType:prepay表示预缴费，outpark表示离场缴费
    public static final String BUNDLE_DATA = "bundle_data";
    /**
     * Bundle key for the QR code id that initViews passes to mPresenter.getQrcodeData.
     */
    public static final String CODE_ID = "codeId";
    String payType;
    /**
     * QR data delivered to setAreaData. When it is present, fee queries use the two-argument
     * getCarLTFee, and outpark payments read out_channel_id from it.
     */
    private SmartCarQRCodeBean QRCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_car_temp_pay_new);

        // The guard avoids a second register call, which EventBus rejects for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected TempPayNewPresenter createPresenter() {
        return new TempPayNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("临停缴费");

        // Without a bundle the screen falls back to prepay mode and never requests QR data.
        Bundle bundle = getIntent().getBundleExtra(BUNDLE_DATA);
        if (bundle != null) {
            payType = bundle.getString(PAY_TYPE);
            String codeId = bundle.getString(CODE_ID);

            // Prepay shows the query button and the saved-plate list. Outpark hides both and
            // disables the plate fields, because the plate is filled from the fee record.
            switch (payType) {
                case "prepay":
                    btnQueryLtfee.setVisibility(View.VISIBLE);
                    btnTempPay.setVisibility(View.GONE);
                    llQueryCarnumRecord.setVisibility(View.VISIBLE);

                    initPlateNumberList();
                    break;
                case "outpark":
                    btnQueryLtfee.setVisibility(View.GONE);
                    btnTempPay.setVisibility(View.VISIBLE);
                    llQueryCarnumRecord.setVisibility(View.GONE);
                    tvCarNum.setEnabled(false);
                    tvCarProvince.setEnabled(false);
                    break;
            }

            // Requested in both modes; the answer arrives in setAreaData.
            mPresenter.getQrcodeData(codeId);
        } else {
            payType = "prepay";
            btnQueryLtfee.setVisibility(View.VISIBLE);
            btnTempPay.setVisibility(View.GONE);
            llQueryCarnumRecord.setVisibility(View.VISIBLE);
            initPlateNumberList();
        }

        //广告
        if (TextUtils.isEmpty("")) {
            flAdHome.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {

        // The adapter only exists once initPlateNumberList has run, so in outpark mode no history
        // listener is attached until onRightButtonClick builds the list and calls initEvents
        // again.
        if (plateNumberAdapter != null) {
            plateNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a saved plate fills both fields, collapses the list and clears any
                    // fee shown for the previous plate.
                    PlateNumberBean bean = (PlateNumberBean) adapter.getData().get(position);
                    tvCarNum.setText(bean.getCarNum());
                    tvCarProvince.setText(bean.getCarProvince());

                    llCarnumRecord.setVisibility(View.GONE);
                    ivArrowsCarnumRecord.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrows_down));

                    clearCarLTFee();
                }
            });
        }

        tvCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the number field is counted: "B1234" (5 characters) keeps the query button
                // disabled, "B12345" (6) enables it.
                if (s.toString().length() > 5) {
                    btnQueryLtfee.setEnabled(true);
                } else {
                    btnQueryLtfee.setEnabled(false);
                }
            }
        });
    }


    private void initPlateNumberList() {
        // Saved plates are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        plateNumberAdapter = new PlateNumberAdapter();
        recyclerView.setAdapter(plateNumberAdapter);

        // History comes from local storage through ORMUtils and is reloaded after every query.
        List<PlateNumberBean> plateNumber = ORMUtils.getPlateNumber();
        plateNumberAdapter.setNewData(plateNumber);
    }

    @Override
    public void setAreaData(SmartCarQRCodeBean data) {
        this.QRCodeBean = data;
        // In outpark mode the fee is queried at once with an empty plate, so the plate comes from
        // the server record. In prepay mode nothing happens until the user queries.
        if (payType.equals("outpark")) {
            mPresenter.getCarLTFee("", data);
        }
    }

    @Override
    public void setCarLTFee(CarLTFeeNewResponse ltFeeResponse) {

        // Exactly one record is shown directly. Zero or several records are serialized to JSON
        // under "parkDatas" for TempSelectParkActivity, and its choice returns through
        // onActivityResult with 10001.
        if (ltFeeResponse.getData().size() == 1) {
            showCarLTFee(ltFeeResponse.getData().get(0));
        } else {
            String json = GsonUtils.getInstance().toJson(ltFeeResponse.getData());
            Intent intent = new Intent(this, TempSelectParkActivity.class);
            intent.putExtra("parkDatas", json);
            startActivityForResult(intent, 10001);
        }

    }

    private void showCarLTFee(CarLTFeeNewResponse.DataBean dataBean) {
        // Kept so the pay button can build the order from the same record that is displayed.
        startCarPayParamBean = dataBean;

        if (payType.equals("outpark")) {
            // The first character is treated as the province: "AB12345" splits into province "A"
            // and number "B12345".
            String car_number = dataBean.getCar_number();
            if (!TextUtils.isEmpty(car_number)) {
                tvCarNum.setText(car_number.substring(1));
                tvCarProvince.setText(car_number.substring(0, 1));
            }
        }

        // The total arrives as a string. Only a value above zero shows the amount, the pay button
        // and the exit-time hint; a zero total leaves the query layout untouched.
        if (Double.valueOf(dataBean.getTotal()) > 0) {
            tvCarLTFee.setText(dataBean.getTotal() + "元");
            tvTempMoney.setText(dataBean.getTotal() + "元");
            btnQueryLtfee.setVisibility(View.GONE);
            btnTempPay.setVisibility(View.VISIBLE);

            tvFreeOutHint.setVisibility(View.VISIBLE);
            tvFreeOutHint.setText("付款后请在" + dataBean.getFree_out_time() + "分钟内出场，否则需要补交超时费用！");

        }

        // The entry-time row is hidden rather than left blank when the record has no entry time.
        if (TextUtils.isEmpty(dataBean.getInTime())) {
            llCarIntotime.setVisibility(View.GONE);
        } else {
            llCarIntotime.setVisibility(View.VISIBLE);
            tvCarIntotime.setText(dataBean.getInTime());
        }

        tvCarStoptime.setText(dataBean.getParkTime());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.ic_temp_pay_top);
        requestOptions.placeholder(R.mipmap.ic_temp_pay_top);
        // The same default image serves as placeholder and error image, matching what
        // clearCarLTFee restores.
        Glide.with(this).load(dataBean.getPic()).apply(requestOptions).into(ivCarPhoto);

    }

    /**
     * Any message delivered to this handler resets the fee display on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            clearCarLTFee();
        }
    };

    /**
     * Returns the screen to the query state: fee texts and photo reset, query button shown, pay
     * button hidden. tvFreeOutHint and startCarPayParamBean keep their values.
     */
    private void clearCarLTFee() {
        tvCarLTFee.setText("");
        tvTempMoney.setText("");
        tvCarIntotime.setText("");
        tvCarStoptime.setText("");
        ivCarPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.ic_temp_pay_top));
        btnQueryLtfee.setVisibility(View.VISIBLE);
        btnTempPay.setVisibility(View.GONE);
    }

    @Override
    public void onRightButtonClick(View view) {
        setRightButtonText("");
        if (payType.equals("outpark")) {
            payType = "prepay";
            btnQueryLtfee.setVisibility(View.VISIBLE);
            btnTempPay.setVisibility(View.GONE);
            llQueryCarnumRecord.setVisibility(View.VISIBLE);
            tvCarNum.setEnabled(true);
            tvCarProvince.setEnabled(true);
            initPlateNumberList();
            if (QRCodeBean != null) {
                // Later queries still pass this QR data through the two-argument getCarLTFee, now
                // carrying type "0".
                QRCodeBean.getData().setType("0");
            }
        }
        initEvents();
    }

    @OnClick({2131298085, 2131298039, 2131296445, 2131296981, 2131297059, 2131296449, 2131296804, 2131296840})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_smart_carApply_carNumber:
            case R.id.tv_templateSmart_cardApplyProvince:
                // Both plate fields share one keyboard. The province opens type 1 with an empty
                // value; the number opens type 2 prefilled with its current text. keyBoardResult
                // uses the same type to pick the target field.
                showKeyBord("1", view.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1, view.getId() == R.id.tv_smart_carApply_carNumber ? tvCarNum.getText().toString().trim() : "");
                break;
            case R.id.iv_hide:
                flAdHome.setVisibility(View.GONE);
                break;
            case R.id.btn_query_ltfee:
                // Only the number part is required; an empty province is sent as a plate without a
                // prefix.
                if (TextUtils.isEmpty(tvCarNum.getText().toString().trim())) {
                    showErrorMsg("请输入车牌");
                    return;
                }
                car_number = tvCarProvince.getText().toString().trim() + tvCarNum.getText().toString().trim();
                // Without QR data the query runs on the plate alone.
                if (QRCodeBean == null) {
                    mPresenter.getCarLTFee(car_number);
                } else {
                    mPresenter.getCarLTFee(car_number, QRCodeBean);
                }

                //每次查询保存完整车牌、车牌前缀、车牌后缀（存3个值）
                if (plateNumberAdapter != null) {
                    // Every query in prepay mode stores the full plate plus its two parts, then
                    // reloads the list so a new entry appears at once.
                    PlateNumberBean bean = new PlateNumberBean();
                    bean.setPlateNumber(car_number);
                    bean.setCarNum(tvCarNum.getText().toString().trim());
                    bean.setCarProvince(tvCarProvince.getText().toString().trim());
                    ORMUtils.savePlateNumber(bean);

                    List<PlateNumberBean> plateNumber = ORMUtils.getPlateNumber();
                    plateNumberAdapter.setNewData(plateNumber);
                }
                break;
            case R.id.ll_query_carnum_record:
                if (llCarnumRecord.getVisibility() == View.GONE) {
                    llCarnumRecord.setVisibility(View.VISIBLE);
                    ivArrowsCarnumRecord.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrows_up));
                } else {
                    llCarnumRecord.setVisibility(View.GONE);
                    ivArrowsCarnumRecord.setImageDrawable(getResources().getDrawable(R.mipmap.icon_arrows_down));
                }
                break;
            case R.id.ll_clear_carnum_record:
                ORMUtils.deletePlateNumber();
                // Clears both the stored history and the visible list.
                plateNumberAdapter.setNewData(new ArrayList<PlateNumberBean>());
                break;
            case R.id.btn_temp_pay:
                // Paying needs a fee record from a completed query or selection.
                if (startCarPayParamBean == null) {
                    showErrorMsg("请确认付款金额");
                    break;
                }
                String total = startCarPayParamBean.getTotal();

                // A total of zero or below produces the same message as having no record at all.
                if (Double.valueOf(total) > 0) {
                    PayMapBean bodyBean = new PayMapBean();
                    bodyBean.setUrl(UrlStore.Smart.Car.saveDealRecordAndPay);
                    hashMap = new HashMap<>();
                    // The user's id, name and phone are added to every order.
                    final UserBean user = BaseApplication.getUser_2();

                    hashMap.put("companyId", startCarPayParamBean.getWyCompanyId());
                    hashMap.put("payScence", "2");
                    hashMap.put("houseId", startCarPayParamBean.getHouseId());
                    hashMap.put("userId", user.getUserId());
                    hashMap.put("userName", user.getUserName());
                    hashMap.put("phone", user.getPhone());

                    // Prepay sends the record's time. Outpark sends the scan-code flag and the
                    // exit channel from the QR data.
                    switch (payType) {
                        case "prepay":
                            hashMap.put("dataType", "4");
                            hashMap.put("type", "0");
                            hashMap.put("goodsDestial", "临停缴费");
                            hashMap.put("time", startCarPayParamBean.getTime());
                            break;
                        case "outpark":
                            hashMap.put("dataType", "5");
                            hashMap.put("type", "1");
                            hashMap.put("pay_type", "scancode");
                            hashMap.put("goodsDestial", "临停缴费");
                            hashMap.put("out_channel_id", QRCodeBean.getData().getOut_channel_id());
                            break;
                    }
                    hashMap.put("carNo", startCarPayParamBean.getCar_number());
                    hashMap.put("total", total);
                    hashMap.put("order_id", startCarPayParamBean.getOrder_id());
                    hashMap.put("query_order_no", startCarPayParamBean.getQuery_order_no());
                    hashMap.put("query_time", startCarPayParamBean.getQuery_time() + "");
                    hashMap.put("areaId", startCarPayParamBean.getAreaId());
                    hashMap.put("typePay", "5");
                    bodyBean.setMap(hashMap);
                    // Request code 20001 is not handled in onActivityResult; the outcome arrives
                    // as an AppPayResultEvent.
                    Intent intent = new Intent(this, AppPayAndPayTypePortalActivity.class);
                    intent.putExtra("map_bean", bodyBean)
                            .putExtra("payMoney", total + "")
                            .putExtra("payState", "payElectricCost");
                    startActivityForResult(intent, 20001);

                } else {
                    showErrorMsg("请确认付款金额");
                }
                break;
        }
    }

    private void showKeyBord(String showName, int keyType, String value) {
        // Created on first use, and the system soft keyboard is hidden only at that point.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(keyType, showName, value);
        } else {
            keyboardUtil.showKeyboard(keyType, showName, value);
        }
    }

    @Override
    public void keyBoardResult(String value, int keyBoardType, String showName) {
        // Any edit blanks the shown fee and hides the pay button, so a new query is needed before
        // paying.
        clearCarLTFee();
        if (keyBoardType == 1) {
            tvCarProvince.setText(value);
        } else {
            tvCarNum.setText(value);
        }
    }


    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {
        // hashMap is non-null only after a payment started here. Success opens the result page
        // with the stored total and subject; failure shows the event state and resets the fee
        // views.
        if (hashMap != null) {
            if (appPayResultEvent.isSuccess()) {
                startSuccessPage(appPayResultEvent.isSuccess(), appPayResultEvent.getPayType(), hashMap.get("total"), hashMap.get("goodsDestial"), TimeUtils.getNowString());
            } else {
                showErrorMsg(appPayResultEvent.getState());
                clearCarLTFee();
            }
        }

        // Success closes this screen even when no payment was started from it.
        if (appPayResultEvent.isSuccess()) {
            finish();
        }
    }

    /**
     * Packs the result for PayResultActivity. The only caller passes true for is_success, so
     * failures never reach this page.
     */
    private void startSuccessPage(boolean is_success, String pay_type, String total, String subject, String date) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", is_success);
        bundle.putString("money", total);
        bundle.putString("time", date);
        bundle.putString("pay_type", pay_type);
        bundle.putString("project", subject);
        startActivity(PayResultActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. For 10001 the chosen record comes back serialized under
        // "parkDatas", the same key used for the outgoing JSON.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    if (data == null) {
                        ToastUtils.showShort("data is null");
                        return;
                    }
                    CarLTFeeNewResponse.DataBean dataBean = (CarLTFeeNewResponse.DataBean) data.getSerializableExtra("parkDatas");
                    showCarLTFee(dataBean);
                    break;
            }
        }

    }
}
