/*
 * Builds a horizontal row showing a status icon followed by its text for a recording's status
 * message. setStatusMessage maps each status constant to a drawable and a string. It then goes
 * through addProgramTypeStatusView, addResourceStatusView or straight to addStatusView, and all of
 * these end by appending one ImageView and one TivoTextView. Nothing here clears the row, so each
 * call adds to the views already present.
 */
package com.torvatro.android.screens.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.uimodels.model.contentmodel.StatusMessageEnum;
import com.torvatro.uimodels.model.contentmodel.StatusMessageModel;
import com.jalvador.tvanywhere.R;

import com.torvatro.android.utils.TivoFontLibrary;

public class StatusMessageWidget extends LinearLayout {
	
	// used to reference the context when adding components 
	private Context context;
	
	/**
	 * Kept so each TivoTextView created later is built with the same XML attributes that inflated
	 * this widget.
	 */
	private AttributeSet attrs;
	
	/**
	 * Constructor used by the layout inflator
	 */
	public StatusMessageWidget (Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		this.attrs = attrs;
		
		// set to Horizontal as we want view to align horizontally
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.LEFT);
	}
	
	/** 
	 * Add the status message as an icon followed by its text
	 */
	public void setStatusMessage(StatusMessageModel model) {
		
		// A null model or a null status constant adds nothing; statuses not matched below also add
		// nothing.
		if (model != null && model.getStatusMessageEnum() != null) {
			StatusMessageEnum enumStatusMsg = model.getStatusMessageEnum();
			ProgramType typeProgram = model.getProgramType();
			String additionalMessage = model.getAdditionString();
			
			// StatusMessageEnum is a Haxe enum class, so its constants are compared by identity.
			if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED) {
				// Both will-be-recorded cases name the program type; for example MOVIE gives
				// THIS_SHOW_WILL_BE_RECORDED formatted with the MOVIE string.
				addProgramTypeStatusView(R.drawable.ic_status_single_explicit_record, typeProgram);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_SEASON_PASS) {
				addProgramTypeStatusView(R.drawable.ic_status_seasonpass, typeProgram);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE) {
				addResourceStatusView(R.drawable.ic_status_single_explicit_record, R.string.NEXT_EPISODE_WILL_BE_RECORDED);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE_SEASON_PASS) {
				addResourceStatusView(R.drawable.ic_status_seasonpass, R.string.NEXT_EPISODE_WILL_BE_RECORDED);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_HAVE_SEASON_PASS
					|| enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_HAVE_ONE_PASS) {
				// With an extra string the text is HAVE_A_SEASON_PASS_ON formatted with it;
				// without one the plain HAVE_A_SEASON_PASS text is used. Season Pass and One Pass
				// statuses share this icon and text.
				if(additionalMessage != null){
					addStatusView(R.drawable.ic_status_seasonpass, this.context.getResources().getString(R.string.HAVE_A_SEASON_PASS_ON, additionalMessage));
				} else {
					addResourceStatusView(R.drawable.ic_status_seasonpass, R.string.HAVE_A_SEASON_PASS);
				}
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_FORCED_DELETION_24_HOURS) {
				addResourceStatusView(R.drawable.ic_status_24hr_forced, R.string.CONTENT_VIEW_RECORDING_STATUS_EXPIRE_24_HOURS);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_FORCED_DELETION_72_HOURS) {
				addResourceStatusView(R.drawable.ic_status_72hr_forced, R.string.CONTENT_VIEW_RECORDING_STATUS_EXPIRE_THREE_DAYS);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_DELETED_24_HOURS) {
				addResourceStatusView(R.drawable.ic_status_24hr, R.string.CONTENT_VIEW_RECORDING_STATUS_DELETE_24_HOURS);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_WILL_BE_DELETED_72_HOURS) {
				addResourceStatusView(R.drawable.ic_status_72hr, R.string.CONTENT_VIEW_RECORDING_STATUS_DELETE_THREE_DAYS);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_CURRENTLY_RECORDING) {
				addResourceStatusView(R.drawable.ic_status_recording_now, R.string.CONTENT_VIEW_STATUS_TEXT_SHOW_RECORDING);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_CURRENTLY_DOWNLOADING) {
				addResourceStatusView(R.drawable.ic_status_downloading_now, R.string.CONTENT_VIEW_STATUS_TEXT_SHOW_DOWNLOADING);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_KUID) {
				addResourceStatusView(R.drawable.ic_status_kuid, R.string.CONTENT_VIEW_RECORDING_STATUS_KEEP_UNTIL_USER_DELETE);
			} else if (enumStatusMsg == StatusMessageEnum.STATUS_MESSAGE_SUGGESTION) {
				addResourceStatusView(R.drawable.ic_status_suggestions, R.string.CONTENT_VIEW_RECORDING_STATUS_COULD_DELETE_SUGGESTION);
			}
			// any other value: do nothing
		}
	}
	
	protected void addStatusView(int resourceIcon, String statusText) {
		
		// create the layout for the image
		LinearLayout.LayoutParams layoutParameters =
			    new LinearLayout.LayoutParams(
			        LinearLayout.LayoutParams.WRAP_CONTENT,
			        LinearLayout.LayoutParams.WRAP_CONTENT);
		// getDimension returns pixels as a float and the cast truncates it, so a 5.6 px margin
		// becomes 5.
		layoutParameters.rightMargin = (int) this.context.getResources().getDimension(R.dimen.align_five);
		layoutParameters.gravity = Gravity.CENTER_VERTICAL;
		
		// create the image icon
		ImageView iconImage = new ImageView(this.context);
		iconImage.setLayoutParams(layoutParameters);
		iconImage.setImageResource(resourceIcon);
		
		// create the text view
		TivoTextView statusTextView = new TivoTextView(this.context, this.attrs);
		// Set after construction, so the regular font wins over any typeface the constructor may
		// have applied from the copied attributes.
		statusTextView.setTypeface(TivoFontLibrary.getRegularFont(this.getResources()));
		statusTextView.setText(statusText);
		// The same LayoutParams object is given to both the icon and the text, so both get the
		// right margin and vertical centring; changing it after one setLayoutParams call affects
		// the other view too.
		statusTextView.setLayoutParams(layoutParameters);
		
		// add the image icon and text to the linear layout
		this.addView(iconImage);
		this.addView(statusTextView);
	}
	
	private void addProgramTypeStatusView(int resourceIcon, ProgramType typeProgram) {
		// Stays null for a null type or any type other than the four listed, which selects the
		// unformatted string below.
		String msg = null;
		// retrieve the string
		if ( typeProgram != null ) {
			switch(typeProgram) {
			case SHOW:
				msg = this.context.getResources().getString(R.string.SHOW);
				break;
			case MOVIE:
				msg = this.context.getResources().getString(R.string.MOVIE);
				break;
			case EPISODE:
				msg = this.context.getResources().getString(R.string.EPISODE);
				break;
			case RENT:
                msg = this.context.getResources().getString(R.string.RENT);
				break;
			default:
				break;
			}
		}
		
		String statusWillBeRecorded;
		if (msg != null) {
			// The type name fills the format argument; for example EPISODE gives the
			// will-be-recorded message with the EPISODE string inserted.
			statusWillBeRecorded = this.context.getResources().getString(R.string.THIS_SHOW_WILL_BE_RECORDED, msg);
		} else {
			statusWillBeRecorded = this.context.getResources().getString(R.string.THIS_SHOW_WILL_BE_RECORDED);
		}
		addStatusView(resourceIcon, statusWillBeRecorded);
	}
	
	private void addResourceStatusView(int resourceIcon, int resourceString) {
		// getString throws Resources.NotFoundException if the id is not a string resource.
		String statusText = this.context.getResources().getString(resourceString);
		addStatusView(resourceIcon, statusText);
	}

}
