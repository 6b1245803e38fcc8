/*
 * A list view that fills itself with the cast_crew_list layout the first time onFinishInflate
 * runs, then stores the list and the empty-info text view in superclass fields and calls
 * initViews. The constructor registers this view with its own notifier, so the later
 * notifyViewChanged call comes back into onViewChanged with this view as the finder.
 */
package com.torvatro.android.screens.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CastAndCrewList_ extends CastAndCrewList implements HasViews, OnViewChangedListener {
    /**
     * Keeps the child layout from being inflated twice if onFinishInflate runs again, which would
     * add a second copy of the children.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();


    public CastAndCrewList_(Context context, AttributeSet attrs) {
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
            // Passing this as the root attaches the children here, so they exist before the
            // notification below looks them up.
            inflate(this.getContext(), R.layout.cast_crew_list, this);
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
        // Lookups search only this view's subtree; a missing id yields null, which the cast passes
        // through.
        super.listView = (ListView) pViewFinder.internalFindViewById(R.id.castAndCrewList);
        super.noInfoView = (TivoTextView) pViewFinder.internalFindViewById(R.id.noCastCrewListInfo);
        // Called only after both fields are assigned.
        this.initViews();
    }
}
