/*
 * Taps the scenes entry on the smart-home tab and checks the FlutterActivity that opens. Its
 * content fragment is a JDFlutterFragment whose url argument is the scene page route, and the
 * shared method channel exists once the activity has started.
 */
package com.example.linli.MVP.activity.scm.flutter;

import androidx.fragment.app.Fragment;

import com.example.linli.AppTestBase;
import com.example.linli.MVP.fragment.mainScm.MainScmFragment;
import com.example.linli.MVP.fragment.mainScm.ScmTab;
import com.example.linli.R;
import com.jd.smartcloudmobilesdk.flutter.JDFlutterFragment;
import com.jd.smartcloudmobilesdk.flutter.JDSmartMethodChannel;
import com.jd.smartcloudmobilesdk.flutter.PageRouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The scene pages are Dart pages: the run ends at the engine stand-in, with the page and its channel set up. */
public class FlutterActivityTest extends AppTestBase {

    @Test
    public void theScenesEntryOpensTheScenePageOnTheEngine() {
        MainScmFragment tab = ScmTab.open();
        tab.getView().findViewById(R.id.ll_scene).performClick();
        FlutterActivity scenes = startNext(FlutterActivity.class);
        // The Flutter fragment is hosted directly in the activity's content view.
        Fragment page = scenes.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(JDFlutterFragment.class, page.getClass());
        assertEquals(PageRouter.FLUTTER_SCENE_PAGE, page.getArguments().getString("url"));
        assertNotNull(JDSmartMethodChannel.Companion.getMethodChannel());
    }
}
