/*
 * Builds live analytics events with the trio event factories and sends each one through
 * sendRequest, which wraps it alone in a new EventLog and starts a fire-and-forget query. Most
 * senders fill their common arguments from shared helpers: getBodyId, which falls back to the Id
 * "-" when no current device is known, and getTimeStampInMilliseconds for UTC time. Extra fields
 * are written after creation by calling auditSetValue on the event's descriptor and then setting
 * mFields under the same numeric key. createAndSendViewStartEvent returns its event so it can
 * later be embedded by createAndSendWatchedStationEvent, while the ViewBroadcast and ViewOnDemand
 * builders only return objects and send nothing.
 */
package com.torvatro.uimodels;

/**
 * Carries no instance state; the constructors exist for the Haxe runtime, and all the logging work
 * is done through static methods.
 */
public class LiveEventLogger extends haxe.lang.HxObject
{
	/**
	 * Skips the Haxe constructor body entirely; __hx_createEmpty uses it to make an instance
	 * without initialization.
	 */
	public    LiveEventLogger(haxe.lang.EmptyObject empty) 
	{
	}
	
	
	/**
	 * Delegates to the static __hx_ctor, whose body is empty, so both constructors leave the
	 * object in the same state.
	 */
	public    LiveEventLogger() 
	{
		com.torvatro.uimodels.LiveEventLogger.__hx_ctor_com_torvatro_uimodels_LiveEventLogger(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_LiveEventLogger(com.torvatro.uimodels.LiveEventLogger logger) 
	{
	}
	
	
	/**
	 * Reads the trick-play virtual position first, then replaces it with the plain play position
	 * whenever the player has a session VOD asset id, so the VOD case wins; the virtual read still
	 * happens either way.
	 */
	public static  double calculateViewPosition() 
	{
		double viewPosition = 0.0;
		com.torvatro.uimodels.model.watchvideo.VideoPlaybackModel videoPlaybackModel = com.torvatro.uimodels.model.HydraVideoModelFactory.getVideoPlaybackModel();
		com.torvatro.uimodels.model.watchvideo.VideoPlayerModel videoPlayerModel = com.torvatro.uimodels.model.HydraVideoModelFactory.getVideoPlayerModel();
		
		
		viewPosition = videoPlaybackModel.getTrickPlayModel().getPlayVirtualPosition();
		if (videoPlayerModel.getSessionVodAssetId() != null) 
		{
			viewPosition = videoPlaybackModel.getTrickPlayModel().getPlayPosition();
		}
		
		return viewPosition;
	}
	
	
	/**
	 * Sends an AdSegmentEnterEvent carrying only the body id, the literal 0 and the current UTC
	 * timestamp.
	 */
	public static   void createAndSendAdSegmentEnterEvent() 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.AdSegmentEnterEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds()));
	}
	
	
	/**
	 * appName is passed through as given, with no null or empty check; the other values come from
	 * the shared body id and timestamp helpers.
	 */
	public static   void createAndSendAppLaunchEvent(java.lang.String appName) 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.AppLaunchEvent.create(appName, com.torvatro.uimodels.LiveEventLogger.getBodyId(), 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds()));
	}
	
	
	/**
	 * Mirrors createAndSendAppLaunchEvent, differing only in the event type built.
	 */
	public static   void createAndSendAppTerminateEvent(java.lang.String appName) 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.AppTerminateEvent.create(appName, com.torvatro.uimodels.LiveEventLogger.getBodyId(), 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds()));
	}
	
	
	/**
	 * The int duration is widened to the trio Long with fromInt; broadcast is not among the create
	 * arguments here, so it is added as a field afterwards.
	 */
	public static   void createAndSendDeepLinkViewEvent(int durationMS, com.torvatro.core.trio.ViewSource source, com.torvatro.core.trio.ViewWhat what, boolean broadcast) 
	{
		com.torvatro.core.trio.DeepLinkViewEvent dlViewEvent = com.torvatro.core.trio.DeepLinkViewEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), com.torvatro.uimodels.LiveEventLogger.getStreamingDeviceType(), com.torvatro.core.ds.Long.fromInt(durationMS), 0, source, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds(), what);
		
		// broadcast
		dlViewEvent.mDescriptor.auditSetValue(745, broadcast);
		// The value is recorded in the descriptor audit first, then stored in mFields under the
		// same key; every extra field written in this class follows that two-step order.
		dlViewEvent.mFields.set(745, broadcast);
		
		com.torvatro.uimodels.LiveEventLogger.sendRequest(dlViewEvent);
	}
	
	
	public static   void createAndSendFeedItemActionEvent(com.torvatro.core.trio.FeedItemActionType type, java.lang.String subType, java.lang.String source, com.torvatro.core.trio.Id assetId, com.torvatro.core.trio.UiAction uiAction, int itemCount) 
	{
		// The cast lets the result be handed to sendRequest, which takes a LiveEvent.
		com.torvatro.core.trio.LiveEvent event = ((com.torvatro.core.trio.LiveEvent) (com.torvatro.core.trio.FeedItemActionEvent.create(type, com.torvatro.uimodels.LiveEventLogger.getBodyId(), subType, source, assetId, uiAction, itemCount, 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds())) );
		com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
	}
	
	
	/**
	 * Start, stop and delete recording events share this signature and argument order; only the
	 * event type differs.
	 */
	public static   void createAndSendRecordingDeleteEvent(int duration, com.torvatro.core.trio.Id recordingId, com.torvatro.core.trio.SubscriptionType subscriptionType, com.torvatro.core.trio.ViewWhat what) 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.RecordingDeleteEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), com.torvatro.core.ds.Long.fromInt(duration), recordingId, 0, subscriptionType, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds(), what));
	}
	
	
	public static   void createAndSendRecordingStartEvent(int duration, com.torvatro.core.trio.Id recordingId, com.torvatro.core.trio.SubscriptionType subscriptionType, com.torvatro.core.trio.ViewWhat what) 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.RecordingStartEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), com.torvatro.core.ds.Long.fromInt(duration), recordingId, 0, subscriptionType, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds(), what));
	}
	
	
	public static   void createAndSendRecordingStopEvent(int duration, com.torvatro.core.trio.Id recordingId, com.torvatro.core.trio.SubscriptionType subscriptionType, com.torvatro.core.trio.ViewWhat what) 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.RecordingStopEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), com.torvatro.core.ds.Long.fromInt(duration), recordingId, 0, subscriptionType, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds(), what));
	}
	
	
	public static   void createAndSendSingleExplicitRecordingCreateEvent(com.torvatro.core.trio.Id offerId, com.torvatro.core.trio.Id collectionId, java.lang.String source) 
	{
		// The offer and collection ids become the SingleOfferSource passed as the subscription of
		// the scheduled recording event.
		com.torvatro.core.trio.SingleOfferSource subscribe = com.torvatro.core.trio.SingleOfferSource.create(offerId, collectionId);
		
		com.torvatro.core.trio.ScheduledRecordingCreateEvent event = com.torvatro.core.trio.ScheduledRecordingCreateEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), subscribe, 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds());
		// A null or zero-length source leaves the source field unset rather than storing it.
		if (source != null && source.length() > 0) 
		{
			event.mDescriptor.auditSetValue(196, source);
			event.mFields.set(196, source);
		}
		
		
		com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
	}
	
	
	/**
	 * Builds, sends and returns the ViewStartEvent so a caller can pass it on, for example to
	 * createAndSendWatchedStationEvent. Device type and time zone are added only when available,
	 * while broadcast and uiMode are always written, even when uiMode is null.
	 */
	public static   com.torvatro.core.trio.ViewStartEvent createAndSendViewStartEvent(int durationMS, com.torvatro.core.trio.ViewSource source, boolean broadcast, com.torvatro.core.trio.ViewWhat what, java.lang.String uiMode) 
	{
		com.torvatro.core.trio.ViewStartEvent event = com.torvatro.core.trio.ViewStartEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), com.torvatro.uimodels.LiveEventLogger.getStreamingDeviceType(), com.torvatro.core.ds.Long.fromInt(durationMS), 0, source, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds(), what);
		
		// streaming device type
		com.torvatro.core.trio.StreamingDeviceType dt = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi();
		// The device type comes from the same ShimUtil call that getStreamingDeviceType made for
		// create, and is stored as an extra field only when non-null.
		if (dt != null) 
		{
			event.mDescriptor.auditSetValue(267, dt);
			event.mFields.set(267, dt);
		}
		
		// timezone
		java.lang.String timeZone = com.torvatro.uimodels.LiveEventLogger.getTimezone();
		if (timeZone != null && !( (timeZone).equals("") )) 
		{
			event.mDescriptor.auditSetValue(746, timeZone);
			event.mFields.set(746, timeZone);
		}
		
		// broadcast
		event.mDescriptor.auditSetValue(745, broadcast);
		event.mFields.set(745, broadcast);
		
		// source name
		event.mDescriptor.auditSetValue(196, uiMode);
		event.mFields.set(196, uiMode);
		
		com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
		
		return event;
	}
	
	
	public static   void createAndSendViewStateEvent(double playheadPosition, int stateId) 
	{
		com.torvatro.core.trio.Id id = com.torvatro.uimodels.LiveEventLogger.getBodyId();
		
		// set the position
		java.lang.String position = "" + haxe.root.Std.string(haxe.Int64Helper.fromFloat(playheadPosition));
		com.torvatro.core.trio.ViewStateEvent event = com.torvatro.core.trio.ViewStateEvent.create(id, new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString(position)), 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds());
		
		// stateId is stored after creation; the int cast on the set side leaves the value
		// unchanged.
		event.mDescriptor.auditSetValue(2378, stateId);
		event.mFields.set(2378, ((int) (stateId) ));
		
		com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
	}
	
	
	/**
	 * Writes the same extra fields as the start event in a different order, with uiMode first and
	 * always, but returns nothing.
	 */
	public static   void createAndSendViewStopEvent(int duration, com.torvatro.core.trio.ViewSource source, boolean broadcast, com.torvatro.core.trio.ViewWhat what, java.lang.String uiMode) 
	{
		com.torvatro.core.trio.ViewStopEvent event = com.torvatro.core.trio.ViewStopEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), com.torvatro.uimodels.LiveEventLogger.getStreamingDeviceType(), com.torvatro.core.ds.Long.fromInt(duration), 0, source, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds(), what);
		
		// source name
		event.mDescriptor.auditSetValue(196, uiMode);
		event.mFields.set(196, uiMode);
		
		// streaming device type
		com.torvatro.core.trio.StreamingDeviceType dt = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi();
		if (dt != null) 
		{
			event.mDescriptor.auditSetValue(267, dt);
			event.mFields.set(267, dt);
		}
		
		// timezone
		java.lang.String timeZone = com.torvatro.uimodels.LiveEventLogger.getTimezone();
		if (timeZone != null && !( (timeZone).equals("") )) 
		{
			event.mDescriptor.auditSetValue(746, timeZone);
			event.mFields.set(746, timeZone);
		}
		
		// broadcast
		event.mDescriptor.auditSetValue(745, broadcast);
		event.mFields.set(745, broadcast);
		
		com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
	}
	
	
	public static   void createAndSendViewUserInputEvent(java.lang.String name) 
	{
		// example : user presses play - we want to log that event and the position the video player is running at during the time of the input
		if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) 
		{
			// get view position
			double playheadPosition = com.torvatro.uimodels.LiveEventLogger.calculateViewPosition();
			
			com.torvatro.core.trio.Id id = com.torvatro.uimodels.LiveEventLogger.getBodyId();
			
			java.lang.String position = "" + haxe.root.Std.string(haxe.Int64Helper.fromFloat(playheadPosition));
			com.torvatro.core.trio.ViewUserInputEvent event = com.torvatro.core.trio.ViewUserInputEvent.create(id, new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString(position)), 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds());
			
			// convert name to a keycode
			com.torvatro.core.trio.KeyCode keyCode = ((com.torvatro.core.trio.KeyCode) (com.torvatro.core.trio.KeyCode.gNameMap.get(name)) );
			event.mDescriptor.auditSetValue(2380, keyCode);
			event.mFields.set(2380, keyCode);
			
			com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
		}
		
	}
	
	
	public static   void createAndSendVodTransactionEvent(com.torvatro.core.trio.Offer offer, java.lang.String source) 
	{
		// A null offer sends nothing; otherwise ids, prices and currency type are copied from the
		// offer, and the current time and rental duration are added before sending.
		if (offer == null) 
		{
			return ;
		}
		
		// Offer fields under keys 135 and 36 fall back to an Id built from an empty string when
		// absent, so create always receives two non-null Ids.
		com.torvatro.core.trio.VodTransactionEvent event = com.torvatro.core.trio.VodTransactionEvent.create(com.torvatro.uimodels.LiveEventLogger.getBodyId(), (( (com.torvatro.core.trio.Id) (offer.mFields.get(135)) )!=null) ? (( (com.torvatro.core.trio.Id) (offer.mFields.get(135)) )) : (new com.torvatro.core.trio.Id("") ), (( (com.torvatro.core.trio.Id) (offer.mFields.get(36)) )!=null) ? (( (com.torvatro.core.trio.Id) (offer.mFields.get(36)) )) : (new com.torvatro.core.trio.Id("") ), 0, com.torvatro.uimodels.LiveEventLogger.getTimeStampInMilliseconds());
		
		// Because of this default, key 22 is always set on the event, even when the offer has no
		// collection id.
		com.torvatro.core.trio.Id collectionId = new com.torvatro.core.trio.Id("");
		if (offer.mFields.get(22) != null) 
		{
			collectionId = ((com.torvatro.core.trio.Id) (offer.mFields.get(22)) );
		}
		
		event.mDescriptor.auditSetValue(22, collectionId);
		event.mFields.set(22, collectionId);
		
		
		if (source != null && source.length() > 0) 
		{
			event.mDescriptor.auditSetValue(196, source);
			event.mFields.set(196, source);
		}
		
		// The transaction time is added as a Date, separate from the Long timestamp already given
		// to create.
		haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
		event.mDescriptor.auditSetValue(2384, now);
		event.mFields.set(2384, now);
		
		// The int rental duration from TransportUtil is widened to the trio Long.
		com.torvatro.core.ds.Long duration = com.torvatro.core.ds.Long.fromInt(com.torvatro.shared.util.TransportUtil.getRentalDuration(offer));
		event.mDescriptor.auditSetValue(468, duration);
		event.mFields.set(468, duration);
		
		// The read is marked in mHasCalled before the null check, so it is recorded even when the
		// offer has no value, and the first flag auditGetValue receives is always true; the price
		// then lands under key 2383 on the event.
		offer.mHasCalled.set(465, true);
		if ((offer.mFields.get(465) != null)) 
		{
			offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
			com.torvatro.core.trio.Currency price = ((com.torvatro.core.trio.Currency) (offer.mFields.get(465)) );
			event.mDescriptor.auditSetValue(2383, price);
			event.mFields.set(2383, price);
		}
		
		// Same read-then-copy pattern, but the suggested price keeps key 514 on the event.
		offer.mHasCalled.set(514, true);
		if ((offer.mFields.get(514) != null)) 
		{
			offer.mDescriptor.auditGetValue(514, offer.mHasCalled.exists(514), offer.mFields.exists(514));
			com.torvatro.core.trio.Currency suggestedPrice = ((com.torvatro.core.trio.Currency) (offer.mFields.get(514)) );
			event.mDescriptor.auditSetValue(514, suggestedPrice);
			event.mFields.set(514, suggestedPrice);
		}
		
		// The currency type follows the same pattern, keeping key 517 on both the offer and the
		// event.
		offer.mHasCalled.set(517, true);
		if ((offer.mFields.get(517) != null)) 
		{
			offer.mDescriptor.auditGetValue(517, offer.mHasCalled.exists(517), offer.mFields.exists(517));
			com.torvatro.core.trio.CurrencyType priceType = ((com.torvatro.core.trio.CurrencyType) (offer.mFields.get(517)) );
			event.mDescriptor.auditSetValue(517, priceType);
			event.mFields.set(517, priceType);
		}
		
		com.torvatro.uimodels.LiveEventLogger.sendRequest(event);
	}
	
	
	/**
	 * The double channelId is cast to int before fromInt, so any fraction is dropped and values
	 * beyond the int range clamp to its limits; for example 7.9 becomes 7. The earlier
	 * ViewStartEvent is embedded in place of a body id and timestamp.
	 */
	public static   void createAndSendWatchedStationEvent(double channelId, com.torvatro.core.trio.ViewStartEvent event) 
	{
		com.torvatro.uimodels.LiveEventLogger.sendRequest(com.torvatro.core.trio.WatchedStationEvent.create(com.torvatro.core.ds.Long.fromInt(((int) (channelId) )), event));
	}
	
	
	/**
	 * Builds but does not send a ViewBroadcast; the minisodes collection id is added only when
	 * non-null.
	 */
	public static   com.torvatro.core.trio.ViewBroadcast createViewBroadcastEvent(com.torvatro.core.trio.ChannelNumber channelNumber, com.torvatro.core.trio.ChannelSourceType channelSourceType, com.torvatro.core.trio.Id deviceAffinity, com.torvatro.core.trio.Id minisodesCollectionId) 
	{
		com.torvatro.core.trio.ViewBroadcast event = com.torvatro.core.trio.ViewBroadcast.create(channelNumber, channelSourceType, deviceAffinity);
		if (minisodesCollectionId != null) 
		{
			event.mDescriptor.auditSetValue(2376, minisodesCollectionId);
			event.mFields.set(2376, minisodesCollectionId);
		}
		
		return event;
	}
	
	
	/**
	 * Builds but does not send a ViewOnDemand around assetId; collectionId, transactionId and
	 * transactionType are each added only when non-null, so callers may pass null for any of them.
	 */
	public static   com.torvatro.core.trio.ViewOnDemand createViewOnDemandEvent(com.torvatro.core.trio.Id assetId, com.torvatro.core.trio.Id collectionId, java.lang.String transactionType, com.torvatro.core.trio.Id transactionId) 
	{
		com.torvatro.core.trio.ViewOnDemand event = com.torvatro.core.trio.ViewOnDemand.create(assetId);
		
		// collectionId
		if (collectionId != null) 
		{
			event.mDescriptor.auditSetValue(22, collectionId);
			event.mFields.set(22, collectionId);
		}
		
		// transactionId
		if (transactionId != null) 
		{
			event.mDescriptor.auditSetValue(36, transactionId);
			event.mFields.set(36, transactionId);
		}
		// transactionType
		if (transactionType != null) 
		{
			event.mDescriptor.auditSetValue(308, transactionType);
			event.mFields.set(308, transactionType);
		}
		return event;
	}
	
	
	public static   com.torvatro.core.trio.Id getBodyId() 
	{
		// Checks each link of the chain in turn, the CoreImpl instance, its device manager and
		// then whether a current device exists, before reading the current device's body id and
		// wrapping it in a new Id.
		if (com.torvatro.uimodels.CoreImpl.getInstanceInternal() != null && com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal() != null && com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()) 
		{
			return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getBodyId()));
		}
		
		// we need to send the event even if we haven't discovered a current device.
		// getBodyId should never return null, so just return the null body id instead.
		return new com.torvatro.core.trio.Id("-");
	}
	
	
	public static   com.torvatro.core.trio.StreamingDeviceType getStreamingDeviceType() 
	{
		// The ViewStart and ViewStop builders null-check this same ShimUtil call, so the result
		// may be null.
		return com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi();
	}
	
	
	public static   com.torvatro.core.ds.Long getTimeStampInMilliseconds() 
	{
		// Supplies the UTC time as the trio Long used as the timestamp argument of each event
		// built here that takes one.
		return com.torvatro.core.ds.DateUtilities.getUTCTimeAsLong();
	}
	
	
	public static   java.lang.String getTimezone() 
	{
		// The view start and stop builders skip the time zone when this returns null or an empty
		// string.
		return com.torvatro.platform.device.DeviceAndroidJava.getDeviceTimezone();
	}
	
	
	public static   void sendRequest(com.torvatro.core.trio.LiveEvent liveEvent) 
	{
		com.torvatro.core.trio.EventLog eventLog = com.torvatro.core.trio.EventLog.create();
		// Each call pushes its single event onto a newly created EventLog; auditGetValue records
		// the read of key 1201 before the list stored there is fetched and appended to.
		eventLog.mDescriptor.auditGetValue(1201, eventLog.mHasCalled.exists(1201), eventLog.mFields.exists(1201));
		((haxe.root.Array<com.torvatro.core.trio.LiveEvent>) (eventLog.mFields.get(1201)) ).push(liveEvent);
		// fire and forget
		com.torvatro.core.querypatterns.QueryPatterns.get_factory().createFireAndForget(eventLog, com.torvatro.uimodels.LiveEventLogger.TAG, null).start(null, null);
	}
	
	
	/**
	 * Used by the Haxe runtime to make an instance without running the constructor body.
	 */
	public static   java.lang.Object __hx_createEmpty() 
	{
		return new com.torvatro.uimodels.LiveEventLogger(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored; the no-argument constructor is always used.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array array) 
	{
		return new com.torvatro.uimodels.LiveEventLogger();
	}
	
	
	/**
	 * Used as the tag of the fire-and-forget query in sendRequest.
	 */
	public static  java.lang.String TAG = "LiveEventLogger";
	
}
