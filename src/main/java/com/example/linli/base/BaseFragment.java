/*
 * Shared base for fragments in the MVP setup. It creates the presenter and attaches itself in
 * onCreate, and it implements the BaseView callbacks by showing progress dialogs, toasts and the
 * login screen through the host activity. Several of these calls check getActivity first and do
 * nothing when the fragment is detached. onDestroy cancels this fragment's tagged requests and
 * closes both dialogs.
 */
package com.example.linli.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.eventbus.EventFinishActivity;
import com.example.linli.tools.KprogresshudUtils;
import com.example.linli.tools.ORMUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类-Fragment 视图。presenter 在 onCreate 中创建并绑定，所以子类的 onCreateView 里已可使用。
 */
public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {

    /**
     * Uses the runtime simple class name, so each subclass has its own name as the network tag
     * that onDestroy cancels.
     */
    public String ClassName = getClass().getSimpleName();

    /**
     * 定义业务主持者
     */
    protected T mPresenter;

    protected abstract T createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // The cast is not checked at run time, so the concrete fragment itself must implement V.
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //通过tag取消访问网络
        OkHttpUtils.getInstance().cancelTag(ClassName);
        hideProgressBar();
        hideOpenDoorProgressBar(false);
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusHeight(Activity activity) {
        Rect localRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        // Once the window is laid out, the top edge of the visible frame gives the status bar
        // height; 0 means it is not yet known.
        int statusHeight = localRect.top;
        if (0 == statusHeight) {
            // Falls back to the platform status_bar_height dimension; getIdentifier returns 0 when
            // that is absent, and the method then returns 0.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusHeight = activity.getResources().getDimensionPixelSize(resId);
            }
        }
        return statusHeight;
    }

    /**
     * 把布局中的状态栏占位 View 设为状态栏高度
     */
    public void setStatusbar(View rootView, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = rootView.findViewById(R.id.SysStatusBar);
            // Layouts without the spacer view are left unchanged.
            if (statusBarView == null) return;
            ViewGroup.LayoutParams p = statusBarView.getLayoutParams();
            // Only the height is set; the spacer keeps its own width.
            p.height = getStatusHeight(activity);
            statusBarView.setLayoutParams(p);
        }
    }

    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void showOpenDoorProgressBar(int status) {
        showOpenDoorProgressBar(status, null);
    }

    /**
     * 开门状态框 0开门中 1开门成功 2开门失败
     */
    @Override
    public void showOpenDoorProgressBar(int status, String msg) {
        // A detached fragment has no activity to host the dialog, so the call is skipped.
        if (getActivity() != null) KprogresshudUtils.showOpeningDoor(getActivity(), status, msg);
    }

    @Override
    public void hideOpenDoorProgressBar(boolean success) {
        KprogresshudUtils.dismissOpeningDoor();
    }

    @Override
    public void onRefreshError() {

    }

    @Override
    public void showErrorMsg(String msg) {
        hideProgressBar();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMsg(int res) {
        hideProgressBar();
        ToastUtils.showShort(res);
    }

    @Override
    public void showMsg(String msg) {
        hideProgressBar();
        ToastUtils.showShort(msg);
    }

    /**
     * 请求接口索引401, 重新登录
     */
    @Override
    public void startLogin() {
        // The stored user is cleared, sign-off is reported and the finish event is posted even
        // when the fragment is detached; only opening the login screen needs an activity.
        ORMUtils.clearUserInfo();
        MobclickAgent.onProfileSignOff();
        EventBus.getDefault().post(new EventFinishActivity(true));
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // CLEAR_TOP removes the activities above an existing LoginActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 关闭所在页面
     */
    @Override
    public void back() {
        // Finishes the host activity, not just this fragment; a detached fragment does nothing.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void showProgressBar(String s) {
        if (getActivity() != null) KprogresshudUtils.show(getActivity(), s);
    }

    @Override
    public void showProgressBar() {
        if (getActivity() != null) KprogresshudUtils.show(getActivity());
    }

    @Override
    public void hideProgressBar() {
        KprogresshudUtils.dismiss();
    }
}
