// Stand-in for FlutterBoost 1.x's FlutterBoost: holds the app's configuration and the one shared
// Flutter engine that the containers (BoostFlutterActivity, FlutterFragment) attach to. The engine
// here is the FlutterEngine stand-in (no Dart runs); it is made when the first container asks for
// it, calling the lifecycle listener as it is created.
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static FlutterBoost sInstance;
    private Platform platform;
    private FlutterEngine engine;

    public static synchronized FlutterBoost instance() {
        if (sInstance == null) sInstance = new FlutterBoost();
        return sInstance;
    }

    public void init(Platform platform) {
        this.platform = platform;
    }

    public FlutterEngine engineProvider() {
        if (platform == null) throw new IllegalStateException("FlutterBoost.init has not run");
        if (engine == null) {
            BoostLifecycleListener listener = platform.lifecycleListener;
            if (listener != null) listener.beforeCreateEngine();
            engine = new FlutterEngine(platform.app);
            if (listener != null) {
                listener.onEngineCreated();
                listener.onPluginsRegistered();
            }
        }
        return engine;
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    /** The configuration that ConfigBuilder builds. */
    public static class Platform {
        final Application app;
        final INativeRouter router;
        final BoostLifecycleListener lifecycleListener;

        Platform(ConfigBuilder builder) {
            app = builder.app;
            router = builder.router;
            lifecycleListener = builder.lifecycleListener;
        }
    }

    /**
     * Engine options (debug, when to start, render mode) are taken and have no effect: there is no
     * engine to tune.
     */
    public static class ConfigBuilder {
        public static final int ANY_ACTIVITY_CREATED = 2;
        private final Application app;
        private final INativeRouter router;
        private BoostLifecycleListener lifecycleListener;

        public ConfigBuilder(Application app, INativeRouter router) {
            this.app = app;
            this.router = router;
        }

        public ConfigBuilder isDebug(boolean isDebug) {
            return this;
        }

        public ConfigBuilder whenEngineStart(int whenEngineStart) {
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener listener) {
            lifecycleListener = listener;
            return this;
        }

        public Platform build() {
            return new Platform(this);
        }
    }
}
