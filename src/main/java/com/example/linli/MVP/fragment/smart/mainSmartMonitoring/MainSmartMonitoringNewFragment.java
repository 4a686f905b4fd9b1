/*
 * Shows the home's cameras in a pull-to-refresh list and opens a live preview or a playback screen
 * for a tapped row. The list loads lazily: setUserVisibleHint and onViewCreated both lead into
 * onFragmentVisiableChange. That method loads when the page becomes visible. When the page stops
 * being visible, it cancels requests tagged with ClassName and stops the refresh. initEvents must
 * run in onCreateView before any load, because initViews only fetches once the adapter exists and
 * is empty. The presenter answers through setMonitoringList, onRefreshError and showPreviewURL.
 */
package com.example.linli.MVP.fragment.smart.mainSmartMonitoring;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.smart.MonitoringDB.MonitoringDBActivity;
import com.example.linli.MVP.activity.smart.MonitoringDB.MonitoringRtspActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListSmartMonitoringNewAdapter;
import com.example.linli.base.BaseApplication;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.MonitoringBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MainSmartMonitoringNewFragment extends BaseFragment<MainSmartMonitoringContract.View, MainSmartMonitoringPresenter> implements MainSmartMonitoringContract.View,
        OnRefreshListener{
    public static final String TYPE = "type";
    /**
     * Set in onAttach and used as the context for the layout manager and the empty view. onAttach
     * runs before onCreateView, so it is set by the time initEvents uses it.
     */
    private Activity mActivity;
    private View parentView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private ListSmartMonitoringNewAdapter adapter;
    /**
     * Becomes true the first time setUserVisibleHint runs after the view exists. onViewCreated
     * loads on its own only while this is still false, so the first load is not started twice.
     */
    private boolean isHaveCreatView; // 是否有创建View
    /**
     * Holds the last visibility reported, so a hide cancels requests only after a show.
     */
    private boolean isFragmentVisible; // 当前的Fragment是否展示

    public static MainSmartMonitoringNewFragment newInstance(String type) {
        MainSmartMonitoringNewFragment fragment = new MainSmartMonitoringNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding through a transaction only removes the progress bar; it neither cancels requests
        // nor stops the refresh.
        if (hidden) {
            hideProgressBar();
        }
    }

    //可以监听到fragment可见状态改变的方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView there are no views or adapter, so only super records the hint and
        // onViewCreated handles the first load.
        if (parentView == null) {
            return;
        }
        isHaveCreatView = true;// View已创建
        // Every visible hint calls initViews, which requests nothing while the list already holds
        // rows.
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }

        // A false hint with no earlier visible one is ignored, so nothing is cancelled for a page
        // never shown.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisiableChange(false); // 由可见-->不可见  已经不可见状态
        }
    }

    //为fragment创建view的方法
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        ButterKnife.bind(this, parentView);
        // initEvents creates the adapter here, so it exists before any visibility callback can
        // reach initViews.
        initEvents();
        mSmartRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is used, because the whole list arrives in one response.
        mSmartRefresh.setEnableLoadMore(false);
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads a page that is already visible when its view is created and has had no hint since.
        // The default hint is true, so a page shown directly loads here.
        if (!isHaveCreatView && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
        }
    }

    private void onFragmentVisiableChange(boolean isVisible){
        if(isVisible){
            initViews();
        }else{
            // Cancels pending requests tagged with this fragment's ClassName, the same name that
            // createPresenter passes down to the model.
            OkHttpUtils.getInstance().cancelTag(ClassName);
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void initViews() {
        // An empty result leaves the size at 0, so every later show repeats the request. A
        // non-empty list loads only once, and later updates need a pull-down refresh.
        if (adapter != null && adapter.getData().size() == 0) {
            // Without home detail the model would send nothing, so the refresh is stopped here and
            // a toast is shown instead.
            if (BaseApplication.getHomeDetailBean()!=null)
                mPresenter.getMonitoringList();
            else {
                mSmartRefresh.finishRefresh();
                ToastUtils.showShort("暂无业主信息，无法获取摄像头");
            }
        }
    }

    @Override
    protected void initEvents() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ListSmartMonitoringNewAdapter();
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row's bean at the clicked position, then branches on which child view
                // was tapped.
                MonitoringBean monitoringBean = (MonitoringBean) adapter.getData().get(position);
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.ll_goto_zb:
                        // Live view first needs a preview address from the server; the screen
                        // opens later in showPreviewURL.
                        mPresenter.getPreviewURLs(monitoringBean.getId());
                        break;
                    case R.id.ll_goto_db:
                        // Playback opens directly, with the camera id and name under monitoring_id
                        // and monitoring_name.
                        bundle = new Bundle();
                        bundle.putString("monitoring_id",monitoringBean.getId());
                        bundle.putString("monitoring_name",monitoringBean.getName());
                        startActivity(MonitoringDBActivity.class,bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onRefreshError() {
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void showPreviewURL(String monitoringURL) {
        // Opens the stream screen with the address under the monitoring_url key.
        Bundle bundle = new Bundle();
        bundle.putString("monitoring_url",monitoringURL);
        startActivity(MonitoringRtspActivity.class,bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets both flags, so each new instance starts as not shown and without a view.
        initVarible();
    }

    private void initVarible(){
        isFragmentVisible = false;
        isHaveCreatView = false;
    }

    @Override
    protected MainSmartMonitoringPresenter createPresenter() {
        // ClassName goes down to the model; onFragmentVisiableChange cancels requests by this same
        // value.
        return new MainSmartMonitoringPresenter(ClassName);
    }

    @Override
    public void setMonitoringList(List<MonitoringBean> monitoringList) {
        // Clears both loading indicators, then replaces the rows with the new list.
        hideProgressBar();
        mSmartRefresh.finishRefresh();
        adapter.setNewData(monitoringList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Uses the same home detail check as initViews, but fetches whether or not rows are
        // already shown.
        if (BaseApplication.getHomeDetailBean()!=null){
            mPresenter.getMonitoringList();
        }else {
            mSmartRefresh.finishRefresh();
            ToastUtils.showShort("暂无业主信息，无法获取摄像头");
        }
    }
}
