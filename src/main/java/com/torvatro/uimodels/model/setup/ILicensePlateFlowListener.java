package com.torvatro.uimodels.model.setup;

/**
 * Listener for the license plate code flow: displaying a code and its validation.
 */

public interface ILicensePlateFlowListener {
	
	public void onLicensePlateCodeDisplayRequest(LicensePlateModel licensePlateModel);
	
	/**
	 * Called after validation. No model is passed, unlike the display request.
	 */
	public void onLicensePlateCodeValidated();
}
