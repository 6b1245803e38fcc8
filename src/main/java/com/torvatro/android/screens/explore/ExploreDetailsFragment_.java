/*
 * A fragment that supplies its root view (the superclass's, or the inflated
 * new_content_details_fragment layout when that is null) and binds eight containers and widgets
 * into superclass fields. The registration in onCreate, the notification in onViewCreated and the
 * clearing in onDestroyView work as in the other explore fragments, but binding here ends without
 * an initViews call. Five model callbacks are not handled inline: each is queued on the main
 * thread through UiThreadExecutor, and the superclass handler runs there, whatever thread the
 * caller used.
 */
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

import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExploreDetailsFragment_ extends ExploreDetailsFragment implements HasViews, OnViewChangedListener {
    /**
     * Set by onCreateView and cleared by onDestroyView; lookups outside that window return null.
     */
    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle bundle) {
        // make this fragment's injector current while registering, then restore the previous one
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
            this.rootView = pInflater.inflate(R.layout.new_content_details_fragment, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After the superclass teardown, every bound reference is dropped until the next view is
        // created.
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
        // Notifies only after the superclass hook, once rootView holds the inflated hierarchy.
        this.injector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews pViewFinder) {
        // A missing id leaves the field null, since the cast passes null through.
        super.rootContainer = (LinearLayout) pViewFinder.internalFindViewById(R.id.contentDetailsRootContainer);
        super.viewContainer = (ViewFlipper) pViewFinder.internalFindViewById(R.id.viewContainer);
        super.errorContainer = (LinearLayout) pViewFinder.internalFindViewById(R.id.errorContainer);
        super.errorMessage = (TextView) pViewFinder.internalFindViewById(R.id.errorMessage);
        super.progressContainer = (LinearLayout) pViewFinder.internalFindViewById(R.id.contentViewProgressBar);
        super.contentContainer = (LinearLayout) pViewFinder.internalFindViewById(R.id.contentViewContainerLayout);
        super.partnerIconBar = (RelativeLayout) pViewFinder.internalFindViewById(R.id.partnerIconTopbar);
        super.partnerIcon = (ImageView) pViewFinder.internalFindViewById(R.id.partnerIcon);
    }

    @Override
    public final void onModelChanged(final ContentViewModel contentViewModel) {
        // A zero delay queues the call on the main thread instead of running it inline; calls
        // queued one after another run in that order.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                // The qualified super call reaches the superclass handler; calling onModelChanged
                // on this object would re-enter this override and queue itself again without end.
                ExploreDetailsFragment_.super.onModelChanged(contentViewModel);
            }
        }, 0L);
    }

    @Override
    public final void onModelReady(final ContentViewModel contentViewModel) {
        // Same hand-off as onModelChanged, so a ready model is applied on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onModelReady(contentViewModel);
            }
        }, 0L);
    }

    @Override
    public final void onModelError(final ContentViewModel contentViewModel, final ActionsError error) {
        // Both arguments are captured as finals, so the queued task passes the same model and
        // error to the superclass.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onModelError(contentViewModel, error);
            }
        }, 0L);
    }

    @Override
    public final void onModelUpdateInProgress(final ContentViewModel contentViewModel) {
        // Queued like the others, so an in-progress update reaches the superclass before any
        // callback posted after it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onModelUpdateInProgress(contentViewModel);
            }
        }, 0L);
    }

    @Override
    public final void onContentDeleted() {
        // Takes no arguments but is still moved to the main thread before the superclass handler
        // runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                ExploreDetailsFragment_.super.onContentDeleted();
            }
        }, 0L);
    }
}
