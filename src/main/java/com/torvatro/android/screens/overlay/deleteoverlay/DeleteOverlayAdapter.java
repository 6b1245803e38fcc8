/*
 * Lists the actions of a DeletePromptModel as single-choice radio rows and tracks which row is
 * selected. DeleteOverlayDialog builds it, shows it in a RecyclerView, and reads
 * getSelectedPosition when its OK button is pressed. A tap on either a row's radio button or its
 * text sets the selection and rebinds every row, so exactly the selected row shows as checked. One
 * action type in recording deletes uses an app string, and every other action takes its label from
 * ActionsUtils.
 */
package com.torvatro.android.screens.overlay.deleteoverlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_;
import com.torvatro.uimodels.model.scheduling.DeletePromptAction;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModel;
import com.torvatro.uimodels.model.scheduling.DeletePromptType;
import com.torvatro.util.ActionsUtils;

public class DeleteOverlayAdapter extends RecyclerView.Adapter<DeleteOverlayAdapter.ViewHolder>
    {
    /**
     * Read on every call to getItemCount and onBindViewHolder; row positions map directly to the
     * model's action indices.
     */
    private DeletePromptModel mDeletePromptModel;
    /**
     * Starts at 0, so the first action is preselected even if the user never taps a row.
     */
    private int mSelectedPosition = 0;
    private Context mContext;

    DeleteOverlayAdapter( Context context, DeletePromptModel deletePromptModel )
        {
        mContext = context;
        mDeletePromptModel = deletePromptModel;
        }

    @Override public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
        {
        return new ViewHolder( getLayout( R.layout.delete_options_item, parent ) );
        }

    private View getLayout( int layout, ViewGroup parent )
        {
        if( parent == null )
            {
            return LayoutInflater.from( mContext ).inflate( layout, null );
            }

        // The item is inflated with the parent's layout params but not attached, because
        // RecyclerView attaches it itself.
        return LayoutInflater.from( mContext ).inflate( layout, parent, false );
        }

    @Override public int getItemCount()
        {
        // Row count follows the model's action count, which also bounds the indices passed to
        // getAction.
        return mDeletePromptModel.getActionCount();
        }

    /**
     * Can be -1 (RecyclerView.NO_POSITION) if a click arrived while the row had no adapter
     * position; the caller checks the range before using it.
     */
    public int getSelectedPosition()
        {
        return mSelectedPosition;
        }

    @Override public void onBindViewHolder( ViewHolder holder, int position )
        {
        DeletePromptAction action = mDeletePromptModel.getAction( position );

        //set local app strings for recorded delete and replace with streaming actions
        if( mDeletePromptModel.getDeleteType() == DeletePromptType.DELETE_RECORDING &&
                action.getActionType() == DeletePromptActionType.DELETE_RECORDINGS_AND_REPLACE_WITH_STREAMING )
            {
            holder.mDeleteOptionItemText.setText( mContext.
                getString( R.string.SCHEDULE_DELETE_AND_REPLACE_WITH_BOOKMARKS ) );
            }
        else
            {
            holder.mDeleteOptionItemText.setText( ActionsUtils.getStringForDeletePromptActionType( mContext,
                action.getActionType() ) );
            }

        // Recomputed on each bind so that recycled holders never keep a stale checked radio.
        holder.mDeleteOptionItemRadioButton.setChecked( mSelectedPosition == position );
        }

    /**
     * The view holder class for the recyclerview in the delete overlay.
     * Each viewholder has a radio button and text view
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
        RadioButton mDeleteOptionItemRadioButton;
        TivoMultiLineFadeSuffixTextView_ mDeleteOptionItemText;

        public ViewHolder( View itemView )
            {
            super( itemView );
            mDeleteOptionItemRadioButton = itemView.findViewById( R.id.deleteOptionItemRadioButton );
            mDeleteOptionItemText = itemView.findViewById( R.id.deleteOptionItemText );
            // Both the text and the radio button route to the same onClick, so tapping either one
            // selects the row.
            mDeleteOptionItemText.setOnClickListener( this );
            mDeleteOptionItemRadioButton.setOnClickListener( this );
            }

        @Override public void onClick( View v )
            {
            // getAdapterPosition reflects the row's position at click time, which stays correct
            // even if rows were rebound since this holder was created.
            mSelectedPosition = getAdapterPosition();
            // A full rebind is needed so the previously selected row's radio is cleared as well as
            // the new one set.
            notifyDataSetChanged();
            AccessibilityManager accessibilityManager = (AccessibilityManager)mContext
                .getSystemService( Context.ACCESSIBILITY_SERVICE );
            //Send accessibility event only if touch exploration is enabled
            if (accessibilityManager.isTouchExplorationEnabled())
                v.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
            }
        }
    }
