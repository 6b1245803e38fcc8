/*
 * ArrayAdapter whose drop-down rows can wrap their text over several lines.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

class MultiLineArrayAdapter extends ArrayAdapter {
    public MultiLineArrayAdapter(final Context context, final int resource) {
        super(context, resource);
    }

    @Override
    public View getDropDownView(final int position, final View convertView,
            final ViewGroup parent) {
        // The resource given to the constructor must yield a CheckedTextView for drop-down rows,
        // or this cast throws ClassCastException.
        final CheckedTextView checkedTextView = (CheckedTextView) super.getDropDownView(position,
                convertView, parent);
        final TextView finalCheckedTextView = checkedTextView;
        // Multi-line mode is switched on in a posted runnable, so it takes effect after this
        // method has returned the row.
        checkedTextView.post(new Runnable() {
            @Override
            public void run() {
                finalCheckedTextView.setSingleLine(false);
            }
        });
        return checkedTextView;
    }
}
