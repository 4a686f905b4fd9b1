/*
 * Shows one day's recorded clips for a monitoring point and hands a chosen clip to playback. The
 * id and name arrive as intent extras in onCreate. initViews labels the title, shows today's date,
 * wires the list and asks the presenter for that date's entries, and the date picker repeats the
 * request for any other day. The presenter answers through setMonitoringDBList, which refills the
 * adapter, and through playVideo, which opens the player screen with the returned URL. Jzvd video
 * state is released on destroy and is consulted first on back press.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.linli.R;
import com.example.linli.adapter.ListSmartMonitoringDBAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.responseBody.SmartNew.MonitoringDBResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonitoringDBActivity extends BaseActivity<MonitoringDBContract.View,MonitoringDBPresenter>implements MonitoringDBContract.View {

    /**
     * Intent extra keys the caller sets; a missing extra leaves the field null, and that null goes
     * as is into the list request id or the title text.
     */
    public static final String MONITORING_ID = "monitoring_id";
    public static final String MONITORING_NAME = "monitoring_name";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_date)
    TextView tvRightDate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String monitoringId;
    private String monitoringName;

    private ListSmartMonitoringDBAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        monitoringId = getIntent().getStringExtra(MONITORING_ID);
        monitoringName = getIntent().getStringExtra(MONITORING_NAME);

        setView(R.layout.activity_monitoring_db);

    }

    @Override
    protected MonitoringDBPresenter createPresenter() {
        // ClassName comes from BaseActivity and is handed through the presenter to the
        // MonitoringDBModel constructor.
        return new MonitoringDBPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        // Stops every Jzvd player before the activity is torn down.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        hideTopBar(true);

        setStatusbar(this);

        tvTitle.setText(monitoringName);

        // yyyy-MM-dd gives a zero-padded month and day. The same string is both shown and sent as
        // the request's date parameter, so the label and the loaded list agree from the start.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        tvRightDate.setText(date);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListSmartMonitoringDBAdapter();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.shape_divider));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);

        // The first load is sent only after the adapter is attached, so the presenter's reply has
        // an adapter to fill.
        mPresenter.getMonitoringDBList(monitoringId,date);
    }

    @Override
    protected void initEvents() {
        // The adapter must already exist here; it is created in initViews.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is taken from the adapter's current data at the tapped position and
                // passed whole, because the play-URL request needs its id, start time and end
                // time.
                MonitoringDBResponse.DataBean dataBean = (MonitoringDBResponse.DataBean) adapter.getData().get(position);
                mPresenter.getMonitoringDBPlayUrl(dataBean);
            }
        });
    }

    @Override
    public void setStatusbar(Activity act){
        // Gives the DBSysStatusBar view the height returned by getStatusHeight for this activity.
        View status_bar=findViewById(R.id.DBSysStatusBar);
        ViewGroup.LayoutParams params=status_bar.getLayoutParams();
        params.width = 0;
        params.height=getStatusHeight(act);
        status_bar.setLayoutParams(params);
    }


    @Override
    public void onBackPressed() {
        // When Jzvd reports that it handled the back press, the press ends here and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.btn_left,R.id.ll_right})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_right:
                showTimePickerView();
                break;
        }


    }

    private void showTimePickerView() {

        // Each selection updates the date label and reloads the list for that day in the same
        // yyyy-MM-dd form. The type array enables only the year, month and day columns, so no time
        // of day is chosen.
        TimePickerView pvTime = new TimePickerView.Builder(MonitoringDBActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
                tvRightDate.setText(format);

                mPresenter.getMonitoringDBList(monitoringId,format);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        // The picker opens at the current moment, not at the date currently shown in tvRightDate.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    public void setMonitoringDBList(List<MonitoringDBResponse.DataBean> data) {
        // setNewData replaces the whole list rather than appending, so switching days shows only
        // the new day's clips.
        adapter.setNewData(data);

    }

    @Override
    public void playVideo(String data) {
        // The URL is passed to MonitoringRtspActivity under the key "monitoring_url" through
        // BaseActivity's startActivity overload.
        Bundle bundle = new Bundle();
        bundle.putString("monitoring_url",data);
        startActivity(MonitoringRtspActivity.class,bundle);



    }

}
