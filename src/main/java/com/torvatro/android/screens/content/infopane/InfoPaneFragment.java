/*
 * Fills an InfoPaneWidget from one content view model and keeps it in step with that model.
 * setData registers one listener as both the model's change listener and a general listener, and
 * each callback is posted to the UI thread; on ready or changed the pane is bound again before the
 * event goes on to the caller's listener. setData may run before the view exists, in which case
 * onViewCreated binds the model that is set. The widget lives from onCreateView to onDestroyView,
 * while the model listener lives until onDestroy, so callbacks in between find no widget and
 * bindContent returns early.
 */
package com.torvatro.android.screens.content.infopane;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;

/**
 * Inline info pane: shows the poster and info of one content model (InfoPaneWidget) inside a list
 * screen, and fills it again whenever the model reports new data. A tap on the title opens the
 * full content screen with the flags the pane was given.
 */
public class InfoPaneFragment extends Fragment {

    private static final String TAG = "InfoPaneFragment";

    /**
     * Told after onViewCreated has made the first attempt to bind the pane.
     */
    public interface OnViewsReadyListener {
        void onViewsReady();
    }

    private OnViewsReadyListener mViewsReadyListener;
    private InfoPaneWidget mInfoPaneWidget;
    private ContentViewModel mContentViewModel;
    private ContentUtils mContentUtils;
    private IContentViewModelChangeListener mChangeListener;
    private boolean mShouldShowPermanentlyDelete;
    private boolean mFromAllEpisodeForVOD;
    private boolean mIsFolder;

    public static InfoPaneFragment newInstance(OnViewsReadyListener viewsReadyListener) {
        InfoPaneFragment fragment = new InfoPaneFragment();
        // Kept in a field, not in the arguments, so a fragment the system re-creates on its own
        // has no views-ready listener.
        fragment.mViewsReadyListener = viewsReadyListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The widget itself is the fragment's root view.
        mInfoPaneWidget = InfoPaneWidget_.build(getActivity());
        return mInfoPaneWidget;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a setData call made before the view existed, when bindContent skipped.
        bindContent();
        if (mViewsReadyListener != null) {
            mViewsReadyListener.onViewsReady();
        }
    }

    /**
     * The pane listens to the model until it is destroyed; the given listener hears every model
     * event after the pane has been filled.
     */
    public void setData(final ContentViewModel contentViewModel, boolean shouldShowPermanentlyDelete, boolean fromAllEpisodeForVOD,
                        boolean isFolder, final IContentViewModelChangeListener changeListener) {
        // The previous model is unhooked so that only the newest one drives the pane and the
        // caller's listener.
        if (mContentViewModel != null && mChangeListener != null) {
            mContentViewModel.setContentViewModelChangeListener(null);
            mContentViewModel.removeListener(mChangeListener);
        }
        mContentViewModel = contentViewModel;
        mShouldShowPermanentlyDelete = shouldShowPermanentlyDelete;
        mFromAllEpisodeForVOD = fromAllEpisodeForVOD;
        mIsFolder = isFolder;
        // Every callback is posted to the UI thread before it touches the widget or the caller's
        // listener.
        mChangeListener = new IContentViewModelChangeListener() {
            @Override
            public void onContentDeleted() {
                // Deletion is only forwarded; the pane keeps showing what it last bound.
                runOnUi(() -> {
                    if (changeListener != null) {
                        changeListener.onContentDeleted();
                    }
                });
            }

            @Override
            public void onModelChanged() {
                runOnUi(() -> {
                    bindContent();
                    if (changeListener != null) {
                        changeListener.onModelChanged();
                    }
                });
            }

            @Override
            public void onModelUpdateInProgress() {
                runOnUi(() -> {
                    if (changeListener != null) {
                        changeListener.onModelUpdateInProgress();
                    }
                });
            }

            @Override
            public void onModelError(ModelError error) {
                runOnUi(() -> {
                    if (changeListener != null) {
                        changeListener.onModelError(error);
                    }
                });
            }

            @Override
            public void onModelReady() {
                runOnUi(() -> {
                    bindContent();
                    if (changeListener != null) {
                        changeListener.onModelReady();
                    }
                });
            }

            @Override
            public void onModelStarted(boolean justBecomingReady) {
                runOnUi(() -> {
                    if (changeListener != null) {
                        changeListener.onModelStarted(justBecomingReady);
                    }
                });
            }
        };
        // The listener is registered in two ways, and setData and onDestroy each undo both.
        contentViewModel.setContentViewModelChangeListener(mChangeListener);
        contentViewModel.addListener(mChangeListener);
    }

    private void runOnUi(Runnable runnable) {
        // Once the fragment has no activity, events are dropped, not queued.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    private void bindContent() {
        // Returns early before the view exists or after it is destroyed, without a model, or while
        // the fragment is not added.
        if (mInfoPaneWidget == null || mContentViewModel == null || !isAdded()) {
            return;
        }
        try {
            boolean isDeviceReachable = !ModelFactory.getCore().getApplicationModel().isUserSignedOut();
            // A new ContentUtils is made on each bind, and onResume resets the play icon on the
            // latest one.
            mContentUtils = new ContentUtils(mContentViewModel);
            mInfoPaneWidget.setData(mContentViewModel, mContentUtils, isDeviceReachable,
                    new ProviderSelectedListener(new WatchFromFlowListener(getActivity(), this), null, getActivity()));
        } catch (ErrorUtils.TivoModelException e) {
            TivoLogger.logException(TAG, "Content model not ready for the info pane", e);
            return;
        }
        View titleView = mInfoPaneWidget.getTitleView();
        if (titleView != null) {
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is handed over through ObjectTempHolder, and only its id goes to
                    // the content screen together with the flags this pane was given.
                    Dispatcher.showContentScreen(getActivity(), null, false, mShouldShowPermanentlyDelete, null, mFromAllEpisodeForVOD,
                            mIsFolder, ObjectTempHolder.addObject(mContentViewModel));
                }
            });
        }
    }

    /** Back from the screen that the play icon opened (e.g. the player), the icon takes taps again. */
    @Override
    public void onResume() {
        super.onResume();
        if (mContentUtils != null) {
            mContentUtils.resetPlayIconState(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mInfoPaneWidget != null) {
            // The widget is cleared before the reference is dropped; if the view is created again,
            // a new widget is built.
            mInfoPaneWidget.clearView();
            mInfoPaneWidget.reset();
        }
        mInfoPaneWidget = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model's listeners are removed only here or by the next setData, not when the view is
        // destroyed.
        if (mContentViewModel != null && mChangeListener != null) {
            mContentViewModel.setContentViewModelChangeListener(null);
            mContentViewModel.removeListener(mChangeListener);
        }
    }
}
