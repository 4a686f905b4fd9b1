// Stand-in for the WheelPicker library's WheelPicker (its R.java stays in src/main/java): a view
// that draws its items as a vertical wheel, scrolls and flings under the finger, settles on the
// item at the middle and reports it as the current item. XML attributes are read through R.
package com.itheima.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelPicker extends View {
    private static final int ALIGN_CENTER = 0, ALIGN_LEFT = 1, ALIGN_RIGHT = 2;

    private List mData = new ArrayList();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Scroller mScroller;
    private VelocityTracker mTracker;
    private final int mTouchSlop, mMinFling, mMaxFling;

    private final int mVisibleItemCount, mItemSpace, mItemTextColor, mSelectedItemTextColor;
    private final int mIndicatorSize, mIndicatorColor, mCurtainColor, mItemAlign;
    private final boolean mCyclic, mHasIndicator, mHasCurtain, mHasAtmospheric;
    private final int mItemHeight;

    /** Scroll position in pixels; the item at the middle is round(mScrollPos / mItemHeight). */
    private int mScrollPos;
    private float mLastY, mDownY;
    private boolean mDragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        int dataId = a.getResourceId(R.styleable.WheelPicker_wheel_data, 0);
        if (dataId != 0) mData = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(dataId)));
        int selected = a.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0);
        int textSize = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_text_size, (int) (18 * density));
        int visible = a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 7);
        mVisibleItemCount = visible % 2 == 0 ? visible + 1 : visible;
        mItemSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space, (int) (12 * density));
        mCyclic = a.getBoolean(R.styleable.WheelPicker_wheel_cyclic, false);
        mHasIndicator = a.getBoolean(R.styleable.WheelPicker_wheel_indicator, false);
        mIndicatorColor = a.getColor(R.styleable.WheelPicker_wheel_indicator_color, 0xFFEE3333);
        mIndicatorSize = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_indicator_size, (int) (2 * density));
        mHasCurtain = a.getBoolean(R.styleable.WheelPicker_wheel_curtain, false);
        mCurtainColor = a.getColor(R.styleable.WheelPicker_wheel_curtain_color, 0x88FFFFFF);
        mHasAtmospheric = a.getBoolean(R.styleable.WheelPicker_wheel_atmospheric, false);
        mItemTextColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, 0xFF888888);
        mSelectedItemTextColor = a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, Color.BLACK);
        mItemAlign = a.getInt(R.styleable.WheelPicker_wheel_item_align, ALIGN_CENTER);
        a.recycle();

        mPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mItemHeight = (int) Math.ceil(fm.descent - fm.ascent) + mItemSpace;
        mScroller = new Scroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mTouchSlop = conf.getScaledTouchSlop();
        mMinFling = conf.getScaledMinimumFlingVelocity();
        mMaxFling = conf.getScaledMaximumFlingVelocity();
        mScrollPos = clampPosition(selected) * mItemHeight;
    }

    public List getData() {
        return mData;
    }

    /** New items; the current position is kept, or moved to the last item if it no longer exists. */
    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        mScroller.forceFinished(true);
        mScrollPos = clampPosition(getCurrentItemPosition()) * mItemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        int n = mData.size();
        if (n == 0) return 0;
        int index = Math.round(mScrollPos / (float) mItemHeight);
        return mCyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(mData.size() - 1, position));
    }

    private int minScroll() {
        return mCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        return mCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, mData.size() - 1) * mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        for (Object o : mData) maxWidth = Math.max(maxWidth, (int) mPaint.measureText(String.valueOf(o)));
        int w = maxWidth + getPaddingLeft() + getPaddingRight();
        int h = mItemHeight * mVisibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mData.size();
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (mHasCurtain) {
            mPaint.setColor(mCurtainColor);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, centerY - mItemHeight / 2f, right, centerY + mItemHeight / 2f, mPaint);
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int center = (int) Math.floor(mScrollPos / (float) mItemHeight);
        int half = mVisibleItemCount / 2 + 1;
        float halfHeight = mItemHeight * (mVisibleItemCount / 2f);
        for (int i = center - half; i <= center + half + 1 && n > 0; i++) {
            if (!mCyclic && (i < 0 || i >= n)) continue;
            float y = centerY + i * mItemHeight - mScrollPos;
            float distance = Math.abs(y - centerY);
            if (distance > halfHeight + mItemHeight) continue;
            String text = String.valueOf(mData.get(((i % n) + n) % n));
            mPaint.setColor(distance < mItemHeight / 2f ? mSelectedItemTextColor : mItemTextColor);
            if (mHasAtmospheric) {
                mPaint.setAlpha(Math.max(0, (int) (255 * (1 - distance / (halfHeight + mItemHeight / 2f)))));
            }
            float textWidth = mPaint.measureText(text);
            float x = mItemAlign == ALIGN_LEFT ? left : mItemAlign == ALIGN_RIGHT ? right - textWidth
                    : (left + right - textWidth) / 2f;
            canvas.drawText(text, x, y + baselineShift, mPaint);
        }
        if (mHasIndicator) {
            mPaint.setColor(mIndicatorColor);
            mPaint.setAlpha(255);
            canvas.drawRect(left, centerY - mItemHeight / 2f - mIndicatorSize / 2f, right, centerY - mItemHeight / 2f + mIndicatorSize / 2f, mPaint);
            canvas.drawRect(left, centerY + mItemHeight / 2f - mIndicatorSize / 2f, right, centerY + mItemHeight / 2f + mIndicatorSize / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        if (mTracker == null) mTracker = VelocityTracker.obtain();
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                mLastY = mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) < mTouchSlop) return true;
                mDragging = true;
                mScrollPos = Math.max(minScroll(), Math.min(maxScroll(), mScrollPos + (int) (mLastY - event.getY())));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                mTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocity = (int) mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                if (!mDragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle moves that item to the middle.
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / mItemHeight);
                    settleTo(mScrollPos + steps * mItemHeight);
                    performClick();
                } else if (Math.abs(velocity) > mMinFling) {
                    mScroller.fling(0, mScrollPos, 0, -velocity, 0, 0, minScroll(), maxScroll());
                    mScroller.setFinalY(Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight);
                    invalidate();
                } else {
                    settleTo(mScrollPos);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settleTo(int pos) {
        int target = Math.round(pos / (float) mItemHeight) * mItemHeight;
        target = Math.max(minScroll(), Math.min(maxScroll(), target));
        mScroller.startScroll(0, mScrollPos, 0, target - mScrollPos, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollPos = mScroller.getCurrY();
            invalidate();
        }
    }
}
