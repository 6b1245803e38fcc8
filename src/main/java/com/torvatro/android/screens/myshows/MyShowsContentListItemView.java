/*
 * One My Shows content row, backed by a switcher that shows a progress bar when no model is bound.
 * With a model it fills the selection checkbox, status icon, date, watched-percent bar, New icon,
 * season and episode label and title, then shows the item layout. Children are chosen with
 * indexOfChild, so their order inside the switcher does not matter. The view fields are assigned
 * by MyShowsContentListItemView_ once its layout is inflated.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.config.PartnerSettingsProvider;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

public class MyShowsContentListItemView extends ViewSwitcher {

    protected LinearLayout mItemLayout;
    protected TivoTextView mTitle;
    protected ImageView mStatusIcon;
    protected ImageView mNewIcon;
    protected TivoTextView mSeasonAndEpisodeNumber;
    protected ProgressBar mWatchedPercent;
    protected TivoTextView mDayOfWeek;
    protected TivoTextView mDate;
    protected ProgressBar mProgress;
    protected ViewSwitcher mMyShowsItemViewSwitcher;
    protected CheckBox mMyShowsCheckbox;

    public MyShowsContentListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyShowsContentListItemView(Context context) {
        super(context);
    }

    public void bindView(final MyShowsListItemModel model) {
        if (model != null) {

            if (model.inSelectionMode()) {
                mMyShowsCheckbox.setVisibility(VISIBLE);
                mMyShowsCheckbox.setChecked(model.isSelected());
            } else {
                mMyShowsCheckbox.setVisibility(GONE);
            }
            // The status icon is set by a shared helper, with null passed where a count view would
            // go.
            MyShowsContentListUtils.setStatusIndicatorAndCount(model, getContext(), mStatusIcon, null, true);

            // When the partner setting asks for it and a display time exists, only the full-year
            // date is shown and the day of week is hidden. Otherwise the shared helper sets both
            // views.
            if (PartnerSettingsProvider.shouldDisplayShortFirstAirDate()
                    && model.hasDisplayTime()) {
                String date = TivoDateUtils.fullYear(model.getDisplayTime());
                mDate.setText(date);
                mDayOfWeek.setVisibility(View.GONE);
                mDate.setVisibility(View.VISIBLE);
            } else {
                MyShowsContentListUtils.setDisplayTime(model, mDayOfWeek, mDate);
            }

            MyShowsContentListUtils.setPlayedPercent(model, mWatchedPercent);

            mNewIcon.setVisibility(model.isNew() ? View.VISIBLE : View.GONE);

            if (model.hasSeasonInfo() && model.getSeasonInfo().hasSeasonNumberAndEpisodeNumber()) {
                mSeasonAndEpisodeNumber.setVisibility(View.VISIBLE);
                mSeasonAndEpisodeNumber.setText(
                        TivoFormatUtils.getEpisodeSeasonInfo(getContext(),
                                model.getSeasonInfo().getSeasonNumber(),
                                model.getSeasonInfo().getEpisodeNumber(),
                                true));
            } else {
                mSeasonAndEpisodeNumber.setVisibility(View.GONE);
            }

            // Title precedence: an obscured placeholder, then the subtitle in single quotes, then
            // the title with the movie year. If none of these applies, the title keeps its
            // previous text and description.
            if (model.shouldObscureAdultContent()) {
                mTitle.setText(R.string.CONTENT_OBSCURED_TITLE);
                mTitle.setContentDescription(getContext().getString(R.string.CONTENT_OBSCURED_TITLE));
            } else if (model.hasSubtitle()) {
                // The quote is passed as the ending text, and the description uses the bare
                // subtitle.
                mTitle.setTextWithEndingText(TivoTextUtils.addSingleQuotation(model.getSubtitle()), TivoTextUtils.SINGLE_QUOTE);
                mTitle.setContentDescription(model.getSubtitle());
            } else if (model.hasTitle()) {
                mTitle.setTextWithEndingText(model.getTitleModel().getTitle(), model.getTitleModel().getMovieYear());
                mTitle.setContentDescription(model.getTitleModel().getTitle() + " " + model.getTitleModel().getMovieYear());
            }
            mMyShowsItemViewSwitcher.setDisplayedChild(mMyShowsItemViewSwitcher.indexOfChild(mItemLayout));

        } else {
            // Model is null, show the progress bar
            mMyShowsItemViewSwitcher.setDisplayedChild(mMyShowsItemViewSwitcher.indexOfChild(mProgress));
        }
    }

    /**
     * Only the title's colour changes. The other texts keep their own colours.
     */
    public void setTextColor(int color) {
        mTitle.setTextColor(color);
    }

}
