/*
 * Routes messages from a web page's JavaScript bridge to native device operations and UI
 * callbacks. handle parses each message as JSON and reads its "type". Types found in actionMap
 * become network calls on commonDeviceInfo, with the device's product_id and feed_id merged into
 * the request data. Other types go through a switch that calls commonDeviceInfo, answers through
 * the callback, or forwards to the control listener. Property queries are answered either from the
 * cached Result or by posting to the server, and both paths build the same status/error/result
 * envelope.
 */
package com.jd.smartcloudmobilesdk.devicecontrol;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultDevice;
import com.jd.smartcloudmobilesdk.devicecontrol.model.ResultProduct;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.net.URLConstant;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DeviceControlWVJBHandler implements WebViewJavascriptBridge.WVJBHandler {
	private static final String TAG = "DeviceControlWVJBHandler";
	/**
	 * Maps each bridge "type" to the endpoint URL used for it; it is filled only in the
	 * constructor.
	 */
	private Map<String, String> actionMap = new HashMap<String, String>();
	private CommonDeviceInfo commonDeviceInfo;
	private DeviceControlManager.OnDeviceControlListener deviceControlListener;

	public DeviceControlWVJBHandler() {
		actionMap.put("getDeviceHistoryData", URLConstant.URL_DEVICE_HISTORY_DATA);
		actionMap.put("getIftttInfoByDeviceInfo", URLConstant.URL_POST_GET_IFTTT_INFO);
		actionMap.put("cleanDeviceHistoryData", URLConstant.URL_POST_CLEAR_DEVICE_HISTORY);
		actionMap.put("getKeyUsers", URLConstant.URL_POST_GET_KEYS);
		actionMap.put("writeAliasOfKey", URLConstant.URL_POST_BIND_KEYS);
		actionMap.put("unbindKeys", URLConstant.URL_POST_UNBIND_KEYS);
		actionMap.put("getSmartLockRecords", URLConstant.URL_POST_GET_KEYS_HISTORY);
		actionMap.put("deleteSmartLockRecords", URLConstant.URL_POST_DELETE_KEYS_HISTORY);
		actionMap.put("clearKeysHistory", URLConstant.URL_POST_CLEAR_KEYS_HISTORY);

		actionMap.put("getUserId", URLConstant.URL_GET_USERID);

		actionMap.put("getWifiHistory", URLConstant.URL_GET_WIFI_HISTORY);

	}

	/**
	 * Must run before handle, because handle dereferences commonDeviceInfo without a null check.
	 */
	public void initData(CommonDeviceInfo commonDeviceInfo,DeviceControlManager.OnDeviceControlListener deviceControlListener){
		this.commonDeviceInfo = commonDeviceInfo;
		this.deviceControlListener = deviceControlListener;
	}

	/**
	 * Any exception, such as malformed JSON, a missing required field or a non-numeric feed id, is
	 * caught and logged at the end, and in that case the callback is not invoked.
	 */
	@Override
	public void handle(String message, WVJBResponseCallback callback) {
		try {
			JSONObject jsonObject = new JSONObject(message);
			String action = jsonObject.optString("type");
			JLog.e(TAG, "**** handle action = " + action);
			if (actionMap.containsKey(action)) {
				JSONObject data = jsonObject.optJSONObject("data");
				if (data == null) {
					data = new JSONObject();
				}
				// product_id is added only when the cached result has a product, while feed_id is
				// always added.
				if(commonDeviceInfo.getResult().getProduct()!=null){
					data.put("product_id", commonDeviceInfo.getResult().getProduct().getProduct_id());
				}
				// The feed id string is sent as a number, so "123" goes out as 123; a non-numeric
				// id throws NumberFormatException before any request is made.
				data.put("feed_id", Long.parseLong(commonDeviceInfo.getFeed_id()));
				commonDeviceInfo.networkAction(callback, action, actionMap.get(action), data.toString());
				// Returning here keeps a mapped type from also reaching the switch below.
				return;
			}
			switch (action) {
				case "controlDevice":
					String data = jsonObject.optString("data");
					JSONArray streams = new JSONArray(data);
					commonDeviceInfo.controlDevice(action, callback, streams);
					break;
				case "getSnapshot":
					JSONObject jsonObject1 = jsonObject.optJSONObject("data");
					// -100 is passed on when the data object has no pullMode key.
					int pullMode = -100;
					if (jsonObject1 != null && jsonObject1.has("pullMode")) {
						pullMode = jsonObject1.optInt("pullMode");
					}
					// The whole "data" value is passed as a string, not a field taken from it.
					String feed = jsonObject.optString("data");
					commonDeviceInfo.getSnapShot(pullMode, action, callback, feed);
					break;
				case "getNetworkType":
					String netType =  commonDeviceInfo.getNetworkType();
					if(callback != null){
						callback.callback(netType);
					}
					break;
				case "GET":
				case "get":
					commonDeviceInfo.goGet(jsonObject.optString("url"), callback);
					break;

				case "POST":
				case "post":
					// getJSONObject throws when "data" is missing, which aborts the request.
					JSONObject paramsJson = jsonObject.getJSONObject("data");
					paramsJson.put("feed_id", Long.parseLong(commonDeviceInfo.getFeed_id()));
					commonDeviceInfo.networkAction(callback, action,
								URLConstant.URL_HTTP_PROXY + jsonObject.optString("url"), paramsJson.toString());
					break;
				case "initDeviceData":
					String deviceInfo  = DeviceInfoUtil.getAllDeviceInfo(commonDeviceInfo.getCacheKey());
					if(callback != null){
						callback.callback(deviceInfo);
					}
					break;
				case "openUrl":
					if(deviceControlListener != null){
						deviceControlListener.openUrl(jsonObject.optString("url"));
					}
					break;
				case "open":
					String url = jsonObject.optString("url");
					if(TextUtils.isEmpty(url)){
						return;
					}
					String httpPre = url.substring(0, url.indexOf("//"));
					if (("http:").equalsIgnoreCase(httpPre) || ("https:").equalsIgnoreCase(httpPre)) {
						if(deviceControlListener != null){
							deviceControlListener.openUrl(url);
						}
					} else if (("weLian:").equalsIgnoreCase(httpPre)){

					}
					break;
				case "config":
					if(commonDeviceInfo.getDevice() != null){

						JSONObject configData = jsonObject.optJSONObject("data");
						if(configData != null && configData.has("showOnline")) {
							// showOnline true is stored as status "0" and false as "1", and that
							// status is then copied to the net status.
							commonDeviceInfo.getDevice().setStatus(configData.getBoolean("showOnline") ? "0" : "1");
							commonDeviceInfo.setNetStatus(commonDeviceInfo.getDevice().getStatus());
						}

					}
					if(deviceControlListener != null){
						deviceControlListener.config(jsonObject.optString("data"));
					}
					break;
				case "loading":
					if(deviceControlListener != null){
						deviceControlListener.showLoading(jsonObject.optBoolean("show"));
					}
					break;
				case "addSubDevice":
					if(deviceControlListener != null){
						deviceControlListener.addSubDevice();
					}
					break;
				case "jumpSubDevice":
					if(deviceControlListener != null){
						deviceControlListener.onRefresh(commonDeviceInfo.getFeed_id(), jsonObject.getString("data"));
					}
					break;
				case "configActionBar"://根据配置模拟出actionbar
					if(deviceControlListener != null){
						deviceControlListener.configActionBar(jsonObject.optString("data"));
					}
					break;
				case "closeWindow":
				case "close":
					if(deviceControlListener != null){
						deviceControlListener.finish();
					}
					break;
				case "toggle_title":
					JSONObject tJson = jsonObject.optJSONObject("data");
					// A missing toggle_value defaults to -1 and so still shows the title; only 0
					// hides it.
					int clo = tJson.optInt("toggle_value", -1);
					boolean isShow = clo != 0;
					if(deviceControlListener != null){
						deviceControlListener.showTitle(isShow);
					}
					break;
				case "setNavigationBarTitle": //设置ActionBar的标题
					if(deviceControlListener != null){
						deviceControlListener.setNavigationBarTitle(jsonObject.optString("data"));
					}
					break;
				case "setNavigationBarRightItem": //设置ActionBar的右侧按钮
					if(deviceControlListener != null){
						deviceControlListener.setNavigationBarRightItem(jsonObject.optString("data"));
					}
					break;
				case "isOnline": //查询在线状态
					String online_status = jsonObject.optString("data");

					// Empty data means the query is about this device's own feed id.
					if(TextUtils.isEmpty(online_status)){
						online_status = commonDeviceInfo.getFeed_id();
					}

					if(callback != null){
						callback.callback(commonDeviceInfo.getOnlineStatus(online_status));
					}

					break;
				case "getDeviceProperty"://获取设备属性
					JSONObject jsonObj = jsonObject.optJSONObject("data");
					String property_FeedId = "";
					if (jsonObj != null) {
						property_FeedId = jsonObj.optString("feed_id");
					}
					// Only a feed id different from this device's goes to the server; an empty or
					// matching id is answered from the cached result.
					if (!TextUtils.isEmpty(property_FeedId) && !property_FeedId.equals(commonDeviceInfo.getFeed_id())) {
						JSONObject jsonObj1 = new JSONObject();
						jsonObj1.put("feed_id", property_FeedId);
						getPropertyFromFeedId(false, URLConstant.URL_GET_STREAMS_H5, jsonObj1.toString(), callback);
					} else if (callback != null) {
						String properties = getPropertyDetail(commonDeviceInfo.getResult());
						callback.callback(properties);
					}
					break;
				case "getSubDevicesProperty":
					String property_FeedId1 = jsonObject.optString("data");
					JLog.e(TAG, "property_FeedId " + property_FeedId1);
					// The same rule as getDeviceProperty applies, but the data value itself is the
					// feed id, and the reply is the list of sub-device properties.
					if (!TextUtils.isEmpty(property_FeedId1) && !property_FeedId1.equals(commonDeviceInfo.getFeed_id())) {
						JSONObject jsonObj1 = new JSONObject();
						jsonObj1.put("feed_id", property_FeedId1);
						getPropertyFromFeedId(true, URLConstant.URL_GET_STREAMS_H5, jsonObj1.toString(), callback);
					} else {
						List subPropertySubmitList = getDealSubDevicePropertyList(commonDeviceInfo.getResult());
						String properties = getSubPropertySubmitInfo(subPropertySubmitList);
						if (callback != null) {
							callback.callback(properties);
						}
					}
					break;
				case "jumpNativePage":
					if(deviceControlListener != null){
						deviceControlListener.jumpNativePage(jsonObject.optString("data"));
					}
					break;
				case "shareSTH":
					if(deviceControlListener != null){
						JSONObject shareinfo = jsonObject.optJSONObject("data");
						deviceControlListener.shareSTH(shareinfo);
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			JLog.e(e);
		}
	}

	@Override
	public void toast(String msg) {
		if(deviceControlListener != null){
			deviceControlListener.toast(msg);
		}
	}

	@Override
	public void alert(String msg,WVJBResponseCallback callback) {
		if(deviceControlListener != null){
			deviceControlListener.alert(msg,callback);
		}
	}


	@Override
	public void notice(String msg) {
		if(deviceControlListener != null){
			deviceControlListener.notice(msg);
		}
	}

	@Override
	public void startLoad(boolean isStart) {
		if(deviceControlListener != null){
			deviceControlListener.showLoading(isStart);
			// commonDeviceInfo is told about loading only when a listener is present.
			commonDeviceInfo.startLoad(isStart);
		}
	}

	@Override
	public void onPageError(int errorCode, String s, String s1) {
		if(deviceControlListener != null){
			deviceControlListener.onPageError();
		}
	}

	@Override
	public void resetActionBar() {
		if(deviceControlListener != null){
			// Passing null asks the listener to reset the action bar to its default.
			deviceControlListener.configActionBar(null);
		}
	}

	/**
	 * 按feed_id从服务端获取设备或子设备属性
	 */
	private void getPropertyFromFeedId(final boolean isSubProperty, String actionUrl, String params, final WVJBResponseCallback jsCallBack) {

		// The response callback builds the property JSON and replies to the page. On failure the
		// page gets a fixed error envelope instead.
		NetManager.post(actionUrl, params, new ResponseCallback() {

			@Override
			public void onSuccess(String responseString) {
				JLog.e(TAG, "getPropertyFromFeedId onSuccess responseString = " + responseString);
				// Stays empty if the response is not valid JSON, so the page then receives "".
				String properties = "";
				try {
					JSONObject result1 = new JSONObject(responseString);
					Gson gson = new Gson();
					String result2 = result1.optString("result");
					if (!TextUtils.isEmpty(result2)) {
						Result result = gson.fromJson(result2, Result.class);
						if (isSubProperty) {
							List propertyList = getDealSubDevicePropertyList(result);
							properties = getSubPropertySubmitInfo(propertyList);
						} else {
							properties = getPropertyDetail(result);
						}

					} else {
						// With no "result" field, the server's whole response is passed back
						// unchanged.
						properties = result1.toString();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (jsCallBack != null) {
					jsCallBack.callback(properties);
				}

			}

			@Override
			public void onFailure(String responseString) {
				JLog.e(TAG, "POST onFailure responseString = " + responseString);
				if (jsCallBack != null) {
					JSONObject obj = null;
					try {
						// Mirrors the success envelope but uses status and errorCode -100.
						obj = new JSONObject("{\"status\": -100,\"error\": {\"errorCode\": -100,\"errorInfo\":\"网络异常，请检查您的网络\"}}");
						jsCallBack.callback(obj.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Builds {"status":0,"error":{"errorCode":0,"errorInfo":""},"result":{...}} for the main
	 * device. feed_id is written as both "feed_id" and "id". A main_sub_type of 2 gives is_master
	 * 0, and any other value gives 1. uuid and product_id are included only when a product exists.
	 */
	private String getPropertyDetail(Result result) {
		JSONObject ret = new JSONObject();
		JSONObject error = new JSONObject();

		JSONObject property = new JSONObject();

		try {
			error.put("errorCode", 0);
			error.put("errorInfo", "");
			ret.put("status", 0);
			ret.put("error", error);

			property.put("feed_id", result.getDevice().getFeed_id());
			property.put("id", result.getDevice().getFeed_id());
			property.put("device_name", result.getDevice().getDevice_name());
			property.put("protocal_type", 2);
			if (result.getDevice().getMain_sub_type() == 2) {
				property.put("is_master", 0);
			} else {
				property.put("is_master", 1);
			}
			if (result.getProduct() != null) {
				property.put("uuid", result.getProduct().getProduct_uuid());
				property.put("product_id", result.getProduct().getProduct_id());
			}
			ret.put("result", property);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JLog.e("getPropertyDetail", ret.toString());
		return ret.toString();

	}

	/**
	 * Wraps a list of property objects in the same success envelope. A null list gives an
	 * empty-string result, and any exception returns "".
	 */
	private String getSubPropertySubmitInfo(List SubPropertySubmitList) {
		JSONObject ret = new JSONObject();
		JSONObject error = new JSONObject();

		try {
			error.put("errorCode", 0);
			error.put("errorInfo", "");
			ret.put("status", 0);
			ret.put("error", error);
			if (SubPropertySubmitList != null) {
				JSONArray property = new JSONArray(SubPropertySubmitList);
				ret.put("result", property);
			} else {
				ret.put("result", "");
			}

			return ret.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";

	}

	/**
	 * 子设备属性重新组装
	 */
	private List getDealSubDevicePropertyList(Result result) {
		// A null result, or a device with no sub_devices, yields an empty list rather than null.
		if (result != null) {
			List<JSONObject> subPropertyList = new ArrayList<JSONObject>();
			if (result.getDevice().getSub_devices() != null) {

				List<Result> subs = result.getDevice().getSub_devices();
				Result data = null;
				for (int i = 0; i < subs.size(); i++) {
					data = subs.get(i);
					try {
						JSONObject property = new JSONObject();
						// A sub-device without device data still adds an object holding only
						// product fields, or an empty object if it has no product either.
						ResultDevice device = data.getDevice();
						ResultProduct product = data.getProduct();
						if (device != null) {
							property.put("feed_id", device.getFeed_id());
							property.put("id", device.getFeed_id());
							property.put("device_name", device.getDevice_name());
							property.put("protocal_type", 2);
							if (device.getMain_sub_type() == 2) {
								property.put("is_master", 0);
							} else {
								property.put("is_master", 1);
							}
						}

						if (product != null) {
							property.put("uuid", product.getProduct_uuid());
							property.put("product_id", product.getProduct_id());
						}

						subPropertyList.add(property);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return subPropertyList;
			}
		}
		return new ArrayList<>();
	}
}
