/*
 * Delete confirmation overlay built from a DeletePromptModel. ActionsUtils supplies the title and
 * message. setContent inflates the layout and attaches a DeleteOverlayAdapter that lists the
 * model's actions as radio rows. For bookmark, multiple-bookmark and permanent-recording deletes
 * the list is hidden, but the adapter is still created. The single OK button runs the selected
 * action, or action 0 when no adapter exists, and then closes the overlay.
 */
package com.torvatro.android.screens.overlay.deleteoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.uimodels.model.scheduling.DeletePromptModel;
import com.torvatro.uimodels.model.scheduling.DeletePromptType;
import com.torvatro.util.ActionsUtils;

/**
 * Inflates an overlay with radio option to perform deletes in different ways.
 */
public class DeleteOverlayDialog extends OverlayDialog
    {
    /**
     * Set by getInstance and read by every hook; it must be non-null before the title or content
     * is built.
     */
    private DeletePromptModel mDeletePromptModel;
    /**
     * Null until setContent runs; the OK handler checks for this and falls back to the first
     * action.
     */
    private DeleteOverlayAdapter mDeleteOverlayAdapter;

    public static DeleteOverlayDialog getInstance( final DeletePromptModel deletePromptModel )
        {
        DeleteOverlayDialog deleteOverlayDialog = new DeleteOverlayDialog();
        deleteOverlayDialog.mDeletePromptModel = deletePromptModel;
        return deleteOverlayDialog;
        }

    @Override public void setTitle()
        {
        //get the title for this delete prompt
        mTitleTextView.setText( ActionsUtils.getTitleForDeletePrompt( getActivity(), mDeletePromptModel ) );
        }

    @Override public void setContent()
        {
        //get the message for this delete prompt
        mCustomLayout.setVisibility( View.VISIBLE );
        // Inflating with mCustomLayout as the root attaches the layout, so the views below are
        // looked up in the returned view.
        View view = LayoutInflater.from( getActivity() ).inflate(
                R.layout.delete_overlay, mCustomLayout );

        TextView deleteMessageView = view.findViewById( R.id.deleteMessageView );
        deleteMessageView.setText( ActionsUtils.getMessageForDeletePrompt( getActivity(), mDeletePromptModel ) );

        RecyclerView optionsList = view.findViewById( R.id.deleteOptionsListView );
        // A vertical LinearLayoutManager, not reversed, lays out the options top to bottom in
        // action order.
        optionsList.setLayoutManager( new LinearLayoutManager( getActivity(), RecyclerView.VERTICAL, false ) );

        //set the adapter with the list of actions to build radio buttons
        mDeleteOverlayAdapter = new DeleteOverlayAdapter( getActivity(), mDeletePromptModel );
        optionsList.setAdapter( mDeleteOverlayAdapter );

        //hide the radio buttons when deleting a bookmark, multiple bookmarks or permanently deleting a recording
        if( DeletePromptType.DELETE_BOOKMARK.equals( mDeletePromptModel.getDeleteType() )
            || DeletePromptType.DELETE_MULTIPLE_BOOKMARKS.equals( mDeletePromptModel.getDeleteType() )
            || DeletePromptType.PERMANENTLY_DELETE_RECORDING.equals( mDeletePromptModel.getDeleteType() ) )
            {
            // Hiding the list does not reset the adapter's selection, which stays at 0, so OK runs
            // the first action for these prompt types.
            optionsList.setVisibility( View.GONE );
            }
        else
            {
            optionsList.setVisibility( View.VISIBLE );
            }
        }

    @Override public void setCancelButton()
        {
        buttonLayout.setVisibility( View.VISIBLE );
        mNegativeButton.setVisibility( View.VISIBLE );
        // The negative button is labeled OK and is the only button set up here; it confirms the
        // delete rather than cancelling.
        mNegativeButton.setText( R.string.OK );
        mNegativeButton.setOnClickListener( new View.OnClickListener()
        {
            @Override public void onClick( View v )
                {
                if( mDeleteOverlayAdapter != null )
                    {
                    int selectedPosition = mDeleteOverlayAdapter.getSelectedPosition();
                    // The range check skips execution when the selection is -1 from a click
                    // without an adapter position, or when the model has no actions. In both cases
                    // the overlay still closes.
                    if( selectedPosition >= 0 && selectedPosition < mDeletePromptModel.getActionCount() )
                        {
                        //execute the action
                        mDeletePromptModel.getAction( selectedPosition ).execute();
                        }
                    }
                else
                    {
                    //execute the first action if there's no radiobutton to choose an action
                    mDeletePromptModel.getAction( 0 ).execute();
                    }
                // Closes after any outcome: an executed action, a skipped out-of-range selection,
                // or the fallback to action 0.
                closeOverlay();
                }
        } );
        }
    }
