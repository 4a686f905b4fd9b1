// Stand-in for Pager2Banner's Banner: a ViewPager2 that shows the app's RecyclerView.Adapter as an
// endless loop, turns to the next page every 3 s (the turn takes the set scroll duration), can
// show the neighbouring pages at its sides, and drives an IndicatorView.
package com.to.aboomy.pager2banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private static final int LOOP = 1000;
    private static final long AUTO_TURNING_TIME = 3000;

    private final ViewPager2 mViewPager2;
    private final CompositePageTransformer mTransformers = new CompositePageTransformer();
    private IndicatorView mIndicator;
    private RecyclerView.Adapter mAdapter;
    private long mScrollDuration = 600;
    private ValueAnimator mTurning;

    private final Runnable mAutoTurn = new Runnable() {
        @Override
        public void run() {
            if (realCount() > 1) {
                turnNext();
                postDelayed(this, AUTO_TURNING_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setPageTransformer(mTransformers);
        addView(mViewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null && realCount() > 0) mIndicator.onPageSelected(position % realCount());
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public Banner setIndicator(IndicatorView indicator) {
        if (mIndicator != null) removeView(mIndicator);
        mIndicator = indicator;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, lp);
        indicator.initIndicatorCount(realCount());
        return this;
    }

    /** How long one automatic turn takes, in ms. */
    public Banner setPagerScrollDuration(long duration) {
        mScrollDuration = duration;
        return this;
    }

    /** Shows multiWidth px of each neighbouring page at the sides, pages pageMargin px apart. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        RecyclerView rv = (RecyclerView) mViewPager2.getChildAt(0);
        int padding = multiWidth + pageMargin;
        if (mViewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            rv.setPadding(padding, rv.getPaddingTop(), padding, rv.getPaddingBottom());
        } else {
            rv.setPadding(rv.getPaddingLeft(), padding, rv.getPaddingRight(), padding);
        }
        rv.setClipToPadding(false);
        mViewPager2.setOffscreenPageLimit(1);
        mTransformers.addTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        mTransformers.addTransformer(transformer);
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mViewPager2.setAdapter(new LoopAdapter());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onDataChanged();
            }
        });
        onDataChanged();
        return this;
    }

    private void onDataChanged() {
        RecyclerView.Adapter loop = mViewPager2.getAdapter();
        if (loop != null) loop.notifyDataSetChanged();
        int n = realCount();
        mViewPager2.setCurrentItem(n > 1 ? n * (LOOP / 2) : 0, false);
        if (mIndicator != null) mIndicator.initIndicatorCount(n);
        startTurning();
    }

    private int realCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void startTurning() {
        removeCallbacks(mAutoTurn);
        if (isAttachedToWindow() && realCount() > 1) postDelayed(mAutoTurn, AUTO_TURNING_TIME);
    }

    private void stopTurning() {
        removeCallbacks(mAutoTurn);
    }

    /** Drags the pager by one page over mScrollDuration ms, then lets it settle there. */
    private void turnNext() {
        RecyclerView rv = (RecyclerView) mViewPager2.getChildAt(0);
        boolean horizontal = mViewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
        int page = horizontal ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        if (page <= 0 || mViewPager2.isFakeDragging() || !mViewPager2.beginFakeDrag()) return;
        final int[] done = {0};
        mTurning = ValueAnimator.ofInt(0, page);
        mTurning.setDuration(mScrollDuration);
        mTurning.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            if (mViewPager2.isFakeDragging()) mViewPager2.fakeDragBy(-(value - done[0]));
            done[0] = value;
        });
        mTurning.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager2.isFakeDragging()) mViewPager2.endFakeDrag();
            }
        });
        mTurning.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Holding the banner pauses the turning.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
            if (mTurning != null) mTurning.end();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        if (mTurning != null) mTurning.end();
        super.onDetachedFromWindow();
    }

    /** Repeats the app's adapter LOOP times so the pages run on in both directions. */
    private class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int realPosition(int position) {
            return position % realCount();
        }

        @Override
        public int getItemCount() {
            int n = realCount();
            return n > 1 ? n * LOOP : n;
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(realPosition(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            mAdapter.onBindViewHolder(holder, realPosition(position));
        }
    }
}
