/*
 * Shows a bottom PIN pad dialog over this activity and returns the typed digits to the caller
 * through setResult. The digit count comes from the PWD_COUNT extra, 6 by default, with 4 also
 * handled. onCreate builds the dialog, grid taps fill the slot views one by one, and a text
 * watcher on the last slot joins all slots and ends input. Any dismissal of the dialog posts a
 * message to MHandler, which finishes the activity 250 ms later. Tapping the close area instead
 * posts a cancel event on EventBus.
 */
package com.example.linli.MVP.activity.cos.InputPassWord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.cos.PwdPanelGridViewAdapter;
import com.example.linli.R;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.eventbus.EventBusWxpayState;
import com.example.linli.tools.AppTools;
import com.example.linli.view.MyGridView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InputPwdActivity extends BaseActivity<InputPwdContact.View, InputPwdPresenter> implements InputPwdContact.View, DialogInterface.OnDismissListener, AdapterView.OnItemClickListener, View.OnClickListener {

    private Context context;
    private MyGridView gridView;
    /**
     * Slot views in input order. The array is sized 6, but only the first pwd_count entries are
     * filled.
     */
    private TextView[] tvList;
    private Dialog dialog;
    private ArrayList<Map<String, String>> valueList;   //存放数字的集合
    /**
     * -1 means no digit entered yet; after the last digit it equals pwd_count - 1.
     */
    private int currentIndex = -1;//用于记录当前输入密码格位置
    private PwdPanelGridViewAdapter mAdapter;
    private String strPassword;
    private FrameLayout mFrameLayoutClose;

    /**
     * Created in ShowDialog and used only to finish the activity after the dialog closes.
     */
    private MHandler mHandler;

    public static final String PWD = "pwd";
    public static final String PWD_COUNT = "pwd_count";

    private int i = 0;

    /**
     * Overwritten from the intent in onCreate. initPwdDialog and onItemClick handle only 6 and 4.
     */
    private int pwd_count = 6;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before ShowDialog, because initPwdDialog uses it to choose which slot views
        // to wire.
        pwd_count = getIntent().getIntExtra(PWD_COUNT, 6);
        // Slides this activity in from the bottom; onPause sets the matching slide-out.
        overridePendingTransition(R.anim.activity_bottom_show, 0);
        setContentView(R.layout.activity_dialog_comment_main);
        ShowDialog();
    }

    /**
     * 关闭对话框
     */
    private void dismissMDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 对话框消失
     *
     * @param dialogInterface
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs for every dismissal: finished input, back key or the close area. The activity is
        // finished 250 ms later through the handler, not here.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1, 250);
        }
    }

    /**
     * 对话框管理
     */
    private void initPwdDialog(View view) {
        if (valueList == null) {
            valueList = new ArrayList<Map<String, String>>();
        }
        // Cleared so that a second call does not append another set of 12 keys.
        valueList.clear();
        tvList = new TextView[6];
        if (pwd_count == 6) {
            tvList[0] = view.findViewById(R.id.tv_pass1);
            tvList[1] = view.findViewById(R.id.tv_pass2);
            tvList[2] = view.findViewById(R.id.tv_pass3);
            tvList[3] = view.findViewById(R.id.tv_pass4);
            tvList[4] = view.findViewById(R.id.tv_pass5);
            tvList[5] = view.findViewById(R.id.tv_pass6);
        } else if (pwd_count == 4) {
            view.findViewById(R.id.tv_pass4).setVisibility(View.GONE);
            view.findViewById(R.id.tv_pass5).setVisibility(View.GONE);
            view.findViewById(R.id.view_divier4).setVisibility(View.GONE);
            view.findViewById(R.id.view_divier5).setVisibility(View.GONE);
            tvList[0] = view.findViewById(R.id.tv_pass1);
            tvList[1] = view.findViewById(R.id.tv_pass2);
            tvList[2] = view.findViewById(R.id.tv_pass3);
            tvList[3] = view.findViewById(R.id.tv_pass6);
        }
        gridView = (MyGridView) view.findViewById(R.id.gv_keybord);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        gridView.setLayoutParams(params);

        initPwdPanelData();

        // The watcher sits on the last slot. When that slot gets one character, every slot is
        // full, so the joined text is the whole PIN. Clearing it with backspace gives length 0 and
        // does nothing.
        tvList[pwd_count - 1].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    StringBuilder strPwd = new StringBuilder();
                    for (int i = 0; i < pwd_count; i++) {
                        String str = tvList[i].getText().toString().trim();
                        strPwd.append(str);
                    }

                    inputFinish(strPwd.toString());
                }
            }
        });
    }

    /**
     * Dismissing first schedules the delayed finish through onDismiss, and setResult runs before
     * that finish. The caller therefore receives RESULT_OK with the PIN under PWD.
     */
    private void inputFinish(String strPwd) {
        dismissPwdDialog();
        Intent intent = new Intent();
        intent.putExtra(PWD, strPwd);
        setResult(RESULT_OK, intent);
    }

    /**
     * 数字键盘逻辑
     */
    private void initPwdPanelData() {
        // Builds 12 keys in grid order: positions 0-8 hold digits 1-9, position 9 is blank,
        // position 10 is 0 (from i = 11) and position 11 is backspace. onItemClick relies on these
        // positions.
        for (int i = 1; i < 13; i++) {
            Map<String, String> mapValue = new HashMap<String, String>();
            if (i < 10) {
                mapValue.put("name", String.valueOf(i));
            } else if (i == 10) {
                mapValue.put("name", "");
            } else if (i == 12) {
                mapValue.put("name", "<<-");
            } else if (i == 11) {
                mapValue.put("name", String.valueOf(0));
            }
            valueList.add(mapValue);
        }
        // The adapter and click listener are attached only once, even if the key list is rebuilt.
        if (mAdapter == null) {
            mAdapter = new PwdPanelGridViewAdapter(valueList, this);
            gridView.setAdapter(mAdapter);
            gridView.setOnItemClickListener(this);
        }
    }

    /**
     * 启动数字键盘
     */
    private void ShowDialog() {
        // Builds the handler and dialog lazily, so a repeated call only shows the existing dialog
        // again.
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }

        if (dialog == null) {
            dialog = new Dialog(InputPwdActivity.this, R.style.bottom_dialog);
            View layout = LayoutInflater.from(InputPwdActivity.this).inflate(R.layout.layout_popup_bottom, null);

            mFrameLayoutClose = layout.findViewById(R.id.layout_back);

            mFrameLayoutClose.setOnClickListener(this);
            initPwdDialog(layout);

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            AppTools.getDisplayWidth(InputPwdActivity.this);

            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.BOTTOM);

            dialog.setCancelable(true);//用户可通过返回键取消
            dialog.setCanceledOnTouchOutside(false);//用户不可通过点击外部取消

            // Ties every dismissal to onDismiss and, through it, to finishing the activity.
            dialog.setOnDismissListener(this);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Positions 0-8 and 10 write their digit into the next slot, and the bound drops taps once all
     * slots are full. Example with four digits: at currentIndex 2 a tap fills tvList[3], the last
     * slot, which fires the watcher; at 3 further taps are ignored. Backspace clears the slot at
     * currentIndex and steps back, doing nothing at -1. Position 9, the blank key, is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        //点击数字
        if (position < 11 && position != 9) {
            if (pwd_count == 6) {
                if (currentIndex >= -1 && currentIndex < 5) {//判断输入位置————要小心数组越界
                    tvList[++currentIndex].setText(valueList.get(position).get("name"));
                }
            } else if (pwd_count == 4) {
                if (currentIndex >= -1 && currentIndex < 3) {//判断输入位置————要小心数组越界
                    tvList[++currentIndex].setText(valueList.get(position).get("name"));
                }
            }

        } else {
            if (position == 11) {//点击退格键
                if (currentIndex - 1 >= -1) {//判断是否删除完毕————要小心数组越界
                    tvList[currentIndex--].setText("");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Cancelling dismisses the dialog, so the activity still finishes, but sets no result. It
        // also broadcasts a false EventBusWxpayState carrying a cancel message.
        if (view.getId() == R.id.layout_back) {
            dismissPwdDialog();
            EventBus.getDefault().post(new EventBusWxpayState(false, "取消支付"));
            ToastUtils.showShort("取消支付");
        }
    }

    @Override
    protected InputPwdPresenter createPresenter() {
        return new InputPwdPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending finish message so the handler does not act after destruction.
        if (mHandler != null && mHandler.hasMessages(1))
            mHandler.removeMessages(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, R.anim.activity_bottom_hide);
    }

    public String getStrPassword() {
        return strPassword;
    }

    /**
     * Clears slots from currentIndex back down to 0 in at most six steps, leaving currentIndex at
     * -1; strPassword is not touched.
     */
    public void setStrPassword() {
        for (int i = 0; i < 6; i++) {
            if (currentIndex - 1 >= -1) {//判断是否删除完毕————要小心数组越界
                tvList[currentIndex--].setText("");
            }
        }
    }

    /**
     * Holds the activity only through a weak reference, so a queued message does not keep it
     * alive. Any message finishes the activity if it still exists.
     */
    private static class MHandler extends Handler {
        private WeakReference<Activity> mReference;
        private InputPwdActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // 获取传递过来的Activity
            mActivity = (InputPwdActivity) mReference.get();
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Dismissing the dialog afterwards still goes through onDismiss and its delayed finish.
        super.onBackPressed();
        dismissPwdDialog();
    }

    private void dismissPwdDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
