package com.torvatro.android.screens.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.ListFragment;

import com.torvatro.android.screens.manage.todo.ToDoListSpinnerAdapter;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.torvatro.uimodels.model.todo.ToDoListItemModel;
import com.torvatro.uimodels.model.todo.ToDoListItemType;
import com.torvatro.uimodels.model.todo.ToDoListTopItemModel;
import com.jalvador.tvanywhere.R;

/**
 * The list of ToDoListActivity: a filter spinner above the to-do list (ToDoListAdapter, set by
 * the activity). A tap on a to-do item tells the host (Listener), or ticks the item while items
 * are being picked for deletion. ToDoListFragment_ binds the spinner and the empty view.
 */
public class ToDoListFragment extends ListFragment
{
    /**
     * Implemented by the host activity.
     */
    public interface Listener
    {
        void onToDoItemSelected(ToDoListItemModel toDoListItemModel);
    }

    /** The spinner's rows in the order of the TODO_LIST_FILTER labels (see ToDoListSpinnerAdapter). */
    private static final ToDoListFilter[] FILTERS = {ToDoListFilter.WILL_RECORD_AND_CONFLICTS,
            ToDoListFilter.CONFLICTS_ONLY, ToDoListFilter.WILL_RECORD_ONLY, ToDoListFilter.ALL};

    protected Spinner filterSpinner;

    protected TivoTextView noItemView;

    ToDoListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.todo_list_fragment, container, false);
    }

    /**
     * Called once the views are bound.
     */
    protected void initViews()
    {
        setUpFilterSpinner();
    }

    private void setUpFilterSpinner()
    {
        ToDoListSpinnerAdapter spinnerAdapter = new ToDoListSpinnerAdapter(getActivity(), R.layout.simple_spinner_dropdown_item,
                R.id.spinnerText, getResources().getStringArray(R.array.TODO_LIST_FILTER));
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        filterSpinner.setAdapter(spinnerAdapter);
    }

    public Spinner getFilterSpinner()
    {
        return filterSpinner;
    }

    public void setAdapter(ToDoListAdapter adapter)
    {
        listAdapter = adapter;
        // The adapter shows this view when the filtered list turns out empty.
        adapter.updateNoItemView(noItemView);
        setListAdapter(adapter);
    }

    /**
     * Shows the filter the model applied: the spinner's row and the text for an empty list.
     */
    public void applyFilter(ToDoListFilter filter)
    {
        ToDoListSpinnerAdapter.setFilter(filter);
        if (filterSpinner != null)
        {
            for (int i = 0; i < FILTERS.length; i++)
            {
                if (FILTERS[i] == filter)
                {
                    filterSpinner.setSelection(i);
                }
            }
        }
        if (noItemView != null)
        {
            noItemView.setText(filter == ToDoListFilter.CONFLICTS_ONLY ? R.string.MANAGE_TODO_FILTER_CONFLICTS_UNAVAILABLE
                    : R.string.MANAGE_TODO_FILTER_RECORD_UNAVAILABLE);
        }
    }

    /**
     * The labels of the spinner and the rows are shown again in the new language.
     */
    public void refreshLocale()
    {
        if (filterSpinner != null)
        {
            int position = filterSpinner.getSelectedItemPosition();
            setUpFilterSpinner();
            filterSpinner.setSelection(position);
        }
        if (listAdapter != null)
        {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id)
    {
        if (listAdapter == null)
        {
            return;
        }
        ToDoListTopItemModel item = listAdapter.getItem(position);
        if (item == null || item.getListItemType() != ToDoListItemType.TODO_ITEM)
        {
            return;
        }
        ToDoListItemModel toDoItem = item.getToDoListItemModel();
        if (toDoItem.inSelectionMode())
        {
            toDoItem.setSelected(!toDoItem.isSelected());
            listAdapter.notifyDataSetChanged();
        }
        else if (getActivity() instanceof Listener)
        {
            ((Listener) getActivity()).onToDoItemSelected(toDoItem);
        }
    }
}
