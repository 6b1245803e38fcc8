/*
 * Exposes one device-list entry: its DeviceModel, a compatibility flag and a display name.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface DeviceListItemModel extends IHxObject
{
	public abstract DeviceModel getDevice() ;

		public abstract boolean isCompatible() ;


		public abstract String getFriendlyName() ;


}
