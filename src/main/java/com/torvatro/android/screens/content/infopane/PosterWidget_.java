/*
 * Concrete PosterWidget that inflates the poster_widget layout into itself and binds the inherited
 * image, icon, text, progress and layout fields. Each constructor registers the instance with its
 * own notifier. onFinishInflate inflates once and notifies, which runs onViewChanged to fill those
 * fields by id.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PosterWidget_
    extends PosterWidget
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public PosterWidget_(Context context) {
        super(context);
        init_();
    }

    public PosterWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PosterWidget_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Pairs construction with onFinishInflate, so a poster created in code already has its
     * children and bound fields when returned.
     */
    public static PosterWidget build(Context context) {
        PosterWidget_ instance = new PosterWidget_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflating and notifying only on the first call keeps the view from holding two copies of
        // poster_widget's children.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.poster_widget, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Reached on every call, after the children exist.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this instance's notifier is the current one; restoring the
        // previous notifier right after keeps other views' registrations separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // findViewById searches this view's subtree and returns null for an id not in it; the
        // generic return type is inferred at each call site.
        return findViewById(id);
    }

    public static PosterWidget build(Context context, AttributeSet attrs) {
        PosterWidget_ instance = new PosterWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PosterWidget build(Context context, AttributeSet attrs, int defStyleAttr) {
        PosterWidget_ instance = new PosterWidget_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        poster = ((TivoImageView) hasViews.internalFindViewById(R.id.poster));
        statusIcon = ((AppCompatImageView) hasViews.internalFindViewById(R.id.statusIcon));
        airingInfo = ((TivoTextView) hasViews.internalFindViewById(R.id.airingInfo));
        resolutionImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.resolutionImageView));
        channelLogo = ((TivoImageView) hasViews.internalFindViewById(R.id.channelLogo));
        playIcon = ((AppCompatImageView) hasViews.internalFindViewById(R.id.playIcon));
        contentPlaySource = ((TivoSingleLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.contentPlaySource));
        sourceDropDownLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.sourceDropDownLayout));
        // The field is bound to the id recordingStatusProgressBar and cast to
        // RecordingStatusProgressWidget; a different view class under that id throws
        // ClassCastException.
        recordingStatusWidget = ((RecordingStatusProgressWidget) hasViews.internalFindViewById(R.id.recordingStatusProgressBar));
        airingInfoGradient = ((View) hasViews.internalFindViewById(R.id.airingInfoGradient));
        airingInfoLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.airingInfoLayout));
    }

}
