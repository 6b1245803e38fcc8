/*
 * Binds the terms-of-use screen and handles its three buttons, with the same notifier pattern:
 * onCreate sets the layout, and setContentView fires the notifier so that onViewChanged stores
 * agreeButton, attaches the click listeners and runs initViews. Agreeing records acceptance and
 * replaces the whole task with the DVR selection screen. Declining records refusal and signs out.
 * Viewing the agreement opens it in a web view on top of this screen.
 */
package com.torvatro.android.screens.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.widget.TivoFlatButton;
import com.torvatro.android.widget.WebViewActivity_;
import com.jalvador.tvanywhere.R;

import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.android.screens.Dispatcher;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TvTermsOfUseActivity_
  extends TvTermsOfUseActivity
  implements HasViews, OnViewChangedListener
{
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
    // Set after the previous notifier is restored; the overridden setContentView then calls
    // onViewChanged.
    setContentView(R.layout.tv_activity_terms_of_use);
  }
  
  public final <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }
  
  public final void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // The notify comes after the layout is attached, so the lookups in onViewChanged can succeed;
    // the other overloads do the same.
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
    this.agreeButton = ((TivoFlatButton)hasViews.internalFindViewById(R.id.agreeToUserAgreement));
    View doNotAgreeButton = hasViews.internalFindViewById(R.id.doNotAgreeToUserAgreement);
    View viewAgreementButton = hasViews.internalFindViewById(R.id.viewAgreement);
    // Each button is optional in the layout, so a listener is attached only when its lookup found
    // a view.
    if (this.agreeButton != null) {
      this.agreeButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View view)
        {
          TvTermsOfUseActivity activity = TvTermsOfUseActivity_.this;
          // Acceptance is stored before navigation, so the next screen already sees the terms as
          // agreed.
          ModelFactory.getSignInManager().setTermOfUse(true);
          Intent intent = new Intent(activity, DvrSelectionActivity_.class);
          // CLEAR_TASK takes effect only together with NEW_TASK; with both, every activity in the
          // current task is dropped, so Back from DVR selection cannot return here.
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          activity.startActivity(intent);
          // This screen is also finished explicitly, so it does not remain after the new task
          // starts.
          activity.finish();
        }
      });
    }
    if (doNotAgreeButton != null) {
      doNotAgreeButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View view)
        {
          TvTermsOfUseActivity_ activity = TvTermsOfUseActivity_.this;
          // Refusal is recorded before Dispatcher.signOut takes the user away from this screen.
          ModelFactory.getSignInManager().setTermOfUse(false);
          Dispatcher.signOut(activity);
        }
      });
    }
    if (viewAgreementButton != null) {
      viewAgreementButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View view)
        {
          TvTermsOfUseActivity activity = TvTermsOfUseActivity_.this;
          Intent intent = new Intent(activity, WebViewActivity_.class);
          intent.putExtra("webViewTitle", activity.getResources().getString(R.string.USER_AGREEMENT));
          intent.putExtra("webViewUrl", "https://terms.example/apps/android/eula/");
          // This activity is not finished, so Back from the web view returns to the terms screen.
          activity.startActivity(intent);
        }
      });
    }
    // Runs after agreeButton is assigned, so initViews can use it.
    initViews();
  }
}
