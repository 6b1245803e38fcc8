package com.torvatro.android.screens.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

/**
 * Details pane of the older list screens (What to Watch, Season Passes): the details and actions of
 * one content (shown with the info pane widget), a progress view while the model loads, and an
 * error view. ContentDetailsFragment_ binds the views from new_content_details_fragment and runs
 * the model callbacks below on the UI thread.
 */
public class ContentDetailsFragment extends AbstractContentDetailsFragment
{
    private static final String TAG = "ContentDetailsFragment";

    protected LinearLayout contentDetailsRootContainer;
    protected LinearLayout contentViewProgressBar;
    protected LinearLayout contentViewContainerLayout;
    protected RelativeLayout partnerIconTopbar;

    public ContentDetailsFragment()
    {
        super(TAG);
    }

    /**
     * Shows the given content: the model is started and the details appear when it is ready.
     */
    public void setContentViewModel(final ContentViewModel contentViewModel)
    {
        showModel(contentViewModel);
    }

    @Override
    protected View progressView()
    {
        return contentViewProgressBar;
    }

    @Override
    protected LinearLayout contentLayout()
    {
        return contentViewContainerLayout;
    }

    public boolean isShowing()
    {
        return isAdded() && !isHidden() && mContentViewModel != null;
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
}
