/*
 * Shows one message type as a paged list with pull-to-refresh and scroll-to-load-more.
 * onViewCreated reads the type from the arguments set by newInstance, then runs initViews, which
 * builds the adapter and requests page 1, and initEvents, which wires load-more and item clicks.
 * pageIndex is shared state: load-more increments it, refresh resets it to 1, and setMessages
 * checks it to decide between replacing and appending. A click marks an unread message read both
 * locally and on the server, may open another screen, and posts an unread-count event.
 */
package com.example.linli.MVP.fragment.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.WebWYH5.WebWYActivity;
import com.example.linli.MVP.activity.my.housingCertification.myhouse.MyHouseActivity;
import com.example.linli.R;
import com.example.linli.adapter.message.ListMessagesAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.UrlStore;
import com.example.linli.okhttp3.entity.responseBody.UserMessagesResponse;
import com.example.linli.tools.AppTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageTypeFragment extends BaseFragment<MessageTypeContract.View, MessageTypePresenter> implements MessageTypeContract.View, OnRefreshListener {
    /**
     * Set in onAttach and used as the context for the layout manager, adapter and empty view in
     * initViews.
     */
    private Activity mActivity;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Matches the pageSize of 10 sent by MessageTypeModel; a shorter page means the last page was
     * reached.
     */
    private static final int PAGE_SIZE = 10;
    public static final String TYPE = "type";
    private ListMessagesAdapter mAdapter;
    /**
     * One-based page number; page 1 replaces the list, later pages append to it.
     */
    private int pageIndex = 1;
    String messgeType;
    private View parentView;

    /**
     * The type goes into the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static MessageTypeFragment newInstance(String type) {
        MessageTypeFragment fragment = new MessageTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the arguments from newInstance; without them getArguments() returns null and this
        // throws.
        messgeType = getArguments().getString(TYPE);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable verticalDrawable = getContext().getDrawable(R.drawable.shape_divider);
        dividerItemDecoration.setDrawable(verticalDrawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // initEvents runs after this and uses mAdapter, so the adapter must be created here first.
        mAdapter = new ListMessagesAdapter(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        // First load, always page 1, because pageIndex starts at 1.
        mPresenter.queryUserMessages(messgeType, pageIndex);

        // Paging comes from the adapter's load-more, so the refresh layout only handles
        // pull-to-refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance before requesting, so setMessages sees pageIndex > 1 and appends. For
                // example, after page 1 the next request asks for page 2.
                pageIndex++;
                mPresenter.queryUserMessages(messgeType, pageIndex);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserMessagesResponse.DataBean bean = (UserMessagesResponse.DataBean) adapter.getData().get(position);
                // Only unread (0) messages are marked. The bean changes first so the row redraws
                // at once, without waiting for the server.
                if (bean.getReadState() == 0) {
                    bean.setReadState(1);
                    mPresenter.setIsRead(bean.getId());
                    adapter.notifyItemChanged(position);
                }

                // Type "3" messages: "fjrz" opens MyHouseActivity. Others open the web screen with
                // wyJumpPath run through UrlStore.returnWyUrl, and nothing opens when that path is
                // empty.
                if (messgeType.equals("3")) {
                    if (bean.getType().equals("fjrz")) {
                        startActivity(MyHouseActivity.class);
                    } else {
                        String url = bean.getWyJumpPath();
                        if (!TextUtils.isEmpty(url)) {
                            Intent i_web = new Intent(getActivity(), WebWYActivity.class);
                            i_web.putExtra("wy_url", UrlStore.returnWyUrl(url));
                            i_web.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i_web);
                        }
                    }
                }
                // Checked separately from the type branch, so a type "3" message with an Android
                // jump path can open two screens.
                if (bean.getJumpJson() != null) {
                    UserMessagesResponse.DataBean.JumpJsonBean jumpJsonBean = bean.getJumpJson();
                    UserMessagesResponse.DataBean.JumpJsonBean.AndroidAppBean androidAppBean = jumpJsonBean.getAndroidAppPath();
                    if (androidAppBean != null) {
                        AppTools.appIntentForWeb(getContext(), androidAppBean.getPath(), androidAppBean.getParameter());
                    }
                }
                // Sent on every click that gets here, including clicks on messages already read.
                EventBus.getDefault().post("refreshNotReadCount");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    protected MessageTypePresenter createPresenter() {
        return new MessageTypePresenter(ClassName);
    }

    @Override
    public void setMessages(List<UserMessagesResponse.DataBean> messages) {
        hideProgressBar();
        mSmartRefreshLayout.finishRefresh();
        // Empty and null results are handled differently below, so the count is taken before any
        // branching.
        int len = messages == null ? 0 : messages.size();
        if (messages != null) {
            // Page 1 replaces the data and turns load-more back on after onRefresh turned it off.
            if (pageIndex == 1) {
                mAdapter.setNewData(messages);
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.addData(messages);
            }
        }
        // Ending load-more: a full page of 10 only completes the load, so more can follow. A page
        // of 4 calls loadMoreEnd(true). An empty page calls loadMoreEnd(false). A null list skips
        // loadMoreComplete and calls loadMoreEnd(false).
        if (messages != null) {
            mAdapter.loadMoreComplete();
            if (len == 0) {
                mAdapter.loadMoreEnd(false);
            } else if (len < PAGE_SIZE) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onRefreshError() {
        // Only stops the refresh animation; the presenter also calls this after a mark-read
        // response.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void emptyMessage() {
        mAdapter.loadMoreEnd(false);
        // The toast only shows on page 1, so an empty later page ends paging without a message.
        if (pageIndex == 1) {
            ToastUtils.showShort("没有消息");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more stays off until page 1 arrives, so no later page can be requested while the
        // list reloads.
        pageIndex = 1;
        mAdapter.setEnableLoadMore(false);
        mPresenter.queryUserMessages(messgeType, pageIndex);
    }

}
