/*
 * Connects MonitoringRtspActivity to its layout when constructed and tears the connection down in
 * unbind. It extends the landscape base binding, so the parent's bindings are made first and
 * cleared last.
 */
package com.example.linli.MVP.activity.smart.MonitoringDB;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.linli.R;
import com.example.linli.base.BaseLandscapeActivity_ViewBinding;

/**
 * Binds the three layout fields of MonitoringRtspActivity and routes both back buttons and the
 * replay button to its onClick; unbind undoes all of this.
 */
public class MonitoringRtspActivity_ViewBinding extends BaseLandscapeActivity_ViewBinding {
    private MonitoringRtspActivity target;

    private View videoBackView;
    private View videoBack2View;
    private View replayView;

    public MonitoringRtspActivity_ViewBinding(MonitoringRtspActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public MonitoringRtspActivity_ViewBinding(final MonitoringRtspActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change shows up here rather than as a later null.
        target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'linearLayout_start'", LinearLayout.class);
        target.mContainerVideo = Utils.findRequiredViewAsType(source, R.id.container_video, "field 'mContainerVideo'", FrameLayout.class);
        target.rlPlayError = Utils.findRequiredViewAsType(source, R.id.rl_play_error, "field 'rlPlayError'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.video_back, "method 'onClick'");
        // Each clickable view is kept in a field so unbind can detach its listener.
        videoBackView = view;
        // The debouncing listener drops repeat clicks fired in quick succession, so a double tap
        // on back or replay reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_back2, "method 'onClick'");
        videoBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video_error_replay, "method 'onClick'");
        replayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MonitoringRtspActivity target = this.target;
        // A second call to unbind fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout_start = null;
        target.mContainerVideo = null;
        target.rlPlayError = null;

        videoBackView.setOnClickListener(null);
        videoBackView = null;
        videoBack2View.setOnClickListener(null);
        videoBack2View = null;
        replayView.setOnClickListener(null);
        replayView = null;

        // The base class is unbound only after this class has cleared its own views and listeners.
        super.unbind();
    }
}
