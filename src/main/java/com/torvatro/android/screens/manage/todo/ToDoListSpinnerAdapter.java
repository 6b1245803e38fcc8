/*
 * Spinner adapter over filter labels that tags each row with the filter its position stands for.
 * The label of the currently selected filter gets an emphasis text style. Both the closed spinner
 * view and the drop-down rows go through getCustomView, and the selected filter comes from a
 * static field shared by every instance and set through setFilter.
 */
package com.torvatro.android.screens.manage.todo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.todo.ToDoListFilter;

/**
 * Customized adapter to play around with text style of spinner items
 */
public class ToDoListSpinnerAdapter extends ArrayAdapter<CharSequence> {

    /**
     * Static, so setFilter affects every adapter instance. While it is null, no row is emphasised.
     */
    private static ToDoListFilter mToDoListFilter;
    private Context mContext;
    private String[] mTextItems;
    private LayoutInflater mLayoutInflater;
    private int mTextViewResourceId;
    private int mLayoutResourceId;

    public ToDoListSpinnerAdapter(Context context, int selectedItemLayoutResourceId, int textViewResourceId, String[] textItems) {
        super(context, selectedItemLayoutResourceId, textViewResourceId, textItems);
        mContext = context;
        mTextItems = textItems;
        mTextViewResourceId = textViewResourceId;
        mLayoutResourceId = selectedItemLayoutResourceId;
        // The constructor casts the context to FragmentActivity and throws ClassCastException for
        // any other context.
        mLayoutInflater = (((FragmentActivity) mContext).getLayoutInflater());
    }

    public static void setFilter(ToDoListFilter filter) {
        mToDoListFilter = filter;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // View in the drop down
        return getCustomView(position, view, viewGroup, true);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Selected item view
        return getCustomView(position, view, viewGroup, false);
    }

    public View getCustomView(int position, View view, ViewGroup parent, Boolean isDropDown) {
        View row = view;
        if (row == null) {
            row = mLayoutInflater.inflate(mLayoutResourceId, parent, false);
        }
        TextView textView = (TextView) row.findViewById(mTextViewResourceId);
        // The base appearance is applied first, so a reused row that was emphasised before loses
        // the emphasis unless it matches again.
        textView.setTextAppearance(mContext, R.style.Button1_Primary);

        // Positions must follow the order of the label array. For example, position 1 is tagged
        // CONFLICTS_ONLY, and it is emphasised only if setFilter was given CONFLICTS_ONLY. Any
        // position past 3 is tagged WILL_RECORD_AND_CONFLICTS.
        switch (position) {
            case 0:
                row.setTag(ToDoListFilter.WILL_RECORD_AND_CONFLICTS);
                break;
            case 1:
                row.setTag(ToDoListFilter.CONFLICTS_ONLY);
                break;
            case 2:
                row.setTag(ToDoListFilter.WILL_RECORD_ONLY);
                break;
            case 3:
                row.setTag(ToDoListFilter.ALL);
                break;
            default:
                row.setTag(ToDoListFilter.WILL_RECORD_AND_CONFLICTS);
                break;
        }
        // Change style if this is the selected filter
        if (mToDoListFilter == row.getTag()) {
            textView.setTextAppearance(mContext, R.style.Button1_Primary_Emphasis);
        }
        // A position past the end of mTextItems throws. A null label leaves the row's previous
        // text in place.
        String temp = mTextItems[position];
        if (temp != null) {
            textView.setText(temp);
        }
        return row;
    }

}
