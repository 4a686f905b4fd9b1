/*
 * Bridges Dart calls on the com.jd.smarthome channel to native answers. The companion keeps one
 * channel and one handler shared by every Flutter container. registerMethodChannel rebuilds the
 * channel on the executor it is given, binds the handler to the calling activity, then pushes
 * network settings from OpenGatewayConfig to Dart as initNet. onMethodCall then serves house,
 * device and toast requests, and it can finish that activity.
 */
package com.jd.smartcloudmobilesdk.flutter

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.jd.smartcloudmobilesdk.business.BusinessManager
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap

class JDSmartMethodChannel(var activity: Activity?) : MethodChannel.MethodCallHandler {

    /**
     * 接收dart层返回消息
     *
     * @param methodCall Dart层传递方法对象
     * @param result     向dart层传递消息
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        Log.e(TAG, "onMethodCall method = " + methodCall.method + " ")
        // checkLoginState, userPin, getUserName and any name not listed send no reply on result.
        when (methodCall.method) {
            "checkLoginState" -> {
            }

            "getHouseId" -> {
                // BusinessManager is queried twice, once for the log and once for the reply.
                Log.e(TAG, "onMethodCall getHouseId = " + BusinessManager.getCurrentHouseId(activity) + " ")
                result.success(BusinessManager.getCurrentHouseId(activity))
            }

            "deviceInfo" -> {
                getDeviceInfo(result)
            }

            "userPin" -> {
            }

            "getUserName" -> {
            }

            "isHouseAdmin" -> {
                // A constant answer: true for every caller.
                result.success(true)
            }

            "showToast" -> {
                showToast(methodCall)
            }

            "toNativePop" -> {
                // Finishes the activity most recently bound to this handler, and does nothing when
                // it is null.
                activity?.finish()
            }
        }
    }

    /**
     * 获取原生环境信息
     */
    private fun getDeviceInfo(result: MethodChannel.Result) {
        // The same three keys as the platform part of initNet, without the app or network fields.
        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()

        //平台系统
        map["platform"] = "Android"

        //硬件型号
        map["hardPlatform"] = Build.MODEL

        //系统版本
        map["systemVersion"] = Build.VERSION.RELEASE
        result.success(map)
    }

    /**
     * 显示Dart层传递的提示信息
     */
    private fun showToast(methodCall: MethodCall) {
        // Shows nothing when msg is missing, null or empty.
        if (methodCall.hasArgument("msg")) {
            val msg: String? = methodCall.argument<String>("msg")
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val TAG: String = "FlutterMethodChannel"

        private const val CHANNEL_NAME: String = "com.jd.smarthome"

        /**
         * Bound to the most recent activity passed to registerMethodChannel.
         */
        private var methodCallHandler: JDSmartMethodChannel? = null

        var methodChannel: MethodChannel? = null

        private var isInitialization = false

        /**
         * 注册通道名称
         *
         * @param activity     上下文
         * @param dartExecutor 执行器
         */
        fun registerMethodChannel(activity: Activity?, dartExecutor: DartExecutor?) {
            // After the first pass methodChannel is non-null, so this condition holds on every
            // call. Each registration builds a new channel on the given executor with a fresh
            // handler, and methodChannel then refers to the newest one. dartExecutor must be
            // non-null, or the !! throws.
            if (!isInitialization || methodChannel != null) {
                methodChannel = MethodChannel(dartExecutor!!, CHANNEL_NAME)
                if (methodChannel != null) {
                    methodCallHandler = JDSmartMethodChannel(activity)
                    methodChannel!!.setMethodCallHandler(methodCallHandler)
                }
                isInitialization = true
            }
            if (methodCallHandler != null) {
                methodCallHandler!!.activity = activity
            }
            // Sent on every registration, so Dart receives the current OpenGatewayConfig values
            // each time a container registers. The channel and netOffer values are fixed strings.
            val args: MutableMap<String, Any?> = LinkedHashMap()
            args["platform"] = "Android"
            args["hardPlatform"] = Build.MODEL
            args["systemVersion"] = Build.VERSION.RELEASE
            args["appVersion"] = OpenGatewayConfig.version
            args["channel"] = "developer"
            args["deviceId"] = OpenGatewayConfig.deviceId
            args["appKey"] = OpenGatewayConfig.appKey
            args["accessToken"] = OpenGatewayConfig.accessToken
            args["bundleIdentifier"] = OpenGatewayConfig.bundleIdentifier
            args["appSignature"] = OpenGatewayConfig.appSignature
            args["baseUrl"] = OpenGatewayConfig.baseUrl
            args["netOffer"] = "openapi"
            methodChannel?.invokeMethod("initNet", args)
        }
    }
}
