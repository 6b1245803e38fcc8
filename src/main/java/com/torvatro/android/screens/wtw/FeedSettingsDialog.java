/*
 * Edits which feeds of a What to Watch tab are selected. newInstance stores the list model and
 * wires Save and Cancel to this dialog, then setAdditionalParams fills a multiple-choice list with
 * each item's title and checked state. Save copies the checks back to the items before committing;
 * either button destroys the model and dismisses the dialog, so the model is not usable
 * afterwards.
 */
package com.torvatro.android.screens.wtw;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListModel;

/**
 * Lists the feeds of one What to Watch tab with a check box each. The caller has begun the
 * selection on the model: Save writes the checked rows to the items and commits it, Cancel aborts
 * it; both destroy the model and dismiss the dialog.
 */
public class FeedSettingsDialog extends TivoDialogFragment {

    /**
     * Set only by newInstance and owned by this dialog from then on: both buttons destroy it.
     */
    private HydraWTWFeedSettingsListModel mFeedSettingsListModel;
    private ListView mFeedList;

    public static FeedSettingsDialog newInstance(final Context context, final HydraWTWFeedSettingsListModel feedSettingsListModel) {
        final FeedSettingsDialog result = new FeedSettingsDialog();
        result.mFeedSettingsListModel = feedSettingsListModel;
        DialogParams param = new DialogParams(context);
        param.setTitle(feedSettingsListModel.getTabTitle());
        param.setCustomMessageView(R.layout.what_to_watch_feed_settings_view);
        param.setPositiveButton(R.string.SAVE_CHANGES, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.saveSelection();
            }
        });
        param.setNegativeButton(R.string.CANCEL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result.cancelSelection();
            }
        });
        result.setDialogParams(param);
        return result;
    }

    @Override
    public void setAdditionalParams(final View contentView) {
        mFeedList = (ListView) contentView.findViewById(R.id.wtwFeedSettingsList);
        // In both loops a list row's index equals its model item index, which saveSelection relies
        // on when copying the checks back.
        final int count = mFeedSettingsListModel.getCount();
        String[] titles = new String[count];
        for (int index = 0; index < count; index++) {
            titles[index] = mFeedSettingsListModel.getListItem(index).getTitle();
        }
        mFeedList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, titles));
        // The checks are applied after the adapter is set, so that each row starts with its item's
        // current selection.
        for (int index = 0; index < count; index++) {
            mFeedList.setItemChecked(index, mFeedSettingsListModel.getListItem(index).isSelected());
        }
    }

    private void saveSelection() {
        // If the content view was never set up, Save commits the selection without copying any
        // checks.
        if (mFeedList != null) {
            for (int index = 0; index < mFeedSettingsListModel.getCount(); index++) {
                mFeedSettingsListModel.getListItem(index).setSelected(mFeedList.isItemChecked(index));
            }
        }
        // The items are updated first, then the selection and the batch reorder are committed, and
        // only then is the model destroyed.
        mFeedSettingsListModel.getSelectionDelegate().commitSelection();
        mFeedSettingsListModel.commitBatchReorder();
        mFeedSettingsListModel.destroy();
        dismiss();
    }

    private void cancelSelection() {
        // Cancel leaves the items unchanged and aborts the selection that the caller began.
        mFeedSettingsListModel.getSelectionDelegate().abortSelection();
        mFeedSettingsListModel.destroy();
        dismiss();
    }
}
