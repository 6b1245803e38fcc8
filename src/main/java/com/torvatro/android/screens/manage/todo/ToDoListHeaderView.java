/*
 * Shows a date header row in the to-do list. The date is shown as short friendly text, and a
 * longer form is set as the content description. dateHeader is assigned by the subclass after
 * inflation, so binding needs an inflated instance.
 */
package com.torvatro.android.screens.manage.todo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.todo.ToDoDateHeaderModel;
import com.torvatro.util.TivoDateUtils;

public class ToDoListHeaderView extends LinearLayout {

    protected TivoTextView dateHeader;

    public ToDoListHeaderView(Context context) {
        super(context);
    }

    public ToDoListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindModel(ToDoDateHeaderModel model) {
        // A null model leaves the previous text in place.
        if (model != null) {
            // format date
            dateHeader.setText(TivoDateUtils.getFriendlyDateOrDefault(TivoDateUtils.DateTimeFormat.EEE_M_D, model.getDate()));
            dateHeader.setContentDescription(TivoDateUtils.getFriendlyDateOrDefault(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD, model.getDate()));
        }
    }

}
