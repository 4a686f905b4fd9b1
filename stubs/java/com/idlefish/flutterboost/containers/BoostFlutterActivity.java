// Stand-in for FlutterBoost 1.x's BoostFlutterActivity: the activity that hosts one Flutter page
// (its url and params come in the intent). It attaches to FlutterBoost's shared engine and shows a
// FlutterView with the splash screen on it; without Dart the page itself never draws.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.XPlatformPlugin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.SplashScreen;
import io.flutter.embedding.engine.FlutterEngine;

public class BoostFlutterActivity extends Activity {
    protected static final String EXTRA_URL = "url";
    protected static final String EXTRA_PARAMS = "params";
    protected static final String EXTRA_BACKGROUND_MODE = "background_mode";

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BackgroundMode.transparent.name().equals(getIntent().getStringExtra(EXTRA_BACKGROUND_MODE))) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The FlutterView is never attached to the engine, and the url and params extras are never
        // read, whereas the library's activity attaches its view to the shared engine and opens
        // the Flutter page named by the url.
        flutterEngine = FlutterBoost.instance().engineProvider();
        FlutterView flutterView = new FlutterView(this);
        SplashScreen splashScreen = provideSplashScreen();
        if (splashScreen != null) flutterView.addView(splashScreen.createSplashView(this, savedInstanceState));
        setContentView(flutterView);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public Context getContext() {
        return this;
    }

    public XPlatformPlugin providePlatformPlugin(FlutterEngine flutterEngine) {
        return new XPlatformPlugin();
    }

    /** No splash unless a subclass provides one. */
    public SplashScreen provideSplashScreen() {
        return null;
    }

    public enum BackgroundMode {
        opaque, transparent
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends BoostFlutterActivity> activityClass;
        private String url = "";
        private Map<?, ?> params;
        private BackgroundMode backgroundMode = BackgroundMode.opaque;

        public NewEngineIntentBuilder(Class<? extends BoostFlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineIntentBuilder params(Map<?, ?> params) {
            this.params = params;
            return this;
        }

        public NewEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public Intent build(Context context) {
            SerializableMap serializableMap = new SerializableMap();
            Map<String, Object> map = new HashMap<>();
            if (params != null) {
                for (Map.Entry<?, ?> e : params.entrySet()) map.put(String.valueOf(e.getKey()), e.getValue());
            }
            serializableMap.setMap(map);
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_PARAMS, serializableMap)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name());
        }
    }

    /** The page params, carried in an intent or fragment arguments. */
    public static class SerializableMap implements Serializable {
        private Map<String, Object> map;

        public Map<String, Object> getMap() {
            return map;
        }

        public void setMap(Map<String, Object> map) {
            this.map = map;
        }
    }
}
