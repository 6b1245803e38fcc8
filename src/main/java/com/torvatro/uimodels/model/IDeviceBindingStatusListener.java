/*
 * Single callback, invoked when a device binding is canceled.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IDeviceBindingStatusListener
{
	public abstract void onDeviceCanceled();
}
