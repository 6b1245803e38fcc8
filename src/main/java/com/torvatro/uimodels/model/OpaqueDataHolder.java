package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/*
    Interface for objects that hold platform specific data.
*/
public interface OpaqueDataHolder extends IHxObject {
	
	/**
	 * Returns the platform data attached with setOpaqueData.
	 */
	OpaqueData getOpaqueData();
	
	void setOpaqueData(OpaqueData data);
	
	}
