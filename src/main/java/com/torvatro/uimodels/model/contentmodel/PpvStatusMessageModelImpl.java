/*
 * Chooses the status message shown for a pay-per-view content item. Construction runs in two
 * phases. The public constructor skips base setup and calls a static initializer, which asserts
 * that the content model is present and PPV and runs the base initializer. The initializer then
 * walks a fixed priority of checks over purchase state, recordability, live airing, price and
 * streaming restrictions to pick one StatusMessageEnum or null. That result is stored with the
 * program type via setStatusMessage. The two restriction lookups are ordinary methods, also
 * reachable by name through the dynamic field hooks.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Station;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.common.RecordingAvailability;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.stream.IpStreamingUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class PpvStatusMessageModelImpl extends StatusMessageModelImpl
{
	public    PpvStatusMessageModelImpl(ContentViewModelInternal contentModel)
	{
		// Passing EmptyObject skips the superclass's own setup; the static initializer does it
		// instead.
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_PpvStatusMessageModelImpl(this, contentModel);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_contentmodel_PpvStatusMessageModelImpl(com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl model, ContentViewModelInternal contentModel)
	{
		if (contentModel == null)
		{
			Asserts.INTERNAL_fail(false, false, "contentModel != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl", "PpvStatusMessageModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{22.0}));
		}
		
		if (! (contentModel.isPpv()) )
		{
			Asserts.INTERNAL_fail(false, false, "contentModel.isPpv()", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl", "PpvStatusMessageModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{23.0}));
		}
		
		com.torvatro.uimodels.model.contentmodel.StatusMessageModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_StatusMessageModelImpl(model, null);
		{
			boolean isPurchasable = contentModel.isPpvOfferPurchaseableNow();
			boolean isPurchased = contentModel.getIsRented();
			boolean isRecordable = contentModel.getRecordingAvailability() == RecordingAvailability.RECORDING_AVAILABLE;
			boolean isSpecificOfferOnLiveNow = contentModel.isSpecificOfferOnLiveNow();
			DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			boolean locationRestricted = false;
			boolean deviceRestricted = false;
			// Without a current device both restrictions stay false; location is checked only when
			// the device enforces it.
			if (device != null)
			{
				Station station = device.getStation(contentModel.getStationId());
				locationRestricted = (device.shouldEnforceLocationRestriction()) ? ((model.getLocationRestriction(station) != StreamErrorEnum.NONE)) : (false);
				deviceRestricted = (model.getDeviceTypeRestriction(station) != StreamErrorEnum.NONE);
			}
			
			StatusMessageEnum statusMessage = null;
			// Checks run in priority order and the first match wins. A data error overrides
			// everything, and if PPV is disabled or unsupported the message stays null.
			if (contentModel.isPpvSupported(PpvType.DATA_ERROR))
			{
				statusMessage = StatusMessageEnum.STATUS_MESSAGE_PPV_INFO_ERROR;
			}
			else if (( (PpvUtils.isPpvEnabled()) && (contentModel.isPpvSupported(PpvType.ANY)) ))
			{
				// Example: not airing now with a price of 0 gives COST_UNAVAILABLE, even if the
				// viewer is also restricted or has purchased.
				boolean isWaitForVodOnly = (! (isSpecificOfferOnLiveNow) ) && (contentModel.getOfferPrice() <= 0);
				if (isWaitForVodOnly)
				{
					statusMessage = StatusMessageEnum.STATUS_MESSAGE_PPV_COST_UNAVAILABLE;
				}
				else if (( (! (isPurchased) ) && (contentModel.isPpvSupported(PpvType.CALL_AHEAD)) && (contentModel.getActionListModel().existsAction(ActionType.RENT_THIS_SHOW)) ))
				{
					statusMessage = (isRecordable) ? (StatusMessageEnum.STATUS_MESSAGE_PPV_RENT_RECORDABLE) : (StatusMessageEnum.STATUS_MESSAGE_PPV_RENT_NONRECORDABLE);
				}
				else if (locationRestricted)
				{
					// Location plus device restriction gives the combined RESTRICTED message;
					// location alone gives the location message.
					statusMessage = (deviceRestricted) ? (StatusMessageEnum.STATUS_MESSAGE_PPV_RESTRICTED) : (StatusMessageEnum.STATUS_MESSAGE_PPV_LOCATION_RESTRICTED);
				}
				else if (deviceRestricted)
				{
					statusMessage = StatusMessageEnum.STATUS_MESSAGE_PPV_DEVICE_RESTRICTED;
				}
				else if (! (isPurchased) )
				{
					// Unpurchased: purchasable and airing now gives AIRING_NOW, purchasable but
					// not airing gives null, and unpurchasable gives one of two unavailable
					// messages by live state.
					statusMessage = (isPurchasable) ? ((isSpecificOfferOnLiveNow) ? (StatusMessageEnum.STATUS_MESSAGE_PPV_AIRING_NOW) : null) : ((isSpecificOfferOnLiveNow) ? (StatusMessageEnum.STATUS_MESSAGE_PPV_AIRING_NOW_UNAVAILABLE_TO_PURCHASE) : (StatusMessageEnum.STATUS_MESSAGE_PPV_AIRING_UNAVAILABLE));
				}
				else if (! (isRecordable) )
				{
					// Purchased but not recordable always shows the purchased message, whether
					// live or not.
					statusMessage = StatusMessageEnum.STATUS_MESSAGE_PPV_PURCHASED;
				}
				else
				{
					// Example: purchased, recordable and airing now gives AIRING_NOW_PURCHASED;
					// purchased and recordable but not airing gives null.
					statusMessage = (isSpecificOfferOnLiveNow) ? (StatusMessageEnum.STATUS_MESSAGE_PPV_AIRING_NOW_PURCHASED) : null;
				}
				
			}
			
			model.setStatusMessage(statusMessage, contentModel.getProgramType(), null);
		}
		
	}
	
	
	/**
	 * Creates an instance with no initialization, for use by __hx_createEmpty.
	 */
	public    PpvStatusMessageModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		// Reflective creation takes the content model from the first argument and runs full
		// construction.
		return new com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl(((ContentViewModelInternal) (arr.__get(0)) ));
	}
	
	
	public  StreamErrorEnum getDeviceTypeRestriction(Station station)
	{
		// Checks the station's linear streaming restrictions against the UI's streaming device
		// type; the constructor counts any result other than NONE as restricted.
		return IpStreamingUtil.checkStreamingRestrictedByDeviceType(IpStreamingUtil.getStationLinearStreamingRestrictions(station), ShimUtil.getStreamingDeviceTypeForUi());
	}
	
	
	public  StreamErrorEnum getLocationRestriction(Station station)
	{
		return IpLinearStreamingUtil.isStreamingRestrictedByLocation(station);
	}
	
	
	@Override
	public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		{
			// Name-based dispatch compares a hash first and confirms with equals; unmatched names,
			// and hash matches that fail equals, fall through to the superclass.
			int hashCode = (field).hashCode();
			if (hashCode == 472810913)
			{
				if (field.equals("getLocationRestriction"))
				{
					return this.getLocationRestriction(((Station) (dynargs.__get(0)) ));
				}
				
			}
			else if (hashCode == -1652852410)
			{
				if (field.equals("getDeviceTypeRestriction"))
				{
					return this.getDeviceTypeRestriction(((Station) (dynargs.__get(0)) ));
				}
				
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			int hashCode = (field).hashCode();
			if (hashCode == 472810913)
			{
				if (field.equals("getLocationRestriction"))
				{
					// Returns a closure bound to this instance, so the method can be called later
					// by name.
					return new Closure(this, "getLocationRestriction");
				}
				
			}
			else if (hashCode == -1652852410)
			{
				if (field.equals("getDeviceTypeRestriction"))
				{
					return new Closure(this, "getDeviceTypeRestriction");
				}
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	public static  DebugEnv gDebugEnv;
	public static   java.lang.Object __meta__;
	static
	{
		// Metadata marks both restriction getters with test_overridable.
		com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl.__meta__ = new DynamicObject(new String[]{"fields"}, new java.lang.Object[]{new DynamicObject(new String[]{"getDeviceTypeRestriction", "getLocationRestriction"}, new java.lang.Object[]{new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{}), new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{});
		com.torvatro.uimodels.model.contentmodel.PpvStatusMessageModelImpl.gDebugEnv = null;
	}
	
}
