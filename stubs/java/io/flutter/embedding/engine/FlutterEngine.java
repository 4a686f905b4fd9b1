// Stand-in for Flutter's FlutterEngine. The Dart VM and the compiled Dart code are not here: the
// engine only hands out its DartExecutor, on which the app's method channels are built.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
