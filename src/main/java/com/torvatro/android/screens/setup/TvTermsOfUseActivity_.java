package com.torvatro.android.screens.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.widget.TivoFlatButton;
import com.torvatro.android.widget.WebViewActivity_;
import com.jalvador.tvanywhere.R;

import unnamed.AppFactory;
import unnamed.SessionHelper;
import unnamed.TvTermsOfUseActivity;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class TvTermsOfUseActivity_
  extends TvTermsOfUseActivity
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
    // This goes through the overrides below, so the injector is notified only after this layout is
    // set.
    setContentView(R.layout.tv_activity_terms_of_use);
  }
  
  public final <T extends View> T findView(int paramInt)
  {
    return findViewById(paramInt);
  }
  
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
   * A layout lacking one of these ids simply leaves that button without a listener, and initViews
   * always runs last.
   */
  public final void injectViews(ViewFinder paramViewFinder)
  {
    this.agreeButton = ((TivoFlatButton)paramViewFinder.findView(R.id.agreeToUserAgreement));
    View localView1 = paramViewFinder.findView(R.id.doNotAgreeToUserAgreement);
    View localView2 = paramViewFinder.findView(R.id.viewAgreement);
    if (this.agreeButton != null) {
      this.agreeButton.setOnClickListener(new View.OnClickListener()
      {
        public final void onClick(View paramAnonymousView)
        {
          TvTermsOfUseActivity localActivity = TvTermsOfUseActivity_.this;
          // The acceptance is recorded before navigating, so the next screen already sees the
          // terms as agreed.
          AppFactory.getSignInManager().setTermOfUse(true);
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
          AppFactory.getSignInManager().setTermOfUse(false);
          SessionHelper.signOut(localActivity, true);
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
