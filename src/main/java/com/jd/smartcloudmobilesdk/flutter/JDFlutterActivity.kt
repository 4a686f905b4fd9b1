/*
 * Hosts a Flutter page in a FlutterBoost activity and reports the soft-keyboard height to Dart.
 * onCreate registers the shared method channel on this activity's engine and keeps a reference to
 * it. It then attaches the platform plugin, styles the system bars and installs a layout listener,
 * which onDestroy removes. On each layout pass the listener compares the visible window height
 * with the first height it saw and sends the difference as keyboardChange on that channel.
 */
package com.jd.smartcloudmobilesdk.flutter

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.linli.R
import com.idlefish.flutterboost.Utils
import com.idlefish.flutterboost.XPlatformPlugin
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import io.flutter.embedding.android.DrawableSplashScreen
import io.flutter.embedding.android.SplashScreen
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap

class JDFlutterActivity : BoostFlutterActivity() {
    /**
     * Visible height from the first layout pass, where 0 means not yet measured. It is never
     * updated afterwards, so every later difference is measured against that first frame.
     */
    private var windowHeight = 0
    private var methodChannel: MethodChannel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears FLAG_LAYOUT_NO_LIMITS so the window is laid out within the screen bounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Needs the engine that super.onCreate set up, and the !! throws if it is absent.
        // Registering also resends initNet to Dart.
        JDSmartMethodChannel.registerMethodChannel(this, flutterEngine!!.dartExecutor)
        methodChannel = JDSmartMethodChannel.methodChannel
        val platformPlugin: XPlatformPlugin? = super.providePlatformPlugin(flutterEngine!!)
        platformPlugin?.attachToActivity(this)
        Utils.setStatusBarLightMode(this, true)
        // 设置虚拟按键的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(context, R.color.bg_c_1)
        }

        // 添加键盘监听
        val decorView: View = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }


    override fun onDestroy() {
        // 移除键盘监听
        val decorView: View = window.decorView
        // Removed before super.onDestroy so that the decor view's observer stops calling into the
        // destroyed activity.
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroy()
    }

    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                // 获取当前窗口可视区域大小
                window.decorView.getWindowVisibleDisplayFrame(rect)
                // 计算视图的可见高度
                val currentWindowHeight = rect.height()
                // The first pass only records the baseline, so no event is sent for it.
                if (windowHeight == 0) {
                    windowHeight = currentWindowHeight
                } else {
                    // Example: a baseline of 1920 and a visible frame of 1100 give 820, and an
                    // unchanged frame gives 0.
                    var keyboardHeight = if (currentWindowHeight == windowHeight) 0 else windowHeight - currentWindowHeight
                    Log.e(TAG, "SoftKeyboard height = $keyboardHeight")
                    val args: MutableMap<String, Any> = LinkedHashMap()
                    args["height"] = keyboardHeight
                    // Sent on the channel this activity registered for its own engine.
                    methodChannel?.let {
                        it.invokeMethod("keyboardChange", args)
                        Log.e(TAG, "invokeMethod keyboardChange args = $args")
                    }
                }
                Log.e(TAG, "windowHeight = $windowHeight")
            }
        }

    /**
     * Shows the bg_c_1 colour, centred, until Flutter draws its first frame, then fades it out
     * over 300 ms.
     */
    override fun provideSplashScreen(): SplashScreen? {
        return DrawableSplashScreen(
            ColorDrawable(resources.getColor(R.color.bg_c_1)),
            ImageView.ScaleType.CENTER,
            300
        )
    }

    companion object {
        private const val TAG = "JDFlutterActivity"

        /**
         * Intent builder that launches this class, not the base BoostFlutterActivity, with a new
         * engine.
         */
        fun withJDNewEngine(): BoostFlutterActivity.NewEngineIntentBuilder {
            return BoostFlutterActivity.NewEngineIntentBuilder(JDFlutterActivity::class.java)
        }
    }
}
