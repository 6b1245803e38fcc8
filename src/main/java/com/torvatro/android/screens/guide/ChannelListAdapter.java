/*
 * Shows a MobileGuideListModel as a list of channel rows and passes the model's list events on to
 * the GuideActivity. Rows are built or reused, then bound with the shared animation and with a
 * logo size that is read once at construction. Selection and empty-list events post their work to
 * the UI thread and reach the activity only on non-phone layouts. A "guide_loading_time"
 * performance trace is stopped as a success when items arrive or the list is empty, and as a
 * failure on a model error.
 */
package com.torvatro.android.screens.guide;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideOfferListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

public class ChannelListAdapter extends ListAdapterBase {

    private MobileGuideListModel mGuideListModel = null;
    private GuideActivity mGuideActivity = null;
    private Animation mAnimation = null;
    boolean mIsChannelSelected = false;
    /**
     * One-shot flag set by setRefreshPanels. getView clears it only when the checked row has an
     * offer, so until then every rebind of that row tries again.
     */
    private boolean mRefreshPanels = false;
    private int mChannelLogoWidth;
    private int mChannelLogoHeight;

    ChannelListAdapter(GuideActivity guideActivity, AbsListView listView, View noItemView, MobileGuideListModel mobileGuideListModel, ProgressBar waitAdapterDataProgressBar) {
        super(guideActivity, listView, noItemView, waitAdapterDataProgressBar, mobileGuideListModel);
        mGuideListModel = mobileGuideListModel;
        mGuideActivity = guideActivity;
        // getDimensionPixelOffset already returns whole pixels. Both sizes are read once here and
        // passed to every row bind.
        mChannelLogoWidth = (int) mGuideActivity.getResources().getDimensionPixelOffset(R.dimen.raw_channel_logo_width);
        mChannelLogoHeight = (int) mGuideActivity.getResources().getDimensionPixelOffset(R.dimen.raw_channel_logo_height);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id does not follow its item when the model's contents
        // change.
        return position;
    }

    @Override
    public MobileGuideListItemModel getItem(int position) {
        return (mGuideListModel.getGuideListItemModel(position, false));
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    @Override
    public void onSelectionChanged(final int selectedIndex) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AbsListView listView = getListView();
                if (listView != null) {
                    // getView later reads this check state through getCheckedItemPosition to find
                    // the row whose offer a pending refresh shows.
                    listView.setItemChecked(selectedIndex, true);
                }

                // On phone layouts only the check state changes. An index that has no item yet is
                // skipped instead of being sent to the activity.
                if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
                    MobileGuideListItemModel selectedItem = getItem(selectedIndex);
                    if (selectedItem != null) {
                        mGuideActivity.onChannelSelected(selectedItem, selectedIndex);
                    }
                }
            }
        });


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideListItemView listItemView = null;

        if (convertView == null) {
            listItemView = GuideListItemView_.build(mActivity, null);
        } else {
            // The cast assumes every recycled row came from this adapter.
            listItemView = (GuideListItemView_) convertView;
        }

        MobileGuideListItemModel item = mGuideListModel.getGuideListItemModel(position, false);
        listItemView.bindModel(item, position, mAnimation, mChannelLogoWidth, mChannelLogoHeight);

        // When a panel refresh is pending, show the offer of the checked channel once.
        ListView listView = (ListView) parent;
        // With nothing checked this is ListView.INVALID_POSITION (-1), which matches no row, so a
        // pending refresh keeps waiting.
        int selected = listView.getCheckedItemPosition();

        if (mRefreshPanels && position == selected && item != null) {
            MobileGuideOfferListItemModel offerModel = item.getOfferModel();
            if (offerModel != null) {
                // The flag is cleared before the callback so later binds skip it. For example,
                // with a refresh pending and row 3 checked, binding row 3 with an offer shows that
                // offer once; if row 3 has no offer, the flag stays set.
                mRefreshPanels = false;
                mGuideActivity.onOfferSelected(offerModel, item, false);
            }
        }

        return listItemView;
    }

    public void onEmptyList() {
        super.onEmptyList();

        // The alive check stops the trace only if onItemsReady or an earlier empty list has not
        // already stopped it.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("guide_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("guide_loading_time",true);
        }

        // The trace is stopped before this exit, so it ends even while the activity is closing.
        if (mActivity.isFinishing())
        {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!AndroidDeviceUtils.isPhoneUi(mActivity) && (mGuideActivity != null)) {
                    mGuideActivity.onEmptyChannelList();
                }
            }
        });
    }

    void setRefreshPanels(boolean refresh) {
        mRefreshPanels = refresh;
    }

    @Override
    public void onModelReady() {
        super.onModelReady();
        mGuideActivity.onChannelListModelReady();
    }

    @Override
    public void onItemsReady(int start, int count) {
        super.onItemsReady(start, count);
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("guide_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("guide_loading_time",true);
        }
    }

    @Override
    public void onModelError(ModelError modelError) {
        super.onModelError(modelError);
        FireBasePerformanceMonitoringHelper.traceStop("guide_loading_time",false);
    }

    public void onItemsFetchError(int start, int count) {
        super.onItemsFetchError(start, count);
    }
}
