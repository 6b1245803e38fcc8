/*
 * Shows one date header row in the recording history list, bound from a date header model.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryDateHeaderModel;
import com.torvatro.util.TivoDateUtils;

/**
 * The recording history date header view.
 *
 */
public class RecordingHistoryHeaderView extends LinearLayout {

    /**
     * Not set by this class; the subclass assigns it after inflating the layout, so bindModel
     * works only on built instances.
     */
    protected TivoTextView dateHeader;

    public RecordingHistoryHeaderView(Context context) {
        super(context);
    }

    public RecordingHistoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindModel(RecordingHistoryDateHeaderModel model) {
        // A null model leaves the previous text in place.
        if (model == null) {
            return;
        }

        // The visible text uses the short weekday-month-day format, while the content description
        // uses the longer spelled-out form for screen readers.
        dateHeader.setText(TivoDateUtils.getFriendlyDateOrDefault(TivoDateUtils.DateTimeFormat.EEE_M_D, model.getDate()));
        dateHeader.setContentDescription(TivoDateUtils.getFriendlyDateOrDefault(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD, model.getDate()));
    }
}
