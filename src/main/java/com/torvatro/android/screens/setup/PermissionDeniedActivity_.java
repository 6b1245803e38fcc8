/*
 * Binds the permission-denied screen's views once its layout is set, using AndroidAnnotations view
 * notifications. onCreate makes this class's notifier current while the base class is created,
 * then sets the layout. Each setContentView overload then fires the notifier, which calls
 * onViewChanged to look up the list, wire the two buttons and run initViews.
 */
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
  
  public final void onCreate(Bundle savedInstanceState)
  {
    // This injector is current while the base class is created, then the previous one is restored
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Any listener the base class registers during its creation goes to viewInjector rather than
    // to the notifier that was current before.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after the old notifier is restored, and the overridden setContentView
    // below then triggers onViewChanged.
    setContentView(R.layout.permission_denied_activity);
  }
  
  public final <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }
  
  public final void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifying only after the layout is attached lets onViewChanged find the views; the two
    // overloads below follow the same order.
    this.viewInjector.notifyViewChanged(this);
  }
  
  public final void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewInjector.notifyViewChanged(this);
  }
  
  public final void setContentView(View view)
  {
    super.setContentView(view);
    this.viewInjector.notifyViewChanged(this);
  }
  
  public final void onViewChanged(HasViews hasViews)
  {
    this.permissionList = ((ListView)hasViews.internalFindViewById(R.id.permissionList));
    View permissionStatus = hasViews.internalFindViewById(R.id.permissionStatus);
    View restartButton = hasViews.internalFindViewById(R.id.restartButton);
    // A lookup returns null when the layout lacks that id, so listeners go only on views that
    // exist.
    if (permissionStatus != null) {
      permissionStatus.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View view) {}
      });
    }
    if (restartButton != null) {
      restartButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View view)
        {
          PermissionDeniedActivity_.this.onRestartClicked();
        }
      });
    }
    // Runs last so that initViews sees permissionList already assigned.
    initViews();
  }
}
