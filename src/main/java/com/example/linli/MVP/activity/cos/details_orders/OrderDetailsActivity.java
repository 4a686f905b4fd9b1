/*
 * Shows the details of one shop order and offers the actions its state allows. Order data comes
 * either as a serialized intent extra or from a presenter query by record id or order number, and
 * setOrderInfoBean fills the views and toggles the action buttons from orderState. Each click
 * opens another screen or calls the presenter, using the first entry of the order's shop list. The
 * activity is registered on EventBus from onCreate until onDestroy: it receives payment results
 * and posts the "finish" string and order beans to other subscribers.
 */
package com.example.linli.MVP.activity.cos.details_orders;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.DeviceUtils;
import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.cos.aftermarket.applyRefund.ApplyRefundActivity;
import com.example.linli.MVP.activity.cos.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.example.linli.MVP.activity.cos.consumerCode.ConsumerCodeActivity;
import com.example.linli.MVP.activity.cos.cosPayResult.CosPayResultActivity;
import com.example.linli.MVP.activity.cos.logisticsInfoNew.LogisticsInfoNewActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.OrdersItemAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.PayMapBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.tools.LogUtils;
import com.example.linli.view.dialog.CosSelectCancelContentDialog;
import com.example.linli.view.dialog.DDTextDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view the presenter calls back into, and as the listener for both the
 * cancel-reason dialog and the confirm dialog.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsContract.View, OrderDetailsPresenter>
        implements OrderDetailsContract.View, CosSelectCancelContentDialog.OnCancelContentListener, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.ordersView)
    RecyclerView ordersView;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.tv_receiveNumber)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_recordDiscountPrice)
    TextView tvRecordDiscountPrice;
    @BindView(R.id.tv_recordFreight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_recordItemTotal)
    TextView tvRecordItemTotal;
    @BindView(R.id.tv_recordPayPrice)
    TextView tvRecordPayPrice;
    @BindView(R.id.tv_dealTime)
    TextView tvDealTime;
    @BindView(R.id.tv_fukuan)
    TextView tvFukuan;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_buyer_remark)
    TextView tvBuyerRemark;
    @BindView(R.id.tv_payMethod)
    TextView tvPayMethod;
    @BindView(R.id.tv_xiaofeima)
    TextView tvXiaofeima;
    @BindView(R.id.rl_xiaofeima)
    LinearLayout rlXiaofeima;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.ll_payMethod)
    LinearLayout llPayMethod;
    @BindView(R.id.tv_consumer_code)
    TextView tvConsumerCode;
    @BindView(R.id.iv_orderStatusLogo)
    ImageView ivOrderStatusLogo;
    @BindView(R.id.tv_express_way)
    TextView tvExpressWay;

    /**
     * Built in initViews before any data is set, so setOrderInfoBean can feed it at any later
     * point.
     */
    OrdersItemAdapter ordersItemAdapter;
    /**
     * The order currently shown; it stays null until setOrderInfoBean runs, and every click
     * handler and the refresh paths read it assuming it is set.
     */
    private CosOrderListResponse.DataBean orderInfoBean;
    /**
     * When true, onResume clears it and reloads the order once by its record id.
     */
    boolean isRefrsh=false;
    @Override
    protected OrderDetailsPresenter createPresenter() {
        // ClassName comes from the base activity and is handed to the presenter unchanged.
        return new OrderDetailsPresenter( ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_details);
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefrsh){
            // The flag is cleared before the query so that later resumes do not reload again.
            isRefrsh = false;
            mPresenter.queryOrderData(orderInfoBean.getRecordId());
        }
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("订单详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        //订单商品列表
        ordersView.setLayoutManager(new LinearLayoutManager(this));
        ordersItemAdapter = new OrdersItemAdapter(this);
        ordersView.setAdapter(ordersItemAdapter);

        // Launch extras are checked in this order: a full bean is shown at once, while a record id
        // or an order number triggers a query whose result comes back through setOrderInfoBean;
        // with none of them the screen stays empty.
        if (getIntent().hasExtra("orderInfoBean")) {
            orderInfoBean = (CosOrderListResponse.DataBean) getIntent().getSerializableExtra("orderInfoBean");
            setOrderInfoBean(orderInfoBean);
        } else if (getIntent().hasExtra("recordId")) {
            mPresenter.queryOrderData(getIntent().getStringExtra("recordId"));
        } else if (getIntent().hasExtra("orderNo")) {
            mPresenter.queryOrderDataByOrderNo(getIntent().getStringExtra("orderNo"));
        }

        // When the item list asks to close, the "finish" string is posted first so other
        // subscribers of that event can close too, and then this screen closes.
        ordersItemAdapter.setFinish(new OrdersItemAdapter.onFinish() {
            @Override
            public void finishs() {
                EventBus.getDefault().post("finish");
                OrderDetailsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a record id in a reused intent triggers a reload; the other launch extras are
        // ignored here.
        if (intent.hasExtra("recordId")) {
            mPresenter.queryOrderData(intent.getStringExtra("recordId"));
        }
    }

    @Override
    protected void initEvents() {


    }

    @Override
    public void setOrderInfoBean(CosOrderListResponse.DataBean dataBean) {
        this.orderInfoBean = dataBean;
        final List<CosOrderInfoBean> shopList = dataBean.getShopList();
        // Each shop entry is stamped with the order's state before it reaches the adapter, so rows
        // can render per state.
        for (int i = 0; i < shopList.size(); i++) {
            shopList.get(i).setOrderState(dataBean.getOrderState());
        }
        ordersItemAdapter.setNewData(shopList);
        tvReceiveAddress.setText(dataBean.getAddress());
        tvReceiveName.setText(dataBean.getUserName());
        tvReceiveNumber.setText(dataBean.getYhMobile());
        tvRecordDiscountPrice.setText("¥" + dataBean.getRecordDiscountPrice());
        tvRecordFreight.setText("¥" + dataBean.getRecordFreight());
        // An exchangeIntegral other than empty or "0" adds a points prefix to both totals; for
        // example "100" with an item total of 5.00 shows "100积分+¥5.00", while "0" shows "¥5.00".
        if (!TextUtils.isEmpty(dataBean.getExchangeIntegral()) && !dataBean.getExchangeIntegral().equals("0")) {
            tvRecordItemTotal.setText(dataBean.getExchangeIntegral() + "积分" + "+¥" + dataBean.getRecordItemTotal());
            tvRecordPayPrice.setText(dataBean.getExchangeIntegral() + "积分" + "+¥" + dataBean.getRecordPayPrice());
        } else {
            tvRecordItemTotal.setText("¥" + dataBean.getRecordItemTotal());
            tvRecordPayPrice.setText("¥" + dataBean.getRecordPayPrice());

        }

        tvDealTime.setText(dataBean.getCreateTime());
        // The first shop entry supplies the order number, distribution type and remark, so the
        // shop list must not be empty.
        CosOrderInfoBean orderBean = dataBean.getShopList().get(0);
        tvOrderNo.setText(orderBean.getOrderNo());
        // Distribution codes "1", "2" and "3" map to courier, in-store and door-to-door; any other
        // code leaves the previous text unchanged, and a null code throws, because a Java switch
        // on a null String throws NullPointerException.
        switch (orderBean.getDistributionType()) {
            case "1":
                tvExpressWay.setText("快递");
                break;
            case "2":
                tvExpressWay.setText("到店");
                break;
            case "3":
                tvExpressWay.setText("上门");
                break;
        }
        tvBuyerRemark.setText(orderBean.getRemark());
        String orderStatus = "";
        // All action buttons are reset before the state switch so a refreshed render drops buttons
        // from the previous state; tvKefu and llBtnHome stay visible in every state.
        tvQuxiao.setVisibility(View.GONE);
        tvTuikuan.setVisibility(View.GONE);
        tvKefu.setVisibility(View.VISIBLE);
        tvWuliu.setVisibility(View.GONE);
        tvPingjia.setVisibility(View.GONE);
        tvShouhuo.setVisibility(View.GONE);
        tvDingdan.setVisibility(View.GONE);
        tvXiaofeima.setVisibility(View.GONE);
        rlXiaofeima.setVisibility(View.GONE);
        tvFukuan.setVisibility(View.GONE);
        llBtnHome.setVisibility(View.VISIBLE);
        // Order state codes 0 to 6 set the status label and the buttons; any other code leaves the
        // label empty with only the default buttons shown.
        switch (dataBean.getOrderState()) {
            case 0:

                tvDealTime.setText(dataBean.getCreateTime());
                orderStatus = "待付款";
                tvQuxiao.setVisibility(View.VISIBLE);
                tvFukuan.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderStatus = "待发货";
                break;
            case 2:

                // Inside state 2, value 1 shows tvDingdan for confirming completion, value 2 shows
                // the consumer code row, and any other value labels the order "待服务".
                if (orderBean.getWhetherToOrder() == 0) {   //拆单状态 0. 待接单 1. 已接单 2. 待消费

                    orderStatus = "待接单";
                } else if (orderBean.getWhetherToOrder() == 1) {

                    tvDingdan.setVisibility(View.VISIBLE);
                    orderStatus = "已接单";
                } else if (orderBean.getWhetherToOrder() == 2) {

                    tvXiaofeima.setVisibility(View.VISIBLE);
                    rlXiaofeima.setVisibility(View.VISIBLE);
                    tvConsumerCode.setText("消费码：" + orderBean.getConsumerCode());
                    orderStatus = "待消费";
                } else {
                    orderStatus = "待服务";
                }


                break;
            case 3:
                orderStatus = "待收货";
                tvWuliu.setVisibility(View.VISIBLE);
                tvShouhuo.setVisibility(View.VISIBLE);


                break;
            case 4:
                // The empty check runs before equals so a missing distribution type simply hides
                // tvWuliu instead of throwing.
                if (!TextUtils.isEmpty(orderBean.getDistributionType()) && orderBean.getDistributionType().equals("1")) {

                    tvWuliu.setVisibility(View.VISIBLE);
                }
                orderStatus = "交易成功";
                break;
            case 5:
                orderStatus = "已关闭";
                break;
            case 6:
                orderStatus = "售后/退款";
                break;
        }
        tvOrderStatus.setText(orderStatus);
        String payMethod = "";
        // Pay method codes 1, 2 and 3 map to balance, WeChat and Alipay; any other code gives an
        // empty label.
        switch (dataBean.getPayMethod()) {
            case 1:
                payMethod = "余额";
                break;
            case 2:
                payMethod = "微信";
                break;
            case 3:
                payMethod = "支付宝";
                break;
            default:
                payMethod = "";
                break;
        }
        // The pay method row is hidden for unpaid orders and for unknown methods; no branch here
        // makes it visible again, so it shows only if the layout starts it visible.
        if (dataBean.getOrderState() == 0) {

            llPayMethod.setVisibility(View.GONE);
        }else{
            if (TextUtils.isEmpty(payMethod)){
                llPayMethod.setVisibility(View.GONE);
            }else{
                tvPayMethod.setText(payMethod);
            }

        }

        // The refund button depends only on applyRefundState, regardless of order state: 0 shows
        // it and any other value hides it.
        if (dataBean.getApplyRefundState() == 0) {

            tvTuikuan.setVisibility(View.VISIBLE);
        } else {
            tvTuikuan.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_xiaofeima, R.id.tv_kefu, R.id.tv_quxiao, R.id.tv_dingdan, R.id.tv_shouhuo
            , R.id.rl_xiaofeima, R.id.tv_tuikuan, R.id.tv_fukuan, R.id.tv_wuliu, 2131297369})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens the consumer code screen with the first entry's code and order number; the
            // tvXiaofeima case does the same.
            case R.id.rl_xiaofeima:
                bundle.putString("consumerCode", orderInfoBean.getShopList().get(0).getConsumerCode());
                bundle.putString("orderNo", orderInfoBean.getShopList().get(0).getOrderNo());
                startActivity(ConsumerCodeActivity.class, bundle);
                break;
            case R.id.tv_tuikuan:
                // State 3 orders go to the refund type picker and all others go straight to the
                // refund form; both routes copy the order number, state and whetherToOrder into
                // each item because the next screen gets only the item list.
                if (orderInfoBean.getOrderState() == 3) {
                    Intent intent = new Intent(this, SelectRefundTypesActivity.class);

                    List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();

                    List<CosOrderInfoBean.ItemsBean> items = shopList.get(0).getItems();

                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setOrderNo(shopList.get(0).getOrderNo());
                        items.get(i).setOrderState(shopList.get(0).getOrderState());
                        items.get(i).setWhetherToOrder(shopList.get(0).getWhetherToOrder());
                    }
                    // The cast requires the list returned by getItems to be serializable, or
                    // putExtra fails.
                    intent.putExtra("itemsBeans", (Serializable) items);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();

                    List<CosOrderInfoBean.ItemsBean> items = shopList.get(0).getItems();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setOrderNo(shopList.get(0).getOrderNo());
                        items.get(i).setOrderState(shopList.get(0).getOrderState());
                        items.get(i).setWhetherToOrder(shopList.get(0).getWhetherToOrder());
                    }
                    intent.putExtra("itemsBeans", (Serializable) items);
                    startActivity(intent);
                }
                // After the refund screen starts, this screen and any subscribers of "finish"
                // close, so going back does not return to stale details.
                EventBus.getDefault().post("finish");
                finish();

                break;
            case R.id.tv_wuliu:
                bundle.putSerializable("orderNo", orderInfoBean.getShopList().get(0).getOrderNo());
                startActivity(LogisticsInfoNewActivity.class, bundle);
                break;
            case R.id.tv_xiaofeima:
                bundle.putString("consumerCode", orderInfoBean.getShopList().get(0).getConsumerCode());
                bundle.putString("orderNo", orderInfoBean.getShopList().get(0).getOrderNo());
                startActivity(ConsumerCodeActivity.class, bundle);
                break;
            case R.id.tv_kefu:
                List<CosOrderInfoBean> shopList = orderInfoBean.getShopList();
                CosOrderInfoBean cosOrderInfoBean = shopList.get(0);

                // Requests the contact relation for the shop id of the first entry; the presenter
                // answers through setImAccountResponse.
                mPresenter.queryUserRelation(cosOrderInfoBean.getShopId());
                break;
            case R.id.tv_quxiao:
                // The chosen cancel reason comes back through onCancelContentSelect, which
                // performs the cancellation.
                CosSelectCancelContentDialog.Builder builder = new CosSelectCancelContentDialog.Builder(this);
                builder.setListener(this);
                CosSelectCancelContentDialog cosSelectCancelContentDialog = builder.create();
                cosSelectCancelContentDialog.show();
                break;
            case R.id.tv_dingdan:
                // Completion can be confirmed only while operationState is 0; otherwise a toast
                // says the refund must finish first.
                if (orderInfoBean.getOperationState() == 0) {

                    DDTextDialog ddTextDialog = new DDTextDialog.Builder(this)
                            .setContent("确认完成订单吗？")
                            .setClickListener(this)
                            .create();
                    ddTextDialog.show();
                } else {
                    showLongToast("退款完成后才可确认订单");
                }
                break;
            case R.id.tv_shouhuo:
                if (orderInfoBean.getOperationState() == 0) {
                    // This dialog and the completion dialog share this activity as listener, so
                    // both confirmations end in the same onConfirmClick call.
                    DDTextDialog ddTextDialogs = new DDTextDialog.Builder(this)
                            .setContent("确认收货吗？")
                            .setClickListener(this)
                            .create();
                    ddTextDialogs.show();
                } else {
                    showLongToast("退款完成后才可确认收货");
                }
                break;
            case R.id.tv_fukuan:
                // Builds the payment request for the order's mainId; with home details present it
                // adds house, property and company fields and userType "0", otherwise only
                // userType "1".
                PayMapBean mapBean = new PayMapBean();
                mapBean.setUrl(UrlStore.Cos.payMentOrder);
                HashMap<String, String> map = new HashMap<>();
                map.put("payScence", "2");//支付场景
                map.put("typePay", "3");
                map.put("mainIds", orderInfoBean.getMainId() );
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                if (homeDetailBean != null) {
                    map.put("houseId", homeDetailBean.getHouseId());//房间id
                    map.put("houseName",homeDetailBean.getHouseName());//房间名
                    map.put("propertyId",homeDetailBean.getPropertyId());//小区id
                    map.put("propertyName",homeDetailBean.getPropertyName());//小区名
                    map.put("companyId",homeDetailBean.getWycompanyId());//公司id
                    map.put("companyName",homeDetailBean.getWycompanyName());//公司名
                    map.put("userType","0");//用户类型
                    map.put("branchCompanyId",homeDetailBean.getBranchCompanyId());
                } else {
                    map.put("userType", "1");//用户类型
                }
                mapBean.setMap(map);
                // The pay screen receives the request, the amount as a string and a pay state tag;
                // this class reacts to the payment outcome in its AppPayResult subscriber.
                startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                        .putExtra("map_bean", mapBean)
                        .putExtra("payMoney", orderInfoBean.getRecordPayPrice() + "")
                        .putExtra("payState","payShopCost"),20001);

                break;
        }

    }

    @Override
    public void refreshOrderList() {
        EventBus.getDefault().post(orderInfoBean);
        mPresenter.queryOrderData(orderInfoBean.getRecordId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {
        if (appPayResultEvent.isSuccess()){
            startSuccessPage(appPayResultEvent.isSuccess(),appPayResultEvent.getRecordId(), orderInfoBean.getRecordPayPrice()+"");
        }else {
            showErrorMsg(appPayResultEvent.getState());
        }
    }

    private void startSuccessPage(boolean success, String recordId, String realPaymentTotal) {
        // An empty order bean is posted so subscribers of that type refresh before this screen is
        // replaced by the result page.
        EventBus.getDefault().post(new CosOrderListResponse.DataBean());
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", success);
        bundle.putString("money", realPaymentTotal);
        bundle.putString("recordId",recordId);
        startActivity(CosPayResultActivity.class, bundle);
        finish();
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onCancelContentSelect(String content) {
        // Cancels using the first entry's order number and the reason picked in the dialog.
        mPresenter.cancelOrder(orderInfoBean.getShopList().get(0).getOrderNo(), content);
    }

    @Override
    public void onConfirmClick() {

        // The same call serves both confirming receipt and confirming completion, since both
        // dialogs land here.
        mPresenter.confirmServiceOrder(orderInfoBean.getShopList().get(0).getOrderNo());
    }

    @Override
    public void onConfirmClick(int index) {

    }

    @Override
    public void setImAccountResponse(ImAccountResponse body) {

    }


    /**
     * Static, so the last generated QR bitmap is shared by every instance of this activity.
     */
    private static Bitmap bitmap;
    private AlertDialog mAlertDialog;
    /**
     * Created with the no-argument constructor while the activity is being built, so it runs on
     * that thread's looper; message 0 shows the consumer code dialog there.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                initConsumerCode("确认消费码");
            }
        }
    };

    /**
     * Hides the progress bar in every case, but shows the dialog only when a bitmap has already
     * been generated.
     */
    private void initConsumerCode(String title) {
        hideProgressBar();
        ImageView iv = new ImageView(this);
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
            initAlerDialog(title, iv);
        }
    }

    private void initAlerDialog(String title, ImageView iv) {

        // The dialog closes only through its positive button, because cancelling and outside
        // touches are both turned off.
        mAlertDialog = new AlertDialog.Builder(this)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        //禁止点击空白处隐藏对话框
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);
        mAlertDialog.setView(iv);
        // The isShowing check skips a second show call on the same dialog instance.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Encodes the given text into a QR bitmap, then hands the display step to mHandler so the
     * dialog is built on the handler's thread.
     */
    private class MRunable implements Runnable {

        public MRunable(String erm) {
            this.erm = erm;
        }

        private String erm;

        @Override
        public void run() {
            // The second argument is the bitmap side length in pixels, so the code becomes an 800
            // by 800 image.
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
            mHandler.sendEmptyMessage(0);

        }
    }


    /**
     * Returns 0 unless hasNavBar reports a bar; the height is read from the platform dimension
     * "navigation_bar_height", and a lookup id of 0 means the dimension was not found.
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        // 判断是否存在导航栏
        if (hasNavBar(context)) {
            Resources rs = context.getResources();
            // 获取导航栏高度
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        }
        LogUtils.e("虚拟键盘高度" + navigationBarHeight);
        return navigationBarHeight;
    }

    /**
     * Only for the manufacturer string checked below, compares the full display size with the app
     * window size; any shortfall in width or height counts as a navigation bar, for example a real
     * height of 2340 against a window of 2210. Every other manufacturer gets false.
     */
    public static boolean hasNavBar(Context context) {
        boolean isNewHuaweiPhone = false;
        if (TextUtils.equals(DeviceUtils.getManufacturer(), "HUAWEI")) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            //定义一个DisplayMetrics 对象
            DisplayMetrics dm = new DisplayMetrics();
            //取得屏幕真实尺寸
            display.getRealMetrics(dm);

            //屏幕的高度
            int screenHeight = dm.heightPixels;
            //屏幕宽度
            int screenWidth = dm.widthPixels;

            //定义一个DisplayMetrics 对象
            DisplayMetrics dm1 = new DisplayMetrics();
            //取得窗口属性
            display.getMetrics(dm1);
            //窗口的高度
            int screenHeight1 = dm1.heightPixels;
            //窗口宽度
            int screenWidth1 = dm1.widthPixels;

            // A positive difference in either dimension is enough to report a bar; equal sizes
            // give false.
            isNewHuaweiPhone = screenWidth - screenWidth1 > 0 || screenHeight - screenHeight1 > 0;
        }
        return isNewHuaweiPhone;
    }
}
