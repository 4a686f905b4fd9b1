/*
 * Shows the logistics details of a refund order. initViews reads the "RefundId" intent extra and
 * asks the presenter to query it. The presenter calls back setQueryRefundOrderLogisticsInfo with
 * the parsed result. That method fills two lists (the items and the tracking schedule), shows the
 * carrier and tracking number, and wires the copy button. The views are bound before initViews
 * runs, so every field is set by the time the callback arrives.
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundLogistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.linli.R;
import com.example.linli.adapter.cos.ListOrderRefundLogisticsViewAdapter;
import com.example.linli.adapter.cos.RefundLogisticsScheduleAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.RefundLogisticsListBean;
import com.example.linli.tools.AppTools;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseActivity<LogisticsConterct.View, LogisticsPresenter> implements LogisticsConterct.View {

    @BindView(R.id.rv_message_recyclerview)
    RecyclerView rvMessageRecyclerview;
    @BindView(R.id.img_logistics)
    ImageView imgLogistics;
    @BindView(R.id.img_logistics_copy)
    ImageView imgLogisticsCopy;
    @BindView(R.id.rv_plan_recyclerview)
    RecyclerView rvPlanRecyclerview;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_logistics);
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("物流信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The id is taken as-is from the launching intent; if the extra is missing, null is passed
        // on to the query.
        String refundId = getIntent().getStringExtra("RefundId");
        mPresenter.queryRefundOrderLogisticsInfo(refundId);

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setQueryRefundOrderLogisticsInfo(RefundLogisticsListBean refundLogisticsListBean) {
        // Only the first DataBean of the response is displayed; any further entries are ignored.
        RefundLogisticsListBean.DataBean data = refundLogisticsListBean.getData().get(0);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // shared between two RecyclerViews.
        rvMessageRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ListOrderRefundLogisticsViewAdapter adapter = new ListOrderRefundLogisticsViewAdapter(this);
        rvMessageRecyclerview.setAdapter(adapter);
        adapter.setNewData(data.getItem());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPlanRecyclerview.setLayoutManager(linearLayoutManager);
        RefundLogisticsScheduleAdapter refundLogisticsScheduleAdapter = new RefundLogisticsScheduleAdapter();
        rvPlanRecyclerview.setAdapter(refundLogisticsScheduleAdapter);
        // The schedule adapter receives data only when the list is non-empty, so a missing or
        // empty list leaves that RecyclerView blank. The first entry is flagged as newest before
        // the list is handed over; with three entries, only list.get(0) gets setNewest(true).
        if (data.getList() != null && data.getList().size() != 0) {
            List<RefundLogisticsListBean.DataBean.ListBean> list = data.getList();
            list.get(0).setNewest(true);
            refundLogisticsScheduleAdapter.setNewData(list);
        }
        // Renders as "<delivery type name>:<express number>"; string concatenation prints "null"
        // for a missing part.
        tvLogistics.setText(data.getDeliveryTypeName() + ":" + data.getExpressNo());

        // The listener captures data, so it copies the number from this response. With an empty
        // number, AppTools.copy is never called, copy stays false and the user sees the failure
        // message.
        imgLogisticsCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean copy = false;
                if (!TextUtils.isEmpty(data.getExpressNo())) {
                    copy = AppTools.copy(data.getExpressNo());
                }
                if (copy) {
                    showMsg("复制成功");
                } else {
                    showMsg("复制失败");
                }
            }
        });
    }
}
