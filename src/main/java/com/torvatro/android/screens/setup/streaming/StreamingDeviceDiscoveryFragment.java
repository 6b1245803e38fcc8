/*
 * Screen logic for picking a streaming device. The host activity hands over a TranscoderListModel
 * through loadTrasncodersList, which installs the list adapter and flips the ViewFlipper to the
 * selection page. A tapped row hides the scan-again button, flips to the progress page and passes
 * the choice to the item model itself. The scan-again button asks the host activity, cast in
 * afterViews, to restart setup. The view fields are never assigned in this class; the generated
 * subclass binds them before afterViews runs.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoListItemClickListener;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;
import com.torvatro.util.TivoFormatUtils;

/**
 * @file StreamingDeviceDiscoveryFragment.java
 *
 * Screen for selecting the TiVo streaming device.
 *
 **/
public class StreamingDeviceDiscoveryFragment extends Fragment
{
    protected ListView          mListView;
    protected ViewFlipper       mDeviceDiscoveryView;
    protected LinearLayout      mDeviceSelectionView;
    protected LinearLayout      mStreamingDeviceOptionsProgress;
    protected TivoButton        mScanAgainBtn;
    /**
     * Host activity, set in afterViews; it stays null until the views are bound.
     */
    private OnStreamingSetupChangeListener mStreamingSetupChangeListener;
    /**
     * Created anew on each loadTrasncodersList call, and onStreamingDeviceSelected reads items
     * from it. A row tap therefore needs a list to have been loaded first.
     */
    private StreamDeviceSelectionAdapter   mSelectDeviceAdapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    public void onScanAgainBtnClicked()
    {
        mStreamingSetupChangeListener.onTrySetupAgain();
    }
    
    /**
     * Called when the user clicked on one of the Tivo streaming device listed in the selection
     * options.
     */
    protected void onStreamingDeviceSelected(int i)
    {
        // Hide the scan again button if it is being displayed.
        if (mScanAgainBtn != null && mScanAgainBtn.getVisibility() == View.VISIBLE) {
            mScanAgainBtn.setVisibility(View.GONE);
        }
        
        // Within this class, only loadTrasncodersList flips back from this progress page to the
        // selection page.
        mDeviceDiscoveryView.setDisplayedChild(mDeviceDiscoveryView.indexOfChild(mStreamingDeviceOptionsProgress));
        
        final TranscoderListItemModel itemModel = mSelectDeviceAdapter.getItem(i);
        itemModel.onItemSelected();
    }
    
    protected void afterViews()
    {
        try {
            mStreamingSetupChangeListener = (OnStreamingSetupChangeListener) getActivity();
        } catch (ClassCastException e) {
            // Rethrown with the activity's text, so a host that lacks the interface fails at view
            // binding with a readable message.
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnStreamingSetupChangeListener");
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        // Apply horizontal margins instead of stretching everything within the view.
        if (TivoFormatUtils.shouldApplyPaddingToScreen(getActivity())) {
            int margin = (int) getResources().getDimension(R.dimen.align_three_hundred);
            view.setPadding(margin, 0, margin, 0);
        }
    }
    
    
    /**
     * Load the list of streaming devices.
     *
     * @param transcoderList The list of available streaming devices.
     */
    public void loadTrasncodersList(TranscoderListModel transcoderList)
    {
        mSelectDeviceAdapter = new StreamDeviceSelectionAdapter(getActivity(), transcoderList);
        
        // Display the device selection view.
        mDeviceDiscoveryView.setDisplayedChild(mDeviceDiscoveryView.indexOfChild(mDeviceSelectionView));
        
        mListView.setAdapter(mSelectDeviceAdapter);
        
        // processClick gets the tapped position, which indexes the adapter's items directly.
        mListView.setOnItemClickListener(new TivoListItemClickListener(getActivity(),
                TivoMediaPlayer.Sound.RAW)
        {
            
            @Override
            public void processClick(AdapterView<?> parent, View view, int position)
            {
                onStreamingDeviceSelected(position);
            }
        });
        
        // Shown again after every load, because a selection hides it. Focus then moves to the
        // list.
        mScanAgainBtn.setVisibility(View.VISIBLE);
        mListView.requestFocus();
    }
}
