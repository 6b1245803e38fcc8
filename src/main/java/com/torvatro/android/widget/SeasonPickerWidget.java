package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Season picker row. The generated SeasonPickerWidget_ inflates season_picker into it and binds
 * the season list and its caption.
 */
public class SeasonPickerWidget extends LinearLayout {

    protected TivoHorizontalListView mListView;
    protected TivoTextView mListTypeTextView;

    public SeasonPickerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
