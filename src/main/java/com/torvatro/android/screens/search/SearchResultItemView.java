/*
 * Search result cell with an image, a title that highlights query matches and carries a trailing
 * subtitle, and a separate subtitle line. Its package-private setters are each called on their
 * own; the three view fields are protected and are not assigned in this class.
 */
package com.torvatro.android.screens.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.shared.util.HighlightUtil;

import haxe.root.Array;

public class SearchResultItemView
    extends RelativeLayout
{

    protected TivoImageView mImageView;
    protected TivoMultiLineFadeSuffixTextView mTitleTextView;
    protected TivoSingleLineFadeSuffixTextView mSubtitleTextView;

    /**
     * The number of category labels to display
     */
    static final int WANTED_CATEGORY_LABELS_NUMBER = 2;
    /**
     * One highlighter per cell, shared by the title and subtitle setters.
     */
    private final HighlightUtil mHighlightUtil = new HighlightUtil(new Array<String>());

    public SearchResultItemView(Context context) {
        super(context);
    }

    public SearchResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setImageFromUrl(String url, String fallbackImageUrl, int placeHolderResId) {
        String primaryUrl;
        String secondaryUrl;

        // A null url promotes the fallback to primary with no second attempt; otherwise the
        // fallback is tried after the url. For example url null and fallback f loads f alone.
        if (url == null) {
            primaryUrl = fallbackImageUrl;
            secondaryUrl = null;
        } else {
            primaryUrl = url;
            secondaryUrl = fallbackImageUrl;
        }

        TivoImageUtils.loadUrlWithPlaceholderAndFallbackUrl(primaryUrl, mImageView, placeHolderResId, null, secondaryUrl);
    }

    void setTitle(String title, String subTitleString, String queryText) {
        mTitleTextView.setTextWithEndingText(Html.fromHtml(mHighlightUtil.highlightText(title, queryText, getResources().getColor(R.color.ACCENT))), new CharSequence[]{subTitleString});
    }

    void setSubTitle(String subTitleText, String queryText) {
        // Hidden when the subtitle is null or empty; the text is still set either way.
        mSubtitleTextView.setVisibility(TextUtils.isEmpty(subTitleText) ? GONE : VISIBLE);
        mSubtitleTextView.setText(Html.fromHtml(mHighlightUtil.highlightText(subTitleText, queryText, getResources().getColor(R.color.ACCENT))));
    }

    void setSubTitleDescription(String accessibilityText) {
        // A null description leaves any existing content description in place.
        if (accessibilityText != null) {
            mSubtitleTextView.setContentDescription(accessibilityText);
        }
    }
}
