package com.torvatro.android.screens.setup;

import com.torvatro.android.R;
import com.torvatro.android.widget.WebViewActivity;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;

/**
 * The account's device management page (the URL the service's authentication configuration gave),
 * where the user removes devices to make room for this one.
 */
public class DeviceManagementActivity extends WebViewActivity {

    @Override
    protected void afterViews() {
        super.afterViews();
        setTitle(R.string.SIGN_IN_GO_TO_DEVICE_MANAGEMENT_DIALOG_LINK);
        final DeviceManagementModel deviceManagementModel = ModelFactory.getGlobalSettingsModel().getDeviceManagementModel();
        if (deviceManagementModel != null && deviceManagementModel.getDeviceManagementURL() != null) {
            mWebView.loadUrl(deviceManagementModel.getDeviceManagementURL());
        }
    }
}
