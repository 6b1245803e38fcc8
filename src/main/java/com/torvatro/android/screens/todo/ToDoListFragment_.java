package com.torvatro.android.screens.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.jalvador.tvanywhere.R;

import unnamed.TaskRunner;
import unnamed.ToDoListFragment;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class ToDoListFragment_
  extends ToDoListFragment
  implements ViewFinder, ViewInjectable
{
  private View rootView;
  private final ViewInjector viewInjector = new ViewInjector();
  
  public final void a(Bundle paramBundle)
  {
    // This injector is current while the base class is created, then the previous one is restored
    ViewInjector localViewInjector = ViewInjector.swapCurrent(this.viewInjector);
    ViewInjector.register(this);
    super.a(paramBundle);
    ViewInjector.swapCurrent(localViewInjector);
  }
  
  public final <T extends View> T findView(int paramInt)
  {
    // Returns null before onCreateView stores the root and again after f() clears it.
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(paramInt);
  }
  
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The root is kept so injected lookups search only this fragment's own view hierarchy.
    this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    return this.rootView;
  }
  
  public final void f()
  {
    super.f();
    this.rootView = null;
    // Injected views are dropped together with the root, so no view from the old hierarchy stays
    // referenced.
    this.filterSpinner = null;
    this.noItemView = null;
  }
  
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Injection runs only after the view exists; earlier, findView would return null for every id.
    this.viewInjector.notifyViews(this);
  }
  
  public final void injectViews(ViewFinder paramViewFinder)
  {
    this.filterSpinner = ((Spinner)paramViewFinder.findView(R.id.todo_filter_spinner));
    this.noItemView = ((TivoTextView)paramViewFinder.findView(R.id.todoListNoItemView));
    initViews();
  }
  
  public final void applyFilter(final ToDoListFilter paramToDoListFilter)
  {
    // The base implementation runs inside the Runnable handed to TaskRunner, not directly in this
    // call.
    TaskRunner.run("", new Runnable()
    {
      public final void run()
      {
        ToDoListFragment_.super.applyFilter(paramToDoListFilter);
      }
    });
  }
}
