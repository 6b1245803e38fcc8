/*
 * Row for one channel search result. bindModel fills in the channel number, call sign and name,
 * shows or hides a resolution badge, and loads the channel logo. The view fields are not set in
 * this class. ChannelSearchListItemView_ fills them after it inflates its layout, so bindModel
 * needs an instance built through that class.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.channelsearch.ChannelSearchItemModel;
import com.torvatro.util.AndroidDeviceUtils;

public class ChannelSearchListItemView extends RelativeLayout {

    protected TivoTextView mChannelNoTextView;

    protected LinearLayout mChannelFrame;

    protected TivoTextView mCallSignTextView;

    protected TivoTextView mChannelNameTextView;

    protected TivoImageView mChannelIconImageView;

    protected TivoImageView mChannelResolutionType;

    public ChannelSearchListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelSearchListItemView(Context mActivity){
        super(mActivity);
    }

    public void bindModel(ChannelSearchItemModel channelSearchItemModel) {
        // A null model leaves the row exactly as it was, including content from a previous bind
        // when the row is reused.
        if (channelSearchItemModel != null) {
            mChannelNoTextView.setText(channelSearchItemModel.getChannelNumberString());
            mCallSignTextView.setText(channelSearchItemModel.getChannelCallSign());
            mChannelNameTextView.setText(channelSearchItemModel.getChannelName());

            if (channelSearchItemModel.getResolutionType() != null) {
                mChannelResolutionType.setImageDrawable(AndroidDeviceUtils.getDrawable(getContext(), ImageViewUtils.getDrawableIdForResolutionType(channelSearchItemModel.getResolutionType())));
                String accessibleString = ImageViewUtils.getContentDescriptionForResolutionType(getContext(), channelSearchItemModel.getResolutionType());
                if (TivoTextUtils.hasText(accessibleString)) {
                    mChannelResolutionType.setContentDescription(this.getResources().getString(R.string.ACCESSIBILITY_IN_LABEL) + " " + accessibleString);
                } else {
                    // The description is cleared so that a reused row does not keep the text of an
                    // earlier channel.
                    mChannelResolutionType.setContentDescription("");
                }
                mChannelResolutionType.setVisibility(VISIBLE);
            } else {
                // INVISIBLE keeps the badge's space in the layout, so rows with and without a
                // badge lay out the same way.
                mChannelResolutionType.setVisibility(INVISIBLE);
            }

            // getDimension returns a float and the cast truncates it; 40.7 px becomes 40. The
            // model then builds the logo URL from these pixel sizes.
            final int TV_CHANNEL_LOGO_WIDTH = (int) mChannelIconImageView.getContext().getResources().getDimension(R.dimen.raw_channel_logo_width);
            final int TV_CHANNEL_LOGO_HEIGHT = (int) mChannelIconImageView.getContext().getResources().getDimension(R.dimen.raw_channel_logo_height);
            String channelLogoUrl = channelSearchItemModel.getChannelLogoUrl(TV_CHANNEL_LOGO_WIDTH,TV_CHANNEL_LOGO_HEIGHT);
            TivoImageUtils.loadUrlWithPlaceholderImage(channelLogoUrl, mChannelIconImageView, 0, null);
        }
    }

}
