package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Disk usage meter of the My Shows list: a text and a progress bar, which TivoDiskMeterView_
 * inflates from R.layout.tivo_diskmeter and binds.
 */
public class TivoDiskMeterView extends LinearLayout {

    protected TextView mDvrDiskUsageTextView;
    protected ProgressBar mDvrDiskUsageProgressBar;

    public TivoDiskMeterView(Context context) {
        super(context);
    }

    public TivoDiskMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoDiskMeterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
