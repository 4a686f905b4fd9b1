/*
 * Public entry point of the SDK. init sets up FlutterBoost, and updateNetConfig stores the gateway
 * values that each later channel registration sends to Dart as initNet. The last two methods open
 * a route either as an embeddable fragment or as a page through PageRouter.
 */
package com.jd.smartcloudmobilesdk.flutter

import android.app.Application
import android.content.Context
import com.idlefish.flutterboost.containers.FlutterFragment
import java.util.HashMap
import kotlin.jvm.JvmStatic

object JDSmartFlutter {

    @JvmStatic
    fun init(app: Application) {
        FlutterMediator.init(app)
    }

    @JvmStatic
    fun updateNetConfig(
        appKey: String,
        accessToken: String,
        version: String,
        deviceId: String,
        packageName: String,
        appSignature: String,
        baseUrl: String
    ) {
        // Values stored here reach Dart only on the next channel registration, not on pages that
        // are already open.
        OpenGatewayConfig.updateNetConfig(
            appKey,
            accessToken,
            version,
            deviceId,
            packageName,
            appSignature,
            baseUrl
        )
    }

    /**
     * @param routerPage 页面路由
     * @return Flutter Fragment
     */
    @JvmStatic
    fun createFlutterFragment(routerPage: String): FlutterFragment {
        return JDFlutterFragment(routerPage)
    }

    /**
     * @param context     当前上下文
     * @param routerPage 页面路由
     */
    @JvmStatic
    fun startFlutterActivity(
        context: Context,
        routerPage: String
    ) {
        // Opened with an empty parameter map, with no arguments passed to the route.
        PageRouter.openPageByUrl(context, routerPage, HashMap<String, Any>())
    }
}
