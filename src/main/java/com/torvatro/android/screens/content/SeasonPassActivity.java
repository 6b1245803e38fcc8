package com.torvatro.android.screens.content;

import android.content.Intent;
import android.os.Bundle;

/**
 * The content screen of a OnePass, opened from the Manage OnePass list (ManageActivity,
 * ManageTabAbstractFragment) with the extras of ContentScreenActivity and "ObjectTempId": the
 * OnePass's content view model held in ObjectTempHolder (for a team OnePass), shown in the info
 * pane. ContentUtils offers the series details link on phones in this screen.
 */
public class SeasonPassActivity extends ContentScreenActivity
{
    private static final String SCREEN_NAME = "SeasonPass";

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // ContentScreenActivity reads the held content view model from "ContentViewModelId".
        Intent intent = getIntent();
        int objectTempId = intent.getIntExtra("ObjectTempId", -1);
        if (objectTempId >= 0 && !intent.hasExtra("ContentViewModelId"))
        {
            intent.putExtra("ContentViewModelId", objectTempId);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return SCREEN_NAME;
    }
}
