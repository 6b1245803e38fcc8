/*
 * Adds view binding to the to-do list fragment. onCreateView keeps the root view that
 * internalFindViewById searches, and onViewCreated fires the notifier. Its onViewChanged assigns
 * filterSpinner and noItemView and runs initViews, and onDestroyView releases them again.
 * applyFilter hands the base filtering to the UI thread.
 */
package com.torvatro.android.screens.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import org.androidannotations.api.UiThreadExecutor;

public final class ToDoListFragment_
  extends ToDoListFragment
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
  
  public final void onCreate(Bundle savedInstanceState)
  {
    // This injector is current while the base class is created, then the previous one is restored
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Any listener the base class registers during its creation goes to viewInjector rather than
    // to the previous notifier.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public final <T extends View> T internalFindViewById(int id)
  {
    // Returns null before onCreateView stores the root and again after onDestroyView() clears it.
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(id);
  }
  
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The root comes from the base class and is kept so that internalFindViewById can search it.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    return this.rootView;
  }
  
  public final void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the root and the bound views drops references to the destroyed hierarchy; they are
    // bound again when a new view is created.
    this.rootView = null;
    this.filterSpinner = null;
    this.noItemView = null;
  }
  
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Fired only once the view exists, so the rootView lookups in onViewChanged can succeed.
    this.viewInjector.notifyViewChanged(this);
  }
  
  public final void onViewChanged(HasViews hasViews)
  {
    this.filterSpinner = ((Spinner)hasViews.internalFindViewById(R.id.todo_filter_spinner));
    this.noItemView = ((TivoTextView)hasViews.internalFindViewById(R.id.todoListNoItemView));
    // Runs after both fields are assigned, so initViews sees the current views.
    initViews();
  }
  
  public final void applyFilter(final ToDoListFilter filter)
  {
    // The base implementation runs inside the Runnable handed to UiThreadExecutor, not directly in this
    // call.
    UiThreadExecutor.runTask("", new Runnable()
    {
      public final void run()
      {
        ToDoListFragment_.super.applyFilter(filter);
      }
    }, 0L);
  }
}
