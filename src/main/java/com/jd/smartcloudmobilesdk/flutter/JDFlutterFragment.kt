/*
 * Embeds a Flutter route as a FlutterBoost fragment. The routerPage constructor stores the route
 * and the view options as arguments. The framework uses the no-argument constructor when it
 * recreates the fragment, and the saved arguments come back with it. The shared method channel is
 * re-registered in onCreateView and on every onResume, which points it at this fragment's engine
 * and host activity and resends initNet. Visibility is reduced to onResumed and onPaused, which
 * both resume/pause and hide/show drive.
 */
package com.jd.smartcloudmobilesdk.flutter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.idlefish.flutterboost.containers.BoostFlutterActivity
import com.idlefish.flutterboost.containers.FlutterFragment
import io.flutter.embedding.android.FlutterView

class JDFlutterFragment() : FlutterFragment() {

    /**
     * The route is stored as both url and initial_route, together with an empty params map, the
     * main entrypoint, texture rendering and a transparent view. The engine is attached to the
     * activity and destroyed with the fragment.
     */
    private fun buildFlutterFragmentArgs(routerPage: String): Bundle {
        val params: BoostFlutterActivity.SerializableMap = BoostFlutterActivity.SerializableMap()
        params.setMap(HashMap<String, Any?>())
        val args = Bundle()
        args.putSerializable("params", params)
        args.putString("url", routerPage)
        args.putString("initial_route", routerPage)
        args.putString("dart_entrypoint", "main")
        args.putString("flutterview_render_mode", FlutterView.RenderMode.texture.name)
        args.putString(
            "flutterview_transparency_mode",
            FlutterView.TransparencyMode.transparent.name
        ) // Let the background of transparent
        args.putBoolean("should_attach_engine_to_activity", true)
        args.putBoolean("destroy_engine_with_fragment", true)
        return args
    }

    /**
     * The engine must exist by this point, because a null executor makes registerMethodChannel
     * throw.
     */
    private fun registerMethodChannel() {
        JDSmartMethodChannel.registerMethodChannel(
            this.activity,
            this.flutterEngine?.getDartExecutor()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(TAG, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e(TAG, "onCreateView")
        registerMethodChannel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated")
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e(TAG, "onActivityCreated")
    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        // Re-registering on each resume makes the shared handler follow whichever container
        // resumed last, so replies and toNativePop act on this fragment's activity.
        registerMethodChannel()
        Log.e(TAG, "onResume")
        // A hidden fragment still gets onResume from its activity, so it is skipped here and
        // reported through onHiddenChanged instead.
        if (!isHidden) {
            onResumed()
        }
    }

    private fun onResumed() {
        Log.e(TAG, "onResumed")
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause")
        if (!isHidden) {
            onPaused()
        }
    }

    private fun onPaused(){
        Log.e(TAG, "onPaused")

    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e(TAG, "onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(TAG, "onDetach")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e(TAG, "onHiddenChanged hidden = $hidden")
        if (hidden) {
            onPaused()
        } else {
            onResumed()
        }
    }

    /**
     * Calls the no-argument constructor first, then replaces the arguments with the route bundle.
     */
    constructor(routerPage: String) : this() {
        Log.e(TAG, "routerPage = $routerPage")
        arguments = buildFlutterFragmentArgs(routerPage)
    }

    companion object {

        private const val TAG = "JDFlutterFragment"
    }
}
