package com.torvatro.android.screens.remote;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.remote.RemoteModel;
import com.torvatro.uimodels.model.remote.RemoteModelListener;

/**
 * The remote control: three full-height pages (select, play, digits) from RemoteControlAdapter.
 * Each key button names its key event in android:tag; a press sends that event to the DVR
 * through the RemoteModel (keyEventSend).
 */
public class RemoteControlActivity extends AbstractNavigationActivity implements RemoteModelListener
{
    private RemoteModel mRemoteModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        mRemoteModel = ModelFactory.createRemoteModel(this);
        super.onCreate(savedInstanceState);
        if (isFinishing())
        {
            return;
        }
        ListView pages = (ListView) findViewById(R.id.remoteControlPages);
        pages.setAdapter(new RemoteControlAdapter(this));
    }

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.remote_control_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return getString(R.string.ANALYTICS_SCREEN_NAME_REMOTE_CONTROL);
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
    }

    /**
     * The VOD key, on pages that have one, carries its text as its hint.
     */
    void setupVodButton(View pageView)
    {
        View vodButton = pageView.findViewById(R.id.vodRemoteBtn);
        if (vodButton instanceof Button)
        {
            vodButton.setContentDescription(((Button) vodButton).getText());
        }
    }

    /**
     * Wires every key button of the page: the tag is the key event sent, the text its hint.
     */
    void setupActionButtonsHint(View pageView)
    {
        if (!(pageView instanceof ViewGroup))
        {
            return;
        }
        ViewGroup page = (ViewGroup) pageView;
        for (int i = 0; i < page.getChildCount(); i++)
        {
            View child = page.getChildAt(i);
            if (child instanceof ViewGroup)
            {
                setupActionButtonsHint(child);
            }
            else if (child instanceof Button && child.getTag() instanceof String)
            {
                final String keyEvent = (String) child.getTag();
                child.setContentDescription(((Button) child).getText());
                child.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        mRemoteModel.sendRemoteKey(keyEvent, 0);
                    }
                });
            }
        }
    }

    @Override
    public void onError()
    {
    }
}
