package com.torvatro.android.screens.setup;

import com.torvatro.android.R;
import com.torvatro.android.widget.WebViewActivity;

/**
 * The streaming device registration page, whose URL comes in the extra "deviceRegistrationUrl"
 * (from the streaming device registration model).
 */
public class DeviceRegistrationActivity extends WebViewActivity {

    protected String mDeviceRegistrationUrl;

    @Override
    protected void afterViews() {
        super.afterViews();
        setTitle(R.string.STREAMING_DEVICE_REGISTRATION_TITLE);
        if (mDeviceRegistrationUrl != null) {
            mWebView.loadUrl(mDeviceRegistrationUrl);
        }
    }
}
