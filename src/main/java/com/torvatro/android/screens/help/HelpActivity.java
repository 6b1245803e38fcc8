/*
 * Shows the help screen. On first creation it sets the help layout and adds a HelpFragment into
 * the helpFrame container. It hides the help entry in the options menu and reports "Help" as the
 * screen name for analytics.
 */
package com.torvatro.android.screens.help;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.torvatro.android.screens.BaseActivity;

public class HelpActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        if (isFinishing()) {
             // Don't continue with view setup if the activity is going to be destroyed
            return;
        }
        this.setContentView(com.jalvador.tvanywhere.R.layout.help_activity);
        
        // Add the fragment only on a fresh start. After a recreation the fragment manager restores
        // the HelpFragment it already holds, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.add(com.jalvador.tvanywhere.R.id.helpFrame, new HelpFragment());
            t.commit();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean retVal = super.onCreateOptionsMenu(menu);
        
        // no point showing the help from within the help page.
        MenuItem helpItem = menu.findItem(com.jalvador.tvanywhere.R.id.action_help);
        if (helpItem != null) {
            helpItem.setVisible(false);
        }
        
        return retVal;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return "Help";
    }

    /**
     * Left empty, so a refresh request does nothing on this screen.
     */
    protected final void onRefreshRequested()
    {
    }
}
