package com.torvatro.android.screens.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import unnamed.ExploreEpisodesView;
import unnamed.SeasonPicker;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

/**
 * Binds the children of the episodes_list layout into ExploreEpisodesView fields after inflation.
 */
public final class ExploreEpisodesView_ extends ExploreEpisodesView implements ViewFinder, ViewInjectable {
    private boolean inflated = false;
    private final ViewInjector injector = new ViewInjector();

    public ExploreEpisodesView_(Context context) {
        super(context);
        // Both constructors bind the injector, so views built in code and views from XML are both
        // registered.
        this.bindInjector();
    }

    public ExploreEpisodesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bindInjector();
    }

    @Override
    public final void onFinishInflate() {
        // Inflates only once, so a repeated call adds no duplicate children.
        if (!this.inflated) {
            this.inflated = true;
            inflate(this.getContext(), R.layout.episodes_list, this);
            this.injector.notifyViews(this);
        }

        super.onFinishInflate();
    }

    // make this view's injector current while registering, then restore the previous one
    private void bindInjector() {
        // Registers while this view's injector is current, then restores the previous one for any
        // outer registrations.
        ViewInjector previous = ViewInjector.replaceCurrent(this.injector);
        ViewInjector.register(this);
        ViewInjector.replaceCurrent(previous);

    }

    @Override
    public <T extends View> T findView(int pId) {
        return this.findViewById(pId);
    }

    @Override
    public void onViewsFound(ViewFinder pViewFinder) {
        super.listView = (ListView) pViewFinder.findView(R.id.episodesListView);
        this.seasonPicker = (SeasonPicker) pViewFinder.findView(R.id.seasonPicker);
        this.progressContainer = (LinearLayout) pViewFinder.findView(R.id.episodesListProgressBar);
        super.noInfoView = (TivoTextView) pViewFinder.findView(R.id.noEpisodesListInfo);
    }
}
