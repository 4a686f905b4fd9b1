/*
 * Builds and submits a parcel-shipping order from one screen. Every choice is written into one
 * shared ExpressageRequest: sender and receiver (picked in other activities), delivery product P1
 * or P2, declared-value tier, pickup slot, parcel remark and weight, payment type, and the
 * agreement tick. Once both sender and receiver ids are set, most changes send the request back
 * through the presenter's getOverbookingCheck. Results return through three view callbacks: one
 * picks a default product and slot and queries again, one prices the cards and total, and one
 * shows a not-bookable message that blocks ordering.
 */
package com.example.linli.MVP.activity.home.expressage.sendExpressage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.home.expressage.addressBook.AddressBookActivity;
import com.example.linli.MVP.activity.home.expressage.expressageManInformation.ConsigneeInformationActivity;
import com.example.linli.MVP.activity.home.expressage.placeOrderResults.PlaceOrderResultsActivity;
import com.example.linli.MVP.activity.web.WebActivity;
import com.example.linli.R;
import com.example.linli.adapter.ExpressageSelectTimeDayAdapter;
import com.example.linli.adapter.ExpressageSelectTimeHourAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.JdAreaBean;
import com.example.linli.okhttp3.entity.bean.OverbookingBean;
import com.example.linli.okhttp3.entity.bean.OverbookingCheckBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;
import com.example.linli.tools.Arith;
import com.example.linli.tools.BoxDialog;
import com.example.linli.tools.GridRadioGroup;
import com.example.linli.tools.TimeUtil;
import com.example.linli.view.dialog.DDTextDialog;
import com.luck.picture.lib.tools.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendExpressageActivity extends BaseActivity<SendExpressageContract.View, SendExpressagePresenter> implements SendExpressageContract.View {

    @BindView(R.id.ll_ths)
    LinearLayout llThs;
    @BindView(R.id.ll_tks)
    LinearLayout llTks;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.tv_sender_address)
    TextView tvSenderAddress;
    @BindView(R.id.tv_recipients)
    TextView tvRecipients;
    @BindView(R.id.tv_recipients_address)
    TextView tvRecipientsAddress;
    @BindView(R.id.tv_ths_text)
    TextView tvThsText;
    @BindView(R.id.tv_ths_price)
    TextView tvThsPrice;
    @BindView(R.id.tv_tks_text)
    TextView tvTksText;
    @BindView(R.id.tv_tks_price)
    TextView tvTksPrice;
    @BindView(R.id.img_tick1)
    ImageView imgTick1;
    @BindView(R.id.img_tick2)
    ImageView imgTick2;
    @BindView(R.id.img_tick3)
    ImageView imgTick3;
    @BindView(R.id.tv_custom_cost)
    TextView tvTkstvCustomCost;
    @BindView(R.id.ll_delivery_time)
    LinearLayout llDeliveryTime;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_payment_way)
    TextView tvPaymentWay;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_total_prices_hint)
    TextView tvTotalPricesHint;
    @BindView(R.id.img_agreement_read)
    ImageView imgAgreementRead;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_address_book_ji)
    TextView tvAddressBookJi;
    @BindView(R.id.tv_address_book_shou)
    TextView tvAddressBookShou;
    /**
     * Drives which tick icon isChoice draws and whether selectSendType keeps offerMoney; 0 means
     * no declared-value option is ticked.
     */
    private int offerTickChecked = 0;//1：保价500 2：保价1000 3：自定义保价
    /**
     * Added to the product freight for the total in selectSendType; set to 1 or 2 by the fixed
     * tiers or computed by the custom dialog, and reset to 0 only when selectSendType finds
     * nothing ticked.
     */
    private int offerMoney = 0;      //保价费用
    /**
     * Starts ticked; submission is refused while it is false.
     */
    private boolean Agreement_checked = true;

    /**
     * Date key of the day last chosen in the time dialog; joined with a slot's start and end time
     * to form the pickup times.
     */
    private String dateDay = "";
    /**
     * Name of the chosen pickup slot, used to mark that slot again when the time dialog reopens.
     */
    private String dateHour = "";
    /**
     * Decides which product getOverbookingCheck2 prices through selectSendType; it is forced to
     * the only product's value when the result holds a single product.
     */
    private int deliveryTime = 1;        //1:P1 2:P2
    /**
     * Latest query result; selectSendType reads its product list, so it must be assigned before
     * that method runs.
     */
    private OverbookingCheckBean overbookingCheckBean;
    /**
     * Product whose price and pickup slots are in use; null until a result arrives, and the time
     * dialog will not open while it is null.
     */
    private OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean productInfoListBean;

    /**
     * Passed back to the information screen so an existing sender can be edited rather than
     * entered again.
     */
    private JdAreaBean senderBean;  //寄件人
    private JdAreaBean receiverBean; //收件人
    /**
     * Filled in step by step by every dialog and result, and sent as is both for the booking
     * checks and for the final order.
     */
    private ExpressageRequest expressageRequest;
    /**
     * Set false by the not-bookable callback and true again by getOverbookingCheck2; while false
     * the order button only repeats the message.
     */
    private Boolean CheckResults = true;
    /**
     * Body of the declared-value statement dialog; its fee tiers match the ones computed in the
     * custom value dialog.
     */
    private String HIHT = "1、请按货物实际价值来选填物品声明价值，如货物实际价值200元，可选择保价0-500元，保价费用1元。\n"
            + "2、客户寄送货物时向我司声明货物价值，并支付相应费用，若运送过程中由于京东责任造成损失，京东会按照货物实际声明价值和损失比例进行赔偿。\n"
            + "3、足额/超额保价按照货物的实际价值进行一定比例赔付。\n"
            + "4、未足额保价按照货物的实际声明价值进行一定比例赔付。\n"
            + "5、未保价货物最高赔付9倍运费。\n"
            + "6、保费费率的计算规则：单票声明价值500元（含）以下:1元/票；500-1000元（含）以下：2元/票；1000元以上：5‰（价格进位规则：四舍五入取整），保价上限30万元。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_send_expressage);
    }

    @Override
    protected SendExpressagePresenter createPresenter() {
        return new SendExpressagePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("寄快递");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));
        expressageRequest = new ExpressageRequest();
        // Settle type "2" pairs with the 寄付现结 label set below; the payment dialog keeps that
        // pairing, and uses "1" for 到付.
        expressageRequest.settleType = "2";
        // Default goods text matches the default remark label; weight is not assigned here, and
        // the remark dialog is the only place in this class that sets it.
        expressageRequest.goodsName = "1kg";

        tvPaymentWay.setText("寄付现结");
        tvRemark.setText("1kg");
        // setUserArea is the callback that fills the sender from an area result, so a default
        // sender can be shown before the user picks one.
        mPresenter.userAreaQuery();
    }

    @Override
    protected void initEvents() {

    }

    /**
     * One handler serves every clickable view of the form; each case either opens a dialog or
     * screen or edits the request and re-queries.
     */
    @OnClick({R.id.ll_sender, R.id.ll_recipients, R.id.tv_address_book_ji,
            R.id.ll_ths, R.id.tv_address_book_shou, R.id.ll_tks,
            R.id.ll_tick1, R.id.ll_tick2, R.id.ll_tick3,
            R.id.ll_select_time, R.id.ll_remark,
            R.id.img_lose_carefree,R.id.tv_lose_carefree,
            R.id.ll_payment_way, R.id.img_agreement_read, R.id.tv_agreement_read,
            R.id.tv_agreement, R.id.tv_express_order})
    public void onViewClicked(View view) {
        // Both intents are built on every click though only the address cases use them; the same
        // information screen serves both sides, told apart by the "type" extra.
        Intent intent = new Intent(this, ConsigneeInformationActivity.class);
        Intent intentAddress = new Intent(this, AddressBookActivity.class);
        switch (view.getId()) {
            case R.id.ll_sender:
                intent.putExtra("type", "1");
                if(senderBean != null){
                    intent.putExtra("jdAreaBean", senderBean);
                }
                // Request codes 10011 and 10013 are handled as sender results, and 10012 and 10014
                // as receiver results, in onActivityResult.
                startActivityForResult(intent, 10011);
                break;
            case R.id.ll_recipients:
                intent.putExtra("type", "2");
                if(receiverBean != null){
                    intent.putExtra("jdAreaBean", receiverBean);
                }
                startActivityForResult(intent, 10012);
                break;
            case R.id.tv_address_book_ji://寄件人地址簿
                startActivityForResult(intentAddress, 10013);
                break;
            case R.id.tv_address_book_shou://收件人地址簿
                startActivityForResult(intentAddress, 10014);
                break;
            case R.id.ll_ths:
                // distributionType redraws the product cards and re-queries, so the total is
                // recomputed for the new product.
                distributionType("P1");
                break;
            case R.id.ll_tks:
                distributionType("P2");
                break;
            case R.id.ll_tick1:
                // offerMoney is set even when this click unticks the option, and guaranteeMoney is
                // cleared then. selectSendType resets offerMoney to 0 when nothing is ticked, so the
                // total then leaves it out.
                expressageRequest.guaranteeMoney = "500";
                if (offerTickChecked == 1) {
                    offerTickChecked = 0;
                    expressageRequest.guaranteeMoney = "";
                } else {
                    offerTickChecked = 1;
                }
                offerMoney = 1;
                isChoice();
                break;
            case R.id.ll_tick2:
                expressageRequest.guaranteeMoney = "1000";
                if (offerTickChecked == 2) {
                    offerTickChecked = 0;
                    expressageRequest.guaranteeMoney = "";
                } else {
                    offerTickChecked = 2;
                }
                offerMoney = 2;
                isChoice();

                break;
            case R.id.ll_tick3:
                // A tap on the ticked custom option unticks it; otherwise the custom dialog's
                // confirm sets it to 3.
                if (offerTickChecked == 3) {
                    offerTickChecked = 0;
                    expressageRequest.guaranteeMoney = "";
                    isChoice();
                } else {
                    showCustomCargoDialog();
                }
                break;
            case R.id.ll_select_time:
                if (productInfoListBean == null) {
                    showMsg("请填写地址");
                    return;
                }
                // pickupStartTime is always built as date key, a space, then start time, so the
                // first part is the day to mark.
                String[] sss =expressageRequest.pickupStartTime.split(" ");
                List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean> pickupSliceTimeDTOList = productInfoListBean.getPickupSliceTimeDTOList();
                for (int i = 0; i < pickupSliceTimeDTOList.size(); i++) {
                    // Marks the current day, and the slot whose name equals dateHour, so the
                    // dialog opens on them. Earlier marks are not cleared here.
                    if (sss[0].equals(pickupSliceTimeDTOList.get(i).getDateKey())) {
                        pickupSliceTimeDTOList.get(i).setSelect(true);
                        List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean.PickupSliceTimeListBean> pickupSliceTimeList = pickupSliceTimeDTOList.get(i).getPickupSliceTimeList();
                        for (int j = 0; j < pickupSliceTimeList.size(); j++) {
                            if(dateHour.equals(pickupSliceTimeList.get(j).getName())){
                                pickupSliceTimeList.get(j).setSelect(true);
                            }
                        }
                    }
                }
                showSelectTimeDialog(productInfoListBean);
                break;
            case R.id.ll_remark:
                showRemarkDialog();
                break;
            case R.id.ll_payment_way:
                showPaymentWayDialog();
                break;
            case R.id.img_lose_carefree:
            case R.id.tv_lose_carefree:
                // Only informational: shows the declared-value rules with a single confirm button
                // and changes no state.
                new DDTextDialog.Builder(this)
                        .setTitle("保价声明")
                        .setContent(HIHT)
                        .showConfirm(true)
                        .showCancel(false)
                        .setConfirmText("我知道了")
                        .setContentGravity(Gravity.LEFT)
                        .create()
                        .show();
                break;
            case R.id.img_agreement_read:
            case R.id.tv_agreement_read:
                // Toggles the tick and swaps its icon; the value is checked only when the order is
                // placed.
                Agreement_checked = !Agreement_checked;
                if (Agreement_checked) {
                    imgAgreementRead.setImageResource(R.mipmap.ic_red_color_tick);
                } else {
                    imgAgreementRead.setImageResource(R.mipmap.face_detail_normal);
                }

                break;
            case R.id.tv_agreement:
                // Opens the agreement page in the web screen; SINGLE_TOP avoids stacking a second
                // copy if it is already on top.
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("wy_url", "https://cdn.example/staticPage/jd/jdkd.html");
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                break;
            // Checks run in a fixed order (bookable, sender, receiver, weight and goods, payment,
            // agreement), and the first failure shows a toast and stops.
            case R.id.tv_express_order:
                if(!CheckResults){
                    // After a not-bookable result tvSelectTime holds the server's message, so that
                    // text is shown again as the error.
                    String message = tvSelectTime.getText().toString();
                    showErrorMsg(message);
                    return;
                }

                if (StringUtils.isEmpty(expressageRequest.senderId)) {
                    ToastUtils.s(getContext(), "请填写寄件人信息");
                    return;
                }
                if (StringUtils.isEmpty(expressageRequest.receiverId)) {
                    ToastUtils.s(getContext(), "请填写收件人信息");
                    return;
                }
                if (StringUtils.isEmpty(expressageRequest.weight) || StringUtils.isEmpty(expressageRequest.goodsName)) {
                    ToastUtils.s(getContext(), "请选择包裹备注");
                    return;
                }
                if (StringUtils.isEmpty(expressageRequest.settleType)) {
                    ToastUtils.s(getContext(), "请选择付款方式");
                    return;
                }

                if (!Agreement_checked) {
                    ToastUtils.s(getContext(), "请阅读勾选协议");
                    return;
                }
                // On success getOverbooking(DataBean) is called back, which opens the result
                // screen and closes this one.
                mPresenter.getOverbooking(expressageRequest);
                break;
        }
    }


    /**
     * 快递配送方式选择
     */
    public void distributionType(String str) {
        // The selected card gets one image pair and the other card the other; deliveryTime
        // follows. Any other code leaves both unchanged but still re-queries.
        if (str.equals("P1")) {
            llThs.setBackgroundResource(R.mipmap.ic_expressage_ths1);
            llTks.setBackgroundResource(R.mipmap.ic_expressage_tks1);
            deliveryTime = 1;
        } else if (str.equals("P2")) {
            llTks.setBackgroundResource(R.mipmap.ic_expressage_tks);
            llThs.setBackgroundResource(R.mipmap.ic_expressage_ths);
            deliveryTime = 2;
        }

        // The check needs both parties; with either id empty nothing is sent and the cards keep
        // their old prices.
        if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
            mPresenter.getOverbookingCheck(expressageRequest, 0);
        }
    }


    /**
     * 保价是否选中
     */
    public void isChoice() {
        // Draws all three ticks from offerTickChecked, so only one can show as selected; the
        // custom price label is visible only for option 3.
        if (offerTickChecked == 1) {
            imgTick1.setImageResource(R.mipmap.ic_red_color_tick);
        } else {
            imgTick1.setImageResource(R.mipmap.face_detail_normal);
        }
        if (offerTickChecked == 2) {
            imgTick2.setImageResource(R.mipmap.ic_red_color_tick);
        } else {
            imgTick2.setImageResource(R.mipmap.face_detail_normal);
        }
        if (offerTickChecked == 3) {
            tvTkstvCustomCost.setVisibility(View.VISIBLE);
            imgTick3.setImageResource(R.mipmap.ic_red_color_tick);
        } else {
            tvTkstvCustomCost.setVisibility(View.GONE);
            imgTick3.setImageResource(R.mipmap.face_detail_normal);
        }
        // Re-querying sends the new guaranteeMoney, and the answer's getOverbookingCheck2
        // recomputes the total with offerMoney.
        if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
            mPresenter.getOverbookingCheck(expressageRequest, 0);
        }
    }

    /**
     * 快件配送方式
     */
    private void selectSendType(String code) {
        // Looks up the product with the given code in the latest result; if none matches, nothing
        // on screen changes.
        List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean> productInfoList = overbookingCheckBean.getData().getParams().getProductInfoList();
        for (int i = 0; i < productInfoList.size(); i++) {
            if (productInfoList.get(i).getProductCode().equals(code)) {
                productInfoListBean = productInfoList.get(i);
                // A promise time of 0 is treated as not yet priced: the request is sent again and
                // the total is left untouched for now.
                if (productInfoListBean.getDeliveryPromiseTime() == 0) {
                    mPresenter.getOverbookingCheck(expressageRequest, 0);
                    return;
                }
                expressageRequest.productCode = productInfoListBean.getProductCode();
                if (offerTickChecked == 0) {
                    // Clears the stale fee once no option is ticked, so an untick of option 1 or 2
                    // drops its fee from the total.
                    offerMoney = 0;
                }
                expressageRequest.freightPre = "" +productInfoListBean.getFreightPre();
                // Total is freight plus fee, e.g. freight 12 with the 1000 option ticked
                // (offerMoney 2) gives 14.
                tvTotalPrices.setText("￥" + Arith.add(productInfoListBean.getFreightPre(), offerMoney));
                tvTotalPricesHint.setText("费用以小哥核实为准");
            }
        }


    }

    /**
     * 显示自定义货物保价
     */
    private void showCustomCargoDialog() {
        // Bottom sheet for a custom declared value; back press and outside taps are disabled, so
        // only the return arrow or confirm closes it.
        View view = View.inflate(this, R.layout.dialog_custom_cargo_value, null);
        ImageView imgReturn = view.findViewById(R.id.img_return);
        TextView confirmOfferView = view.findViewById(R.id.tv_confirm_offer);
        EditText et_offer = view.findViewById(R.id.et_offer);
        TextView tv_premium = view.findViewById(R.id.tv_premium);
        BoxDialog boxDialog = new BoxDialog(this, view, BoxDialog.LocationView.BOTTOM);
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.show();


        et_offer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live preview of the fee as digits are typed, using the same tiers as confirm; an
                // empty field previews 0.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    int i = Integer.parseInt(s.toString());
                    if (i == 0) {
                        tv_premium.setText("0");
                        // Collapses repeated zeros such as "00" to "0"; setText here re-enters
                        // this watcher with the new text.
                        if (et_offer.length() > 1) {
                            et_offer.setText("0");
                        }
                    } else if (i <= 500) {
                        tv_premium.setText("1");
                    } else if (i <= 1000) {
                        tv_premium.setText("2");
                    } else {
                        // Values above 300000 are cut back to 300000 and previewed at the cap,
                        // 300000 × 0.005 = 1500.
                        if (i > 300000) {
                            et_offer.setText("300000");
                            tv_premium.setText("" + Arith.round(Arith.mul(300000, 0.005), 0));
                        } else {
                            // Above 1000 the fee is the value times 0.005 rounded to whole units,
                            // e.g. 3000 gives 15.
                            tv_premium.setText("" + Arith.round(Arith.mul(i, 0.005), 0));
                        }
                        if (i >= 300000) {
                            // Keeps any seven-digit input at the cap as well.
                            if (et_offer.length() > 6) {
                                et_offer.setText("300000");
                            }
                        }
                    }
                } else {
                    tv_premium.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxDialog.dismiss();
            }
        });
        confirmOfferView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the dialog open with a toast; guaranteeMoney is not
                // touched.
                if (StringUtils.isEmpty(et_offer.getText().toString())) {
                    ToastUtils.s(getContext(), "请输入实际货物价值");
                    return;
                }

                expressageRequest.guaranteeMoney = et_offer.getText().toString();
                boxDialog.dismiss();
                // The stored fee follows the tiers previewed above: 1 up to 500, 2 up to 1000, and
                // round(value × 0.005) above that, e.g. 20000 → 100. selectSendType adds it to the freight.
                int offerValue = Integer.parseInt(et_offer.getText().toString());
                offerMoney = offerValue == 0 ? 0 : offerValue <= 500 ? 1 : offerValue <= 1000 ? 2 : (int) Arith.round(Arith.mul(offerValue, 0.005), 0);
                // offerTickChecked becomes 3 only here. Leaving by the return arrow keeps the
                // earlier choice.
                offerTickChecked = 3;
                isChoice();
                tvTkstvCustomCost.setText("￥" + offerMoney);
                // Only the custom option re-queries here; the other tick cases reach the presenter
                // through isChoice, which is also called just above.
                if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
                    mPresenter.getOverbookingCheck(expressageRequest, 0);
                }
            }
        });
    }

    /**
     * 选择上门时间弹窗
     */
    private void showSelectTimeDialog(OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean overList) {
        // Pickup time picker: days on the left list, that day's slots on the right. Marks set
        // before the call decide which day's slots appear first.
        View view = View.inflate(this, R.layout.dialog_upper_door_time, null);
        ImageView imgReturn = view.findViewById(R.id.img_return);
        RecyclerView recyclerView1 = view.findViewById(R.id.recyclerView1);
        RecyclerView recyclerView2 = view.findViewById(R.id.recyclerView2);

        BoxDialog boxDialog = new BoxDialog(this, view, BoxDialog.LocationView.BOTTOM);
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.show();

        if (overList.getPickupSliceTimeDTOList() != null) {
            recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
            ExpressageSelectTimeDayAdapter expressageSelectTimeDayAdapter = new ExpressageSelectTimeDayAdapter();
            ExpressageSelectTimeHourAdapter expressageSelectTimeHourAdapter = new ExpressageSelectTimeHourAdapter();
            recyclerView1.setAdapter(expressageSelectTimeDayAdapter);
            recyclerView2.setAdapter(expressageSelectTimeHourAdapter);

            expressageSelectTimeDayAdapter.setNewData(overList.getPickupSliceTimeDTOList());
            // dateDay starts as the first day's key even if another day is marked; a day tap
            // replaces it.
            dateDay = expressageSelectTimeDayAdapter.getData().get(0).getDateKey();
            List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean> data = expressageSelectTimeDayAdapter.getData();
            // Shows the slots of the marked day; with no day marked the slot list stays empty
            // until a day is tapped.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    expressageSelectTimeHourAdapter.setNewData(data.get(i).getPickupSliceTimeList());
                }
            }


            expressageSelectTimeDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clears every day mark, marks the tapped day, reloads both lists and records
                    // its date key for the slot handler.
                    OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean overData = expressageSelectTimeDayAdapter.getData().get(position);
                    expressageSelectTimeHourAdapter.setNewData(overData.getPickupSliceTimeList());
                    List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean> data = expressageSelectTimeDayAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    data.get(position).setSelect(true);
                    expressageSelectTimeDayAdapter.setNewData(data);
                    dateDay = data.get(position).getDateKey();
                }
            });
            expressageSelectTimeHourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clears every slot mark and marks the tapped one, so only one slot of this
                    // day is marked at a time.
                    List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean.PickupSliceTimeListBean> data = expressageSelectTimeHourAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    data.get(position).setSelect(true);
                    expressageSelectTimeHourAdapter.setNewData(data);
                    // Start and end times are stored as date key plus slot time; the first part is
                    // what other code splits back out as the day.
                    expressageRequest.pickupStartTime = dateDay + " " + data.get(position).getStartTime();
                    expressageRequest.pickupEndTime = dateDay + " " + data.get(position).getEndTime();
                    expressageRequest.pickupTimeName = data.get(position).getName();
                    dateHour = data.get(position).getName();
                    // The 一小时内 slot is shown by name only; any other slot gets the relative day
                    // label from TimeUtil in front.
                    if (data.get(position).getName().equals("一小时内")) {
                        tvSelectTime.setText(data.get(position).getName());
                    } else {
                        tvSelectTime.setText(TimeUtil.getDateDetail(dateDay) + data.get(position).getName());
                    }
                    // Re-queries without checking the ids; the dialog opens only once a product is
                    // set, which needs an earlier result.
                    mPresenter.getOverbookingCheck(expressageRequest, 0);
                    boxDialog.dismiss();
                }
            });
        }
        // Closing by the arrow keeps the request unchanged, though marks set before opening stay
        // on the data.
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxDialog.dismiss();
            }
        });

    }


    /**
     * 备注弹窗
     */
    private void showRemarkDialog() {
        // Both builders are new per dialog; grgTypeText holds the checked article type and
        // stringBuffer gathers the remark text on confirm.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder grgTypeText = new StringBuilder();
        View view = View.inflate(this, R.layout.dialog_parcel_remark, null);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView confirmView = view.findViewById(R.id.tv_confirm);
        EditText weight = view.findViewById(R.id.et_weight);
        TextView subtract = view.findViewById(R.id.img_subtract);
        TextView plusView = view.findViewById(R.id.img_plus);
        GridRadioGroup grgArticleType = view.findViewById(R.id.grg_article_type);
        CheckBox cbRemark1 = view.findViewById(R.id.cb_remark_1);
        CheckBox cbRemark2 = view.findViewById(R.id.cb_remark_2);
        CheckBox cbRemark3 = view.findViewById(R.id.cb_remark_3);
        CheckBox cbRemark4 = view.findViewById(R.id.cb_remark_4);
        EditText etRemark = view.findViewById(R.id.et_remark);
        BoxDialog boxDialog = new BoxDialog(this, view, BoxDialog.LocationView.BOTTOM);
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.show();
        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                // Keeps the weight within 1 to 30: "45" becomes "30", any three-digit entry
                // becomes "30", and "0" becomes "1". Each setText re-runs this watcher.
                if (!TextUtils.isEmpty(s1)) {

                    if (Integer.parseInt(s.toString()) >= 30) {
                        if (weight.length() > 2) {
                            weight.setText("30");
                        }
                    }
                    if (Integer.parseInt(s.toString()) > 30) {
                        weight.setText("30");
                    }
                    if (Integer.parseInt(s.toString()) == 0) {
                        weight.setText("1");
                    }
                    // The minus button is greyed at 1 or below and when the field is empty.
                    if (Integer.parseInt(s.toString()) <= 1) {
                        subtract.setTextColor(Color.parseColor("#bdbdbd"));
                    } else {
                        subtract.setTextColor(Color.parseColor("#000000"));
                    }
                } else {
                    subtract.setTextColor(Color.parseColor("#bdbdbd"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sits at the start so its hint reads in place; a value is pushed
                // to the end.
                if (TextUtils.isEmpty(s.toString())) {
                    weight.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    weight.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    weight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    weight.setTextDirection(View.TEXT_DIRECTION_LTR);
                }

            }
        });

        subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 1, so minus does nothing and plus gives 2.
                int i = 1;
                if (!StringUtils.isEmpty(weight.getText().toString())) {
                    i = Integer.parseInt(weight.getText().toString());
                }
                if (i > 1) {
                    weight.setText(String.valueOf(i - 1));
                } else {
                    subtract.setTextColor(Color.parseColor("#bdbdbd"));
                }
            }
        });

        plusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = 1;
                if (!StringUtils.isEmpty(weight.getText().toString())) {
                    i = Integer.parseInt(weight.getText().toString());
                }
                // Plus never goes past 30; at 30 it only writes "30" again.
                if (i >= 30) {
                    weight.setText("30");
                } else {
                    weight.setText(String.valueOf(i + 1));
                    subtract.setTextColor(Color.parseColor("#000000"));
                }
            }
        });

        grgArticleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //每次选中之后，先清空之前的内容，再按id找出选中的RadioButton
                grgTypeText.delete(0, grgTypeText.length());
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) group.getChildAt(i);
                    if (radioButton.getId() == checkedId) {
                        String btnText = radioButton.getText().toString();
                        grgTypeText.append(btnText);
                    }
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxDialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the remark as weight plus "KG", then each present part after a "/", e.g.
                // weight 3, an article type and one ticked box give "3KG/<type>/<box text>"; an
                // empty weight is written as 1KG.
                String weightStr = weight.getText().toString();
                if (!StringUtils.isEmpty(weightStr)) {
                    stringBuffer.append(weightStr).append("KG");
                } else {
                    stringBuffer.append("1KG");
                }

                if (!StringUtils.isEmpty(grgTypeText.toString())) {
                    stringBuffer.append("/").append(grgTypeText.toString());
                }


                if (cbRemark1.isChecked()) {
                    stringBuffer.append("/").append(cbRemark1.getText().toString());
                }
                if (cbRemark2.isChecked()) {
                    stringBuffer.append("/").append(cbRemark2.getText().toString());
                }

                if (cbRemark3.isChecked()) {
                    stringBuffer.append("/").append(cbRemark3.getText().toString());
                }

                if (cbRemark4.isChecked()) {
                    stringBuffer.append("/").append(cbRemark4.getText().toString());
                }

                String remarkText = etRemark.getText().toString();
                if (!StringUtils.isEmpty(remarkText)) {
                    stringBuffer.append("/").append(remarkText);
                }


                // weight keeps the raw field text, while goodsName and the label get the joined
                // remark.
                expressageRequest.weight = weightStr;
                expressageRequest.goodsName = stringBuffer.toString();
                tvRemark.setText(stringBuffer.toString());
                boxDialog.dismiss();
                if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
                    mPresenter.getOverbookingCheck(expressageRequest, 0);
                }
            }


        });
    }

    /**
     * 选择付款方式弹窗
     */
    private void showPaymentWayDialog() {
        View view = View.inflate(this, R.layout.dialog_payment_way, null);
        RadioButton rbPayment_way1 = view.findViewById(R.id.rb_ji);
        RadioButton rbPayment_way2 = view.findViewById(R.id.rb_dao);
        ImageView imgReturn = view.findViewById(R.id.img_return);
        BoxDialog boxDialog = new BoxDialog(this, view, BoxDialog.LocationView.BOTTOM);
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.show();

        // Preselects the radio that matches the current label, so the dialog opens on the active
        // choice.
        String hisPaymentString = tvPaymentWay.getText().toString();
        if(!StringUtils.isEmpty(hisPaymentString)){
            if(hisPaymentString.equals("寄付现结")){
                rbPayment_way1.setChecked(true);
            }else if (hisPaymentString.equals("到付")){
                rbPayment_way2.setChecked(true);
            }
        }

        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxDialog.dismiss();
            }
        });

        rbPayment_way1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice writes the settle type and its label together, closes the dialog,
                // and re-queries if both parties are set.
                expressageRequest.settleType = "2";
                tvPaymentWay.setText("寄付现结");
                boxDialog.dismiss();
                if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
                    mPresenter.getOverbookingCheck(expressageRequest, 0);
                }

            }
        });
        rbPayment_way2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expressageRequest.settleType = "1";
                tvPaymentWay.setText("到付");
                boxDialog.dismiss();
                if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
                    mPresenter.getOverbookingCheck(expressageRequest, 0);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent (e.g. the picked screen closed without a result) changes nothing.
        if (data != null) {
            JdAreaBean jdAreaBean = (JdAreaBean) data.getSerializableExtra("jdAreaBean");

            // Area parts lose their "-" separators and are joined directly to the detail, e.g.
            // "A-B" and "Rd 1" give "ABRd 1".
            String address = jdAreaBean.getAreaName().replace("-", "") + jdAreaBean.getAddressDetail();
            switch (requestCode) {
                case 10011:
                case 10013:
                    senderBean = jdAreaBean;
                    tvSender.setText(jdAreaBean.getName());
                    tvSenderAddress.setText(address);
                    expressageRequest.senderId = jdAreaBean.getId();
                    break;
                case 10012:
                case 10014:
                    receiverBean = jdAreaBean;
                    tvRecipients.setText(jdAreaBean.getName());
                    tvRecipientsAddress.setText(address);
                    expressageRequest.receiverId = jdAreaBean.getId();
                    break;
            }
            // 1 is passed to the check only from here, after a party changes; every other call in
            // this class passes 0.
            if (!StringUtils.isEmpty(expressageRequest.senderId) && !StringUtils.isEmpty(expressageRequest.receiverId)) {
                mPresenter.getOverbookingCheck(expressageRequest, 1);
            }
        }
    }

    @Override
    public void setUserArea(JdAreaBean jdAreaBean) {
        // Fills the sender with the same address formatting as onActivityResult, but sends no
        // query.
        senderBean = jdAreaBean;
        String address = jdAreaBean.getAreaName().replace("-", "") + jdAreaBean.getAddressDetail();
        tvSender.setText(jdAreaBean.getName());
        tvSenderAddress.setText(address);
        expressageRequest.senderId = jdAreaBean.getId();
    }

    @Override
    public void getCostQuery() {

    }

    /**
     * 首次查询结果：默认选中第一个产品及其第一个上门时间，再重新查询
     *
     * @param overbookingCheckBean
     */
    @Override
    public void getOverbookingCheck(OverbookingCheckBean overbookingCheckBean) {
        // Needs at least one product, one day and one slot; get(0) on any empty list throws.
        // distributionType also re-queries once both ids are set.
        this.overbookingCheckBean = overbookingCheckBean;
        List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean> productInfoList = overbookingCheckBean.getData().getParams().getProductInfoList();
        // 默认取第一个产品
        String code = productInfoList.get(0).getProductCode();
        distributionType(code);
        productInfoListBean = productInfoList.get(0);
        OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean pickupSliceTimeDTOListBean = productInfoListBean.getPickupSliceTimeDTOList().get(0);
        OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean.PickupSliceTimeDTOListBean.PickupSliceTimeListBean pickupSliceTimeListBean = pickupSliceTimeDTOListBean.getPickupSliceTimeList().get(0);
        expressageRequest.pickupTimeName = pickupSliceTimeListBean.getName();
        // Default pickup times follow the same date-key, space, time format used when a slot is
        // tapped.
        expressageRequest.pickupStartTime = pickupSliceTimeDTOListBean.getDateKey() + " " + pickupSliceTimeListBean.getStartTime();
        expressageRequest.pickupEndTime = pickupSliceTimeDTOListBean.getDateKey() + " " + pickupSliceTimeListBean.getEndTime();
        expressageRequest.productCode = code;
        tvSelectTime.setText(pickupSliceTimeListBean.getName());
        dateHour = pickupSliceTimeListBean.getName();
        // The first product's code is now stored, so this query prices the chosen product and
        // slot.
        mPresenter.getOverbookingCheck(expressageRequest, 0);
    }


    /**
     * 预约查询
     *
     * @param overbookingCheckBean
     */
    @Override
    public void getOverbookingCheck2(OverbookingCheckBean overbookingCheckBean) {
        // A priced result makes the time row visible again and lifts the not-bookable block.
        llDeliveryTime.setVisibility(View.VISIBLE);
        this.overbookingCheckBean = overbookingCheckBean;
        CheckResults = true;
        String[] sss =expressageRequest.pickupStartTime.split(" ");
        // Rebuilds the time label from the stored request, with the relative day label except for
        // the 一小时内 slot.
        if(!expressageRequest.pickupTimeName.equals("一小时内")){
            tvSelectTime.setText(TimeUtil.getDateDetail(sss[0]) + expressageRequest.pickupTimeName);
        }else {
            tvSelectTime.setText(expressageRequest.pickupTimeName);
        }


        List<OverbookingCheckBean.DataBean.ParamsBean.ProductInfoListBean> productInfoList = this.overbookingCheckBean.getData().getParams().getProductInfoList();
        // With one product the other card is hidden and deliveryTime forced to match, e.g. only P2
        // hides the P1 card and prices P2; two products show both cards again.
        if (productInfoList.size() == 1) {
            String code = productInfoList.get(0).getProductCode();
            if (code.equals("P1")) {
                llTks.setVisibility(View.GONE);
                deliveryTime = 1;
            } else if (code.equals("P2")) {
                llThs.setVisibility(View.GONE);
                deliveryTime = 2;
            }
        } else {
            llTks.setVisibility(View.VISIBLE);
            llThs.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < productInfoList.size(); i++) {
            if (productInfoList.get(i).getProductCode().equals("P1")) {
                // Promise time is split into date and time; if TimeUtil gives no relative label
                // for the date, the full month-day-time format is used, each followed by 前.
                String[] str = TimeUtil.timeString2(productInfoList.get(i).getDeliveryPromiseTime()).split(" ");
                String dateDetail = TimeUtil.getDateDetail(str[0]);
                if (StringUtils.isEmpty(dateDetail)){
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
                    String format = simpleDateFormat.format(productInfoList.get(i).getDeliveryPromiseTime());
                    tvThsText.setText(format + "前");
                    tvThsPrice.setText("￥" + productInfoList.get(i).getFreightPre());
                }else {
                    tvThsText.setText(dateDetail + str[1] + "前");
                    tvThsPrice.setText("￥" + productInfoList.get(i).getFreightPre());
                }

            } else if (productInfoList.get(i).getProductCode().equals("P2")) {
                String[] str = TimeUtil.timeString2(productInfoList.get(i).getDeliveryPromiseTime()).split(" ");
                String dateDetail = TimeUtil.getDateDetail(str[0]);
                if (StringUtils.isEmpty(dateDetail)){
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
                    String format = simpleDateFormat.format(productInfoList.get(i).getDeliveryPromiseTime());
                    tvTksText.setText(format + "前");
                    tvTksPrice.setText("￥" + productInfoList.get(i).getFreightPre());
                }else {
                    tvTksText.setText(dateDetail + str[1] + "前");
                    tvTksPrice.setText("￥" + productInfoList.get(i).getFreightPre());
                }

            }
        }
        // Prices the current product, so the total reflects the freight of this result and the
        // present offerMoney.
        if (deliveryTime == 1) {
            selectSendType("P1");
        } else if (deliveryTime == 2) {
            selectSendType("P2");
        }
    }



    /**
     * 预约查询 如果不能预约给提示语
     *
     * @param overbookingCheckBean
     */
    @Override
    public void getOverbookingCheck(String overbookingCheckBean) {
        // Not bookable: the time row is hidden, the message takes the time label's place, and the
        // total is cleared until a priced result arrives.
        llDeliveryTime.setVisibility(View.GONE);
        tvSelectTime.setText(overbookingCheckBean);
        CheckResults = false;
        tvTotalPrices.setText("");
        tvTotalPricesHint.setText("预估费用暂无");

    }


    @Override
    public void getOverbooking(OverbookingBean.DataBean dataBean) {
        // Posts a plain string event so subscribers can refresh their order lists before this
        // screen closes.
        EventBus.getDefault().post("ExpressageListRefresh");
        Bundle bundle = new Bundle();
        // The created order travels under the "ExpressOrderEnt" key; finish keeps back navigation
        // from returning to the filled form.
        bundle.putSerializable("ExpressOrderEnt", dataBean.getExpressOrderBean());
        startActivity(PlaceOrderResultsActivity.class, bundle);
        this.finish();
    }
}
