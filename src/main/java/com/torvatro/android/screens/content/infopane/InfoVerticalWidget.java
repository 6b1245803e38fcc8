/*
 * Shows one content item in a vertical info pane: a poster area sized from the pane width, poster
 * overlays, action and source icons, and text details. setData stores the view model and
 * ContentUtils helper, then hands each child view to a helper method that fills it. clearView
 * empties or hides those same children, and reset drops the stored model and helper. The child
 * view fields are package-private and start null; the subclass in this package assigns them after
 * inflation, so setData and clearView may only run once that has happened.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.widget.TivoExpandableTextView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;

public class InfoVerticalWidget extends AbstractInfoPaneWidget {

    /**
     * Poster height as a fraction of the pane width; 0.75 gives a 4:3 landscape box, so a 400px
     * wide pane gets a 300px tall poster area.
     */
    private static final float POSTER_ASPECT_RATIO = 0.75F;

    TivoImageView mPoster;
    AppCompatImageView mStatusIcon;
    TivoTextView mAiringInfo;
    View mAiringInfoGradient;
    AppCompatImageView mResolutionImageView;
    TivoImageView mChannelLogo;
    AppCompatImageView mPlayIcon;
    TivoSingleLineFadeSuffixTextView mContentPlaySource;
    LinearLayout mSourceDropDownLayout;
    RecordingStatusProgressWidget mRecordingStatusWidget;
    ActionIconWidget mActionIconWidget;
    SourceLogoWidget mSourceLogoWidget;
    LinearLayout mSourceLogoLayout;
    TivoMultiLineFadeSuffixTextView mContentTitle;
    TivoMultiLineFadeSuffixTextView mContentSubtitle;
    TivoTextView mContentCategoryLabel;
    TivoExpandableTextView mContentDesc;
    TivoTextView mContentRating;
    TivoTextView mContentAiringInfo;
    TivoTextView mMoreInfoText;
    RatingBar mMovieRatingBar;
    ImageView mShareIcon;
    StatusMessageWidget mMessageWidget;
    ConstraintLayout mPosterLayout;
    LinearLayout mContentDurationAiredDateLayout;
    LinearLayout mAiringInfoLayout;

    public InfoVerticalWidget(Context context) {
        // Chains to the two-argument constructor with no attributes, which in turn passes -1 as
        // the default style.
        this(context, null);
    }

    public InfoVerticalWidget(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public InfoVerticalWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Children inflated into this layout are stacked top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void reset() {
        // Only the model and helper are dropped. The provider listener and the child views keep
        // their current values, so the views still show the old data until clearView or setData
        // runs.
        mContentViewModel = null;
        mContentUtil = null;
    }

    @Override
    void clearView() {
        // Poster Fields
        mPoster.setVisibility(View.GONE);
        mStatusIcon.setVisibility(View.GONE);
        mAiringInfo.setText("");
        mAiringInfoGradient.setVisibility(View.GONE);
        mResolutionImageView.setVisibility(View.GONE);
        mChannelLogo.setVisibility(View.GONE);
        mPlayIcon.setVisibility(View.GONE);
        mContentPlaySource.setText("");
        mRecordingStatusWidget.removeAllViews();

        // Action Icons Widget
        mActionIconWidget.removeAllViews();

        // Source Logo
        mSourceDropDownLayout.setVisibility(View.GONE);
        mSourceLogoWidget.removeAllViews();

        // Info Fields
        mContentTitle.setTextWithEndingText("", "");
        // INVISIBLE rather than GONE keeps the rating bar's space in the layout, so surrounding
        // views do not shift when no rating is shown.
        mMovieRatingBar.setVisibility(View.INVISIBLE);
        mContentSubtitle.setTextWithEndingText("", "");
        mContentDesc.setText("");
        mContentRating.setText("");
        mContentCategoryLabel.setText("");
        mContentAiringInfo.setText("");
        mMoreInfoText.setText("");

        mContentRating.setVisibility(View.GONE);
        mMessageWidget.removeAllViews();
        mShareIcon.setVisibility(View.GONE);
    }

    @Override
    void setData(ContentViewModel contentViewModel, ContentUtils contentUtils, boolean isForPageStack, IProviderSelectedListener
            providerSelectedListener) {
        // These are assigned first because every later step goes through mContentUtil and
        // mContentViewModel; a null contentUtils or contentViewModel throws NullPointerException
        // below.
        mContentViewModel = contentViewModel;
        mContentUtil = contentUtils;
        mProviderSelectedListener = providerSelectedListener;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mPosterLayout.getLayoutParams();
        // Height is the pane width dimension times the ratio, truncated by the int cast: a 201px
        // width gives 150.75, stored as 150.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.info_pane_vertical_width) * POSTER_ASPECT_RATIO);
        mPosterLayout.setLayoutParams(layoutParams);

        mContentUtil.setContentPosterImage(mPoster);
        mAiringInfoGradient.setVisibility(View.VISIBLE);
        // Airing status, channel logo, play control, recording progress and resolution are filled
        // only for non-series items, so for a series those overlays stay as clearView left them,
        // if it ran first.
        if (!mContentViewModel.isSeries()) {
            mContentUtil.setAirInfoStatusIndicator(mStatusIcon);
            mContentUtil.setAiringInfo(mAiringInfo, mAiringInfoLayout);
            mContentUtil.setChannelLogo(mChannelLogo);
            // The play control is set up only when the item offers a WATCH action and is not adult
            // content that must be obscured. The context must be a FragmentActivity, or the cast
            // throws ClassCastException.
            if (mContentViewModel.getActionListModel().existsAction(ActionType.WATCH)
                    && !mContentViewModel.shouldObscureAdultContent()) {
                mContentUtil.setPlayButtonAndSubmenu((FragmentActivity) getContext(), mPlayIcon, mSourceDropDownLayout, mContentPlaySource,
                        mProviderSelectedListener);
            }
            mRecordingStatusWidget.setRecordingStatusProgress(mContentViewModel);
            ContentUtils.setResolutionIcon(mResolutionImageView, mContentViewModel.getResolutionType());
        }

        mContentUtil.setSourceLogos(mSourceLogoWidget, PartnerResProviderWrapper.enableChannelLogosAsSourceIcons());

        mContentUtil.setActionButtons(mActionIconWidget, isForPageStack, false, mProviderSelectedListener);

        // This check must follow both setSourceLogos and setActionButtons, because it reads how
        // many children they added; the shared row is hidden only when both are empty.
        if (mActionIconWidget.getChildCount() <= 0 && mSourceLogoWidget.getChildCount() <= 0) {
            mSourceLogoLayout.setVisibility(View.GONE);
        } else {
            mSourceLogoLayout.setVisibility(View.VISIBLE);
        }

        mContentUtil.setContentInfo(mContentTitle, mContentSubtitle, mContentDesc);

        mContentUtil.setContentRating(getContext(), mContentRating);
        mContentUtil.setCategoryLabel(mContentCategoryLabel);
        mContentUtil.setDurationAndAiredInfo(mContentAiringInfo);
        mContentUtil.setStarRating(mMovieRatingBar);
        mContentUtil.addShareAction(mShareIcon);
        mContentUtil.setMoreInfoLinkAction(mMoreInfoText, null);
        mContentUtil.setStatusMessageWidget(mMessageWidget);
    }
}
