/*
 * RecyclerView adapter that shows the items of a SeasonPickerListModel as SeasonPickerItemView
 * cells in a horizontal list, and scrolls the list to the model's selected position when the model
 * reports ready. setModel must be called before anything appears: until then getItemCount is 0 and
 * binding does nothing. setModel registers the adapter as the model's listener and caches whether
 * the picker is by year, which each bind passes to the cell to choose its width.
 */
package com.torvatro.android.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListModel;
import com.torvatro.uimodels.model.SeasonPickerListType;

public class SeasonPickerAdapter extends RecyclerView.Adapter<SeasonPickerAdapter.ViewHolder> implements
        IModelListener {
    private static final String TAG = "SeasonPickerAdapter";
    private SeasonPickerListModel mSeasonPickerListModel;
    private TivoHorizontalListView mListView;
    /**
     * Set only in setModel and null before it; reads in onBindViewHolder happen only once a model
     * is present.
     */
    private Boolean mIsSeasonPickerByYear;
    private Context mContext;
    /**
     * new Handler() binds to the looper of the constructing thread, so the adapter must be built
     * on a thread that has one, normally the UI thread.
     */
    private Handler mHandler;

    public SeasonPickerAdapter(Context context, TivoHorizontalListView listView) {
        super();
        mContext = context;
        mListView = listView;
        mHandler = new Handler();
    }

    @Override
    public SeasonPickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same plainly constructed cell, with no attributes or parent
        // layout params.
        SeasonPickerItemView v = new SeasonPickerItemView(mContext, null);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(SeasonPickerAdapter.ViewHolder holder, final int position) {
        // Rows bound before a model is set are left as they are.
        if (mSeasonPickerListModel != null) {

            SeasonPickerListItemModel itemModel = mSeasonPickerListModel.getSeasonPicker(position);
            ((SeasonPickerItemView) holder.mItemView).bindModel(itemModel, mIsSeasonPickerByYear);
        }
    }

    @Override
    public int getItemCount() {
        // No model counts as an empty list, so the RecyclerView shows nothing rather than failing.
        return mSeasonPickerListModel == null ? 0 : mSeasonPickerListModel.getCount();
    }

    /**
     * Does not itself call notifyDataSetChanged; the list refreshes when the model later reports
     * ready through onModelReady.
     */
    public void setModel(SeasonPickerListModel model) {
        mSeasonPickerListModel = model;
        mSeasonPickerListModel.setListener(this);
        // Example: a picker of type YEAR stores true here, and each cell is then sized with the
        // year-width dimension.
        mIsSeasonPickerByYear = mSeasonPickerListModel.getSeasonPickerType() == SeasonPickerListType.YEAR;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mItemView;

        public ViewHolder(View v) {
            super(v);
            mItemView = v;
        }
    }

    /* IModelListener Implementation */
    @Override
    public void onModelReady() {
        // Readiness is treated as a data change, which refreshes the rows and scrolls to the
        // selection.
        onModelChanged();
    }

    @Override
    public void onModelError(ModelError error) {

    }

    @Override
    public void onModelStarted(boolean firstSrt) {

    }

    /**
     * Casts the context to Activity, so the adapter must be built with an activity context. The
     * scroll is posted separately so it runs in a later handler message, not inside the notify
     * call.
     */
    public void onModelChanged() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ensureSelectedIsVisible();
                    }
                });
            }
        });
    }

    private void ensureSelectedIsVisible() {
        if (mSeasonPickerListModel != null) {
            // Scrolls to whatever index the model reports as selected.
            int selectedIndex = mSeasonPickerListModel.getSelectedPosition();
            mListView.smoothScrollToPosition(selectedIndex);
        }
    }

    private SeasonPickerListItemModel getItem(int index) {
        return mSeasonPickerListModel.getSeasonPicker(index);
    }

}
