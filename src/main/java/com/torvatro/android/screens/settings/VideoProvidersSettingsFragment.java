package com.torvatro.android.screens.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModel;

/**
 * Settings screen that lists video partners, backed by a list model created fresh each time the UI
 * is set up.
 */
public class VideoProvidersSettingsFragment extends Fragment {

    private static final String TAG = "VideoProvidersSettingsFragment";

    // views
    protected ListView mVideoProvidersSettingsList;

    protected TivoTextView mModelOnErrorTextView;

    protected TivoTextView mNoItemsTextView;

    // list of video partner models
    private VideoPartnersSettingsListModel mVideoPartnersSettingsListModel;

    // the list adapter base
    private ListAdapterBase mVideoProvidersSettingsListAdapter;

    /**
     * The generated subclass calls this after the three view fields are bound, so they are
     * non-null here.
     */
    protected void afterViewCreated() {

        initUI();
    }

    private void initUI() {

        // The host must be an AbstractNavigationActivity, or this cast throws.
        AbstractNavigationActivity activity = (AbstractNavigationActivity) getActivity();
        Resources resources = activity.getResources();

        // Setup the title of the current list
        activity.setTitle(resources.getString(R.string.SETTINGS_MY_VIDEO_PROVIDERS));

        // Create video partner list model object
        mVideoPartnersSettingsListModel = ModelFactory.createVideoPartnersSettingsListModel();
        // When there is no model, only the error text is shown and no adapter exists, so onDestroy
        // skips destroy().
        if (mVideoPartnersSettingsListModel != null) {
            // Release any adapter from an earlier view before creating a new one
            if (mVideoProvidersSettingsListAdapter != null)
                mVideoProvidersSettingsListAdapter.destroy();
            // Create video partner adapter object and add it to the list
            mVideoProvidersSettingsListAdapter = new  VideoProvidersSettingsListAdapter(activity, mVideoProvidersSettingsList,
                                                            mNoItemsTextView, mVideoPartnersSettingsListModel);
            mVideoProvidersSettingsList.setAdapter(mVideoProvidersSettingsListAdapter);
        } else {
            mModelOnErrorTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is released before the fragment finishes its own teardown.
     */
    @Override
    public void onDestroy() {

        // clean the adapter
        if (mVideoProvidersSettingsListAdapter != null)
            mVideoProvidersSettingsListAdapter.destroy();

        super.onDestroy();
    }
}
