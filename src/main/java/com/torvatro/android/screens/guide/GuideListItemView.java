/*
 * Renders one channel row of the guide list and routes taps on its channel area back to the
 * hosting GuideActivity. initViews runs once, after the child view fields are assigned, and stores
 * a mutable ClickTag on the channel frame. bindModel is called for each use of a row, including a
 * recycled one, and rewrites that tag so the click and long-click listeners report the model and
 * position now shown. bindModel also fills the channel number, name, resolution badge, logo and
 * nested offer view, and dims parts of the row for unsubscribed channels when the runtime flag
 * asks for it. Last, it builds one accessibility description for the whole row from the
 * descriptions it set on the children.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

/*
 * Channel List Item for the Guide Screen
 */
public class GuideListItemView extends LinearLayout
{
    protected TivoTextView mChannelNoTextView;

    protected LinearLayout mChannelFrame;
    
    protected ImageView mChannelNotRecordableIconImageView;
    
    protected TivoTextView mCallSignTextView;
    
    protected TivoImageView mChannelIconImageView;
    
    /**
     * Shows either the call sign text or the logo image; bindModel starts on the call sign and
     * flips to the logo once the image has loaded.
     */
    protected ViewSwitcher mViewSwitcherLogo;
    
    protected LinearLayout mCurrentProgramFrame;
    
    /**
     * Nested view that draws the current program; it is hidden while the row's offer model has not
     * loaded.
     */
    protected OfferListItemView mOfferItemView;
    
    protected ProgressBar mProgress;
    
    protected ImageView mChannelLiveTvAppIcon;
    
    protected ImageView mChannelResolutionType;
    
    /**
     * Alpha for the channel number, call sign, logo and icons when the channel is unsubscribed and
     * the runtime flag says unsubscribed channels are shown disabled.
     */
    static private final float DISABLED_ALPHA = 0.50f; // 50% opaque
    static private final float ENABLED_ALPHA = 1.0f;   // 100% opaque
    
    public GuideListItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    /**
     * Must run after the view fields are assigned and before the first bindModel, because
     * bindModel casts and writes the tag placed here. One tag object is kept per row view, and the
     * listeners read it at click time, so they get whatever the last bindModel stored.
     */
    protected void initViews()
    {
        // Set the tag so we can retrieve the guideItemModel
        ClickTag clickTag = new ClickTag();
        mChannelFrame.setTag(clickTag);
        mChannelFrame.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v)
            {
                // The cast needs the view to have a GuideActivity as its context; any other
                // context throws ClassCastException on tap.
                GuideActivity guideActivity = (GuideActivity) getContext();
                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_DOWN, guideActivity);
                ClickTag clickTag = (ClickTag)mChannelFrame.getTag();
                guideActivity.onChannelSelected(clickTag.guideItemModel, clickTag.position);
            }
        });
        
        // Set the long click for fast tune
        mChannelFrame.setOnLongClickListener(new OnLongClickListener() 
        {
            @Override
            public boolean onLongClick(View v)
            {
                GuideActivity guideActivity = (GuideActivity) getContext();
                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_DOWN, guideActivity);
                ClickTag clickTag = (ClickTag)mChannelFrame.getTag();
                // A long press asks the activity to fast-tune the row's channel; returning true
                // marks the event consumed, so the plain click listener does not also fire.
                guideActivity.onFastTuneChannel(clickTag.guideItemModel, clickTag.position);
                return true; // We consumed the 'long click'
            }
        });
    }
    
    /**
     * Binds a row, or turns it into a loading placeholder when the model is null. slideInAnimation
     * may be null; channelLogoWidth and channelLogoHeight only go to the model to pick the logo
     * URL. If the model holds no channel, only the click tag is updated and the rest of the row
     * keeps its earlier content.
     */
    public void bindModel(MobileGuideListItemModel guideItemModel, int position, Animation slideInAnimation, int channelLogoWidth, int channelLogoHeight)
    {
        // A null model shows only the spinner and leaves the click tag holding the values of the
        // previous bind.
        if ( null == guideItemModel)
        {
            // This is a 'place holder'
            mChannelFrame.setVisibility(View.GONE);
            mOfferItemView.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
            return;
        }
        
        ChannelItemModel channel = guideItemModel.getChannelItemModel();
        // Refresh the shared tag so taps on a recycled row report this model and position rather
        // than the ones bound before.
        ClickTag  clickTag = (ClickTag)mChannelFrame.getTag();
        clickTag.guideItemModel = guideItemModel;
        clickTag.position = position;
        
        if (channel != null)
        {
            // Collects the whole-row description; the pieces below are joined by " . " separators.
            StringBuilder guideItemContentDescription = new StringBuilder();
            mChannelFrame.setVisibility(View.VISIBLE);
            
            boolean subscribed = channel.isChannelSubscribed();
            boolean watchableOn3rdParty = channel.isWatchableOn3rdPartyApps();
            
            // The live-TV-app icon shows only when the runtime filter flag is on and the channel
            // is watchable in third-party apps. Its visibility is later passed to the offer view,
            // so it must be set before the offer is bound.
            if (TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.LIVE_TV_APP_FILTER_ENABLED, -1, null) &&
                watchableOn3rdParty)
            {
                mChannelLiveTvAppIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                mChannelLiveTvAppIcon.setVisibility(View.GONE);
            }
            
            mChannelNoTextView.setText(channel.getChannelNumberString());
            
            // Spoken channel label: the channel label, a space, the number split up by
            // AccessibilityUtils, then the name when it has text, and for an unsubscribed channel
            // " . " and the unsubscribed label.
            StringBuilder channelNoAndNameString = new StringBuilder();
            
            channelNoAndNameString.append(getResources().getString(R.string.ACCESSIBILITY_CHANNEL_LABEL));
            channelNoAndNameString.append(" ");
            channelNoAndNameString.append(AccessibilityUtils.breakStringIntoCharsForAccessbility(channel.getChannelNumberString()));
            
            if(TivoTextUtils.hasText(channel.getChannelName()))
            {
                channelNoAndNameString.append(" " + channel.getChannelName());
            }
            
            if(!subscribed)
            {
                //Unsubscribed
                channelNoAndNameString.append(" . ");
                
                channelNoAndNameString.append(getResources().getString(R.string.ACCESSIBILITY_UNSUBSCRIBED_LABEL));
            }
            
            mChannelNoTextView.setContentDescription(channelNoAndNameString.toString());
            
            //Set Resolution Icon for HD and UHD
            if(channel.getResolutionType() != null)
            {
                // The drawable and the spoken text both come from the resolution type. The text
                // gets the "in" label in front, or is cleared when ImageViewUtils gives none, so a
                // recycled row drops the description of its earlier channel.
                mChannelResolutionType.setImageDrawable(AndroidDeviceUtils.getDrawable(getContext(), ImageViewUtils.getDrawableIdForResolutionType(channel.getResolutionType())));
                String desc = ImageViewUtils.getContentDescriptionForResolutionType(getContext(), channel.getResolutionType());
                
                if(TivoTextUtils.hasText(desc))
                {
                    mChannelResolutionType.setContentDescription(getResources().getString(R.string.ACCESSIBILITY_IN_LABEL) + " " + desc);
                }
                else
                {
                    mChannelResolutionType.setContentDescription("");
                }
                
                mChannelResolutionType.setVisibility(View.VISIBLE);
            }
            else
            {
                // INVISIBLE keeps the badge's space in the layout, unlike GONE. The cleared
                // description makes the row description below skip the resolution part.
                mChannelResolutionType.setVisibility(View.INVISIBLE);
                mChannelResolutionType.setContentDescription("");
            }
            
            // Get the offer model
            MobileGuideOfferListItemModel offerModel = guideItemModel.getOfferModel();
            if (offerModel == null)
            {
                // It's not in the model yet so wait for it to load
                mOfferItemView.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
            }
            else
            {
                // It's ready to use
                mProgress.setVisibility(View.GONE);
                mOfferItemView.setVisibility(View.VISIBLE);
                // The third argument tells the offer view whether the live-TV-app icon is showing,
                // as decided above.
                mOfferItemView.bindModel(offerModel, subscribed, mChannelLiveTvAppIcon.getVisibility() == View.VISIBLE);
            }
            
            // The not-recordable note is the first piece of the row description, followed by " .
            // ".
            if(channel.hasNotRecordableDecoration())
            {
                mChannelNotRecordableIconImageView.setVisibility(View.VISIBLE);
                guideItemContentDescription.append(getResources().getString(R.string.ACCESSIBILITY_NOT_RECORDABLE_ICON));
                guideItemContentDescription.append(" . ");
            }
            else
            {
                mChannelNotRecordableIconImageView.setVisibility(View.INVISIBLE);
            }

            // Example: an unsubscribed channel with this flag true gets DISABLED_ALPHA (0.5) on
            // the five views below. A subscribed channel, or any channel with the flag false, gets
            // ENABLED_ALPHA (1.0).
            boolean disableUnsubscribedChannels = TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.DISABLE_UNSUBSCRIBED_CHANNELS, -1, null);

            // Make the following grey if unsubscribed
            mChannelNotRecordableIconImageView.setAlpha(subscribed || !disableUnsubscribedChannels ? ENABLED_ALPHA : DISABLED_ALPHA);
            mChannelNoTextView.setAlpha(subscribed || !disableUnsubscribedChannels ? ENABLED_ALPHA : DISABLED_ALPHA);
            mCallSignTextView.setAlpha(subscribed || !disableUnsubscribedChannels ? ENABLED_ALPHA : DISABLED_ALPHA);
            mChannelIconImageView.setAlpha(subscribed || !disableUnsubscribedChannels ? ENABLED_ALPHA : DISABLED_ALPHA);
            mChannelResolutionType.setAlpha(subscribed || !disableUnsubscribedChannels ? ENABLED_ALPHA : DISABLED_ALPHA);
            
            // bind program info
            mCallSignTextView.setText(channel.getChannelCallSign());
            // Reset to the call sign on every bind, so a recycled row does not keep the previous
            // channel's logo; it switches to the logo only when the load below finishes.
            mViewSwitcherLogo.setDisplayedChild(mViewSwitcherLogo.indexOfChild(mCallSignTextView));
            String imageUrl = channel.getChannelLogoUrl(channelLogoWidth, channelLogoHeight);
            
            // With no logo URL the call sign stays displayed.
            if(imageUrl != null)
            {
                // Callback to flip the call sign to the actual image.
                TivoImageView.LoadingListenerAdapter listener = new TivoImageView.LoadingListenerAdapter() 
                {
                    @Override
                    public void onLoadFinished(Bitmap loadedImage) 
                    {
                        mViewSwitcherLogo.setDisplayedChild(mViewSwitcherLogo.indexOfChild(mChannelIconImageView));
                    }
                };
                TivoImageUtils.loadUrlWithPlaceholderImage(imageUrl, mChannelIconImageView, 0, listener);
            }
            
            // The program frame only gets a slide-in when the caller passes an animation.
            if (slideInAnimation != null)
            {
                mCurrentProgramFrame.setAnimation(slideInAnimation);
                mCurrentProgramFrame.animate();
            }
            
            //start concatinating the content descriptions
            guideItemContentDescription.append(mChannelNoTextView.getContentDescription());
            
            guideItemContentDescription.append(" . ");
            
            if(TivoTextUtils.hasText(mChannelResolutionType.getContentDescription())) //If cd is set, set up the next string
            {
                //Append resolution
                guideItemContentDescription.append(mChannelResolutionType.getContentDescription());
                
                guideItemContentDescription.append(" . ");
            }
            
            // The offer view's current description ends the row text, with no trailing separator.
            guideItemContentDescription.append(mOfferItemView.getContentDescription());
            
            // Example result: not-recordable label . channel label, number and name . "in" and
            // resolution . offer description.
            setContentDescription(guideItemContentDescription.toString());
            
        }
    }
    
    /*
     * Holds the model and position of the row for the channel frame click handlers.
     */
    class ClickTag
    {
        /**
         * Written by each bindModel with a non-null model and read by the click listeners; it
         * stays null until the first such bind.
         */
        MobileGuideListItemModel guideItemModel;
        public int position;
    }
}
