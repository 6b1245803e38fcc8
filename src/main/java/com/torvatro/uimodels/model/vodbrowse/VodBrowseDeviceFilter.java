/*
 * Device filter choices for VOD browse; setDeviceFilter turns a null choice into ALL_DEVICES.
 */
package com.torvatro.uimodels.model.vodbrowse;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VodBrowseDeviceFilter
{
	ALL_DEVICES,
	CURRENT_DEVICE,
	STB
}
