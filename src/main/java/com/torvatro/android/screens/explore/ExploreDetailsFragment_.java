package com.torvatro.android.screens.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torvatro.applib.actions.ActionsError;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.jalvador.tvanywhere.R;

import unnamed.ExploreDetailsFragment;
import unnamed.UiTaskRunner;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

/**
 * Binds the new_content_details_fragment views into superclass fields and hands every model
 * callback to UiTaskRunner.
 */
public final class ExploreDetailsFragment_ extends ExploreDetailsFragment implements ViewFinder, ViewInjectable {
    private View rootView;
    private final ViewInjector injector = new ViewInjector();

    @Override
    public final void onCreate(Bundle bundle) {
        // make this fragment's injector current while registering, then restore the previous one
        ViewInjector previous = ViewInjector.replaceCurrent(this.injector);
        ViewInjector.register(this);
        // super.onCreate runs before the previous injector is restored, so it too sees this
        // fragment's injector as current.
        super.onCreate(bundle);
        ViewInjector.replaceCurrent(previous);
    }

    @Override
    public <T extends View> T findView(int pId) {
        // Null before onCreateView and after onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(pId);
    }

    @Override
    public final View onCreateView(LayoutInflater pInflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(pInflater, container, savedInstanceState);
        if (this.rootView == null) {
            // The view is not attached to the container here, because the fragment manager adds
            // it.
            this.rootView = pInflater.inflate(R.layout.new_content_details_fragment, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping these references after destruction lets the old view tree be collected while
        // the fragment survives.
        this.rootView = null;
        super.rootContainer = null;
        super.viewContainer = null;
        super.errorContainer = null;
        super.errorMessage = null;
        super.progressContainer = null;
        super.contentContainer = null;
        super.partnerIconBar = null;
        super.partnerIcon = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector.notifyViews(this);
    }

    @Override
    public final void onViewsFound(ViewFinder pViewFinder) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super.rootContainer = (LinearLayout) pViewFinder.findView(R.id.contentDetailsRootContainer);
        super.viewContainer = (ViewFlipper) pViewFinder.findView(R.id.viewContainer);
        super.errorContainer = (LinearLayout) pViewFinder.findView(R.id.errorContainer);
        super.errorMessage = (TextView) pViewFinder.findView(R.id.errorMessage);
        super.progressContainer = (LinearLayout) pViewFinder.findView(R.id.contentViewProgressBar);
        super.contentContainer = (LinearLayout) pViewFinder.findView(R.id.contentViewContainerLayout);
        super.partnerIconBar = (RelativeLayout) pViewFinder.findView(R.id.partnerIconTopbar);
        super.partnerIcon = (ImageView) pViewFinder.findView(R.id.partnerIcon);
    }

    @Override
    public final void onModelChanged(final ContentViewModel contentViewModel) {
        // The superclass handler is not called directly; it runs when UiTaskRunner runs the task.
        // The parameters are final so the Runnable can capture them.
        UiTaskRunner.runTask("", new Runnable() {
            @Override
            public final void run() {
                // The qualified super is needed: a plain super inside the Runnable would name
                // Object.
                ExploreDetailsFragment_.super.onModelChanged(contentViewModel);
            }
        });
    }

    @Override
    public final void onModelReady(final ContentViewModel contentViewModel) {
        UiTaskRunner.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onModelReady(contentViewModel);
            }
        });
    }

    @Override
    public final void onModelError(final ContentViewModel contentViewModel, final ActionsError error) {
        UiTaskRunner.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onModelError(contentViewModel, error);
            }
        });
    }

    @Override
    public final void onModelUpdateInProgress(final ContentViewModel contentViewModel) {
        UiTaskRunner.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onModelUpdateInProgress(contentViewModel);
            }
        });
    }

    @Override
    public final void onContentDeleted() {
        UiTaskRunner.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onContentDeleted();
            }
        });
    }
}
