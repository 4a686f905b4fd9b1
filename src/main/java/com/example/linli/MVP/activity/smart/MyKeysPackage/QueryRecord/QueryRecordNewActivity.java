/*
 * Lists records for one month, page by page. initViews sets the current month and requests page 1,
 * the adapter's load-more requests the next page, and picking a month resets to page 1 and
 * reloads. searchTime and pageNum are shared between the requests and setRecordsList: pageNum
 * names the page the next response belongs to, and setRecordsList advances it after each non-null
 * response.
 */
package com.example.linli.MVP.activity.smart.MyKeysPackage.QueryRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.OpenSuperRecordAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QueryRecordNewActivity extends BaseActivity<QueryRecordContract.View, QueryRecordPresenter>
        implements QueryRecordContract.View {


    private OpenSuperRecordAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_searchTime)
    TextView tvSearchTime;

    /**
     * Starts at 1 and is reset to 1 only when a month is picked.
     */
    private int pageNum = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_keys_query_record);
    }

    @Override
    protected QueryRecordPresenter createPresenter() {
        return new QueryRecordPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        super.setStatusbar(this);

        setLeftButtonImage(R.mipmap.ic_back_black);

        setTopTitle("查询记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpenSuperRecordAdapter();
        // Shown whenever the adapter is empty, including after a null response clears the list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);


        // Fires when the list is scrolled to its end and asks for the current pageNum with the
        // same searchTime.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.queryAllRecords(searchTime, pageNum);
            }
        }, recyclerView);

        String nowMonthTime = formatDate(TimeUtils.getNowDate());
        tvSearchTime.setText(nowMonthTime);

        // formatDate gives the "yyyy-MM" pattern, so searchTime becomes "yyyy-MM-01 00:00:00", the
        // start of the month.
        searchTime = nowMonthTime + "-01 00:00:00";

        mPresenter.queryAllRecords(searchTime, pageNum);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setRecordsList(SuperOpenRecordResponse bean) {

        // The presenter passes null on network error, on an unparsable body or when the server
        // state is false. The list is cleared, and pageNum is left unchanged.
        if (bean == null) {
            adapter.setNewData(new ArrayList<>());
            return;
        }

        List<SuperOpenRecordResponse.DataBean> list = bean.getData();

        // Page 1 replaces the list. Later pages append and end the load-more spinner.
        if (pageNum == 1)
            adapter.setNewData(list);
        else {
            adapter.loadMoreComplete();
            adapter.addData(list);
        }

        pageNum++;

        // Example: with a page count of 3, pageNum is 2 after page 1 and 4 after page 3; since 4 >
        // 3, loadMoreEnd stops further load-more requests.
        if (pageNum > bean.getPageCount())
            adapter.loadMoreEnd();
    }

    /**
     * Empty until initViews sets it, before the first request.
     */
    private String searchTime = "";

    @OnClick(R.id.tv_searchTime)
    public void onViewClicked() {

        showTimePickerView();
    }

    private void showTimePickerView() {

        final Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(TimeUtils.getNowDate());

        // pageNum is reset before the request so the new month's first page replaces the list
        // instead of appending to it.
        TimePickerView timePickerDialog = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                tvSearchTime.setText(formatDate(date));
                searchTime = formatDate(date) + "-01 00:00:00";
                pageNum = 1;
                mPresenter.queryAllRecords(searchTime, pageNum);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.themeGreen))
                .setCancelColor(Color.parseColor("#8a8a8a"))
                .setTitleBgColor(getResources().getColor(R.color.dividerLine_color))
                .setRangDate(null, selectedDate)
                .build();

        // Opens the picker on the current month.
        selectedDate.setTime(TimeUtils.getNowDate());
        timePickerDialog.setDate(selectedDate);
        timePickerDialog.show();
    }

    private String formatDate(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        return sdf.format(date);
    }
}
