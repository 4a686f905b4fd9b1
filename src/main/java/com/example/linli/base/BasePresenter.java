/*
 * Base presenter that keeps its view through a weak reference. Network callbacks extend
 * MyStringCallBack. Before a request it shows progress if the dialog flag allows it. On an error
 * it hides progress, shows mapped error text, and on a 401 sends the view to login. On a response
 * it hides progress and logs. attachView must run before any callback, because getView
 * dereferences the reference it sets; the dialog flag starts true unless a constructor or
 * setDialogShow changes it.
 */
package com.example.linli.base;

import com.example.linli.tools.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 基类-presenter 业务
 */
public abstract class BasePresenter<V extends BaseView> {

	/**
	 * Weak, so a pending request does not keep the activity alive; get() returns null once the
	 * view is gone, and the callbacks check for that.
	 */
	private WeakReference<V> mView = null;

	/**
	 * Set only when the presenter implements DDStringCallBack; otherwise the log lines print
	 * "null" for it.
	 */
	private String simpleClassname;

	/**
	 * Read in onBefore to decide whether to show progress.
	 */
	private boolean ismShowDialog;

	private String progressDialogTitle = "加载中...";

	//定义一个接口回调
	private DDStringCallBack mDDStringCallBack;
	//增加构造函数  Activity中可以设置是否显示加载框
	protected BasePresenter(boolean isShowDialog) {
		this.ismShowDialog = isShowDialog;
	}

	//增加构造函数  Activity中可以设置是否显示加载框
	protected BasePresenter() {
		this.ismShowDialog = true;
	}

	/**
	 * 标记接口：Presenter实现它时，attachView会注册回调并记录类名
	 */
	public interface DDStringCallBack {


	}

	/**
	 * 绑定界面对象(在Activity的onCreate方法中绑定) 关联
	 */
	public void attachView(V view) {
		if (this instanceof DDStringCallBack) {
			setListenr();
			simpleClassname = getClass().getSimpleName();
		}
		mView = new WeakReference<>(view);
	}

	/**
	 * 将自身注册为DDStringCallBack回调
	 */
	public void setListenr() {
		mDDStringCallBack = (DDStringCallBack) this;

	}

	/**
	 * 加载框在发送请求之前显示，通过调用这个方法，Activity控制是否显示加载框
	 * 默认开启显示，如需关闭，则Activity构造方法中调用此方法
	 *
	 * @param isShowDialog true：显示  false：不显示
	 */
	public void setDialogShow(boolean isShowDialog) {
		this.ismShowDialog = isShowDialog;
	}

	public void setDialogShow(boolean isShowDialog, String progressDialogTitle) {
		this.ismShowDialog = isShowDialog;
		this.progressDialogTitle = progressDialogTitle;

	}


	/**
	 * 对接口错误信息的处理，需要的可根据需求自己改写
	 *
	 * @param e
	 * @param url
	 * @return
	 */

	private String formatResponseString(Exception e, String url) {
		// ConnectException and SocketTimeoutException are IOException subclasses, so they are
		// tested first. Other IOExceptions are matched by the digits in their text; for example,
		// text containing "401" gives the logged-elsewhere message. Any non-IO exception is shown
		// as its toString().
		String errorRes = "";
		if (e instanceof ConnectException || e instanceof UnknownHostException) {
			errorRes = "网络未连接，请检查网络设置";
		} else if (e instanceof SocketTimeoutException) {
			errorRes = "连接超时，请重试";
		} else if (e instanceof IOException) {
			String errorCode = e.toString();
			if (errorCode.contains("404")) {
				errorRes = "网络异常";
			} else if (errorCode.contains("429")) {
				errorRes = "连接失败，请重新再试";
			} else if (errorCode.contains("401")) {
				errorRes = "您的账号在别处登录，请重新登录";
			} else {
				errorRes = "网络异常";
			}
		} else {
			errorRes = e.toString();
		}
		return errorRes;
	}

	/** V 为IBaseView 对应V实现实例 */
	protected V getView() {
		return mView.get();
	}

	/**
	 * 自定义StringCallback类，实现了before和error函数的对应改变，子类应该使用此类进行网络请求
	 */
	public  class MyStringCallBack extends StringCallback {

		@Override
		public void onBefore(final Request request, final int id) {
			super.onBefore(request, id);
			// Progress appears only when the view is still alive and the flag is set, with the
			// title given by setDialogShow or the default.
			if (getView() != null && ismShowDialog)
			getView().showProgressBar(progressDialogTitle);
			String requestUrl = request.url().toString();
			String requestID = id + "";
			StringBuilder before = new StringBuilder();
			before.append("okhttp: before").append(simpleClassname)
					.append("-----\n").append("RequestInfoBefore: ")
					.append(" requestURL:  ").append(requestUrl)
					.append("   requestID:  ").append(requestID);
			LogUtils.i("DD2007onBefore",before.toString());
		}

		@Override
		public void onError(final Call call, final Exception e, final int id) {

			String requestUrl = call.request().url().toString();
			String requestInfo = e.toString();
			String requestID = id+"";
			LogUtils.i("DD2007onError",simpleClassname+"----\n" + "RequestInfo: " +
							" requestURL:  " + requestUrl +
							"    Exception:  " + requestInfo +
							"   requestID:  " + requestID);

			// The error toast is shown before the 401 check, so a 401 both shows the message and
			// triggers startLogin and back(), and then returns.
			if (getView() != null) {
				getView().hideProgressBar();
				getView().showErrorMsg(formatResponseString(e, call.request().url().toString()));
				DDStringCallBack callBack = mDDStringCallBack;

				if (e.toString().contains("401")) {
					//退出登录
					getView().startLogin();
					//finish当前页面
					getView().back();
					return;
				}


			}else {

				// With the view gone, the error is only logged.
				StringBuilder onError = new StringBuilder();
				onError.append("okhttp: onError  ").append(simpleClassname)
						.append("-----\n").append("mDDStringCallBack: ")
						.append(" null").append("   requestID:  ").append(requestID);
				LogUtils.i("DD2007onError",onError.toString());

			}

		}

		@Override
		public void onResponse(final String response, final int id) {
			// Returns early when the view is gone, so progress is hidden only while a view exists.
			if (getView() == null) return;
			getView().hideProgressBar();
			String responseTip = "okhttp: onResponse ";
			String responseInfo = response;
			String requestID = id+"";
			LogUtils.i("DD2007onResponse",responseTip + simpleClassname + "---\n" + responseInfo
							+ "   requestID:  " + requestID);
		}
	}

}
