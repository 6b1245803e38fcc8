package com.torvatro.android.screens.explore;

import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

/**
 * Episode details of the older explore screen: the info pane of the episode picked in the list.
 */
public class EpisodeDetailFragment extends InfoPaneFragment
{
    private ContentViewModel mContentViewModel;

    /** Shows the given episode; its model is started and the pane fills when it is ready. */
    public void setContentModel(ContentViewModel contentViewModel)
    {
        mContentViewModel = contentViewModel;
        setData(contentViewModel, false, false, false, null);
        contentViewModel.start();
    }

    public boolean isActive()
    {
        return isAdded() && !isHidden() && mContentViewModel != null;
    }

    /** Loads the shown episode again; the pane fills anew when the model is ready. */
    public void refresh()
    {
        if (mContentViewModel != null)
        {
            mContentViewModel.stop();
            mContentViewModel.start();
        }
    }
}
