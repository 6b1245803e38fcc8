package com.torvatro.android.screens.content;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

/**
 * A guide slot whose show is still to be announced (Dispatcher.showTBA, extra "ObjectTempId": the
 * ObjectTempHolder id of its content model): shows what is known of it in an info pane.
 */
public class TBAActivity extends AbstractNavigationActivity {

    private static final String SCREEN_NAME = "TBA";

    @Override
    protected int getContentLayoutRes() {
        return 0;
    }

    @Override
    protected Fragment getContentFragment() {
        setTitle(R.string.GUIDE_TBA_TITLE);
        InfoPaneFragment infoPaneFragment = InfoPaneFragment.newInstance(null);
        ContentViewModel contentViewModel = ObjectTempHolder.getAndRemoveContentViewModel(getIntent().getIntExtra("ObjectTempId", -1));
        if (contentViewModel != null) {
            infoPaneFragment.setData(contentViewModel, false, false, false, null);
        }
        return infoPaneFragment;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return SCREEN_NAME;
    }

    @Override
    protected void updateUiAfterReconnecting() {
        // The content model refreshes itself; the pane follows its changes.
    }
}
