/*
 * Adapts a TranscoderListModel to an AdapterView list. The row count and each item are read
 * straight from the model on every call. Each row is a TranscoderItemView_ that is built once and
 * then rebound to the item at its position whenever the list recycles it.
 */
package com.torvatro.android.screens.setup.streaming;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;

public class StreamDeviceSelectionAdapter
        extends BaseAdapter
{
    private Context               mContext;
    private TranscoderListModel mDeviceList;
    
    /**
     * Constructor for this object
     **/
    public StreamDeviceSelectionAdapter(Context context,
            TranscoderListModel list
    )
    {
        mContext = context;
        mDeviceList = list;
    }
    
    /**
     * Every row is reported as selectable, whatever the item model holds.
     */
    @Override
    public boolean isEnabled(int position)
    {
        return true;
    }
    
    @Override
    public int getCount()
    {
        return mDeviceList.getTranscoderCount();
    }
    
    @Override
    public TranscoderListItemModel getItem(int position)
    {
        return mDeviceList.getTranscoderListItem(position);
    }
    
    /**
     * Always 0, so row ids cannot tell items apart.
     */
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TranscoderItemView itemView;
        
        if (convertView == null) {
            itemView = TranscoderItemView_.build(mContext);
        } else {
            // Recycled rows were created by the build call above, so the cast to the generated
            // view holds.
            itemView = (TranscoderItemView_) convertView;
        }
        
        itemView.bindView(mDeviceList.getTranscoderListItem(position));
        
        return itemView;
    }
}
