package com.torvatro.android.screens.share;

import android.net.Uri;
import android.os.Bundle;

import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ISocialShareConsumeModelListener;
import com.torvatro.uimodels.model.contentmodel.SocialShareConsumeModel;
import com.torvatro.uimodels.model.explore.ExploreModel;

/**
 * Opens a link shared on social media (the intent's data, for example ".../viewContent/<id>"):
 * the SocialShareConsumeModel turns it into an explore model, whose content screen then replaces
 * this one. A link without a shared item leads to What to Watch.
 */
public class SocialMediaConsumeActivity extends AbstractNavigationActivity implements ISocialShareConsumeModelListener {

    private static final String SCREEN_NAME = "SocialMediaConsume";

    private SocialShareConsumeModel mSocialShareConsumeModel;
    private boolean mDispatched;

    @Override
    protected int getContentLayoutRes() {
        return 0;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return SCREEN_NAME;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        consumeSharedLink();
    }

    private void consumeSharedLink() {
        Uri link = getIntent().getData();
        mSocialShareConsumeModel = ModelFactory.createSocialShareConsumeModel(false, SCREEN_NAME);
        mSocialShareConsumeModel.setModelListener(this);
        mSocialShareConsumeModel.start(link != null ? link.toString() : null);
        // The model answers at once; without a shared item there is nothing to show here.
        if (!mDispatched) {
            Dispatcher.showWTWScreen(this, true);
        }
    }

    @Override
    public void onExploreModelReady(final ExploreModel explore) {
        mDispatched = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dispatcher.showSocialShareExplore(SocialMediaConsumeActivity.this, explore);
            }
        });
    }

    @Override
    protected void updateUiAfterReconnecting() {
        // Nothing of this screen depends on the connection: it hands over at once.
    }
}
