package com.torvatro.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/********************************************************************************
 *  Adapter showing preference items as checkable text with an optional image.
 */
public class TivoListPreferenceAdapter extends ArrayAdapter<TivoListPreferenceAdapter.TivoListPreferenceItem>
{
    /** layout id to be applied to array elements in the adapter. */
    private int mResource;
    
    /********************************************************************************
     * Use this constructor to have the TivoListPreferenceAdapter use your own
     * layout and to specify the Object ID for the TextView and/or the 
     * ImageView to be populated. The layout must have a <code>TivoCheckedTextView</code>
     * and optionally an <code>ImageView</code>.
     *
     * @param context The current context.
     * @param resource The resource ID for a layout file containing a <code>TextView</code>.
     * @param objects The objects to represent in the ListView.
     */
    public TivoListPreferenceAdapter(Context context, int resource, TivoListPreferenceItem[] objects)
    {
        // getView is overridden and inflates mResource itself, so ArrayAdapter's own row creation
        // is not used.
        super(context, resource, objects);
        mResource = resource;
    }   

    /********************************************************************************
     * Provides a view to be displayed by the AdapterView the we are considering.
     * 
     * @param position The item position for which a view is desired
     * @param convertView Otherwise null, this is a recycled view and can be used to save resources
     * @param parent The parent that this view will eventually be attached to
     */
    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        // Get the data item.
        TivoListPreferenceItem item = getItem( position );

        // This could be a recycled view. Check to see if convertView is null.
        View resourceView;
        if ( convertView == null )
        {
            // Null, so we need to inflate our TivoListPreferenceItem layout resource.
            LayoutInflater vi = LayoutInflater.from( parent.getContext() );
            // The layout must contain android.R.id.text1 as a TivoCheckedTextView and
            // android.R.id.icon1 as an ImageView; both are used below with no null check.
            resourceView = vi.inflate( mResource, null );
        }
        // Reuse the recycled view.
        else
        {
            // A recycled row may still show the previous item, but text, checked state and image
            // visibility are all set again below.
            resourceView = convertView;
        }

        // Turn the View (layout for TivoListPreferenceItem) into TivoCheckedTextView.
        TivoCheckedTextView tivoCheckedTextView = 
            (TivoCheckedTextView) resourceView.findViewById( android.R.id.text1 );
        
        // For setting image resources.
        ImageView imageView = (ImageView) resourceView.findViewById( android.R.id.icon1 );
        
        // Call the textView::setText method to set a string as its text.
        if ( item.getItemTitleResource() > 0 )
        {
            // A title resource above 0 takes priority over the string title.
            tivoCheckedTextView.setText( item.getItemTitleResource() );
        }
        else
        {
            // Reached for string items, and for resource items built with a title resource of 0 or
            // less, whose string title is then null.
            tivoCheckedTextView.setText( item.getItemTitle() );
        }
        tivoCheckedTextView.setChecked( item.isItemChecked() );
                
        //Set image resource.
        int imageResource = item.getItemImageResource();
        // An image resource of 0 or less hides the icon. String items always land there because
        // their image field keeps its default of 0.
        if ( imageResource > 0 )
        {
            imageView.setVisibility( android.view.View.VISIBLE );
            imageView.setImageResource( imageResource );
        }
        else
        {
            // GONE rather than INVISIBLE, so the row keeps no space for the icon.
            imageView.setVisibility( android.view.View.GONE );
        }
        
        // Return the finished view to the AdapterView.
        return resourceView;
    }

    /**
     * Sample Data structure to store preference items.
     */
    public static class TivoListPreferenceItem
    {
        /* TiVo Title */
        private String mItemTitle;
        
        /* TiVo Title resource */
        private int mItemTitleResource;

        /* Image resource */
        private int mItemImageResource;
        
        /* Value of the TiVo preference. */
        private boolean mItemChecked;
        
        //*********************************************************************
        /**
         * @param titleResource
         * @param imageResource
         * @param checked
         */
        public TivoListPreferenceItem( int titleResource, int imageResource, boolean checked )
        {
            // mItemTitle stays null here, so getView depends on titleResource being above 0.
            mItemImageResource = imageResource;
            mItemTitleResource = titleResource;
            mItemChecked = checked;
        }

        //*********************************************************************
        /**
         * @param title
         * @param checked
         */
        public TivoListPreferenceItem( String title, boolean checked )
        {
            // The image resource stays 0, so getView hides the icon for this item.
            mItemTitle = title;
            mItemTitleResource = 0;
            mItemChecked = checked;
        }
        
        /**
         * @return value of mItemTitleResource
         */
        public int getItemTitleResource()
        {
            return mItemTitleResource;
        }

        /**
         * @return value of mItemImageResource
         */
        public int getItemImageResource()
        {
            return mItemImageResource;
        }

        /**
         * @param checked
         */
        public void setItemChecked( boolean checked )
        {
            // The change only shows in a visible row once getView runs again for it.
            this.mItemChecked = checked;
        }
        
        /**
         * @return value of mItemChecked
         */
        public boolean isItemChecked()
        {
            return mItemChecked;
        }

        /**
         * @return value of mItemTitle
         */
        public String getItemTitle()
        {
            return mItemTitle;
        }
        
        /**
         * @param itemTitle the itemTitle to set
         */
        public void setItemTitle( String itemTitle )
        {
            // Shown only when the title resource is 0 or less.
            this.mItemTitle = itemTitle;
        }
    }
}
