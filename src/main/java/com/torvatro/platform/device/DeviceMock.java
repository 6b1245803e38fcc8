/*
 * Stands in for the device implementation, giving fixed answers plus a small static state: a
 * DeviceType, by default SetTopBox(TiVo), and timezone, locale language, language and country
 * strings that start empty. Setters overwrite that state and resetDeviceType restores the default
 * type. Because everything is static, values persist for all callers until changed. Manufacturer,
 * OS version, remote address change and system key answers come from switching on the stored
 * type's index (0 Phone, 1 Tablet, 2 SetTopBox, 3 Television, 4 Browser, 5 Unknown) and, for
 * phones, tablets and set-top boxes, on their parameter as well.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;

/**
	Special DeviceMock that allows to manually set some of it's return values.
	Meant to be used either internally for testing the DeviceImpl abstraction and potentially for some external code to simulate this.
	e.g. from unit tests for apps using the Device class.
**/
public class DeviceMock extends HxObject
{
	public DeviceMock(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DeviceMock()
	{
		com.torvatro.platform.device.DeviceMock.__hx_ctor_com_torvatro_platform_device_DeviceMock(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_device_DeviceMock(com.torvatro.platform.device.DeviceMock __hx_this)
	{
	}
	
	
	public static   void overrideDeviceType(com.torvatro.platform.device.DeviceType deviceType)
	{
	}
	
	
	/**
	 * Read by every type-dependent query. It must not be null, because those queries read its
	 * index field.
	 */
	public static  com.torvatro.platform.device.DeviceType deviceType = com.torvatro.platform.device.DeviceType.SetTopBox(com.torvatro.platform.device.SetTopBoxType.TiVo);
	
	/**
	 * Each of these strings is returned unchanged by its getter until the matching setter replaces
	 * it.
	 */
	public static  java.lang.String timezone = "";
	
	public static  java.lang.String deviceLocaleLanguageCode = "";
	
	public static  java.lang.String deviceLanguageCode = "";
	
	public static  java.lang.String deviceCountryCode = "";
	
	/**
	 * Phones and tablets (index 0 or 1) give false, and every other type, including Unknown, gives
	 * true; isEnabled has no effect. With the default SetTopBox(TiVo), index 2, the result is
	 * true.
	 */
	public static   boolean activateRemoteAddressChange(boolean isEnabled)
	{
		{
			switch (com.torvatro.platform.device.DeviceMock.deviceType.index)
			{
				case 0:
				case 1:
				{
					return false;
				}
				
				
				case 2:
				{
					return true;
				}
				
				
				case 3:
				{
					return true;
				}
				
				
				case 4:
				{
					return true;
				}
				
				
				case 5:
				{
					return true;
				}
				
				
				default:
				{
					return true;
				}
				
			}
			
		}
		
	}
	
	
	public static  void disableClosedCaptioning()
	{
	}
	
	
	public static  void enableClosedCaptioning()
	{
	}
	
	
	public static   int getDefaultTimeOffsetOfDevice()
	{
		return 0;
	}
	
	
	public static   java.lang.String getDeviceAdIdentifier()
	{
		return "";
	}
	
	
	public static   java.lang.String getDeviceCountryCode()
	{
		return com.torvatro.platform.device.DeviceMock.deviceCountryCode;
	}
	
	
	public static   java.lang.String getDeviceLanguageCode()
	{
		return com.torvatro.platform.device.DeviceMock.deviceLanguageCode;
	}
	
	
	public static   java.lang.String getDeviceLocaleLanguageCode()
	{
		return com.torvatro.platform.device.DeviceMock.deviceLocaleLanguageCode;
	}
	
	
	/**
	 * Worked example: the default SetTopBox(TiVo) has outer index 2 and set-top index 0, so it
	 * returns "TiVo". Phone(IPhone) returns "Apple".
	 */
	public static   java.lang.String getDeviceManufacturer()
	{
		{
			com.torvatro.platform.device.DeviceType type = com.torvatro.platform.device.DeviceMock.deviceType;
			switch (type.index)
			{
				case 0:
				{
					// Phone and tablet parameters are switched by enum constant; any constant not
					// listed falls to the empty string.
					switch ((com.torvatro.platform.device.PhoneType) (type.params[0]))
					{
						case IPhone:
						{
							return "Apple";
						}
						
						
						case Android:
						{
							return "Android";
						}
						
						
						default:
						{
							return "";
						}
						
					}
					
					
				}
				
				
				case 1:
				{
					switch ((com.torvatro.platform.device.TabletType) (type.params[0]))
					{
						case Android:
						{
							return "Android";
						}
						
						
						case IPad:
						{
							return "Apple";
						}
						
						
						default:
						{
							return "";
						}
						
					}
					
					
				}
				
				
				case 2:
				{
					// The set-top parameter is itself a ParamEnum, so it is switched by index;
					// AppleTV, index 1, gives "Apple".
					com.torvatro.platform.device.SetTopBoxType setTopBoxType = ((com.torvatro.platform.device.SetTopBoxType) (type.params[0]) );
					switch (setTopBoxType.index)
					{
						case 0:
						{
							return "TiVo";
						}
						
						
						case 1:
						{
							return "Apple";
						}
						
						
						case 2:
						{
							// Only the Android set-top case carries a model. Its index picks
							// "Amazon" for 0 or "Android" for 1.
							com.torvatro.platform.device.AndroidSetTopBoxModel model = ((com.torvatro.platform.device.AndroidSetTopBoxModel) (setTopBoxType.params[0]) );
							{
								switch (model.index)
								{
									case 0:
									{
										return "Amazon";
									}
									
									
									case 1:
									{
										return "Android";
									}
									
									
									default:
									{
										return "";
									}
									
								}
								
								
							}
							
							
						}
						
						
						default:
						{
							return "";
						}
						
					}
					
					
				}
				
				
				// Television gives "Sony" whatever its model and Browser gives "Web". Unknown
				// falls to the default, so its null parameter array is never read.
				case 3:
				{
					return "Sony";
				}
				
				
				case 4:
				{
					return "Web";
				}
				
				
				default:
				{
					return "";
				}
				
			}
			
			
		}
		
	}
	
	
	public static   java.lang.String getDeviceModel()
	{
		// Fixed whatever the stored type is.
		return "Blue Tongue";
	}
	
	
	public static   java.lang.String getDeviceTimezone()
	{
		return com.torvatro.platform.device.DeviceMock.timezone;
	}
	
	
	public static   com.torvatro.platform.device.DeviceType getDeviceType()
	{
		return com.torvatro.platform.device.DeviceMock.deviceType;
	}
	
	
	public static   java.lang.String getDeviceUniqueIdentifier()
	{
		return "";
	}
	
	
	public static   double getElapsedTimeSinceReboot()
	{
		return 0.0;
	}
	
	
	public static   java.lang.String getFriendlyName()
	{
		return "";
	}
	
	
	public static   haxe.root.Array<java.lang.Object> getGraphicsInfo()
	{
		return new haxe.root.Array<Object>();
	}
	
	
	public static   java.lang.String getHardwareSerialNumber()
	{
		return "MockSerialNumber";
	}
	
	
	public static   void overrideHardwareSerialNumber(java.lang.String serial)
	{
	}
	
	
	/**
	 * Has the same switch shape as getDeviceManufacturer but yields an OS family. Default TiVo
	 * gives "Linux", AppleTV "TVOS", both Android set-top models "Android", and iPhone and iPad
	 * "iOS".
	 */
	public static   java.lang.String getOsVersion()
	{
		{
			com.torvatro.platform.device.DeviceType type = com.torvatro.platform.device.DeviceMock.deviceType;
			switch (type.index)
			{
				case 0:
				{
					switch ((com.torvatro.platform.device.PhoneType) (type.params[0]))
					{
						case IPhone:
						{
							return "iOS";
						}
						
						
						case Android:
						{
							return "Android";
						}
						
						
						default:
						{
							return "";
						}
						
					}
					
					
				}
				
				
				case 1:
				{
					switch ((com.torvatro.platform.device.TabletType) (type.params[0]))
					{
						case Android:
						{
							return "Android";
						}
						
						
						case IPad:
						{
							return "iOS";
						}
						
						
						default:
						{
							return "";
						}
						
					}
					
					
				}
				
				
				case 2:
				{
					com.torvatro.platform.device.SetTopBoxType setTopBoxType = ((com.torvatro.platform.device.SetTopBoxType) (type.params[0]) );
					switch (setTopBoxType.index)
					{
						case 0:
						{
							return "Linux";
						}
						
						
						case 1:
						{
							return "TVOS";
						}
						
						
						case 2:
						{
							com.torvatro.platform.device.AndroidSetTopBoxModel model = ((com.torvatro.platform.device.AndroidSetTopBoxModel) (setTopBoxType.params[0]) );
							{
								switch (model.index)
								{
									case 0:
									{
										return "Android";
									}
									
									
									case 1:
									{
										return "Android";
									}
									
									
									default:
									{
										return "";
									}
									
								}
								
								
							}
							
							
						}
						
						
						default:
						{
							return "";
						}
						
					}
					
					
				}
				
				
				// Any Television gives "Android", while Browser and Unknown give the empty string.
				case 3:
				{
					return "Android";
				}
				
				
				case 4:
				{
					return "";
				}
				
				
				default:
				{
					return "";
				}
				
			}
			
			
		}
		
	}
	
	
	public static   int getScreenDpi()
	{
		return 0;
	}
	
	
	public static   double getScreenRefreshRate()
	{
		return 0.0;
	}
	
	
	public static   int getScreenResolutionHeightInPixels()
	{
		return 0;
	}
	
	
	public static   int getScreenResolutionWidthInPixels()
	{
		return 0;
	}
	
	
	public static   java.lang.String getWifiMacAddress()
	{
		return "";
	}
	
	
	/**
	 * Uses the same split as activateRemoteAddressChange: keys count as handled for every type
	 * except phones and tablets, and keyCode is never examined.
	 */
	public static   boolean handleSystemKey(int keyCode)
	{
		{
			switch (com.torvatro.platform.device.DeviceMock.deviceType.index)
			{
				case 0:
				case 1:
				{
					return false;
				}
				
				
				case 2:
				{
					return true;
				}
				
				
				case 3:
				{
					return true;
				}
				
				
				case 4:
				{
					return true;
				}
				
				
				case 5:
				{
					return true;
				}
				
				
				default:
				{
					return true;
				}
				
			}
			
			
		}
		
	}
	
	
	public static   boolean isAirplaneModeOn()
	{
		return false;
	}
	
	
	public static   boolean isClosedCaptioningEnabled()
	{
		return false;
	}
	
	
	public static   boolean isLimitAdTrackingEnabled()
	{
		return false;
	}
	
	
	/**
	 * Stores the reference as given, and it is used from the next query onward.
	 */
	public static  void setDeviceType(com.torvatro.platform.device.DeviceType deviceType)
	{
		com.torvatro.platform.device.DeviceMock.deviceType = deviceType;
	}
	
	
	public static  void setDeviceTimezone(java.lang.String timezone)
	{
		com.torvatro.platform.device.DeviceMock.timezone = timezone;
	}
	
	
	public static  void setDeviceLocaleLanguageCode(java.lang.String deviceLocaleLanguageCode)
	{
		com.torvatro.platform.device.DeviceMock.deviceLocaleLanguageCode = deviceLocaleLanguageCode;
	}
	
	
	public static  void setDeviceLanguageCode(java.lang.String deviceLanguageCode)
	{
		com.torvatro.platform.device.DeviceMock.deviceLanguageCode = deviceLanguageCode;
	}
	
	
	public static  void setDeviceCountryCode(java.lang.String deviceCountryCode)
	{
		com.torvatro.platform.device.DeviceMock.deviceCountryCode = deviceCountryCode;
	}
	
	
	/**
	 * Restores the default SetTopBox(TiVo) as a new instance; without this the type stays as last
	 * set for all later callers.
	 */
	public static   void resetDeviceType()
	{
		com.torvatro.platform.device.DeviceMock.deviceType = com.torvatro.platform.device.DeviceType.SetTopBox(com.torvatro.platform.device.SetTopBoxType.TiVo);
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.DeviceMock(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr is ignored.
	 */
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.device.DeviceMock();
	}
	
	
}
