/*
 * Hosts the season-pass screen: a list fragment fed by a SeasonPassListModel, and a
 * content-details fragment showing the tapped item. On phones only one pane is visible at a time,
 * and the details are pushed onto the back stack. Selection and reorder callbacks switch the list
 * view between reorder and multi-select, and they toggle the Edit menu item. Edit opens a delete
 * action mode whose title and Delete item follow the selection count. Locale, time, reconnect and
 * content-invalidation events refresh whichever panes are showing, on the UI thread.
 */
package com.torvatro.android.screens.seasonpass;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvatro.android.screens.BaseActivity;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.screens.content.ContentDetailsFragment_;
import com.torvatro.android.widget.OrderableListView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;
import com.jalvador.tvanywhere.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;

import com.torvatro.android.screens.content.ContentDetailsFragment;

@EBean
public class SeasonPassActivity extends BaseActivity
        implements SeasonPassListFragment.OnSeasonPassItemSelectedListener, FragmentManager.OnBackStackChangedListener, IListItemSelectionListener
{
    /**
     * Created and started in loadSeasonPassList, and destroyed on each reload or in onDestroy.
     * ReorderActionModeCallback also uses it to commit and finish batch reorders.
     */
    SeasonPassListModel listModel;

    SeasonPassListFragment listFragment;

    private ContentDetailsFragment contentDetailsFragment;

    /**
     * Holds whichever action mode is open, either the delete mode here or the reorder mode through
     * ReorderActionModeCallback. It is cleared when that mode closes, and onSelectionCount writes
     * to it.
     */
    ActionMode activeActionMode = null;

    /**
     * While this is non-null on a phone, onSeasonPassItemSelected ignores taps.
     */
    public ActionMode selectionActionMode = null;

    private Menu optionsMenu;

    /**
     * True from onSelectionStart until onSelectionEnd. It gates Delete, the abort when the delete
     * mode closes, and opening details on a tap.
     */
    private boolean selectionInProgress = false;

    /**
     * Hides the Edit item while true. It is set by the reorder callbacks, and on phones by
     * back-stack changes. Any options item other than Edit resets it.
     */
    private boolean reorderMode = false;

    @Override
    public String getScreenNameForAnalytics()
    {
        return "SeasonPass";
    }

    @Override
    protected final void refreshUi(final UserLocaleSettings settings) {
        super.refreshUi(settings);
        runOnUiThread(new Runnable(){
            public final void run(){
                // LOCALE re-renders the details and the list adapter. DATE_AND_TIME refreshes the
                // times in the details and reloads the list. Any other setting does nothing here.
                switch (settings) {
                    case LOCALE:
                        if (SeasonPassActivity.this.contentDetailsFragment.isShowing()) {
                            SeasonPassActivity.this.contentDetailsFragment.refreshDetails();
                        }
                        if (SeasonPassActivity.this.listFragment.isShowing()) {
                            final SeasonPassListFragment listFragment = SeasonPassActivity.this.listFragment;
                            // The adapter may not exist yet, so it is checked before refreshing.
                            if(listFragment.adapter != null){
                                listFragment.adapter.refresh();
                            }
                        }
                        break;
                    case DATE_AND_TIME:
                        if (SeasonPassActivity.this.contentDetailsFragment.isShowing()) {
                            SeasonPassActivity.this.contentDetailsFragment.refreshTimes();
                        }
                        if (SeasonPassActivity.this.listFragment.isShowing()) {
                            final SeasonPassListFragment listFragment = SeasonPassActivity.this.listFragment;
                            listFragment.refreshList();
                        }
                        break;
                }
            }
        });
    }


    @UiThread
    protected final void onReconnected(boolean casaLost)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                // Replaces the list model with a new one, reloads the details only when they are
                // visible, and rebuilds the options menu so Edit reflects the new state.
                SeasonPassActivity.this.loadSeasonPassList();
                if (SeasonPassActivity.this.contentDetailsFragment.isShowing())
                {
                    SeasonPassActivity.this.contentDetailsFragment.reloadDetails();
                }
                SeasonPassActivity.this.invalidateOptionsMenu();
            }
        });
    }

    protected final void onContentInvalidated()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                if (SeasonPassActivity.this.contentDetailsFragment.isShowing())
                {
                    // Only a visible details pane is refreshed. A hidden one keeps its current
                    // content.
                    SeasonPassActivity.this.contentDetailsFragment.refreshDetails();
                }
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers an activity that was already finishing in onCreate and never
        // created a model.
        if (this.listModel != null)
        {
            this.listModel.destroy();
            this.listModel = null;
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When the activity is already finishing, nothing is inflated or loaded, and both fragment
        // fields stay null.
        if (!this.isFinishing())
        {

            setContentView(R.layout.seasonpass_activity);

            listFragment = (SeasonPassListFragment) this.getSupportFragmentManager().findFragmentById(R.id.seasonpassList);
            contentDetailsFragment = (ContentDetailsFragment_) this.getSupportFragmentManager().findFragmentById(R.id.seaonpassContentDetails);

            // Back-stack changes drive the Edit item's visibility on phones; see
            // onBackStackChanged.
            getSupportFragmentManager().addOnBackStackChangedListener(this);

            // Phones start with only the list visible. onSeasonPassItemSelected later shows the
            // details in place of the list.
            if (AndroidDeviceUtils.isPhoneUi(this))
            {
                final FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(contentDetailsFragment);
                fragmentTransaction.commit();
            }

            loadSeasonPassList();
        }
    }

    private void loadSeasonPassList()
    {
        // The previous model is destroyed before its replacement is created and started. The
        // fragment is then pointed at the new model.
        if (listModel != null)
        {
            listModel.destroy();
        }
        listModel = ModelFactory.createSeasonPassListModel(this, new ScheduleFlowDelegate(this), false, false);
        listModel.start();
        listFragment.setListModel(listModel);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.seasonpass_action_menu, menu);
        final MenuItem editItem = menu.findItem(R.id.actionSeaonsPassEdit);
        // Edit stays hidden while reorderMode is set.
        editItem.setVisible(!reorderMode);
        // Kept so that updateEditMenuItem can change the Edit item without rebuilding the menu.
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        boolean rc = false;
        switch (item.getItemId())
        {
            case R.id.actionSeaonsPassEdit:
                // Edit opens a multi-select delete mode. Its onCreateActionMode returns false,
                // cancelling the mode, when there is no model or the model offers no selection
                // delegate.
                startActionMode(new ActionMode.Callback()
                {

                    @Override
                    public final boolean onCreateActionMode(final ActionMode mode, final Menu menu)
                    {
                        boolean rc = false;
                        if (listModel != null && listModel.getSelectionDelegate() != null)
                        {
                            mode.getMenuInflater().inflate(R.menu.seasonpass_delete_action_menu, menu);
                            activeActionMode = mode;
                            listModel.getSelectionDelegate().beginSelection();
                            rc = true;
                        }
                        return rc;
                    }

                    @Override
                    public final boolean onPrepareActionMode(final ActionMode mode, final Menu menu)
                    {
                        return false;
                    }

                    @Override
                    public final boolean onActionItemClicked(final ActionMode mode, final MenuItem item)
                    {
                        boolean rc = true;
                        switch (item.getItemId())
                        {
                            case R.id.actionSeasonPassDelete:
                                // Delete is ignored unless a selection is in progress.
                                // onSelectionCount also hides it while zero items are selected.
                                if (selectionInProgress)
                                {
                                    listModel.getSelectionDelegate().commitSelection();
                                    mode.finish();
                                }
                                break;
                            case R.id.actionSeasonPassCancel:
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
                        activeActionMode = null;
                        // If a selection is still in progress when the mode closes, for example
                        // after Cancel or Back, it is aborted.
                        if (selectionInProgress)
                        {
                            listModel.getSelectionDelegate().abortSelection();
                        }
                    }
                });
                rc = true;
                break;
            default:
                // Every options item other than Edit clears reorderMode before the base activity
                // handles it.
                reorderMode = false;
                rc = super.onOptionsItemSelected(item);
        }
        return rc;
    }

    @Override
    public final void onBackStackChanged()
    {
        if (AndroidDeviceUtils.isPhoneUi(this))
        {
            // On phones, reorderMode follows whether the details pane is stacked over the list. A
            // back-stack entry with the details showing sets it and hides Edit, and popping back
            // clears it. invalidateOptionsMenu then rebuilds the menu through onCreateOptionsMenu.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0 && this.contentDetailsFragment.isShowing())
            {
                reorderMode = true;
            }
            else
            {
                reorderMode = false;
            }
            this.invalidateOptionsMenu();
        }
    }

    @Override
    public final void onReorderStart()
    {
        reorderMode = true;
        updateEditMenuItem();
    }

    @Override
    public final void onReorderEnd()
    {
        reorderMode = false;
        updateEditMenuItem();
    }

    public final void updateEditMenuItem()
    {
        if (optionsMenu != null)
        {
            // Edit shows only when no reorder is active and the model holds at least one item. For
            // example, an empty list with count 0 keeps it hidden even after onReorderEnd.
            optionsMenu.findItem(R.id.actionSeaonsPassEdit).setVisible(!reorderMode && listModel != null && listModel.getCount() > 0);
        }
    }

    @Override
    public void onSelectionStart()
    {
        this.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                selectionInProgress = true;
                // Treats the fragment's list view as an OrderableListView and switches reordering
                // off for the length of the selection.
                final OrderableListView view = (OrderableListView) listFragment.getListView();
                if (view != null)
                {
                    view.setInReorderMode(false);
                }
            }
        });
    }

    @Override
    public void onSelectionEnd()
    {
        this.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                selectionInProgress = false;
                final OrderableListView view = (OrderableListView) listFragment.getListView();
                if (view != null)
                {
                    view.setInReorderMode(true);  // re-activate the reorder mode when selection ends.
                }
            }
        });
    }

    @Override
    public void onSelectionCount(final int count)
    {
        this.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                if (activeActionMode != null)
                {
                    final String suffix = SeasonPassActivity.this.getString(R.string.SELECTED_ITEMS);
                    // For example, a count of 3 gives the title "3 " followed by the
                    // selected-items string. A count of 0 hides Delete, so an empty selection
                    // cannot be committed.
                    activeActionMode.setTitle(count + " " + suffix);
                    final MenuItem item = activeActionMode.getMenu().findItem(R.id.actionSeasonPassDelete);
                    if (item != null)
                    {
                        item.setVisible(count != 0);
                    }
                }
            }
        });
    }

    @Override
    public final void onSeasonPassItemSelected(SeasonPassListItemModel seasonPassListItemModel)
    {
        // Taps do nothing while multi-select is in progress or when the item is null.
        if (!selectionInProgress && seasonPassListItemModel != null)
        {
            if (selectionActionMode != null && AndroidDeviceUtils.isPhoneUi(this))
            {
                return;
            }

            // The details are updated on every layout. Only phones also swap the visible pane.
            contentDetailsFragment.setContentViewModel(seasonPassListItemModel.getContentViewModel());

            if (AndroidDeviceUtils.isPhoneUi(this))
            {
                // Hiding the list and showing the details in one back-stack transaction lets Back
                // undo both at once. It also lets onBackStackChanged see an entry count above
                // zero.
                final FragmentTransaction fragmentTransaction = SeasonPassActivity.this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(listFragment);
                fragmentTransaction.addToBackStack("SeasonPassListFragment");
                fragmentTransaction.show(contentDetailsFragment);
                fragmentTransaction.commit();
            }
        }
    }
}
