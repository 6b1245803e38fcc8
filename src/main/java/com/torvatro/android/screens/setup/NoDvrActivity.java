package com.torvatro.android.screens.setup;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.uimodels.common.CommonUrlsUtil;

/**
 * Shown when the signed-in account has no DVR that the app can use: links to the compatible DVRs,
 * the shop, the account and app assistance, and signing out.
 */
public class NoDvrActivity extends AbstractSetupActivity {

    void onListOfCompatibleDvrsClicked() {
        Dispatcher.dispatchUrl(this, getString(R.string.COMPATIBLE_DVRS_URL));
    }

    void onShopNowClicked() {
        Dispatcher.dispatchUrl(this, getString(R.string.SHOP_NOW_URL));
    }

    void onMyAccountClicked() {
        Dispatcher.dispatchUrl(this, CommonUrlsUtil.getMMAAccountUrl());
    }

    void onAppAssistanceClicked() {
        Dispatcher.dispatchUrl(this, PartnerResProviderWrapper.getTechSupportUrl(this));
    }

    void onSignOutButtonClicked() {
        Dispatcher.signOut(this);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "NoDvr";
    }
}
