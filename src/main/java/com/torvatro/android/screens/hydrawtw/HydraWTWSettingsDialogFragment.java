/*
 * Shows a two-level settings dialog for the what-to-watch tabs. setAdditionalParams lists the tab
 * titles of the model passed to newInstance, and tapping a title calls getFeedSettingsList. That
 * call opens the tab's orderable, checkable feed list and starts a selection session on it. The
 * static mFeedSettingsListModel acts as the mode flag: while it is non-null the feed list is open,
 * and the positive and negative handlers commit or abort the session, destroy the model and return
 * to the tab list. newInstance must run before the views are set up, because setAdditionalParams
 * reads the model it stores.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.OrderableListAdapter;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.widget.OrderableListView;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListModel;

import java.util.ArrayList;

public class HydraWTWSettingsDialogFragment extends TivoDialogFragment implements AdapterView.OnItemSelectedListener, IListItemSelectionListener {

    // =================================================================================================================
    // 	DATA

    @SuppressWarnings("unused")
    private static final String 			TAG 			= "HydraWTWSettingsDialogFragment";

    /**
     * Non-null only while a tab's feed list is showing. It is set in getFeedSettingsList and
     * nulled after Done, Cancel or view destruction. Being static, it is shared by all instances.
     */
    private static HydraWTWFeedSettingsListModel 		mFeedSettingsListModel;
    /**
     * Static, so each newInstance call replaces the model seen by every instance of this fragment.
     */
    private static HydraWTWModel mHydraWTWModel;
    private HydraWTWSettingsTabsAdapter 	mWhatToWatchSettingsTabsAdapter;
    private OrderableListAdapter 			mWhatToWatchSettingsListAdapter;

    private ListView mWhatToWatchSettingsTabsList;
    private OrderableListView mWhatToWatchFeedSettingsList;
    private LinearLayout mTabStripsSetting;
    private TivoTextView mTabDescription;
    private LinearLayout mLayoutTabsSettings;
    private TivoTextView mModelOnErrorTextView;

    private TivoButton  mPositiveButton;
    private TivoButton  mNegativeButton;

    // =================================================================================================================
    // 	NEW INSTANCE FACTORY METHOD

    static public HydraWTWSettingsDialogFragment newInstance(
            final Context context,
            final HydraWTWModel hydraWTWModel) {

        // default params
        HydraWTWSettingsDialogFragment result = new HydraWTWSettingsDialogFragment();
        DialogParams param = new DialogParams(context);
        param.setCustomMessageView(R.layout.hydra_wtw_settings_view);
        result.setDialogParams(param);
        mHydraWTWModel = hydraWTWModel;
        return result;
    }

    // =================================================================================================================
    // 	STUFF - lifecycle

    @Override
    public void setAdditionalParams(final View contentView) {
            mWhatToWatchSettingsTabsList = (ListView)contentView.findViewById(R.id.wtwSettingsTabsListView);
            mWhatToWatchFeedSettingsList = (OrderableListView)contentView.findViewById(R.id.wtwSettingsListView);
            mTabDescription = (TivoTextView)contentView.findViewById(R.id.wtwSettingsTabDescription);
            mModelOnErrorTextView = (TivoTextView) contentView.findViewById(R.id.wtwSettingsModelOnError);
            mTabStripsSetting = (LinearLayout) contentView.findViewById(R.id.wtwTabStripsSettings);
            // The feed list section starts hidden, so the first screen is the tab list.
            mTabStripsSetting.setVisibility(View.GONE);
            mLayoutTabsSettings = (LinearLayout) contentView.findViewById(R.id.wtwLayoutTabsSettings);

            // The buttons are looked up in the dialog frame, not in the custom content view.
            mPositiveButton = (TivoButton)mDialogView.findViewById(R.id.positiveButton);
            mNegativeButton = (TivoButton)mDialogView.findViewById(R.id.negativeButton);

            if (null != mHydraWTWModel) {
                ArrayList<String> tabsTobeDisplayed = new ArrayList<String>();
                // Titles are added in tab index order from 0 to getCount() minus one, so a list
                // position is also the tab index passed to getFeedSettingsList.
                for (int index = 0; index < mHydraWTWModel.getCount(); index++) {
                    tabsTobeDisplayed.add(mHydraWTWModel.getTabHeaderItemModel(index).getTitle());
                }
                mWhatToWatchSettingsTabsAdapter = new HydraWTWSettingsTabsAdapter((AbstractNavigationActivity) getActivity(), mWhatToWatchSettingsTabsList, tabsTobeDisplayed);
                mWhatToWatchSettingsTabsList.setAdapter(mWhatToWatchSettingsTabsAdapter);
                mWhatToWatchSettingsTabsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> view, View convertView, final int position,
                                            long id) {
                        getFeedSettingsList(position);
                    }
                });
            } else {
                // With no model, no click listener is attached, so no tab can be tapped and
                // getFeedSettingsList is never reached.
                mModelOnErrorTextView.setVisibility(View.VISIBLE);
                mTabStripsSetting.setVisibility(View.GONE);
                mLayoutTabsSettings.setVisibility(View.GONE);
            }


        // Runs in both branches so the title and the Done handler are always installed.
        setContentLayout();
    }

    // =================================================================================================================
    // 	EVENTS
    public void getFeedSettingsList(int position) {

        // The fragment is passed as the selection listener, but its callbacks below do nothing. A
        // null result leaves the dialog on the tab list, unchanged.
        mFeedSettingsListModel = mHydraWTWModel.getTabHeaderItemModel(position).getHydraWTWFeedSettingsListModel(this);
        if(mFeedSettingsListModel != null) {
            mWhatToWatchSettingsListAdapter = new HydraWTWSettingsListAdapter((AbstractNavigationActivity)getActivity(), mWhatToWatchFeedSettingsList, getContentView().findViewById(R.id.wtwSettingsNoItemView), mFeedSettingsListModel);
            mWhatToWatchFeedSettingsList.setAdapter(mWhatToWatchSettingsListAdapter);
            TivoTextView dialogTitle = (TivoTextView) getContentView().findViewById(R.id.dialogTitle);
            dialogTitle.setText(getActivity().getResources()
                    .getString(R.string.HYDRA_WTW_SETTING_FEED_LIST_TITLE, mFeedSettingsListModel.getTabTitle())
            );
            // Starts the selection session that the Done handler commits and that Cancel or
            // onDestroyView aborts.
            mFeedSettingsListModel.getSelectionDelegate().beginSelection();
            mTabDescription.setText(getActivity().getResources().getString(R.string.HYDRA_WTW_SETTING_TAB_DESCRIPTION,mFeedSettingsListModel.getTabTitle()));
            mTabStripsSetting.setVisibility(View.VISIBLE);
            mLayoutTabsSettings.setVisibility(View.GONE);
            // Only the label changes here. The click handler from setContentLayout decides by
            // whether mFeedSettingsListModel is set, so the same button saves in feed mode and
            // closes the dialog on the tab list.
            mPositiveButton.setText(R.string.SAVE_CHANGES);
            mNegativeButton.setText(R.string.CANCEL);
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel button
                    if(mFeedSettingsListModel != null) {
                        // Cancel path, guarded by the null check so a second press does nothing.
                        // It aborts the session and ends the batch reorder with
                        // finishBatchReorder, where Done uses commitBatchReorder. It then destroys
                        // the model and restores the tab-list title and buttons.
                        mFeedSettingsListModel.getSelectionDelegate().abortSelection();
                        mFeedSettingsListModel.finishBatchReorder();
                        mFeedSettingsListModel.destroy();
                        mFeedSettingsListModel = null;
                        TivoTextView dialogTitle = (TivoTextView) getContentView().findViewById(R.id.dialogTitle);
                        dialogTitle.setText(getActivity().getResources()
                                .getString(R.string.HYDRA_WTW_SETTING_TABS_LIST_TITLE)
                        );
                        mTabStripsSetting.setVisibility(View.GONE);
                        mLayoutTabsSettings.setVisibility(View.VISIBLE);
                        mNegativeButton.setVisibility(View.GONE);
                        mPositiveButton.setText(R.string.DONE);
                    }
                }
            });
            // Cancel is visible only in feed mode, and both exits hide it again.
            mNegativeButton.setVisibility(View.VISIBLE);
        }

    }

    public void setContentLayout() {
        mParam.setTitle(getActivity().getResources().getString(R.string.HYDRA_WTW_SETTING_TABS_LIST_TITLE));
        mParam.setPositiveButton(R.string.DONE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In feed mode the first press commits the selection and the reorder and returns
                // to the tab list. A second press, with the model now null, dismisses the dialog.
                if(mFeedSettingsListModel != null) {
                    mFeedSettingsListModel.getSelectionDelegate().commitSelection();
                    mFeedSettingsListModel.commitBatchReorder();
                    mFeedSettingsListModel.destroy();
                    mFeedSettingsListModel = null;
                    TivoTextView dialogTitle = (TivoTextView) mDialogView.findViewById(R.id.dialogTitle);
                    dialogTitle.setText(getActivity().getResources()
                                .getString(R.string.HYDRA_WTW_SETTING_TABS_LIST_TITLE)
                    );
                    mPositiveButton.setText(R.string.DONE);
                    mTabStripsSetting.setVisibility(View.GONE);
                    mLayoutTabsSettings.setVisibility(View.VISIBLE);
                    mNegativeButton.setVisibility(View.GONE);
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Closing while a feed list is open aborts its session and destroys the model. Nulling the
        // static field keeps a later dialog's Done handler from acting on a destroyed model.
        if (mFeedSettingsListModel != null) {
            mFeedSettingsListModel.getSelectionDelegate().abortSelection();
            mFeedSettingsListModel.destroy();
            mFeedSettingsListModel = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Selection callbacks from the feed list model arrive here and are ignored; the dialog reads
     * no selection state from them.
     */
    @Override
    public void onSelectionStart() {
    }

    @Override
    public void onSelectionEnd() {
    }

    @Override
    public void onSelectionCount(int count) {
    }
}
