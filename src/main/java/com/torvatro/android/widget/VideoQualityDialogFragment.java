/*
 * Builds a dialog that lets the user pick a streaming video quality from radio-style rows, and
 * reports the pick through a listener when the positive button is pressed. The static factories
 * attach the custom layout and width, then store the listener and the local-mode flag. The flag
 * must be set before setAdditionalParams runs, because that method reads the saved preference and
 * picks the info text by it. setAdditionalParams creates the rows through setupOptions, chooses
 * the info text, wires the button and preselects the row that matches the stored quality.
 * selectOption then tracks the single checked row and the quality that the button will report.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.settings.SettingsActivity;
import com.torvatro.android.screens.videoplayer.VideoPlayerActivity;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.VideoModeEnumUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoQualityDialogFragment extends TivoDialogFragment {
    /**
     * The one row currently shown as checked; selectOption unchecks it before checking another, so
     * at most one row is checked at a time.
     */
    private VideoQualityOption mLastCheckedOption;
    private IStreamingQualityChangeListener mStreamingQualityChangeListener;
    /**
     * True selects the local-mode preference, hides the automatic row and chooses the local-mode
     * settings text.
     */
    private boolean mIsLocalMode;
    private VideoQualityOption mOptionAutomatic, mOptionLow, mOptionMedium, mOptionHigh;
    private ArrayList<VideoQualityOption> mOptions;
    /**
     * Quality that the positive button reports; it starts at DEFAULT, then is overwritten from the
     * saved preference and by each successful selectOption call.
     */
    private VideoModeEnum mCurrentStreamingQuality = VideoModeEnum.DEFAULT;

    /**
     * Use this factory when the dialog must report a choice; without a listener the positive
     * button only dismisses.
     */
    public static VideoQualityDialogFragment newInstance(final Context context, final IStreamingQualityChangeListener listener, final boolean isLocalMode) {
        final VideoQualityDialogFragment dialogFragment = newInstance(context);
        dialogFragment.setStreamingQualityChangeListener(listener);
        dialogFragment.setIsLocalMode(isLocalMode);
        return dialogFragment;
    }

    public static VideoQualityDialogFragment newInstance(final Context context) {
        final VideoQualityDialogFragment dialogFragment = new VideoQualityDialogFragment();
        // The custom message view is the layout in which setupOptions and setupInfoText look up
        // videoQualityOptionLayout and videoQualityInfoText.
        DialogParams dialogParams = new DialogParams(context);
        dialogParams.setCustomMessageView(R.layout.video_quality_dialog_view);
        dialogParams.setCustomWidth(R.dimen.video_quality_dialog_width);
        dialogFragment.setDialogParams(dialogParams);
        return dialogFragment;
    }

    private void setIsLocalMode(final boolean isLocalMode) {
        mIsLocalMode = isLocalMode;
    }

    private void setStreamingQualityChangeListener(final IStreamingQualityChangeListener listener) {
        mStreamingQualityChangeListener = listener;
    }

    @Override
    public void setAdditionalParams(View v) {
        // The rows must exist before the preselection below calls setVisibility and selectOption
        // on them.
        setupOptions(v);
        setupInfoText(v);
        mParam.setTitle(getActivity().getResources().getString(R.string.VIDEO_QUALITY_DIALOG_TITLE));
        mParam.setPositiveButton(getActivity().getResources().getString(R.string.VIDEO_QUALITY_DIALOG_POSITIVE_BUTTON), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    //Save the selected option
                    if (null != mStreamingQualityChangeListener) {
                        // Reports the quality checked at click time together with the mode, so the
                        // listener knows which preference the choice belongs to.
                        mStreamingQualityChangeListener.onStreamingQualityChanged(mCurrentStreamingQuality, mIsLocalMode);
                    }

                    dismiss();
            }
        });

        mCurrentStreamingQuality = VideoModeEnumUtil.readFromSharedPref(mIsLocalMode);
        if (!mIsLocalMode) {
            mOptionAutomatic.setVisibility(View.VISIBLE);
        } else {
            mOptionAutomatic.setVisibility(View.GONE);
        }

        // Example: a stored MEDIUM checks the medium row; any value other than GOOD, MEDIUM or
        // BEST falls to default, which checks high in local mode with automatic hidden, or
        // automatic otherwise.
        switch (mCurrentStreamingQuality) {
            case GOOD:
                selectOption(mOptionLow);
                break;
            case MEDIUM:
                selectOption(mOptionMedium);
                break;
            case BEST:
                selectOption(mOptionHigh);
                break;
            default:
                if (mIsLocalMode) {
                    mOptionAutomatic.setVisibility(View.GONE);
                    selectOption(mOptionHigh);
                } else {
                    mOptionAutomatic.setVisibility(View.VISIBLE);
                    selectOption(mOptionAutomatic);
                }
                break;
        }
    }

    /**
     * Creates four rows, tags each with its quality, gives them shared left-margin layout params
     * and adds them top to bottom as automatic, high, medium, low; each row click goes through
     * selectOption.
     */
    private void setupOptions(View v) {
        mOptionAutomatic = new VideoQualityOption(getContext());
        mOptionLow =  new VideoQualityOption(getContext());
        mOptionMedium =  new VideoQualityOption(getContext());
        mOptionHigh =  new VideoQualityOption(getContext());

        LinearLayout videoQualityLayout = (LinearLayout) v.findViewById(R.id.videoQualityOptionLayout);
        mOptionAutomatic.setQuality(VideoModeEnum.ABR);
        mOptionHigh.setQuality(VideoModeEnum.BEST);
        mOptionMedium.setQuality(VideoModeEnum.MEDIUM);
        mOptionLow.setQuality(VideoModeEnum.GOOD);

        LinearLayout.LayoutParams optionParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float; the cast drops the fraction.
        int offset = (int) getResources().getDimension(R.dimen.align_ten);
        optionParams.setMargins(offset,0,0,0);

        mOptions = new ArrayList<>(Arrays.asList(mOptionAutomatic, mOptionHigh, mOptionMedium, mOptionLow));

        for (VideoQualityOption qualityOption : mOptions) {
            // Final copy so the anonymous listener captures this particular row.
            final VideoQualityOption option = qualityOption;
            qualityOption.setLayoutParams(optionParams);
            qualityOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOption(option);
                }
            });
            videoQualityLayout.addView(qualityOption);
        }
        videoQualityLayout.requestLayout();
        alignOptionWidgets();
    }

    /**
     * Checks the given row and records its quality, unless the row is disabled or already carries
     * the checked quality; in either of those cases nothing changes.
     */
    private void selectOption(VideoQualityOption option) {
        if (!option.isEnabled()) {
            return;
        }

        if (null != mLastCheckedOption) {
            // Comparing qualities rather than rows skips re-checking a row that is already
            // checked.
            if (mLastCheckedOption.getQuality() == option.getQuality()) {
                return;
            }
            mLastCheckedOption.setChecked(false);
        }
        option.setChecked(true);
        mLastCheckedOption = option;
        mCurrentStreamingQuality = option.getQuality();
    }

    /**
     * Gives every radio button the same minimum width, the largest natural width among them, so
     * the quality widgets beside them line up. A measure spec of 0 means UNSPECIFIED with size 0,
     * which asks each button for its natural width before layout.
     */
    private void alignOptionWidgets() {
        // Starting at -1 lets any measured width, including 0, replace it.
        int width = -1;

        for (VideoQualityOption option : mOptions) {
            option.measureRadio(0,0);
            if (option.getRadioMeasuredWidth() > width) {
                width = option.getRadioMeasuredWidth();
            }
        }
        for (VideoQualityOption option : mOptions) {
            option.setRadioMinimumWidth(width);
            option.requestLayout();
        }
    }

    /**
     * Chooses the explanatory text by the hosting activity: the player text, a settings text that
     * depends on local mode, or a general text for any other host.
     */
    private void setupInfoText(View v) {
        TextView textView = (TextView) v.findViewById(R.id.videoQualityInfoText);
        if (getActivity() instanceof VideoPlayerActivity) {
            textView.setText(R.string.VIDEO_QUALITY_DIALOG_TEXT_PLAYER);
        } else if (getActivity() instanceof SettingsActivity) {
            textView.setText(mIsLocalMode ? R.string.VIDEO_QUALITY_DIALOG_TEXT_SETTINGS_IH : R.string.VIDEO_QUALITY_DIALOG_TEXT_SETTINGS_OOH);
        } else {
            textView.setText(R.string.VIDEO_QUALITY_DIALOG_TEXT_GENERAL);
        }
    }
}
