/*
 * Holds one row of the video player's channel list: the channel number, the call sign or logo, the
 * current offer's title, subtitle and time range, and status icons. The constructor looks up every
 * child view once. bindModel first calls resetViews, then fills the channel part from the channel
 * model and the offer part from the offer model, each only when present. The adapter decides the
 * row background by calling setItemSelectedBackground or setItemDefaultBackground after binding.
 * moveIcons relocates the shared icon frame next to whichever text line is last visible.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.utils.StringHolderOpaqueData;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

public class VideoPlayerChannelListItemView extends RecyclerViewBaseAdapter.ViewHolder {
    /**
     * Row opacity: full for normal channels, reduced for unsubscribed channels when the runtime
     * flag disabling them is on.
     */
    private static final float ENABLED_ALPHA = 1.0f;
    private static final float DISABLED_ALPHA = 0.8f;
    /***
     * Views
     */
    private LinearLayout mChannelItemLayout;
    private TivoTextView mChannelNoTextView;
    private LinearLayout mChannelFrame;
    private TivoTextView mCallSignTextView;
    private RelativeLayout mChannelIconImageFrame;
    private TivoImageView mChannelIconImageView;
    private ImageView mChannelResolutionTypeIcon;
    private ViewSwitcher mViewSwitcherLogo;
    private RelativeLayout mCurrentProgramFrame;
    private RelativeLayout mOfferTitleFrame;
    private TivoTextView mOfferTitleView;
    private RelativeLayout mOfferSubtitleFrame;
    private TivoTextView mOfferSubtitleView;
    private TivoTextView mOfferTimeScheduleView;
    /**
     * Shown while a row has no offer data; bindModel hides it once an offer model is bound.
     */
    protected ProgressBar mProgress;
    private RelativeLayout mOfferIconsFrame;
    private ImageView mOfferNewIcon;
    private ImageView mOfferPPVIcon;
    private ImageView mCatchUpIcon;

    /**
     * Child views are looked up once here and reused on every bind of this recycled holder. A
     * layout whose view types differ from these casts fails with ClassCastException at
     * construction.
     */
    VideoPlayerChannelListItemView(View view, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener) {
        super(view, itemClickListener);

        mChannelItemLayout = (LinearLayout) view.findViewById(R.id.channel_list_item_layout);
        mChannelNoTextView = (TivoTextView) view.findViewById(R.id.channelNoTextView);
        mChannelFrame = (LinearLayout) view.findViewById(R.id.channel_frame);
        mCallSignTextView = (TivoTextView) view.findViewById(R.id.callSign);
        mChannelIconImageFrame = (RelativeLayout) view.findViewById(R.id.channelIconImageFrame);
        mChannelIconImageView = (TivoImageView) view.findViewById(R.id.channelIconImageView);
        mChannelResolutionTypeIcon = (ImageView) view.findViewById(R.id.channelResolutionTypeIcon);
        mViewSwitcherLogo = (ViewSwitcher) view.findViewById(R.id.viewSwitcherLogo);
        mCurrentProgramFrame = (RelativeLayout) view.findViewById(R.id.current_program_frame);
        mOfferTitleFrame = (RelativeLayout) view.findViewById(R.id.offer_title_frame);
        mOfferTitleView = (TivoTextView) view.findViewById(R.id.offer_title_view);
        mOfferSubtitleFrame = (RelativeLayout) view.findViewById(R.id.offer_subtitle_frame);
        mOfferSubtitleView = (TivoTextView) view.findViewById(R.id.offer_subtitle_view);
        mOfferTimeScheduleView = (TivoTextView) view.findViewById(R.id.offer_time_schedule_view);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mOfferIconsFrame = (RelativeLayout) view.findViewById(R.id.offer_icons_frame);
        mOfferNewIcon = (ImageView) view.findViewById(R.id.offerNewIcon);
        mOfferPPVIcon = (ImageView) view.findViewById(R.id.offerPPVIcon);
        mCatchUpIcon = (ImageView) view.findViewById(R.id.offerCatchUpIcon);
    }

    /**
     * The adapter in this document passes 0 as the placeholder id and logo sizes converted from
     * dimension resources.
     */
    public void bindModel(final MobileGuideListItemModel guideListModel, final Context context,
        int channelLogoPlaceHolderId, int channelLogoWidth, int channelLogoHeight) {
        // A recycled holder still shows the previous row. Resetting first means a null model
        // leaves an empty row with only the progress bar visible.
        resetViews();

        if (null == guideListModel) {
            return;
        }

        final ChannelItemModel channelModel = guideListModel.getChannelItemModel();
        if (channelModel != null) {
            boolean isSubscribed = channelModel.isChannelSubscribed();
            // The flag is read again on every bind, so a changed runtime value takes effect on the
            // next bind.
            boolean disableUnsubscribeChannel = TivoApplication
                .getMobileRuntimeValues()
                .onGetBool(RuntimeValueEnum.DISABLE_UNSUBSCRIBED_CHANNELS, -1, null);
            // Example: an unsubscribed channel with the flag true gets 0.8. A subscribed channel
            // gets 1.0 whatever the flag.
            float listItemAlpha = (!isSubscribed && disableUnsubscribeChannel)
                ? DISABLED_ALPHA
                : ENABLED_ALPHA;

            mChannelFrame.setVisibility(View.VISIBLE);
            mChannelNoTextView.setText(channelModel.getChannelNumberString());
            setChannelResolutionTypeIcon(mChannelResolutionTypeIcon, channelModel);
            mCallSignTextView.setText(channelModel.getChannelCallSign());
            // The call sign is shown until the logo finishes loading. If the load fails or is
            // cancelled, the call sign stays visible.
            mViewSwitcherLogo.setDisplayedChild(mViewSwitcherLogo.indexOfChild(mCallSignTextView));
            TivoImageUtils.loadUrlWithPlaceholderImage(channelModel.getChannelLogoUrl(channelLogoWidth,
                channelLogoHeight), mChannelIconImageView, channelLogoPlaceHolderId, new TivoImageView.LoadingListenerAdapter() {

                @Override
                public void onLoadStarted() {
                }

                @Override
                public void onLoadCancelled() {
                }

                @Override
                public void onLoadFailed() {
                }

                @Override
                public void onLoadFinished(Bitmap bitmap) {
                    // Only a finished load switches the switcher over to the logo frame.
                    mViewSwitcherLogo.setDisplayedChild(mViewSwitcherLogo.indexOfChild(mChannelIconImageFrame));
                }
            });

            mOfferTitleFrame.setAlpha(listItemAlpha);
            mOfferSubtitleFrame.setAlpha(listItemAlpha);
            mChannelItemLayout.setAlpha(listItemAlpha);
            mChannelNoTextView.setAlpha(listItemAlpha);
            mOfferNewIcon.setAlpha(listItemAlpha);
            mOfferPPVIcon.setAlpha(listItemAlpha);
            mCallSignTextView.setAlpha(listItemAlpha);
            mViewSwitcherLogo.setAlpha(listItemAlpha);
            mCatchUpIcon.setAlpha(listItemAlpha);
        }

        final MobileGuideOfferListItemModel offerModel = guideListModel.getOfferModel();
        if (offerModel != null) {
            // Offer data is present, so the loading indicator is no longer needed.
            mProgress.setVisibility(View.GONE);

            if (mOfferTitleView != null) {
                // Title precedence: an obscured title for adult content, then text cached on the
                // model by an earlier measurement, then the TBA label, then the program title.
                if (offerModel.shouldObscureAdultContent()) {
                    mOfferTitleView.setText(R.string.CONTENT_OBSCURED_TITLE);
                } else if (offerModel.getOpaqueData() != null) {
                    // The only opaque data this class stores is a StringHolderOpaqueData set by
                    // the listener below, so the cast matches what it writes.
                    final StringHolderOpaqueData stringHolder = (StringHolderOpaqueData) offerModel.getOpaqueData();
                    // Reuses the cached text without measuring it again. No listener is installed
                    // in this branch, so nothing is cached a second time.
                    mOfferTitleView.setTextNoMeasure(stringHolder.getString());
                } else {

                    if (offerModel.isToBeAnnounced()) {
                        mOfferTitleView.setText(R.string.GUIDE_TBA_TITLE);
                    } else {
                        mOfferTitleView.setText(offerModel.getProgramTitle().getTitle());
                    }

                    mOfferTitleView.setListener(new TivoTextViewListener() {

                        @Override
                        public void onTextMeasured(TivoTextView textView) {
                            // After the view has measured the title, the displayed text is stored
                            // on the model so later binds of the same offer take the cached branch
                            // above.
                            offerModel.setOpaqueData(new StringHolderOpaqueData(mOfferTitleView.getText().toString()));
                        }
                    });
                }
                mOfferTitleFrame.setVisibility(View.VISIBLE);
            }

            if (mOfferSubtitleView != null) {
                if (offerModel.shouldObscureAdultContent()) {
                    // An empty subtitle here makes the layout step below hide the subtitle frame
                    // and keep the icons on the title line.
                    mOfferSubtitleView.setText("");
                } else {
                    if (!offerModel.isToBeAnnounced()) {
                        String yearString = offerModel.getProgramTitle().getMovieYear();
                        if (yearString != null && !yearString.isEmpty()) {
                            // Strips the brackets from the movie year, so "(1999)" is shown as
                            // "1999".
                            String year = yearString.replace("(", "");
                            year = year.replace(")", "");
                            mOfferSubtitleView.setText(year);
                        } else {
                            // if present, add quotes to the episode title. This can be null
                            final int seasonNumber = offerModel.getSeasonInfoOrNull() == null
                                ? 0
                                : offerModel.getSeasonInfoOrNull().getSeasonNumber();
                            // Without season info, both numbers are 0 and the formatting helpers
                            // receive zeros.
                            final int episodeNumber = offerModel.getSeasonInfoOrNull() == null
                                ? 0
                                : offerModel.getSeasonInfoOrNull().getEpisodeNumber();

                            String userFacingSubTitle = TivoTextUtils.addQuotes(offerModel.getSubtitle());
                            TivoFormatUtils.setAbbreviatedSeasonAndEpisodeTitle(context, mOfferSubtitleView,
                                userFacingSubTitle, seasonNumber, episodeNumber);
                            TivoFormatUtils.setSeasonAndEpisodeContentDescription(context, mOfferSubtitleView,
                                userFacingSubTitle, seasonNumber, episodeNumber);
                        }
                    } else {
                        mOfferSubtitleView.setText(R.string.GUIDE_TBA_TITLE);
                    }
                }
            }

            if (mOfferTimeScheduleView != null) {
                // Both times must be positive. Example: start 0 with a valid end hides the
                // schedule line instead of showing a half range.
                if ((offerModel.getDisplayProgramStartTime() > 0) && (offerModel.getDisplayProgramEndTime() > 0)) {
                    String scheduleTimeTxt = TivoDateUtils.getFormattedTime(offerModel.getDisplayProgramStartTime())
                        + " - " + TivoDateUtils.getFormattedTime(offerModel.getDisplayProgramEndTime());

                    mOfferTimeScheduleView.setText(scheduleTimeTxt);
                    mOfferTimeScheduleView.setVisibility(View.VISIBLE);
                } else {
                    mOfferTimeScheduleView.setVisibility(View.GONE);
                }
            }

            // Icon placement depends on the subtitle text set above. Empty text hides the subtitle
            // frame and anchors the icons right of the title. Otherwise the icons go right of the
            // subtitle.
            if (mOfferIconsFrame != null && mOfferTitleFrame != null && mOfferSubtitleView != null) {
                if (mOfferSubtitleView.getText().toString().isEmpty()) {
                    mOfferSubtitleFrame.setVisibility(View.GONE);
                    moveIcons(mOfferSubtitleFrame, mOfferTitleFrame, R.id.offer_title_view);
                } else {
                    mOfferSubtitleFrame.setVisibility(View.VISIBLE);
                    moveIcons(mOfferTitleFrame, mOfferSubtitleFrame, R.id.offer_subtitle_view);
                }
            }
            if (mOfferPPVIcon != null) {
                // The pay-per-view icon requires both a pay-per-view offer and the activated IP
                // pay-per-view feature.
                if (offerModel.isPpv() && FeatureActivationManager.getInstance(context)
                    .isFeatureActivated(FeatureActivationValue.IP_PAY_PER_VIEW)) {
                    mOfferPPVIcon.setVisibility(View.VISIBLE);
                } else {
                    mOfferPPVIcon.setVisibility(View.GONE);
                }
            }
            if (mOfferNewIcon != null) {
                // The New icon is suppressed whenever the pay-per-view icon is shown. A new
                // pay-per-view offer with the feature on shows only the pay-per-view icon, and
                // with the feature off it shows only New.
                if (offerModel.isNew() && (!offerModel.isPpv() || !FeatureActivationManager.getInstance(context)
                    .isFeatureActivated(FeatureActivationValue.IP_PAY_PER_VIEW))) {
                    mOfferNewIcon.setVisibility(View.VISIBLE);
                } else {
                    mOfferNewIcon.setVisibility(View.GONE);
                }
            }

            if (mCatchUpIcon != null) {
                // One icon covers both start-over and catch-up availability.
                if (offerModel.isStartover() || offerModel.isCatchup()) {
                    mCatchUpIcon.setVisibility(View.VISIBLE);
                } else {
                    mCatchUpIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setItemSelectedBackground() {
        if (mChannelItemLayout != null) {
            mChannelItemLayout.setBackgroundResource(R.drawable.video_player_channels_list_item_selected_background);
        }
    }

    public void setItemDefaultBackground() {
        if (mChannelItemLayout != null) {
            mChannelItemLayout.setBackgroundResource(R.drawable.video_player_channels_list_item_background);
        }
    }

    private void setChannelResolutionTypeIcon(final ImageView imageView, final ChannelItemModel channelItemModel) {
        // A drawable id of 0 means the resolution type has no icon, and the icon is hidden.
        Integer drawableId = ImageViewUtils.getDrawableIdForResolutionType(channelItemModel.getResolutionType());
        if (drawableId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(drawableId);
            imageView.setContentDescription(ImageViewUtils.getContentDescriptionForResolutionType(imageView.getContext(), channelItemModel.getResolutionType()));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns every offer field to its empty, hidden state so that bindModel only has to show what
     * the new model provides.
     */
    private void resetViews() {
        mChannelFrame.setVisibility(View.GONE);
        // Detaches the previous row's measurement callback, which captured that row's offer model,
        // before the text is cleared.
        mOfferTitleView.setListener(null);
        mOfferTitleView.setText("");
        mOfferTitleFrame.setVisibility(View.GONE);
        mOfferSubtitleView.setText("");
        mOfferSubtitleFrame.setVisibility(View.GONE);
        mOfferTimeScheduleView.setText("");
        mOfferTimeScheduleView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the adapter hand the logo view to its base class's image recycling.
     */
    protected TivoImageView getChannelIconImageView() {
        return mChannelIconImageView;    
    }

    /**
     * Moves mOfferIconsFrame into newParent and positions it based on the previousId of
     * the view
     * @param oldParent The old parent of mOfferIconsFrame
     * @param newParent The new parent of mOfferIconsFrame
     * @param previousId The id of the view that should precede mOfferIconsFrame
     */
    private void moveIcons(ViewGroup oldParent, ViewGroup newParent, int previousId) {
        // removeView only works on direct children, and adding a view that already has a parent
        // throws IllegalStateException. The frame is therefore detached from whichever parent
        // holds it before being added.
        if (null != oldParent.findViewById(R.id.offer_icons_frame)) {
            oldParent.removeView(mOfferIconsFrame);
        }
        if (null != newParent.findViewById(R.id.offer_icons_frame)) {
            newParent.removeView(mOfferIconsFrame);
        }
        newParent.addView(mOfferIconsFrame);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mOfferIconsFrame.getLayoutParams();
        // The layout params object travels with the frame, and addRule replaces any earlier
        // RIGHT_OF anchor. Moving from the title line to the subtitle line thus re-anchors the
        // frame from offer_title_view to offer_subtitle_view.
        params.addRule(RelativeLayout.RIGHT_OF, previousId);
        mOfferIconsFrame.setLayoutParams(params);
    }
}
