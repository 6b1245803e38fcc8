/*
 * Shows the favorite-channel selection screen. Once its views are bound, afterViewCreated sets the
 * activity title and attaches a list adapter built over a new channel edit model. If no model can
 * be created, it shows the error text instead. The adapter field outlives the view, and the
 * adapter is destroyed either when the list is rebuilt or in onDestroy.
 */
package com.torvatro.android.screens.settings;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelEditListModel;

import java.util.Objects;

public class EditFavoriteChannelsSettingsFragment extends Fragment {
    private static final String TAG = "EditFavoriteChannelsSettingsFragment";
    protected ListView mFavoriteChannelsSettingsList;
    private ListAdapterBase mFavoriteChannelsSettingsListAdapter;
    protected TivoTextView mModelOnErrorTextView;
    protected TivoTextView mNoItemsView;
    protected ProgressBar mProgressbar;

    /**
     * Must run after the list, error, empty and progress view fields are assigned, because initUI
     * dereferences them.
     */
    void afterViewCreated() {
        initUI();
    }

    private void initUI() {
        // The host activity must be an AbstractNavigationActivity and the fragment must be
        // attached, or the cast or requireNonNull throws.
        AbstractNavigationActivity activity = (AbstractNavigationActivity) getActivity();
        Objects.requireNonNull(activity).setTitle(activity.getResources().getString(R.string.SELECT_FAVORITE_CHANNELS));
        // An adapter left from an earlier call is destroyed before being replaced, so only one
        // adapter stays live against a model.
        if (this.mFavoriteChannelsSettingsListAdapter != null) {
            this.mFavoriteChannelsSettingsListAdapter.destroy();
            this.mFavoriteChannelsSettingsListAdapter = null;
        }
        ChannelEditListModel model = ModelFactory.createChannelEditListModel();
        if (model != null) {
            this.mFavoriteChannelsSettingsListAdapter = new EditFavoriteChannelsSettingsListAdapter(activity, this.mFavoriteChannelsSettingsList, this.mNoItemsView, this.mProgressbar, model);
            this.mFavoriteChannelsSettingsList.setAdapter(this.mFavoriteChannelsSettingsListAdapter);
            return;
        }
        this.mModelOnErrorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        ListAdapterBase listAdapterBase = this.mFavoriteChannelsSettingsListAdapter;
        if (listAdapterBase != null) {
            listAdapterBase.destroy();
        }
        super.onDestroy();
    }
}
