/*
 * Shows a TivoListPreference as a single-choice list inside an overlay dialog. getInstance stores
 * the preference; setTitle shows its title, and setContent hands it to a PreferenceAdapter that
 * fills a RecyclerView inflated into the custom layout area. The adapter builds its item array
 * once, when it is constructed. It uses the preference's image-capable items when their count
 * matches the entry values, and otherwise builds plain text items with the current value checked.
 * Tapping a row other than the current value moves the check, offers the new entry value to the
 * preference's change listener, and stores it only if accepted. Any tap closes the overlay, and
 * the Cancel button only closes it.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.DividerItemDecoration;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.MaxFixedHeightVerticalRecyclerView;
import com.torvatro.android.widget.TivoCheckedTextView;
import com.torvatro.android.widget.TivoListPreference;
import com.torvatro.android.widget.TivoListPreferenceAdapter.TivoListPreferenceItem;

/**
 * Inflates the preference alert.
 */
public class PreferenceDialog extends OverlayDialog
    {
    /**
     * Set only by getInstance; setTitle, setContent and populateEntries all dereference it, so it
     * must be non-null before those run.
     */
    private TivoListPreference mPreference;

    public static PreferenceDialog getInstance( final TivoListPreference preference )
        {
        PreferenceDialog preferenceDialog = new PreferenceDialog();
        preferenceDialog.mPreference = preference;
        return preferenceDialog;
        }

    @Override public void setTitle()
        {
        mTitleTextView.setText( mPreference.getTitle() );
        }

    @Override public void setContent()
        {
        mCustomLayout.setVisibility( View.VISIBLE );

        // Passing mCustomLayout as the root attaches the inflated layout to it, which is why the
        // following findViewById on mCustomLayout can find the list.
        LayoutInflater
            .from( getActivity() )
            .inflate( R.layout.preference_overlay, mCustomLayout );

        MaxFixedHeightVerticalRecyclerView preferenceRecyclerView = mCustomLayout.findViewById(
                R.id.preferenceOverlayList );

        preferenceRecyclerView.addItemDecoration( new DividerItemDecoration( getActivity() ) );
        // The adapter fills its entries in its constructor, so an IllegalStateException from
        // mismatched entry arrays surfaces here while the content is being built.
        preferenceRecyclerView.setAdapter( new PreferenceAdapter( mPreference ) );
        }

    @Override public void setCancelButton()
        {
        buttonLayout.setVisibility( View.VISIBLE );
        mNegativeButton.setVisibility( View.VISIBLE );
        mNegativeButton.setText( getString( R.string.CANCEL ) );
        // Cancel only closes the overlay; the preference value is left as it was.
        mNegativeButton.setOnClickListener( new View.OnClickListener()
        {
            @Override public void onClick( View v )
                {
                closeOverlay();
                }
        } );
        }

    /**
     * The view holder class for the recyclerview in the preference picker.
     * Each viewholder has a preference checked view and a preference icon.
     */
    class PreferenceViewHolder extends RecyclerView.ViewHolder
        {
        ImageView mPreferenceIcon;
        TivoCheckedTextView mPreferenceCheckedView;

        PreferenceViewHolder( View itemView )
            {
            super( itemView );

            mPreferenceIcon = itemView.findViewById( R.id.preferenceIcon );
            mPreferenceCheckedView = itemView.findViewById( R.id.preferenceCheckedView );
            }
        }

    /**
     * The recyclerview adapter class for the preference picker.
     */
    class PreferenceAdapter extends RecyclerView.Adapter<PreferenceViewHolder>
        {
        //the entries array as an array of TivoListPreferenceItem objects which can have both text and image resource ids
        private TivoListPreferenceItem[] mEntries;

        /**
         * The same object as the outer mPreference when the adapter is created from setContent.
         */
        private TivoListPreference mListPreference;

        PreferenceAdapter( TivoListPreference listPreference )
            {
            mListPreference = listPreference;

            populateEntries();
            }

        /**
         * Picks one of three cases. For example, with 3 image items and 3 entry values the image
         * items are copied. With 2 image items and 3 values, the code falls through to the
         * plain-entry check. It then builds 3 text items if entries also has 3 elements, and
         * throws if the counts differ or either array is null.
         */
        private void populateEntries()
            {
            CharSequence[] entries = mListPreference.getEntries();
            CharSequence[] entryValues = mListPreference.getEntryValues();

            TivoListPreferenceItem[] entriesWithImage = mPreference.getEntriesWithImage();

            if( ( entriesWithImage != null )
                && ( entryValues != null )
                && ( entriesWithImage.length == entryValues.length ) )
                {
                // In this branch no checked flag is set from the current value; each item keeps
                // whatever checked state it already carries.
                mEntries = entriesWithImage.clone();
                }
            else if( entries == null || entryValues == null || entries.length != entryValues.length )
                {
                throw new IllegalStateException(
                    "ListPreference requires an entries array and an entryValues array which are both the same "
                        + "length" );
                }
            else
                {
                mEntries = new TivoListPreferenceItem[ entryValues.length ];

                for( int i = 0; i < entryValues.length; i++ )
                    {
                    // Plain entries never carry a title resource or an image, so onBindViewHolder
                    // uses the title string and hides the icon for them.
                    mEntries[ i ] = new TivoListPreferenceItem( entries[ i ].toString(), false );
                    }

                //check the entry that matches the value of the preference, if there is one
                int checkedIndex = mListPreference.findIndexOfValue( mListPreference.getValue() );
                // When the current value matches no entry, the index is negative and every row
                // starts unchecked.
                if( checkedIndex >= 0 )
                    {
                    mEntries[ checkedIndex ].setItemChecked( true );
                    }
                }
            }

        @NonNull @Override public PreferenceViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType )
            {
            // A non-null parent is passed, so the item is inflated with the parent's layout params
            // but not attached, leaving attachment to RecyclerView.
            return new PreferenceViewHolder( getLayout( R.layout.preference_list_item, parent ) );
            }

        @Override public void onBindViewHolder( @NonNull final PreferenceViewHolder holder, int position )
            {
            //get the entry at this position
            final TivoListPreferenceItem listPreferenceItem = mEntries[ position ];

            // A positive title resource id wins over the plain title string.
            if( listPreferenceItem.getItemTitleResource() > 0 )
                {
                holder.mPreferenceCheckedView.setText( listPreferenceItem.getItemTitleResource() );
                }
            else
                {
                holder.mPreferenceCheckedView.setText( listPreferenceItem.getItemTitle() );
                }

            // Checked state is set on every bind because recycled holders still show the state of
            // the row they last displayed.
            holder.mPreferenceCheckedView.setChecked( listPreferenceItem.isItemChecked() );

            //Set the icon resource if it is defined, otherwise make it invisible so it does not take up space
            if( listPreferenceItem.getItemImageResource() > 0 )
                {
                // The visibility is reset to VISIBLE because a recycled holder may have been set
                // to GONE for an earlier row without an icon.
                holder.mPreferenceIcon.setVisibility( View.VISIBLE );
                holder.mPreferenceIcon.setImageResource( listPreferenceItem.getItemImageResource() );
                }
            else
                {
                // GONE rather than INVISIBLE, so the text shifts into the space the icon would
                // use.
                holder.mPreferenceIcon.setVisibility( View.GONE );
                }

            holder.mPreferenceCheckedView.setOnClickListener( new View.OnClickListener()
            {
                @Override public void onClick( View v )
                    {
                    // The position is read with getAdapterPosition at click time rather than the
                    // bound position. Tapping the row that already holds the current value skips
                    // the change and only closes the overlay.
                    if( mEntries != null && mListPreference.findIndexOfValue( mListPreference.getValue() )
                        != holder.getAdapterPosition() )
                        {

                        // A negative index means the stored value matched no entry, so there is no
                        // old check to clear.
                        if( mListPreference.findIndexOfValue( mListPreference.getValue() ) >= 0 )
                            {
                            //uncheck the old value if the old value index is within the array bounds
                            mEntries[ mListPreference.findIndexOfValue( mListPreference.getValue() ) ]
                                .setItemChecked( false );
                            }

                        //check the new value from its index in the array
                        mEntries[ holder.getAdapterPosition() ].setItemChecked( true );

                        //check the new value change with the listener and to set the new value
                        final String newEntryValue = mListPreference.getEntryValues()[ holder.getAdapterPosition() ]
                            .toString();
                        // The checked flags in mEntries are already moved before the listener is
                        // asked. The preference value itself is written only when
                        // callChangeListener returns true.
                        if( mListPreference.callChangeListener( newEntryValue ) )
                            {
                            mListPreference.setValue( newEntryValue );
                            }

                        // Rebinding every row redraws both the newly checked row and the one that
                        // was cleared.
                        notifyDataSetChanged();
                        }
                    // Runs on every tap, whether or not the value changed.
                    closeOverlay();
                    }
            } );
            }

        @Override public int getItemCount()
            {
            // Reports zero rows while mEntries is null.
            return mEntries == null ? 0 : mEntries.length;
            }

        private View getLayout( int layout, ViewGroup parent )
            {
            // With no parent there are no layout params to borrow, so the view is inflated without
            // a root.
            if( parent == null )
                {
                return LayoutInflater.from( getActivity() ).inflate( layout, null );
                }
            return LayoutInflater.from( getActivity() ).inflate( layout, parent, false );
            }
        }
    }
