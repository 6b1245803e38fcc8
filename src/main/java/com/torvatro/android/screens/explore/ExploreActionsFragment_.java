/*
 * A fragment that supplies its root view (the superclass's, or the inflated
 * explore_actions_fragment layout when that is null) and binds eight child views into superclass
 * fields once the view exists, ending with initViews. onCreate registers the fragment with its own
 * notifier, and onViewCreated fires it, so onViewChanged runs with this fragment as the finder.
 * Lookups read from rootView, which onCreateView sets first. onDestroyView clears every reference,
 * and the next view creation binds them again.
 */
package com.torvatro.android.screens.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExploreActionsFragment_ extends ExploreActionsFragment implements HasViews, OnViewChangedListener {
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window
     * internalFindViewById returns null.
     */
    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle bundle) {
        // make this fragment's injector current while registering, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // While this notifier is current, any listener registration made inside super.onCreate
        // also goes to it.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int pId) {
        return this.rootView == null ? null : this.rootView.findViewById(pId);
    }

    @Override
    public final View onCreateView(LayoutInflater pInflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(pInflater, container, savedInstanceState);
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            this.rootView = pInflater.inflate(R.layout.explore_actions_fragment, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the references stops the fragment instance from keeping the destroyed hierarchy
        // reachable; the fields stay null until the next view is bound.
        this.rootView = null;
        super.rootContainer = null;
        super.titleView = null;
        super.actionsFlipper = null;
        super.filterSpinner = null;
        super.episodesView = null;
        super.castAndCrewList = null;
        super.upcomingList = null;
        super.noContentView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the superclass hook, when rootView is set and the children can be found.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews pViewFinder) {
        super.rootContainer = (RelativeLayout) pViewFinder.internalFindViewById(R.id.contentDetailsRootContainer);
        this.titleView = (TivoTextView) pViewFinder.internalFindViewById(R.id.exploreTitle);
        this.actionsFlipper = (ViewFlipper) pViewFinder.internalFindViewById(R.id.actionsListViewFlipper);
        this.filterSpinner = (Spinner) pViewFinder.internalFindViewById(R.id.exploreFilter);
        // These casts require the layout to declare exactly these subclasses; any other class
        // fails with ClassCastException.
        this.episodesView = (ExploreEpisodesView_) pViewFinder.internalFindViewById(R.id.episodeListView);
        this.castAndCrewList = (CastAndCrewList_) pViewFinder.internalFindViewById(R.id.castAndCrewListView);
        this.upcomingList = (UpcomingList_) pViewFinder.internalFindViewById(R.id.upcomingListView);
        this.noContentView = (TivoTextView) pViewFinder.internalFindViewById(R.id.noContentFound);
        // Runs only after all eight fields are assigned.
        initViews();
    }
}
