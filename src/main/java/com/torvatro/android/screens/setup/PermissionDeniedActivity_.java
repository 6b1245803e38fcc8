package com.torvatro.android.screens.setup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalvador.tvanywhere.R;

import unnamed.PermissionDeniedActivity;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class PermissionDeniedActivity_
  extends PermissionDeniedActivity
  implements ViewFinder, ViewInjectable
{
  private final ViewInjector viewInjector = new ViewInjector();
  
  public final void onCreate(Bundle paramBundle)
  {
    // This injector is current while the base class is created, then the previous one is restored
    ViewInjector localViewInjector = ViewInjector.swapCurrent(this.viewInjector);
    ViewInjector.register(this);
    super.onCreate(paramBundle);
    ViewInjector.swapCurrent(localViewInjector);
    // Called after the previous injector is restored and routed through the override below, so the
    // injector is notified once this layout is in place.
    setContentView(R.layout.permission_denied_activity);
  }
  
  /**
   * Looks up ids in the activity's content view, so any view lookup here depends on setContentView
   * having run first.
   */
  public final <T extends View> T findView(int paramInt)
  {
    return findViewById(paramInt);
  }
  
  /**
   * Every setContentView overload notifies the injector after the layout is set, so injected
   * fields follow the latest content.
   */
  public final void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    this.viewInjector.notifyViews(this);
  }
  
  public final void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.viewInjector.notifyViews(this);
  }
  
  public final void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.viewInjector.notifyViews(this);
  }
  
  /**
   * Listeners are attached only to views that were found, and initViews runs after all bindings
   * are made.
   */
  public final void injectViews(ViewFinder paramViewFinder)
  {
    this.permissionList = ((ListView)paramViewFinder.findView(R.id.permissionList));
    View localView1 = paramViewFinder.findView(R.id.permissionStatus);
    View localView2 = paramViewFinder.findView(R.id.restartButton);
    if (localView1 != null) {
      localView1.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView) {}
      });
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          PermissionDeniedActivity_.this.onRestartClicked();
        }
      });
    }
    initViews();
  }
}
