/*
 * Shows the logistics of one order, asking the presenter for tracking data with the orderNo extra.
 * It then displays the first shipment's carrier name, tracking number and track list. When the
 * answer holds more than one shipment, tapping the order icon opens a drop-down of their numbers,
 * and picking one shows that shipment instead. The list kept in data is shared by the display, the
 * drop-down and its click handler, whose positions line up with it one to one.
 */
package com.example.linli.MVP.activity.cos.logisticsInfoNew;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.cos.ListLogisticsInfoAdapter;
import com.example.linli.adapter.cos.ListLogisticsInfoJDAdapter;
import com.example.linli.adapter.cos.pop.StringRecyclerAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.MoneyType;
import com.example.linli.okhttp3.entity.responseBody.cos.CosLogisticsListResponse;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoNewActivity extends BaseActivity<LogisticsInfoNewContract.View, LogisticsInfoNewPresenter> implements LogisticsInfoNewContract.View {
    @BindView(R.id.tv_expressage_order)
    TextView tvExpressageOrder;
    @BindView(R.id.ll_expressage_order)
    LinearLayout llExpressageOrder;
    @BindView(R.id.tv_expressage_type)
    TextView tvExpressageType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ListLogisticsInfoAdapter adapter;
    /**
     * Last shipment list received from the presenter; it stays null until the answer arrives, and
     * while it is null the order icon only shows a toast.
     */
    private List<CosLogisticsListResponse.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_logistics_info_new);
    }

    @Override
    protected LogisticsInfoNewPresenter createPresenter() {
        return new LogisticsInfoNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("物流信息");
        setLeftButtonImage(R.mipmap.ic_back_black);

        //请求物流信息
        if (getIntent().hasExtra("orderNo")) {
            // Without the orderNo extra no request is sent, and the screen stays empty.
            mPresenter.queryOrderLogisticsInfo(getIntent().getStringExtra("orderNo"));
        }
    }

    @Override
    protected void initEvents() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListLogisticsInfoAdapter();
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.img_expressage_order})
    public void onViewClicked() {
        // The drop-down only opens with two or more shipments; a null list, an empty list or a
        // single shipment shows a toast instead.
        if (data != null && data.size() > 1) {
            ArrayList<MoneyType> moneyTypes = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                CosLogisticsListResponse.DataBean bean = data.get(i);
                // Each entry gets the same number setOrderInfoBean shows: the first waybill's
                // delivery order id when jdOrderId is set, otherwise the express number. The
                // entries keep the order of data.
                if (!TextUtils.isEmpty(bean.getJdOrderId())) {
                    moneyTypes.add(new MoneyType(bean.getWaybillCode().get(0).getDeliveryOrderId(), ""));
                } else {
                    moneyTypes.add(new MoneyType(bean.getExpressNo(), ""));
                }
            }
            ShowPopDelivery(llExpressageOrder, moneyTypes);
        } else {
            ToastUtils.s(getContext(),"暂无更多物流信息");
        }
    }

    @Override
    public void setLogisticsListResponse(List<CosLogisticsListResponse.DataBean> data) {
        this.data = data;
        // Only the first shipment is shown at first; a null or empty list leaves the views
        // unchanged, though data is still replaced.
        if (data != null && data.isEmpty() == false) {
            setOrderInfoBean(this.data.get(0));
        }
    }

    //设置物流信息
    private void setOrderInfoBean(CosLogisticsListResponse.DataBean dataBean) {
        // A non-empty jdOrderId selects the track format: a fixed type label, the first waybill's
        // delivery order id, and its orderTrack list shown by ListLogisticsInfoJDAdapter.
        if (!TextUtils.isEmpty(dataBean.getJdOrderId())) {
            tvExpressageType.setText("京东配送");
            tvExpressageOrder.setText(dataBean.getWaybillCode().get(0).getDeliveryOrderId());
            List<CosLogisticsListResponse.DataBean.OrderTrackBean> orderTrack = dataBean.getOrderTrack();
            ListLogisticsInfoJDAdapter listLogisticsInfoJDAdapter = new ListLogisticsInfoJDAdapter();
            // A new adapter is set on every call, so switching shipments replaces the list instead
            // of appending to it.
            recyclerView.setAdapter(listLogisticsInfoJDAdapter);
            listLogisticsInfoJDAdapter.setNewData(orderTrack);
        } else {
            tvExpressageType.setText(dataBean.getDeliveryTypeName());
            tvExpressageOrder.setText(dataBean.getExpressNo());
            List<CosLogisticsListResponse.DataBean.ListBean> list = dataBean.getList();
            ListLogisticsInfoAdapter adapter = new ListLogisticsInfoAdapter();
            recyclerView.setAdapter(adapter);
            // A null track list leaves the new adapter empty.
            if (list != null) {
                adapter.setNewData(list);
            }
        }
    }

    /**
     * 显示切换物流信息弹框
     */
    private void ShowPopDelivery(View view, ArrayList<MoneyType> moneyTypes) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_recyclerview, null);
        // The popup sizes itself to its content.
        PopupWindow mPopWindowDelivery = new PopupWindow(linearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindowDelivery.setFocusable(true);
        mPopWindowDelivery.setOutsideTouchable(true);
        mPopWindowDelivery.setBackgroundDrawable(new BitmapDrawable());//用这个实现外部点击取消

        RecyclerView recyclerView = linearLayout.findViewById(R.id.recyclerView);
        StringRecyclerAdapter adapterFreight = new StringRecyclerAdapter();
        adapterFreight.setNewData(moneyTypes);
        adapterFreight.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
                // position indexes both moneyTypes and data, which were built in the same order,
                // so the chosen row maps to the matching shipment.
                if (mPopWindowDelivery != null && mPopWindowDelivery.isShowing()) {
                    mPopWindowDelivery.dismiss();
                    setOrderInfoBean(data.get(position));
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterFreight);
        adapterFreight.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        // The popup opens just below the view passed in, here the order row.
        mPopWindowDelivery.showAsDropDown(view);
    }
}
