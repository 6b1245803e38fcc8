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

import unnamed.ExploreActionsFragment;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class ExploreActionsFragment_ extends ExploreActionsFragment implements ViewFinder, ViewInjectable {
    private View rootView;
    private final ViewInjector injector = new ViewInjector();

    @Override
    public final void onCreate(Bundle bundle) {
        // make this fragment's injector current while registering, then restore the previous one
        ViewInjector previous = ViewInjector.replaceCurrent(this.injector);
        ViewInjector.register(this);
        super.onCreate(bundle);
        ViewInjector.replaceCurrent(previous);
    }

    @Override
    public <T extends View> T findView(int pId) {
        // Returns null before onCreateView and after onDestroyView, so lookups made outside the
        // view's lifetime get null instead of throwing.
        return this.rootView == null ? null : this.rootView.findViewById(pId);
    }

    @Override
    public final View onCreateView(LayoutInflater pInflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes priority. The default layout is inflated only
        // when it returns null. It is not attached to the container, because the fragment manager
        // attaches it.
        this.rootView = super.onCreateView(pInflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = pInflater.inflate(R.layout.explore_actions_fragment, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing every view reference after the view is destroyed lets the old view tree be
        // collected while the fragment instance lives on.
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
        // This runs after the superclass, so rootView is already set when the injector asks for
        // views.
        this.injector.notifyViews(this);
    }

    @Override
    public final void onViewsFound(ViewFinder pViewFinder) {
        super.rootContainer = (RelativeLayout) pViewFinder.findView(R.id.contentDetailsRootContainer);
        this.titleView = (TivoTextView) pViewFinder.findView(R.id.exploreTitle);
        this.actionsFlipper = (ViewFlipper) pViewFinder.findView(R.id.actionsListViewFlipper);
        this.filterSpinner = (Spinner) pViewFinder.findView(R.id.exploreFilter);
        this.episodesView = (ExploreEpisodesView_) pViewFinder.findView(R.id.episodeListView);
        this.castAndCrewList = (CastAndCrewList_) pViewFinder.findView(R.id.castAndCrewListView);
        this.upcomingList = (UpcomingList_) pViewFinder.findView(R.id.upcomingListView);
        this.noContentView = (TivoTextView) pViewFinder.findView(R.id.noContentFound);
        // initViews runs last, once every field has been assigned.
        initViews();
    }
}
