// Stand-in for Flutter's MethodChannel: a named channel between Android and Dart on an engine's
// DartExecutor. No Dart code runs here: calls sent to Dart are dropped, and calls from Dart would
// reach the handler set here.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
    private MethodCallHandler handler;

    public MethodChannel(DartExecutor messenger, String name) {
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);
    }
}
