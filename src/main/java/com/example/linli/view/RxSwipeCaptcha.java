/*
 * Draws a slider puzzle over the image. createCaptcha picks a random square gap and copies that
 * part of the picture into pieceBitmap; onDraw darkens the gap and draws the piece at the current
 * swipe position; matchCaptcha compares the two. The host feeds positions through
 * setCurrentSwipeValue and calls matchCaptcha when the user lets go, and resetCaptcha moves the
 * piece back to 0 without moving the gap. Until createCaptcha has run with a real size,
 * captchaSize is 0, so nothing extra is drawn and any match reports failure.
 */
package com.example.linli.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * 滑动拼图验证：图片上随机挖一块缺口，滑块随拖动值水平移动，松手时滑块与缺口相差不超过容差即验证通过。
 * 拖动值由外部（SeekBar）经 setCurrentSwipeValue 传入，范围 0..getMaxSwipeValue()。
 */
public class RxSwipeCaptcha extends AppCompatImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha);

        void matchFailed(RxSwipeCaptcha rxSwipeCaptcha);
    }

    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    private int captchaSize;        //拼图边长
    private int captchaX, captchaY; //缺口位置
    private int swipeValue;         //当前滑块左边的位置
    private int matchDeviation;     //允许的误差
    private Bitmap pieceBitmap;     //缺口处的图块
    /**
     * Set when createCaptcha is called before the view has a size, and used on the next
     * onSizeChanged.
     */
    private boolean pendingCreate;

    public RxSwipeCaptcha(Context context) {
        this(context, null);
    }

    public RxSwipeCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        gapPaint.setColor(0x99000000);
        piecePaint.setColor(0xFFEEEEEE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        // The tolerance is 3 dp converted to pixels, for example 6 px at density 2.0; the cast
        // drops any fraction.
        matchDeviation = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public RxSwipeCaptcha setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a deferred request makes a new gap here. Size changes after that keep the old gap
        // coordinates.
        if (pendingCreate) createCaptcha();
    }

    /**
     * 生成新的缺口位置；控件还没有尺寸时等到 onSizeChanged 再生成
     */
    public void createCaptcha() {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) {
            pendingCreate = true;
            return;
        }
        pendingCreate = false;
        // The piece's side is a third of the view's shorter side, at least 1 px; for example, a
        // 900×300 view gives 100.
        captchaSize = Math.max(1, Math.min(w, h) / 3);
        // 缺口在右侧区域，距左边至少一个拼图边长，保证需要拖动
        int range = Math.max(1, w - 2 * captchaSize);
        // captchaX falls in [size, w − size), so the gap never starts at the piece's rest position
        // and stays inside the width; for the 900×300 example that is 100..799.
        captchaX = captchaSize + random.nextInt(range);
        // captchaY falls in [0, h − size), for example 0..199 for a height of 300, so the gap fits
        // vertically.
        captchaY = random.nextInt(Math.max(1, h - captchaSize));
        pieceBitmap = cutPiece(w, h);
        resetCaptcha();
    }

    private Bitmap cutPiece(int w, int h) {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(full);
        // Draws the picture stretched over the whole view, matching the FIT_XY scale type set in
        // the constructor, so the cut piece shows exactly the pixels under the gap.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        // Keeps the crop inside the bitmap when the gap reaches an edge; the piece is then smaller
        // than the gap.
        int size = Math.min(captchaSize, Math.min(w - captchaX, h - captchaY));
        return Bitmap.createBitmap(full, captchaX, captchaY, size, size);
    }

    /**
     * 滑块回到起点
     */
    public void resetCaptcha() {
        swipeValue = 0;
        invalidate();
    }

    public void setCurrentSwipeValue(int value) {
        // Clamps to 0..getMaxSwipeValue() so the piece never leaves the view.
        swipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    public int getMaxSwipeValue() {
        // The piece's left edge can go no further than the width minus its size, which is 800 in
        // the 900 px example.
        return Math.max(0, getWidth() - captchaSize);
    }

    /**
     * 校验滑块与缺口是否对齐，并回调结果
     */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null) return;
        // Passes when the piece's left edge is within matchDeviation of the gap's left edge; with
        // a 6 px tolerance and the gap at 400, values 394..406 succeed.
        if (captchaSize > 0 && Math.abs(swipeValue - captchaX) <= matchDeviation) {
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before a gap exists, only the image is drawn.
        if (captchaSize <= 0) return;
        canvas.drawRect(captchaX, captchaY, captchaX + captchaSize, captchaY + captchaSize, gapPaint);
        if (pieceBitmap != null) {
            // The piece is drawn at the gap's height, so dragging changes only its horizontal
            // position. The border is drawn last so that it frames whichever piece was drawn.
            canvas.drawBitmap(pieceBitmap, swipeValue, captchaY, null);
        } else {
            canvas.drawRect(swipeValue, captchaY, swipeValue + captchaSize, captchaY + captchaSize, piecePaint);
        }
        canvas.drawRect(swipeValue, captchaY, swipeValue + captchaSize, captchaY + captchaSize, borderPaint);
    }
}
