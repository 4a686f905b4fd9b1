/*
 * Keeps a device's full info as JSON text in a file named by its cache key inside the app cache
 * directory. It also copies current_value from snapshot streams into matching stream entries. In
 * cloud-smart mode the cached file is both source and target of that merge.
 */
package com.jd.smartcloudmobilesdk.devicecontrol;

import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 设备缓存
 */
class DeviceInfoUtil {

	// 保存文件
	public static void saveAllDeviceInfo(String json, String cacheKey) {
		try {
				CommonUtil.saveStringToFile(json,
						new File(CommonUtil.getAppCacheDir(JDSmartSDK.getInstance().getContext()),
								cacheKey).getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 读取文件
	public static String getAllDeviceInfo(String cacheKey) {
		// Returns null when loading throws IOException.
		String json = null;
		try {
				json = CommonUtil.loadStringFromFile(
						new File(CommonUtil.getAppCacheDir(JDSmartSDK.getInstance().getContext()),
								cacheKey).getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * In cloud-smart mode the streams argument is ignored. The cached JSON is merged, saved back
	 * whole, and only {stream_id,current_value} pairs for streams that have a value are returned.
	 * Any failure, such as a missing cache, returns null. Otherwise the given streams are updated
	 * in place and returned.
	 */
	public static JSONArray replaceSnapshot(JSONArray snapShotStreams, JSONArray streams, boolean isCloudSmart, String cacheKey) {
		if (isCloudSmart) {
			try {
				JSONObject allDeviceInfo = new JSONObject(getAllDeviceInfo(cacheKey));
				JSONArray arrayStreams = replaceSnapshot(snapShotStreams, allDeviceInfo.optJSONArray("streams"));
				allDeviceInfo.put("streams", arrayStreams);
				// 只返回有当前值的数据流
				JSONArray newStreams = new JSONArray();
				for (int i = 0; i < arrayStreams.length(); i++) {
					JSONObject object = arrayStreams.optJSONObject(i);
					// opt gives null only for an absent key; an explicit JSON null is
					// JSONObject.NULL and is kept.
					if (object.opt("current_value") == null) {
						continue;
					} else {
						JSONObject object1 = new JSONObject();
						object1.put("stream_id", object.optString("stream_id"));
						object1.put("current_value", object.opt("current_value"));
						newStreams.put(object1);
					}
				}
				// 仍然缓存所有数据
				saveAllDeviceInfo(allDeviceInfo.toString(), cacheKey);
				return newStreams;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		} else {
			return replaceSnapshot(snapShotStreams, streams);
		}
	}

	/**
	 * 用快照中的current_value替换streams中相同stream_id的值
	 */
	private static JSONArray replaceSnapshot(JSONArray snapShotStreams, JSONArray streams) {
		// 替换
		for (int i = 0; i < snapShotStreams.length(); i++) {
			JSONObject snapShotStream = snapShotStreams.optJSONObject(i);
			for (int k = 0; k < streams.length(); k++) {
				JSONObject stream = streams.optJSONObject(k);
				if (snapShotStream.optString("stream_id").equals(stream.optString("stream_id"))) {
					if (snapShotStream.opt("current_value") != null) {
						try {
							stream.put("current_value", snapShotStream.opt("current_value"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		return streams;
	}


}
