package com.torvatro.platform.device;

/**
 * The type of tablet, carried by DeviceType.Tablet.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum TabletType
{
	IPad, Android
}
