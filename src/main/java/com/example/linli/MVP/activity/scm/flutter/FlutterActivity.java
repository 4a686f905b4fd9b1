/*
 * Hosts the device-cloud SDK's Flutter scene page as a fragment filling the window's content area.
 * The fragment is added only when there is no saved state, because after recreation the fragment
 * manager restores the one already there.
 */
package com.example.linli.MVP.activity.scm.flutter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jd.smartcloudmobilesdk.flutter.JDSmartFlutter;
import com.jd.smartcloudmobilesdk.flutter.PageRouter;

/**
 * 智能场景：承载设备云 SDK 的 Flutter 场景页面，页面自带标题栏，返回由页面通知(toNativePop)
 */
public class FlutterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, JDSmartFlutter.createFlutterFragment(PageRouter.FLUTTER_SCENE_PAGE))
                    .commit();
        }
    }
}
