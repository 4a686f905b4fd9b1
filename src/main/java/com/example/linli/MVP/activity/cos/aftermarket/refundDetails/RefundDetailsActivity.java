/*
 * Shows one refund's details and lets the buyer act on it. initViews reads the ids from the intent
 * and sets up three lists, onResume asks the presenter for data, and setOrderList fills the screen
 * from the first record and picks which rows and buttons show by refundState. Taps in
 * onViewClicked either open another screen or call the presenter; after a cancel or a reply to a
 * merchant refund the presenter reports back and the data is fetched again with the same ids.
 * Every action is ignored until a record has loaded.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundDetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.cos.aftermarket.applyRefund.ApplyRefundActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundFaHuo.SendBackGoodsActivity;
import com.example.linli.MVP.activity.cos.aftermarket.refundLogistics.LogisticsActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.GridShowImage100dpAdapter;
import com.example.linli.adapter.cos.ListOrderRefundViceNewAdapter;
import com.example.linli.adapter.cos.RefundScheduleAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.okhttp3.entity.bean.cos.OrderRefundListBean;
import com.example.linli.okhttp3.entity.bean.cos.RefundImgageBean;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.view.dialog.DDTextDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情：进度、退款的商品和申请信息，按退款状态给出撤销申请、寄回商品、查看物流、同意或拒绝商家退款、再次申请等操作。
 * 从退款列表进入时TYPE为"REFUND"（RefundId/OrderNo），从订单进入时为"ORDER"（refundId/orderNo/itemId），从订单消息进入时没有TYPE（refundId/orderNo）。
 */
public class RefundDetailsActivity extends BaseActivity<RefundDetailsConteract.View, RefundDetailsPresenter> implements RefundDetailsConteract.View {

    /** userRefuseToRefund的type：同意商家发起的退款 */
    private static final String AGREE_REFUND = "1";
    /** 拒绝商家发起的退款 */
    private static final String REFUSE_REFUND = "2";
    /** 申请平台介入 */
    private static final String PLATFORM_INTERVENE = "3";

    /**
     * ButterKnife binds these fields once the layout is set; tvTuikuan is bound to tv_tuikuan2,
     * while onViewClicked handles the tv_tuikuan id the same way.
     */
    @BindView(R.id.tv_refund_plan)
    TextView tvRefundPlan;
    @BindView(R.id.rl_refund_schedule)
    RecyclerView rlRefundSchedule;
    @BindView(R.id.rl_refund_info)
    RecyclerView rlRefundInfo;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_refund_types)
    TextView tvRefundTypes;
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.rv_refund_explain)
    RecyclerView rvRefundExplain;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.ll_refund_account)
    LinearLayout llRefundAccount;
    @BindView(R.id.tv_Account_time)
    TextView tvAccountTime;
    @BindView(R.id.ll_Account_time)
    LinearLayout llAccountTime;
    @BindView(R.id.iv_orderStatusLogo)
    ImageView ivOrderStatusLogo;
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.rl_sign_for_type)
    RelativeLayout rlSignForType;
    @BindView(R.id.tv_refuse_cause)
    TextView tvRefuseCause;
    @BindView(R.id.ll_refuse_cause)
    LinearLayout llRefuseCause;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_tuikuan2)
    TextView tvTuikuan;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_pingtai)
    TextView tvPingTai;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.tv_sign_type)
    TextView tvSignType;
    @BindView(R.id.tv_sign_type_time)
    TextView tvSignTypeTime;
    @BindView(R.id.img_sign_type)
    ImageView ImgSignType;
    @BindView(R.id.tv_no_refund)
    TextView tvNoRefund;
    @BindView(R.id.tv_yes_refund)
    TextView tvYesRefund;

    /**
     * These ids are read once in initViews and reused for every reload; itemId is empty unless the
     * screen was opened with TYPE "ORDER".
     */
    private String refundId;
    private String orderNo;
    private String itemId;
    /**
     * The record currently shown; it stays null until the first non-empty response, which is why
     * onViewClicked returns early.
     */
    private OrderRefundListBean.DataBean refundBean;
    /**
     * Created once in initViews and refilled on each setOrderList.
     */
    private RefundScheduleAdapter scheduleAdapter;
    private ListOrderRefundViceNewAdapter goodsAdapter;
    private GridShowImage100dpAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_refund_details);
    }

    @Override
    protected RefundDetailsPresenter createPresenter() {
        return new RefundDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款详情");
        setLeftButtonImage(R.mipmap.ic_back_black);

        Intent intent = getIntent();
        // Only an "ORDER" launch reads the lower-case keys plus itemId; any other launch prefers
        // the capitalised key and falls back to the lower-case one, e.g. a message launch with
        // only refundId and orderNo gets those values and an empty itemId.
        if ("ORDER".equals(intent.getStringExtra("TYPE"))) {
            refundId = intent.getStringExtra("refundId");
            orderNo = intent.getStringExtra("orderNo");
            itemId = intent.getStringExtra("itemId");
        } else {
            refundId = intent.hasExtra("RefundId") ? intent.getStringExtra("RefundId") : intent.getStringExtra("refundId");
            orderNo = intent.hasExtra("OrderNo") ? intent.getStringExtra("OrderNo") : intent.getStringExtra("orderNo");
            itemId = "";
        }

        rlRefundSchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new RefundScheduleAdapter();
        rlRefundSchedule.setAdapter(scheduleAdapter);

        rlRefundInfo.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ListOrderRefundViceNewAdapter(this, 1);
        rlRefundInfo.setAdapter(goodsAdapter);

        // Credential images are laid out four per row.
        rvRefundExplain.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new GridShowImage100dpAdapter();
        rvRefundExplain.setAdapter(imageAdapter);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a shipment sent or a new application shows at once.
        mPresenter.queryOrderData(refundId, orderNo, itemId);
    }

    @OnClick({R.id.tv_quxiao, R.id.tv_tuikuan2, R.id.tv_kefu, R.id.tv_fahuo, R.id.tv_wuliu, R.id.tv_pingtai, R.id.tv_no_refund, R.id.tv_yes_refund, R.id.tv_tuikuan})
    public void onViewClicked(View view) {
        // Taps before any record has loaded do nothing.
        if (refundBean == null) {
            return;
        }
        // One bundle is made per tap; only the ship-back and logistics cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_quxiao:
                new DDTextDialog.Builder(this)
                        .setContent("确认撤销退款申请吗？")
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {
                            @Override
                            public void onConfirmClick(int data) {
                            }

                            @Override
                            public void onConfirmClick() {
                                // The cancel runs only from the dialog's no-argument confirm; the
                                // reply arrives in setCancelRequest, which reloads.
                                mPresenter.setCancelRequest(refundBean.getRefundId());
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }).create().show();
                break;
            case R.id.tv_tuikuan:
            case R.id.tv_tuikuan2:
                // A closed refund can be applied for again with the same goods.
                ArrayList<CosOrderInfoBean.ItemsBean> itemsBeans = new ArrayList<>();
                // Each refund item is copied field by field into an order item, with its count
                // parsed from a string and the record's order number added, e.g. itemNum "2"
                // becomes 2.
                for (OrderRefundListBean.DataBean.ItemsBean item : refundBean.getItems()) {
                    CosOrderInfoBean.ItemsBean itemsBean = new CosOrderInfoBean.ItemsBean();
                    itemsBean.setItemId(item.getItemId());
                    itemsBean.setItemInfo(item.getItemInfo());
                    itemsBean.setItemNum(Integer.parseInt(item.getItemNum()));
                    itemsBean.setItemPath(item.getItemPath());
                    itemsBean.setItemPrice(item.getItemPrice());
                    itemsBean.setItemSubtotal(item.getItemSubtotal());
                    itemsBean.setItemType(item.getItemType());
                    itemsBean.setOrderNo(refundBean.getOrderNo());
                    itemsBeans.add(itemsBean);
                }
                Intent intent = new Intent(this, ApplyRefundActivity.class);
                intent.putExtra("itemsBeans", itemsBeans);
                // The numeric refund type is sent as a string, e.g. 1 becomes "1".
                intent.putExtra("refundType", String.valueOf(refundBean.getRefundType()));
                startActivity(intent);
                break;
            case R.id.tv_kefu:
                // Asks the presenter for the shop's contact by shop id; no screen is opened here.
                mPresenter.queryUserRelation(refundBean.getShopId());
                break;
            case R.id.tv_fahuo:
                bundle.putString("refundId", refundBean.getRefundId());
                // The items are copied into a new ArrayList so the bundle gets a Serializable list
                // whatever list type getItems returns.
                bundle.putSerializable("data", new ArrayList<>(refundBean.getItems()));
                startActivity(SendBackGoodsActivity.class, bundle);
                break;
            case R.id.tv_wuliu:
                // The key here is the capitalised "RefundId", while the ship-back screen is given
                // "refundId".
                bundle.putString("RefundId", refundBean.getRefundId());
                startActivity(LogisticsActivity.class, bundle);
                break;
            case R.id.tv_pingtai:
                // Intervention forwards the merchant's refuse reason, while agreeing or refusing a
                // merchant refund sends an empty reason; every reply lands in
                // setUserRefuseToRefund, which reloads.
                mPresenter.userRefuseToRefund(refundBean.getRefundId(), PLATFORM_INTERVENE, refundBean.getRefuseReason());
                break;
            case R.id.tv_no_refund:
                mPresenter.userRefuseToRefund(refundBean.getRefundId(), REFUSE_REFUND, "");
                break;
            case R.id.tv_yes_refund:
                mPresenter.userRefuseToRefund(refundBean.getRefundId(), AGREE_REFUND, "");
                break;
        }
    }

    @Override
    public void setOrderList(OrderRefundListBean bean) {
        // A null or empty list keeps the previous record and screen as they were and only shows a
        // message.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            showMsg("未查询到退款信息");
            return;
        }
        // Only the first record is used even if several come back.
        refundBean = bean.getData().get(0);
        scheduleAdapter.setNewData(refundBean.getRefunds());
        goodsAdapter.setNewData(refundBean.getItems());

        tvRefundNumber.setText(refundBean.getRefundId());
        tvApplicationTime.setText(refundBean.getCreateTime());
        // Any refundType other than 1 shows as refund only, e.g. 0 and 2 both show 仅退款.
        tvRefundTypes.setText(refundBean.getRefundType() == 1 ? "退货退款" : "仅退款");
        tvRefundCause.setText(refundBean.getRefundReason());
        tvRefundExplain.setText(refundBean.getRefundInstructions());
        List<String> images = new ArrayList<>();
        // A null credential list gives an empty image grid rather than keeping the previous
        // images.
        if (refundBean.getRefundCredentials() != null) {
            for (RefundImgageBean image : refundBean.getRefundCredentials()) {
                images.add(image.getCredentialsPath());
            }
        }
        imageAdapter.setNewData(images);
        // The amount is shown as returned, only prefixed with ¥.
        tvRefundMoney.setText("¥" + refundBean.getRefundAmount());

        // Every optional row and button is reset first; the state switch only turns them on.
        llRefundAccount.setVisibility(View.GONE);
        llAccountTime.setVisibility(View.GONE);
        llRefuseCause.setVisibility(View.GONE);
        rlSignForType.setVisibility(View.GONE);
        tvQuxiao.setVisibility(View.GONE);
        tvTuikuan.setVisibility(View.GONE);
        tvFahuo.setVisibility(View.GONE);
        tvWuliu.setVisibility(View.GONE);
        tvPingTai.setVisibility(View.GONE);
        tvNoRefund.setVisibility(View.GONE);
        tvYesRefund.setVisibility(View.GONE);
        // Customer service is the one button shown in every state.
        tvKefu.setVisibility(View.VISIBLE);

        String status;
        String plan;
        // Each state turns on only its own rows and buttons; e.g. state 4 shows cancel and
        // ship-back, while state 5 shows logistics and the courier row. An unknown state keeps
        // every optional row hidden and sets both texts empty.
        switch (refundBean.getRefundState()) {
            case 0:
                status = "退款中";
                plan = "商家已同意，退款处理中";
                break;
            case 1:
                status = "退款成功";
                plan = "退款已原路退回";
                llRefundAccount.setVisibility(View.VISIBLE);
                tvRefundAccount.setText(refundBean.getRefundAccount());
                llAccountTime.setVisibility(View.VISIBLE);
                tvAccountTime.setText(refundBean.getRefundTime());
                break;
            case 2:
                status = "退款关闭";
                plan = "退款已关闭";
                // The refusal row and the intervention button appear only with a non-empty reason;
                // re-applying is offered for every closed refund.
                if (!TextUtils.isEmpty(refundBean.getRefuseReason())) {
                    llRefuseCause.setVisibility(View.VISIBLE);
                    tvRefuseCause.setText(refundBean.getRefuseReason());
                    tvPingTai.setVisibility(View.VISIBLE);
                }
                tvTuikuan.setVisibility(View.VISIBLE);
                break;
            case 3:
                status = "等待商家处理";
                plan = "您已成功发起退款申请，请耐心等待商家处理";
                tvQuxiao.setVisibility(View.VISIBLE);
                break;
            case 4:
                status = "等待买家发货";
                plan = "商家已同意退货，请寄回商品并填写物流信息";
                tvQuxiao.setVisibility(View.VISIBLE);
                tvFahuo.setVisibility(View.VISIBLE);
                break;
            case 5:
                status = "买家已发货";
                plan = "等待商家收货";
                tvWuliu.setVisibility(View.VISIBLE);
                rlSignForType.setVisibility(View.VISIBLE);
                // Courier name and tracking number are joined with two spaces.
                tvSignType.setText(refundBean.getDeliveryTypeName() + "  " + refundBean.getRefundExpressNo());
                List<OrderRefundListBean.DataBean.RefundsBean> refunds = refundBean.getRefunds();
                // The time comes from the first progress entry, or stays blank when there is none.
                tvSignTypeTime.setText(refunds == null || refunds.isEmpty() ? "" : refunds.get(0).getRefundScheduleTime());
                break;
            case 6:
                status = "商家发起退款";
                plan = "商家向您发起退款，请确认是否同意";
                tvNoRefund.setVisibility(View.VISIBLE);
                tvYesRefund.setVisibility(View.VISIBLE);
                break;
            default:
                status = "";
                plan = "";
                break;
        }
        tvOrderStatus.setText(status);
        tvRefundPlan.setText(plan);
    }

    @Override
    public void setCancelRequest(OrderRefundListBean bean) {
        showMsg("已撤销退款申请");
        // Reloads with the original ids so the state switch shows the refund's new state.
        mPresenter.queryOrderData(refundId, orderNo, itemId);
    }

    @Override
    public void setImAccountResponse(ImAccountResponse bean) {
    }

    @Override
    public void setUserRefuseToRefund() {
        // Any reply to a merchant refund or an intervention request reloads the data with the same
        // ids; no message is shown here.
        mPresenter.queryOrderData(refundId, orderNo, itemId);
    }
}
