/*
 * Drives the contextual action bar for reordering season passes in a SeasonPassActivity. While the
 * bar is open, the activity holds the mode. Save commits the batch reorder on the list model, and
 * Cancel reloads the list. However the mode closes, the list is refreshed, the batch reorder is
 * finished and the activity's reference is cleared.
 */
package com.torvatro.android.screens.seasonpass;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvador.tvanywhere.R;

public final class ReorderActionModeCallback implements ActionMode.Callback
{

    final SeasonPassActivity activity;

    public ReorderActionModeCallback(final SeasonPassActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onCreateActionMode(final ActionMode mode, final Menu menu)
    {
        boolean rc = false;
        // Returning true lets the mode start. Storing it on the activity lets onSelectionCount
        // retitle the open bar.
        mode.getMenuInflater().inflate(R.menu.seasonpass_reorder_action_menu, menu);
        activity.activeActionMode = mode;
        mode.setTitle(R.string.REORDER_MODE_TITLE);
        rc = true;
        return rc;
    }

    @Override
    public final boolean onPrepareActionMode(final ActionMode mode, final Menu menu)
    {
        // Returning false reports that the menu needs no change.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(final ActionMode mode, final MenuItem item)
    {
        // Returns true for Save and Cancel, which it handles, and false for any other item.
        boolean rc = true;
        switch (item.getItemId())
        {
            case R.id.actionSeasonPassSave:
                activity.listModel.commitBatchReorder();
                mode.finish();
                break;
            case R.id.actionSeasonPassCancel:
                activity.listFragment.refreshList();
                mode.finish();
                break;
            default:
                rc = false;
        }
        return rc;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode)
    {
        // Runs for every way the mode ends, including Back and after Save or Cancel, so these
        // steps happen in every case.
        activity.listFragment.refreshList();
        activity.listModel.finishBatchReorder();
        activity.activeActionMode = null;
    }
}
