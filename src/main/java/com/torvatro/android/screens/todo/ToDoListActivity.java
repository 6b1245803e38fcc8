package com.torvatro.android.screens.todo;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.BaseActivity;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.screens.content.ContentDetailsFragment_;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.torvatro.uimodels.model.todo.ToDoListItemModel;
import com.torvatro.uimodels.model.todo.ToDoListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;
import com.jalvador.tvanywhere.R;

public class ToDoListActivity
  extends BaseActivity
  implements ToDoListFragment.Listener, FragmentManager.OnBackStackChangedListener, IListItemSelectionListener, IToDoListModelListener
{
  private ToDoListAdapter adapter;
  private ToDoListFragment_ listFragment;
  private ContentDetailsFragment_ detailsFragment;
  /**
   * Whether the edit menu item is hidden; onCreateOptionsMenu, hideEditAction and showEditAction
   * apply it.
   */
  private boolean editHidden = false;
  private ToDoListModel toDoListModel;
  /**
   * True between onSelectionStart and onSelectionEnd; while it is set, tapping a row opens
   * nothing.
   */
  private boolean selectionActive = false;
  /**
   * The menu last built; hideEditAction and showEditAction need it, so they only work after
   * onCreateOptionsMenu has run.
   */
  private Menu optionsMenu;
  /**
   * Non-null only while the edit action mode is open, from onCreateActionMode until
   * onDestroyActionMode.
   */
  private ActionMode actionMode = null;
  
  @Override
  public String getScreenNameForAnalytics()
  {
    return "ToDoList";
  }
  
  @Override
  protected final void refreshUi(final UserLocaleSettings settings)
  {
    super.refreshUi(settings);
    // Fragment updates are posted with runOnUiThread, so they run on the UI thread whatever thread
    // calls refreshUi.
    runOnUiThread(new Runnable()
    {
      public final void run()
      {
        switch (settings)
        {
        // Settings other than LOCALE and DATE_AND_TIME leave the screen unchanged.
        default: 
          return;
        case LOCALE: 
          if (ToDoListActivity.this.detailsFragment.isShowing()) {
            ToDoListActivity.this.detailsFragment.refreshDetails();
          }
          if (ToDoListActivity.this.listFragment.isVisible())
          {
            ToDoListActivity.this.listFragment.refreshLocale();
            return;
          }
          break;
        case DATE_AND_TIME: 
          if (ToDoListActivity.this.detailsFragment.isShowing()) {
            ToDoListActivity.this.detailsFragment.refreshTimes();
          }
          if (ToDoListActivity.this.listFragment.isVisible())
          {
            // A date or time change only reformats the rows, so the existing adapter is told to
            // redraw rather than being given a new model.
            ListAdapter listAdapter = ToDoListActivity.this.listFragment.getListView().getAdapter();
            if (listAdapter != null) {
              ((ListAdapterBase)listAdapter).notifyDataSetChanged();
            }
          }
          break;
        }
      }
    });
  }
  
  protected final void onDataReset(boolean paramBoolean)
  {
    runOnUiThread(new Runnable()
    {
      public final void run()
      {
        // createModel destroys the previous model first, and the adapter then switches to the new
        // one.
        ToDoListActivity.this.adapter.setModel(ToDoListActivity.this.createModel());
        ToDoListActivity.this.adapter.notifyDataSetChanged();
        if (ToDoListActivity.this.detailsFragment.isShowing()) {
          ToDoListActivity.this.detailsFragment.reloadDetails();
        }
        // Rebuilds the options menu, which applies editHidden again.
        ToDoListActivity.this.invalidateOptionsMenu();
      }
    });
  }
  
  protected final void onContentRefresh()
  {
    runOnUiThread(new Runnable()
    {
      public final void run()
      {
        if (ToDoListActivity.this.detailsFragment.isShowing()) {
          ToDoListActivity.this.detailsFragment.refreshDetails();
        }
      }
    });
  }
  
  public final void onToDoItemSelected(ToDoListItemModel model)
  {
    // While a multi-select is in progress, tapping a row shows a toast and opens nothing.
    if (this.selectionActive)
    {
      Toast.makeText(this, R.string.SHOW_ALREADY_CANCELED, Toast.LENGTH_SHORT).show();
      return;
    }
    if (model != null)
    {
      this.detailsFragment.setContentViewModel(model.createContentViewModel(null));
      // On phones the list is hidden and the details shown in one transaction on the back stack,
      // so Back brings the list back; otherwise both stay visible and only the details content
      // changes.
      if (AndroidDeviceUtils.isPhoneUi(this))
      {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(this.listFragment);
        transaction.addToBackStack("ToDoListFragment");
        transaction.show(this.detailsFragment);
        transaction.commit();
      }
    }
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // If the base class has already started finishing the activity, no layout, fragments or model
    // are set up.
    if (isFinishing()) {
      return;
    }
    setContentView(R.layout.todo_activity);
    this.listFragment = ((ToDoListFragment_)findFragment(R.id.todoList));
    this.detailsFragment = ((ContentDetailsFragment_)findFragment(R.id.todoContentDetails));
    // Lets onBackStackChanged hide the edit item while the phone details pane is showing.
    getSupportFragmentManager().addOnBackStackChangedListener(this);
    if (!AndroidDeviceUtils.isPhoneUi(this)) {
      this.detailsFragment.configureSinglePane();
    }
    // The adapter wraps the list fragment's list view and filter spinner, so listFragment must be
    // found before this line.
    this.adapter = new ToDoListAdapter(this, this.listFragment.getListView(), this.listFragment.getFilterSpinner(), createModel());
    this.listFragment.setAdapter(this.adapter);
    if (AndroidDeviceUtils.isPhoneUi(this))
    {
      // On phones the details pane starts hidden, so only the list shows until an item is picked.
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.hide(this.detailsFragment);
      transaction.commit();
    }
  }
  
  public void onResume()
  {
    super.onResume();
  }
  
  private Fragment findFragment(int id)
  {
    return getSupportFragmentManager().findFragmentById(id);
  }
  
  private ToDoListModel createModel()
  {
    // Destroying the old model first keeps at most one model alive; the field always holds the
    // current one, which setFilter uses.
    if (this.toDoListModel != null) {
      this.toDoListModel.destroy();
    }
    this.toDoListModel = ModelFactory.createToDoListModel(this, this, new ScheduleFlowDelegate(this));
    return this.toDoListModel;
  }
  
  public final void setFilter(ToDoListFilter filter)
  {
    this.toDoListModel.setFilter(filter);
  }
  
  public void onFilter(ToDoListFilter filter)
  {
    // Forwards to the list fragment, whose applyFilter runs the filtering on the UI thread.
    if (this.listFragment != null) {
      this.listFragment.applyFilter(filter);
    }
  }
  
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.todo_action_menu, menu);
    // Applied on every rebuild, so invalidateOptionsMenu is enough to show or hide the edit item.
    menu.findItem(R.id.action_todo_edit).setVisible(!this.editHidden);
    this.optionsMenu = menu;
    super.onCreateOptionsMenu(menu);
    return true;
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean handled;
    switch (item.getItemId())
    {
    case R.id.action_todo_edit: 
      startActionMode(new ActionMode.Callback()
      {
        // Captured once, when edit is chosen, so this action mode keeps working on that adapter.
        ToDoListAdapter adapter = ToDoListActivity.this.listFragment.listAdapter;
        
        public final boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
          // With no model or no selection delegate, returning false stops the action mode from
          // starting at all.
          if ((this.adapter.getModel() != null) && (this.adapter.getModel().getSelectionDelegate() != null))
          {
            mode.getMenuInflater().inflate(R.menu.todo_context_action_menu, menu);
            ToDoListActivity.this.actionMode = mode;
            this.adapter.getModel().getSelectionDelegate().beginSelection();
            return true;
          }
          return false;
        }
        
        public final boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
          // False tells the framework that the menu was not changed here; onSelectionCount updates
          // the delete item instead.
          return false;
        }
        
        public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem)
        {
          switch (menuItem.getItemId())
          {
          default: 
            return false;
          case R.id.action_todo_delete: 
            // Delete commits only while a selection is active, then closes the mode.
            if (ToDoListActivity.this.selectionActive)
            {
              this.adapter.getModel().getSelectionDelegate().commitSelection();
              mode.finish();
            }
            return true;
          case R.id.action_todo_сancel: 
            mode.finish();
            return true;
          }
        }
        
        public final void onDestroyActionMode(ActionMode mode)
        {
          ToDoListActivity.this.actionMode = null;
          // Closing the mode while a selection is still active, by cancel or Back, aborts it so
          // nothing is deleted.
          if (ToDoListActivity.this.selectionActive) {
            this.adapter.getModel().getSelectionDelegate().abortSelection();
          }
        }
      });
      handled = true;
      break;
    default: 
      handled = super.onOptionsItemSelected(item);
      break;
    }
    return handled;
  }
  
  public void onSelectionStart()
  {
    runOnUiThread(new Runnable()
    {
      // Both selection callbacks write the flag on the UI thread, where the flag is also read.
      public final void run()
      {
        ToDoListActivity.this.selectionActive = true;
      }
    });
  }
  
  public void onSelectionEnd()
  {
    runOnUiThread(new Runnable()
    {
      public final void run()
      {
        ToDoListActivity.this.selectionActive = false;
      }
    });
  }
  
  public void onSelectionCount(final int count)
  {
    runOnUiThread(new Runnable()
    {
      public final void run()
      {
        // The count is shown only while the mode is open. For example, a count of 3 gives the
        // title "3 " followed by the SELECTED_ITEMS text with delete visible, while a count of 0
        // hides delete.
        if (ToDoListActivity.this.actionMode != null)
        {
          String selectedItemsText = ToDoListActivity.this.getString(R.string.SELECTED_ITEMS);
          ToDoListActivity.this.actionMode.setTitle(count + " " + selectedItemsText);
          MenuItem deleteItem = ToDoListActivity.this.actionMode.getMenu().findItem(R.id.action_todo_delete);
          if (deleteItem != null) {
            deleteItem.setVisible(count != 0);
          }
        }
      }
    });
  }
  
  public final void onBackStackChanged()
  {
    if (AndroidDeviceUtils.isPhoneUi(this))
    {
      if ((getSupportFragmentManager().getBackStackEntryCount() > 0) && (this.detailsFragment.isShowing())) {
        this.editHidden = true;
      } else {
        this.editHidden = false;
      }
      invalidateOptionsMenu();
    }
  }
  
  public final void hideEditAction()
  {
    // Updates the live menu directly instead of rebuilding it.
    this.editHidden = true;
    this.optionsMenu.findItem(R.id.action_todo_edit).setVisible(!this.editHidden);
  }
  
  public final void showEditAction()
  {
    this.editHidden = false;
    this.optionsMenu.findItem(R.id.action_todo_edit).setVisible(!this.editHidden);
  }
}
