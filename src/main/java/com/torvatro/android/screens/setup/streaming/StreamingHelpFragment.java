/*
 * Help screen for streaming setup. afterViews fills a tip with the current device's TSN, or hides
 * the tip when none is found. Three click handlers each open WebViewActivity_ on a URL read from
 * string resources, always under the STREAMING title.
 */
package com.torvatro.android.screens.setup.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.util.TivoFormatUtils;

/**
 * @file StreamingHelpFragment.java
 *
 * Show streaming help info screens.
 *
 **/
public class StreamingHelpFragment extends Fragment
{
    protected TivoTextView mStreamingHelpTip;
    protected TivoButton   mStepByStepInstructions;
    
    public static final String TAG = "StreamingHelpFragment";
    
    protected void afterViews()
    {
        // Set streaming tip text with Tsn.
        String tsn = DeviceTypeUtils.getTsnFromBodyId(ModelFactory.getCore()
                .getDeviceManager()
                .getCurrentDeviceBodyId());
        
        // When hasText reports no TSN, the tip is hidden rather than shown without its value.
        if (TivoTextUtils.hasText(tsn)) {
            mStreamingHelpTip.setText(getString(R.string.STREAMING_SETUP_HELP_TIP, tsn));
        } else {
            mStreamingHelpTip.setVisibility(View.GONE);
        }
        // Initial focus goes to the step-by-step button, whichever way the tip went.
        mStepByStepInstructions.requestFocus();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        // Apply horizontal margins instead of stretching everything within the view.
        if (TivoFormatUtils.shouldApplyPaddingToScreen(getActivity())) {
            int margin = (int) getResources().getDimension(R.dimen.align_three_hundred);
            view.setPadding(margin, 0, margin, 0);
        }
    }
    
    
    /**
     * The three handlers differ only in the URL string resource they pass on.
     */
    protected void helpStepInstructionClick()
    {
        startWebView(getString(R.string.STREAMING_HELP_STEP_INSTRUCTIONS_URL));
    }
    
    protected void helpTroubleshootingClick()
    {
        startWebView(getString(R.string.STREAMING_HELP_TROUBLESHOOTING_URL));
    }
    
    protected void steamingTutorialVideoClick()
    {
        startWebView(getString(R.string.STREAMING_HELP_TUTORIAL_URL));
    }
    
    /**
     * Title and URL travel as the extras webViewTitle and webViewUrl, so the web view screen must
     * read those same keys.
     */
    private void startWebView(String url)
    {
        Intent webview = new Intent(getActivity(), WebViewActivity_.class);
        webview.putExtra("webViewTitle", getString(R.string.STREAMING));
        
        webview.putExtra("webViewUrl", url);
        startActivity(webview);
    }
}
