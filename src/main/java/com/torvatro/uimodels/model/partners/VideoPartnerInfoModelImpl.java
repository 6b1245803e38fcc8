package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.MsoContactInfo;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.PartnerInfoMsoData;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One video partner of the service as VideoPartnersModelImpl knows it: the partner's info
 * (partnerInfo: id 36, name 6166, sort name 725, sort key 58, logos 247, MSO contact 1724 with its
 * flag 1492, MSO data 1725), the ui destination (app) the partner is watched in, when it has one,
 * and whether the user excluded the partner. The partner's destination id rides in the info's
 * destination field (962), as in the ui actions. A partner with a destination is a video provider;
 * names of the app are the partner's name.
 */
public class VideoPartnerInfoModelImpl extends HxObject implements VideoPartnerInfoModelInternal
{
	public VideoPartnerInfoModelImpl(EmptyObject empty)
	{
	}


	public VideoPartnerInfoModelImpl(PartnerInfo partnerInfo)
	{
		VideoPartnerInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_partners_VideoPartnerInfoModelImpl(this, partnerInfo);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_partners_VideoPartnerInfoModelImpl(VideoPartnerInfoModelImpl __hx_this, PartnerInfo partnerInfo)
	{
		__hx_this.mPartnerInfo = partnerInfo;
		__hx_this.mDestination = null;
		__hx_this.mIsUserExcluded = false;
	}


	public static Object __hx_createEmpty()
	{
		return new VideoPartnerInfoModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new VideoPartnerInfoModelImpl(((PartnerInfo) (arr.__get(0)) ));
	}


	public static String TAG = "VideoPartnerInfoModelImpl";

	public PartnerInfo mPartnerInfo;

	public UiDestinationInstance mDestination;

	public boolean mIsUserExcluded;


	public Object field(int num)
	{
		return this.mPartnerInfo.mFields.get(num);
	}


	public Id getPartnerId()
	{
		Object id = this.field(36);
		return ( ( id instanceof Id ) ? ((Id) (id) ) : null );
	}


	@Override public String get_id()
	{
		Object id = this.field(36);
		return ( ( id == null ) ? null : id.toString() );
	}


	@Override public String getId()
	{
		return this.get_id();
	}


	@Override public String get_displayName()
	{
		Object name = this.field(6166);
		return ( ( name == null ) ? null : haxe.lang.Runtime.toString(name) );
	}


	@Override public String getDisplayName()
	{
		return this.get_displayName();
	}


	@Override public String getVodAppName()
	{
		return this.get_displayName();
	}


	@Override public String getVodAppNameShort()
	{
		return this.get_displayName();
	}


	@Override public String getVodAppNameMedium()
	{
		return this.get_displayName();
	}


	@Override public String get_vodAppNameShort()
	{
		return this.getVodAppNameShort();
	}


	/**
	 * The partner's own logo is used, never a content supplier's.
	 */
	@Override public boolean getUseContentSupplierBranding()
	{
		return false;
	}


	@Override public boolean hasUseContentSupplierBranding()
	{
		return false;
	}


	@Override public String getImageUri(int itemWidth, int itemHeight)
	{
		return this.getSourceLogoUrl(itemWidth, itemHeight, null);
	}


	/**
	 * The logo of that size (width 314, height 300, link 399), else the first logo.
	 */
	@Override public String getSourceLogoUrl(int imageWd, int imageHt, Object imageQuality)
	{
		Array images = ((Array) (this.field(247)) );
		if (( ( images == null ) || ( images.length == 0 ) ))
		{
			return null;
		}

		for (int i = 0; i < images.length; i++)
		{
			Image image = ((Image) (images.__get(i)) );
			if (( ( haxe.lang.Runtime.toInt(image.mFields.get(314)) == imageWd ) && ( haxe.lang.Runtime.toInt(image.mFields.get(300)) == imageHt ) ))
			{
				return haxe.lang.Runtime.toString(image.mFields.get(399));
			}

		}

		Object link = ((Image) (images.__get(0)) ).mFields.get(399);
		return ( ( link == null ) ? null : haxe.lang.Runtime.toString(link) );
	}


	@Override public boolean get_isVideoProvider()
	{
		return this.hasUiDestinationId();
	}


	@Override public PartnerInfoMsoData get_msoData()
	{
		Object data = this.field(1725);
		return ( ( data instanceof PartnerInfoMsoData ) ? ((PartnerInfoMsoData) (data) ) : null );
	}


	@Override public boolean get_isMso()
	{
		Object contact = this.field(1724);
		return ( ( contact instanceof MsoContactInfo ) && haxe.lang.Runtime.toBool(( ( ((MsoContactInfo) (contact) ).mFields.get(1492) == null ) ? java.lang.Boolean.FALSE : ((MsoContactInfo) (contact) ).mFields.get(1492) )) );
	}


	/**
	 * An MSO whose on-demand is its own (it has MSO data) rather than the service's.
	 */
	@Override public boolean get_isNonTivoMsoVod()
	{
		return ( this.get_isMso() && ( this.get_msoData() != null ) );
	}


	@Override public boolean isMsoContractIssuer()
	{
		return this.get_isMso();
	}


	@Override public boolean set_isUserExcluded(boolean value)
	{
		this.mIsUserExcluded = value;
		return value;
	}


	@Override public boolean get_isUserExcluded()
	{
		return this.mIsUserExcluded;
	}


	@Override public Id get_uiDestinationId()
	{
		Object id = this.field(962);
		return ( ( id instanceof Id ) ? ((Id) (id) ) : null );
	}


	@Override public boolean hasUiDestinationId()
	{
		return ( this.get_uiDestinationId() != null );
	}


	/**
	 * The partner's service group is not part of its info in this protocol.
	 */
	@Override public String get_serviceGroup()
	{
		return null;
	}


	/**
	 * A partner is its own brand.
	 */
	@Override public String get_brandingId()
	{
		return this.get_id();
	}


	@Override public boolean get_isPartnerRemoteVodButton()
	{
		return ( this.get_isMso() && this.hasOnDemandClient() );
	}


	/**
	 * Where the partner's app is downloaded from is the url (1369) of its destination, not an id.
	 */
	@Override public Id get_playerDownloadLocation()
	{
		return null;
	}


	@Override public boolean hasPlayerDownloadLocation()
	{
		return ( this.getDownloadUrl() != null );
	}


	public String getDownloadUrl()
	{
		Object url = ( ( this.mDestination == null ) ? null : this.mDestination.mFields.get(1369) );
		return ( ( url == null ) ? null : haxe.lang.Runtime.toString(url) );
	}


	/**
	 * The deep link (uri 2330) of the partner's destination.
	 */
	public String getDestinationUri()
	{
		Object uri = ( ( this.mDestination == null ) ? null : this.mDestination.mFields.get(2330) );
		return ( ( uri == null ) ? null : haxe.lang.Runtime.toString(uri) );
	}


	@Override public boolean hasOnDemandClient()
	{
		return ( this.mDestination != null );
	}


	@Override public PartnerInfo getPartnerInfo()
	{
		return this.mPartnerInfo;
	}


	/**
	 * A partner is shown when it has a name.
	 */
	@Override public boolean isDisplayable(com.torvatro.shared.common.IHardwareCapsModel hwCapsModel, com.torvatro.shared.common.ICapabilityModel capModel)
	{
		return ( this.get_displayName() != null );
	}


	/**
	 * The partner info names no lists, so a partner is in every list.
	 */
	@Override public boolean isShownInList(String listName)
	{
		return true;
	}


	@Override public boolean isGreaterThan(VideoPartnerInfoModelInternal other)
	{
		return ( com.torvatro.shared.util.MdoUtil.comparePartners(this.mPartnerInfo, other.getPartnerInfo()) > 0 );
	}


	@Override public boolean isLessThan(VideoPartnerInfoModelInternal other)
	{
		return ( com.torvatro.shared.util.MdoUtil.comparePartners(this.mPartnerInfo, other.getPartnerInfo()) < 0 );
	}


	@Override public void logProvider(int indent)
	{
		StringBuilder lead = new StringBuilder();
		for (int i = 0; i < indent; i++)
		{
			lead.append(' ');
		}

		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, VideoPartnerInfoModelImpl.TAG, ( lead.toString() + this.toString() )}));
	}


	@Override public String toString()
	{
		return ( ( ( ( ( ( ( "partner " + this.get_id() ) + " \"" ) + this.get_displayName() ) + "\" mso=" ) + this.get_isMso() ) + " excluded=" ) + this.mIsUserExcluded );
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPartnerInfo":
				return this.mPartnerInfo;
			case "mDestination":
				return this.mDestination;
			case "id":
				return this.get_id();
			case "displayName":
				return this.get_displayName();
			case "isUserExcluded":
				return this.get_isUserExcluded();
			case "uiDestinationId":
				return this.get_uiDestinationId();
			case "vodAppNameShort":
				return this.get_vodAppNameShort();
			case "isMso":
				return this.get_isMso();
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "isUserExcluded":
				return this.set_isUserExcluded(haxe.lang.Runtime.toBool(value));
			case "mDestination":
				this.mDestination = ((UiDestinationInstance) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


}
