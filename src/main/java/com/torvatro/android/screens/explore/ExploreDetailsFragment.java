package com.torvatro.android.screens.explore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvatro.android.screens.content.AbstractContentDetailsFragment;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

/**
 * Details pane of the older explore screen (ExploreActivity, InfoActivity): the details and
 * actions of the explored content, shown with the info pane widget, with progress and error views.
 * ExploreDetailsFragment_ binds the views from new_content_details_fragment and runs the model
 * callbacks below on the UI thread.
 */
public class ExploreDetailsFragment extends AbstractContentDetailsFragment
{
    private static final String TAG = "ExploreDetailsFragment";

    protected LinearLayout rootContainer;
    protected LinearLayout progressContainer;
    protected LinearLayout contentContainer;
    protected RelativeLayout partnerIconBar;

    public ExploreDetailsFragment()
    {
        super(TAG);
    }

    /**
     * Shows the given content: the model is started and the details appear when it is ready.
     */
    public void setDetailsModel(final ContentViewModel contentViewModel)
    {
        showModel(contentViewModel);
    }

    @Override
    protected View progressView()
    {
        return progressContainer;
    }

    @Override
    protected LinearLayout contentLayout()
    {
        return contentContainer;
    }
}
