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
 * Details pane of the older explore screen (ExploreActivity, InfoActivity): the details and
 * actions of the explored content, shown with the info pane widget, with progress and error views.
 * ExploreDetailsFragment_ binds the views from new_content_details_fragment and runs the model
 * callbacks below on the UI thread.
 */
public class ExploreDetailsFragment extends Fragment
{
    private static final String TAG = "ExploreDetailsFragment";

    protected LinearLayout rootContainer;
    protected ViewFlipper viewContainer;
    protected LinearLayout errorContainer;
    protected TextView errorMessage;
    protected LinearLayout progressContainer;
    protected LinearLayout contentContainer;
    protected RelativeLayout partnerIconBar;
    protected ImageView partnerIcon;

    private ContentViewModel mContentViewModel;
    private IContentViewModelChangeListener mChangeListener;
    private InfoPaneWidget mInfoPaneWidget;

    /**
     * Shows the given content: the model is started and the details appear when it is ready.
     */
    public void setDetailsModel(final ContentViewModel contentViewModel)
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
                ExploreDetailsFragment.this.onContentDeleted();
            }

            @Override
            public void onModelChanged()
            {
                ExploreDetailsFragment.this.onModelChanged(contentViewModel);
            }

            @Override
            public void onModelUpdateInProgress()
            {
                ExploreDetailsFragment.this.onModelUpdateInProgress(contentViewModel);
            }

            @Override
            public void onModelError(ModelError error)
            {
                ExploreDetailsFragment.this.onModelError(contentViewModel, error instanceof ActionsError ? (ActionsError) error
                        : new ActionsError(ActionsErrorType.QUERY_ERROR));
            }

            @Override
            public void onModelReady()
            {
                ExploreDetailsFragment.this.onModelReady(contentViewModel);
            }

            @Override
            public void onModelStarted(boolean justBecomingReady)
            {
            }
        };
        contentViewModel.setContentViewModelChangeListener(mChangeListener);
        contentViewModel.addListener(mChangeListener);
        showChild(progressContainer);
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
        showChild(progressContainer);
    }

    /** The shown content was deleted: its details are taken away. */
    public void onContentDeleted()
    {
        detachModel();
        if (contentContainer != null)
        {
            contentContainer.removeAllViews();
        }
        mInfoPaneWidget = null;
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
            mContentViewModel.setContentViewModelChangeListener(null);
            mContentViewModel.removeListener(mChangeListener);
            mContentViewModel.stop();
        }
        mChangeListener = null;
    }

    private void showDetails(ContentViewModel contentViewModel)
    {
        if (!isAdded() || contentContainer == null || contentViewModel != mContentViewModel)
        {
            return;
        }
        if (mInfoPaneWidget == null)
        {
            mInfoPaneWidget = InfoPaneWidget_.build(getActivity());
            contentContainer.addView(mInfoPaneWidget);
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
        showChild(contentContainer);
    }

    private void showChild(View child)
    {
        if (viewContainer != null && child != null)
        {
            viewContainer.setDisplayedChild(viewContainer.indexOfChild(child));
        }
    }
}
