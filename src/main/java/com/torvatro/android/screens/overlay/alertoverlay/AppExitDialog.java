/*
 * Shows the exit confirmation overlay: a title, an Exit button and a custom body with a checkbox.
 * It overrides the base dialog's title, primary button and content hooks to fill the inherited
 * views. The stop flag given to the factory is kept until Exit is pressed. It is then passed to
 * the dispatcher together with the host activity.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.overlay.OverlayDialog;

/**
 * This class shows exit dialog of application as TV/Phone/Tablet UI.
 * 
 */


public class AppExitDialog  extends OverlayDialog {
	
	/**
	 * Passed unchanged to Dispatcher.exitApplication when Exit is clicked; it is set only in
	 * getInstance.
	 */
	private boolean mStopProbe;
	
	public static AppExitDialog getInstance(boolean stopProbe) {

		final AppExitDialog dialog = new AppExitDialog();

		dialog.mStopProbe = stopProbe ;

		return dialog;

	}
	@Override
	public void setTitle() {
		mTitleTextView.setText(getString(R.string.EXIT_HEADER));

	}
	@Override 
	public void setPrimaryButton() {
		buttonLayout.setVisibility(View.VISIBLE);
		mPositiveButton.setVisibility(View.VISIBLE);
		mPositiveButton.setText(getString(R.string.EXIT));
		
		mPositiveButton.setOnClickListener( new View.OnClickListener(){
			
			@Override 
			public void onClick(View view) {
				Dispatcher.exitApplication(getActivity(), mStopProbe);	
			} 
});

	}
	@Override
	public void setContent() {
		mCustomLayout.setVisibility(View.VISIBLE);


		final LayoutInflater mInflater = LayoutInflater.from(getActivity());
		// Because mCustomLayout is given as the root, the layout is attached to it and the root is
		// returned, so the checkbox is looked up through that root.
		final View v = mInflater.inflate(R.layout.app_exit_dialog, mCustomLayout);
		final CheckBox cb = (CheckBox)v.findViewById(R.id.appExitDialogCheckbox);

		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				// Each toggle saves the checkbox state at once under the "AppExitDialog" key in
				// the default shared preferences, without waiting for Exit. apply writes to disk
				// asynchronously, so the click never blocks on storage.
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
				SharedPreferences.Editor editor = prefs.edit();

				editor.putBoolean("AppExitDialog", isChecked);
				editor.apply();

			}
		});

	}

}
