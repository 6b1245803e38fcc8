/*
 * Concrete InfoVerticalWidget that inflates the info_vertical layout into itself and binds every
 * child field the parent's setData and clearView rely on. Each constructor registers the instance
 * with its own OnViewChangedNotifier. onFinishInflate inflates once and notifies, which calls
 * onViewChanged to look up the children by id. The build methods pair construction with
 * onFinishInflate, so a widget made in code is fully bound on return; one inflated from XML goes
 * through the same sequence when the framework calls onFinishInflate.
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

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoExpandableTextView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoVerticalWidget_
    extends InfoVerticalWidget
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first inflation so later calls to onFinishInflate neither duplicate the children
     * nor rebind the fields.
     */
    private boolean alreadyInflated_ = false;

    public InfoVerticalWidget_(Context context) {
        super(context);
        // init_ runs last in every constructor; its registration is what lets onFinishInflate
        // reach onViewChanged.
        init_();
    }

    public InfoVerticalWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public InfoVerticalWidget_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code bypasses XML inflation, so build calls onFinishInflate itself;
     * without it every child field would stay null and setData would throw NullPointerException.
     */
    public static InfoVerticalWidget build(Context context) {
        InfoVerticalWidget_ instance = new InfoVerticalWidget_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the layout's views as children of this widget, which
            // must happen before the notify step searches them by id.
            inflate(getContext(), R.layout.info_vertical, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs on every call, after the children exist, including
        // calls where inflation was skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier returns the notifier that was current. Registering while this instance's
        // notifier is current, then restoring the old one, confines the listener to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches only this view and its descendants, so ids resolve inside the inflated layout;
        // the return type is inferred from the assignment.
        return findViewById(id);
    }

    public static InfoVerticalWidget build(Context context, AttributeSet attrs) {
        InfoVerticalWidget_ instance = new InfoVerticalWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static InfoVerticalWidget build(Context context, AttributeSet attrs, int defStyleAttr) {
        InfoVerticalWidget_ instance = new InfoVerticalWidget_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup casts to the field's declared type: an id absent from the layout leaves the
        // field null, and a view of another class throws ClassCastException at bind time.
        mPosterLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.contentInfoVerticalPosterLayout));
        mPoster = ((TivoImageView) hasViews.internalFindViewById(R.id.poster));
        mStatusIcon = ((AppCompatImageView) hasViews.internalFindViewById(R.id.statusIcon));
        mAiringInfo = ((TivoTextView) hasViews.internalFindViewById(R.id.airingInfo));
        mAiringInfoGradient = ((View) hasViews.internalFindViewById(R.id.airingInfoGradient));
        mResolutionImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.resolutionImageView));
        mChannelLogo = ((TivoImageView) hasViews.internalFindViewById(R.id.channelLogo));
        mPlayIcon = ((AppCompatImageView) hasViews.internalFindViewById(R.id.playIcon));
        mContentPlaySource = ((TivoSingleLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.contentPlaySource));
        mSourceDropDownLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.sourceDropDownLayout));
        mRecordingStatusWidget = ((RecordingStatusProgressWidget) hasViews.internalFindViewById(R.id.recordingStatusProgressBar));
        mActionIconWidget = ((ActionIconWidget) hasViews.internalFindViewById(R.id.actionIconWidget));
        mSourceLogoWidget = ((SourceLogoWidget) hasViews.internalFindViewById(R.id.sourceLogoWidget));
        mSourceLogoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.sourceLogoLayout));
        mContentTitle = ((TivoMultiLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.contentTitle));
        mContentSubtitle = ((TivoMultiLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.contentSubtitle));
        mContentCategoryLabel = ((TivoTextView) hasViews.internalFindViewById(R.id.contentCategoryLabel));
        mContentDesc = ((TivoExpandableTextView) hasViews.internalFindViewById(R.id.contentDescription));
        mContentRating = ((TivoTextView) hasViews.internalFindViewById(R.id.contentRating));
        mContentAiringInfo = ((TivoTextView) hasViews.internalFindViewById(R.id.contentDurationAiredDate));
        mMoreInfoText = ((TivoTextView) hasViews.internalFindViewById(R.id.moreInfoText));
        mMovieRatingBar = ((RatingBar) hasViews.internalFindViewById(R.id.movieRatingBar));
        mShareIcon = ((ImageView) hasViews.internalFindViewById(R.id.shareIcon));
        mMessageWidget = ((StatusMessageWidget) hasViews.internalFindViewById(R.id.statusMessageWidget));
        mContentDurationAiredDateLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.contentDurationAiredDateLayout));
        mAiringInfoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.airingInfoLayout));
    }

}
