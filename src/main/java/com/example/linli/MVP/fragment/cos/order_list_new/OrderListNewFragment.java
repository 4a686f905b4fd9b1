/*
 * Shows one tab of a paged order list, filtered by the order-state value passed to newInstance,
 * and turns row-button taps into presenter requests, dialogs or other screens. onCreateView binds
 * the views, builds a fresh adapter and asks the presenter for page 1; the presenter answers
 * through setOrderList, which replaces or appends rows. Events from EventBus only set the isRefrsh
 * flag, and the reload then happens in onResume or when the tab becomes visible. A button tap
 * first stores its row in selectOrderInfoBean, which the later dialog callbacks (cancel, confirm)
 * and refreshOrderList read.
 */
package com.example.linli.MVP.fragment.cos.order_list_new;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.cos.consumerCode.ConsumerCodeActivity;
import com.example.linli.MVP.activity.cos.details_orders.OrderDetailsActivity;
import com.example.linli.MVP.activity.cos.logisticsInfoNew.LogisticsInfoNewActivity;
import com.example.linli.MVP.activity.cos.shopping_cart.ShoppingCartActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListOrderNewAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.PayMapBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderInfoBean;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.cos.CosOrderListResponse;
import com.example.linli.okhttp3.entity.responseBody.cos.ImAccountResponse;
import com.example.linli.view.dialog.CosSelectCancelContentDialog;
import com.example.linli.view.dialog.DDTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is itself the refresh listener and the listener of both dialogs, so every dialog
 * callback works on the same stored selected order.
 */
public class OrderListNewFragment extends BaseFragment<OrderListNewContract.View, OrderListNewPresenter>
        implements OrderListNewContract.View, OnRefreshListener, CosSelectCancelContentDialog.OnCancelContentListener, DDTextDialog.DialogTextClickListener {

    /**
     * TYPE is the argument key read back in onCreateView and createPresenter; the other constants
     * are values a caller passes to newInstance, and they are sent unchanged as the orderState
     * request parameter.
     */
    public static final String TYPE = "type";
    public static final String ALL = "";
    public static final String ZHIFU = "0";
    public static final String FUWU = "2";
    public static final String TUIKUAN = "6";
    public static final String SHOUHUO = "3";
    public static final String PINGJIA = "4";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Holds the visibility last reported to onFragmentVisiableChange, so a hide is only reported
     * after a show.
     */
    private boolean isFragmentVisible;
    /**
     * Set once setUserVisibleHint has run with a view; onViewCreated checks it so visibility is
     * not reported twice.
     */
    private boolean isHaveCreatView;
    /**
     * Cached root view, inflated only once and reused on later onCreateView calls.
     */
    private View parentView;

    private String callPhone;
    private AlertDialog dialog_call;
    private Activity mActivity;
    private AlertDialog mAlertDialog;
    private ListOrderNewAdapter mAdapter;

    private String orderType;
    /**
     * The row whose button was tapped last; it must be set before any cancel or confirm dialog
     * opens, because their callbacks read it.
     */
    CosOrderListResponse.DataBean selectOrderInfoBean;
    /**
     * Next page to request, starting at 1; full reloads reset it to 1 and load-more increments it.
     */
    int pageIndex = 1;
    /**
     * Set by events when order data changed elsewhere, cleared when a list arrives; onResume and
     * setUserVisibleHint reload only while it is true.
     */
    boolean isRefrsh = false;

    /**
     * The type is kept in the arguments so it is still there when the fragment is re-created and
     * when createPresenter reads it.
     */
    public static OrderListNewFragment newInstance(String type) {
        OrderListNewFragment fragment = new OrderListNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragment显示的时候执行该方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first onCreateView there is nothing to refresh or report; onViewCreated
        // handles the first visibility in that case.
        if (parentView == null) return;
        // The list is reloaded from page 1 only when an event has marked it stale.
        if (isVisibleToUser && isRefrsh) {
            //为了每次fragment展示都能得到最新的数据 做此刷新处理
            pageIndex = 1;
            mPresenter.queryOrderData(pageIndex, orderType);
        }
        isHaveCreatView = true;
        // A show is always reported, but a hide only follows a reported show, so pending requests
        // are not cancelled twice.
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除
        ViewGroup parent = (ViewGroup) parentView.getParent();
        // A cached view may still be attached to the old container; adding a view that already has
        // a parent throws IllegalStateException.
        if (parent != null) {
            parent.removeView(parentView);
        }

        ButterKnife.bind(this, parentView);
        // Relies on the arguments set in newInstance; a fragment created another way has no
        // arguments here.
        orderType = getArguments().getString(TYPE);
        // Runs on every onCreateView, so each call builds a new adapter and reloads from page 1.
        pageIndex = 1;
        initAdapter();
        initEvents();
        // The refresh layout only handles pull-down refresh; paging is done by the adapter's
        // load-more instead.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // onCreateView can run several times, and registering the same subscriber twice with
        // EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return parentView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //界面未对用户显示过，不会执行setUserVisibleHint()
        if (!isHaveCreatView && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
        }
    }

    /**
     * Builds a new adapter and sends the request for the current pageIndex at once, which is 1
     * when called from onCreateView.
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ListOrderNewAdapter();

        mAdapter.openLoadAnimation(2);
        mRecyclerView.setAdapter(mAdapter);
        // Shown while the data list is empty, for example after setOrderList receives page number
        // 0.
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_tuikuan, null));
        mPresenter.queryOrderData(pageIndex, orderType);

    }

    /**
     * 执行数据相关的方法
     *
     * @param isVisible
     */
    private void onFragmentVisiableChange(boolean isVisible) {
        // Hiding cancels the network requests tagged ClassName plus orderType, the same tag handed
        // to the presenter in createPresenter, so only this tab's requests stop.
        if (isVisible) {
            //加载数据
            initViews();
        } else {
            //停止请求
            OkHttpUtils.getInstance().cancelTag(ClassName + orderType);
        }
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        // The page number goes up before the request: with page 1 shown, reaching the end asks for
        // page 2.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mPresenter.queryOrderData(pageIndex, orderType);
            }
        }, mRecyclerView);
        // Stops load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored before the switch so that a dialog callback fired later
                // still acts on this row.
                selectOrderInfoBean = (CosOrderListResponse.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_again_buy://再次购买
                        // Every button action uses the order number of the first shop entry in the
                        // row.
                        mPresenter.getAgainBuy(selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        break;
                    case R.id.tv_kefu://联系客服
                        CosOrderInfoBean typeOrderInfoBean = selectOrderInfoBean.getShopList().get(0);
                        mPresenter.queryUserRelation(typeOrderInfoBean.getShopId());
                        break;
                    case R.id.tv_dingdan://完成订单
                        // The confirm button of this dialog calls onConfirmClick(), which sends
                        // confirmServiceOrder; the receive button below opens the same kind of
                        // dialog and ends in the same request.
                        new DDTextDialog.Builder(getContext())
                                .setContent("确认完成订单吗？")
                                .setClickListener(OrderListNewFragment.this).create().show();
                        break;
                    case R.id.tv_fukuan://支付
                        int orderState = selectOrderInfoBean.getOrderState();
                        String assembleId = selectOrderInfoBean.getAssembleId();
                        String orderNo = selectOrderInfoBean.getShopList().get(0).getOrderNo();
                        // The payment screen opens unless the order has a non-empty assembleId and
                        // state 0; in that case the tap does nothing.
                        if (!(!assembleId.isEmpty() && orderState == 0)) {
                            PayMapBean bean = new PayMapBean();
                            bean.setUrl(UrlStore.Cos.payMentOrder);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("payScence", "2");
                            map.put("typePay", "3");
                            map.put("mainIds", selectOrderInfoBean.getMainId());
                            // House, property and company fields are only sent when home details
                            // are loaded, and then userType is "0"; without them only userType "1"
                            // is sent.
                            UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                            if (homeDetailBean != null) {
                                map.put("houseId", homeDetailBean.getHouseId());
                                map.put("houseName", homeDetailBean.getHouseName());
                                map.put("propertyId", homeDetailBean.getPropertyId());
                                map.put("propertyName", homeDetailBean.getPropertyName());
                                map.put("companyId", homeDetailBean.getWycompanyId());
                                map.put("companyName", homeDetailBean.getWycompanyName());
                                map.put("userType", "0");
                                map.put("branchCompanyId", homeDetailBean.getBranchCompanyId());
                            } else {
                                map.put("userType", "1");
                            }

                            bean.setMap(map);
                            // The amount is passed as a string built by concatenating the record
                            // pay price.
                            startActivityForResult(new Intent(getActivity(),
                                    AppPayAndPayTypePortalActivity.class)
                                    .putExtra("map_bean", bean)
                                    .putExtra("payMoney", "" + selectOrderInfoBean.getRecordPayPrice())
                                    .putExtra("payState", "payShopCost"), 20001);
                        }
                        break;
                    case R.id.tv_quxiao://取消
                        // The reason picked in this dialog comes back through
                        // onCancelContentSelect.
                        CosSelectCancelContentDialog.Builder builder = new CosSelectCancelContentDialog.Builder(getContext());
                        builder.setListener(OrderListNewFragment.this);
                        builder.create().show();
                        break;
                    case R.id.tv_shouhuo://收货

                        new DDTextDialog.Builder(getContext())
                                .setContent("确认收货吗？")
                                .setClickListener(OrderListNewFragment.this).create().show();
                        break;
                    case R.id.tv_wuliu://物流
                        bundle.putSerializable("orderNo", selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        startActivity(LogisticsInfoNewActivity.class, bundle);
                        break;
                    case R.id.tv_xiaofeima://消费码
                        String consumerCode = selectOrderInfoBean.getShopList().get(0).getConsumerCode();
                        Bundle b = new Bundle();
                        b.putString("consumerCode", consumerCode);
                        b.putString("orderNo", selectOrderInfoBean.getShopList().get(0).getOrderNo());
                        startActivity(ConsumerCodeActivity.class, b);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row body, not on a child button, opens the details screen with the
                // whole row object as an extra.
                CosOrderListResponse.DataBean orderInfoBean = (CosOrderListResponse.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("orderInfoBean", orderInfoBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is kept for the layout manager, the empty-view inflater and the call
        // dialog.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVarible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only if an event marked the list stale; setOrderList clears the flag
        // when the response arrives.
        if (isRefrsh) {
            pageIndex = 1;
            mPresenter.queryOrderData(pageIndex, orderType);
        }
    }

    private void initVarible() {
        isFragmentVisible = false;
        isHaveCreatView = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除eventbus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected OrderListNewPresenter createPresenter() {
        // The tag is ClassName plus the type, matching the tag that onFragmentVisiableChange
        // cancels.
        return new OrderListNewPresenter(ClassName + getArguments().getString(TYPE));
    }

    /**
     * The dialog is built only once, so its message keeps the callPhone value from that moment,
     * while the dial button reads the current callPhone.
     */
    private void initCallphoneDailog() {
        if (dialog_call == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("拨打电话");
            builder.setMessage(callPhone);
            builder.setNegativeButton("拨打", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // With no number the dial button just closes the dialog; otherwise ACTION_DIAL
                    // opens the dialer with the number filled in, without placing the call.
                    if (TextUtils.isEmpty(callPhone)) {
                        if (dialog_call != null && dialog_call.isShowing())
                            dialog_call.dismiss(); // 取消对话框
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
                    startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog_call != null && dialog_call.isShowing())
                        dialog_call.dismiss(); // 取消对话框
                }
            });
            dialog_call = builder.create();
        }
        if (!dialog_call.isShowing()) {
            dialog_call.show();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down refresh always restarts at page 1.
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }


    /**
     * This handler, its overload and AppPayResult only mark the list stale; the reload waits for
     * the next resume or show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(CosOrderInfoBean cosOrderInfoBean) {
        isRefrsh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomes(CosOrderListResponse.DataBean cosOrderInfoBean) {
        isRefrsh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent appPayResultEvent) {
        if (appPayResultEvent.isSuccess()) {
            isRefrsh = true;
        }

    }

    @Override
    public void  setOrderList(CosOrderListResponse response) {
        isRefrsh = false;
        mSmartRefreshLayout.finishRefresh();
        // Page number 0 clears the list so the empty view shows, 1 replaces the rows, and any
        // higher page is appended.
        if (response.getPageNum() == 0) {//加载所有时暂时没数据
            mAdapter.setNewData(new ArrayList<CosOrderListResponse.DataBean>());
        } else if (response.getPageNum() == 1) {
            mAdapter.setNewData(response.getData());
        } else
            mAdapter.addData(response.getData());
        mAdapter.loadMoreComplete();
        // With a page count of 3, receiving page 3 ends load-more, and true hides the end footer.
        if (response.getPageNum() == response.getPageCount()) {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void setImAccountResponse(ImAccountResponse imAccount) {

    }

    @Override
    public void refreshOrderList() {
        // Posting the selected row marks every registered instance stale, this one included, so
        // other tabs reload when shown; this tab reloads page 1 at once.
        EventBus.getDefault().post(selectOrderInfoBean);
        pageIndex = 1;
        mPresenter.queryOrderData(pageIndex, orderType);
    }

    @Override
    public void setAgainBuy() {
        startActivity(ShoppingCartActivity.class);
    }


    /**
     * Can be called by the host before the presenter exists, hence the null check; it reloads page
     * 1 and clears the stale flag.
     */
    public void refreshOrdersList() {
        isRefrsh = false;
        pageIndex=1;
        if (mPresenter != null)
            mPresenter.queryOrderData(pageIndex, orderType);

    }

    @Override
    public void onCancelContentSelect(String cancelCause) {
        // Cancels the selected row's first order number with the reason chosen in the dialog.
        mPresenter.cancelOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo(), cancelCause);
    }

    @Override
    public void onCancelClick() {

    }

    public static int getNavigationBarHeight(Context context) {
        return 0;
    }

    //检查是否存在虚拟按键
    public static boolean hasNavBar(Context context) {
        // Only one manufacturer string is checked; for every other device the method returns
        // false. It compares the full screen size with the usable size, so a real height of 2340
        // against a usable height of 2210 gives true.
        boolean brand = TextUtils.equals(DeviceUtils.getManufacturer(), "HUAWEI");
        if (brand) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = windowManager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        } else {
            return false;
        }
    }

    @Override
    public void onConfirmClick() {
        // Shared callback of the complete-order and confirm-receipt dialogs; both send
        // confirmServiceOrder for the selected row's first order number.
        mPresenter.confirmServiceOrder(selectOrderInfoBean.getShopList().get(0).getOrderNo());
    }

    @Override
    public void onConfirmClick(int position) {

    }

    private Thread mThread;
    /**
     * Static, so the last generated QR code is shared by all instances of this fragment.
     */
    private static Bitmap bitmap;

    /**
     * Encodes the given text as an 800-pixel QR code on the thread that runs it, stores it in the
     * static bitmap, then messages the handler.
     */
    private class MRunable implements Runnable {
        private String erm;

        public MRunable(String erm) {
            this.erm = erm;
        }

        @Override
        public void run() {
            //在这里生成二维码
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);//生成固定大小的二维码
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * A Handler built without a Looper uses the constructing thread's looper, here the main thread
     * that creates the fragment, so handleMessage can touch views.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message, whatever its what value, shows the QR dialog.
            initConsumerCode("确认消费码");
        }
    };

    private void initConsumerCode(String title) {
        hideProgressBar();
        // The thread reference is dropped so a new encoding thread can be started.
        mThread = null;
        ImageView qrCodeIMG = new ImageView(getContext());
        // If encoding produced no bitmap, no dialog appears, but the progress bar is still hidden.
        if (bitmap != null) {
            qrCodeIMG.setImageBitmap(bitmap);
            initAlerDialog(title, qrCodeIMG);
        }


    }

    private void initAlerDialog(String title, ImageView bitmap) {
        mAlertDialog = new AlertDialog.Builder(getContext())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // The dialog can only be closed with its OK button, not by back or an outside tap.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);
        mAlertDialog.setView(bitmap);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
