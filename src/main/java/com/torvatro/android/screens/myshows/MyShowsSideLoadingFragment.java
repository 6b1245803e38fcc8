package com.torvatro.android.screens.myshows;

import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModel;

/**
 * The shows on this device: the device's disk usage, an empty view when nothing is downloaded, and,
 * where downloads are not offered, the up-cell with its learn-more button. The layout comes from
 * MyShowsSideLoadingFragment_, which binds the views, wires the button and calls initViews.
 */
public class MyShowsSideLoadingFragment extends AbstractMyShowsFragment
{
    protected TivoTextView diskUsageText;
    protected LinearLayout noItemView;
    protected TivoTextView noItemTextView;
    protected LinearLayout upCellView;
    protected TivoButton learnMoreButton;
    protected View topbarView;

    private SideLoadingModel mSideLoadingModel;

    protected void initViews()
    {
        mSideLoadingModel = ModelFactory.getSideLoadingManager().getSideLoadingModel(this, (IListItemSelectionListener) getActivity());
        if (!mSideLoadingModel.supportShowDownloadList())
        {
            upCellView.setVisibility(View.VISIBLE);
            noItemView.setVisibility(View.GONE);
            return;
        }
        upCellView.setVisibility(View.GONE);
        boolean empty = mSideLoadingModel.getSideLoadingListModel().getCount() == 0
                && mSideLoadingModel.getSideLoadingCompletedListModel().getCount() == 0;
        noItemView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy()
    {
        if (mSideLoadingModel != null)
        {
            mSideLoadingModel.destroy();
            mSideLoadingModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMobileDeviceDiskPercentChanged(DiskMeterData data)
    {
        MyShowsTopLvlFragment.showDiskUsage(this, diskUsageText, data);
    }
}
