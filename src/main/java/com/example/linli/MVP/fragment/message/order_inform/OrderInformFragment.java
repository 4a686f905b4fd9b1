/*
 * Lists order messages (type "7") with pull-to-refresh, marks a tapped message as read, and opens
 * the screen its jump data names. Each onResume and each refresh asks the presenter for page
 * pageIndex. setMessages then replaces or appends the adapter data depending on that same field.
 * Every tap posts a string event on the default EventBus so that subscribers can refresh unread
 * counts. The unbinder created in onCreateView is released in onDestroyView.
 */
package com.example.linli.MVP.fragment.message.order_inform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.message.ListMessagesRrderAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;
import com.example.linli.tools.AppTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderInformFragment extends BaseFragment<OrderInformContract.View, OrderInformPresenter>
        implements OrderInformContract.View , OnRefreshListener {

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private ListMessagesRrderAdapter mAdapter;
    /**
     * Starts at 1, and onRefresh is the only code here that writes it (again to 1).
     */
    private int pageIndex = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        unbinder = ButterKnife.bind(this, view);

        initViews();
        initEvents();
        return view;
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Context.getDrawable(int) needs API level 21 or later.
        dividerItemDecoration.setDrawable(getContext().getDrawable(R.drawable.shape_divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);//添加divider
        mAdapter = new ListMessagesRrderAdapter(getContext());
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setEnableLoadMore(false); //默认关闭自动加载功能
        mSmartRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserMessagesResponse.DataBean item = mAdapter.getData().get(position);
                // Only an unread message (readState 0) is flipped to 1 locally and reported to the
                // server, so tapping a read row sends nothing. The row is redrawn at once, without
                // waiting for the reply.
                if (item.getReadState() == 0) {
                    item.setReadState(1);
                    mPresenter.setIsRead(item.getId());
                    adapter.notifyItemChanged(position);
                }

                // androidAppPath takes priority and is handed to AppTools with its path and
                // parameter. Otherwise androidPath is treated as a fully qualified Activity class
                // name.
                if (item.getJumpJson() != null) {
                    UserMessagesResponse.DataBean.JumpJsonBean.AndroidAppBean androidAppPath = item.getJumpJson().getAndroidAppPath();
                    if (androidAppPath != null) {
                        AppTools.appIntentForWeb(getContext(),androidAppPath.getPath(),androidAppPath.getParameter());
                    } else if (item.getJumpJson().getAndroidPath() != null) {
                        String orderNo = item.getJumpJson().getOrderNo();
                        String androidPath = item.getJumpJson().getAndroidPath();

                        Class<?> aClass = null;
                        try {
                            // The name is resolved by reflection. An unknown name is caught below,
                            // and the tap then opens no screen.
                            aClass = Class.forName(androidPath);
                            Intent intent = new Intent(getContext(), aClass);
                            intent.putExtra("orderNo", orderNo);
                            // orderNo is always put, even when null, but refundId is added only
                            // when it is non-empty.
                            if (!TextUtils.isEmpty(item.getJumpJson().getRefundId())) {
                                intent.putExtra("refundId", item.getJumpJson().getRefundId());
                            }
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Posted on every tap, read or not, after any navigation has been started.
                EventBus.getDefault().post("refreshNotReadCount");
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected OrderInformPresenter createPresenter() {
        return new OrderInformPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, because the fragment can outlive its
        // view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every resume, so returning from a detail screen reloads the list with
        // current read states.
        mPresenter.queryUserMessages("7", pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Load-more is turned off during the refresh, and setMessages turns it back on for page 1.
        mAdapter.setEnableLoadMore(false);
        mPresenter.queryUserMessages("7", pageIndex);
    }

    @Override
    public void setMessages(List<UserMessagesResponse.DataBean> messages) {
        hideProgressBar();
        mSmartRefreshLayout.finishRefresh();
        // A null list counts as size 0 and is handled by the else branch below.
        int size = messages == null ? 0 : messages.size();
        if (messages != null) {
            // Page 1 replaces the adapter data. Any other page appends to it.
            if (pageIndex == 1) {
                mAdapter.setNewData(messages);
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.addData(messages);
            }
            mAdapter.loadMoreComplete();
            // Ten is the page size sent by the model. For example, 10 rows leaves load-more open.
            // 6 rows ends it with the footer hidden, and 0 rows ends it with the no-more footer
            // shown.
            if (size == 0) {
                mAdapter.loadMoreEnd(false);
            } else if (size < 10) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void emptyMessage() {
        // Ends loading with the no-more footer. The toast appears only when the first page is
        // empty.
        mAdapter.loadMoreEnd(false);
        if (pageIndex == 1)
            ToastUtils.showShort("没有消息");
    }

}
