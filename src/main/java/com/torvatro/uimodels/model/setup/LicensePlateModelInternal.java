/*
 * Adds the write side to LicensePlateModel: updateModelData sets the code and its validity
 * together, and destroy ends the model.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.IHxObject;

public interface LicensePlateModelInternal extends IHxObject,LicensePlateModel{

	void updateModelData(String newLicensePlateCode, boolean isValid);
	void destroy();
}
