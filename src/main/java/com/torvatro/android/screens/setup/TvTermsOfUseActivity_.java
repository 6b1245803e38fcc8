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
  
  public final void onCreate(Bundle paramBundle)
  {
    // This injector is current while the base class is created, then the previous one is restored
    OnViewChangedNotifier localViewInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localViewInjector);
    // This goes through the overrides below, so the injector is notified only after this layout is
    // set.
    setContentView(R.layout.tv_activity_terms_of_use);
  }
  
  public final <T extends View> T internalFindViewById(int paramInt)
  {
    return findViewById(paramInt);
  }
  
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
   * A layout lacking one of these ids simply leaves that button without a listener, and initViews
   * always runs last.
   */
  public final void onViewChanged(HasViews paramViewFinder)
  {
    this.agreeButton = ((TivoFlatButton)paramViewFinder.internalFindViewById(R.id.agreeToUserAgreement));
    View localView1 = paramViewFinder.internalFindViewById(R.id.doNotAgreeToUserAgreement);
    View localView2 = paramViewFinder.internalFindViewById(R.id.viewAgreement);
    if (this.agreeButton != null) {
      this.agreeButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          TvTermsOfUseActivity localActivity = TvTermsOfUseActivity_.this;
          // The acceptance is recorded before navigating, so the next screen already sees the
          // terms as agreed.
          ModelFactory.getSignInManager().setTermOfUse(true);
          Intent localIntent = new Intent(localActivity, DvrSelectionActivity_.class);
          // Together with NEW_TASK, CLEAR_TASK empties the current task, so Back cannot return to
          // this screen after agreeing.
          localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          localActivity.startActivity(localIntent);
          localActivity.finish();
        }
      });
    }
    if (localView1 != null) {
      localView1.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          TvTermsOfUseActivity_ localActivity = TvTermsOfUseActivity_.this;
          // Declining stores false first and then signs out, so the refusal is stored before the
          // session ends.
          ModelFactory.getSignInManager().setTermOfUse(false);
          Dispatcher.signOut(localActivity);
        }
      });
    }
    if (localView2 != null) {
      localView2.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          TvTermsOfUseActivity localActivity = TvTermsOfUseActivity_.this;
          // The title comes from resources and the page address is fixed here; this screen stays
          // open underneath.
          Intent localIntent = new Intent(localActivity, WebViewActivity_.class);
          localIntent.putExtra("webViewTitle", localActivity.getResources().getString(R.string.USER_AGREEMENT));
          localIntent.putExtra("webViewUrl", "https://terms.example/apps/android/eula/");
          localActivity.startActivity(localIntent);
        }
      });
    }
    initViews();
  }
}
