/*
 * Draws a quality meter of three bars whose heights rise in thirds of the content height.
 * setQuality clamps the level and, like setEnabled, triggers a redraw. onDraw fills the first
 * mQuality bars, draws the rest at a third of that alpha, and uses a lower base alpha when the
 * widget is disabled. onMeasure asks for three 6 dp slots across and 14 dp of height, plus
 * padding.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a video quality level (0 to 3) as three bars of rising height; the first `quality` bars
 * are filled. A disabled widget is drawn faded.
 */
public class VideoQualityWidget extends View {

    private static final int LEVEL_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mQuality;

    public VideoQualityWidget(Context context) {
        super(context);
    }

    public VideoQualityWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoQualityWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setQuality(int quality) {
        // For example, 5 becomes 3 and -1 becomes 0, so mQuality always stays within 0..3.
        mQuality = Math.max(0, Math.min(LEVEL_COUNT, quality));
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int minWidth = (int) (LEVEL_COUNT * 6 * density) + getPaddingLeft() + getPaddingRight();
        int minHeight = (int) (14 * density) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the minimum unless the parent's spec is exact or caps it at a smaller
        // size.
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        // Nothing is drawn when the padding leaves no room.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Each slot is a bar plus a gap of a third of the bar's width.
        float slot = width / (float) LEVEL_COUNT;
        // For example, a content width of 60 gives slots of 20, bars of 15 and gaps of 5.
        float barWidth = slot * 3f / 4f;
        // Filled bars use this alpha and empty ones a third of it by integer division: 255 gives
        // 85, and 97 gives 32.
        int alpha = isEnabled() ? 255 : 97;
        for (int i = 0; i < LEVEL_COUNT; i++) {
            boolean filled = i < mQuality;
            // The color is set for every bar because setColor also resets the alpha to the color's
            // own, so setAlpha must follow it.
            mPaint.setColor(Color.WHITE);
            mPaint.setAlpha(filled ? alpha : alpha / 3);
            // For example, a content height of 30 gives bars of 10, 20 and 30, all bottom-aligned
            // at top + height.
            float barHeight = height * (i + 1) / (float) LEVEL_COUNT;
            float barLeft = left + i * slot;
            canvas.drawRect(barLeft, top + height - barHeight, barLeft + barWidth, top + height, mPaint);
        }
    }
}
