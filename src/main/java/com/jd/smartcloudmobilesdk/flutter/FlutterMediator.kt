/*
 * Configures FlutterBoost for the application and hands the finished config to the FlutterBoost
 * singleton. A native router turns each Flutter request to open a container into a
 * PageRouter.openPageByUrl call. The engine starts when any activity is created, renders through a
 * texture and runs in debug mode, and every lifecycle listener hook is empty.
 */
package com.jd.smartcloudmobilesdk.flutter

import android.app.Application
import android.content.Context
import android.util.Log
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.interfaces.INativeRouter
import io.flutter.embedding.android.FlutterView

object FlutterMediator {

    @JvmStatic
    fun init(app: Application) {
        // Extras are dropped: only the url, its parameters and the request code reach PageRouter.
        val router = object : INativeRouter {
            override fun openContainer(
                context: Context,
                url: String,
                urlParams: Map<String, Any>,
                requestCode: Int,
                extras: Map<String, Any>?
            ) {
                Log.e("FlutterMediator", "init router url = $url")
                PageRouter.openPageByUrl(context, url, urlParams, requestCode)
            }
        }
        val listener = object : FlutterBoost.BoostLifecycleListener {
            override fun beforeCreateEngine() {}
            override fun onEngineCreated() {}
            override fun onPluginsRegistered() {}
            override fun onEngineDestroy() {}
        }
        val platform = FlutterBoost.ConfigBuilder(app, router)
            .isDebug(true)
            .whenEngineStart(FlutterBoost.ConfigBuilder.ANY_ACTIVITY_CREATED)
            .renderMode(FlutterView.RenderMode.texture)
            .lifecycleListener(listener)
            .build()
        FlutterBoost.instance().init(platform)
    }
}
