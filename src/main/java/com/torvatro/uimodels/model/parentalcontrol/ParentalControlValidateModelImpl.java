/*
 * Each check starts over: any running query is destroyed, a fresh details object is filled from
 * the seed, and then either a verdict is made locally or a lock-check query is started whose
 * response or error handler reports to the listener. mQuery holds at most one live query, and both
 * handlers return at once when none is held. Monitoring registers this object with the device's
 * global monitoring model for the parental-controls state, so each state update runs a new service
 * check; destroy unregisters it, ends the query and drops the listener.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelServiceTheme;
import com.torvatro.core.trio.CheckParentalControlsLockRequest;
import com.torvatro.core.trio.CheckParentalControlsLockRequestType;
import com.torvatro.core.trio.CheckParentalControlsLockResponse;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.query.ParentalControlsRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.watchvideo.DeviceDataAccessor;
import com.torvatro.uimodels.model.watchvideo.Extensions;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Checks one piece of content (the seed of a content screen: an offer, a recording, a cloud
 * recording or a live show) against the parental controls of the current device, the way the
 * video player's VideoParentalControl checks what it plays: the content's details go into a
 * ParentalControlViolationDetailsImpl, a checkParentalControlsLockRequest (or, for a VOD offer, a
 * parentalControlsVodOfferViolationCheck) asks the service, and the listener gets the details with
 * the answer. Content that no request type covers is judged by its adult flags alone.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlValidateModelImpl extends DeviceDataAccessor implements ParentalControlValidateModel, MonitoringQueryModelListener
{
	public ParentalControlValidateModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ParentalControlValidateModelImpl(ITrioObject seed)
	{
		super(EmptyObject.EMPTY);
		ParentalControlValidateModelImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlValidateModelImpl(this, seed);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlValidateModelImpl(ParentalControlValidateModelImpl __hx_this, ITrioObject seed)
	{
		DeviceDataAccessor.__hx_ctor_com_torvatro_uimodels_model_watchvideo_DeviceDataAccessor(__hx_this);
		__hx_this.mSeed = seed;
		__hx_this.mIsMonitoring = false;
		// A details object exists from construction, so mStatus can be read before any check.
		__hx_this.mStatus = new ParentalControlViolationDetailsImpl();
	}

	public static Object __hx_createEmpty()
	{
		return new ParentalControlValidateModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ParentalControlValidateModelImpl(((ITrioObject) (arr.__get(0)) ));
	}

	public static String TAG = "ParentalControlValidateModelImpl";

	public ITrioObject mSeed;
	// Set by setParentalControlListener and cleared by destroy; notifications are skipped while it
	// is null.
	public IParentalControlValidateListener mListener;
	public ParentalControlViolationDetailsImpl mStatus;
	// The lock-check query in flight, or null; only one is kept at a time.
	public IQueryQuestionAnswer mQuery;
	// True while registered with the monitoring model, so a second monitor call does not register
	// again and destroy unregisters only when registered.
	public boolean mIsMonitoring;

	@Override public void setParentalControlListener(IParentalControlValidateListener value)
	{
		this.mListener = value;
	}

	/**
	 * Judges the seed by its own adult flags, without asking the service: it violates when the
	 * device's parental controls are on and the content or its channel is adult.
	 */
	@Override public void validateAdultViolation()
	{
		// Ends any query from an earlier check; its handlers then find no query held and return.
		this.destroyQuery();
		this.mStatus = new ParentalControlViolationDetailsImpl();
		this.fillDetails();
		// Example: controls ON with an adult channel give a violating response; controls
		// TEMPORARILY_OFF give a non-violating one whatever the flags, since isControlOn accepts
		// ON only.
		this.mStatus.setResponse(this.createLocalResponse(( this.isControlOn() && (this.mStatus.isAdult() || this.mStatus.isAdultChannel()) )));
		this.notifyReady();
	}

	/**
	 * Asks the service whether the seed is locked; the listener hears the details with the answer,
	 * or onValidateModelError when the query fails.
	 */
	@Override public void validateParentalControlViolation()
	{
		this.destroyQuery();
		this.mStatus = new ParentalControlViolationDetailsImpl();
		this.fillDetails();
		// The request type follows the seed's class; see createCheckRequest.
		TrioObject request = this.createCheckRequest();
		if (request == null)
		{
			Macros.feedLogger(LogLevel.INFO, TAG, "no lock request for " + haxe.root.Std.string(this.mSeed) + ", adult flags only");
			// The same local verdict as validateAdultViolation, reported to the listener before
			// returning.
			this.mStatus.setResponse(this.createLocalResponse(( this.isControlOn() && (this.mStatus.isAdult() || this.mStatus.isAdultChannel()) )));
			this.notifyReady();
			return;
		}

		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, TAG, null, null);
		// Response and error signals call back by method name through a Closure; the DynamicObject
		// carries the calling class and method.
		this.mQuery.get_responseSignal().add(new Closure(this, "onLockCheckResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl", "ParentalControlValidateModelImpl.hx", "validateParentalControlViolation"}, new String[]{"lineNumber"}, new double[]{120.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "onLockCheckError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl", "ParentalControlValidateModelImpl.hx", "validateParentalControlViolation"}, new String[]{"lineNumber"}, new double[]{121.0}));
		this.mQuery.start(null, null);
	}

	/**
	 * Validates again whenever the device's parental-controls state changes, until destroy().
	 */
	@Override public void monitorParentalControlViolation()
	{
		DeviceInternal dev = this.getDevice();
		// Without a device registration is skipped but the check below still runs; once
		// registered, further calls do not register again.
		if (dev != null && !this.mIsMonitoring)
		{
			dev.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.PARENTAL_CONTROLS_STATE, this);
			this.mIsMonitoring = true;
		}

		// Checks once now; later checks come from updateWithMonitoringQueryResponse.
		this.validateParentalControlViolation();
	}

	@Override public void updateWithMonitoringQueryResponse(MonitoringQueryType queryType)
	{
		// Other monitoring types are ignored.
		if (queryType == MonitoringQueryType.PARENTAL_CONTROLS_STATE)
		{
			this.validateParentalControlViolation();
		}
	}

	@Override public void destroy()
	{
		DeviceInternal dev = this.getDevice();
		if (dev != null && this.mIsMonitoring)
		{
			dev.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.PARENTAL_CONTROLS_STATE, this);
		}

		// Cleared even without a device, so a later monitor call can register again.
		this.mIsMonitoring = false;
		this.destroyQuery();
		// With the listener gone, any later notifyReady or notifyError does nothing.
		this.mListener = null;
	}

	public void onLockCheckResponse()
	{
		// No held query means it was destroyed or already answered, so the reply is ignored.
		if (this.mQuery == null)
		{
			return;
		}

		ITrioObject r = this.mQuery.get_response();
		// The reply is read before destroyQuery, which nulls mQuery.
		this.destroyQuery();
		if (r instanceof CheckParentalControlsLockResponse)
		{
			// The service's response replaces whatever response the details held.
			this.mStatus.setResponse(((CheckParentalControlsLockResponse) (r) ));
			this.notifyReady();
		}
		else
		{
			// Any other reply type is reported to the listener as an error.
			Macros.feedLogger(LogLevel.ERROR, TAG, "unexpected lock check response: " + haxe.root.Std.string(r));
			this.notifyError();
		}
	}

	public void onLockCheckError()
	{
		if (this.mQuery == null)
		{
			return;
		}

		// Logged before destroyQuery, which would null mQuery and leave nothing to read.
		Macros.feedLogger(LogLevel.ERROR, TAG, "lock check failed: " + haxe.root.Std.string(this.mQuery.get_response()));
		this.destroyQuery();
		this.notifyError();
	}

	public void notifyReady()
	{
		if (this.mListener != null)
		{
			this.mListener.onValidateModelReady(this.mStatus);
		}
	}

	public void notifyError()
	{
		if (this.mListener != null)
		{
			this.mListener.onValidateModelError();
		}
	}

	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	/**
	 * A response that carries only the local verdict, in the shape the service answers.
	 */
	public CheckParentalControlsLockResponse createLocalResponse(boolean violates)
	{
		// The verdict goes into create and is also copied into fields 985 and 981, so readers of
		// either field see the same value.
		CheckParentalControlsLockResponse response = CheckParentalControlsLockResponse.create(Extensions.LONG_ZERO, violates);
		Boolean value = violates;
		response.mDescriptor.auditSetValue(985, value);
		response.mFields.set(985, value);
		response.mDescriptor.auditSetValue(981, value);
		response.mFields.set(981, value);
		return response;
	}

	/**
	 * Only the ON state of the monitored parental-controls state counts as on.
	 */
	public boolean isControlOn()
	{
		DeviceInternal dev = this.getDevice();
		if (dev == null)
		{
			return false;
		}

		ITrioObject r = dev.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.PARENTAL_CONTROLS_STATE);
		if (!(r instanceof CheckParentalControlsPinResponse))
		{
			return false;
		}

		CheckParentalControlsPinResponse resp = ((CheckParentalControlsPinResponse) (r) );
		resp.mDescriptor.auditGetValue(5, resp.mHasCalled.exists(5), resp.mFields.exists(5));
		// A response without field 5 compares null with ON and gives false.
		return ( ((ParentalControlsState) (resp.mFields.get(5)) ) == ParentalControlsState.ON );
	}

	/**
	 * Title, adult flag, duration, rating and channel of the seed, read from the fields that the
	 * seed's struct has (a cloud recording has no title or adult flag).
	 */
	public void fillDetails()
	{
		// A seed that is not a TrioObject leaves the details empty.
		if (!(this.mSeed instanceof TrioObject))
		{
			return;
		}

		TrioObject seed = ((TrioObject) (this.mSeed) );
		Object title = seed.mFields.get(143);
		if (title != null)
		{
			this.mStatus.setTitle(haxe.lang.Runtime.toString(title));
		}

		Object adult = seed.mFields.get(289);
		// A missing flag counts as not adult.
		this.mStatus.setIsAdult(( adult != null && haxe.lang.Runtime.toBool(adult) ));
		// Offers, recordings and live shows carry their duration in 25, cloud recordings in 223.
		Object duration = ( (this.mSeed instanceof CloudRecording) ? seed.mFields.get(223) : seed.mFields.get(25) );
		if (duration != null)
		{
			this.mStatus.setDuration(haxe.lang.Runtime.toInt(duration));
		}

		Object tvRating = seed.mFields.get(144);
		Object mpaaRating = seed.mFields.get(306);
		// A TV rating wins over an MPAA rating when both are present; the constant's name is what
		// is stored.
		if (tvRating instanceof TvRating)
		{
			this.mStatus.setRating(((TvRating) (tvRating) ).name());
		}
		else if (mpaaRating instanceof MpaaRating)
		{
			this.mStatus.setRating(((MpaaRating) (mpaaRating) ).name());
		}

		Object channelValue = this.getSeedChannel();
		if (channelValue instanceof Channel)
		{
			Channel channel = ((Channel) (channelValue) );
			Object callSign = channel.mFields.get(153);
			// A missing call sign becomes an empty string rather than null.
			this.mStatus.setChannelCallSign(( callSign == null ) ? "" : haxe.lang.Runtime.toString(callSign));
			Object theme = channel.mFields.get(158);
			// Only the ADULT theme marks the channel adult.
			this.mStatus.setIsAdultChannel(( theme == ChannelServiceTheme.ADULT ));
			Object channelNum = channel.mFields.get(185);
			// The channel number is set only when field 185 holds a ChannelNumber.
			if (channelNum instanceof ChannelNumber)
			{
				this.mStatus.setChannelNumber(((ChannelNumber) (channelNum) ).toString());
			}
		}
	}

	/**
	 * The seed's channel (116); a live show names only its station, whose channel the device's
	 * channel model knows.
	 */
	public Channel getSeedChannel()
	{
		TrioObject seed = ((TrioObject) (this.mSeed) );
		if (!(this.mSeed instanceof WatchLiveShow))
		{
			Object channel = seed.mFields.get(116);
			// Anything in field 116 that is not a Channel gives null.
			return ( (channel instanceof Channel) ? ((Channel) (channel) ) : null );
		}

		ChannelModelInternal chanModel = this.getChannelModel();
		Object stationId = seed.mFields.get(188);
		// No channel model or no station id gives null, which leaves the channel details unset.
		if (chanModel == null || stationId == null)
		{
			return null;
		}

		ChannelItemModel itemModel = chanModel.getChannelItemModelByStationId(((Id) (stationId) ), null);
		// Only a ChannelItemModelImpl yields its channel; any other item model gives null.
		return ( (itemModel instanceof ChannelItemModelImpl) ? ((ChannelItemModelImpl) (itemModel) ).getChannel() : null );
	}

	/**
	 * The request for the seed's kind, or null when no request type covers it (or an offer or live
	 * show has no id).
	 */
	public TrioObject createCheckRequest()
	{
		ITrioObject seed = this.mSeed;
		// The first matching class wins, checked in the order Offer, CloudRecording, Recording,
		// WatchLiveShow.
		if (seed instanceof Offer)
		{
			return this.createOfferRequest(((Offer) (seed) ));
		}

		if (seed instanceof CloudRecording)
		{
			CheckParentalControlsLockRequest request = CheckParentalControlsLockRequest.create(CheckParentalControlsLockRequestType.CLOUD_RECORDING_VIOLATION);
			request.mDescriptor.auditSetValue(976, seed);
			// The whole cloud recording goes into field 976.
			request.mFields.set(976, seed);
			return request;
		}

		if (seed instanceof Recording)
		{
			// Recording checks come from the shared request builder.
			return ParentalControlsRequestBuilder.getPcRemoteRecordingCheckRequest(((Recording) (seed) ));
		}

		if (seed instanceof WatchLiveShow)
		{
			WatchLiveShow show = ((WatchLiveShow) (seed) );
			if (show.mFields.get(135) == null)
			{
				return null;
			}

			// The channel comes from the station lookup, as in fillDetails.
			return this.createShowingRequest(show, ((Id) (show.mFields.get(135)) ), this.getSeedChannel());
		}

		return null;
	}

	/**
	 * A VOD offer is checked with its rating (the internal rating where the device supports it);
	 * any other offer as a showing.
	 */
	public TrioObject createOfferRequest(Offer offer)
	{
		if (offer.mFields.get(135) == null)
		{
			Macros.feedLogger(LogLevel.ERROR, TAG, "ERROR: No offer ID");
			return null;
		}

		// The read of the id is reported to the audit before use.
		offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
		Id offerId = ((Id) (offer.mFields.get(135)) );
		if (!MdoUtil.isVod(offer))
		{
			// A non-VOD offer is checked as a showing with its own channel field (116), which may
			// be null.
			return this.createShowingRequest(offer, offerId, offer.mFields.get(116));
		}

		// Marks the details as VOD before the request is built.
		this.mStatus.setIsVod(true);
		LocksLimitsRating locksLimitsRating = LocksLimitsRating.create();
		DeviceInternal dev = this.getDevice();
		Array internalRatings = ((Array) (offer.mFields.get(250)) );
		// The internal rating is used only when a device exists, supports it and the offer has at
		// least one entry; otherwise the MPAA and TV ratings are copied, even when null.
		if (dev != null && dev.isInternalRatingSupported() && internalRatings != null && internalRatings.length > 0)
		{
			// The device picks one rating out of the offer's list.
			Object internalRating = dev.getInternalRating(internalRatings);
			locksLimitsRating.mDescriptor.auditSetValue(250, internalRating);
			locksLimitsRating.mFields.set(250, internalRating);
		}
		else
		{
			Object mpaaRating = offer.mFields.get(306);
			locksLimitsRating.mDescriptor.auditSetValue(306, mpaaRating);
			locksLimitsRating.mFields.set(306, mpaaRating);
			Object tvRating = offer.mFields.get(144);
			locksLimitsRating.mDescriptor.auditSetValue(144, tvRating);
			locksLimitsRating.mFields.set(144, tvRating);
		}

		Object airDate = offer.mFields.get(229);
		Object adult = offer.mFields.get(289);
		// A missing air date passes null and a missing adult flag passes false.
		return ParentalControlsRequestBuilder.getParentalControlsVodOfferViolationRequest(offerId.toString(), locksLimitsRating, ( airDate == null ) ? null : ((Date) (airDate) ), ( adult == null ) ? false : adult);
	}

	/**
	 * A showing check carries the id, internal rating, channel, adult flag and collection type the
	 * item has.
	 */
	public CheckParentalControlsLockRequest createShowingRequest(TrioObject item, Id offerId, Object channel)
	{
		CheckParentalControlsLockRequest request = CheckParentalControlsLockRequest.create(CheckParentalControlsLockRequestType.SHOWING_VIOLATION);
		request.mDescriptor.auditSetValue(135, offerId);
		request.mFields.set(135, offerId);
		// Each optional field is copied only when the item has it, so absent values stay unset in
		// the request.
		Object internalRating = item.mFields.get(250);
		if (internalRating != null)
		{
			request.mDescriptor.auditSetValue(250, internalRating);
			request.mFields.set(250, internalRating);
		}

		if (channel != null)
		{
			request.mDescriptor.auditSetValue(975, channel);
			request.mFields.set(975, channel);
		}

		Object adult = item.mFields.get(289);
		if (adult != null)
		{
			// The adult flag is normalised to a Boolean through Runtime.toBool.
			Boolean isAdult = haxe.lang.Runtime.toBool(adult);
			request.mDescriptor.auditSetValue(289, isAdult);
			request.mFields.set(289, isAdult);
		}

		Object collectionType = item.mFields.get(220);
		if (collectionType != null)
		{
			// The collection type is cast for the audit and stored as read.
			request.mDescriptor.auditSetValue(220, ((CollectionType) (collectionType) ));
			request.mFields.set(220, collectionType);
		}

		return request;
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Name-based writes for dynamic callers; unknown names go to DeviceDataAccessor.
		switch (field)
		{
			case "mSeed":
				this.mSeed = ((ITrioObject) (value) );
				return value;
			case "mListener":
				this.mListener = ((IParentalControlValidateListener) (value) );
				return value;
			case "mStatus":
				this.mStatus = ((ParentalControlViolationDetailsImpl) (value) );
				return value;
			case "mQuery":
				this.mQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mIsMonitoring":
				// The boolean field is converted with Runtime.toBool.
				this.mIsMonitoring = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields return their value; the listed method names return a Closure bound to this
		// instance.
		switch (field)
		{
			case "mSeed":
				return this.mSeed;
			case "mListener":
				return this.mListener;
			case "mStatus":
				return this.mStatus;
			case "mQuery":
				return this.mQuery;
			case "mIsMonitoring":
				return this.mIsMonitoring;
			case "setParentalControlListener":
			case "validateAdultViolation":
			case "validateParentalControlViolation":
			case "monitorParentalControlViolation":
			case "updateWithMonitoringQueryResponse":
			case "destroy":
			case "onLockCheckResponse":
			case "onLockCheckError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setParentalControlListener":
				this.setParentalControlListener(((IParentalControlValidateListener) (dynargs.__get(0)) ));
				return null;
			case "validateAdultViolation":
				this.validateAdultViolation();
				return null;
			case "validateParentalControlViolation":
				this.validateParentalControlViolation();
				return null;
			case "monitorParentalControlViolation":
				this.monitorParentalControlViolation();
				return null;
			case "updateWithMonitoringQueryResponse":
				this.updateWithMonitoringQueryResponse(((MonitoringQueryType) (dynargs.__get(0)) ));
				return null;
			case "destroy":
				this.destroy();
				return null;
			// These two are the method names given to the Closures on the query's signals.
			case "onLockCheckResponse":
				this.onLockCheckResponse();
				return null;
			case "onLockCheckError":
				this.onLockCheckError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's field names before the superclass adds its own.
		baseArr.push("mIsMonitoring");
		baseArr.push("mQuery");
		baseArr.push("mStatus");
		baseArr.push("mListener");
		baseArr.push("mSeed");
		super.__hx_getFields(baseArr);
	}
}
