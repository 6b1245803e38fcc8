/*
 * Drives a details pane from one content view model: showModel detaches any earlier model, listens
 * to the new one, shows the progress view and starts the model. The listener's callbacks then
 * switch a ViewFlipper between the progress view, the info pane widget's layout and the error
 * view. The subclass supplies the progress view and the content layout, which showChild finds
 * among viewContainer's children. detachModel is the one place where the listener is removed and
 * the model stopped, and it runs before a new model is shown, on deletion and on destroy.
 */
package com.torvatro.android.screens.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.infopane.InfoPaneWidget;
import com.torvatro.android.screens.content.infopane.InfoPaneWidget_;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;

/**
 * What the details panes of the older screens (ContentDetailsFragment, ExploreDetailsFragment)
 * share: the content model they listen to, the info pane widget that shows its details and
 * actions, and the progress and error views. Each pane keeps the fields its `_` subclass binds
 * under its own names, and hands its progress view and content layout here.
 */
public abstract class AbstractContentDetailsFragment extends Fragment
{
    /**
     * Tag given by the subclass, used when logging model errors and info pane exceptions.
     */
    private final String mTag;

    /**
     * showChild flips this to the progress view, the content layout or errorContainer.
     */
    protected ViewFlipper viewContainer;
    protected LinearLayout errorContainer;
    protected TextView errorMessage;
    protected ImageView partnerIcon;

    /**
     * The model last passed to showModel, possibly null; showDetails ignores callbacks from any
     * model other than this one.
     */
    ContentViewModel mContentViewModel;
    /**
     * Non-null only while a listener is attached to mContentViewModel, and detachModel stops the
     * model only in that case.
     */
    private IContentViewModelChangeListener mChangeListener;
    /**
     * Built on the first showDetails and reused after that; it is set to null on deletion so that
     * a fresh widget is added next time.
     */
    private InfoPaneWidget mInfoPaneWidget;

    protected AbstractContentDetailsFragment(String tag)
    {
        mTag = tag;
    }

    /** The view shown while the model loads. */
    protected abstract View progressView();

    /** The layout that holds the info pane widget. */
    protected abstract LinearLayout contentLayout();

    /**
     * Shows the given content: the model is started and the details appear when it is ready.
     */
    protected void showModel(final ContentViewModel contentViewModel)
    {
        // The previous model is stopped and unhooked first, so its late callbacks cannot replace
        // the new details; passing the same model again, as reloadDetails does, stops and restarts
        // it.
        detachModel();
        mContentViewModel = contentViewModel;
        // A null model leaves the views as they were, with no listener attached.
        if (contentViewModel == null)
        {
            return;
        }
        // Each callback captures this call's model, so showDetails can drop events from a model
        // that has since been replaced.
        mChangeListener = new IContentViewModelChangeListener()
        {
            @Override
            public void onContentDeleted()
            {
                AbstractContentDetailsFragment.this.onContentDeleted();
            }

            @Override
            public void onModelChanged()
            {
                AbstractContentDetailsFragment.this.onModelChanged(contentViewModel);
            }

            @Override
            public void onModelUpdateInProgress()
            {
                AbstractContentDetailsFragment.this.onModelUpdateInProgress(contentViewModel);
            }

            @Override
            public void onModelError(ModelError error)
            {
                // Any error that is not an ActionsError is wrapped as QUERY_ERROR, so onModelError
                // is given an ActionsError on this path.
                AbstractContentDetailsFragment.this.onModelError(contentViewModel, error instanceof ActionsError ? (ActionsError) error
                        : new ActionsError(ActionsErrorType.QUERY_ERROR));
            }

            @Override
            public void onModelReady()
            {
                AbstractContentDetailsFragment.this.onModelReady(contentViewModel);
            }

            @Override
            public void onModelStarted(boolean justBecomingReady)
            {
            }
        };
        contentViewModel.addListener(mChangeListener);
        // The progress view is shown before start, so a model that reports ready during start
        // still ends on its details and not on the progress view.
        showChild(progressView());
        contentViewModel.start();
    }

    public void onModelChanged(ContentViewModel contentViewModel)
    {
        showDetails(contentViewModel);
    }

    public void onModelReady(ContentViewModel contentViewModel)
    {
        showDetails(contentViewModel);
    }

    public void onModelError(ContentViewModel contentViewModel, ActionsError error)
    {
        // The error may be null because the method is public; the shown message is the same for
        // every error type, and only the log tells the types apart.
        TivoLogger.e(mTag, "content details error: " + (error == null ? null : error.getType()));
        if (errorMessage != null)
        {
            errorMessage.setText(R.string.CONTENT_ERROR_MSG);
        }
        showChild(errorContainer);
    }

    public void onModelUpdateInProgress(ContentViewModel contentViewModel)
    {
        showChild(progressView());
    }

    /** The shown content was deleted: its details are taken away. */
    public void onContentDeleted()
    {
        // Detaching first means no later callback from the deleted content can rebuild the widget
        // that is removed next.
        detachModel();
        if (contentLayout() != null)
        {
            contentLayout().removeAllViews();
        }
        mInfoPaneWidget = null;
        // Uses the error path with RECORDING_DELETED, which only reaches the log; the view shows
        // the general content error.
        onModelError(null, new ActionsError(ActionsErrorType.RECORDING_DELETED));
    }

    /** Shows the details again from the model, e.g. after a schedule change. */
    public void refreshDetails()
    {
        if (mContentViewModel != null)
        {
            showDetails(mContentViewModel);
        }
    }

    @Override
    public void onDestroy()
    {
        detachModel();
        super.onDestroy();
    }

    private void detachModel()
    {
        if (mContentViewModel != null && mChangeListener != null)
        {
            mContentViewModel.removeListener(mChangeListener);
            // The model is stopped only when this fragment had attached its listener to it.
            mContentViewModel.stop();
        }
        mChangeListener = null;
    }

    private void showDetails(ContentViewModel contentViewModel)
    {
        LinearLayout contentLayout = contentLayout();
        // Skips while the fragment is not added, before the subclass's layout is bound, or for a
        // model that is no longer the current one.
        if (!isAdded() || contentLayout == null || contentViewModel != mContentViewModel)
        {
            return;
        }
        if (mInfoPaneWidget == null)
        {
            mInfoPaneWidget = InfoPaneWidget_.build(getActivity());
            contentLayout.addView(mInfoPaneWidget);
        }
        try
        {
            // A signed-out user is treated as an unreachable device.
            boolean isDeviceReachable = !ModelFactory.getCore().getApplicationModel().isUserSignedOut();
            mInfoPaneWidget.setData(contentViewModel, new ContentUtils(contentViewModel), isDeviceReachable, null);
        }
        catch (ErrorUtils.TivoModelException e)
        {
            // On a model exception the flipper keeps whatever it showed, for example the progress
            // view.
            TivoLogger.logException(mTag, "Content model not ready for the details", e);
            return;
        }
        showChild(contentLayout);
    }

    private void showChild(View child)
    {
        if (viewContainer != null && child != null)
        {
            // The child is looked up by identity, so only a direct child of viewContainer can be
            // shown.
            viewContainer.setDisplayedChild(viewContainer.indexOfChild(child));
        }
    }
}
