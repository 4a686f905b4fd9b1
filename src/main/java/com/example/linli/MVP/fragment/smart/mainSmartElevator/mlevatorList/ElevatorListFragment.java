/*
 * Places an elevator call when the view is created, lists the devices returned, and then polls
 * their run data until a matching car reports arrival or five minutes pass. initViews reads the
 * call arguments and asks the presenter. The device list reply fills the adapter, joins the device
 * ids into stringBuffer and starts the handler task, which resends them every five seconds. Each
 * run-data reply is matched against the adapter rows; on arrival it stops the task and the timer
 * and posts an event on the default EventBus. The Handler task and the java.util.Timer share the
 * stop work, and onDestroy clears both.
 */
package com.example.linli.MVP.fragment.smart.mainSmartElevator.mlevatorList;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.linli.R;
import com.example.linli.adapter.ElevatorListAdapter;
import com.example.linli.base.BaseFragment;
import com.example.linli.okhttp3.entity.bean.ElevatorListBean;
import com.example.linli.okhttp3.entity.bean.ElevatorUpOrDownBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ElevatorListFragment  extends BaseFragment<ElevatorListContract.View, ElevatorListPresenter> implements ElevatorListContract.View {

    public static final String TYPE = "type";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View parentView;
    /**
     * Holds the time of the last call request in milliseconds. It starts at 0, so the first check
     * in initViews passes.
     */
    private long lastClick;
    private ElevatorListAdapter adapter;
    private String ladderRoomId;
    private String strartingFloorName;
    private String gotoFloorName;
    private String customerId;
    private String tvUnit;
    private Timer timer;
    /**
     * Holds the comma-joined device ids that the polling task reports. Each device list reply
     * replaces it with a new buffer, and while it is empty a task run sends nothing.
     */
    StringBuffer stringBuffer =new StringBuffer();
    private Handler handler = new Handler() ;
    /**
     * The no-argument Handler posts to the Looper of the thread that constructed the fragment, so
     * the task runs on that thread.
     */
    private Runnable task=new Runnable() {
        @Override
        public void run() {
            // Rescheduling comes before the empty check, so the loop keeps ticking every five
            // seconds even when there is nothing to report. Only removeCallbacks stops it.
            handler.postDelayed(this, 5000);//设置延迟时间，此处是5秒
            if (stringBuffer.toString().isEmpty()) return;
            mPresenter.setReportRunData(stringBuffer.toString());
            Date date = new Date();
            Log.e("taggggg", date.toLocaleString() +" "+ "当前时间 "+(new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒 E")).format(date)+":"+stringBuffer.toString());
        }
    };



    /**
     * The given bundle is modified in place with the type key and becomes the fragment's
     * arguments, so it must not be null.
     */
    public static ElevatorListFragment newInstance(String type, Bundle bundle) {
        ElevatorListFragment fragment = new ElevatorListFragment();
        bundle.putString(ElevatorListFragment.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_elevator_list, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置adapter
        adapter = new ElevatorListAdapter(this);
        recyclerView.setAdapter(adapter);
        // A call is placed only when a ladderRoomId argument exists. The other arguments are read
        // without checks and may be null.
        if (getArguments().getString("ladderRoomId")!=null){
            this.ladderRoomId = getArguments().getString("ladderRoomId");
            this.strartingFloorName = getArguments().getString("strartingFloorName");
            this.gotoFloorName = getArguments().getString("gotoFloorName");
            this.customerId = getArguments().getString("customerId");
            this.tvUnit = getArguments().getString("tvUnit");
            long l = System.currentTimeMillis() - lastClick;
            // Calls within 1000 ms of the previous one are dropped. For example, with lastClick at
            // 10,000 ms, a repeat at 10,800 ms gives l = 800 and returns.
            if (l <= 1000) return;
            lastClick = System.currentTimeMillis();
            //发起呼梯
            mPresenter.setQueryJdLadderDeviceListByCallLadder(ladderRoomId,strartingFloorName,gotoFloorName,customerId);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected ElevatorListPresenter createPresenter() {
        return new ElevatorListPresenter(ClassName);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void getQueryJdLadderDeviceListByCallLadder(ElevatorListBean bean) {
        // An empty device list leaves the adapter, the ids and the polling untouched.
        if (bean.getData().isEmpty()) return;
        adapter.setNewData(bean.getData());
        showMsg("呼梯成功，请尽快前往电梯间");
        //上报列表
        stringBuffer=new StringBuffer();
        // The ids are joined without a trailing comma: rows with ids 12 and 15 give "12,15".
        for (ElevatorListBean.DataBean dataBean : bean.getData()) {
            if (stringBuffer.toString().isEmpty()){
                stringBuffer.append(dataBean.getId());
            }else {
                stringBuffer. append(",").append(dataBean.getId());
            }
        }
        //启动五分钟定时器
        handler.removeCallbacks(task);
        // The removeCallbacks just before this keeps a second reply from starting a second loop.
        // post then runs the task at once, and the task reschedules itself from there.
        handler.post(task);
        // Any timer from an earlier reply is cancelled, so only the newest five-minute limit
        // applies.
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Date date = new Date();
                Log.e("taggggg", date.toLocaleString() +" "+ "当前时间 "+(new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒 E")).format(date)+":"+"五分钟了，停止循环请求！！！");
                handler.removeCallbacks(task);
                timer.cancel();  //结束定时任务
             }
        };
        // 300*1000 ms is 300,000 ms, or five minutes. After that the timer task removes the
        // polling loop and cancels its own timer.
        timer.schedule(timerTask,300*1000);//设置启动
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both stop paths are cleared, so neither the five-second loop nor the five-minute task
        // runs after the fragment is destroyed.
        handler.removeCallbacks(task);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void getReportRunData(ElevatorUpOrDownBean bean) {
        // data is keyed by device id, so each adapter row looks up its own report, and rows with
        // no entry are skipped.
        Map<String, ElevatorUpOrDownBean.DataBean> data = bean.getData();
        List<ElevatorListBean.DataBean> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            //电梯列表上报返回的Id  和 adapter数据源的Id   对比，拿楼层员楼层对比
            ElevatorUpOrDownBean.DataBean dataBean = data.get(datas.get(i).getId());
            if (dataBean != null) {
                // A report counts only when its floor string equals the row's starting floor
                // number. A car at any other floor is ignored, whatever its door values are.
                if (!datas.get(i).getStrartingFloorNum().equals(dataBean.getFloor())) continue;
                // A front or back door value of "4" ends the search. The first matching row shows
                // the message naming tvUnit, stops the polling and the timer, posts a new
                // ElevatorListBean on the default EventBus and returns, so later rows are not
                // checked.
                if (dataBean.getFrontDoor() !=null && dataBean.getFrontDoor().equals("4")) {
                    showErrorMsg("您呼叫的位于"+tvUnit+"电梯间的电梯已到达！");
                    //关闭任务
                    handler.removeCallbacks(task);
                    // timer may already be null if an earlier response reported arrival.
                    if (timer != null) timer.cancel();
                    timer =null;
                    EventBus.getDefault().post(new ElevatorListBean("呼梯成功"));
                    return;
                } else if (dataBean.getBackDoor() !=null && dataBean.getBackDoor().equals("4")){
                    showErrorMsg("您呼叫的位于"+tvUnit+"电梯间的电梯已到达！");
                    //关闭任务
                    handler.removeCallbacks(task);
                    if (timer != null) timer.cancel();
                    timer =null;
                    EventBus.getDefault().post(new ElevatorListBean("呼梯成功"));
                    return;
                }
            }
        }
    }
}
