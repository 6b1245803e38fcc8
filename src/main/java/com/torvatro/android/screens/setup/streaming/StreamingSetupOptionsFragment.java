package com.torvatro.android.screens.setup.streaming;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.TivoClickSpan;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.stream.setup.SetupParameters;
import com.torvatro.util.TivoFormatUtils;

/**
 * This fragment is displayed when setting up out of home streaming. It prompts the user about streaming options and
 * the terms of use agreement when setting up out of home streaming.
 */
public class StreamingSetupOptionsFragment extends Fragment {
    public static final String STREAMING_SETUP_OPTIONS_TERMS_OF_USE_POPUP_TAG = "termsOfUseDialog";

    protected CheckBox mRemoteStreaming;

    protected LinearLayout mRemoteStreamingLayout;

    protected LinearLayout mInHomeStreamingLayout;

    protected TivoTextView mTermsOfUseTextView;

    protected CheckBox mUserAgreementCheckBox;

    private OnStreamingSetupChangeListener mStreamingSetupChangeListener;
    private SetupParameters mSetupParameters;

    /**
     * setPreSelectedParameters must have been called before this runs. The listener is the hosting
     * activity, set in afterViews.
     */
    protected void onStartSetupBtnClicked() {
        if (!mUserAgreementCheckBox.isChecked()) {
            // Show an alert to force user to check for terms of use.
            showUserAgreementAlert();
        } else {
            // The checkbox is always checked on this branch, so true is stored.
            mSetupParameters.setLegalTermsAccepted(mUserAgreementCheckBox.isChecked());
            mSetupParameters.setOutOfHomeRequested(mRemoteStreaming.isChecked());
            mStreamingSetupChangeListener.onUpdateSetupParams(mSetupParameters);
        }
    }

    protected void onNotNowBtnClicked() {
        mStreamingSetupChangeListener.onStreamingSetupCancelled();
    }

    protected void afterViews() {

        try {
            // The hosting activity must implement OnStreamingSetupChangeListener; otherwise the
            // exception names the activity.
            mStreamingSetupChangeListener = (OnStreamingSetupChangeListener) getActivity();
        } catch (ClassCastException ce) {
            throw new ClassCastException(getActivity().toString() + " must implement OnStreamingSetupChangeListener");
        }

        TivoClickSpan.OnClickListener clickListener = new TivoClickSpan.OnClickListener() {
            @Override
            public void onClick() {
                // Trigger webView to display TOU.
                mStreamingSetupChangeListener.onStartWebView(getString(R.string.TERMS_OF_USE_URL), getResources().getString(R.string.LOGIN_TERMS_OF_USE), false);
                // Redraws the text so the clicked span's appearance is refreshed.
                mTermsOfUseTextView.invalidate();
            }
        };

        TivoClickSpan tivoClickSpan = new TivoClickSpan(clickListener, false);
        // Only the agree-to phrase inside the terms text is clickable, drawn in the F4 text color.
        tivoClickSpan.clickOnText(mTermsOfUseTextView, getString(R.string.LOGIN_CLICKABLE_AGREE_TO), getResources().getColor(R.color.F4_TEXT_COLOR));
        // Parameters set before the views were bound were skipped by the null check, so they are
        // applied again here.
        updateStreamingOptions();
        // Place focus on the first checkbox by default.
        if (mRemoteStreamingLayout.getVisibility() == View.VISIBLE) {
            // If first checkbox is visible, set focus on it.
            mRemoteStreamingLayout.requestFocus();
        } else {
            // If first checkbox is hidden, set focus on second checkbox.
            mUserAgreementCheckBox.requestFocus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Only left and right padding are set; top and bottom stay zero.
        if (TivoFormatUtils.shouldApplyPaddingToScreen(getActivity())) {
            int lrPadding = (int) getResources().getDimension(R.dimen.align_three_hundred);
            view.setPadding(lrPadding, 0, lrPadding, 0);
        }
    }

    /**
     * Show alert dialog to force user to check terms of use.
     */
    private void showUserAgreementAlert() {

        OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
        param.setTitle(getResources().getString(R.string.LOGIN_TERMS_OF_USE));
        param.setMessage(getActivity().getString(R.string.LOGIN_TERMS_OF_USE_MSG, getString(R.string.app_name)));
        param.setPositiveButton(getResources().getString(R.string.STREAMING_SETUP_SEE_TERMS),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trigger webView to display TOU.
                        mStreamingSetupChangeListener.onStartWebView(getString(R.string.TERMS_OF_USE_URL), getResources().getString(R.string.LOGIN_TERMS_OF_USE), false);
                    }
                });

        OverlayDialog moveAlert = OverlayDialog.getInstance(param);
        // The tag identifies this dialog in the fragment manager.
        moveAlert.show(getActivity(), getFragmentManager(), STREAMING_SETUP_OPTIONS_TERMS_OF_USE_POPUP_TAG);
    }

    /**
     * Update streaming options based on the setup parameters.
     */
    private void updateStreamingOptions() {
        // Called both from setPreSelectedParameters and after view binding. Whichever comes second
        // applies the options. Layouts are only ever hidden here, never shown again.
        if (mSetupParameters != null && mRemoteStreamingLayout != null && mInHomeStreamingLayout != null) {
            if (!mSetupParameters.isOutOfHomeStreamingShown()) {
                mRemoteStreamingLayout.setVisibility(View.GONE);
            } else {
                // The checkbox is synced only when the out-of-home option is shown.
                mRemoteStreaming.setChecked(mSetupParameters.isOutOfHomeRequested());
            }

            if (!mSetupParameters.isInHomeStreamingOptionShown()) {
                mInHomeStreamingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the local setup options parameters with the given parameters.
     *
     * @param parameters The parameters settings that are to be used as initial settings
     *                   for this screen.
     */
    public void setPreSelectedParameters(SetupParameters parameters) {
        mSetupParameters = parameters;
        updateStreamingOptions();
    }
}
