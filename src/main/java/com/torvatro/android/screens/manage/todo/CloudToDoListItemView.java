/*
 * A list row built on ViewSwitcher. It shows a progress child until a model is bound, and then a
 * title, which is replaced by a fixed obscured title for adult content.
 */
package com.torvatro.android.screens.manage.todo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListItemModel;

public class CloudToDoListItemView extends ViewSwitcher
{

    /**
     * These are the child indexes inside mTodoViewSwitcher that the view switches between.
     */
    private static final int SHOW_PROGRESS_BAR = 0;
    private static final int SHOW_DATA = 1;
    /**
     * These are assigned by CloudToDoListItemView_.onViewChanged after the layout is inflated, and
     * stay null until then.
     */
    protected TivoTextView mTitle;
    protected ViewSwitcher mTodoViewSwitcher;

    public CloudToDoListItemView(Context context)
    {
        super(context);
    }

    public CloudToDoListItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void bindModel(SubscribedCollectionSearchListItemModel todoItemModel)
    {
        // A null model keeps the row on its progress child.
        if (todoItemModel != null)
        {
            if (todoItemModel.shouldObscureAdultContent())
            {
                mTitle.setText(this.getContext().getString(R.string.CONTENT_OBSCURED_TITLE));
            }
            else
            {
                mTitle.setText(todoItemModel.getTitle());
            }
            mTodoViewSwitcher.setDisplayedChild(SHOW_DATA);
        }
        else
        {
            mTodoViewSwitcher.setDisplayedChild(SHOW_PROGRESS_BAR);
        }
    }
}
