package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentUtils;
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
 * Details pane of the older list screens (What to Watch, Season Passes): the details and actions of
 * one content (shown with the info pane widget), a progress view while the model loads, and an
 * error view. ContentDetailsFragment_ binds the views from new_content_details_fragment and runs
 * the model callbacks below on the UI thread.
 */
public class ContentDetailsFragment extends Fragment
{
    private static final String TAG = "ContentDetailsFragment";

    protected LinearLayout contentDetailsRootContainer;
    protected ViewFlipper viewContainer;
    protected LinearLayout errorContainer;
    protected TextView errorMessage;
    protected LinearLayout contentViewProgressBar;
    protected LinearLayout contentViewContainerLayout;
    protected RelativeLayout partnerIconTopbar;
    protected ImageView partnerIcon;

    private ContentViewModel mContentViewModel;
    private IContentViewModelChangeListener mChangeListener;
    private InfoPaneWidget mInfoPaneWidget;

    /**
     * Shows the given content: the model is started and the details appear when it is ready.
     */
    public void setContentViewModel(final ContentViewModel contentViewModel)
    {
        detachModel();
        mContentViewModel = contentViewModel;
        if (contentViewModel == null)
        {
            return;
        }
        mChangeListener = new IContentViewModelChangeListener()
        {
            @Override
            public void onContentDeleted()
            {
                ContentDetailsFragment.this.onContentDeleted();
            }

            @Override
            public void onModelChanged()
            {
                ContentDetailsFragment.this.onModelChanged(contentViewModel);
            }

            @Override
            public void onModelUpdateInProgress()
            {
                ContentDetailsFragment.this.onModelUpdateInProgress(contentViewModel);
            }

            @Override
            public void onModelError(ModelError error)
            {
                ContentDetailsFragment.this.onModelError(contentViewModel, error instanceof ActionsError ? (ActionsError) error
                        : new ActionsError(ActionsErrorType.QUERY_ERROR));
            }

            @Override
            public void onModelReady()
            {
                ContentDetailsFragment.this.onModelReady(contentViewModel);
            }

            @Override
            public void onModelStarted(boolean justBecomingReady)
            {
            }
        };
        contentViewModel.setContentViewModelChangeListener(mChangeListener);
        contentViewModel.addListener(mChangeListener);
        showChild(contentViewProgressBar);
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
        TivoLogger.e(TAG, "content details error: " + (error == null ? null : error.getType()));
        if (errorMessage != null)
        {
            errorMessage.setText(R.string.CONTENT_ERROR_MSG);
        }
        showChild(errorContainer);
    }

    public void onModelUpdateInProgress(ContentViewModel contentViewModel)
    {
        showChild(contentViewProgressBar);
    }

    /** The shown content was deleted: its details are taken away. */
    public void onContentDeleted()
    {
        detachModel();
        if (contentViewContainerLayout != null)
        {
            contentViewContainerLayout.removeAllViews();
        }
        mInfoPaneWidget = null;
        onModelError(null, new ActionsError(ActionsErrorType.RECORDING_DELETED));
    }

    public boolean isShowing()
    {
        return isAdded() && !isHidden() && mContentViewModel != null;
    }

    /** Shows the details again from the model, e.g. after a schedule change. */
    public void refreshDetails()
    {
        if (mContentViewModel != null)
        {
            showDetails(mContentViewModel);
        }
    }

    /** The airing times are relative to now ("today", "tomorrow"), so they are shown again. */
    public void refreshTimes()
    {
        refreshDetails();
    }

    public void refreshDateTime()
    {
        refreshDetails();
    }

    /** Loads the content again from the service. */
    public void reloadDetails()
    {
        setContentViewModel(mContentViewModel);
    }

    /** On a single-pane (phone) layout the details take the whole width. */
    public void configureSinglePane()
    {
        if (contentDetailsRootContainer != null)
        {
            ViewGroup.LayoutParams layoutParams = contentDetailsRootContainer.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentDetailsRootContainer.setLayoutParams(layoutParams);
        }
    }

    /** Called before the pane is hidden: the model stops and is no longer listened to. */
    public void prepareToHide()
    {
        if (mContentViewModel != null)
        {
            mContentViewModel.stop();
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
            mContentViewModel.setContentViewModelChangeListener(null);
            mContentViewModel.removeListener(mChangeListener);
            mContentViewModel.stop();
        }
        mChangeListener = null;
    }

    private void showDetails(ContentViewModel contentViewModel)
    {
        if (!isAdded() || contentViewContainerLayout == null || contentViewModel != mContentViewModel)
        {
            return;
        }
        if (mInfoPaneWidget == null)
        {
            mInfoPaneWidget = InfoPaneWidget_.build(getActivity());
            contentViewContainerLayout.addView(mInfoPaneWidget);
        }
        try
        {
            boolean isDeviceReachable = !ModelFactory.getCore().getApplicationModel().isUserSignedOut();
            mInfoPaneWidget.setData(contentViewModel, new ContentUtils(contentViewModel), isDeviceReachable, null);
        }
        catch (ErrorUtils.TivoModelException e)
        {
            TivoLogger.logException(TAG, "Content model not ready for the details", e);
            return;
        }
        showChild(contentViewContainerLayout);
    }

    private void showChild(View child)
    {
        if (viewContainer != null && child != null)
        {
            viewContainer.setDisplayedChild(viewContainer.indexOfChild(child));
        }
    }
}
