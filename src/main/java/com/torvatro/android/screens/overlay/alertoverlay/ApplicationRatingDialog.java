/*
 * Shows the app rating prompt with three outcomes: rate now, remind me later or never rate. Each
 * outcome is a click listener that reports the choice to RateAppDialogUtility and closes the
 * overlay. Non-phone layouts wire the three listeners straight to three buttons. Phone layouts
 * instead show a radio group and a single OK button, which forwards to the listener matching the
 * checked radio button.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.content.ActivityNotFoundException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.utils.RateAppDialogUtility;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * This class identifies rating dialog as TV/Phone/Tablet UI.
 * 
 */

public class ApplicationRatingDialog extends OverlayDialog {

    /**
     * Takes no arguments; all text comes from resources when setContent runs.
     */
    public static ApplicationRatingDialog getInstance() {

        return new ApplicationRatingDialog();

    }

    @Override
    public void setTitle() {
        mTitleTextView.setText(R.string.APP_RATE);

    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        final View rootView = mInflater.inflate(R.layout.application_rating_dialog, mCustomLayout);

        TivoTextView messageTextView = (TivoTextView) rootView.findViewById(R.id.appRateMessage);
        View.OnClickListener neverRateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateAppDialogUtility.onUserSelectionNeverRate();
                closeOverlay();
            }
        };
        View.OnClickListener remindLaterClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateAppDialogUtility.onUserSelectionRemindLater();
                closeOverlay();
            }
        };

        View.OnClickListener rateNowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store is opened first and the choice is recorded only after that. If no
                // activity can handle the store link, the exception skips the recording and is
                // logged instead. The finally block closes the overlay whether or not the launch
                // succeeded.
                try {
                    AndroidDeviceUtils.startPlayStoreForApp(getActivity(), getActivity().getPackageName());
                    RateAppDialogUtility.onUserSelectionRateNow();
                } catch (ActivityNotFoundException e) {
                    TivoLogger.e("OverlayDialog",
                            "Could not find any application to launch market URL for application. "
                                    + e);
                } finally {
                    closeOverlay();
                }
            }
        };

        // The message is a format string that receives the app name as its single argument.
        messageTextView.setText(getString(R.string.APP_RATE_MSG, getString(R.string.app_name)));

        // Non-phone layouts hold three separate buttons; phone layouts hold a radio group and an
        // OK button instead. Only the ids of the chosen branch are looked up, since the other
        // branch's views are not in that layout.
        if (!AndroidDeviceUtils.isPhoneUi(getActivity())) {
            TivoButton neverButton = (TivoButton) rootView.findViewById(R.id.neverRateButton);
            TivoButton remindMeLaterButton = (TivoButton) rootView.findViewById(R.id.remindMeLaterButton);
            TivoButton rateNowButton = (TivoButton) rootView.findViewById(R.id.rateNowButton);

            neverButton.setOnClickListener(neverRateClickListener);
            remindMeLaterButton.setOnClickListener(remindLaterClickListener);
            rateNowButton.setOnClickListener(rateNowClickListener);
        } else {
            final RadioGroup mButtonGroup;
            mButtonGroup = (RadioGroup) rootView.findViewById(R.id.buttonsGroup);
            TivoButton mOkButton;
            mOkButton = (TivoButton) rootView.findViewById(R.id.okButton);
            mOkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same view is forwarded to the chosen listener. With no radio button
                    // checked, getCheckedRadioButtonId returns -1, no case matches and the overlay
                    // stays open.
                    switch (mButtonGroup.getCheckedRadioButtonId()) {
                        case R.id.rateNowRadioButton:
                            rateNowClickListener.onClick(view);
                            break;
                        case R.id.remindMeLaterRadioButton:
                            remindLaterClickListener.onClick(view);
                            break;
                        case R.id.neverRateRadioButton:
                            neverRateClickListener.onClick(view);
                            break;
                    }
                }
            });
        }
    }
}
