package com.torvatro.platform.device;

/**
 * The type of phone, carried by DeviceType.Phone.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum PhoneType
{
	IPhone, Android
}
