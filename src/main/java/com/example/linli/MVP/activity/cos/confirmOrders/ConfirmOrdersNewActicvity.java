/*
 * Runs the order confirmation screen. It totals the shop list passed in the intent and resolves a
 * delivery address. It asks the presenter for a server-side price breakdown, and on pay it builds
 * a JSON item list and submits the order. Address changes from the intent or the address picker go
 * through setUserAddress, which rebuilds the items JSON and calls the presenter's
 * countOrderAmount; the breakdown comes back through setOrderAmount. A submitted order reaches
 * setOrderId, which opens the payment portal. The payment outcome arrives later as an EventBus
 * AppPayResultEvent that opens a result or order-list screen and then closes this one.
 */
package com.example.linli.MVP.activity.cos.confirmOrders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.MVP.activity.cos.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.example.linli.MVP.activity.cos.cosPayResult.CosPayResultActivity;
import com.example.linli.MVP.activity.cos.order_type_new.OrderTypeNewActivity;
import com.example.linli.MVP.activity.cos.receiving_address.ReceivingAddressActivity;
import com.example.linli.R;
import com.example.linli.adapter.cos.ConfirmOrdersAdapter;
import com.example.linli.adapter.cos.dialog.CosHintIsNewAddressDiaLong;
import com.example.linli.base.BaseActivity;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.bean.PayMapBean;
import com.example.linli.okhttp3.entity.bean.UserHomeBean;
import com.example.linli.okhttp3.entity.bean.cos.AddOrderItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopBean;
import com.example.linli.okhttp3.entity.bean.cos.CosOrderShopItemsBean;
import com.example.linli.okhttp3.entity.bean.cos.UserAddressResponse;
import com.example.linli.okhttp3.entity.eventbus.AppPayResultEvent;
import com.example.linli.okhttp3.entity.responseBody.cos.CountOrderAmountResponse;
import com.example.linli.tools.Arith;
import com.example.linli.tools.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrdersNewActicvity extends BaseActivity<ConfirmOrdersNewContract.View, ConfirmOrdersNewPresenter>
        implements ConfirmOrdersNewContract.View {
    /**
     * Delivery address in use; null until one is set, and pay is refused while it is null. Its id
     * goes with every amount and order request.
     */
    private UserAddressResponse.DataBean userAddress;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.tv_receiveNumber)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_receiveAddress)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ordersView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_commodityMoney)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_recordFreight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_recordDiscountPrice)
    TextView tvRecordDiscountPrice;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.iv_selectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_ClientMessage)
    EditText etClientMessage;
    @BindView(R.id.ll_ClientMessage)
    LinearLayout llClientMessage;
    /**
     * The list shown here is what pay and the amount requests read, not cartShopList;
     * setOrderAmount replaces it with the server's shop list.
     */
    ConfirmOrdersAdapter ordersItemAdapter;
    List<CosOrderShopBean> cartShopList;
    /**
     * Collects cart ids during pay. Only whether it is empty is read, and that chooses the cart
     * path over the direct order path. setUserAddress resets it to an empty string.
     */
    String cartIds;
    /**
     * Last JSON array of order items handed to the presenter.
     */
    String items;
    /**
     * Amount due, as text, passed to the payment portal; setOrderAmount overwrites it with the
     * server's recordPayPrice.
     */
    String recordPayPriceStr = "0";
    Handler handler = new Handler();
    /**
     * Empty unless the intent supplies it; "6" selects the alternate adapter, shows tvHint and
     * prices the total as points plus cash.
     */
    String activityType ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_confirm_orders);
        // The guard stops a second registration, which EventBus rejects with an exception.
        // Registration is what lets AppPayResult receive payment events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops payment events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected ConfirmOrdersNewPresenter createPresenter() {
        return new ConfirmOrdersNewPresenter(ClassName);
    }

    @Override

    protected void initViews() {
        setStatusbar(this);
        setTopTitle("确认订单");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Activity type "6" gets the adapter built with the extra argument 1; every other type
        // uses the default one.
        if ("6".equals(getIntent().getStringExtra("activityType"))) {
            //自定义adapter
            ordersItemAdapter = new ConfirmOrdersAdapter(this,1);
        }else {
            ordersItemAdapter = new ConfirmOrdersAdapter(this);
        }
        mRecyclerView.setAdapter(ordersItemAdapter);
        // Without a shopList extra nothing is listed and no address is looked up, since
        // setOrderInfoList is what applies or fetches the address.
        if (getIntent().hasExtra("shopList")) {
            cartShopList = (List<CosOrderShopBean>) getIntent().getSerializableExtra("shopList");
            setOrderInfoList(cartShopList);
            llReceiveAddress.setEnabled(true);
            ivSelectAddress.setVisibility(View.VISIBLE);
        }
        if (getIntent().hasExtra("activityType")){
           activityType = getIntent().getStringExtra("activityType");
           switch (activityType){
               case "6":
                   tvHint.setVisibility(View.VISIBLE);
                   break;
           }
        }
    }

    /**
     * On success it opens the result page with the record id and money. On failure it shows the
     * state message and opens the order list with show_num 0. In both cases this screen finishes
     * 800 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        Bundle bundle;
        if (event.isSuccess()) {
            startSuccessPage(event.isSuccess(), event.getRecordId(), event.getMoney());
        } else {
            showErrorMsg(event.getState());
            bundle = new Bundle();
            bundle.putInt("show_num", 0);
            startActivity(OrderTypeNewActivity.class, bundle);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConfirmOrdersNewActicvity.this.finish();
            }
        }, 800);
    }

    /**
     * 开启支付成功页面
     *
     * @param isSuccess
     * @param recordId  订单id
     * @param money
     */
    private void startSuccessPage(boolean isSuccess, String recordId, String money) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putString("money", money);
        bundle.putString("recordId", recordId);
        startActivity(CosPayResultActivity.class, bundle);
    }

    @Override
    protected void initEvents() {
        this.getWindow().getDecorView();
        // The notice dialog opens only when the extra is present and not an empty string.
        if (getIntent().hasExtra("addresses_areaId")) {
            if (!getIntent().getStringExtra("addresses_areaId").equals(""))
                new CosHintIsNewAddressDiaLong.Builder(this).create().show();
        }
    }

    @OnClick({R.id.ll_receiveAddress, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_receiveAddress:
                // The picker's reply is handled in onActivityResult by the extras it carries, not
                // by this request code.
                startActivityForResult(new Intent(this, ReceivingAddressActivity.class), 10001);
                break;
            case R.id.btn_pay:
                if (userAddress == null) {
                    showMsg("请选择收货地址");
                    return;
                }
                // Disabled to block repeat taps while the order is built and sent; in the code
                // here it is re-enabled only when no item can be ordered.
                btnPay.setEnabled(false);
                List<AddOrderItemsBean> datas = new ArrayList<>();
                String hint = "";
                List<CosOrderShopBean> data = ordersItemAdapter.getData();
                for (int p = 0; p < data.size(); p++) {
                    CosOrderShopBean cosOrderShopBean = data.get(p);
                    List<CosOrderShopItemsBean> items = data.get(p).getItems();
                    for (int i = 0; i < items.size(); i++) {
                        CosOrderShopItemsBean itemsBean = items.get(i);
                        // Items that carry a message are left out of the order, and their message
                        // is kept as hint; when several carry one, the last wins.
                        if (TextUtils.isEmpty(itemsBean.getMsgX())) {
                            AddOrderItemsBean itemData = new AddOrderItemsBean();
                            itemData.setItemNum(itemsBean.getItemNum() + "");
                            itemData.setItemId(itemsBean.getItemId());
                            itemData.setDistributionType(itemsBean.getDelivery());
                            itemData.setDiscountId(cosOrderShopBean.getDiscountId());
                            itemData.setMarketDiscountId(cosOrderShopBean.getMarketDiscountId());
                            // Cart-backed items add their id to cartIds, which later routes the
                            // order through cartSubmitOrder.
                            if (!TextUtils.isEmpty(itemsBean.getId())) {
                                cartIds += itemsBean.getId();
                                itemData.setCartId(itemsBean.getId());
                            }
                            // A JoinAssembleId from the intent is attached to every ordered item.
                            if(getIntent().hasExtra("JoinAssembleId")){
                                String joinAssembleid =  getIntent().getStringExtra("JoinAssembleId");
                                if(null != joinAssembleid){
                                    itemData.setJoinAssembleId(joinAssembleid);
                                }
                            }
                            itemData.setActivityType(itemsBean.getActivityType());
                            datas.add(itemData);
                        } else {
                            hint = itemsBean.getMsgX();
                        }
                    }
                }
                //商品外部问题，有可能选择收货地址不在配送范围之内
                if (datas.isEmpty()) {
                    btnPay.setEnabled(true);
                    showMsg(hint);
                    return;
                }
                items = GsonUtils.getInstance().toJson(datas);
                String ClientMessage = etClientMessage.getText().toString();
                // cartSubmitOrder is given an empty string for its cartIds argument; each item's
                // cart id travels inside the items JSON instead.
                if (TextUtils.isEmpty(cartIds)) {
                    //非购物车生成订单
                    mPresenter.addOrder(items, userAddress.getId(),ClientMessage);
                } else {
                    //勾选购物车的商品生产订单
                    mPresenter.cartSubmitOrder("", userAddress.getId(), items,ClientMessage);
                }
                break;
        }
    }

    @Override
    public void setOrderId(String recordPayPrice, String mainIds) {
        recordPayPriceStr = recordPayPrice;
        PayMapBean mapBean = new PayMapBean();
        mapBean.setUrl(UrlStore.Cos.payMentOrder);
        HashMap<String, String> map = new HashMap<>();
        map.put("payScence", "2");
        map.put("typePay", "3");
        map.put("mainIds", mainIds);
        UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
        // With home details available the user counts as type "0" and house, property and company
        // data are added; without them only userType "1" is sent.
        if (dataBean != null) {
            // The names are joined with no separator; for example "A", "B", "C", "D" becomes
            // "ABCD", sent as propertyName.
            String address = dataBean.getHouseName() + dataBean.getBuildingName() + dataBean.getUnitName() + dataBean.getPropertyName();
            map.put("houseId", dataBean.getHouseId());
            map.put("houseName", dataBean.getHouseName());
            map.put("propertyId", dataBean.getPropertyId());
            map.put("propertyName", address);
            map.put("companyId", dataBean.getWycompanyId());
            map.put("companyName", dataBean.getWycompanyName());
            map.put("userType", "0");
            map.put("branchCompanyId", dataBean.getBranchCompanyId());
        }else {
            map.put("userType", "1");
        }
        mapBean.setMap(map);
        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean", mapBean)
                .putExtra("payMoney", recordPayPriceStr)
                .putExtra("payState", "payElectricCost"), 20001);
    }

    /**
     * Sums itemNum × itemPrice across all shops for the local total, shows it as both goods and
     * total money, and then applies or fetches the address. For example, 2 × "12.5" plus 1 × "3"
     * gives 28 and a count of 3 pieces.
     */
    private void setOrderInfoList(List<CosOrderShopBean> cartShopList) {
        double carTotleMoney = 0;
        int pieces = 0;
        for (int i = 0; i < cartShopList.size(); i++) {
            List<CosOrderShopItemsBean> items = cartShopList.get(i).getItems();
            for (int k = 0; k < items.size(); k++) {
                CosOrderShopItemsBean cosCarItemBean = items.get(k);
                // Double.valueOf throws NumberFormatException if a price string is not numeric.
                carTotleMoney = Arith.add(carTotleMoney, Arith.mul(cosCarItemBean.getItemNum(), Double.valueOf(cosCarItemBean.getItemPrice())));
                pieces += cosCarItemBean.getItemNum();
            }
        }
        tvTotalCount.setText("共" + pieces + "件");
        tvCommodityMoney.setText("¥" + Arith.roundStr(carTotleMoney));
        tvTotalMoney.setText("¥" + Arith.roundStr(carTotleMoney));
        ordersItemAdapter.setNewData(cartShopList);

        // A default address in the intent is applied at once; otherwise the presenter looks one
        // up.
        if (getIntent().hasExtra("defaultAddresses")) {
            userAddress = (UserAddressResponse.DataBean) getIntent().getSerializableExtra("defaultAddresses");
            setUserAddress(userAddress);
        } else {
            mPresenter.getUserAddress();
        }
    }

    @Override
    public void setUserAddress(UserAddressResponse.DataBean userAddress) {
        this.userAddress = userAddress;
        tvReceiveName.setText(userAddress.getName());
        tvReceiveNumber.setText(userAddress.getMobile());
        tvReceiveAddress.setVisibility(View.VISIBLE);
        tvReceiveAddress.setText(userAddress.getDetialAddress());
        // Clearing cartIds here makes the next pay rebuild it from the current items.
        cartIds = "";
        items = "";
        List<AddOrderItemsBean> datas = new ArrayList<>();
        List<CosOrderShopBean> data = ordersItemAdapter.getData();
        for (int p = 0; p < data.size(); p++) {
            CosOrderShopBean cosOrderShopBean = data.get(p);
            List<CosOrderShopItemsBean> items = data.get(p).getItems();
            for (int i = 0; i < items.size(); i++) {
                CosOrderShopItemsBean itemsBean = items.get(i);
                AddOrderItemsBean itemData = new AddOrderItemsBean();
                itemData.setItemNum(itemsBean.getItemNum() + "");
                itemData.setItemId(itemsBean.getItemId());
                itemData.setDistributionType(itemsBean.getDelivery());
                itemData.setActivityType(itemsBean.getActivityType()+"");
                itemData.setDiscountId(cosOrderShopBean.getDiscountId());
                if (!TextUtils.isEmpty(itemsBean.getId())) {
                    itemData.setCartId(itemsBean.getId());
                }
                datas.add(itemData);
            }
        }
        items = GsonUtils.getInstance().toJson(datas);
        mPresenter.countOrderAmount(items, userAddress.getId());
    }

    @Override
    public void setOrderAmount(CountOrderAmountResponse model) {
        if (model.getData() != null) {
            CountOrderAmountResponse.DataBean data = model.getData();
            List<CosOrderShopBean> shopListLocal = ordersItemAdapter.getData();
            List<CosOrderShopBean> shopList = data.getShopList();
            int pieces = 0;
            for (int i = 0; i < shopList.size(); i++) {
                CosOrderShopBean cosOrderShopBean = shopList.get(i);
                // Server and local shops and items are paired by index, so the server list must
                // keep the local order and must not be longer; otherwise get() throws
                // IndexOutOfBoundsException.
                CosOrderShopBean cosOrderShopBeanLocal = shopListLocal.get(i);
                List<CosOrderShopItemsBean> items = cosOrderShopBean.getItems();
                List<CosOrderShopItemsBean> itemsLocal = cosOrderShopBeanLocal.getItems();
                for (int k = 0; k < items.size(); k++) {
                    CosOrderShopItemsBean cosCarItemBean = items.get(k);
                    CosOrderShopItemsBean cosCarItemBeanLocal = itemsLocal.get(k);
                    pieces += cosCarItemBean.getItemNum();
                    // The server items become the adapter data, so the local cart id is copied
                    // across; without it pay would find no cart id and take the direct order path.
                    if(!TextUtils.isEmpty(cosCarItemBeanLocal.getId())){
                        cosCarItemBean.setId(cosCarItemBeanLocal.getId());
                    }
                }
            }
            ordersItemAdapter.setNewData(shopList);
            tvTotalCount.setText("共" + pieces + "件");
            tvRecordFreight.setText("+¥" + data.getRecordFreight() + "");
            tvRecordDiscountPrice.setText("-¥" + data.getRecordDiscountPrice() + "");
            tvCommodityMoney.setText("¥" + data.getRecordItemTotal());
            // For activity type "6" the total reads as points plus cash, e.g. 100 points and 5.00
            // show as "100积分+￥5.00".
            if (activityType.equals("6")) {
                tvTotalMoney.setText(data.getExchangeIntegral()+"积分+￥" + data.getRecordPayPrice());
            } else {
                tvTotalMoney.setText("¥" + data.getRecordPayPrice());
            }
            // This value becomes the payMoney sent to the payment portal.
            recordPayPriceStr = String.valueOf(data.getRecordPayPrice());
        } else {
            if (!model.isState()) {
                showMsg(model.getMsg());
            }
        }
    }

    /**
     * items数据有变更，重新从网络获取一次
     */
    @Override
    public void countOrderAmount() {
        List<AddOrderItemsBean> datas = new ArrayList<>();
        List<CosOrderShopBean> data = ordersItemAdapter.getData();
        for (int p = 0; p < data.size(); p++) {
            CosOrderShopBean cosOrderShopBean = data.get(p);
            List<CosOrderShopItemsBean> items = data.get(p).getItems();
            for (int i = 0; i < items.size(); i++) {
                CosOrderShopItemsBean itemsBean = items.get(i);
                AddOrderItemsBean itemData = new AddOrderItemsBean();
                itemData.setItemNum(itemsBean.getItemNum() + "");
                itemData.setItemId(itemsBean.getItemId());
                itemData.setDistributionType(itemsBean.getDelivery());
                itemData.setDiscountId(cosOrderShopBean.getDiscountId());
                itemData.setActivityType(itemsBean.getActivityType());
                if (!TextUtils.isEmpty(itemsBean.getId())) {
                    itemData.setCartId(itemsBean.getId());
                }
                datas.add(itemData);
            }
        }
        items = GsonUtils.getInstance().toJson(datas);
        // Before any address is known no amount request is made, so the totals keep their earlier
        // values.
        if (userAddress != null) {
            mPresenter.countOrderAmount(items, userAddress.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored and the current address is kept.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // A single chosen address replaces the current one and triggers a fresh amount request.
        if (data.hasExtra("userAddress")) {
            UserAddressResponse.DataBean userAddress = (UserAddressResponse.DataBean)
                    data.getSerializableExtra("userAddress");
            setUserAddress(userAddress);
        } else if (data.hasExtra("addresses")) {
            List<UserAddressResponse.DataBean> dataBeans = (List<UserAddressResponse.DataBean>)
                    data.getSerializableExtra("addresses");
            // A null or empty address list clears the address, so pay asks for one again; a
            // non-empty list leaves the current address as it is.
            if (dataBeans == null) {
                userAddress = null;
                tvReceiveName.setText("暂无收货地址，请添加收货地址");
                tvReceiveNumber.setText("");
                tvReceiveAddress.setText("");
                tvReceiveAddress.setVisibility(View.GONE);
            } else if (dataBeans.isEmpty()) {
                userAddress = null;
                tvReceiveName.setText("暂无收货地址，请添加收货地址");
                tvReceiveNumber.setText("");
                tvReceiveAddress.setText("");
                tvReceiveAddress.setVisibility(View.GONE);
            }

        }
    }

}
