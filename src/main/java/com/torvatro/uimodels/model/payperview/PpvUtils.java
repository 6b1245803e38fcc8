package com.torvatro.uimodels.model.payperview;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SupportedPpvFeatureType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelGeneralSourceType;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.ds.IntMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * These are helper functions for accessing whether or not a system supports
 * playing or purchasing ppv.
 */
public class PpvUtils extends HxObject
{
	public PpvUtils()
	{
		__hx_ctor_com_torvatro_uimodels_model_payperview_PpvUtils(this);
	}

	public static Object __hx_create(Array args)
	{
		return new PpvUtils();
	}

	public static Object __hx_createEmpty()
	{
		return new PpvUtils(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_payperview_PpvUtils(PpvUtils instance)
	{
	}

	public PpvUtils(EmptyObject empty)
	{
	}

	/**
	 * Returns true if device can purchase PPV.
	 * @return boolean
	 */
	public static boolean canPurchasePpv(DeviceInternal device)
	{
		// Purchase needs both the IMPULSE_PPV_SUPPORTED runtime value and a device whose feature
		// type allows impulse buying; CALL_AHEAD and NONE never can.
		if (Runtime.toBool(RuntimeValues.getBool(RuntimeValueEnum.IMPULSE_PPV_SUPPORTED, null, null)) && device != null)
		{
			return Runtime.toBool(
					device.getSupportedPpvFeatureType() != SupportedPpvFeatureType.CALL_AHEAD
					&&
					device.getSupportedPpvFeatureType() != SupportedPpvFeatureType.NONE) ? true : false;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns true if device can watch PPV.
	 * @return boolean
	 */
	public static boolean canWatchPpv(DeviceInternal device, boolean streaming)
	{
		if (device != null)
		{
			// A device with a local mind cannot watch streamed PPV, whatever its feature type.
			if (Runtime.toBool(streaming) && Runtime.toBool(device.hasLocalmind()))
			{
				return false;
			}

			SupportedPpvFeatureType supportedPpvFeatureType = device.getSupportedPpvFeatureType();

			// streaming selects the delivery path: IP_IMPULSE allows only streaming, QAM_IMPULSE
			// and CALL_AHEAD only non-streaming, ALL_IMPULSE both.
			switch (supportedPpvFeatureType)
			{
				case ALL_IMPULSE:
				{
					return true;
				}
				case IP_IMPULSE:
				{
					return streaming;
				}
				case QAM_IMPULSE:
				case CALL_AHEAD:
				{
					return Runtime.toBool(!Runtime.toBool(streaming)) ? true : false;
				}
				case NONE:
				{
					return false;
				}
				default:
					break;
			}
		}

		// A null device, or a feature type not listed above, means no watching.
		return false;
	}

	/**
	 * Returns the current device.
	 * @return DeviceInternal
	 */
	public static DeviceInternal getDevice()
	{
		// Null when there is no current device; the checks in this class then report no PPV
		// support.
		if (Runtime.toBool(CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()))
		{
			return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns the type of ppv supported by the channel.
	 * @return PpvType
	 */
	public static PpvType getPpvType(Channel channel)
	{
		if (channel != null)
		{
			DeviceInternal device = PpvUtils.getDevice();

			if (device != null)
			{
				IntMap<Object> hasCalled = channel.mHasCalled;
				// Setting the called flag first makes the audit call below see field 187 as
				// accessed.
				hasCalled.set(187, Boolean.valueOf(true));
				boolean hasSourceType = channel.mFields.get(187) != null;
				boolean isIpCapable;

				// Field 187 holds the channel source type
				if (hasSourceType)
				{
					channel.mDescriptor.auditGetValue(187, channel.mHasCalled.exists(187), channel.mFields.exists(187));
					isIpCapable = (ChannelSourceType) channel.mFields.get(187) == ChannelSourceType.IP_STREAM;
				}
				else
				{
					isIpCapable = false;
				}

				// IP-stream channels are checked as streaming; a missing source type counts as not
				// IP.
				boolean isPpvSupported = PpvUtils.canWatchPpv(device, isIpCapable);

				// IMPULSE needs both purchase and watch rights; watch rights alone give
				// CALL_AHEAD; anything else gives NONE.
				if (Runtime.toBool(PpvUtils.canPurchasePpv(device)) && isPpvSupported)
				{
					return PpvType.IMPULSE;
				}
				else
				{
					if (Runtime.toBool(isPpvSupported))
					{
						return PpvType.CALL_AHEAD;
					}
				}
			}
		}

			return PpvType.NONE;
	}

	/**
	 * Returns true if device supports impulse purchase.
	 * @return boolean
	 */
	public static boolean isImpulsePurchaseSupported(ChannelItemModel channelModel)
	{
		DeviceInternal device = PpvUtils.getDevice();

		// device may be null here; both checks then return false.
		boolean isIpCapable = channelModel.getChannelSourceType() == ChannelGeneralSourceType.IP_STREAM;

			return (
				Runtime.toBool(PpvUtils.canPurchasePpv(device))
				&&
				Runtime.toBool(PpvUtils.canWatchPpv(device, isIpCapable))
			) ? true : false;
	}

	/**
	 * Returns whether the device can watch the channel's IP streamed PPV, or null
	 * if IP PPV streaming is not available for the channel.
	 * @return Object
	 */
	public static Object isIpPpvStreamingSupported(Channel channel)
	{
		// Returns the Boolean from isWatchSupported only when the mind version is at least 39,
		// field 941 is truthy and the channel is an IP stream; otherwise null, so callers can tell
		// not applicable from false.
		int mindVersion = MindVersionCheck.getVersion(null, null);

		boolean isMindVersionSupported = mindVersion >= 39 && channel != null;

		boolean isIpPpvSupported;
		boolean isIpStream;

		if (Runtime.toBool(isMindVersionSupported))
		{
			Object ipPpv = channel.mFields.get(941);
			// A missing field 941 counts as false.
			ipPpv = ((ipPpv == null) ? false : ipPpv);
			isIpPpvSupported = Runtime.toBool(ipPpv);

			if (Runtime.toBool(isIpPpvSupported))
			{
				Object sourceType1 = channel.mFields.get(187);
				sourceType1 = ((sourceType1 == null) ? ChannelSourceType.UNKNOWN : ((ChannelSourceType) (sourceType1)));
				isIpStream = sourceType1 == ChannelSourceType.IP_STREAM;
			}
			else
			{
				isIpStream = false;
			}
		}
		else
		{
			isIpStream = false;
			isIpPpvSupported = false;
		}

		Object isSupported = (Object) (Boolean.valueOf((isMindVersionSupported && isIpPpvSupported && isIpStream)));

		if (Boolean.TRUE.equals(isSupported))
		{
			// A ChannelItemModelImpl is built from the channel so that isWatchSupported can be
			// reused.
			return PpvUtils.isWatchSupported(new ChannelItemModelImpl(channel, null, null));
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns true if device supports only call ahead.
	 * @return boolean
	 */
	public static boolean isOnlyCallAheadSupported()
	{
		DeviceInternal currentDevice = PpvUtils.getDevice();

		if (currentDevice != null)
		{
			SupportedPpvFeatureType type = currentDevice.getSupportedPpvFeatureType();

			return type == SupportedPpvFeatureType.CALL_AHEAD;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns true if the device supports ppv.
	 * @return boolean
	 */
	public static boolean isPpvEnabled()
	{
		DeviceInternal device = PpvUtils.getDevice();

		// Any feature type other than NONE, CALL_AHEAD included, counts as enabled.
		return (device != null) && device.getSupportedPpvFeatureType() != SupportedPpvFeatureType.NONE;
	}

	/**
	 * Returns true if this channel supports watching PPV content.<br/>
	 * @return boolean
	 */
	public static boolean isWatchChannelSupported(Channel channel)
	{
		boolean canWatch;

		if (channel != null)
		{
			DeviceInternal device = PpvUtils.getDevice();
			channel.mHasCalled.set(187, Boolean.valueOf(true));
			boolean hasSourceType = channel.mFields.get(187) != null;
			boolean isIpCapable;

			// Field 187 holds the channel source type
			if (hasSourceType)
			{
				channel.mDescriptor.auditGetValue(187, channel.mHasCalled.exists(187), channel.mFields.exists(187));
				isIpCapable = (ChannelSourceType) channel.mFields.get(187) == ChannelSourceType.IP_STREAM;
			}
			else
			{
				isIpCapable = false;
			}

			canWatch = PpvUtils.canWatchPpv(device, isIpCapable);
		}
		else
		{
			canWatch = false;
		}

		return channel != null && canWatch;
	}

	/**
	 * Returns true if this offer supports watching PPV content.<br/>
	 * @return boolean
	 */
	public static boolean isWatchOfferSupported(Offer offer)
	{
		boolean result;

		// Only PPV offers are checked; the offer's channel then decides, and a missing channel
		// gives false.
		if (Runtime.toBool(MdoUtil.isPpv(offer)))
		{
			// Field 116 holds the offer's channel
			offer.mHasCalled.set(116, Boolean.valueOf(true));

			if (offer.mFields.get(116) != null)
			{
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				result = PpvUtils.isWatchChannelSupported((Channel) offer.mFields.get(116));
			}
			else
			{
				result = false;
			}
		}
		else
		{
			result = false;
		}

		return result;
	}

	/**
	 * Returns true if this item supports watching PPV content.<br/>
	 * @return boolean
	 */
	public static boolean isWatchSupported(ChannelItemModel channelModel)
	{
		DeviceInternal device = PpvUtils.getDevice();

		// A null model gives false here.
		if (channelModel != null)
		{
			boolean isIpCapable = channelModel.getChannelSourceType() == ChannelGeneralSourceType.IP_STREAM;

			return canWatchPpv(device, isIpCapable);
		}
		else
		{
			return false;
		}

	}
}
