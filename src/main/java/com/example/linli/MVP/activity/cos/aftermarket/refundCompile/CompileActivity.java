/*
 * Shows the goods of an order that can be refunded, pre-checks those whose ids came in the itemIds
 * extra, and returns the checked goods to the caller. initViews requests the list through the
 * presenter using orderNo and itemIds. queryRefundGoods fills the adapter when the result arrives.
 * The save button collects the checked rows into the result intent under "datas".
 */
package com.example.linli.MVP.activity.cos.aftermarket.refundCompile;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.linli.R;
import com.example.linli.adapter.cos.RefundCompileAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.RefundQueryGoodsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompileActivity extends BaseActivity<CompileContract.View, CompilePresenter> implements CompileContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RefundCompileAdapter adapter;
    /**
     * Comma-separated item ids from the launching intent, kept so that queryRefundGoods can mark
     * them as selected once the list arrives.
     */
    private String itemIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_compile);
    }
    @Override
    protected CompilePresenter createPresenter() {
        return new CompilePresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("申请退款");
        setLeftButtonImage(R.mipmap.ic_back_black);

        String orderNo = getIntent().getStringExtra("orderNo");
        itemIds = getIntent().getStringExtra("itemIds");
        mPresenter.getQueryRefundGoods(orderNo, itemIds);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCompileAdapter();
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        List<RefundQueryGoodsBean.DataBean> beans = new ArrayList<>();

        List<RefundQueryGoodsBean.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCb_Select()) {
                beans.add(data.get(i));
            }
        }
        // When nothing is checked, the screen closes without calling setResult, so the caller
        // receives no RESULT_OK and no "datas" extra.
        if (beans.isEmpty()) {
            finish();
            return;
        }
        Intent intent = new Intent();
        // The list is stored as a Serializable extra, so its DataBean elements must be
        // serializable when the intent is delivered.
        intent.putExtra("datas", (Serializable) beans);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void queryRefundGoods(RefundQueryGoodsBean bean) {
        if (bean.isState()) {
            adapter.setNewData(bean.getData());

            //勾选itemIds中已有的商品
            String[] split = itemIds.split(",");
            List<RefundQueryGoodsBean.DataBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (data.get(i).getItemId().equals(split[j])) {
                        data.get(i).setCb_Select(true);
                    }
                }
            }
            // Setting the same list again makes the adapter redraw with the new check states.
            adapter.setNewData(data);
        }
    }
}
