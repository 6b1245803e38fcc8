/*
 * Inflates the predictions_carousel layout into the carousel on its first onFinishInflate, looks
 * up the pager and tab layout by id, and then calls onViewsReady. Each constructor registers the
 * view as a listener on its own OnViewChangedNotifier. onFinishInflate fires that notifier, and
 * that call is what reaches onViewChanged. The build factories call onFinishInflate themselves for
 * views created in code, and initFromModel is handed to the UI thread.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;
import com.torvatro.uimodels.model.home.FeedListModel;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Hydra2PredictionCarouselView_ extends Hydra2PredictionCarouselView implements HasViews,
    OnViewChangedListener
{
    /**
     * Makes any repeat call to onFinishInflate skip inflation and notification, so the layout is
     * added only once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public Hydra2PredictionCarouselView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public Hydra2PredictionCarouselView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public Hydra2PredictionCarouselView_(Context context) {
        super(context);
        init_();
    }

    public static Hydra2PredictionCarouselView build(Context context) {
        Hydra2PredictionCarouselView_ view = new Hydra2PredictionCarouselView_(context);
        // A view constructed in code gets no onFinishInflate from an inflater, so the factory
        // triggers inflation and the view lookups itself.
        view.onFinishInflate();
        return view;
    }

    public static Hydra2PredictionCarouselView build(Context context, AttributeSet attrs) {
        Hydra2PredictionCarouselView_ view = new Hydra2PredictionCarouselView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public static Hydra2PredictionCarouselView build(Context context, AttributeSet attrs, int defStyle) {
        Hydra2PredictionCarouselView_ view = new Hydra2PredictionCarouselView_(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!(alreadyInflated_)) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.predictions_carousel, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier just long enough to register, then restores the previous
        // one. The registration lands on this view's notifier, and the notifier that was current
        // stays as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the type the caller expects must match the view with that id,
        // or a ClassCastException surfaces at the caller's assignment.
        return ((T) findViewById(id));
    }

    public void onViewChanged(HasViews hasViews) {
        mPredictionsViewPager = ((ViewPager) hasViews.internalFindViewById(R.id.predictionsViewPager));
        mPredictionsTabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.predictionsTabLayout));
        // onViewsReady needs both fields, so it runs only after both lookups.
        onViewsReady();
    }

    @Override
    void initFromModel(final FeedListModel predictionsListModel) {
        // Runs the superclass setup through UiThreadExecutor, so the adapter and tab wiring happen
        // on the UI thread whatever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                Hydra2PredictionCarouselView_.super.initFromModel(predictionsListModel);
            }
        }, 0L);
    }
}
