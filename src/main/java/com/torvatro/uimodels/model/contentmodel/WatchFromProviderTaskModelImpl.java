/*
 * Sends the viewer to a video provider's application for an offer or a channel's media
 * destination. It either starts the provider's deep link on this device or asks the DVR to
 * navigate there. Every derived value (partner info, branding id, UI destination, deep link,
 * provider name) comes from the partner id through the device captured at construction, so each
 * lookup yields null when the device or the partner is missing. start picks the path from
 * mWatchOnDevice. The DVR path runs on the core thread as a single question-answer query held in
 * mUiNavigateQuery, which destroyQuery, stop and destroy release. setListener must be called
 * before start for the listener to hear onModelStarted, onModelReady or onModelError.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.utils.WatchVideoRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Watches an offer (or a channel's destination) in the video provider's own application. On this
 * device the provider's deep link (its UI destination's URI) is started through the platform's
 * apps bridge and a deep-link view event is logged; otherwise the DVR is asked (uiNavigate) to
 * open the provider's application there. The listener hears start, ready or error.
 */
public class WatchFromProviderTaskModelImpl extends HxObject implements WatchFromProviderTaskModel
{
	/**
	 * Used as the log tag, and as the query's tag in sendUiNavigate.
	 */
	public static String TAG = "WatchFromProviderTaskModelImpl";

	/**
	 * Leaves every field at its default value; __hx_createEmpty uses it to build an instance
	 * before any state is set.
	 */
	public WatchFromProviderTaskModelImpl(EmptyObject empty)
	{
	}

	public WatchFromProviderTaskModelImpl(Offer offer, boolean watchOnDevice, String applicationFeatureArea, Id mediaDestId, String channelNumber)
	{
		WatchFromProviderTaskModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderTaskModelImpl(this, offer, watchOnDevice, applicationFeatureArea, mediaDestId, channelNumber);
	}

	/**
	 * Stores the arguments and captures the current device once. Later lookups all use this
	 * captured device, so a device change after construction is not seen by this task.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderTaskModelImpl(WatchFromProviderTaskModelImpl __hx_this, Offer offer, boolean watchOnDevice, String applicationFeatureArea, Id mediaDestId, String channelNumber)
	{
		__hx_this.mOffer = offer;
		__hx_this.mWatchOnDevice = watchOnDevice;
		__hx_this.mApplicationFeatureArea = applicationFeatureArea;
		__hx_this.mMediaDestId = mediaDestId;
		__hx_this.mChannelNumber = channelNumber;
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromProviderTaskModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * The argument array must follow constructor order: offer, watch-on-device flag, feature area,
	 * media destination id, channel number.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchFromProviderTaskModelImpl(((Offer) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), Runtime.toString(arr.__get(2)), ((Id) (arr.__get(3)) ), Runtime.toString(arr.__get(4)));
	}

	public Offer mOffer;

	public boolean mWatchOnDevice;

	public String mApplicationFeatureArea;

	public Id mMediaDestId;

	public String mChannelNumber;

	public DeviceInternal mDevice;

	/**
	 * Null means every notification is dropped; destroy sets it back to null.
	 */
	public IModelListener mListener;

	public String mLiveLogEventQueryId;

	/**
	 * At most one query is live at a time, because sendUiNavigate destroys the previous one before
	 * creating the next.
	 */
	public IQueryQuestionAnswer mUiNavigateQuery;

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void setLiveLogEventQueryId(String queryId)
	{
		this.mLiveLogEventQueryId = queryId;
	}

	/**
	 * The offer's partner (field 36), or the partner of the channel's media destination.
	 */
	@Override
	public Id checkAndGetPartnerId()
	{
		// The offer's own partner wins; the media destination decides only when there is no offer
		// or the offer lacks that field.
		if (this.mOffer != null && this.mOffer.mFields.get(36) != null)
		{
			return (Id) (this.mOffer.mFields.get(36));
		}
		VideoPartnerInfoModelInternal partner = ( this.mDevice == null || this.mMediaDestId == null ) ? null : this.mDevice.getPartnerInfoModelByUiDestinationId(this.mMediaDestId);
		// Yields null when no partner model is found or the model has no id, and that null then
		// makes every dependent lookup return null.
		return ( partner == null || partner.get_id() == null ) ? null : new Id(partner.get_id());
	}

	@Override
	public PartnerInfo checkAndGetPartnerInfo()
	{
		Id partnerId = this.checkAndGetPartnerId();
		// Null when there is no partner id or no device; otherwise the device resolves the info.
		return ( partnerId == null || this.mDevice == null ) ? null : this.mDevice.getPartnerInfo(partnerId, null);
	}

	/**
	 * The partner whose branding is shown: the partner model's branding id when it has one.
	 */
	@Override
	public Id checkAndGetBrandingPartnerId()
	{
		Id partnerId = this.checkAndGetPartnerId();
		VideoPartnerInfoModelInternal partner = ( partnerId == null || this.mDevice == null ) ? null : this.mDevice.getInfoForPartnerId(partnerId, null);
		// Example: the partner model's branding id is empty, so the partner id itself is returned.
		// A non-empty branding id becomes a new Id. With no model found, this falls back to
		// partnerId, which may itself be null.
		return ( partner == null || StringExtensions.isEmpty(partner.get_brandingId()) ) ? partnerId : new Id(partner.get_brandingId());
	}

	/**
	 * The partner's UI destination (its application), as the device knows it.
	 */
	@Override
	public UiDestinationInstance checkAndGetUiDestinationInstance()
	{
		Id partnerId = this.checkAndGetPartnerId();
		return ( partnerId == null || this.mDevice == null ) ? null : this.mDevice.getUiDestinationInstanceByPartnerId(partnerId, false);
	}

	/**
	 * A deep link can be started when the destination has a URI (field 1369).
	 */
	@Override
	public boolean isDeeplinkValid()
	{
		String deepLink = this.getDeepLink();
		return !StringExtensions.isEmpty(deepLink);
	}

	public String getDeepLink()
	{
		UiDestinationInstance instance = this.checkAndGetUiDestinationInstance();
		// The raw field value is converted to a string; an absent field gives null, which
		// isDeeplinkValid and runDeeplinkApp treat as no deep link.
		Object uri = ( instance == null ) ? null : instance.mFields.get(1369);
		return ( uri == null ) ? null : Runtime.toString(uri);
	}

	@Override
	public String getProviderNameFromOffer()
	{
		PartnerInfo partnerInfo = this.checkAndGetPartnerInfo();
		// Null when the partner info or its field 6166 is missing; otherwise the field value is
		// converted to a string.
		Object name = ( partnerInfo == null ) ? null : partnerInfo.mFields.get(6166);
		return ( name == null ) ? null : Runtime.toString(name);
	}

	public boolean isWatchFromBeginning()
	{
		// Always false for this task.
		return false;
	}

	/**
	 * The request that opens the provider's application on the DVR at the offer.
	 */
	public UiNavigate createWatchVideoFromProviderUiNavigate()
	{
		UiDestinationInstance instance = this.checkAndGetUiDestinationInstance();
		// Null when the partner has no UI destination; sendUiNavigate turns that null into an
		// error for the listener.
		return ( instance == null ) ? null : WatchVideoRequestBuilder.playVideo(instance, this.mOffer, this.mApplicationFeatureArea);
	}

	@Override
	public void start()
	{
		// Started is sent before either path runs, so ready or error for this start always comes
		// after it.
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(true);
		}
		if (this.mWatchOnDevice)
		{
			this.runDeeplinkApp();
		}
		else
		{
			// The DVR path is deferred to the core thread through a closure naming sendUiNavigate,
			// which is resolved through __hx_invokeField. start therefore returns before the query
			// exists.
			CoreThread.transferToCoreThread(new Closure(this, "sendUiNavigate"));
		}
	}

	/**
	 * Starts the provider's application at the deep link; a failed start comes back to
	 * doErrorAndLogIt.
	 */
	public void runDeeplinkApp()
	{
		String deepLink = this.getDeepLink();
		// A null or empty deep link fails at once with an error; no view event is sent.
		if (StringExtensions.isEmpty(deepLink))
		{
			this.doErrorAndLogIt("No deep link for the provider");
			return;
		}
		// The view event and onModelReady below do not depend on this callback; they run as soon
		// as this call returns.
		CoreImpl.getInstanceInternal().callAppsBridgeStartApplication(deepLink, this.getUiLaunchPoint(), new WatchFromProviderTaskModelImpl_runDeeplinkApp_414__Fun(this));
		this.sendDeepLinkViewEvent();
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void sendDeepLinkViewEvent()
	{
		// Without an offer nothing is logged, so a channel-only task sends no view event.
		if (this.mOffer == null)
		{
			return;
		}
		// isAtHome is true only when a device is present and in local mode. It is captured now,
		// along with the partner id and offer, and then used on the core thread.
		boolean isAtHome = this.mDevice != null && this.mDevice.isLocalMode();
		CoreThread.transferToCoreThread(new WatchFromProviderTaskModelImpl_sendDeepLinkViewEvent_632__Fun(this.checkAndGetPartnerId(), this.mOffer, isAtHome));
	}

	public UiLaunchPoint getUiLaunchPoint()
	{
		// Maps the feature-area name to a number, then takes that number's position in gNumbers as
		// a UiLaunchPoint ordinal. Example: a name absent from gNameToNumber gives null, then
		// index -1, then APPS. An index past the enum's length also falls back to APPS.
		Object number = ( this.mApplicationFeatureArea == null ) ? null : UiLaunchPointUtils.gNameToNumber.get(this.mApplicationFeatureArea);
		int index = ( number == null ) ? -1 : UiLaunchPointUtils.gNumbers.indexOf(number, null);
		return ( index < 0 || index >= UiLaunchPoint.values().length ) ? UiLaunchPoint.APPS : UiLaunchPoint.values()[index];
	}

	public void sendUiNavigate()
	{
		UiNavigate request = this.createWatchVideoFromProviderUiNavigate();
		if (request == null)
		{
			this.doErrorAndLogIt("No destination for the provider");
			return;
		}
		// Destroying any earlier query first keeps a single live query, so its signals cannot call
		// back into this task.
		this.destroyQuery();
		this.mUiNavigateQuery = QueryPatterns.get_factory().createQuestionAnswer(request, TAG, null, null);
		// Both handlers are closures naming methods by string and dispatched through
		// __hx_invokeField, so renaming either method also requires changing the string.
		this.mUiNavigateQuery.get_responseSignal().add(new Closure(this, "onUiNavigateResponse"), null);
		this.mUiNavigateQuery.get_errorSignal().add(new Closure(this, "onUiNavigateError"), null);
		this.mUiNavigateQuery.start(null, null);
	}

	public void onUiNavigateResponse()
	{
		// The query is released before the listener is told, so a new start from the listener
		// finds no stale query.
		this.destroyQuery();
		this.sendDeepLinkViewEvent();
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void onUiNavigateError()
	{
		this.destroyQuery();
		// A failed navigate and a missing destination both reach the listener as EXTERNAL_ERROR.
		this.doErrorAndLogIt("uiNavigate to the provider failed");
	}

	public void doErrorAndLogIt(String message)
	{
		// Calls the logger's log field dynamically, with level, tag and message.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, message}));
		if (this.mListener != null)
		{
			// The same message is used for both text arguments of the error.
			this.mListener.onModelError(new ModelErrorImpl(ModelErrorCode.EXTERNAL_ERROR, message, message));
		}
	}

	public void destroyQuery()
	{
		if (this.mUiNavigateQuery != null)
		{
			this.mUiNavigateQuery.destroy();
			this.mUiNavigateQuery = null;
		}
	}

	@Override
	public void stop()
	{
		// Only the pending query is cancelled; the listener stays, so a later start can still
		// report.
		this.destroyQuery();
	}

	@Override
	public void destroy()
	{
		this.destroyQuery();
		// After destroy, every listener notification is dropped.
		this.mListener = null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return the current values, and method names return bound closures; this is
		// how the closures naming sendUiNavigate and the query handlers become callable. Other
		// names go to the superclass.
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mWatchOnDevice": return this.mWatchOnDevice;
			case "mApplicationFeatureArea": return this.mApplicationFeatureArea;
			case "mMediaDestId": return this.mMediaDestId;
			case "mChannelNumber": return this.mChannelNumber;
			case "mDevice": return this.mDevice;
			case "mListener": return this.mListener;
			case "mLiveLogEventQueryId": return this.mLiveLogEventQueryId;
			case "mUiNavigateQuery": return this.mUiNavigateQuery;
			case "setListener":
			case "setLiveLogEventQueryId":
			case "checkAndGetPartnerId":
			case "checkAndGetPartnerInfo":
			case "checkAndGetBrandingPartnerId":
			case "checkAndGetUiDestinationInstance":
			case "isDeeplinkValid":
			case "getDeepLink":
			case "getProviderNameFromOffer":
			case "isWatchFromBeginning":
			case "createWatchVideoFromProviderUiNavigate":
			case "start":
			case "runDeeplinkApp":
			case "sendDeepLinkViewEvent":
			case "sendUiNavigate":
			case "onUiNavigateResponse":
			case "onUiNavigateError":
			case "doErrorAndLogIt":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only five fields are writable here. mMediaDestId, mChannelNumber, mLiveLogEventQueryId
		// and mUiNavigateQuery fall through to the superclass.
		switch (field)
		{
			case "mOffer": this.mOffer = ((Offer) (value) ); return value;
			case "mWatchOnDevice": this.mWatchOnDevice = Runtime.toBool(value); return value;
			case "mApplicationFeatureArea": this.mApplicationFeatureArea = Runtime.toString(value); return value;
			case "mDevice": this.mDevice = ((DeviceInternal) (value) ); return value;
			case "mListener": this.mListener = ((IModelListener) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Unpacks arguments from dynargs by position; void methods return null.
		switch (field)
		{
			case "setListener": this.setListener(((IModelListener) (dynargs.__get(0)) )); return null;
			case "setLiveLogEventQueryId": this.setLiveLogEventQueryId(Runtime.toString(dynargs.__get(0))); return null;
			case "checkAndGetPartnerId": return this.checkAndGetPartnerId();
			case "checkAndGetPartnerInfo": return this.checkAndGetPartnerInfo();
			case "checkAndGetBrandingPartnerId": return this.checkAndGetBrandingPartnerId();
			case "checkAndGetUiDestinationInstance": return this.checkAndGetUiDestinationInstance();
			case "isDeeplinkValid": return this.isDeeplinkValid();
			case "getDeepLink": return this.getDeepLink();
			case "getProviderNameFromOffer": return this.getProviderNameFromOffer();
			case "isWatchFromBeginning": return this.isWatchFromBeginning();
			case "createWatchVideoFromProviderUiNavigate": return this.createWatchVideoFromProviderUiNavigate();
			case "start": this.start(); return null;
			case "runDeeplinkApp": this.runDeeplinkApp(); return null;
			case "sendDeepLinkViewEvent": this.sendDeepLinkViewEvent(); return null;
			case "sendUiNavigate": this.sendUiNavigate(); return null;
			case "onUiNavigateResponse": this.onUiNavigateResponse(); return null;
			case "onUiNavigateError": this.onUiNavigateError(); return null;
			case "doErrorAndLogIt": this.doErrorAndLogIt(Runtime.toString(dynargs.__get(0))); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
