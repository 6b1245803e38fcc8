/*
 * Inflates prediction_layout into this Hydra2PredictionView subclass, binds the image, gradient,
 * title and reason views, then calls onViewsReady so the gradient gets its height. Each of the
 * three constructors registers the view on a notifier owned by the instance. The first
 * onFinishInflate inflates the layout and fires that notifier, which routes to onViewChanged. The
 * three build factories mirror the constructors and call onFinishInflate themselves, so a view
 * made in code is ready when it is returned.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Hydra2PredictionView_
    extends Hydra2PredictionView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps inflation and binding to a single pass when both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    public Hydra2PredictionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public Hydra2PredictionView_(Context context) {
        super(context);
        init_();
    }

    public static Hydra2PredictionView build(Context context) {
        Hydra2PredictionView_ instance = new Hydra2PredictionView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public Hydra2PredictionView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static Hydra2PredictionView build(Context context, AttributeSet attrs) {
        Hydra2PredictionView_ instance = new Hydra2PredictionView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static Hydra2PredictionView build(Context context, AttributeSet attrs, int defStyleAttr) {
        Hydra2PredictionView_ instance = new Hydra2PredictionView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.prediction_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current only for the registration, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts must match the types declared in prediction_layout, or a ClassCastException is
        // thrown.
        mPredictionImageView = ((TivoImageView) hasViews.internalFindViewById(R.id.predictionImageView));
        mGradientView = ((View) hasViews.internalFindViewById(R.id.atmosphericImageGradient));
        mPredictionTitleTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.predictionTitleTextView));
        mPredictionReasonTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.predictionReasonTextView));
        // Must come after the bindings: onViewsReady reads mGradientView's layout params and would
        // throw NullPointerException on a null field.
        onViewsReady();
    }

}
