/*
 * Callback through which a guide screen reports a chosen offer together with its row model and the
 * channel's subscription state.
 */
package com.torvatro.android.screens.guide;

import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;

public interface OnOfferSelectedListener {
    void onOfferSelected(MobileGuideOfferListItemModel offer,
                         MobileGuideListItemModel model,
                         boolean channelSubscribed);
}
