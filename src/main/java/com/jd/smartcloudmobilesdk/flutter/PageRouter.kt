/*
 * Opens a screen for a router URL. URLs containing the flutter prefix open a JDFlutterActivity on
 * a new engine with the params and a transparent background. Native URLs are matched on their path
 * before the query, and only the Kepler route starts anything: a WebActivity showing the given
 * URL.
 */
package com.jd.smartcloudmobilesdk.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.example.linli.MVP.activity.web.WebActivity
import com.idlefish.flutterboost.containers.BoostFlutterActivity

/**
 * @Description 页面跳转类
 */
object PageRouter {

    private const val TAG = "FlutterPageRouter"

    private const val NATIVE_PAGE_URL = "SHRouter://nativePage"
    private const val FLUTTER_PAGE_URL = "SHRouter://flutterPage"
    const val FLUTTER_SCENE_PAGE = "${FLUTTER_PAGE_URL}/scene_page"
    private const val VIRTUAL_SCENE = "${NATIVE_PAGE_URL}/virsualScene"
    internal val KEPLER = "${NATIVE_PAGE_URL}/KeplerPage"

    @JvmOverloads
    fun openPageByUrl(
        context: Context,
        url: String,
        params: Map<*, *>,
        requestCode: Int = 0
    ) :Boolean{
        val arr = url.split("?").dropLastWhile { it.isEmpty() }.toTypedArray()
        val path = arr[0]
        Log.e(TAG, "openPageByUrl url = $url  path = $path")

        // The test covers the whole url, query included, and the flutter check runs before the
        // native one.
        if (url.contains(FLUTTER_PAGE_URL)) {
            //打开flutter页面
            val pagePath = path.substring(path.lastIndexOf('/') + 1)
            Log.e(TAG, "openPageByUrl flutterPage pageName = $pagePath")
            val intent = JDFlutterActivity
                .withJDNewEngine()
                .url(url)
                ?.params(params)
                ?.backgroundMode(BoostFlutterActivity.BackgroundMode.transparent)
                ?.build(context)
            // An Activity can start for a result with requestCode; any other context has no task
            // of its own, so NEW_TASK is added.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } else if (url.contains(NATIVE_PAGE_URL)) {
            //打开原生的页面
            when (path) {
                VIRTUAL_SCENE -> {
                }
                KEPLER -> {
                    // A missing or non-String "keplerUrl" entry makes this cast throw.
                    val kelperUrl = params["keplerUrl"] as String
                    val intent = Intent(context, WebActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("wy_url", kelperUrl)
                    intent.putExtras(bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return false
                }
            }
        }
        // Every branch returns false, so the result does not show whether a page was opened.
        return false
    }
}
