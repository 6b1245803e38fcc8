package com.torvatro.android.screens.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;

/**
 * One offer in a guide row or a schedule row: status icon, title (with movie year and the new,
 * PPV and catch-up icons) and subtitle. OfferListItemView_ inflates offer_list_item, binds the
 * views below and calls initView().
 */
public class OfferListItemView extends LinearLayout
{
    static private final float DISABLED_ALPHA = 0.50f;
    static private final float ENABLED_ALPHA = 1.0f;

    protected ImageView mStatusIcon;
    protected TivoTextView mMainTitle;
    protected TivoTextView mMovieYear;
    protected ImageView mTitleNewIcon;
    protected ImageView mTitlePPVIcon;
    protected ImageView mCatchUpIcon;
    protected LinearLayout mSubtitleFrame;
    protected TivoTextView mSubTitle;
    protected TivoTextView mSubTitleEndQuote;
    protected ImageView mSubtitleNewIcon;

    public OfferListItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected void initView()
    {
        // Offers are shown, not tapped: the row that holds this view handles the clicks.
        setClickable(false);
    }

    /**
     * Rows are reused, so every view's visibility is set on each bind. Unsubscribed channels are
     * dimmed; liveTvAppIcon is true when the row already shows the live TV app icon, in which case
     * the catch-up icon is left out.
     */
    public void bindModel(MobileGuideOfferListItemModel offerModel, boolean channelSubscribed, boolean liveTvAppIcon)
    {
        StringBuilder contentDescription = new StringBuilder();

        String title = null;
        TivoTitleModel titleModel = offerModel.getProgramTitle();
        if (offerModel.isToBeAnnounced())
        {
            title = getResources().getString(R.string.GUIDE_TBA_TITLE);
        }
        else if (titleModel != null)
        {
            title = titleModel.getTitle();
        }
        mMainTitle.setText(title);
        if (TivoTextUtils.hasText(title))
        {
            contentDescription.append(title);
        }

        String movieYear = (titleModel != null) ? titleModel.getMovieYear() : null;
        if (TivoTextUtils.hasText(movieYear))
        {
            mMovieYear.setText(movieYear);
            mMovieYear.setVisibility(View.VISIBLE);
            contentDescription.append(" ").append(movieYear);
        }
        else
        {
            mMovieYear.setVisibility(View.GONE);
        }

        boolean hasSubtitle = offerModel.hasSubtitle() && TivoTextUtils.hasText(offerModel.getSubtitle());
        if (hasSubtitle)
        {
            mSubtitleFrame.setVisibility(View.VISIBLE);
            mSubTitle.setText(offerModel.getSubtitle());
            mSubTitleEndQuote.setVisibility(View.VISIBLE);
            contentDescription.append(" . ").append(offerModel.getSubtitle());
        }
        else
        {
            mSubtitleFrame.setVisibility(View.GONE);
        }

        // The new icon goes after the subtitle when there is one, else after the title.
        boolean isNew = offerModel.isNew();
        mTitleNewIcon.setVisibility(isNew && !hasSubtitle ? View.VISIBLE : View.GONE);
        mSubtitleNewIcon.setVisibility(isNew && hasSubtitle ? View.VISIBLE : View.GONE);
        if (isNew)
        {
            contentDescription.append(" . ").append(getResources().getString(R.string.ACCESSIBILITY_NEW_ICON));
        }

        mTitlePPVIcon.setVisibility(offerModel.isPpv() ? View.VISIBLE : View.GONE);
        mCatchUpIcon.setVisibility(!liveTvAppIcon && (offerModel.isCatchup() || offerModel.isStartover()) ? View.VISIBLE : View.GONE);

        int statusIcon = getStatusIconResource(offerModel.getScheduleStatus());
        if (statusIcon != 0)
        {
            mStatusIcon.setImageResource(statusIcon);
            mStatusIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            mStatusIcon.setVisibility(View.GONE);
        }

        float alpha = channelSubscribed ? ENABLED_ALPHA : DISABLED_ALPHA;
        mMainTitle.setAlpha(alpha);
        mMovieYear.setAlpha(alpha);
        mSubtitleFrame.setAlpha(alpha);

        setContentDescription(contentDescription.toString());
    }

    /**
     * The icon for a scheduling state; 0 for a state that shows no icon.
     */
    static int getStatusIconResource(ScheduleStatusIndicator status)
    {
        if (status == null)
        {
            return 0;
        }
        switch (status)
        {
            case IN_PROGRESS_RECORDING:
                return R.drawable.ic_status_recording_now;
            case IN_PROGRESS_DOWNLOADING:
                return R.drawable.ic_status_downloading_now;
            case SCHEDULED_SINGLE_EXPLICIT_RECORD:
            case SCHEDULED_SINGLE_EXPLICIT_RECORD_REMIND:
                return R.drawable.ic_status_single_explicit_record;
            case SCHEDULED_SINGLE_EXPLICIT_DOWNLOAD:
            case SCHEDULED_SEASON_PASS_DOWNLOAD:
                return R.drawable.ic_download;
            case SCHEDULED_SEASON_PASS_RECORD:
            case SCHEDULED_SEASON_PASS_WISHLIST:
                return R.drawable.ic_status_seasonpass;
            default:
                return 0;
        }
    }
}
