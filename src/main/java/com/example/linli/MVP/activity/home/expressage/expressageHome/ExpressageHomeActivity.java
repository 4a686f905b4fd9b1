/*
 * Shows a paged list of express orders, with header buttons for sending or looking up a parcel and
 * a detail screen opened when an item is tapped. initViews builds the one request object this
 * screen reuses and asks the presenter for the first page. The presenter answers through
 * setExpressList, which replaces or extends the adapter data and advances pageNum until the
 * server's page count is reached. Deleting goes through a confirmation dialog whose confirm
 * callback sends the stored thirdOrderId to the presenter, and a successful delete posts a String
 * event that this activity handles on the main thread by reloading from page one.
 */
package com.example.linli.MVP.activity.home.expressage.expressageHome;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.MVP.activity.home.expressage.checkExpressage.CheckExpressageActivity;
import com.example.linli.MVP.activity.home.expressage.expressageDetails.ExpressageDetailsActivity;
import com.example.linli.MVP.activity.home.expressage.sendExpressage.SendExpressageActivity;
import com.example.linli.R;
import com.example.linli.adapter.ListExpressageHomeAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.ExpressListBean;
import com.example.linli.okhttp3.entity.bean.ExpressOrderBean;
import com.example.linli.okhttp3.entity.requestBody.ExpressageRequest;
import com.example.linli.view.dialog.DDTextDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the delete dialog's click listener, so confirming the dialog lands in
 * onConfirmClick below.
 */
public class ExpressageHomeActivity extends BaseActivity<ExpressageHomeContract.View, ExpressageHomePresenter> implements ExpressageHomeContract.View, DDTextDialog.DialogTextClickListener {
    @BindView(R.id.img_expressage_home_top)
    ImageView imgExpressageHomeTop;
    @BindView(R.id.ll_send_expressage)
    LinearLayout llSendExpressage;
    @BindView(R.id.ll_check_expressage)
    LinearLayout llCheckExpressage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ListExpressageHomeAdapter mAdapter;
    /**
     * One request object serves every list call; this class only ever changes its pageNum, so
     * keyWord and pageSize keep the values ExpressageRequest gives them.
     */
    private ExpressageRequest expressageRequest;
    /**
     * Page to request next. setExpressList reads it to choose between replacing and appending, so
     * it must still hold the requested page when the reply arrives, and only then is it advanced.
     */
    private int pageNum = 1;
    /**
     * Carries the id of the item whose child view was clicked last, across the gap between opening
     * the delete dialog and its confirm callback.
     */
    private String thirdOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_expressage_home);

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives every String posted to the default bus, but acts only on the refresh string that
     * ExpressageHomePresenter posts after a successful delete; MAIN keeps the adapter work on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(String event) {
        if ("ExpressageListRefresh".equals(event)) {
            //刷新数据
            pageNum = 1;
            // Resetting to 1 before the request makes setExpressList replace the list. Example:
            // after pages 1 and 2 pageNum is 3; the refresh sends page 1 and the reply replaces
            // all rows.
            expressageRequest.pageNum = pageNum;
            mPresenter.getExpressList(expressageRequest);
        }
    }

    @Override
    protected ExpressageHomePresenter createPresenter() {
        return new ExpressageHomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("京东快递");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvHeader.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Created here because the initial load, the load-more listener and the refresh handler
        // all reuse this instance.
        expressageRequest = new ExpressageRequest();
        //设置 RecyclerView 的样式
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListExpressageHomeAdapter();
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(mAdapter);

        // Initial load; the reply reaches setExpressList through the presenter.
        mPresenter.getExpressList(expressageRequest);
    }

    @Override
    protected void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum was already advanced by setExpressList after the previous page, so this
                // asks for the page after the last one shown.
                expressageRequest.pageNum = pageNum;
                mPresenter.getExpressList(expressageRequest);

            }

        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                ExpressListBean.DataBean dataBean = mAdapter.getData().get(position);
                ExpressOrderBean expressOrder = dataBean.getExpressOrder();
                expressOrder.getOrderState();
                // The order state picks the detail mode: 5, 530 and -650 give type 2, while -625
                // and -690 give type 1. Any other state keeps 0. Example: state -690 gives type 1,
                // so the "type" extra is "dlj".
                int type = 0;//0 待收货，1 待揽件，2 已取消
                switch (expressOrder.getOrderState()) {
                    case 5:
                    case 530:
                        type = 2;
                        break;
                    case -625:
                        type = 1;
                        break;
                    case -650:
                        type = 2;
                        break;
                    case -690:
                        type = 1;
                        break;
                    default:
                        break;
                }
                // The whole item is passed in every case; only the "type" string differs: "dlj"
                // for type 1, "yqx" for type 2 and "dsh" otherwise.
                bundle.putSerializable("expressBean", dataBean);
                if (type == 1) {
                    bundle.putString("type", "dlj");
                    startActivity(ExpressageDetailsActivity.class, bundle);
                } else if (type == 2) {
                    bundle.putString("type", "yqx");
                    startActivity(ExpressageDetailsActivity.class, bundle);
                } else {
                    bundle.putString("type", "dsh");
                    startActivity(ExpressageDetailsActivity.class, bundle);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressListBean.DataBean dataBean = mAdapter.getData().get(position);
                // Recorded on every child click, including try again, but read only when a delete
                // is confirmed.
                thirdOrderId = dataBean.getExpressOrder().getThirdOrderId();
                switch (view.getId()) {
                    // Opens the send screen without passing any data from this item.
                    case R.id.tv_try_again:
                        startActivity(SendExpressageActivity.class);
                        break;
                    // Only opens the dialog; the request is sent from onConfirmClick, using the
                    // thirdOrderId saved above.
                    case R.id.tv_delete:
                        //删除当前记录
                        new DDTextDialog.Builder(ExpressageHomeActivity.this)
                                .setTitle("提示")
                                .setContent("是否确认删除？")
                                .showConfirm(true)
                                .showCancel(true)
                                .setConfirmText("确认")
                                .setCancelText("取消")
                                .setClickListener(ExpressageHomeActivity.this)
                                .create()
                                .show();

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Both header layouts share this handler; the generated binding class attaches it with
     * debounced listeners.
     */
    @OnClick({R.id.ll_send_expressage, R.id.ll_check_expressage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_send_expressage:
                startActivity(SendExpressageActivity.class);
                break;
            case R.id.ll_check_expressage:
                startActivity(CheckExpressageActivity.class);

                break;
            default:
                break;
        }
    }

    /**
     * Example with pageCount 3: page 1 replaces the data and pageNum becomes 2; page 3 is
     * appended, loadMoreEnd is called and pageNum stays 3. If pageCount is 0, the first page
     * already ends loading because 1 >= 0.
     */
    @Override
    public void setExpressList(ExpressListBean bean) {
        if (pageNum == 1) {
            //第一次加载数据
            mAdapter.setNewData(bean.getData());
            // Both branches clear the adapter's loading state before the end-of-data check runs.
            mAdapter.loadMoreComplete();
        } else {
            //不是第一次加载,是加载更多
            mAdapter.loadMoreComplete();
            mAdapter.addData(bean.getData());
        }
        // 当前页不小于总页数  调用 loadMoreEnd 方法
        if (pageNum >= bean.getPageCount()) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
        }

    }

    @Override
    public void onConfirmClick() {
        // Sends the id captured by the last child click; the list reloads later through the
        // EventBus event, not here.
        mPresenter.expressDelete(thirdOrderId);
    }

    @Override
    public void onConfirmClick(int reply) {

    }

    @Override
    public void onCancelClick() {

    }
}
