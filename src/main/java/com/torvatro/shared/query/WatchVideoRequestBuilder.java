/*
 * Assembles the request objects the program uses to start or prepare video playback: navigation
 * requests whose parameters travel as a string dictionary, and search or update queries whose
 * settings are written into numbered fields. Every builder is static; it creates a fresh object,
 * fills it and returns it without sending anything. Each navigation builder stores its dictionary
 * in field 762 of a UiNavigate made for a fixed URI constant, and the builders differ only in
 * which keys they add. The two recording playback builders also write the last recording id, clip
 * metadata id and ad-skip flag into static fields, so later readers see the values from whichever
 * call ran most recently. Each field assignment pairs an auditSetValue call on the descriptor with
 * a store into mFields under the same number.
 */
package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CdsRecordingPlayabilityCheck;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.CloudRecordingSearch;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.KnownHostItemSearch;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.WatchLiveShowMode;
import com.torvatro.core.trio.WatchLiveShowSearch;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.UriConstants;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Instances carry no fields of their own; every builder below is static and can be called without
 * creating one.
 */
public class WatchVideoRequestBuilder extends HxObject
{
	/**
	 * Delegates to the static constructor body, which is empty, so a new instance has nothing set
	 * up.
	 */
	public WatchVideoRequestBuilder()
	{
		__hx_ctor_com_torvatro_shared_query_WatchVideoRequestBuilder(this);
	}


	/**
	 * Skips even the empty constructor body; __hx_createEmpty uses this form.
	 */
	public WatchVideoRequestBuilder(EmptyObject empty)
	{
	}


	/**
	 * Ignores args and returns a normally constructed instance.
	 */
	public static Object __hx_create(Array args)
	{
		return new WatchVideoRequestBuilder();
	}


	public static Object __hx_createEmpty()
	{
		return new WatchVideoRequestBuilder(EmptyObject.EMPTY);
	}


	/**
	 * Empty, so both construction paths end in the same state.
	 */
	public static void __hx_ctor_com_torvatro_shared_query_WatchVideoRequestBuilder(WatchVideoRequestBuilder __hx_this)
	{
	}


	/**
	 * The request GUID is the only input and is passed straight to
	 * CdsRecordingPlayabilityCheck.create.
	 */
	public static CdsRecordingPlayabilityCheck buildCdsPlayabilityRequest(Id requestGUID)
	{
		return CdsRecordingPlayabilityCheck.create(requestGUID);
	}


	/**
	 * Builds an update keyed by gUID that names one recording. Field 199 receives a one-element
	 * Array holding recordingId rather than the bare id, and field 294 is set to the integer zero.
	 */
	public static RecordingUpdate buildClearBookmarkRequest(Id recordingId, Id gUID)
	{
		RecordingUpdate recordingUpdate = RecordingUpdate.create(gUID);
		Array<Id> newArrayForField = new Array<Id>(new Id[]{recordingId});
		recordingUpdate.mDescriptor.auditSetValue(199, newArrayForField);
		recordingUpdate.mFields.set(199, (newArrayForField));
		// Boxed as Integer because mFields stores objects; zero is the only value this builder
		// writes.
		Integer newPlaybackPos = 0;
		recordingUpdate.mDescriptor.auditSetValue(294, newPlaybackPos);
		recordingUpdate.mFields.set(294, (newPlaybackPos));
		return recordingUpdate;
	}


	/**
	 * Sends the demo-mode URI with an empty dictionary, so field 762 is set but carries no keys.
	 */
	public static UiNavigate buildDemoVideoRequest()
	{
		UiNavigate req = UiNavigate.create(UriConstants.DEMO_MODE);
		// Every top-level dictionary in this class gets Runtime.toString(null) as its constructor
		// argument, whereas the nested channel dictionary in buildLiveTvRequest gets a name.
		Dict dict = new Dict(haxe.lang.Runtime.toString(null));
		req.mDescriptor.auditSetValue(762, dict);
		req.mFields.set(762, (dict));
		return req;
	}


	/**
	 * A null channelIdentifier, or one missing any of fields 185, 187 or 188, still yields a
	 * LIVE_TV request; only the initialChannel entry is left out and the dictionary stays empty.
	 */
	public static UiNavigate buildLiveTvRequest(ChannelIdentifier channelIdentifier)
	{
		Dict requestDict = new Dict(haxe.lang.Runtime.toString(null));
		if ( null != channelIdentifier)
		{
			int hasChannelNumber;
			// The field number is marked in mHasCalled before it is checked; the same marking
			// comes before every presence check in this class.
			channelIdentifier.mHasCalled.set(185, (true));
			if (null != channelIdentifier.mFields.get(185))
			{
				hasChannelNumber = 1;
			}
			else
			{
				hasChannelNumber = 0;
			}

			// Both later flags start at zero so a missing channel number leaves them false without
			// further checks.
			int hasSourceType = 0;
			int hasStationId = 0;
			// The checks are nested: field 187 is looked at only when 185 is set, and 188 only
			// when both are, so a missing earlier field leaves later numbers unmarked.
			if (hasChannelNumber != 0)
			{
				channelIdentifier.mHasCalled.set(187, (true));
				if (null != channelIdentifier.mFields.get(187))
				{
					hasSourceType = 1;
				}
				else
				{
					hasSourceType = 0;
				}

				if (hasSourceType != 0)
				{
					channelIdentifier.mHasCalled.set(188, (true));
					if (null != channelIdentifier.mFields.get(188))
					{
						hasStationId = 1;
					}
					else
					{
						hasStationId = 0;
					}

				}

			}

			int andResult;
			// andResult is 1 only when all three flags are 1; for example, with 185 and 187 set
			// but 188 empty the flags are 1, 1, 0 and no initialChannel is added.
			if (((hasChannelNumber != 0) && (hasSourceType != 0)))
			{
				andResult = hasStationId;
			}
			else
			{
				andResult = 0;
			}

			if (andResult != 0)
			{
				// This nested dictionary, named channelIdentifier, is added to requestDict under
				// initialChannel with three string entries: channel number, source type name and
				// station id.
				Dict channelDict = new Dict(haxe.lang.Runtime.toString("channelIdentifier"));
				// Each read below first calls auditGetValue with whether the number was marked
				// called and whether mFields has it, then casts the stored object; the checks
				// above have already marked and found all three fields.
				channelIdentifier.mDescriptor.auditGetValue(185, channelIdentifier.mHasCalled.exists(185), channelIdentifier.mFields.exists(185));
				String channelNumberStr = Std.string(((ChannelNumber) (channelIdentifier.mFields.get(185))));
				channelDict.addString("channelNumber", channelNumberStr);
				channelIdentifier.mDescriptor.auditGetValue(187, channelIdentifier.mHasCalled.exists(187), channelIdentifier.mFields.exists(187));
				ChannelSourceType sourceType = ((ChannelSourceType) (channelIdentifier.mFields.get(187)));
				// The enum becomes its name in three steps: Type.enumIndex gives its position,
				// ChannelSourceTypeUtils.gNumbers maps that position to a number, and
				// gNumberToName maps the number to the string stored under sourceType.
				int enumNumber = TrioHelpers.enumNumberFromIndex(Type.enumIndex(sourceType), ChannelSourceTypeUtils.gNumbers);
				String sourceTypeStr = TrioHelpers.enumNameFromNumber(enumNumber, ChannelSourceTypeUtils.gNumberToName);
				channelDict.addString("sourceType", sourceTypeStr);
				channelIdentifier.mDescriptor.auditGetValue(188, channelIdentifier.mHasCalled.exists(188), channelIdentifier.mFields.exists(188));
				String stationIdStr = Std.string(((Id) (channelIdentifier.mFields.get(188))));
				channelDict.addString("stationId", stationIdStr);
				requestDict.addDict("initialChannel", channelDict);
			}

		}

		// The navigation is created only after the dictionary is complete; the dictionary is then
		// stored in field 762.
		UiNavigate req = UiNavigate.create(UriConstants.LIVE_TV);
		req.mDescriptor.auditSetValue(762, requestDict);
		req.mFields.set(762, (requestDict));
		return req;
	}


	/**
	 * Looks up one recording by id, with the query id in field 64 and high detail, and requests
	 * five response templates in this order: recording list, recording watch-video, channel, DRM
	 * watch-video and partner info.
	 */
	public static RecordingSearch buildRecordingSearchByRecordingId(Id recordingId, Id queryId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditSetValue(199, recordingId);
		recordingSearch.mFields.set(199, (recordingId));
		recordingSearch.mDescriptor.auditSetValue(64, queryId);
		recordingSearch.mFields.set(64, (queryId));
		LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
		recordingSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		recordingSearch.mFields.set(411, (levelOfDetail));
		// Each template is pushed onto the array already held in field 662. This relies on
		// RecordingSearch.create having stored an array there; a null would throw on the push.
		ResponseTemplate responseTemplate = ResponseTemplateFactory.responseTemplateForRecordingList();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		responseTemplate = ResponseTemplateFactory.responseTemplateForRecordingWatchVideo();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		responseTemplate = ResponseTemplateFactory.responseTemplateForChannel();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		responseTemplate = ResponseTemplateFactory.responseTemplateForDrmWatchVideo();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		responseTemplate = ResponseTemplateFactory.responseTemplateForPartnerInfoWatchVideo();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		return recordingSearch;
	}


	/**
	 * Has the same shape as buildRecordingSearchByRecordingId but uses medium detail and three
	 * templates: recording list plus the play-all variants of recording watch-video and DRM. No
	 * channel or partner template is requested.
	 */
	public static RecordingSearch buildRecordingSearchRequestForPlayAll(Id recordingId, Id queryId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditSetValue(199, recordingId);
		recordingSearch.mFields.set(199, (recordingId));
		recordingSearch.mDescriptor.auditSetValue(64, queryId);
		recordingSearch.mFields.set(64, (queryId));
		LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.MEDIUM;
		recordingSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		recordingSearch.mFields.set(411, (levelOfDetail));
		ResponseTemplate responseTemplate = ResponseTemplateFactory.responseTemplateForRecordingList();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		responseTemplate = ResponseTemplateFactory.responseTemplateForRecordingWatchVideoPlayAll();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		responseTemplate = ResponseTemplateFactory.responseTemplateForDrmWatchVideoPlayAll();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		(((Array<ResponseTemplate>) (recordingSearch.mFields.get(662)) )).push(responseTemplate);
		return recordingSearch;
	}


	/**
	 * Asks the WATCHVOD screen to resume an asset. playCurrent is always "true" and the launch
	 * point is fixed to BreakawayVodBrowse. transportEncodingType is added only when it is not
	 * null.
	 */
	public static UiNavigate buildResumeVodRequest(String assetId, String bodyId, String transportEncodingType)
	{
		Dict dict = new Dict(haxe.lang.Runtime.toString(null));
		dict.addString("assetId", assetId);
		dict.addString("bodyId", bodyId);
		dict.addString("playCurrent", "true");
		dict.addString("vodLauchPoint", "BreakawayVodBrowse");
		if (null != transportEncodingType)
		{
			dict.addString("transportEncodingType", transportEncodingType);
		}

		UiNavigate req = UiNavigate.create(UriConstants.WATCHVOD);
		req.mDescriptor.auditSetValue(762, dict);
		req.mFields.set(762, (dict));
		return req;
	}


	/**
	 * Builds a PLAYBACK navigation for a list of recordings played in order, starting at index 0.
	 * Each optional Object argument counts as false when null.
	 */
	public static UiNavigate buildWatchAllRecordingRequest(Array<String> recordingIds, String folderName, String uniqueName, Object autoAdSkip, Array<String> clipMetadataIds)
	{
		boolean _fAutoAdSkip;
		// A null autoAdSkip becomes false; any other value goes through Runtime.toBool.
		if (haxe.lang.Runtime.eq(autoAdSkip, null))
		{
			_fAutoAdSkip = false;
		}
		else
		{
			_fAutoAdSkip = haxe.lang.Runtime.toBool(autoAdSkip);
		}

		// The dictionary exists before the null check, so a null recordingIds still yields a
		// request, but one with no parameters; no clip data is added and the static last-played
		// fields keep their old values.
		Dict dict = new Dict(haxe.lang.Runtime.toString(null));
		if (null != recordingIds)
		{
			dict.addString("fUseTrioId", "true");
			dict.addString("iCurrentRecording", "0");
			if (null != folderName)
			{
				dict.addString("folderName", folderName);
			}

			dict.addString("fHideBannerOnEnter", "true");
			{
				// Adds one recordingId entry per list element under the same key, in list order;
				// for two ids the dictionary receives two recordingId entries, first then second.
				int index = 0;
				while ((index < recordingIds.length))
				{
					String id = recordingIds.__get(index);
					++index;
					dict.addString("recordingId", id);
				}

			}

			if (null != uniqueName)
			{
				dict.addString("uniqueName", uniqueName);
			}

			if (null != clipMetadataIds)
			{
				// Clip metadata ids are meant to pair one to one with recordings. A length
				// mismatch, such as three recordings and two clip ids, is reported through
				// Asserts.INTERNAL_fail along with the class, file and method name.
				if (!(recordingIds.length==clipMetadataIds.length))
				{
					Asserts.INTERNAL_fail(false, false, "recordingIds.length == clipMetadataIds.length", "incorrect number of clipMetadata ids", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.WatchVideoRequestBuilder", "WatchVideoRequestBuilder.hx", "buildWatchAllRecordingRequest"}, new String[]{"lineNumber"}, new double[]{((double) (203) )}));
				}

				// fAutoAdSkip is written only when a clip metadata list is supplied, even if that
				// list is empty.
				dict.addString("fAutoAdSkip", _fAutoAdSkip?"true":"false");
				{
					int index = 0;
					while ((index < clipMetadataIds.length))
					{
						String id = clipMetadataIds.__get(index);
						++index;
						dict.addString("clipMetadataId", id);
					}

				}

			}

		}

		// The static last-played fields change only when both lists have at least one element.
		// They then take the first recording id and the first clip id; an empty or null list
		// leaves the previous values in place.
		if (((null != recordingIds) && (recordingIds.length > 0)))
		{
			if (((null != clipMetadataIds) && (clipMetadataIds.length > 0)))
			{
				com.torvatro.shared.query.WatchVideoRequestBuilder.gLastRecordingId = recordingIds.__get(0);
				com.torvatro.shared.query.WatchVideoRequestBuilder.gLastClipMetadataId = clipMetadataIds.__get(0);
				com.torvatro.shared.query.WatchVideoRequestBuilder.gLastAutoAdSkip = _fAutoAdSkip;
			}

		}

		UiNavigate req = UiNavigate.create(UriConstants.PLAYBACK);
		req.mDescriptor.auditSetValue(762, dict);
		req.mFields.set(762, (dict));
		return req;
	}


	/**
	 * Builds a PLAYBACK navigation for one recording. Each Object flag becomes false when null and
	 * otherwise goes through Runtime.toBool. fHideBannerOnEnter and fDoNotRestartPlayback are
	 * always written as "true" or "false", whereas fStartPaused appears only when it is true.
	 */
	public static UiNavigate buildWatchRecordingRequest(String recordingId, Object hideBannerOnEnter, Object startPaused, String uniqueName, Object doNotRestartPlayback, Object autoAdSkip, String last_clipMetadataId)
	{
		boolean _fAutoAdSkip;
		if (haxe.lang.Runtime.eq(autoAdSkip, null))
		{
			_fAutoAdSkip = false;
		}
		else
		{
			_fAutoAdSkip = haxe.lang.Runtime.toBool(autoAdSkip);
		}

		boolean _fDoNotRestartPlayback;
		if (haxe.lang.Runtime.eq(doNotRestartPlayback, null))
		{
			_fDoNotRestartPlayback = false;
		}
		else
		{
			_fDoNotRestartPlayback = haxe.lang.Runtime.toBool(doNotRestartPlayback);
		}

		boolean _fStartPaused;
		if (haxe.lang.Runtime.eq(startPaused, null))
		{
			_fStartPaused = false;
		}
		else
		{
			_fStartPaused = haxe.lang.Runtime.toBool(startPaused);
		}

		boolean _fHideBannerOnEnter;
		if (!haxe.lang.Runtime.eq(hideBannerOnEnter, null))
		{
			_fHideBannerOnEnter = haxe.lang.Runtime.toBool(hideBannerOnEnter);
		}
		else
		{
			_fHideBannerOnEnter = false;
		}

		Dict dict = new Dict(haxe.lang.Runtime.toString(null));
		dict.addString("recordingId", recordingId);
		dict.addString("fUseTrioId", "true");
		dict.addString("fHideBannerOnEnter", _fHideBannerOnEnter?"true":"false");
		dict.addString("fDoNotRestartPlayback", _fDoNotRestartPlayback?"true":"false");
		// Ad skipping depends on a clip metadata id: without last_clipMetadataId neither
		// fAutoAdSkip nor clipMetadataId is written, whatever autoAdSkip was.
		if (null != last_clipMetadataId)
		{
			dict.addString("fAutoAdSkip", _fAutoAdSkip?"true":"false");
			dict.addString("clipMetadataId", last_clipMetadataId);
		}

		if (null != uniqueName)
		{
			dict.addString("uniqueName", uniqueName);
		}

		if (_fStartPaused)
		{
			dict.addString("fStartPaused", "true");
		}

		{
			// Unlike in buildWatchAllRecordingRequest, all three static fields are overwritten on
			// every call, so a call with no clip id sets gLastClipMetadataId to null.
			com.torvatro.shared.query.WatchVideoRequestBuilder.gLastRecordingId = recordingId;
		}

		{
			com.torvatro.shared.query.WatchVideoRequestBuilder.gLastClipMetadataId = last_clipMetadataId;
		}

		{
			com.torvatro.shared.query.WatchVideoRequestBuilder.gLastAutoAdSkip = _fAutoAdSkip;
		}

		UiNavigate req = UiNavigate.create(UriConstants.PLAYBACK);
		req.mDescriptor.auditSetValue(762, dict);
		req.mFields.set(762, (dict));
		return req;
	}


	/**
	 * Builds a WATCHVOD navigation for an asset. assetTitle must be non-null because its length is
	 * read, and an empty title is left out. transportEncodingType, drmType and partnerId are each
	 * added only when non-null.
	 */
	public static UiNavigate buildWatchVodRequest(String assetId, String bodyId, String assetTitle, String transportEncodingType, String drmType, Object isPreview, Object resumePlay, Id partnerId)
	{
		boolean _resumePlay;
		if (haxe.lang.Runtime.eq(resumePlay, null))
		{
			_resumePlay = false;
		}
		else
		{
			_resumePlay = haxe.lang.Runtime.toBool(resumePlay);
		}

		boolean _isPreview;
		if (!haxe.lang.Runtime.eq(isPreview, null))
		{
			_isPreview = haxe.lang.Runtime.toBool(isPreview);
		}
		else
		{
			_isPreview = false;
		}

		Dict dict = new Dict(haxe.lang.Runtime.toString(null));
		dict.addString("assetId", assetId);
		dict.addString("bodyId", bodyId);
		if ((assetTitle.length() > 0))
		{
			dict.addString("assetTitle", assetTitle);
		}

		// A null isPreview counts as false, so the asset type defaults to feature.
		dict.addString("assetType", _isPreview?"preview":"feature");
		if (null != transportEncodingType)
		{
			dict.addString("transportEncodingType", transportEncodingType);
		}

		if (null != drmType)
		{
			dict.addString("drmType", drmType);
		}

		// resumePlay is always written, converted with Std.string, and false when the argument was
		// null. The launch point that follows is the same fixed value that buildResumeVodRequest
		// writes.
		dict.addString("resumePlay", Std.string(_resumePlay));
		dict.addString("vodLauchPoint", "BreakawayVodBrowse");
		if (null != partnerId)
		{
			// partnerId is sent in its toString form.
			dict.addString("partnerId", partnerId.toString());
		}

		UiNavigate req = UiNavigate.create(UriConstants.WATCHVOD);
		req.mDescriptor.auditSetValue(762, dict);
		req.mFields.set(762, (dict));
		return req;
	}


	/**
	 * Returns a new Channel holding only fields 185, 186, 187, 188, 64, 154, 155, 181 and 183 of
	 * unkChannel. Any of these that is null in the source stays unset in the result, and every
	 * other source field is dropped. unkChannel must be non-null. Each checked number is marked in
	 * the source's mHasCalled, so that map changes even though none of the source values do.
	 */
	public static Channel copyMandatoryChannelFields(Channel unkChannel)
	{
		Channel channel = Channel.create();
		unkChannel.mHasCalled.set(185, (true));
		// isSetOut is reused for every field and reset to 1 or 0 before each copy is decided.
		int isSetOut;
		if (null != unkChannel.mFields.get(185))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(185, unkChannel.mHasCalled.exists(185), unkChannel.mFields.exists(185));
			ChannelNumber channelNumber = ((ChannelNumber) (unkChannel.mFields.get(185)));
			channel.mDescriptor.auditSetValue(185, channelNumber);
			channel.mFields.set(185, (channelNumber));
		}

		unkChannel.mHasCalled.set(186, (true));
		if (null != unkChannel.mFields.get(186))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(186, unkChannel.mHasCalled.exists(186), unkChannel.mFields.exists(186));
			// Only field 186 passes through Runtime.toString before it is stored, so the new
			// channel holds it as a String.
			String channelNumberStr = haxe.lang.Runtime.toString((unkChannel.mFields.get(186)));
			channel.mDescriptor.auditSetValue(186, channelNumberStr);
			channel.mFields.set(186, (channelNumberStr));
		}

		unkChannel.mHasCalled.set(187, (true));
		if (null != unkChannel.mFields.get(187))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(187, unkChannel.mHasCalled.exists(187), unkChannel.mFields.exists(187));
			ChannelSourceType sourceType = ((ChannelSourceType) (unkChannel.mFields.get(187)));
			channel.mDescriptor.auditSetValue(187, sourceType);
			channel.mFields.set(187, (sourceType));
		}

		unkChannel.mHasCalled.set(188, (true));
		if (null != unkChannel.mFields.get(188))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(188, unkChannel.mHasCalled.exists(188), unkChannel.mFields.exists(188));
			Id stationId = ((Id) (unkChannel.mFields.get(188)));
			channel.mDescriptor.auditSetValue(188, stationId);
			channel.mFields.set(188, (stationId));
		}

		unkChannel.mHasCalled.set(64, (true));
		if (null != unkChannel.mFields.get(64))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(64, unkChannel.mHasCalled.exists(64), unkChannel.mFields.exists(64));
			Id id = ((Id) (unkChannel.mFields.get(64)));
			channel.mDescriptor.auditSetValue(64, id);
			channel.mFields.set(64, (id));
		}

		unkChannel.mHasCalled.set(154, (true));
		if (null != unkChannel.mFields.get(154))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(154, unkChannel.mHasCalled.exists(154), unkChannel.mFields.exists(154));
			Id sourceId = ((Id) (unkChannel.mFields.get(154)));
			channel.mDescriptor.auditSetValue(154, sourceId);
			channel.mFields.set(154, (sourceId));
		}

		unkChannel.mHasCalled.set(155, (true));
		if (null != unkChannel.mFields.get(155))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(155, unkChannel.mHasCalled.exists(155), unkChannel.mFields.exists(155));
			Id sourceId = ((Id) (unkChannel.mFields.get(155)));
			channel.mDescriptor.auditSetValue(155, sourceId);
			channel.mFields.set(155, (sourceId));
		}

		unkChannel.mHasCalled.set(181, (true));
		if (null != unkChannel.mFields.get(181))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(181, unkChannel.mHasCalled.exists(181), unkChannel.mFields.exists(181));
			com.torvatro.core.ds.Long sourceId = ((com.torvatro.core.ds.Long) (unkChannel.mFields.get(181)));
			channel.mDescriptor.auditSetValue(181, sourceId);
			channel.mFields.set(181, (sourceId));
		}

		unkChannel.mHasCalled.set(183, (true));
		if (null != unkChannel.mFields.get(183))
		{
			isSetOut = 1;
		}
		else
		{
			isSetOut = 0;
		}

		if (isSetOut != 0)
		{
			unkChannel.mDescriptor.auditGetValue(183, unkChannel.mHasCalled.exists(183), unkChannel.mFields.exists(183));
			Id sourceId = ((Id) (unkChannel.mFields.get(183)));
			channel.mDescriptor.auditSetValue(183, sourceId);
			channel.mFields.set(183, (sourceId));
		}

		return channel;
	}


	public static CloudRecordingSearch createCloudRecordingSearch(Id bodyId, Id queryGUID)
	{
		// The body id goes to CloudRecordingSearch.create. The query GUID is stored in field 217,
		// not in field 64 as the other searches here use, and detail is high.
		CloudRecordingSearch cloudRecordingSearch = CloudRecordingSearch.create(bodyId);
		cloudRecordingSearch.mDescriptor.auditSetValue(217, queryGUID);
		cloudRecordingSearch.mFields.set(217, (queryGUID));
		LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
		cloudRecordingSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		cloudRecordingSearch.mFields.set(411, (levelOfDetail));
		return cloudRecordingSearch;
	}


	/**
	 * Searches IP VOD offers for one asset id with high detail. gUID is appended to the array in
	 * field 135 and IP_VOD to the array in field 551; both arrays must already exist after
	 * OfferSearch.create. Null flags count as false. Field 501 gains entries by flag:
	 * forceGetAsset adds assetForAssetId, and includePreviewAsset adds assetForPreviewAssetId then
	 * previewOfferForOfferId, so with both true the array ends with those three in that order.
	 */
	public static OfferSearch createIpVodAssetSearch(Id assetId, Id gUID, Object forceGetAsset, Object includePreviewAsset)
	{
		boolean getPreviewAsset;
		if (haxe.lang.Runtime.eq(includePreviewAsset, null))
		{
			getPreviewAsset = false;
		}
		else
		{
			getPreviewAsset = haxe.lang.Runtime.toBool(includePreviewAsset);
		}

		boolean getAsset;
		if (!haxe.lang.Runtime.eq(forceGetAsset, null))
		{
			getAsset = haxe.lang.Runtime.toBool(forceGetAsset);
		}
		else
		{
			getAsset = false;
		}

		OfferSearch search = OfferSearch.create();
		search.mDescriptor.auditSetValue(64, assetId);
		search.mFields.set(64, (assetId));
		search.mDescriptor.auditGetValue(135, search.mHasCalled.exists(135), search.mFields.exists(135));
		(((Array) (search.mFields.get(135)) )).push(gUID);
		search.mDescriptor.auditGetValue(551, search.mHasCalled.exists(551), search.mFields.exists(551));
		(((Array) (search.mFields.get(551)) )).push(OfferTransportType.IP_VOD);
		LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
		search.mDescriptor.auditSetValue(411, levelOfDetail);
		search.mFields.set(411, (levelOfDetail));
		if (getAsset)
		{
			search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
			(((Array<String>) (search.mFields.get(501)) )).push("assetForAssetId");
		}

		if (getPreviewAsset)
		{
			search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
			(((Array<String>) (search.mFields.get(501)) )).push("assetForPreviewAssetId");
			search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
			(((Array<String>) (search.mFields.get(501)) )).push("previewOfferForOfferId");
		}

		return search;
	}


	/**
	 * Unlike the other searches, field 501 gets a freshly built array with the single entry
	 * multiRoomBodyForBodyId. The page size is 256 and field 1364 is true. hostname and hostId are
	 * set only when non-null, so passing both as null leaves both fields unset.
	 */
	public static KnownHostItemSearch createKnownHostItemSearch(String hostname, String hostId)
	{
		KnownHostItemSearch knownHostItemSearch = KnownHostItemSearch.create();
		Array<String> properties = new Array<String>();
		properties.push("multiRoomBodyForBodyId");
		knownHostItemSearch.mDescriptor.auditSetValue(501, properties);
		knownHostItemSearch.mFields.set(501, (properties));
		Integer pageSize = 256;
		knownHostItemSearch.mDescriptor.auditSetValue(657, pageSize);
		knownHostItemSearch.mFields.set(657, (pageSize));
		Boolean pruneExpiredShows = (true);
		knownHostItemSearch.mDescriptor.auditSetValue(1364, pruneExpiredShows);
		knownHostItemSearch.mFields.set(1364, (pruneExpiredShows));
		if (null != hostname)
		{
			knownHostItemSearch.mDescriptor.auditSetValue(1367, hostname);
			knownHostItemSearch.mFields.set(1367, (hostname));
		}

		if (null != hostId)
		{
			knownHostItemSearch.mDescriptor.auditSetValue(1368, hostId);
			knownHostItemSearch.mFields.set(1368, (hostId));
		}

		return knownHostItemSearch;
	}


	/**
	 * Builds an offer search for what is on a channel at startTime. It stores the query id in
	 * field 64, a reduced channel in field 116, false in field 1652 and a rounded start time in
	 * field 563, and pushes startTime onto the array in field 661.
	 */
	public static OfferSearch createOnNowOfferSearch(Id gUID, Channel channel, Date startTime)
	{
		OfferSearch onNowOfferSearch = OfferSearch.create();
		onNowOfferSearch.mDescriptor.auditSetValue(64, gUID);
		onNowOfferSearch.mFields.set(64, (gUID));
		// Only the nine fields that copyMandatoryChannelFields keeps reach the search; the
		// caller's channel object itself is not stored.
		channel = com.torvatro.shared.query.WatchVideoRequestBuilder.copyMandatoryChannelFields(channel);
		onNowOfferSearch.mDescriptor.auditSetValue(116, channel);
		onNowOfferSearch.mFields.set(116, (channel));
		Boolean value = false;
		onNowOfferSearch.mDescriptor.auditSetValue(1652, value);
		onNowOfferSearch.mFields.set(1652, (value));
		// The local calendar is created lazily from the UTC one
		if (startTime.calendar == null)
		{
			// The caller's startTime is changed here: if it has no local calendar, one is created
			// and filled from its UTC calendar, and the Date keeps it after the call.
			startTime.calendar = new GregorianCalendar();
			startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
		}

		// The time is cut down to a whole second and then moved two seconds later. For
		// 1,000,123,456 ms the floor step gives 1,000,123,000 and the stored time is 1,000,125,000
		// ms.
		Date fixedStartTime = Date.fromTime(((Math.floor(haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis())/((1)*1000))) * ((1)*1000)));
		if (fixedStartTime.calendar == null)
		{
			// The new Date gets the same lazy local calendar before its milliseconds are read for
			// the two-second shift.
			fixedStartTime.calendar = new GregorianCalendar();
			fixedStartTime.calendar.setTimeInMillis(fixedStartTime.utcCalendar.getTimeInMillis());
		}

		fixedStartTime = Date.fromTime((haxe.lang.Runtime.toDouble(fixedStartTime.calendar.getTimeInMillis()) + ((2)*1000)));
		onNowOfferSearch.mDescriptor.auditSetValue(563, fixedStartTime);
		onNowOfferSearch.mFields.set(563, (fixedStartTime));
		onNowOfferSearch.mDescriptor.auditGetValue(661, onNowOfferSearch.mHasCalled.exists(661), onNowOfferSearch.mFields.exists(661));
		(((Array<String>) (onNowOfferSearch.mFields.get(661)) )).push("startTime");
		// The runtime flag chooses between two response shapes. When it is set, the search asks
		// for high detail in field 411; otherwise it adds the watch-video offer template to field
		// 662 and sets no level of detail.
		int remoteConnectionToMindEnabled = RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null)?1:0;
		if (remoteConnectionToMindEnabled != 0)
		{
			LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
			onNowOfferSearch.mDescriptor.auditSetValue(411, levelOfDetail);
			onNowOfferSearch.mFields.set(411, (levelOfDetail));
		}
		else
		{
			ResponseTemplate responseTemplate = ResponseTemplateFactory.responseTemplateForWatchVideoOffer();
			onNowOfferSearch.mDescriptor.auditGetValue(662, onNowOfferSearch.mHasCalled.exists(662), onNowOfferSearch.mFields.exists(662));
			(((Array<ResponseTemplate>) (onNowOfferSearch.mFields.get(662)) )).push(responseTemplate);
		}

		return onNowOfferSearch;
	}


	/**
	 * Works like createOnNowOfferSearch but uses page size 2 and stores startTime unchanged,
	 * without the rounding or the two-second shift. The same runtime flag picks high detail or the
	 * watch-video offer template.
	 */
	public static OfferSearch createOnNowUpNextOfferSearch(Id gUID, Channel channel, Date startTime)
	{
		OfferSearch upNextOfferSearch = OfferSearch.create();
		Integer pageSize = 2;
		upNextOfferSearch.mDescriptor.auditSetValue(657, pageSize);
		upNextOfferSearch.mFields.set(657, (pageSize));
		upNextOfferSearch.mDescriptor.auditSetValue(64, gUID);
		upNextOfferSearch.mFields.set(64, (gUID));
		channel = com.torvatro.shared.query.WatchVideoRequestBuilder.copyMandatoryChannelFields(channel);
		upNextOfferSearch.mDescriptor.auditSetValue(116, channel);
		upNextOfferSearch.mFields.set(116, (channel));
		Boolean value = false;
		upNextOfferSearch.mDescriptor.auditSetValue(1652, value);
		upNextOfferSearch.mFields.set(1652, (value));
		upNextOfferSearch.mDescriptor.auditSetValue(563, startTime);
		upNextOfferSearch.mFields.set(563, (startTime));
		upNextOfferSearch.mDescriptor.auditGetValue(661, upNextOfferSearch.mHasCalled.exists(661), upNextOfferSearch.mFields.exists(661));
		(((Array<String>) (upNextOfferSearch.mFields.get(661)) )).push("startTime");
		int remoteConnectionToMindEnabled = RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null)?1:0;
		if (remoteConnectionToMindEnabled != 0)
		{
			LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
			upNextOfferSearch.mDescriptor.auditSetValue(411, levelOfDetail);
			upNextOfferSearch.mFields.set(411, (levelOfDetail));
		}
		else
		{
			ResponseTemplate responseTemplate = ResponseTemplateFactory.responseTemplateForWatchVideoOffer();
			upNextOfferSearch.mDescriptor.auditGetValue(662, upNextOfferSearch.mHasCalled.exists(662), upNextOfferSearch.mFields.exists(662));
			(((Array<ResponseTemplate>) (upNextOfferSearch.mFields.get(662)) )).push(responseTemplate);
		}

		return upNextOfferSearch;
	}


	/**
	 * Works like createIpVodAssetSearch but uses the VOD transport type and has no forceGetAsset
	 * option. Only previewOfferForOfferId is added to field 501, and only when includePreviewAsset
	 * is true; null counts as false.
	 */
	public static OfferSearch createQamVodAssetSearch(Id assetId, Id gUID, Object includePreviewAsset)
	{
		boolean getPreviewAsset;
		if (haxe.lang.Runtime.eq(includePreviewAsset, null))
		{
			getPreviewAsset = false;
		}
		else
		{
			getPreviewAsset = haxe.lang.Runtime.toBool(includePreviewAsset);
		}

		OfferSearch search = OfferSearch.create();
		search.mDescriptor.auditSetValue(64, assetId);
		search.mFields.set(64, (assetId));
		search.mDescriptor.auditGetValue(135, search.mHasCalled.exists(135), search.mFields.exists(135));
		(((Array) (search.mFields.get(135)) )).push(gUID);
		search.mDescriptor.auditGetValue(551, search.mHasCalled.exists(551), search.mFields.exists(551));
		(((Array) (search.mFields.get(551)) )).push(OfferTransportType.VOD);
		LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
		search.mDescriptor.auditSetValue(411, levelOfDetail);
		search.mFields.set(411, (levelOfDetail));
		if (getPreviewAsset)
		{
			search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
			(((Array<String>) (search.mFields.get(501)) )).push("previewOfferForOfferId");
		}

		return search;
	}


	public static WatchLiveShowSearch createWatchLiveShowSearch(Id queryGUID, Id showId, WatchLiveShowMode playbackMode)
	{
		// The show id and playback mode go to WatchLiveShowSearch.create; only the query GUID is
		// set afterwards, in field 64.
		WatchLiveShowSearch watchLiveShowSearch = WatchLiveShowSearch.create(showId, playbackMode);
		watchLiveShowSearch.mDescriptor.auditSetValue(64, queryGUID);
		watchLiveShowSearch.mFields.set(64, (queryGUID));
		return watchLiveShowSearch;
	}


	/**
	 * These key names match the literal strings the builders write, but the builders use the
	 * literals rather than these fields, so changing a value here does not change any request.
	 */
	public static  String ASSET_ID_STR = "assetId";

	public static  String ASSET_TITLE_STR = "assetTitle";

	public static  String ASSET_TYPE_FEATURE_STR = "feature";

	public static  String ASSET_TYPE_PREVIEW_STR = "preview";

	public static  String ASSET_TYPE_STR = "assetType";

	public static  String BODY_ID_STR = "bodyId";

	public static  String CLIP_METADATA_ID_STR = "clipMetadataId";

	public static  String DRM_TYPE_STR = "drmType";

	/**
	 * Both recording builders write this key only together with a clip metadata id.
	 */
	public static  String F_AUTO_AD_SKIP = "fAutoAdSkip";

	public static  String F_DO_NOT_RESTART_PLAYBACK_STR = "fDoNotRestartPlayback";

	public static  String F_HIDE_BANNER_ON_ENTER_STR = "fHideBannerOnEnter";

	public static  String F_USE_TRIO_ID_STR = "fUseTrioId";

	public static  String INITIAL_CHANNEL_STR = "initialChannel";

	public static  String IS_START_PAUSED = "fStartPaused";

	public static  String LAUNCH_POINT_BREAKAWAY_VOD_BROWSE_STR = "BreakawayVodBrowse";

	public static  String LAUNCH_POINT_STR = "vodLauchPoint";

	public static  String PARTNER_ID_STR = "partnerId";

	public static  String PLAY_CURRENT_STR = "playCurrent";

	public static  String RECORDING_FOLDER_NAME_STR = "folderName";

	public static  String RECORDING_ID_STR = "recordingId";

	public static  String RESUME_PLAY_STR = "resumePlay";

	/**
	 * buildWatchAllRecordingRequest writes this key as the string 0 whenever recordingIds is
	 * non-null.
	 */
	public static  String START_RECORDING_POSITION = "iCurrentRecording";

	public static  String TRANSPORT_ENCODING_TYPE_STR = "transportEncodingType";

	public static  String UNIQUE_NAME = "uniqueName";

	/**
	 * Clip metadata id from the last recording playback request. buildWatchRecordingRequest sets
	 * it on every call, possibly to null; buildWatchAllRecordingRequest sets it only when both of
	 * its lists are non-empty.
	 */
	public static String gLastClipMetadataId;

	/**
	 * Follows the same update rules as gLastClipMetadataId; the play-all builder stores the first
	 * id of its list.
	 */
	public static String gLastRecordingId;

	/**
	 * False until a builder sets it. It holds the resolved boolean, so a null argument is stored
	 * as false.
	 */
	public static boolean gLastAutoAdSkip;

}
