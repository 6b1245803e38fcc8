/*
 * Is the Manage tab that lists cloud to-do items. It takes its list model from the hosting
 * ManageActivity and passes the chosen item to the shared onManageListItemSelected handling. On
 * view creation it hides the manage controls and the filter spinner, builds the adapter with a
 * click listener and scrolls to the adapter's selected row. A click stores the position in the
 * adapter, plays a sound and reports the item. On a non-phone UI the adapter also calls back into
 * selectToDoListItemAtPosition once items load. Locale changes, date-and-time changes and
 * reconnect reloads are all run on the UI thread.
 */
package com.torvatro.android.screens.manage.todo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.manage.ManageTabAbstractFragment;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.model.manage.ManageModel;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;

public class CloudToDoListFragment extends ManageTabAbstractFragment
{

    private static final String TAG = "CloudToDoListFragment";

    /**
     * The current model is kept so that the next getListModel call can destroy it before it takes
     * a fresh one.
     */
    private SubscribedCollectionSearchListModel mToDoListModel;
    private CloudToDoListAdapter mToDoListAdapter;

    public static CloudToDoListFragment newInstance()
    {
        return new CloudToDoListFragment_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // We don't need Manage Control layout so we hide it
        mManageControllersLayout.setVisibility(View.GONE);
        setManageFilterSpinnerVisible(false);

        initRecyclerViewAdapter();
        // A newly built adapter starts at row 0. The selected row is scrolled to the top with no
        // offset.
        int startingPosition = mToDoListAdapter != null ? mToDoListAdapter.getSelectedPosition() : 0;

        scrollToPositionWithOffset(startingPosition, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The reorder layout is hidden each time the tab becomes visible. It is null-checked
        // because this hint can arrive before the views exist.
        if (isVisibleToUser)
        {
            if (mReorderLayout != null)
            {
                mReorderLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initRecyclerViewAdapter()
    {
        RecyclerViewBaseAdapter.IRecyclerViewItemClickListener todoItemClick = new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View itemView, int position)
            {
                // The position must be stored first, because the adapter's getItem reads the
                // stored selection.
                mToDoListAdapter.setSelectedPosition(position);
                // On todo item click, play page down sound
                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_DOWN, getActivity());
                onManageListItemSelected(mToDoListAdapter.getItem(position), ManageActivity.ManageSection.TO_DO_LIST);
            }
        };
        // The layout manager is set before the adapter is attached to the list.
        setLayoutManager(new LinearLayoutManager(getActivity()));

        // getListModel destroys any model held from before and fetches a new one from the activity
        // for this adapter.
        mToDoListAdapter = new CloudToDoListAdapter(this, mRecyclerView, mNoItemView, getListModel(), todoItemClick);
        setManageListViewAdapter(mToDoListAdapter);
    }

    @Override
    protected boolean shouldUseUpcomingAsDefault() {
        return true;
    }

    @Override
    public boolean abortSelection()
    {
        return false;
    }

    @Override
    public void refreshUi(final UserLocaleSettings localeType)
    {
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Only the LOCALE and DATE_AND_TIME settings trigger a refresh. Any other
                    // value is ignored.
                    switch (localeType)
                    {
                        case LOCALE:
                            refreshUIForLocaleChange();
                            break;
                        case DATE_AND_TIME:
                            refreshUIForDateTimeChange();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void updateUiAfterReconnecting()
    {
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Data is reloaded on the UI thread after the connection comes back.
                    reloadData();
                }
            });
        }
    }

    private SubscribedCollectionSearchListModel getListModel()
    {
        // The host must be a ManageActivity. If the fragment is detached, the model held from
        // before is returned unchanged, and that model may be null.
        ManageActivity activity = (ManageActivity) getActivity();

        if (activity != null)
        {
            ManageModel manageModel = activity.getManageModel();
            if (mToDoListModel != null)
            {
                // The old model is destroyed before it is replaced, so each call hands out a fresh
                // model and ends the previous one.
                mToDoListModel.destroy();
            }
            mToDoListModel = manageModel.getCloudToDoListModel();
        }
        return mToDoListModel;
    }

    public void selectToDoListItemAtPosition(final int position)
    {
        // The selection is reported only while the activity is attached and not finishing, and
        // only while isMenuVisible is true.
        if (getActivity() != null && !getActivity().isFinishing() && isMenuVisible())
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    onManageListItemSelected(mToDoListAdapter.getItem(position), ManageActivity.ManageSection.TO_DO_LIST);
                }
            });
        }
    }

    @Override
    protected void selectCurrentItem()
    {
        // On a non-phone UI, a non-empty list reselects the stored row. An empty list falls back
        // to the empty-list update of the details pane. A null adapter does nothing.
        if (!AndroidDeviceUtils.isPhoneUi(getActivity()))
        {
            if (mToDoListAdapter != null)
            {
                if (mToDoListAdapter.getItemCount() > 0)
                {
                    selectToDoListItemAtPosition(mToDoListAdapter.getSelectedPosition());
                }
                else
                {
                    updateContentDetailsFragmentOnEmptyList();
                }
            }
        }
    }
}
