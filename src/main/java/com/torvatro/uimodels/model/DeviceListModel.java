/*
 * An indexed list of device entries: a count plus lookup by int index.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface DeviceListModel extends IHxObject
{
	public abstract int getCount() ;

		public abstract DeviceListItemModel getDeviceListItem(int index) ;

}
