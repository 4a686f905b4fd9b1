/*
 * Shows one express order handed in through the intent. The user can copy its waybill number or
 * cancel it from a bottom dialog. initViews reads the "expressBean" and "type" extras and picks
 * which sections are visible from the type. It then fills every text field through
 * setExpressDetail. Cancelling builds an ExpressageRequest from the order's third-party id and the
 * chosen reason and passes it to the presenter, which reports the outcome back through the
 * contract's View methods.
 */
package com.example.linli.MVP.activity.home.expressage.expressageDetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.example.linli.R;
import com.example.linli.adapter.ListExpressageDshAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.bean.ExpressOrderBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;
import com.example.linli.tools.BoxDialog;
import com.luck.picture.lib.tools.ToastUtils;

/**
 * Serves as the contract's View. The base class is tied to the presenter returned by
 * createPresenter, which is reached through mPresenter.
 */
public class ExpressageDetailsActivity extends BaseActivity<ExpressageDetailsContract.View, ExpressageDetailsPresenter> implements ExpressageDetailsContract.View {


    @BindView(R.id.tv_delivery_city)
    TextView tvDeliveryCity;
    @BindView(R.id.tv_receiving_city)
    TextView tvReceivingCity;
    @BindView(R.id.tv_waybill_number)
    TextView tvWaybillNumber;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.tv_expressage_type)
    TextView tvExpressageType;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_payment_way)
    TextView tvPaymentWay;
    @BindView(R.id.tv_article_type)
    TextView tvArticleType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_amend)
    TextView tvAmend;
    @BindView(R.id.ll_dlj)
    LinearLayout llDlj;
    @BindView(R.id.dsh_recyclerView)
    RecyclerView dshRecyclerView;
    @BindView(R.id.tv_senderName)
    TextView tvSenderName;
    @BindView(R.id.tv_senderPhone)
    TextView tvSenderPhone;
    @BindView(R.id.tv_senderAddress)
    TextView tvSenderAddress;
    @BindView(R.id.tv_recipientsName)
    TextView tvRecipientsName;
    @BindView(R.id.tv_recipientsPhone)
    TextView tvRecipientsPhone;
    @BindView(R.id.tv_recipientsAddress)
    TextView tvRecipientsAddress;
    @BindView(R.id.ll_brn_home)
    LinearLayout llBrnHome;//按钮

    /**
     * Read once in initViews. Only "yqx", "dlj" and "dsh" change visibility; any other value keeps
     * the layout's own visibility but still fills the details.
     */
    private String type;//类型：dlj、dsh、yqx
    /**
     * Set from the intent in initViews. It is read by dsh for the trace list, by the cancel dialog
     * for deliveryId and by setExpressDetail for every label.
     */
    private ExpressListBean.DataBean expressBean;
    /**
     * Created only in dsh, so it stays null when the type is "dlj".
     */
    private ListExpressageDshAdapter adapter;

    @Override
    protected ExpressageDetailsPresenter createPresenter() {
        // ClassName is passed to the presenter, which forwards it to the model's constructor.
        return new ExpressageDetailsPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_expressage_details);
    }


    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("快递详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Has to run before the type branches, because dsh reads expressBean straight away.
        expressBean = (ExpressListBean.DataBean) getIntent().getSerializableExtra("expressBean");
        type = getIntent().getStringExtra("type");
        // "yqx" and "dsh" both build the trace list and differ only in whether llDlj shows. "dlj"
        // hides the list and shows the button bar instead.
        if (type.equals("yqx")) {//显示物流轨迹，隐藏底部按钮
            dshRecyclerView.setVisibility(View.VISIBLE);
            llDlj.setVisibility(View.VISIBLE);
            llBrnHome.setVisibility(View.GONE);
            dsh();
        } else if (type.equals("dlj")) {//待揽件 隐藏物流轨迹，显示底部按钮
            dshRecyclerView.setVisibility(View.GONE);
            llDlj.setVisibility(View.VISIBLE);
            llBrnHome.setVisibility(View.VISIBLE);
            dlj();
        } else if (type.equals("dsh")) {//显示物流轨迹，隐藏底部按钮
            dshRecyclerView.setVisibility(View.VISIBLE);
            llDlj.setVisibility(View.GONE);
            llBrnHome.setVisibility(View.GONE);
            dsh();
        }
        // Runs for every type, after the branch, so the order details are filled whatever sections
        // are visible.
        setExpressDetail(expressBean);
    }


    //待揽件
    private void dlj() {

    }

    //物流轨迹列表
    private void dsh() {
        // A new adapter is created on each call and given the bean's getExpressNodeTrace list.
        dshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListExpressageDshAdapter();
        dshRecyclerView.setAdapter(adapter);
        // Set before the data, so an empty trace list shows the empty_data layout instead of a
        // blank list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        adapter.setNewData(expressBean.getExpressNodeTrace());
    }

    /**
     * ll_copy copies the text shown in tvWaybillNumber, which setExpressDetail filled from
     * getThirdOrderId. tv_cancel opens the reason dialog, and tv_amend does nothing.
     */
    @OnClick({R.id.ll_copy, R.id.tv_cancel, R.id.tv_amend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_copy:
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip label is null; only the plain text is used.
                ClipData myClip = ClipData.newPlainText(null, tvWaybillNumber.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.s(getContext(), "复制成功");
                break;
            case R.id.tv_cancel:
                showCancelMailDialog();
                break;
            case R.id.tv_amend:
                break;
        }
    }

    /**
     * The selected reason lives in a StringBuilder shared by the listeners below. An anonymous
     * class can only capture an effectively final local, so the builder is changed in place and
     * never reassigned.
     */
    private void showCancelMailDialog() {
        StringBuilder stringBuilder = new StringBuilder();
        View viewDialog = View.inflate(this, R.layout.dialog_cancel_mail, null);
        ImageView imgReturn = viewDialog.findViewById(R.id.img_return);
        RadioGroup radioGroup = viewDialog.findViewById(R.id.rg_cancel_reason);
        RadioButton rb1 = viewDialog.findViewById(R.id.rb_1);
        TextView tvSubmit = viewDialog.findViewById(R.id.tv_submit);
        EditText etElse = viewDialog.findViewById(R.id.et_else);
        BoxDialog boxDialog = new BoxDialog(ExpressageDetailsActivity.this, viewDialog, BoxDialog.LocationView.BOTTOM);
        // With both flags false, the dialog closes only through imgReturn or a successful submit,
        // not through back or an outside tap.
        boxDialog.setCancelable(false);
        boxDialog.setCanceledOnTouchOutside(false);
        boxDialog.show();
        // rb1 is checked before the change listener is attached further down, so the listener does
        // not fire for it. Its reason text is therefore appended by hand as the starting value.
        rb1.setChecked(true);
        stringBuilder.append("计划有变，暂时不需要寄件");
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxDialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deliveryId is the order's third-party id, the same value the copy button uses.
                ExpressageRequest expressageRequest = new ExpressageRequest();
                expressageRequest.deliveryId = expressBean.getExpressOrder().getThirdOrderId();
                String name = stringBuilder.toString();
                // Only when the selected button's text is 其他 is the typed text sent instead. If it
                // is empty, a toast is shown and the method returns with the dialog still open.
                if (name.equals("其他")) {
                    expressageRequest.cancelReason = etElse.getText().toString();
                    if (StringUtils.isEmpty(expressageRequest.cancelReason)) {
                        ToastUtils.s(getContext(), "请输入原因");
                        return;
                    }
                } else {
                    expressageRequest.cancelReason = name;
                }
                // The dialog is dismissed as soon as the request is handed off, not when the reply
                // comes. The result arrives later through the presenter.
                mPresenter.setCancelOrde(expressageRequest);
                boxDialog.dismiss();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                //记录选中 RadioButton 的文字
                stringBuilder.delete(0, stringBuilder.length());
                // i is the checked button's id, looked up inside the group. The builder was
                // cleared just before, so it holds only the current selection.
                RadioButton rb = radioGroup.findViewById(i);
                stringBuilder.append(rb.getText().toString());
                // The free-text field shows only for 其他. Text typed into it stays when it is
                // hidden but is read only while that option is selected.
                if (rb.getText().toString().equals("其他")) {
                    etElse.setVisibility(View.VISIBLE);
                } else {
                    etElse.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setExpressDetail(ExpressListBean.DataBean data) {
        // Called from initViews with the bean from the intent. It needs a non-null
        // getExpressOrder.
        ExpressOrderBean bean = data.getExpressOrder();
        tvDeliveryCity.setText(bean.getSenderCity());
        tvReceivingCity.setText(bean.getReceiverCity());
        tvWaybillNumber.setText(bean.getThirdOrderId());
        String orderStaus;
        // Several state codes share one label. For example, -690 and -625 both give 待揽收, and 5,
        // 530 and -650 all give 已取消. Any code not listed leaves the label empty.
        switch (bean.getOrderState()) {
            case -690:
            case -625:
                orderStaus = "待揽收";
                break;
            case -640:
                orderStaus = "已取件";
                break;
            case -620:
            case 10:
            case 16:
            case 110:
            case 130:
                orderStaus = "配送中";
                break;
            case -650:
            case 5:
            case 530:
                orderStaus = "已取消";
                break;
            case 150:
                orderStaus = "妥投";
                break;
            case 160:
                orderStaus = "拒收";
                break;
            default:
                orderStaus = "";
                break;
        }
        tvExpressageType.setText(orderStaus);
        tvOrderTime.setText(bean.getOrderTime());
        tvSenderName.setText(bean.getSenderName());
        tvSenderPhone.setText(bean.getSenderPhone());
        tvSenderAddress.setText(bean.getSenderFullAdd());
        tvRecipientsName.setText(bean.getReceiverName());
        tvRecipientsPhone.setText(bean.getReceiverPhone());
        tvRecipientsAddress.setText(bean.getReceiverFullAdd());
        // Only settle types 2 and 1 set text. Any other value leaves tvPaymentWay with whatever
        // text it already had.
        int payType = bean.getSettleType();
        if (payType == 2) {
            tvPaymentWay.setText("寄付现结");
        } else if (payType == 1) {
            tvPaymentWay.setText("到付");
        }
        tvArticleType.setText(bean.getGoodsName());
    }

    @Override
    public void getCancelOrde() {

    }
}
