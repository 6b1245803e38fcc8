package com.torvatro.android.screens.hydrawtw;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.screens.common.OnStripScrollPositionChangedListener;
import com.torvatro.android.widget.TivoVerticalListView;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * List adapter for the hydra wtw feeds
 *
 */
public class HydraWTWStripsListAdapter extends ListAdapterBase {
    private HydraWTWFeedListModel mHydraWTWFeedListModel;
    private TivoVerticalListView mFeedListView;
    /**
     * Saved first visible item per strip, keyed by strip position. A missing key reads as 0, so an
     * unseen strip starts at its first item.
     */
    private SparseIntArray mSavedScrollPositions = new SparseIntArray();
    private boolean mIsEmptyViewSet = false;
    private final View mEmptyView;

    public HydraWTWStripsListAdapter(Activity activity,
                                     TivoVerticalListView listView,
                                     View emptyView,
                                     HydraWTWFeedListModel model) {
        super(activity, listView, null, model);
        mEmptyView = emptyView;
        mHydraWTWFeedListModel = model;
        mFeedListView = listView;
    }

    @Override
    public HydraWTWStripModel getItem(int i) {
        return mHydraWTWFeedListModel.getStripModel(i);
    }

    @Override
    public long getItemId(int i) {
        // Every strip reports id 0.
        return 0; // this is not needed for strips.
    }

    @Override
    public void notifyDataSetChanged() {
        // The empty view is attached only once, and not before the model is READY, so it does not
        // show while loading.
        if (!mIsEmptyViewSet && mHydraWTWFeedListModel.getRunningState() == ModelRunningState.READY && getListView() != null) {
            getListView().setEmptyView(mEmptyView);
            mIsEmptyViewSet = true;
        }
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HydraWTWStripView stripView;

        // create a new view is either the view holder is null or the save position is not the same as current view position.
        if (convertView == null || ((convertView.getTag() != null) && ((Integer) convertView.getTag()) != position)) {
            stripView = HydraWTWStripView_.build(mActivity);
            // for phones, all the other 2 possible choiceMode are disabled. checking is done using selector.
            if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
                stripView.setOnChildItemCheckedListener(new OnChildItemCheckedListener() {
                    @Override
                    public void onChildItemChecked(int childItemPosition, boolean checked) {
                        // Check the item in the parent listView
                        if (mFeedListView != null) {
                            // The tag is read when the callback fires, so it gives the strip's
                            // current position.
                            mFeedListView.setItemChecked((Integer) stripView.getTag(), checked);
                        }
                        // call the save position method after the event is over
                        if (mActivity instanceof HydraWTWActivity && checked) {
                            ((HydraWTWActivity) mActivity).saveListPositions((Integer) stripView.getTag(), childItemPosition);
                        }
                    }
                });
            }

            stripView.setOnPositionChangedListener(new OnStripScrollPositionChangedListener() {
                @Override
                public void onPositionChanged(int scrollPosition) {
                    // The scroll position is stored under the strip's tag. getView later passes it
                    // back into bindView.
                    mSavedScrollPositions.put((Integer) stripView.getTag(), scrollPosition);
                }
            });
        }
        else {
            stripView = (HydraWTWStripView) convertView;
        }

        stripView.setTag(position);

        // This stays -1 unless this strip is the activity's selected row.
        int selectedIndex = -1;
        if (mActivity instanceof HydraWTWActivity) {
            HydraWTWActivity activity = (HydraWTWActivity) mActivity;
            // only check for the true selected index of the parent one if the position of the parent matches the current one
            if (position == activity.getSelectedVerticalIndex()) {
                selectedIndex = activity.getSelectedHorizontalIndex();
            }
        }
        stripView.bindView(mHydraWTWFeedListModel.getStripModel(position), mSavedScrollPositions.get(position), selectedIndex);

        return stripView;
    }

}
