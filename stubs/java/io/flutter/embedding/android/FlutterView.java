// Stand-in for Flutter's FlutterView: the view a Flutter engine renders into. There is no engine
// here, so it stays empty (children added to it, e.g. a splash view, show as in any FrameLayout).
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum RenderMode {
        surface, texture
    }

    public enum TransparencyMode {
        opaque, transparent
    }
}
