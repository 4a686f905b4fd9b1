/*
 * Shows paged payment history in a list that loads its first page when the fragment first becomes
 * visible, and further pages as the user scrolls to the end. Visibility arrives through
 * setUserVisibleHint, or through onViewCreated when the hint was set before the view existed. Both
 * paths call onFragmentVisiableChange, which requests only while the list is empty. The presenter
 * answers through showHistoryData, which appends each page to mDataBeanList and decides whether
 * load-more stays on. onLoadMoreRequested advances pageIndex before asking for the next page.
 */
package com.example.linli.MVP.activity.smart.car.QueryRecord.PaymentRecordFrag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.SmartCarPayHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * @module 支付记录
 */
public class PaymentRecordFragment extends BaseFragment<PaymentRecordContract.View, PaymentRecordPresenter>
        implements PaymentRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String TYPE = "type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Activity mActivity;

    private View parentView;
    private PaymentRecordAdapter adapter;
    private boolean isFragmentVisiable;
    /**
     * Set when setUserVisibleHint runs after the view exists, so onViewCreated skips its own first
     * load.
     */
    private boolean isViewCreat;

    /**
     * Page counter starting at 1. showHistoryData compares each page's size against 20, the same
     * number as pageNum.
     */
    private int pageIndex = 1;
    private int pageNum = 20;
    private List<SmartCarPayHistory.DataBean> mDataBeanList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;
    }

    /**
     * Stores the type in the arguments bundle under the TYPE key.
     */
    public static PaymentRecordFragment newInstance(final String type) {
        PaymentRecordFragment f = new PaymentRecordFragment();
        Bundle b = new Bundle();
        b.putString(TYPE, type);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.template_rv_no_refresh, container, false);
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the hint is only recorded by super. onViewCreated reads it later
        // through getUserVisibleHint.
        if (parentView == null) {
            return;
        }

        isViewCreat = true;
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisiable = true;
            return;
        }

        // Only a change from visible to hidden reports false, and onFragmentVisiableChange ignores
        // that case.
        if (isFragmentVisiable) {
            onFragmentVisiableChange(false);
            isFragmentVisiable = false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVarible();

    }


    private void onFragmentVisiableChange(boolean isVisible) {
        if (isVisible) {
            // An empty adapter means no page has loaded yet, so showing the fragment again after
            // data has arrived sends no new request.
            if (adapter != null && adapter.getData().size() == 0) {
                mPresenter.queryPayHistory(pageNum, pageIndex);
            }

        }
    }

    private void initVarible() {
        isFragmentVisiable = false;
        isViewCreat = false;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewCreat && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisiable = true;
        }
    }

    @Override
    protected void initViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PaymentRecordAdapter();
        // Inflated from the activity stored in onAttach, which runs before onCreateView calls
        // initViews. The empty_data layout shows whenever the list has no rows.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null));
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);

        mDataBeanList = new ArrayList<>();
        // The adapter is handed mDataBeanList, and each later page is appended to this same list.
        adapter.setNewData(mDataBeanList);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        // ClassName is passed through the presenter to the model's constructor.
        return new PaymentRecordPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void showHistoryData(List<SmartCarPayHistory.DataBean> list) {
        // A null page ends load-more, for example when the server reports success but sends no
        // data.
        if (list == null) {
            adapter.loadMoreEnd();

        } else {
            // Example: a full 20-row page keeps load-more on; a later 7-row page appends its rows
            // and turns load-more off, so no further request follows.
            if (list.size() < 20) {
                adapter.setEnableLoadMore(false);
            }
            mDataBeanList.addAll(list);
            adapter.replaceData(mDataBeanList);
            adapter.loadMoreComplete();

        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // pageIndex rises only while load-more is enabled, and it is incremented before the
        // request, so pages 2, 3 and onward are asked for in order.
        if (adapter.isLoadMoreEnable()) {
            pageIndex++;
            mPresenter.queryPayHistory(pageNum, pageIndex);
        }
    }

}
