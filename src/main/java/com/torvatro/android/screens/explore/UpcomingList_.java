/*
 * A list view that fills itself with the upcoming_list layout the first time onFinishInflate runs,
 * then stores the list, empty-info view and progress bar in superclass fields and calls initViews.
 * The constructor registers this view with its own notifier, so the notification fired after
 * inflation comes back into onViewChanged with this view as the finder.
 */
package com.torvatro.android.screens.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpcomingList_ extends UpcomingList implements HasViews, OnViewChangedListener {
    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public UpcomingList_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // make this view's injector current while registering, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);

    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            // With this as the root, the children are attached before the lookups below need them.
            inflate(this.getContext(), R.layout.upcoming_list, this);
            this.injector.notifyViewChanged(this);
        }

        // Runs after binding, so the superclass hook sees the fields already set.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int pId) {
        return this.findViewById(pId);
    }

    @Override
    public void onViewChanged(HasViews pViewFinder) {
        // A missing id yields null, which the cast passes through.
        super.listView = (ListView) pViewFinder.internalFindViewById(R.id.upcomingList);
        super.noInfoView = (TivoTextView) pViewFinder.internalFindViewById(R.id.noUpcomingListInfo);
        super.progressBar = (ProgressBar) pViewFinder.internalFindViewById(R.id.upcomingProgressBar);
        // Called only after all three fields are assigned.
        this.initViews();
    }
}
