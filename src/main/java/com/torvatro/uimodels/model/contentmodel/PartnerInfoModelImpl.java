package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Live;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The video partners a show can be watched from, as the content screens list them: the branding
 * partner of each on-demand offer, then of the start-over/catch-up offer, then of each broadcast
 * offer, each partner once, in that order, as far as the device knows the partner. A broadcast
 * offer also shows the TV icon, and a live broadcast offer the live icon.
 */
public class PartnerInfoModelImpl extends HxObject implements PartnerInfoModel
{
	public PartnerInfoModelImpl(EmptyObject empty)
	{
	}
	
	
	public PartnerInfoModelImpl(Array onDemandOffers, Array broadcastOffers, Device device, Offer vodSocuOffer)
	{
		PartnerInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_PartnerInfoModelImpl(this, onDemandOffers, broadcastOffers, device, vodSocuOffer);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_PartnerInfoModelImpl(PartnerInfoModelImpl __hx_this, Array onDemandOffers, Array broadcastOffers, Device device, Offer vodSocuOffer)
	{
		__hx_this.mDevice = device;
		__hx_this.mSources = new Array<VideoPartnerInfoModelInternal>();
		__hx_this.addSources(onDemandOffers);
		if (vodSocuOffer != null)
		{
			__hx_this.addSource(vodSocuOffer);
		}
		
		__hx_this.addSources(broadcastOffers);
		int i = 0;
		while (broadcastOffers != null && i < broadcastOffers.length)
		{
			Object offer = broadcastOffers.__get(i++);
			__hx_this.mShowTvIcon = true;
			if (offer instanceof Offer && ((Offer) offer).mFields.get(528) == Live.LIVE)
			{
				__hx_this.mShowLiveIcon = true;
			}
			
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new PartnerInfoModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new PartnerInfoModelImpl(((Array) (arr.__get(0)) ), ((Array) (arr.__get(1)) ), ((Device) (arr.__get(2)) ), ((Offer) (arr.__get(3)) ));
	}
	
	
	public void addSources(Array offers)
	{
		int i = 0;
		while (offers != null && i < offers.length)
		{
			this.addSource(offers.__get(i++));
		}
		
	}
	
	
	/**
	 * The offer's branding partner, when the device knows it and it is not listed yet.
	 */
	public void addSource(Object offer)
	{
		if (!(this.mDevice instanceof DeviceInternal) || offer == null)
		{
			return;
		}
		
		Id partnerId = PartnerIdUtil.getBrandingPartnerId(offer);
		VideoPartnerInfoModelInternal partner = (partnerId == null) ? null : ((DeviceInternal) this.mDevice).getInfoForPartnerId(partnerId, null);
		if (partner == null)
		{
			return;
		}
		
		int i = 0;
		while (i < this.mSources.length)
		{
			if (haxe.lang.Runtime.valEq(this.mSources.__get(i++).get_id(), partner.get_id()))
			{
				return;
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
		return (index < 0 || index >= this.mSources.length) ? null : this.mSources.__get(index).get_displayName();
	}
	
	
	@Override public String getSourceLogoUrl(int index, int width, int height)
	{
		return (index < 0 || index >= this.mSources.length) ? null : this.mSources.__get(index).getSourceLogoUrl(width, height, null);
	}
	
	
	@Override public boolean showLiveIcon()
	{
		return this.mShowLiveIcon;
	}
	
	
	@Override public boolean showTvIcon()
	{
		return this.mShowTvIcon;
	}
	
	
	public Device mDevice;
	
	public Array<VideoPartnerInfoModelInternal> mSources;
	
	public boolean mShowLiveIcon;
	
	public boolean mShowTvIcon;
	
}
