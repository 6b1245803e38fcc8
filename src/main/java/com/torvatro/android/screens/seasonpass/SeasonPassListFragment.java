package com.torvatro.android.screens.seasonpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.ListFragment;

import com.torvatro.android.widget.OrderableListView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.IOrderableListModelListener;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;

/**
 * The season pass list of SeasonPassActivity. A tap picks a season pass (or, while items are
 * being picked for deletion, ticks it); dragging a row's handle reorders the list in a reorder
 * action mode. SeasonPassListFragment_ inflates the layout (seasonpass_list_fragment) and binds
 * the empty view and the host listener.
 */
public class SeasonPassListFragment extends ListFragment implements IOrderableListModelListener
{
    /**
     * Implemented by the host activity.
     */
    public interface OnSeasonPassItemSelectedListener
    {
        void onSeasonPassItemSelected(SeasonPassListItemModel seasonPassListItemModel);

        void onReorderStart();

        void onReorderEnd();
    }

    protected TivoTextView emptyView;

    protected OnSeasonPassItemSelectedListener itemSelectedListener;

    SeasonPassListAdapter adapter;

    private SeasonPassListModel listModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // No view of its own: the subclass inflates the layout, whose list is android.R.id.list.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id)
            {
                if (listModel == null)
                {
                    return;
                }
                SeasonPassListItemModel item = listModel.getSeasonPassListItem(position, false);
                if (item != null && item.inSelectionMode())
                {
                    item.setSelected(!item.isSelected());
                    adapter.notifyDataSetChanged();
                }
                if (itemSelectedListener != null)
                {
                    itemSelectedListener.onSeasonPassItemSelected(item);
                }
            }
        });
    }

    public void setListModel(SeasonPassListModel model)
    {
        if (listModel != null && listModel != model)
        {
            listModel.removeListenerReprioritizationInProgress(this);
        }
        listModel = model;
        listModel.setListenerReprioritizationInProgress(this);
        if (adapter == null)
        {
            adapter = new SeasonPassListAdapter(this, (OrderableListView) getListView(), emptyView, model);
            setListAdapter(adapter);
        }
        else
        {
            adapter.setModel(model);
        }
    }

    @Override
    public void onDestroy()
    {
        if (listModel != null)
        {
            listModel.removeListenerReprioritizationInProgress(this);
        }
        super.onDestroy();
    }

    public void refreshList()
    {
        if (adapter != null)
        {
            adapter.refresh();
        }
    }

    public boolean isShowing()
    {
        return isAdded() && !isHidden();
    }

    /**
     * A drag of a row's handle opens the reorder action mode (save or cancel the new order).
     */
    void onReorderDragStarted()
    {
        if (getActivity() instanceof SeasonPassActivity)
        {
            SeasonPassActivity activity = (SeasonPassActivity) getActivity();
            if (activity.activeActionMode == null)
            {
                activity.startActionMode(new ReorderActionModeCallback(activity));
            }
        }
    }

    @Override
    public void reprioritizationInProgressStart()
    {
        // The model may call from another thread; the host updates its menu.
        if (itemSelectedListener != null && getActivity() != null)
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    itemSelectedListener.onReorderStart();
                }
            });
        }
    }

    @Override
    public void reprioritizationInProgressStop()
    {
        if (itemSelectedListener != null && getActivity() != null)
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    itemSelectedListener.onReorderEnd();
                }
            });
        }
    }
}
