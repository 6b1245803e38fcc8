/*
 * Read-only view of a license plate code: the code, its verification URL and a validity flag. It
 * also offers a request for a new code and registration of change listeners.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.IModelChangeListener;

import haxe.lang.IHxObject;

public interface LicensePlateModel extends IHxObject {

	public String getLicensePlateCode();
	public String getLicensePlateCodeVerificationUrl();
	public boolean isLicensePlateCodeValid();
	public void generateNewLicensePlateCode();
	public void addListener(IModelChangeListener listener);
	public void removeListener(IModelChangeListener listener);
}
