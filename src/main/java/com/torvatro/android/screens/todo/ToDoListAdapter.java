package com.torvatro.android.screens.todo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.manage.todo.ToDoListHeaderView;
import com.torvatro.android.screens.manage.todo.ToDoListHeaderView_;
import com.torvatro.android.screens.manage.todo.ToDoListItemView;
import com.torvatro.android.screens.manage.todo.ToDoListItemView_;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.torvatro.uimodels.model.todo.ToDoListItemType;
import com.torvatro.uimodels.model.todo.ToDoListModel;
import com.torvatro.uimodels.model.todo.ToDoListTopItemModel;

/**
 * Rows of ToDoListActivity's list: date headers and to-do items of the ToDoListModel. A pick in
 * the filter spinner sets the model's filter.
 */
public class ToDoListAdapter extends ListAdapterBase
{
    /**
     * View type ids. ListView expects them between 0 and getViewTypeCount() - 1, so they must stay
     * 0 and 1 while that count is 2.
     */
    private static final int DATE_TYPE = 0;
    private static final int TODO_TYPE = 1;

    public ToDoListAdapter(Activity activity, AbsListView listView, Spinner filterSpinner, ToDoListModel model)
    {
        super(activity, listView, null, model);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner adapter tags each row with its filter.
                ToDoListFilter filter = (view != null && view.getTag() instanceof ToDoListFilter)
                        ? (ToDoListFilter) view.getTag() : ToDoListFilter.WILL_RECORD_AND_CONFLICTS;
                // A missing view or tag selects WILL_RECORD_AND_CONFLICTS. Without a model the
                // pick is dropped.
                if (getModel() != null)
                {
                    getModel().setFilter(filter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    public ToDoListModel getModel()
    {
        return (ToDoListModel) mListModel;
    }

    @Override
    public ToDoListTopItemModel getItem(int position)
    {
        return getModel().getToDoListItemModel(position, false);
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        ToDoListTopItemModel item = getItem(position);
        return (item != null && item.getListItemType() == ToDoListItemType.DATE_HEADER) ? DATE_TYPE : TODO_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // This fetch passes true while getItem passes false. The item fetched here is the one
        // bound; getItemViewType fetches again with false only to pick the row kind.
        ToDoListTopItemModel item = getModel().getToDoListItemModel(position, true);
        if (getItemViewType(position) == DATE_TYPE)
        {
            ToDoListHeaderView headerView = (convertView instanceof ToDoListHeaderView) ? (ToDoListHeaderView) convertView : ToDoListHeaderView_.build(mActivity);
            headerView.bindModel(item != null ? item.getDateHeaderModel() : null);
            return headerView;
        }
        ToDoListItemView itemView = (convertView instanceof ToDoListItemView) ? (ToDoListItemView) convertView : ToDoListItemView_.build(mActivity);
        itemView.bindModel(item != null ? item.getToDoListItemModel() : null);
        return itemView;
    }
}
