package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The channel filters the guide offers on this device, in the order the settings list shows
 * them, and the one in use, which the device's channel model keeps.
 */
public class ChannelFilterModelImpl extends HxObject implements ChannelFilterModel
{
	public ChannelFilterModelImpl(EmptyObject empty)
	{
	}
	
	
	/**
	 * For the settings screen: the current device, and no listener.
	 */
	public ChannelFilterModelImpl()
	{
		com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_guide_ChannelFilterModelImpl(this, CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal(), null);
	}
	
	
	public ChannelFilterModelImpl(DeviceInternal device, ChannelFilterChangeListener filterChangeListener)
	{
		com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_guide_ChannelFilterModelImpl(this, device, filterChangeListener);
	}
	
	
	/**
	 * All channels and received channels are always offered; favorites and streamable channels
	 * when the device allows them, live TV apps when the partner turned that filter on.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_ChannelFilterModelImpl(com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl __hx_this, DeviceInternal device, ChannelFilterChangeListener filterChangeListener)
	{
		__hx_this.mDevice = device;
		__hx_this.mFilterChangeListener = filterChangeListener;
		__hx_this.mFilters = new Array<GuideChannelFilterType>();
		__hx_this.mFilters.push(GuideChannelFilterType.ALL_CHANNELS);
		__hx_this.mFilters.push(GuideChannelFilterType.RECEIVED_CHANNELS);
		if ( device != null && device.isFavoritesChannelFilterEnabled() )
		{
			__hx_this.mFilters.push(GuideChannelFilterType.FAVORITE_CHANNELS);
		}
		
		if ( device != null && device.isStreamableChannelFilterEnabled() )
		{
			__hx_this.mFilters.push(GuideChannelFilterType.STREAMABLE_CHANNELS);
		}
		
		if ( RuntimeValues.getBool(RuntimeValueEnum.LIVE_TV_APP_FILTER_ENABLED, null, null) )
		{
			__hx_this.mFilters.push(GuideChannelFilterType.LIVE_TV_APP_CHANNELS);
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl(((DeviceInternal) (arr.__get(0)) ), ((ChannelFilterChangeListener) (arr.__get(1)) ));
	}
	
	
	public DeviceInternal mDevice;
	
	public ChannelFilterChangeListener mFilterChangeListener;
	
	public Array<GuideChannelFilterType> mFilters;
	
	@Override
	public GuideChannelFilterType getChannelFilterType(int index)
	{
		if ( index < 0 || index >= this.mFilters.length )
		{
			return null;
		}
		
		return this.mFilters.__get(index);
	}
	
	
	@Override
	public int getCount()
	{
		return this.mFilters.length;
	}
	
	
	/**
	 * The filter the device's channel model uses; all channels without a device.
	 */
	@Override
	public GuideChannelFilterType getCurrentFilter()
	{
		if ( this.mDevice == null || this.mDevice.getChannelModel() == null )
		{
			return GuideChannelFilterType.ALL_CHANNELS;
		}
		
		GuideChannelFilterType filter = this.mDevice.getChannelModel().getGuideChannelFilter();
		return ( (filter == null) ? (GuideChannelFilterType.ALL_CHANNELS) : (filter) );
	}
	
	
	/**
	 * Applied on the core thread: the channel model takes the filter, then the listener is told.
	 */
	@Override
	public void setCurrentFilter(GuideChannelFilterType type)
	{
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.mobile.guide.ChannelFilterModelImpl_setCurrentFilter_92__Fun(type, this));
	}
	
	
	public void destroy()
	{
		this.mFilterChangeListener = null;
		this.mDevice = null;
	}
	
	
}
