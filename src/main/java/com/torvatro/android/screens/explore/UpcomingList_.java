package com.torvatro.android.screens.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import unnamed.UpcomingList;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

/**
 * Binds the children of the upcoming_list layout into UpcomingList fields after inflation.
 */
public final class UpcomingList_ extends UpcomingList implements ViewFinder, ViewInjectable {
    private boolean inflated = false;
    private final ViewInjector injector = new ViewInjector();

    public UpcomingList_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // make this view's injector current while registering, then restore the previous one
        ViewInjector previous = ViewInjector.replaceCurrent(this.injector);
        ViewInjector.register(this);
        ViewInjector.replaceCurrent(previous);

    }

    @Override
    public void onFinishInflate() {
        // The flag prevents a second inflation from duplicating the children.
        if (!this.inflated) {
            this.inflated = true;
            inflate(this.getContext(), R.layout.upcoming_list, this);
            // Notifies only after inflating, so findView can locate the new children.
            this.injector.notifyViews(this);
        }

        super.onFinishInflate();
    }

    @Override
    public <T extends View> T findView(int pId) {
        // Searches only this view's subtree.
        return this.findViewById(pId);
    }

    @Override
    public void onViewsFound(ViewFinder pViewFinder) {
        super.listView = (ListView) pViewFinder.findView(R.id.upcomingList);
        super.noInfoView = (TivoTextView) pViewFinder.findView(R.id.noUpcomingListInfo);
        super.progressBar = (ProgressBar) pViewFinder.findView(R.id.upcomingProgressBar);
        // initViews runs after all three fields are set.
        this.initViews();
    }
}
