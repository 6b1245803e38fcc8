/*
 * Maps a GuideChannelFilterType to a title string resource and an icon drawable resource, chosen
 * once at construction. Identity rests on the filter type alone, so two items of the same type are
 * equal and hash alike.
 */
package com.torvatro.android.screens.guide;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

public class GuideChannelFilterItem {

    private int mItemTitleResource;
    private int mItemImageResource;
    private GuideChannelFilterType mGuideChannelFilterType;

    public GuideChannelFilterItem(GuideChannelFilterType guideChannelFilterType) {
        initializeGuideChannelFilterItem(guideChannelFilterType);
    }

    /**
     * Intialize the filter item based on GuideChannelFilterType
     */
    private void initializeGuideChannelFilterItem(GuideChannelFilterType guideChannelFilterType) {
        mGuideChannelFilterType = guideChannelFilterType;
        // A null type throws here, since switching on a null enum fails. Any constant not listed
        // leaves both resources at 0, which the adapter treats as no icon.
        switch (guideChannelFilterType) {
            case ALL_CHANNELS:
                mItemTitleResource = R.string.GUIDE_ALL_CHANNELS_FILTER;
                mItemImageResource = R.drawable.ic_filter_all_channels;
                break;
            case RECEIVED_CHANNELS:
                mItemTitleResource = R.string.GUIDE_MY_CHANNELS_FILTER;
                mItemImageResource = R.drawable.ic_filter_my_channels;
                break;
            case FAVORITE_CHANNELS:
                mItemTitleResource = R.string.GUIDE_FAVORITE_CHANNELS_FILTER;
                mItemImageResource = R.drawable.ic_filter_favorite_channels;
                break;
            case STREAMABLE_CHANNELS:
                mItemTitleResource = R.string.GUIDE_STREAMABLE_CHANNELS_FILTER;
                mItemImageResource = R.drawable.ic_filter_streaming_channels;
                break;
            case LIVE_TV_APP_CHANNELS:
                mItemTitleResource = R.string.GUIDE_LIVE_TV_APPS_FILTER;
                // No icon for this filter; the adapter hides the icon view and shows only the
                // title where titles are shown.
                mItemImageResource = 0;
                break;
        }
    }

    public int getItemTitleResource() {
        return mItemTitleResource;
    }

    public int getItemImageResource() {
        return mItemImageResource;
    }

    public GuideChannelFilterType getGuideChannelFilterType() {
        return mGuideChannelFilterType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GuideChannelFilterItem that = (GuideChannelFilterItem) o;
        // Enum constants are singletons, so reference comparison is enough and the resources take
        // no part in equality.
        return mGuideChannelFilterType == that.mGuideChannelFilterType;

    }

    @Override
    public int hashCode() {
        // The type is never null here, because the constructor's switch already rejects null.
        return mGuideChannelFilterType.hashCode();
    }
}
