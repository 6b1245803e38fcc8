package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The partners of a walled-garden on-demand show, as the content screen lists them: the partner
 * whose app plays it, then the partner that supplies the content when that is another one, each as
 * far as the device knows it. Walled-garden shows are on demand, so neither the TV nor the live
 * icon shows.
 */
public class WalledGardenPartnerInfoModelImpl extends HxObject implements PartnerInfoModel
{
	public WalledGardenPartnerInfoModelImpl(EmptyObject empty)
	{
	}
	
	
	public WalledGardenPartnerInfoModelImpl(Id partnerId, Id contentSupplierPartnerId, DeviceInternal device)
	{
		WalledGardenPartnerInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WalledGardenPartnerInfoModelImpl(this, partnerId, contentSupplierPartnerId, device);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WalledGardenPartnerInfoModelImpl(WalledGardenPartnerInfoModelImpl __hx_this, Id partnerId, Id contentSupplierPartnerId, DeviceInternal device)
	{
		__hx_this.mDevice = device;
		__hx_this.mSources = new Array<VideoPartnerInfoModelInternal>();
		__hx_this.addSource(partnerId);
		__hx_this.addSource(contentSupplierPartnerId);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WalledGardenPartnerInfoModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new WalledGardenPartnerInfoModelImpl(((Id) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((DeviceInternal) (arr.__get(2)) ));
	}
	
	
	/**
	 * The partner of this id, when the device knows it and it is not listed yet.
	 */
	public void addSource(Id partnerId)
	{
		if (( ( this.mDevice == null ) || ( partnerId == null ) ))
		{
			return ;
		}
		
		VideoPartnerInfoModelInternal partner = this.mDevice.getInfoForPartnerId(partnerId, null);
		if (( partner == null ))
		{
			return ;
		}
		
		int i = 0;
		while (( i < this.mSources.length ))
		{
			if (haxe.lang.Runtime.valEq(this.mSources.__get(i++).get_id(), partner.get_id()))
			{
				return ;
			}
			
		}
		
		this.mSources.push(partner);
	}
	
	
	@Override public int getPartnerSourceCount()
	{
		return this.mSources.length;
	}
	
	
	@Override public String getSourceName(int index)
	{
		return ( ( ( index < 0 ) || ( index >= this.mSources.length ) ) ? (null) : (this.mSources.__get(index).get_displayName()) );
	}
	
	
	@Override public String getSourceLogoUrl(int index, int width, int height)
	{
		return ( ( ( index < 0 ) || ( index >= this.mSources.length ) ) ? (null) : (this.mSources.__get(index).getSourceLogoUrl(width, height, null)) );
	}
	
	
	@Override public boolean showLiveIcon()
	{
		return false;
	}
	
	
	@Override public boolean showTvIcon()
	{
		return false;
	}
	
	
	public DeviceInternal mDevice;
	
	public Array<VideoPartnerInfoModelInternal> mSources;
	
}
