package com.example.linli.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.linli.MVP.activity.login.LoginActivity;
import com.example.linli.R;
import com.example.linli.okhttp3.entity.eventbus.EventFinishActivity;
import com.example.linli.tools.KprogresshudUtils;
import com.example.linli.tools.ORMUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基类-视图
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
	protected LinearLayout layout_content;
	protected ViewGroup content;
	@BindView(R.id.btnLeft)
	Button btnLeft;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	public Button btnRight;
	protected View top_bar;
	/**
	 * 顶部区域（状态栏占位 + 标题栏），子类可改它的背景或隐藏它
	 */
	protected View rvHeader;
	public String ClassName;

	/**
	 * 定义业务主持者
	 */
	protected T mPresenter;

	/**
	 * 是否在无网络时提示，setBackNet(false) 关闭
	 */
	private boolean backNet = true;

	protected abstract T createPresenter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base layout holds the top bar and the content container, so it must be set before
		// the findViewById calls below.
		setContentView(R.layout.activity_base);
		ClassName = this.getClass().getSimpleName();
		layout_content = findViewById(R.id.content_container);
		btnRight = findViewById(R.id.btnRight);
		top_bar = findViewById(R.id.included_top_bar);
		rvHeader = findViewById(R.id.rvHeader);

		// The presenter is created and attached only after the views are looked up. Its callbacks
		// may then reach this activity through BaseView.
		mPresenter = createPresenter();
		mPresenter.attachView((V) this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		if (backNet && !isNetConnected()) {
			showShortToast("网络未连接，请检查网络设置");
		}
	}

	/**
	 * 页面恢复时是否检查网络并提示
	 */
	protected void setBackNet(boolean backNet) {
		this.backNet = backNet;
	}

	private boolean isNetConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 权限申请结果交给 EasyPermissions，实现 PermissionCallbacks 的页面由它回调
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideSoftInput(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//通过tag取消访问网络 -- 这里复写可以统一处理Activity取消网络请求
		OkHttpUtils.getInstance().cancelTag(ClassName);
		hideProgressBar();
		hideOpenDoorProgressBar(false);
	}

	protected abstract void initViews();

	protected abstract void initEvents();

	/**
	 * Subclasses call this with their layout. The layout is inflated into the content container
	 * and replaces anything already there. ButterKnife binds only after that, so btnLeft and
	 * tvTitle stay null until this runs. initViews and initEvents then see bound views.
	 */
	protected void setView(int layoutResID) {
		if (layout_content != null) {
			content = (ViewGroup) View.inflate(this, layoutResID, null);
			layout_content.removeAllViews();
			layout_content.addView(content, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// Binding needs the inflated layout in the window, so this cannot move above the addView
		// call.
		ButterKnife.bind(this);
		initViews();
		initEvents();
	}

	/**
	 * 是否显示标题栏
	 */
	protected void hideTopBar(boolean hide) {
		if (!hide)
			top_bar.setVisibility(View.VISIBLE);
		else
			top_bar.setVisibility(View.GONE);

	}

	/**
	 * @param resourceId
	 * @Title: showShortToast
	 * @Description: show a short toast
	 */
	protected void showShortToast(int resourceId) {
		ToastUtils.showShort(getString(resourceId));
	}

	/**
	 * @param msg
	 * @Title: showShortToast
	 * @Description: show a short toast
	 */
	protected void showShortToast(String msg) {
		ToastUtils.showShort(msg);
	}

	/**
	 * @param resourceId
	 * @Title: showLongToast
	 * @Description: show a long toast
	 */
	public void showLongToast(int resourceId) {
		ToastUtils.showLong(getString(resourceId));
	}

	/**
	 * @param msg
	 * @Title: showLongToast
	 * @Description: show a long toast
	 */
	public void showLongToast(String msg) {
		ToastUtils.showLong(msg);
	}

	protected void startActivity(Class<?> cls) {
		startActivity(cls, null);
	}

	protected void startActivity(Class<?> cls, Bundle extras) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}

	/**
	 * 设置左按钮的图片
	 *
	 * @param resourceId
	 */
	public void setLeftButtonImage(int resourceId) {
		Drawable image = getResources().getDrawable(resourceId);
		// setCompoundDrawables draws using the drawable's own bounds, so they are set to its
		// minimum size first.
		image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
		btnLeft.setCompoundDrawables(image, null, null, null);
	}

	/**
	 * 设置右按钮的文字
	 *
	 * @param text
	 */
	public void setRightButtonText(String text) {
		btnRight.setText("" + text);
	}

	public void setRightButtonText(int textId) {
		btnRight.setText(textId);
	}

	/**
	 * 设置右按钮的图片
	 *
	 * @param resourceId
	 */
	public void setRightButtonImage(int resourceId) {
		Drawable image = getResources().getDrawable(resourceId);
		image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
		btnRight.setCompoundDrawables(null, null, image, null);
	}

	/**
	 * 设置标题
	 *
	 * @param title
	 */
	public void setTopTitle(String title) {
		if (tvTitle != null)
			tvTitle.setText("" + title);
	}


	public void setTopTitle(int title) {
		tvTitle.setText(title);
	}


	/**
	 * 获取状态栏高度
	 */
	public int getStatusHeight(Activity activity) {
		int statusHeight = 0;
		Rect localRect = new Rect();
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(localRect);
		// The top of the visible frame is the status bar height once the window is laid out. It
		// can still be 0, for example before layout.
		statusHeight = localRect.top;
		if (0 == statusHeight) {
			Class<?> localClass;
			try {
				// Fallback: read the platform's internal status_bar_height dimension through
				// reflection. If that fails, the exception is printed and 0 is returned.
				localClass = Class.forName("com.android.internal.R$dimen");
				Object localObject = localClass.newInstance();
				int resId = Integer.parseInt(localClass.getField(
						"status_bar_height").get(localObject).toString());
				statusHeight = activity.getResources()
						.getDimensionPixelSize(resId);
			} catch (ClassNotFoundException
					| IllegalAccessException
					| InstantiationException
					| IllegalArgumentException
					| SecurityException | NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return statusHeight;
	}

	public void setStatusbar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Sizes the SysStatusBar spacer view to the status bar height, so the layout can leave
			// room for the bar on KitKat and later.
			View statusBarView = findViewById(R.id.SysStatusBar);
			ViewGroup.LayoutParams p = statusBarView.getLayoutParams();
			p.width = 0;
			p.height = getStatusHeight(activity);
			statusBarView.setLayoutParams(p);

		}
	}

	public void setStatusColor(int color) {
		// This uses content's resources, so it needs setView to have run first.
		top_bar.setBackgroundColor(content.getResources().getColor(color));
	}

	@Override
	public void setTitleColor(int color) {
		if (tvTitle != null)
			tvTitle.setTextColor(content.getResources().getColor(color));
	}

	/**
	 * 标题栏点击事件
	 */
	@OnClick({R.id.btnLeft, R.id.btnRight, R.id.tvTitle})
	public void onTopMenuClick(View v) {
		switch (v.getId()) {
			case R.id.btnLeft:
				onLeftButtonClick(v);
				break;
			case R.id.btnRight:
				onRightButtonClick(v);
				break;
			case R.id.tvTitle:
				onTitleClick(v);
				break;

		}
	}

	/**
	 * 左按钮的点击事件，子类可以覆盖
	 *
	 * @param view
	 */
	public void onLeftButtonClick(View view) {
		finish();
	}

	/**
	 * 右按钮的点击事件，子类需要覆盖
	 *
	 * @param view
	 */
	public void onRightButtonClick(View view) {

	}

	/**
	 * 标题的点击事件
	 *
	 * @param view
	 */
	public void onTitleClick(View view) {

	}


	/**
	 * 显示进度条-没有自定义文字
	 */
	@Override
	public void showProgressBar() {

				   KprogresshudUtils.show(this);
			   }

	/**
	 * 显示进度条-自定义文字
	 */
	@Override
	public void showProgressBar(String titleStr) {

				   KprogresshudUtils.show(this,titleStr);
			   }

	/**
	 * 开门状态框 0开门中 1开门成功 2开门失败
	 */
	@Override
	public void showOpenDoorProgressBar(int status) {
		showOpenDoorProgressBar(status, null);
	}

	@Override
	public void showOpenDoorProgressBar(int status, String msg) {
		KprogresshudUtils.showOpeningDoor(this, status, msg);
	}

	/**
	 * 隐藏进度条
	 */
	@Override
	public void hideProgressBar() {
		KprogresshudUtils.dismiss();

	}

	@Override
	public void hideOpenDoorProgressBar(boolean isSuccess) {
		KprogresshudUtils.dismissOpeningDoor();
	}


	/**
	 * 接口回调 1 ：成功
	 */
	@Override
	public void showMsg(String info) {
		hideProgressBar();
		ToastUtils.showShort(info);
	}

	/**
	 * 接口回调 2 ：成功
	 */
	@Override
	public void showMsg(int resId) {
		hideProgressBar();
		ToastUtils.showShort(resId);
	}

	/**
	 * 接口回调 3 ：出错
	 */
	@Override
	public void showErrorMsg(String errorMsg) {
		hideProgressBar();
		ToastUtils.showShort(errorMsg);
	}

	/**
	 * 接口回调 4 ：刷新出错
	 */
	@Override
	public void onRefreshError() {

	}

	/**
	 * 请求接口索引401, 重新登录
	 */
	@Override
	public void startLogin() {


		// Steps run in this order: clear the stored user, report sign-off, ask other activities to
		// finish through EventBus, then open login. CLEAR_TOP removes activities above an existing
		// LoginActivity.
		ORMUtils.clearUserInfo();

		// 上报umeng统计——onProfileSignOff
		MobclickAgent.onProfileSignOff();

		//finish更多的Activity
		EventBus.getDefault().post(new EventFinishActivity(true));

		Intent intent = new Intent(this, LoginActivity.class);
		//清除栈中LoginActivity之上的Activity
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * 页面关闭, 返回
	 */
	@Override
	public void back() {
		finish();
	}

	@Override
	public Context getContext() {
		return this;
	}
}
