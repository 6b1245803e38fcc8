/*
 * Models a device category as a Haxe parameterised enum: an index into __hx_constructs plus an
 * optional parameter array. Phone, Tablet, SetTopBox, Television and Browser each wrap their
 * subtype at params[0], and Unknown is one shared instance with no parameters.
 */
package com.torvatro.platform.device;

/**
	The type of device.
**/
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceType extends haxe.lang.ParamEnum
{
	public DeviceType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	// A tag's position here is the case index that DeviceMock's switches test, so reordering would
	// change their results.
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Phone", "Tablet", "SetTopBox", "Television", "Browser", "Unknown"};
	
	public @Override java.lang.String getTag()
	{
		return __hx_constructs[this.index];
	}
	
	
	public static DeviceType Phone(com.torvatro.platform.device.PhoneType type)
	{
		// Each factory call builds a new instance.
		return new DeviceType(0, new java.lang.Object[]{type});
	}
	
	public static DeviceType Tablet(com.torvatro.platform.device.TabletType type)
	{
		return new DeviceType(1, new java.lang.Object[]{type});
	}
	
	public static DeviceType SetTopBox(com.torvatro.platform.device.SetTopBoxType type)
	{
		return new DeviceType(2, new java.lang.Object[]{type});
	}
	
	public static DeviceType Television(com.torvatro.platform.device.TelevisionType type)
	{
		return new DeviceType(3, new java.lang.Object[]{type});
	}
	
	public static DeviceType Browser(com.torvatro.platform.device.BrowserType type)
	{
		return new DeviceType(4, new java.lang.Object[]{type});
	}
	
	public static final DeviceType Unknown = new DeviceType(5, null);
	
	
}
