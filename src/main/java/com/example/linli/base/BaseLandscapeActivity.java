/*
 * Base activity for landscape MVP screens. onCreate locks the orientation and loads the shared
 * shell layout, which has a top bar and a content container. It then builds the presenter through
 * createPresenter and attaches this activity to it as the view. A subclass later calls setView
 * with its own layout, which binds the top-bar views and runs initViews and then initEvents.
 * Clicks on the top bar pass through onTopMenuClick to handlers that subclasses can override. The
 * BaseView callbacks show or hide progress, show toasts, and on startLogin clear the stored user
 * and reopen the login screen; onDestroy cancels OkHttp requests tagged with the simple class
 * name.
 */
package com.example.linli.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * 基类-视图
 */
public abstract class BaseLandscapeActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
	/**
	 * Container inside activity_base that receives the subclass layout in setView; setView checks
	 * it for null before using it.
	 */
	protected LinearLayout layout_content;
	/**
	 * Root view of the subclass layout, set only by setView; setStatusColor and setTitleColor
	 * resolve colors through it, so they rely on setView having run.
	 */
	protected ViewGroup content;
	/**
	 * btnLeft and tvTitle are filled by ButterKnife.bind in setView and stay null before that,
	 * while btnRight and top_bar are looked up directly in onCreate.
	 */
	@BindView(R.id.btnLeft)
	Button btnLeft;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	public Button btnRight;
	protected View top_bar;
	/**
	 * Simple class name of the concrete activity, used in onDestroy as the OkHttp tag to cancel.
	 */
	public String ClassName;

	/**
	 * 定义业务主持者
	 */
	protected T mPresenter;

	/**
	 * Spinner dialog used by showProgressBar2 and initProgressDailog; destoryProgressDailog
	 * dismisses it and sets it back to null.
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * Called once from onCreate, and the result is used at once for attachView, so it must return
	 * a non-null presenter.
	 */
	protected abstract T createPresenter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The orientation is requested before the shell layout is set.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.activity_base);
		// Kept so that onDestroy can cancel requests tagged with this same string.
		ClassName = this.getClass().getSimpleName();
		layout_content = findViewById(R.id.content_container);
		btnRight = findViewById(R.id.btnRight);
		top_bar = findViewById(R.id.included_top_bar);

		// The cast to V is unchecked, so the concrete activity must implement the presenter's view
		// type; the presenter holds it only through a weak reference.
		mPresenter = createPresenter();
		mPresenter.attachView((V) this);
	}


	/**
	 * 加载初始化加载框
	 */
	private void initProgressDailog() {
		// Creates the dialog lazily and reuses it, so repeated calls never stack a second dialog.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this, ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setMessage("加载中...");
			mProgressDialog.setCanceledOnTouchOutside(false);
		}
		//显示此dailog
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * 销毁加载框
	 */
	private void destoryProgressDailog() {
		// Dismisses and cancels the dialog when it exists; the field is nulled afterwards so that
		// the next show builds a fresh one.
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				//隐藏mDialog
				mProgressDialog.dismiss();
			}
			//取消mDialog
			mProgressDialog.cancel();
		}
		mProgressDialog = null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//通过tag取消访问网络 -- 这里复写可以统一处理Activity取消网络请求
		OkHttpUtils.getInstance().cancelTag(ClassName);
		// Hides both the KProgressHUD and the ProgressDialog so that no dialog outlives the
		// window.
		hideProgressBar();
	}

	protected abstract void initViews();

	protected abstract void initEvents();

	private void unRegisterPushAlias() {

	}


	/**
	 * removeAllViews makes a repeated call replace the previous layout. Binding runs after
	 * inflation because the bindings search the window's decor view. initViews runs before
	 * initEvents, so listeners can use views set up in initViews. Binding and the init calls still
	 * run when layout_content is null.
	 */
	protected void setView(int layoutResID) {
		if (layout_content != null) {
			content = (ViewGroup) View.inflate(this, layoutResID, null);
			layout_content.removeAllViews();
			layout_content.addView(content, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		ButterKnife.bind(this);
		initViews();
		initEvents();
	}

	/**
	 * 是否显示标题栏
	 */
	protected void hideTopBar(boolean hide) {
		// true hides the bar with GONE, so its space collapses; false shows it.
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

	/**
	 * Explicit intent to cls; extras are copied into it with putExtras only when not null.
	 */
	protected void startActivity(Class<?> cls, Bundle extras) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}

	protected void startActivity(Class<?> cls, Bundle extras, String action) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		if (extras != null) {
			// Unlike the two-argument form, the whole Bundle is stored as one extra under the key
			// given in action rather than merged, so the receiver reads it with
			// getBundleExtra(action).
			intent.putExtra(action, extras);
		}
		startActivity(intent);
	}

	protected void startActivity(String action) {
		startActivity(action, null);
	}

	/**
	 * Implicit intent resolved by action string; extras are merged when not null.
	 */
	protected void startActivity(String action, Bundle extras) {
		Intent intent = new Intent();
		intent.setAction(action);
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
		// setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to its
		// minimum size first, or it would not show.
		image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
		btnLeft.setCompoundDrawables(image, null, null, null);
	}

	/**
	 * 设置左按钮的文字
	 *
	 * @param text
	 */
	public void setLeftButtonText(String text) {
		// Concatenating with "" turns a null argument into the text "null".
		btnLeft.setText("" + text);
	}

	public void setLeftButtonText(int textId) {
		btnLeft.setText(textId);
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
		// Same sizing as the left image, but the drawable goes in the right slot.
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
	 * @param resourceId
	 * @Description 标题设置图片
	 */
	public void setTopTitleImage(int resourceId) {
		if (tvTitle != null) {
			Drawable image = getResources().getDrawable(resourceId);
			image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
			tvTitle.setCompoundDrawables(null, null, image, null);
		}
	}

	/**
	 * 获取状态栏高度
	 */
	public int getStatusHeight(Activity activity) {
		// Reads the top of the window's visible display frame. If that is 0, it looks up the
		// status_bar_height dimension through reflection on the internal R$dimen class. When
		// reflection throws, the trace is printed and 0 is returned.
		int statusHeight = 0;
		Rect localRect = new Rect();
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(localRect);
		statusHeight = localRect.top;
		if (0 == statusHeight) {
			Class<?> localClass;
			try {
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
		// On KitKat and later, resizes the SysStatusBar placeholder to the status bar height so
		// content below it clears the bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View statusBarView = findViewById(R.id.SysStatusBar);
			ViewGroup.LayoutParams p = statusBarView.getLayoutParams();
			p.width = 0;
			p.height = getStatusHeight(activity);
			statusBarView.setLayoutParams(p);

		}
	}

	public void setStatusColor(int color) {
		// color is a color resource id, not an ARGB value.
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
		// Shared target for the three top-bar click listeners; it forwards to the matching
		// overridable handler.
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
		// The default left-button action closes the screen.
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

				   // Uses KprogresshudUtils rather than mProgressDialog; hideProgressBar dismisses
				   // both.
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
	 * Reuses one ProgressDialog and updates its message on every call, so a second call while it
	 * is showing only changes the text.
	 */
	public void showProgressBar2(String titleStr) {
		if(mProgressDialog==null){
			mProgressDialog = new ProgressDialog(this, ProgressDialog.STYLE_SPINNER);
			mProgressDialog.setCanceledOnTouchOutside(false);
		}
		mProgressDialog.setMessage(titleStr);
		//显示此dailog
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	@Override
	public void showOpenDoorProgressBar(int title) {

	}

	@Override
	public void showOpenDoorProgressBar(int duration, String titleStr) {

	}

	/**
	 * 隐藏进度条
	 */
	@Override
	public void hideProgressBar() {
		// Dismisses both progress styles, so it works whichever show method was used.
		KprogresshudUtils.dismiss();
		destoryProgressDailog();

	}

	@Override
	public void hideOpenDoorProgressBar(boolean isSuccess) {

	}


	/**
	 * 接口回调 1 ：成功
	 */
	@Override
	public void showMsg(String info) {
		// All three message callbacks hide progress before showing the toast, ending the loading
		// state of the request that produced them.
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


		// Clears the saved user, reports sign-off to Umeng analytics, and posts
		// EventFinishActivity so other subscribed screens close. It then opens LoginActivity.
		// BasePresenter calls this on a 401 error and follows it with back().
		BaseApplication.getUser_2();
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
		// The activity itself serves as the view's Context.
		return this;
	}
}
