package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.RecordingStatusModel;

/**
 * Thin bar under the poster that marks which part of the show is recorded: the recorded span
 * (start to end position, as fractions of the show) in the accent colour, the rest in the track
 * colour.
 */
public class RecordingStatusProgressWidget extends LinearLayout
{
    public RecordingStatusProgressWidget(Context context)
    {
        this(context, null);
    }

    public RecordingStatusProgressWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the recorded span of the content; hides the bar when the content is no recording.
     */
    public void setRecordingStatusProgress(ContentViewModel contentViewModel)
    {
        removeAllViews();
        RecordingStatusModel recordingStatusModel = contentViewModel.getRecordingStatusModel();
        if (recordingStatusModel == null)
        {
            setVisibility(View.GONE);
            return;
        }
        float start = (float) Math.max(0.0, Math.min(1.0, recordingStatusModel.getRecordingStartPosition()));
        float end = (float) Math.max(start, Math.min(1.0, recordingStatusModel.getRecordingEndPosition()));
        int trackColor = ContextCompat.getColor(getContext(), R.color.TEXT_GREY);
        addSegment(start, trackColor);
        addSegment(end - start, ContextCompat.getColor(getContext(), R.color.ACCENT));
        addSegment(1.0f - end, trackColor);
        setVisibility(View.VISIBLE);
    }

    private void addSegment(float weight, int color)
    {
        if (weight <= 0.0f)
        {
            return;
        }
        View segment = new View(getContext());
        segment.setBackgroundColor(color);
        addView(segment, new LinearLayout.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.recording_status_progress_height), weight));
    }
}
