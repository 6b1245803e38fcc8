/*
 * Answers device queries on Android through static methods, most of which first check the shared
 * mockEnabled flag and return DeviceMock's answer when it is set. Otherwise most queries look up
 * the static method of the same name on the class held in cls, invoke it with no arguments through
 * Haxe reflection, and convert the untyped result to the declared return type. A few queries never
 * reach cls and return a fixed value instead. getDeviceType builds its DeviceType from the
 * implementation's isTablet answer. The flag is read on every call, so setMockApi takes effect
 * from the next query onward.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;
import haxe.root.Type;

public class DeviceAndroidJava extends HxObject
{
	/**
	 * Builds an instance without running the constructor helper; __hx_createEmpty uses this path.
	 */
	public DeviceAndroidJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DeviceAndroidJava()
	{
		// Delegates to the static constructor helper, which has nothing to initialise for this
		// class.
		com.torvatro.platform.device.DeviceAndroidJava.__hx_ctor_com_torvatro_platform_device_DeviceAndroidJava(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_device_DeviceAndroidJava(com.torvatro.platform.device.DeviceAndroidJava __hx_this)
	{
	}
	
	
	/**
	 * Resolved by name from the deviceimpl package once, when this class is loaded, and not
	 * resolved again; every reflective query below invokes its static methods through this value.
	 */
	public static  java.lang.Class cls = Type.resolveClass("com.torvatro.platform.deviceimpl.DeviceAndroidJava");
	
	/**
	 * Starts as false because it is a static boolean with no initialiser, so queries go to cls
	 * until setMockApi(true) runs; all callers share the one value.
	 */
	public static boolean mockEnabled;
	
	/**
	 * Only the mock can give an answer here. With mocking off it returns false without touching
	 * cls, and isEnabled is passed on only to DeviceMock, which ignores it.
	 */
	public static  boolean activateRemoteAddressChange(boolean isEnabled)
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.activateRemoteAddressChange(isEnabled);
		}
		else
		{
			return false;
		}
	}
	
	
	public static  void disableClosedCaptioning()
	{
	}
	
	
	public static  void disableTalkBack()
	{
	}
	
	
	public static  void enableClosedCaptioning()
	{
	}
	
	
	public static  void enableTalkBack()
	{
	}
	
	
	public static  int getDefaultTimeOffsetOfDevice()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// When mocked this is always 0.
			return com.torvatro.platform.device.DeviceMock.getDefaultTimeOffsetOfDevice();
		}
		
		// Fetches the static method object from cls by name, calls it with an empty argument
		// Array, and converts the returned Object to an int through the Haxe runtime.
		return haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDefaultTimeOffsetOfDevice", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getDeviceAdIdentifier()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// When mocked this is always the empty string.
			return com.torvatro.platform.device.DeviceMock.getDeviceAdIdentifier();
		}
		
		// Same reflective call pattern as the time offset, but the result is converted with
		// Runtime.toString.
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceAdIdentifier", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getDeviceCountryCode()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// Gives whatever was last passed to DeviceMock.setDeviceCountryCode, starting empty.
			return com.torvatro.platform.device.DeviceMock.getDeviceCountryCode();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceCountryCode", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getDeviceLanguageCode()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getDeviceLanguageCode();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceLanguageCode", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * The mock keeps this value separate from the plain language code, so the two can differ in
	 * tests.
	 */
	public static  java.lang.String getDeviceLocaleLanguageCode()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getDeviceLocaleLanguageCode();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceLocaleLanguageCode", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getDeviceManufacturer()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// When mocked the manufacturer is derived from DeviceMock's stored type; for the
			// default SetTopBox(TiVo) it is "TiVo".
			return com.torvatro.platform.device.DeviceMock.getDeviceManufacturer();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceManufacturer", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getDeviceModel()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// When mocked this is one fixed string whatever the stored type.
			return com.torvatro.platform.device.DeviceMock.getDeviceModel();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceModel", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getDeviceTimezone()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getDeviceTimezone();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceTimezone", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * Without the mock, the implementation is only asked whether the device is a tablet, so the
	 * answer is always one of two Android cases and never SetTopBox, Television, Browser or
	 * Unknown.
	 */
	public static  com.torvatro.platform.device.DeviceType getDeviceType()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getDeviceType();
		}
		
		// The reflective result is converted with toBool. True gives Tablet(Android), and false
		// gives Phone(Android).
		if (haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "isTablet", false), new haxe.root.Array<Object>(new Object[]{}))))
		{
			return com.torvatro.platform.device.DeviceType.Tablet(com.torvatro.platform.device.TabletType.Android);
		}
		else
		{
			return com.torvatro.platform.device.DeviceType.Phone(com.torvatro.platform.device.PhoneType.Android);
		}
	}
	
	
	public static  java.lang.String getDeviceUniqueIdentifier()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getDeviceUniqueIdentifier();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getDeviceUniqueIdentifier", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  double getElapsedTimeSinceReboot()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// When mocked this is always 0.0.
			return com.torvatro.platform.device.DeviceMock.getElapsedTimeSinceReboot();
		}
		
		return haxe.lang.Runtime.toDouble(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getElapsedTimeSinceReboot", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getFriendlyName()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getFriendlyName();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getFriendlyName", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * No implementation call is made on this path; a new, empty Array is returned on each unmocked
	 * call.
	 */
	public static  haxe.root.Array<java.lang.Object> getGraphicsInfo()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getGraphicsInfo();
		}
		
		return new haxe.root.Array<Object>();
	}
	
	
	public static  java.lang.String getHardwareSerialNumber()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			// When mocked this is the fixed "MockSerialNumber".
			return com.torvatro.platform.device.DeviceMock.getHardwareSerialNumber();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getHardwareSerialNumber", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getOsVersion()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getOsVersion();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getOsVersion", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * DPI, height and width are each converted with toInt; the mock gives 0 for all three.
	 */
	public static  int getScreenDpi()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getScreenDpi();
		}
		
		return haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getScreenDpi", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * Unmocked, this returns 0.0 without consulting cls.
	 */
	public static  double getScreenRefreshRate()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getScreenRefreshRate();
		}
		
		return 0.0;
	}
	
	
	public static  int getScreenResolutionHeightInPixels()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getScreenResolutionHeightInPixels();
		}
		
		return haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getScreenResolutionHeightInPixels", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  int getScreenResolutionWidthInPixels()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getScreenResolutionWidthInPixels();
		}
		
		return haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getScreenResolutionWidthInPixels", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	public static  java.lang.String getWifiMacAddress()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.getWifiMacAddress();
		}
		
		return haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "getWifiMacAddress", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * Only the mock decides whether the key is handled. Otherwise false is returned, and keyCode
	 * is ignored on this path.
	 */
	public static  boolean handleSystemKey(int keyCode)
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.handleSystemKey(keyCode);
		}
		
		return false;
	}
	
	
	/**
	 * Converted with toBool; the mock always reports false.
	 */
	public static  boolean isAirplaneModeOn()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.isAirplaneModeOn();
		}
		
		return haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "isAirplaneModeOn", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * Returns false whatever mockEnabled holds; neither DeviceMock nor cls is asked.
	 */
	public static  boolean isClosedCaptioningEnabled()
	{
		return false;
	}
	
	
	public static  boolean isLimitAdTrackingEnabled()
	{
		if (com.torvatro.platform.device.DeviceAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.device.DeviceMock.isLimitAdTrackingEnabled();
		}
		
		return haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.device.DeviceAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.device.DeviceAndroidJava.cls, "isLimitAdTrackingEnabled", false), new haxe.root.Array<Object>(new Object[]{})));
	}
	
	
	/**
	 * Like isClosedCaptioningEnabled, this returns false without checking the mock flag or calling
	 * cls.
	 */
	public static  boolean isTalkbackEnabled()
	{
		return false;
	}
	
	
	public static  void overrideHardwareSerialNumber(java.lang.String serial)
	{
	}
	
	
	/**
	 * Switches every flag-checking query in this class between DeviceMock and cls. DeviceMock
	 * reads its own static state on each call, so its setters may run before or after this.
	 */
	public static  void setMockApi(boolean mockEnabled)
	{
		com.torvatro.platform.device.DeviceAndroidJava.mockEnabled = mockEnabled;
	}
	
	
	/**
	 * Skips constructor logic by using the EmptyObject constructor.
	 */
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.DeviceAndroidJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr is ignored because the constructor takes no arguments.
	 */
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.device.DeviceAndroidJava();
	}
	
	
}
