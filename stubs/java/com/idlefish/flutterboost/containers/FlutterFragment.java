// Stand-in for FlutterBoost 1.x's FlutterFragment: a fragment that hosts one Flutter page (its
// url, params and view options come in the arguments). It attaches to FlutterBoost's shared
// engine when attached and shows an empty FlutterView; without Dart the page never draws.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {
    private FlutterEngine flutterEngine;

    public FlutterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        flutterEngine = FlutterBoost.instance().engineProvider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FlutterView(getContext());
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
