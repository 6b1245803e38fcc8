package com.torvatro.android.screens.setup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PermissionDeniedActivity_
  extends PermissionDeniedActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
  
  public final void onCreate(Bundle paramBundle)
  {
    // This injector is current while the base class is created, then the previous one is restored
    OnViewChangedNotifier localViewInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localViewInjector);
    // Called after the previous injector is restored and routed through the override below, so the
    // injector is notified once this layout is in place.
    setContentView(R.layout.permission_denied_activity);
  }
  
  /**
   * Looks up ids in the activity's content view, so any view lookup here depends on setContentView
   * having run first.
   */
  public final <T extends View> T internalFindViewById(int paramInt)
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
    this.viewInjector.notifyViewChanged(this);
  }
  
  public final void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.viewInjector.notifyViewChanged(this);
  }
  
  public final void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.viewInjector.notifyViewChanged(this);
  }
  
  /**
   * Listeners are attached only to views that were found, and initViews runs after all bindings
   * are made.
   */
  public final void onViewChanged(HasViews paramViewFinder)
  {
    this.permissionList = ((ListView)paramViewFinder.internalFindViewById(R.id.permissionList));
    View localView1 = paramViewFinder.internalFindViewById(R.id.permissionStatus);
    View localView2 = paramViewFinder.internalFindViewById(R.id.restartButton);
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
