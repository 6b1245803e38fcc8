package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;

/**
 * The pulsing circle behind the voice button: its radius follows the speech level reported while
 * the recognizer listens.
 */
public class VoiceAnimatingView extends View
{
    /** Levels run from 0 (silence) to this value. */
    private static final int MAX_LEVEL = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLevel = 0;

    public VoiceAnimatingView(Context context)
    {
        this(context, null);
    }

    public VoiceAnimatingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.ACCENT));
        mPaint.setAlpha(80);
    }

    /**
     * Levels outside 0..100 are clamped.
     */
    public void setLevel(int level)
    {
        mLevel = Math.max(0, Math.min(MAX_LEVEL, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Half the radius stays at silence, the other half grows with the level.
        float radius = maxRadius * (0.5f + 0.5f * mLevel / MAX_LEVEL);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
