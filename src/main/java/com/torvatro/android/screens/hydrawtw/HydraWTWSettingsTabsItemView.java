/*
 * Shows one tab title in the settings tab list. mTabTitleText is assigned by
 * HydraWTWSettingsTabsItemView_ before this onFinishInflate runs, and bindView writes the title
 * into it.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;

public class HydraWTWSettingsTabsItemView extends LinearLayout {

    // =================================================================================================================
    // STUFF - medata

    protected TivoTextView mTabTitleText;

    private Context mContext;

    // =================================================================================================================
    // STUFF - lifecycle

    public HydraWTWSettingsTabsItemView(android.content.Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }


    // =================================================================================================================
    // STUFF - publics

    public void bindView(final String titleModel) {
        // A null title keeps whatever text the view already shows, which on a recycled row is the
        // previous tab's title.
        if (titleModel != null) {
            mTabTitleText.setText(titleModel);
        }
    }
}
