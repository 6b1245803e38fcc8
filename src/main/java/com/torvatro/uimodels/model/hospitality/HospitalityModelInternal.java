/*
 * Internal hospitality model operations for marking credential clearing as delivered and for
 * handling a canceled device.
 */
package com.torvatro.uimodels.model.hospitality;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface HospitalityModelInternal extends IHxObject, IModel
{
	public abstract void clearCredentialsDelivered();
	public abstract void onDeviceCanceled(boolean enableHacks);
	
}
