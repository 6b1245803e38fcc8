/*
 * Confirms leaving the app for an external link. On OK it stores the show-again choice and then
 * starts the caller's intent. The checkbox means do not show again, so it is shown as the inverse
 * of externalLinkDialogPref. Its changes are kept in mShouldShowAgain until OK, and nothing is
 * written while the box is toggled.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.TivoFontLibrary;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;

/**
 * A Confirmation dialog when the user clicks on external links, with option to see this again.
 * 
 */


public class LeavingAppDialog extends OverlayDialog {
	
	private Intent mIntent;
	/**
	 * Preference value to save on OK. The factory's Boolean is unboxed when assigned here, so
	 * passing null throws NullPointerException.
	 */
	private boolean mShouldShowAgain;
	
	public static LeavingAppDialog getInstance(Intent intent, Boolean shouldShowAgain) {

		final LeavingAppDialog dialog = new LeavingAppDialog();

		dialog.mIntent = intent ;
		dialog.mShouldShowAgain = shouldShowAgain;
		return dialog;

	}
	@Override
	public void setTitle() {
		mTitleTextView.setText(getString(R.string.ANDROID_EXTERNAL_LINK_DIALOG_TITLE, getString(R.string.app_name)));

	}
	@Override 
	public void setPrimaryButton() {
		buttonLayout.setVisibility(View.VISIBLE);
		mPositiveButton.setVisibility(View.VISIBLE);
		mPositiveButton.setText(getString(R.string.OK));
		
		mPositiveButton.setOnClickListener( new View.OnClickListener(){
			
			@Override 
			public void onClick(View view) {
                // Writes only when the stored value differs from the wanted one. An unset key
                // reads as true, so wanting true with no key stored causes no write. Example:
                // stored true, box checked, so mShouldShowAgain is false and false is committed.
                if ( ModelFactory.getSharedPreferences().getBool( "externalLinkDialogPref", true ) != mShouldShowAgain ) {
                    ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
                    editor.putBool( "externalLinkDialogPref", mShouldShowAgain );
                    editor.commit();
                }
                startActivity( mIntent ); 	
                closeOverlay();
			} 
});

	}
	@Override
	public void setContent() {
		mCustomLayout.setVisibility(View.VISIBLE);


		final LayoutInflater mInflater = LayoutInflater.from(getActivity());
		// Reuses the exit dialog's layout for its message view and checkbox.
		final View v = mInflater.inflate(R.layout.app_exit_dialog, mCustomLayout);
		final TivoTextView message = (TivoTextView)v.findViewById(R.id.appExitDialogMessage);
		message.setText( getString( R.string.ANDROID_EXTERNAL_LINK_DIALOG_MESSAGE, getString(R.string.app_name) ) );
		
		final CheckBox cb = (CheckBox)v.findViewById(R.id.appExitDialogCheckbox);
		cb.setTypeface(TivoFontLibrary.getSourceSansProLightFont(getResources()));
		// The box starts checked only when the stored preference is false.
		cb.setChecked( !ModelFactory.getSharedPreferences().getBool( "externalLinkDialogPref", true ) );
		
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
                mShouldShowAgain = !isChecked;
			}
		});

	}

}
