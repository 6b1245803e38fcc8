/*
 * A row that pairs a non-clickable radio button with a quality indicator widget and remembers
 * which video quality it stands for. setQuality sets the label and the indicator level, while the
 * checked and enabled state lives on the radio button, so the owning dialog drives checking
 * through setChecked and row clicks. The measure and minimum-width methods let a parent align the
 * radio buttons of several rows.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.torvatro.android.R;
import com.torvatro.uimodels.stream.VideoModeEnum;

class VideoQualityOption extends LinearLayout {
    private RadioButton mRadioBtn;
    private VideoQualityWidget mQualityWidget;
    private VideoModeEnum mQuality;

    public VideoQualityOption(Context context) {
        super(context);
        init();
    }

    public VideoQualityOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoQualityOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here; the radio button is made non-clickable so taps are left to the
     * row's own click listener and the owner decides what gets checked.
     */
    private void init() {
        ViewGroup.inflate(getContext(), R.layout.video_quality_option, this);
        mRadioBtn = (RadioButton) findViewById(R.id.videoQualityOptionRadio);
        mQualityWidget = (VideoQualityWidget) findViewById(R.id.videoQualityOptionWidget);
        mRadioBtn.setClickable(false);
    }

    public void setQuality(VideoModeEnum quality) {
        mQuality = quality;

        // Maps quality to an indicator level: GOOD 1, MEDIUM 2, BEST 3. ABR hides the indicator
        // with INVISIBLE, which keeps its space so the labels stay aligned; any other value
        // changes only the stored quality.
        switch (quality) {
            case GOOD:
                mQualityWidget.setVisibility(View.VISIBLE);
                mQualityWidget.setQuality(1);
                mRadioBtn.setText(getContext().getResources().getString(R.string.SETTINGS_QUALITY_LOW));
                break;
            case MEDIUM:
                mQualityWidget.setVisibility(View.VISIBLE);
                mQualityWidget.setQuality(2);
                mRadioBtn.setText(getContext().getResources().getString(R.string.SETTINGS_QUALITY_MEDIUM));
                break;
            case BEST:
                mQualityWidget.setVisibility(View.VISIBLE);
                mQualityWidget.setQuality(3);
                mRadioBtn.setText(getContext().getResources().getString(R.string.SETTINGS_QUALITY_HIGH));
                break;
            case ABR:
                mQualityWidget.setVisibility(View.INVISIBLE);
                mRadioBtn.setText(getContext().getResources().getString(R.string.SETTINGS_QUALITY_AUTOMATIC));
        }
    }

    public VideoModeEnum getQuality() {
        return mQuality;
    }

    public void setChecked(boolean isChecked) {
        mRadioBtn.setChecked(isChecked);
    }

    /**
     * The enabled state is kept in the children, so isEnabled below reads the radio button rather
     * than the row; the row's own enabled flag is left unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mRadioBtn.setEnabled(enabled);
        mQualityWidget.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        return mRadioBtn.isEnabled();
    }

    public String getText() {
        return mRadioBtn.getText().toString();
    }

    public void setText(String text) {
        mRadioBtn.setText(text);
    }

    public void measureRadio(int widthMeasureSpec, int heightMeasureSpec) {
        mRadioBtn.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getRadioMeasuredWidth() {
        return mRadioBtn.getMeasuredWidth();
    }

    public void setRadioMinimumWidth(int width) {
        mRadioBtn.setMinimumWidth(width);
    }
}
