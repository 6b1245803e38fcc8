/*
 * Concrete InfoWidget that fills itself from the info_widget layout and binds the inherited child
 * fields: row layouts, text and rating views, icons, the status message widget and the lockable
 * scroll view. Construction registers the instance with a private notifier. onFinishInflate
 * inflates once and fires it, and onViewChanged then assigns the fields by id lookup. The three
 * build factories let code create an already bound instance without a layout file.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoExpandableTextView;
import com.torvatro.android.widget.TivoLockableScrollView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoWidget_
    extends InfoWidget
    implements HasViews, OnViewChangedListener
{

    /**
     * Kept per instance rather than shared, so notifyViewChanged calls back only this widget.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public InfoWidget_(Context context) {
        super(context);
        init_();
    }

    public InfoWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public InfoWidget_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Calls onFinishInflate right after construction because no layout inflater will do so for a
     * view made in code.
     */
    public static InfoWidget build(Context context) {
        InfoWidget_ instance = new InfoWidget_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second call adding another copy of info_widget's views and binding the
        // fields to them.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.info_widget, this);
            // Fires onViewChanged only after inflation, so every lookup finds the freshly added
            // views.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs outside the guard so the parent's onFinishInflate is reached on each call.
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's only for the registration and
        // then restored, so the registration does not land in whichever notifier was current
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static InfoWidget build(Context context, AttributeSet attrs) {
        InfoWidget_ instance = new InfoWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static InfoWidget build(Context context, AttributeSet attrs, int defStyleAttr) {
        InfoWidget_ instance = new InfoWidget_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        sourceLogoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.sourceLogoLayout));
        actionIconWidget = ((ActionIconWidget) hasViews.internalFindViewById(R.id.actionIconWidget));
        sourceLogoWidget = ((SourceLogoWidget) hasViews.internalFindViewById(R.id.sourceLogoWidget));
        sourceIconLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.sourceIconLayout));
        contentTitle = ((TivoMultiLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.contentTitle));
        // Field and id names differ here and below: contentSubTitle binds to contentSubtitle,
        // contentDesc to contentDescription and contentAiringInfo to contentDurationAiredDate, so
        // trace views by id.
        contentSubTitle = ((TivoMultiLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.contentSubtitle));
        contentCategoryLabel = ((TivoTextView) hasViews.internalFindViewById(R.id.contentCategoryLabel));
        contentDesc = ((TivoExpandableTextView) hasViews.internalFindViewById(R.id.contentDescription));
        contentRating = ((TivoTextView) hasViews.internalFindViewById(R.id.contentRating));
        contentAiringInfo = ((TivoTextView) hasViews.internalFindViewById(R.id.contentDurationAiredDate));
        moreInfoText = ((TivoTextView) hasViews.internalFindViewById(R.id.moreInfoText));
        allEpisodeTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.allEpisodeTextView));
        movieRatingBar = ((RatingBar) hasViews.internalFindViewById(R.id.movieRatingBar));
        shareIcon = ((ImageView) hasViews.internalFindViewById(R.id.shareIcon));
        messageWidget = ((StatusMessageWidget) hasViews.internalFindViewById(R.id.statusMessageWidget));
        titleLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.titleLayout));
        subtitleLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.subtitleLayout));
        ratingAndGenreLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.ratingAndGenreLayout));
        contentDurationAiredDateLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.contentDurationAiredDateLayout));
        // A missing id leaves the field null, and a mismatched view class throws
        // ClassCastException here, before any data is set.
        scrollView = ((TivoLockableScrollView) hasViews.internalFindViewById(R.id.lockableScrollView));
    }

}
