/*
 * Maps the platform's device description onto the app's several device-type vocabularies, and
 * builds version and product strings for reporting. The device lookups call
 * DeviceAndroidJava.getDeviceType afresh and branch on its index: index 0 carries a PhoneType, 1 a
 * TabletType, and 2 a SetTopBoxType whose kind 2 nests an AndroidSetTopBoxModel.
 * getStreamingDeviceTypeForUi is the shared base for the UI, PCD-device and host lookups, while
 * isMobileDevice and isTabletDevice drive the grid-span and product-name choices. The only mutable
 * shared state is the context-version callback and the public span-count fields.
 */
package com.torvatro.shim.net;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.SessionDeviceType;
import com.torvatro.core.trio.StreamingConnectionType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.StreamingDeviceTypeUtils;
import com.torvatro.core.trio.SupportedDeviceType;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiDeviceType;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.platform.device.AndroidSetTopBoxModel;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.device.DeviceType;
import com.torvatro.platform.device.PhoneType;
import com.torvatro.platform.device.SetTopBoxType;
import com.torvatro.platform.device.TabletType;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.EReg;
import haxe.root.Std;
import haxe.root.Type;

public class ShimUtil extends HxObject
{
	public ShimUtil()
	{
		__hx_ctor_com_torvatro_shim_net_ShimUtil(this);
	}
	
	
	/**
	 * Constructor body shared by the public no-argument constructor; it sets no fields, since the
	 * class holds only static members.
	 */
	public static void __hx_ctor_com_torvatro_shim_net_ShimUtil(ShimUtil util)
	{
	}
	
	
	/**
	 * Picks the session device type from the platform device type. Unrecognised phone or tablet
	 * kinds, set-top box kinds other than 0 to 2, and device indexes above 4 all fall back to STB.
	 * Only the Android set-top box with model index 1 depends on runtime state: it becomes
	 * MANAGED_ANDROID_TV when the app holds system-level permissions, and ANDROID_TV otherwise.
	 */
	public static SessionDeviceType geSessionDeviceType()
	{
		DeviceType devt = DeviceAndroidJava.getDeviceType();
		switch (devt.index)
		{
			case 0:
			{
				PhoneType phoneType = (PhoneType) devt.params[0];
				switch (phoneType)
				{
					case IPhone:
					{
						return SessionDeviceType.I_PHONE;
					}
					
					case Android:
					{
						return SessionDeviceType.ANDROID_PHONE;
					}
					
					default:
					{
						return SessionDeviceType.STB;
					}
					
				}
				
			}
			
			case 1:
			{
				TabletType tabletType = (TabletType) devt.params[0];
				switch (tabletType)
				{
					case Android:
					{
						return SessionDeviceType.ANDROID_TABLET;
					}
					
					case IPad:
					{
						return SessionDeviceType.I_PAD;
					}
					
					default:
					{
						return SessionDeviceType.STB;
					}
					
				}
				
			}
			
			case 2:
			{
				SetTopBoxType stbt = (SetTopBoxType) devt.params[0];
				switch (stbt.index)
				{
					case 0:
					{
						return SessionDeviceType.STB;
					}
					
					case 1:
					{
						return SessionDeviceType.APPLE_TV;
					}
					
					case 2:
					{
						AndroidSetTopBoxModel stbams = (AndroidSetTopBoxModel) stbt.params[0];
						switch (stbams.index)
						{
							case 0:
							{
								return SessionDeviceType.FIRE_TV;
							}
							
							case 1:
							{
								if (AppAndroidJava.hasSystemLevelPermissions())
								{
									return SessionDeviceType.MANAGED_ANDROID_TV;
								}
								
								return SessionDeviceType.ANDROID_TV;
							}
							
							default:
							{
								return SessionDeviceType.STB;
							}
							
						}
						
					}
					
					default:
					{
						return SessionDeviceType.STB;
					}
					
				}
				
			}
			
			case 3:
			{
				return SessionDeviceType.ANDROID_TV_SONY;
			}
			
			case 4:
			{
				return SessionDeviceType.WEB_PLAYER;
			}
			
			default:
			{
				return SessionDeviceType.STB;
			}
			
		}
		
	}
	
	
	/**
	 * Optional callback that yields the context app's version. setGetContextAppVersionFunc sets
	 * it, and getProductNameForPCDReporting reads it. While it is unset, that method returns null
	 * for set-top boxes that are not streaming devices.
	 */
	public static Function gGetContextAppVersionFunc;
	
	/**
	 * Reads the version string as an integer, for example "57" gives 57. A missing string gives 0.
	 * A string the parser cannot read yields null, and that also ends up as 0, so callers never
	 * see a null.
	 */
	public static int getApplicationVersionCode()
	{
		String versionName = RuntimeValues.getString(RuntimeValueEnum.APPLICATION_VERSION_STRING, null, null);
		Object versionNumber = versionName != null ? Std.parseInt(versionName) : (Object) 0;
		if (!haxe.lang.Runtime.eq(versionNumber, null))
		{
			return haxe.lang.Runtime.toInt(versionNumber);
		}
		
		return 0;
	}
	
	
	/**
	 * Joins branch and version with an underscore, for example branch "main" and version "12" give
	 * "main_12". A missing value becomes the text "null" through Java string concatenation.
	 */
	public static String getApplicationVersionName()
	{
		return RuntimeValues.getString(RuntimeValueEnum.APPLICATION_BRANCH_STRING, null, null) + "_" + RuntimeValues.getString(RuntimeValueEnum.APPLICATION_VERSION_STRING, null, null);
	}
	
	
	/**
	 * Key-version label chosen by platform and a runtime flag. The flag is read before the switch,
	 * even for devices that ignore it. iPhone and iPad get "v9" when the flag is on and "v4" when
	 * it is off. Android phones and tablets get "v8" or "v2". Unrecognised phone or tablet kinds
	 * return null, while every non-mobile device returns an empty string, so callers must handle
	 * both.
	 */
	public static String getCurrentDaktKeyVersion()
	{
		DeviceType currDevType = DeviceAndroidJava.getDeviceType();
		boolean tfitKitV8Enabled = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_TFIT_KIT_VERSION_8_1_REMOVE_WHEN_JIRA_MOBILE_10428_RESOLVED, null, null);
		switch (currDevType.index)
		{
			case 0:
			{
				PhoneType phoneType = (PhoneType) currDevType.params[0];
				switch (phoneType)
				{
					case IPhone:
					{
						if (tfitKitV8Enabled)
						{
							return "v9";
						}
						
						return "v4";
					}
					
					case Android:
					{
						if (tfitKitV8Enabled)
						{
							return "v8";
						}
						
						return "v2";
					}
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			case 1:
			{
				TabletType tabletType = (TabletType) currDevType.params[0];
				switch (tabletType)
				{
					case Android:
					{
						if (tfitKitV8Enabled)
						{
							return "v8";
						}
						
						return "v2";
					}
					
					case IPad:
					{
						if (tfitKitV8Enabled)
						{
							return "v9";
						}
						
						return "v4";
					}
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			default:
			{
				return "";
			}
			
		}
		
	}
	
	
	
	/**
	 * Grid span counts, public and non-final. getWTWGridViewSpanCount reads them on each call, so
	 * any reassignment takes effect at once.
	 */
	public static int HYDRA_WTW_SPAN_COUNT_SMALL_UI_1X1_TILE = 3;
	public static int HYDRA_WTW_SPAN_COUNT_SMALL_UI_MIXED_TILE = 2;
	public static int HYDRA_WTW_SPAN_COUNT_LARGE_UI_MIXED_TILE = 5;
	public static int HYDRA_WTW_SPAN_COUNT_LARGE_UI_1X1_TILE = 8;
	/**
	 * Chooses a column count from promo layout and form factor. A phone gets 3 with 1x1 promos and
	 * 2 without them. A tablet gets 8 or 5. A device that is not mobile gets 0 in both cases, so
	 * callers must treat 0 as "no span chosen".
	 */
	public static int getWTWGridViewSpanCount(boolean has1x1Promos)
	{
		if (has1x1Promos)
		{
			if (ShimUtil.isMobileDevice())
			{
				if (!ShimUtil.isTabletDevice())
				{
					return ShimUtil.HYDRA_WTW_SPAN_COUNT_SMALL_UI_1X1_TILE;
				}
				
				return ShimUtil.HYDRA_WTW_SPAN_COUNT_LARGE_UI_1X1_TILE;
			}
			
		}
		else
		{
			if (ShimUtil.isMobileDevice())
			{
				if (ShimUtil.isTabletDevice())
				{
					return ShimUtil.HYDRA_WTW_SPAN_COUNT_LARGE_UI_MIXED_TILE;
				}
				
				return ShimUtil.HYDRA_WTW_SPAN_COUNT_SMALL_UI_MIXED_TILE;
			}
			
		}
		
		return 0;
	}
	
	
	/**
	 * Translates the helper's connection type by its index: 0 gives ANY, 1 gives WAN, 2 gives
	 * WIFI. A null type or any other index also gives ANY. The getter is called once for the null
	 * check and again for the switch.
	 */
	public static StreamingConnectionType getStreamingConnectionType(IShimNetworkHelper networkHelper)
	{
		if (networkHelper.getShimStreamingConnectionType() != null)
		{
			{
				switch (networkHelper.getShimStreamingConnectionType().index)
				{
					case 2:
					{
						return StreamingConnectionType.WIFI;
					}
					
					case 0:
					{
						return StreamingConnectionType.ANY;
					}
					
					case 1:
					{
						return StreamingConnectionType.WAN;
					}
					
				}
				
			}
			
		}
		
		return StreamingConnectionType.ANY;
	}
	
	
	/**
	 * When a current device exists but lacks a localmind, the UI mapping is used instead.
	 * Otherwise phones and tablets count as STB, set-top boxes map like the UI lookup, and index 3
	 * gives ANDROID_TV_SONY. Unlike the UI lookup, index 4 is not special-cased, so it falls to
	 * the STB default.
	 */
	public static StreamingDeviceType getStreamingDeviceTypeForHost()
	{
		if (CurrentDevice.hasCurrentDevice() && !CurrentDevice.get().hasLocalmind())
		{
			return ShimUtil.getStreamingDeviceTypeForUi();
		}
		
		// Starts at STB, so every unmatched branch below returns STB.
		DeviceType devt = DeviceAndroidJava.getDeviceType();
		StreamingDeviceType streamingDeviceType = StreamingDeviceType.STB;
		switch (devt.index)
		{
			case 0:
			{
				PhoneType phoneType = (PhoneType) devt.params[0];
				switch (phoneType)
				{
					case IPhone:
					{
						return StreamingDeviceType.STB;
					}
					
					case Android:
					{
						return StreamingDeviceType.STB;
					}
					
					default:
					{
						return streamingDeviceType;
					}
					
				}
				
			}
			
			case 1:
			{
				TabletType tabletType = (TabletType) devt.params[0];
				switch (tabletType)
				{
					case Android:
					{
						return StreamingDeviceType.STB;
					}
					
					case IPad:
					{
						return StreamingDeviceType.STB;
					}
					
					default:
					{
						return streamingDeviceType;
					}
					
				}
				
			}
			
			case 2:
			{
				SetTopBoxType stbt = (SetTopBoxType) devt.params[0];
				switch (stbt.index)
				{
					case 0:
					{
						return StreamingDeviceType.STB;
					}
					
					case 1:
					{
						return StreamingDeviceType.APPLE_TV;
					}
					
					case 2:
					{
						AndroidSetTopBoxModel stbams = (AndroidSetTopBoxModel) stbt.params[0];
						switch (stbams.index)
						{
							case 0:
							{
								return StreamingDeviceType.FIRE_TV;
							}
							
							case 1:
							{
								if (AppAndroidJava.hasSystemLevelPermissions())
								{
									return StreamingDeviceType.MANAGED_ANDROID_TV;
								}
								
								return StreamingDeviceType.ANDROID_TV;
							}
							
							default:
							{
								return streamingDeviceType;
							}
							
						}
						
					}
					
					default:
					{
						return streamingDeviceType;
					}
					
				}
				
			}
			
			case 3:
			{
				streamingDeviceType = StreamingDeviceType.ANDROID_TV_SONY;
				return streamingDeviceType;
			}
			
			default:
			{
				return streamingDeviceType;
			}
			
		}
		
	}
	
	
	/**
	 * Base device-class mapping used by getUiDeviceType, getDeviceTypeForPCDReporting and, in
	 * part, the host lookup. It mirrors geSessionDeviceType branch for branch but yields
	 * StreamingDeviceType. Every unmatched kind or index keeps the STB starting value.
	 */
	public static StreamingDeviceType getStreamingDeviceTypeForUi()
	{
		DeviceType devt = DeviceAndroidJava.getDeviceType();
		StreamingDeviceType streamingDeviceType = StreamingDeviceType.STB;
		switch (devt.index)
		{
			case 0:
			{
				PhoneType phoneType = (PhoneType) devt.params[0];
				switch (phoneType)
				{
					case IPhone:
					{
						streamingDeviceType = StreamingDeviceType.I_PHONE;
						return streamingDeviceType;
					}
					
					case Android:
					{
						streamingDeviceType = StreamingDeviceType.ANDROID_PHONE;
						return streamingDeviceType;
					}
					
					default:
					{
						return streamingDeviceType;
					}
					
				}
				
			}
			
			case 1:
			{
				TabletType tabletType = (TabletType) devt.params[0];
				switch (tabletType)
				{
					case Android:
					{
						streamingDeviceType = StreamingDeviceType.ANDROID_TABLET;
						return streamingDeviceType;
					}
					
					case IPad:
					{
						streamingDeviceType = StreamingDeviceType.I_PAD;
						return streamingDeviceType;
					}
					
					default:
					{
						return streamingDeviceType;
					}
					
				}
				
			}
			
			case 2:
			{
				SetTopBoxType stbt = (SetTopBoxType) devt.params[0];
				switch (stbt.index)
				{
					case 0:
					{
						streamingDeviceType = StreamingDeviceType.STB;
						return streamingDeviceType;
					}
					
					case 1:
					{
						streamingDeviceType = StreamingDeviceType.APPLE_TV;
						return streamingDeviceType;
					}
					
					case 2:
					{
						AndroidSetTopBoxModel stbams = (AndroidSetTopBoxModel) stbt.params[0];
						switch (stbams.index)
						{
							case 0:
							{
								streamingDeviceType = StreamingDeviceType.FIRE_TV;
								return streamingDeviceType;
							}
							
							case 1:
							{
								// The same device model splits on runtime permissions, so the
								// result can change if the app's permission level changes between
								// calls.
								if (AppAndroidJava.hasSystemLevelPermissions())
								{
									streamingDeviceType = StreamingDeviceType.MANAGED_ANDROID_TV;
								}
								else
								{
									streamingDeviceType = StreamingDeviceType.ANDROID_TV;
								}
								
								return streamingDeviceType;
							}
							
							default:
							{
								return streamingDeviceType;
							}
							
						}
						
					}
					
					default:
					{
						return streamingDeviceType;
					}
					
				}
				
			}
			
			case 3:
			{
				streamingDeviceType = StreamingDeviceType.ANDROID_TV_SONY;
				return streamingDeviceType;
			}
			
			case 4:
			{
				streamingDeviceType = StreamingDeviceType.WEB_PLAYER;
				return streamingDeviceType;
			}
			
			default:
			{
				return streamingDeviceType;
			}
			
		}
		
	}
	
	
	/**
	 * The UI device type sent in launch and analytics parameters: the same device class as
	 * getStreamingDeviceTypeForUi, under the UiDeviceType constant of that name.
	 */
	public static UiDeviceType getUiDeviceType()
	{
		// Enum.valueOf throws IllegalArgumentException when UiDeviceType has no constant with the
		// streaming type's exact name.
		return UiDeviceType.valueOf(ShimUtil.getStreamingDeviceTypeForUi().name());
	}
	
	
	/**
	 * Phones and tablets get fixed upper-case labels. Set-top boxes of kinds 0 to 2 turn the UI
	 * streaming type's enum index into a number through gNumbers, then into a name through
	 * gNumberToName. Any other device, or an unrecognised phone, tablet or set-top box kind, gives
	 * null.
	 */
	public static String getDeviceTypeForPCDReporting()
	{
		DeviceType devt = DeviceAndroidJava.getDeviceType();
		switch (devt.index)
		{
			case 0:
			{
				PhoneType phoneType = (PhoneType) devt.params[0];
				switch (phoneType)
				{
					case IPhone:
					{
						return "IPHONE";
					}
					
					case Android:
					{
						return "ANDROIDPHONE";
					}
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			case 1:
			{
				TabletType tabletType = (TabletType) devt.params[0];
				switch (tabletType)
				{
					case Android:
					{
						return "ANDROIDTABLET";
					}
					
					case IPad:
					{
						return "IPAD";
					}
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			case 2:
			{
				SetTopBoxType stbt = (SetTopBoxType) devt.params[0];
				switch (stbt.index)
				{
					case 2:
					{
						return TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getStreamingDeviceTypeForUi()), StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName);
					}
					
					case 1:
					{
						return TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getStreamingDeviceTypeForUi()), StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName);
					}
					
					case 0:
					{
						return TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getStreamingDeviceTypeForUi()), StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName);
					}
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * Builds a product label in one of three ways. Mobile devices add the raw version string.
	 * Streaming devices add getApplicationVersionName. Other devices use the context-version
	 * callback, and return null when it is unset or yields an empty string.
	 */
	public static String getProductNameForPCDReporting()
	{
		if (ShimUtil.isMobileDevice())
		{
			return "TiVo for Mobile V.4 " + RuntimeValues.getString(RuntimeValueEnum.APPLICATION_VERSION_STRING, null, null);
		}
		else if (ShimUtil.isStreamingDevice())
		{
			return "TiVo for Streamers 4." + ShimUtil.getApplicationVersionName();
		}
		else
		{
			Function contextAppVersionFunc = ShimUtil.gGetContextAppVersionFunc;
			// With no callback the version is an empty string, which skips the block and reaches
			// the final null.
			String contextAppVersion = contextAppVersionFunc != null ? haxe.lang.Runtime.toString(contextAppVersionFunc.__hx_invoke0_o()) : "";
			if (!StringExtensions.isEmpty(contextAppVersion))
			{
				EReg rexpSlash = new EReg("(/* @[0-9]+/* .)", "");
				EReg rexpNoSlash = new EReg("(/* @[0-9]+/*)$", "");
				// The patterns are tried in order and at most one rewrite happens. If the first
				// pattern matches anywhere, every match of the third pattern is replaced with "/".
				// Only when it does not match is the end-anchored pattern stripped.
				if (rexpSlash.match(contextAppVersion))
				{
					EReg rexpSlashSpace = new EReg("(/* @[0-9]+/* )", "");
					contextAppVersion = rexpSlashSpace.replace(contextAppVersion, "/");
				}
				else if (rexpNoSlash.match(contextAppVersion))
				{
					contextAppVersion = rexpNoSlash.replace(contextAppVersion, "");
				}
				
				return "TiVo Experience 4." + contextAppVersion;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Mobile means device index 0 (phone) or 1 (tablet). Set-top boxes and indexes 3 and 4 are not
	 * mobile.
	 */
	public static boolean isMobileDevice()
	{
		{
			int index = DeviceAndroidJava.getDeviceType().index;
			boolean mbt0 = index == 0;
			boolean mbt1 = index == 1;
			return (mbt0 || mbt1);
		}
		
	}
	
	
	/**
	 * True only for set-top box kinds 1 and 2, the ones the UI mapping turns into APPLE_TV or the
	 * Android models. Set-top box kind 0 and every non-set-top box give false.
	 */
	public static boolean isStreamingDevice()
	{
		DeviceType deviceType = DeviceAndroidJava.getDeviceType();
		boolean retVal = false;
		switch (deviceType.index)
		{
			case 2:
			{
				SetTopBoxType setTopBoxType = (SetTopBoxType) deviceType.params[0];
				switch (setTopBoxType.index)
				{
					case 1:
					{
						retVal = true;
						break;
					}
					
					case 2:
					{
						retVal = true;
						break;
					}
					
				}
				
				break;
			}
			
			default:
			{
			}
			
		}
		
		return retVal;
	}
	
	
	/**
	 * Device index 1 only. It is a subset of isMobileDevice, which the span-count method depends
	 * on.
	 */
	public static boolean isTabletDevice()
	{
		return DeviceAndroidJava.getDeviceType().index == 1;
	}
	
	
	/**
	 * Replaces the callback outright. Passing null restores the unset behaviour in
	 * getProductNameForPCDReporting.
	 */
	public static void setGetContextAppVersionFunc(Function value)
	{
		ShimUtil.gGetContextAppVersionFunc = value;
	}
	
	
	/**
	 * Narrows a streaming type to a session type. A null input gives STB. Low and high variants
	 * fold into their base phone or tablet type. The generic constants map to concrete ones:
	 * IOS_DEVICE to I_PHONE, ANDROID_DEVICE to ANDROID_TV, MOBILE_DEVICE to ANDROID_PHONE. Any
	 * constant not listed breaks out to the final STB.
	 */
	public static SessionDeviceType toSessionDeviceType(StreamingDeviceType streamingDeviceType)
	{
		if (streamingDeviceType == null)
		{
			return SessionDeviceType.STB;
		}
		else
		{
			switch ((streamingDeviceType))
			{
				case ANDROID_PHONE:
				{
					return SessionDeviceType.ANDROID_PHONE;
				}
				case ANDROID_PHONE_LOW:
				{
					return SessionDeviceType.ANDROID_PHONE;
				}
				case ANDROID_PHONE_HIGH:
				{
					return SessionDeviceType.ANDROID_PHONE;
				}
				case I_PHONE:
				{
					return SessionDeviceType.I_PHONE;
				}
				case FIRE_PHONE:
				{
					return SessionDeviceType.FIRE_PHONE;
				}
				case ANDROID_TABLET:
				{
					return SessionDeviceType.ANDROID_TABLET;
				}
				case ANDROID_TABLET_LOW:
				{
					return SessionDeviceType.ANDROID_TABLET;
				}
				case ANDROID_TABLET_HIGH:
				{
					return SessionDeviceType.ANDROID_TABLET;
				}
				case I_PAD:
				{
					return SessionDeviceType.I_PAD;
				}
				case FIRE_TABLET:
				{
					return SessionDeviceType.FIRE_TABLET;
				}
				case IOS_DEVICE:
				{
					return SessionDeviceType.I_PHONE;
				}
				case ANDROID_DEVICE:
				{
					return SessionDeviceType.ANDROID_TV;
				}
				case FIRE_DEVICE:
				{
					return SessionDeviceType.FIRE_DEVICE;
				}
				case MOBILE_DEVICE:
				{
					return SessionDeviceType.ANDROID_PHONE;
				}
				case STB:
				{
					return SessionDeviceType.STB;
				}
				case FIRE_TV:
				{
					return SessionDeviceType.FIRE_TV;
				}
				case ANDROID_TV:
				{
					return SessionDeviceType.ANDROID_TV;
				}
				case MANAGED_ANDROID_TV:
				{
					return SessionDeviceType.MANAGED_ANDROID_TV;
				}
				case ANDROID_TV_SONY:
				{
					return SessionDeviceType.ANDROID_TV_SONY;
				}
				case APPLE_TV:
				{
					return SessionDeviceType.APPLE_TV;
				}
				case WEB_PLAYER:
				{
					return SessionDeviceType.WEB_PLAYER;
				}
				case ROKU:
				{
					return SessionDeviceType.ROKU;
				}
				case ROKU_TV:
				{
					return SessionDeviceType.ROKU_TV;
				}
				default:
				{
					break;
				}
				
			}
			
		}
		
		
		return SessionDeviceType.STB;
	}
	
	
	/**
	 * Creates an instance through the EmptyObject constructor, which skips the constructor helper.
	 */
	public static Object __hx_createEmpty()
	{
		return new ShimUtil(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored; the instance is built with the no-argument constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new ShimUtil();
	}
	
	
	public ShimUtil(EmptyObject empty)
	{
	}
	
	
}
