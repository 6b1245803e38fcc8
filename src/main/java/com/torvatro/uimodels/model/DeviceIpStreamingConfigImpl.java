/*
 * Holds a device's IP linear, IP VOD and nPVR configuration lists and answers lookups of one
 * configuration by partner id or by the station, offer or recording that names it. Each setter
 * replaces one list with a copy of the given list's elements, or with an empty array when the list
 * or its elements are null. The has-checks and lookups then read those arrays. Every lookup scans
 * its array in order and returns the first match.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpLinearConfiguration;
import com.torvatro.core.trio.IpLinearConfigurationList;
import com.torvatro.core.trio.IpVodConfiguration;
import com.torvatro.core.trio.IpVodConfigurationList;
import com.torvatro.core.trio.IpVodSessionManagerType;
import com.torvatro.core.trio.NpvrConfiguration;
import com.torvatro.core.trio.NpvrConfigurationList;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Station;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The IP streaming configuration lists of one device, as DeviceInfoImpl stores them from the
 * service's answers. Every configuration belongs to one partner (its partnerId): a station names
 * the partner of its IP linear stream in field 1336, an offer its partner in field 36, a cloud
 * recording its nPVR partner in field 36. A lookup with no match answers null.
 */
public class DeviceIpStreamingConfigImpl extends HxObject implements DeviceIpStreamingConfig
{
	/**
	 * Sets no field, so the three lists stay null until a setter assigns them; the runtime's
	 * __hx_createEmpty path uses this.
	 */
	public DeviceIpStreamingConfigImpl(EmptyObject empty)
	{
	}
	
	
	public DeviceIpStreamingConfigImpl()
	{
		DeviceIpStreamingConfigImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceIpStreamingConfigImpl(this);
	}
	
	
	/**
	 * Starting every list as an empty array lets the has-checks and lookups run before any setter,
	 * answering false or null; the callback seconds stay null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceIpStreamingConfigImpl(DeviceIpStreamingConfigImpl __hx_this)
	{
		__hx_this.mIpLinearConfigurations = new Array<IpLinearConfiguration>();
		__hx_this.mIpVodConfigurations = new Array<IpVodConfiguration>();
		__hx_this.mNpvrConfigurations = new Array<NpvrConfiguration>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceIpStreamingConfigImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is not read; the instance is built as by the no-argument constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new DeviceIpStreamingConfigImpl();
	}
	
	
	@Override public CallbackSeconds getIpLinearCallbackSecond()
	{
		return this.mIpLinearCallbackSecond;
	}
	
	
	@Override public void setIpLinearCallbackSecond(CallbackSeconds ipLinearCallbackSecond)
	{
		this.mIpLinearCallbackSecond = ipLinearCallbackSecond;
	}
	
	
	@Override public void setIpLinearConfigurationList(IpLinearConfigurationList ipLinearCfgList)
	{
		// A null list and a list whose elements are null both leave an empty array, never null.
		this.mIpLinearConfigurations = DeviceIpStreamingConfigImpl.elementsOf(ipLinearCfgList == null ? null : ipLinearCfgList.get_elements());
	}
	
	
	@Override public void setIpVodConfigurationList(IpVodConfigurationList ipVodConfigList)
	{
		this.mIpVodConfigurations = DeviceIpStreamingConfigImpl.elementsOf(ipVodConfigList == null ? null : ipVodConfigList.get_elements());
	}
	
	
	@Override public void setNpvrConfigurationList(NpvrConfigurationList npvrConfigList)
	{
		this.mNpvrConfigurations = DeviceIpStreamingConfigImpl.elementsOf(npvrConfigList == null ? null : npvrConfigList.get_elements());
	}
	
	
	@Override public boolean hasIPLinearInstructions()
	{
		// False, for example, right after setIpLinearConfigurationList(null), since the array is
		// then empty.
		return this.mIpLinearConfigurations.length > 0;
	}
	
	
	@Override public boolean isVodIpConfigNotEmpty()
	{
		return this.mIpVodConfigurations.length > 0;
	}
	
	
	@Override public IpLinearConfiguration getIpLinearConfiguration(Station station)
	{
		// Field 1336 is cast to Id; when the station lacks it, the id is null and the lookup
		// returns null.
		return (station == null) ? null : this.getIpLinearInstructionsById((Id) station.mFields.get(1336));
	}
	
	
	@Override public IpLinearConfiguration getIpLinearInstructionsById(Id id)
	{
		int i = 0;
		// A null id skips the loop and returns null. Otherwise the first configuration whose
		// partnerId is equal wins, so if two share a partner the earlier one is returned.
		while (id != null && i < this.mIpLinearConfigurations.length)
		{
			IpLinearConfiguration config = this.mIpLinearConfigurations.__get(i++);
			if (id.isEqual(config.get_partnerId()))
			{
				return config;
			}
			
		}
		
		return null;
	}
	
	
	@Override public IpVodConfiguration getIpVodConfiguration(Offer offer)
	{
		return (offer == null) ? null : this.getIpVodConfigurationById((Id) offer.mFields.get(36));
	}
	
	
	@Override public IpVodConfiguration getIpVodConfigurationById(Id id)
	{
		int i = 0;
		// As in the linear lookup, a null id gives null and the earliest matching partnerId wins.
		while (id != null && i < this.mIpVodConfigurations.length)
		{
			IpVodConfiguration config = this.mIpVodConfigurations.__get(i++);
			if (id.isEqual(config.get_partnerId()))
			{
				return config;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * The first VOD configuration whose session manager (field 1339) is the given one.
	 */
	@Override public IpVodConfiguration getIpVodConfigurationBySessionManagerType(IpVodSessionManagerType ipVodSessionManagerType)
	{
		int i = 0;
		while (ipVodSessionManagerType != null && i < this.mIpVodConfigurations.length)
		{
			IpVodConfiguration config = this.mIpVodConfigurations.__get(i++);
			// Compared by reference rather than isEqual; a null type skips the loop and returns
			// null.
			if (config.mFields.get(1339) == ipVodSessionManagerType)
			{
				return config;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * A recording that names no partner plays from the only nPVR configuration, when there is one.
	 */
	@Override public NpvrConfiguration getNpvrConfiguration(CloudRecording cloudRecording)
	{
		if (cloudRecording == null)
		{
			return null;
		}
		
		if (cloudRecording.get_partnerId() == null)
		{
			// With no partner, the list length decides: one configuration is returned, while zero
			// or two or more give null.
			return (this.mNpvrConfigurations.length == 1) ? this.mNpvrConfigurations.__get(0) : null;
		}
		
		return this.getNpvrConfigurationById(cloudRecording.get_partnerId());
	}
	
	
	@Override public NpvrConfiguration getNpvrConfigurationById(Id id)
	{
		int i = 0;
		// A null id gives null; among configurations with the same partnerId the first in the list
		// is returned.
		while (id != null && i < this.mNpvrConfigurations.length)
		{
			NpvrConfiguration config = this.mNpvrConfigurations.__get(i++);
			if (id.isEqual(config.get_partnerId()))
			{
				return config;
			}
			
		}
		
		return null;
	}
	
	
	public static <T> Array<T> elementsOf(Object elements)
	{
		// The elements are cast to Array without a check and copied, so later changes to the
		// source array do not alter the stored list.
		return (elements == null) ? new Array<T>() : ((Array<T>) elements).copy();
	}
	
	
	/**
	 * Only the setter assigns this, and it stays null until then.
	 */
	public CallbackSeconds mIpLinearCallbackSecond;
	
	public Array<IpLinearConfiguration> mIpLinearConfigurations;
	
	public Array<IpVodConfiguration> mIpVodConfigurations;
	
	public Array<NpvrConfiguration> mNpvrConfigurations;
	
}
