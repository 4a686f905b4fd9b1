// Stand-in for TextBannerView: shows one line of text at a time and, while started, slides the
// next line up into place every 3 s.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 1500;

    private final ViewFlipper mFlipper;
    private final List<String> mDatas = new ArrayList<>();
    private boolean mStarted;

    private final Runnable mFlip = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mFlipper.showNext();
                postDelayed(this, INTERVAL + ANIM_DURATION);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        // Only the base FrameLayout reads attrs in this stub, so interval, animation duration and
        // text style set in XML have no effect, unlike TextBannerView, which reads them from its
        // layout attributes; here the interval and duration stay fixed.
        super(context, attrs);
        mFlipper = new ViewFlipper(context);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        in.setDuration(ANIM_DURATION);
        out.setDuration(ANIM_DURATION);
        mFlipper.setInAnimation(in);
        mFlipper.setOutAnimation(out);
        addView(mFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        mFlipper.removeAllViews();
        for (String text : mDatas) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            mFlipper.addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mStarted) startViewAnimator();
    }

    public void startViewAnimator() {
        mStarted = true;
        removeCallbacks(mFlip);
        postDelayed(mFlip, INTERVAL);
    }

    public void stopViewAnimator() {
        mStarted = false;
        removeCallbacks(mFlip);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) startViewAnimator();
    }
}
