package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.widget.TivoExpandableTextView;
import com.torvatro.android.widget.TivoLockableScrollView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;

/**
 * Text half of the info pane (beside or under the poster): title, subtitle, rating and genre,
 * duration and air date, source logos and action buttons, description, links, share and the
 * status message. The views are bound by InfoWidget_ from info_widget.
 */
public class InfoWidget extends LinearLayout
{
    LinearLayout sourceLogoLayout;
    ActionIconWidget actionIconWidget;
    SourceLogoWidget sourceLogoWidget;
    RelativeLayout sourceIconLayout;
    TivoMultiLineFadeSuffixTextView contentTitle;
    TivoMultiLineFadeSuffixTextView contentSubTitle;
    TivoTextView contentCategoryLabel;
    TivoExpandableTextView contentDesc;
    TivoTextView contentRating;
    TivoTextView contentAiringInfo;
    TivoTextView moreInfoText;
    TivoTextView allEpisodeTextView;
    RatingBar movieRatingBar;
    ImageView shareIcon;
    StatusMessageWidget messageWidget;
    LinearLayout titleLayout;
    LinearLayout subtitleLayout;
    LinearLayout ratingAndGenreLayout;
    LinearLayout contentDurationAiredDateLayout;
    TivoLockableScrollView scrollView;

    public InfoWidget(Context context)
    {
        super(context);
    }

    public InfoWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public InfoWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fills the views from the content. Record-type actions get a titled primary button only when
     * the recorder can be reached.
     */
    void setData(ContentViewModel contentViewModel, ContentUtils contentUtils, boolean isDeviceReachable,
                 IProviderSelectedListener providerSelectedListener)
    {
        contentUtils.setSourceLogos(sourceLogoWidget, PartnerResProviderWrapper.enableChannelLogosAsSourceIcons());
        contentUtils.setActionButtons(actionIconWidget, isDeviceReachable, false, providerSelectedListener);
        // The row is hidden when neither widget received children.
        if (actionIconWidget.getChildCount() <= 0 && sourceLogoWidget.getChildCount() <= 0)
        {
            sourceLogoLayout.setVisibility(View.GONE);
        }
        else
        {
            sourceLogoLayout.setVisibility(View.VISIBLE);
        }

        contentUtils.setContentInfo(contentTitle, contentSubTitle, contentDesc);
        contentUtils.setContentRating(getContext(), contentRating);
        contentUtils.setCategoryLabel(contentCategoryLabel);
        contentUtils.setDurationAndAiredInfo(contentAiringInfo);
        contentUtils.setStarRating(movieRatingBar);
        contentUtils.addShareAction(shareIcon);
        contentUtils.setMoreInfoLinkAction(moreInfoText, allEpisodeTextView);
        contentUtils.setStatusMessageWidget(messageWidget);
    }

    void clearView()
    {
        actionIconWidget.removeAllViews();
        sourceLogoWidget.removeAllViews();
        contentTitle.setTextWithEndingText("", "");
        contentSubTitle.setTextWithEndingText("", "");
        // INVISIBLE rather than GONE keeps the rating bar's space in the layout.
        movieRatingBar.setVisibility(View.INVISIBLE);
        contentDesc.setText("");
        contentRating.setText("");
        contentRating.setVisibility(View.GONE);
        contentCategoryLabel.setText("");
        contentAiringInfo.setText("");
        moreInfoText.setText("");
        allEpisodeTextView.setText("");
        messageWidget.removeAllViews();
        shareIcon.setVisibility(View.GONE);
    }

    /**
     * Gives the scrolling text part the given height (what is left under the poster); a height of
     * zero or less leaves it as laid out.
     */
    void updateContentDescriptionHeight(int height)
    {
        if (height > 0)
        {
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            layoutParams.height = height;
            scrollView.setLayoutParams(layoutParams);
        }
    }

    View getTitleView()
    {
        return contentTitle;
    }
}
