/*
 * Shows a paged, searchable list of the user's express orders and lets the user open, delete or
 * resend one. Every list request goes through the presenter with the shared expressageRequest,
 * whose pageNum and keyWord are set just before the call. setExpressList then either replaces or
 * appends the page and advances pageNum, so the refresh, search, scan and delete paths all reset
 * pageNum to 1 first. Deleting takes two steps: a child click stores thirdOrderId and opens a
 * dialog, and the dialog's confirm callback sends that id. A successful delete also posts an
 * EventBus string that this activity listens for.
 */
package com.example.linli.MVP.activity.home.expressage.checkExpressage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.home.expressage.expressageDetails.ExpressageDetailsActivity;
import com.example.linli.MVP.activity.home.expressage.sendExpressage.SendExpressageActivity;
import com.example.linli.MVP.activity.scan.ScanActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListExpressageHomeAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.bean.ExpressOrderBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;
import com.example.linli.view.dialog.DDTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查快递
 */
public class CheckExpressageActivity extends BaseActivity<CheckExpressageContract.View, CheckExpressagePresenter>
        implements CheckExpressageContract.View, DDTextDialog.DialogTextClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.img_scan_one_scan)
    ImageView imgScanOneScan;

    /**
     * One request object is reused by every list call; its keyWord stays set after a search or
     * scan until another non-empty one replaces it, so refresh and load-more keep filtering by it.
     */
    private ExpressageRequest expressageRequest;
    /**
     * Next page to request: it is 1 after any reset, and setExpressList increments it only while
     * more pages remain.
     */
    private int pageNum = 1;
    private ListExpressageHomeAdapter mAdapter;
    /**
     * Holds the id of the row whose child view was last tapped; onConfirmClick reads it once the
     * delete dialog is confirmed.
     */
    private String thirdOrderId;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here; the registration after it is guarded because EventBus rejects
        // registering the same subscriber twice.
        setView(R.layout.activity_check_expressage);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops the bus from delivering refresh strings to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Only
     * "ExpressageListRefresh", which the presenter posts after a delete, reloads page 1 with the
     * current keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(String info) {
        if ("ExpressageListRefresh".equals(info)) {
            pageNum = 1;
            expressageRequest.pageNum = pageNum;
            mPresenter.getExpressList(expressageRequest);
        }
    }

    @Override
    protected CheckExpressagePresenter createPresenter() {
        return new CheckExpressagePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("查快递");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListExpressageHomeAdapter();

        // The empty view shows whenever the adapter holds no rows, for example when the first page
        // returns nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);

        // The request must exist before the listeners in initEvents and the EventBus subscriber
        // use it; this first load sends it with the request class's defaults.
        expressageRequest = new ExpressageRequest();
        mPresenter.getExpressList(expressageRequest);


    }

    /**
     * Depends on mAdapter having been created in initViews, because the load-more and click
     * listeners are attached to it.
     */
    @Override
    protected void initEvents() {

        //刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so that setExpressList replaces the list
                // instead of appending to it.
                pageNum = 1;
                expressageRequest.pageNum = pageNum;
                mPresenter.getExpressList(expressageRequest);
            }
        });

        //上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum already holds the next page here, because the previous setExpressList
                // advanced it.
                expressageRequest.pageNum = pageNum;
                mPresenter.getExpressList(expressageRequest);
            }
        }, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // The position indexes the adapter's current data, so the tapped row's bean is
                // passed whole as a Serializable extra.
                ExpressListBean.DataBean mDataBean = mAdapter.getData().get(position);
                ExpressOrderBean mExpressOrder = mDataBean.getExpressOrder();
                mExpressOrder.getOrderState();

                mBundle.putSerializable("expressBean", mDataBean);

                int expressState = 0;
                // Order-state codes pick the detail type: -690 and -625 give "dlj", -650, 5 and
                // 530 give "yqx", and any other code gives "dsh". The same detail activity opens
                // in all three cases.
                switch (mExpressOrder.getOrderState()) {
                    case -690:
                    case -625:
                        expressState = 1;
                        break;
                    case -650:
                    case 5:
                    case 530:
                        expressState = 2;
                        break;
                    default:
                        expressState = 0;
                        break;
                }
                if (expressState == 1) {
                    mBundle.putString("type", "dlj");
                    startActivity(ExpressageDetailsActivity.class, mBundle);
                } else if (expressState == 2) {
                    mBundle.putString("type", "yqx");
                    startActivity(ExpressageDetailsActivity.class, mBundle);
                } else {
                    mBundle.putString("type", "dsh");
                    startActivity(ExpressageDetailsActivity.class, mBundle);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressListBean.DataBean mDataBean = mAdapter.getData().get(position);
                // The id is read on every child click, delete or retry, but only the delete
                // dialog's confirm uses it.
                thirdOrderId = mDataBean.getExpressOrder().getThirdOrderId();
                switch (view.getId()) {
                    case R.id.tv_delete:
                        new DDTextDialog.Builder(CheckExpressageActivity.this)
                                .setTitle("提示")
                                .setContent("您确定要删除该订单吗？")
                                .showConfirm(true)
                                .showCancel(true)
                                .setConfirmText("确认")
                                .setCancelText("取消")
                                .setClickListener(CheckExpressageActivity.this)
                                .create()
                                .show();
                        break;
                    case R.id.tv_try_again:
                        // Retry opens the send screen without passing any data from the tapped
                        // row.
                        startActivity(SendExpressageActivity.class);
                        break;
                }
            }
        });

        /**
         * 搜索点击事件
         */
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false so the editor
                // handles them itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(CheckExpressageActivity.this);
                    //搜索内容
                    String search = tvSearch.getText().toString().trim();

                    // An empty or all-space query does nothing, so the request keeps any earlier
                    // keyword.
                    if (!TextUtils.isEmpty(search)) {
                        pageNum = 1;
                        expressageRequest.pageNum = pageNum;
                        expressageRequest.keyWord = search;
                        mPresenter.getExpressList(expressageRequest);

                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.img_scan_one_scan)
    public void onViewClicked() {
        Intent intent = new Intent(CheckExpressageActivity.this, ScanActivity.class);
        intent.putExtra(ScanActivity.ACTIVITY_TYPE, "CheckExpressageActivity");
        // The scan screen is told which screen called it, and its result comes back in
        // onActivityResult.
        startActivityForResult(intent, 10001);
    }

    @Override
    public void setExpressList(ExpressListBean mBean) {
        // pageNum is 1 only on the first load or after a reset, so that page replaces the list;
        // any later page is appended.
        if (pageNum == 1) {
            mAdapter.setNewData(mBean.getData());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(mBean.getData());
        }

        //关闭刷新
        smartRefresh.finishRefresh();

        // Example: with pageCount 3, loading pages 1 and 2 advances pageNum to 2 and then 3. Page
        // 3 meets 3 >= 3, which ends load-more and leaves pageNum at 3. A pageCount of 0 ends
        // load-more after page 1.
        int pageCount = mBean.getPageCount();
        if (pageNum >= pageCount) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    /**
     * The presenter calls this after a successful delete to reload page 1 with the current
     * keyword.
     */
    @Override
    public void refreshData() {
        pageNum = 1;
        expressageRequest.pageNum = pageNum;
        mPresenter.getExpressList(expressageRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is read as a scan result, whatever its request code. A scan that
        // returns no data leaves the list unchanged.
        if (data == null) {
            return;
        } else {
            // The scanned text becomes both the visible query and the request keyword, and then
            // page 1 is reloaded.
            String knowledge = data.getStringExtra("scanResult");
            tvSearch.setText(knowledge);

            pageNum = 1;
            expressageRequest.pageNum = pageNum;
            expressageRequest.keyWord = knowledge;
            mPresenter.getExpressList(expressageRequest);
        }
    }

    /**
     * Sends the id saved by the most recent child click.
     */
    @Override
    public void onConfirmClick() {
        mPresenter.expressDelete(thirdOrderId);
    }

    /**
     * Cancel does nothing here; thirdOrderId keeps its value until the next child click.
     */
    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick(int type) {

    }
}
