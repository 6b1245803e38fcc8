/*
 * A view that fills itself with the episodes_list layout the first time onFinishInflate runs, then
 * stores the list, season picker, progress container and empty-info view in fields. Both
 * constructors register it with its own notifier, so it binds the same way whether built in code
 * or from XML. No initViews call follows the binding.
 */
package com.torvatro.android.screens.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import com.torvatro.android.widget.SeasonPickerWidget;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExploreEpisodesView_ extends ExploreEpisodesView implements HasViews, OnViewChangedListener {
    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public ExploreEpisodesView_(Context context) {
        super(context);
        // Each constructor registers the view; without this, onViewChanged would never run and the
        // fields would stay null.
        this.bindInjector();
    }

    public ExploreEpisodesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bindInjector();
    }

    @Override
    public final void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            // Inflating with this as root attaches the children before the notification looks them
            // up.
            inflate(this.getContext(), R.layout.episodes_list, this);
            this.injector.notifyViewChanged(this);
        }

        // Runs after binding, so the superclass hook sees the fields already set.
        super.onFinishInflate();
    }

    // make this view's injector current while registering, then restore the previous one
    private void bindInjector() {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);

    }

    @Override
    public <T extends View> T internalFindViewById(int pId) {
        return this.findViewById(pId);
    }

    @Override
    public void onViewChanged(HasViews pViewFinder) {
        super.listView = (ListView) pViewFinder.internalFindViewById(R.id.episodesListView);
        // Lookups search only this view's subtree; a missing id leaves the field null.
        this.seasonPicker = (SeasonPickerWidget) pViewFinder.internalFindViewById(R.id.seasonPicker);
        this.progressContainer = (LinearLayout) pViewFinder.internalFindViewById(R.id.episodesListProgressBar);
        super.noInfoView = (TivoTextView) pViewFinder.internalFindViewById(R.id.noEpisodesListInfo);
    }
}
