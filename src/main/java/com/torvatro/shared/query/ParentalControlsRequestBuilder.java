/*
 * Builds request objects for parental-controls queries: two channel searches, lock checks against
 * a channel, a recording or a time slot, VOD offer checks, and enable, disable, PIN update and PIN
 * state requests. Every builder is static and returns a fresh object, and the class itself holds
 * no state. Each field is written by first passing the key and value to mDescriptor.auditSetValue
 * and then storing them in mFields under the same numeric key, so the two calls stay paired.
 */
package com.torvatro.shared.query;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ParentalControlsRequestBuilder extends HxObject
{
	/**
	 * The no-argument constructor runs the static init hook, whose body is empty; the EmptyObject
	 * constructor skips that hook, and __hx_createEmpty relies on this.
	 */
	public ParentalControlsRequestBuilder()
	{
		com.torvatro.shared.query.ParentalControlsRequestBuilder.__hx_ctor_com_torvatro_shared_query_ParentalControlsRequestBuilder(this);
	}

	public ParentalControlsRequestBuilder(EmptyObject empty)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.ParentalControlsRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * Ignores arr, because the constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.query.ParentalControlsRequestBuilder();
	}

	public static void __hx_ctor_com_torvatro_shared_query_ParentalControlsRequestBuilder(ParentalControlsRequestBuilder builder)
	{
	}

	public static com.torvatro.core.trio.ChannelSearch buildRequestForChannelSearch()
	{
		com.torvatro.core.trio.ChannelSearch search = com.torvatro.core.trio.ChannelSearch.create();
		// The host id is built from "-" and not from a caller's value, so both channel searches
		// use the same host.
		com.torvatro.core.trio.Id host = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString("-"));
		search.mDescriptor.auditSetValue(64, host);
		search.mFields.set(64, host);
		Object enabled = Boolean.valueOf(true);
		search.mDescriptor.auditSetValue(361, enabled);
		search.mFields.set(361, enabled);
		// QueryUtil.pushResponseTemplate appends the templates in array order and skips null
		// entries, so a null from either factory leaves that template out.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(search, new Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForChannelList_PCLockChannels(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForChannelData_PCLockChannels()}));
		return search;
	}

	/**
	 * Sets the same host and flag fields as buildRequestForChannelSearch; only the response
	 * template differs, a single data template for lock channels instead of the list and data
	 * pair.
	 */
	public static com.torvatro.core.trio.ChannelSearch buildRequestForLockChannelSearch()
	{
		com.torvatro.core.trio.ChannelSearch search = com.torvatro.core.trio.ChannelSearch.create();
		com.torvatro.core.trio.Id host = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString("-"));
		search.mDescriptor.auditSetValue(64, host);
		search.mFields.set(64, host);
		Object enabled = Boolean.valueOf(true);
		search.mDescriptor.auditSetValue(361, enabled);
		search.mFields.set(361, enabled);
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(search, new Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForChannelData_LockChannels()}));
		return search;
	}

	/**
	 * The channel is stored as given, with no null check, under the same key that
	 * getPcTimeSlotCheckRequest uses for its channel.
	 */
	public static com.torvatro.core.trio.CheckParentalControlsLockRequest getChannelViolationCheckRequest(com.torvatro.core.trio.Channel channel)
	{
		com.torvatro.core.trio.CheckParentalControlsLockRequest request = com.torvatro.core.trio.CheckParentalControlsLockRequest.create(com.torvatro.core.trio.CheckParentalControlsLockRequestType.CHANNEL_VIOLATION);
		request.mDescriptor.auditSetValue(975, channel);
		request.mFields.set(975, channel);
		return request;
	}

	/**
	 * This and the next three builders pass their arguments straight to the request types' create
	 * methods and do not check them here.
	 */
	public static com.torvatro.core.trio.ParentalControlsDisable getParentalControlsDisableRequest(String pin)
	{
		return com.torvatro.core.trio.ParentalControlsDisable.create(pin);
	}

	public static com.torvatro.core.trio.ParentalControlsEnable getParentalControlsEnableRequest()
	{
		return com.torvatro.core.trio.ParentalControlsEnable.create();
	}

	public static com.torvatro.core.trio.ParentalControlsPinUpdate getParentalControlsPinUpdateRequest(String otpin, String ntpin)
	{
		return com.torvatro.core.trio.ParentalControlsPinUpdate.create(otpin, ntpin);
	}

	public static com.torvatro.core.trio.CheckParentalControlsPinRequest getParentalControlsStateRequest()
	{
		return com.torvatro.core.trio.CheckParentalControlsPinRequest.create();
	}

	public static com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck getParentalControlsVodOfferViolationRequest(String offerId, com.torvatro.core.trio.LocksLimitsRating content_rating, haxe.root.Date total_offer_price, Object is_credit_applied)
	{
		// The flag arrives boxed, and null is read as false. For example, null and false both give
		// b false, so only a true value reaches the block below.
		boolean b = ( haxe.lang.Runtime.eq(is_credit_applied, null) ? (false) : (haxe.lang.Runtime.toBool(is_credit_applied)) );
		com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck request = com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck.create(offerId);
		// The rating and the price are optional; a null leaves its key unset instead of storing
		// null.
		if (content_rating != null)
		{
			request.mDescriptor.auditSetValue(258, content_rating);
			request.mFields.set(258, content_rating);
		}

		if (total_offer_price != null)
		{
			request.mDescriptor.auditSetValue(229, total_offer_price);
			request.mFields.set(229, total_offer_price);
		}

		// The flag is only sent when it is set
		if (b)
		{
			Object iac_enabled = Boolean.valueOf(b);
			request.mDescriptor.auditSetValue(289, iac_enabled);
			request.mFields.set(289, iac_enabled);
		}

		return request;
	}

	/**
	 * Each lock check takes its type from CheckParentalControlsLockRequestType at creation and
	 * then sets only the field that type carries: a local recording Id here, and a Recording
	 * object in the next builder.
	 */
	public static com.torvatro.core.trio.CheckParentalControlsLockRequest getPcLocalRecordingCheckRequest(com.torvatro.core.trio.Id localRecordingId)
	{
		com.torvatro.core.trio.CheckParentalControlsLockRequest request = com.torvatro.core.trio.CheckParentalControlsLockRequest.create(com.torvatro.core.trio.CheckParentalControlsLockRequestType.LOCAL_RECORDING_VIOLATION);
		request.mDescriptor.auditSetValue(199, localRecordingId);
		request.mFields.set(199, localRecordingId);
		return request;
	}

	public static com.torvatro.core.trio.CheckParentalControlsLockRequest getPcRemoteRecordingCheckRequest(com.torvatro.core.trio.Recording remoteRecording)
	{
		com.torvatro.core.trio.CheckParentalControlsLockRequest request = com.torvatro.core.trio.CheckParentalControlsLockRequest.create(com.torvatro.core.trio.CheckParentalControlsLockRequestType.REMOTE_RECORDING_VIOLATION);
		request.mDescriptor.auditSetValue(125, remoteRecording);
		request.mFields.set(125, remoteRecording);
		return request;
	}

	/**
	 * The channel and start time are always written, even when null; the end time and recording id
	 * are written only when non-null, so a caller can leave them out.
	 */
	public static com.torvatro.core.trio.CheckParentalControlsLockRequest getPcTimeSlotCheckRequest(com.torvatro.core.trio.Channel channel, haxe.root.Date startTime, haxe.root.Date endTime, com.torvatro.core.trio.Id recordingId)
	{
		com.torvatro.core.trio.CheckParentalControlsLockRequest request = com.torvatro.core.trio.CheckParentalControlsLockRequest.create(com.torvatro.core.trio.CheckParentalControlsLockRequestType.TIMESLOT_VIOLATION);
		request.mDescriptor.auditSetValue(975, channel);
		request.mFields.set(975, channel);
		request.mDescriptor.auditSetValue(229, startTime);
		request.mFields.set(229, startTime);
		if (endTime != null)
		{
			request.mDescriptor.auditSetValue(446, endTime);
			request.mFields.set(446, endTime);
		}

		if (recordingId != null)
		{
			request.mDescriptor.auditSetValue(135, recordingId);
			request.mFields.set(135, recordingId);
		}

		return request;
	}

}
