/*
 * Starts the launcher screen under Robolectric and lets its delayed work run for two seconds. It
 * then keeps building whichever screen the current one started, until a screen starts nothing
 * more. The last screen's decor view is walked for shown texts and also drawn into a bitmap that
 * is written out as a PNG. The server and the per-test resets come from AppTestBase.
 */
package com.example.linli;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.linli.MVP.activity.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the app from its launcher against the stand-in server, follows the
 * screens it opens, prints the one that shows with its visible texts, and saves a screenshot to
 * target/screen.png. Not a test: run it with -Dtest=AppStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleFor(2000);
        // Only the current screen's started list is read. After each new screen, await with an
        // always-true condition runs one idle pass of the main looper, so that screen's start-up
        // work fires before the next read.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; await(() -> true)) {
            // An intent matched by action alone has no class to build, so it is passed over.
            if (next.getComponent() == null) continue; // e.g. the system's permission request
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Activity: " + screen.getClass().getName());
        System.out.println("Texts: " + texts);

        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not shown ends the walk for its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
