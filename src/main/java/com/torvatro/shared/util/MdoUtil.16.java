package com.torvatro.shared.util;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferStreamingAvailableOn;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.SearchRequestSummary;
import com.torvatro.core.trio.SocuRulesInternal;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingAndRecordingRules;
import com.torvatro.core.trio.StreamingConnectionType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;

import java.util.GregorianCalendar;

/**
 * These are static predicates over trio objects. Each reads fields by numeric id through mFields
 * and treats a missing object or field as the false case unless noted.
 */
public class MdoUtil extends HxObject
{
	public static boolean isRecordingId(Id id)
	{
		return haxe.lang.Runtime.valEq(getIdTypeIdentifier(id), "rc");
	}
	
	
	public static boolean isPersonId(Id id)
	{
		return haxe.lang.Runtime.valEq(getIdTypeIdentifier(id), "pn");
	}
	
	
	public static boolean isOfferInProgress(Offer offer, Object extraPadInSeconds)
	{
		// A null pad counts as 0. The pad only moves the start earlier and never extends the end.
		int extraPad = haxe.lang.Runtime.eq(extraPadInSeconds, null) ? 0 : haxe.lang.Runtime.toInt(extraPadInSeconds);
		
		// field 229 is the start time, field 25 the duration in seconds
		boolean offerMissing = offer == null;
		boolean startTimeMissing = false;
		if (!offerMissing)
		{
			// The field is marked as read before the presence test. The auditGetValue calls below
			// receive these marks, so the marking must come first.
			offer.mHasCalled.set(229, Boolean.valueOf(true));
			startTimeMissing = offer.mFields.get(229) == null;
		}
		boolean durationMissing = false;
		// The duration is checked only when a start time exists, so it is not marked as read
		// otherwise.
		if (!offerMissing && !startTimeMissing)
		{
			offer.mHasCalled.set(25, Boolean.valueOf(true));
			durationMissing = offer.mFields.get(25) == null;
		}
		if (offerMissing || startTimeMissing || durationMissing)
		{
			return false;
		}
		
		Date nowDate = DateUtilities.getNowTime();
		// This fills the local calendar from the UTC one on first use and stores it on the Date.
		// For the start date this writes into the Date held by the offer.
		if (nowDate.calendar == null)
		{
			nowDate.calendar = new GregorianCalendar();
			nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
		}
		double now = nowDate.calendar.getTimeInMillis();
		
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date startDate = (Date) offer.mFields.get(229);
		if (startDate.calendar == null)
		{
			startDate.calendar = new GregorianCalendar();
			startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
		}
		double startTime = startDate.calendar.getTimeInMillis();
		
		offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
		// The window is start minus pad up to, but not including, start plus duration. Example:
		// start 10:00, duration 1800 s, pad 300 s gives true from 9:55 until just before 10:30.
		boolean notYetEnded = startTime + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000 > now;
		
		return startTime - extraPad * 1000 <= now && notYetEnded;
	}
	
	
	public static boolean isOfferStartover(IOfferFields offer)
	{
		// Only Offer instances can be startover. The in-progress check uses no pad.
		return offer instanceof Offer && haxe.lang.Runtime.toBool(offer.getIsStartoverOrDefault(false))
				&& isOfferInProgress((Offer) offer, null);
	}
	
	
	public static boolean isOfferInTheFuture(Offer offer)
	{
		boolean offerMissing = offer == null;
		boolean startTimeMissing = false;
		if (!offerMissing)
		{
			offer.mHasCalled.set(229, Boolean.valueOf(true));
			startTimeMissing = offer.mFields.get(229) == null;
		}
		if (offerMissing || startTimeMissing)
		{
			return false;
		}
		
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date startDate = (Date) offer.mFields.get(229);
		if (startDate.calendar == null)
		{
			startDate.calendar = new GregorianCalendar();
			startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
		}
		double startTime = startDate.calendar.getTimeInMillis();
		// The comparison is strict, so an offer starting exactly now is not in the future.
		return startTime > getCurrentTimeInUTC();
	}
	
	
	public static boolean isOfferInThePast(Offer offer)
	{
		Boolean called = true;
		boolean offerMissing = offer == null;
		boolean startTimeMissing = false;
		if (!offerMissing)
		{
			offer.mHasCalled.set(229, called);
			startTimeMissing = offer.mFields.get(229) == null;
		}
		boolean durationMissing = false;
		if (!offerMissing && !startTimeMissing)
		{
			offer.mHasCalled.set(25, called);
			durationMissing = offer.mFields.get(25) == null;
		}
		if (offerMissing || startTimeMissing || durationMissing)
		{
			return false;
		}
		
		double now = getCurrentTimeInUTC();
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date startDate = (Date) offer.mFields.get(229);
		if (startDate.calendar == null)
		{
			startDate.calendar = new GregorianCalendar();
			startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
		}
		double startTime = startDate.calendar.getTimeInMillis();
		offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
		// The end must lie strictly before now, so at the exact end instant an offer is neither in
		// progress nor in the past.
		return startTime + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000 < now;
	}
	
	
	public static boolean isOfferCatchup(IOfferFields offer)
	{
		Boolean called = true;
		// The offer is cast to Offer here and again below, so callers must pass an Offer instance.
		// A null offer is dereferenced before any check.
		boolean retVal = haxe.lang.Runtime.toBool(offer.getIsCatchupOrDefault(false))
				&& isOfferInThePast((Offer) offer);
		
		Date endTime = getOfferEndTime((Offer) offer);
		boolean offerHasChannel = false;
		boolean channelHasRules = false;
		if (retVal)
		{
			offerHasChannel = offer.hasChannel();
			if (offerHasChannel)
			{
				Channel channel = offer.get_channel();
				channel.mHasCalled.set(947, called);
				channelHasRules = channel.mFields.get(947) != null;
			}
		}
		// Missing channel, rules, internal rules or window all fall back to retVal rather than
		// false.
		boolean haveNecessaryData = retVal && offerHasChannel && channelHasRules && endTime != null;
		
		if (haveNecessaryData)
		{
			Channel channel = offer.get_channel();
			channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));
			StreamingAndRecordingRules streamingAndRecordingRules = (StreamingAndRecordingRules) channel.mFields.get(947);
			streamingAndRecordingRules.mHasCalled.set(2055, called);
			if (streamingAndRecordingRules.mFields.get(2055) != null)
			{
				streamingAndRecordingRules.mDescriptor.auditGetValue(2055, streamingAndRecordingRules.mHasCalled.exists(2055), streamingAndRecordingRules.mFields.exists(2055));
				SocuRulesInternal internalRules = (SocuRulesInternal) streamingAndRecordingRules.mFields.get(2055);
				internalRules.mHasCalled.set(2003, called);
				if (internalRules.mFields.get(2003) != null)
				{
					internalRules.mDescriptor.auditGetValue(2003, internalRules.mHasCalled.exists(2003), internalRules.mFields.exists(2003));
					// the recording window is given in seconds
					double recordingWindowInterval = haxe.lang.Runtime.toInt(internalRules.mFields.get(2003)) * 1000.0;
					Date currentTime = DateUtilities.getNowTime();
					if (currentTime.calendar == null)
					{
						currentTime.calendar = new GregorianCalendar();
						currentTime.calendar.setTimeInMillis(currentTime.utcCalendar.getTimeInMillis());
					}
					double curTime = currentTime.calendar.getTimeInMillis();
					// A missing or non-positive window leaves catchup limited only by the catchup
					// flag and the offer having ended. A positive window also bounds it.
					if (recordingWindowInterval > 0.0)
					{
						if (endTime.calendar == null)
						{
							endTime.calendar = new GregorianCalendar();
							endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
						}
						double endTimeAsTime = endTime.calendar.getTimeInMillis();
						// The bound is inclusive. Example: end 20:00 with a 3600 s window stays
						// catchup through 21:00 exactly.
						return curTime <= endTimeAsTime + recordingWindowInterval;
					}
				}
			}
		}
		return retVal;
	}
	
	
	public static boolean isOfferCatchupByStationId(IOfferFields offer, Station station)
	{
		Boolean called = true;
		// Unlike isOfferCatchup, a null offer raises an internal assertion and yields false.
		if (offer == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "Offer is undefined.",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "isOfferCatchupByStationId"},
					new String[]{"lineNumber"}, new double[]{737.0}));
			return false;
		}
		boolean retVal = haxe.lang.Runtime.toBool(offer.getIsCatchupOrDefault(false))
				&& isOfferInThePast((Offer) offer);
		Date endTime = getOfferEndTime((Offer) offer);
		boolean stationExists = false;
		boolean stationHasRules = false;
		if (retVal && endTime != null)
		{
			// A null station or station without rules returns retVal, not false.
			stationExists = station != null;
			if (stationExists)
			{
				station.mHasCalled.set(947, called);
				stationHasRules = station.mFields.get(947) != null;
			}
		}
		boolean haveNecessaryData = retVal && endTime != null && stationExists && stationHasRules;
		
		if (haveNecessaryData)
		{
			station.mDescriptor.auditGetValue(947, station.mHasCalled.exists(947), station.mFields.exists(947));
			StreamingAndRecordingRules streamingAndRecordingRules = (StreamingAndRecordingRules) station.mFields.get(947);
			streamingAndRecordingRules.mHasCalled.set(2055, called);
			if (streamingAndRecordingRules.mFields.get(2055) != null)
			{
				streamingAndRecordingRules.mDescriptor.auditGetValue(2055, streamingAndRecordingRules.mHasCalled.exists(2055), streamingAndRecordingRules.mFields.exists(2055));
				SocuRulesInternal internalRules = (SocuRulesInternal) streamingAndRecordingRules.mFields.get(2055);
				internalRules.mHasCalled.set(2003, called);
				if (internalRules.mFields.get(2003) != null)
				{
					internalRules.mDescriptor.auditGetValue(2003, internalRules.mHasCalled.exists(2003), internalRules.mFields.exists(2003));
					// the recording window is given in seconds
					double recordingWindowInterval = haxe.lang.Runtime.toInt(internalRules.mFields.get(2003)) * 1000.0;
					Date currentTime = DateUtilities.getNowTime();
					if (currentTime.calendar == null)
					{
						currentTime.calendar = new GregorianCalendar();
						currentTime.calendar.setTimeInMillis(currentTime.utcCalendar.getTimeInMillis());
					}
					double curTime = currentTime.calendar.getTimeInMillis();
					if (recordingWindowInterval > 0.0)
					{
						if (endTime.calendar == null)
						{
							endTime.calendar = new GregorianCalendar();
							endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
						}
						double endTimeAsTime = endTime.calendar.getTimeInMillis();
						return curTime <= endTimeAsTime + recordingWindowInterval;
					}
				}
			}
		}
		return retVal;
	}
	
	
	public static boolean isOfferRecordable(Offer offer)
	{
		boolean recordable = false;
		// Without a current device nothing is recordable.
		if (offer != null && CurrentDevice.hasCurrentDevice())
		{
			// Entitlement enforcement takes precedence, and canRecord is then not consulted.
			if (CurrentDevice.get().requiresEnforcingEntitlements())
			{
				recordable = NpvrMdoUtil.isShowEntitledToRecord(offer);
			}
			else if (CurrentDevice.get().canRecord())
			{
				offer.mHasCalled.set(116, Boolean.valueOf(true));
				boolean hasChannel = offer.mFields.get(116) != null;
				boolean isRecordable;
				if (hasChannel)
				{
					offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
					Object channelFlag = ((Channel) offer.mFields.get(116)).mFields.get(175);
					// A channel lacking flag 175 counts as recordable. An offer without a channel
					// never does.
					isRecordable = haxe.lang.Runtime.toBool(channelFlag == null ? Boolean.valueOf(true) : channelFlag);
				}
				else
				{
					isRecordable = false;
				}
				
				if (hasChannel && isRecordable)
				{
					recordable = true;
				}
			}
		}
		return recordable;
	}
	
	
	/**
	 * This returns true on the first matching entry. An entry without a device type matches every
	 * device. With useMobileAsDefault, MOBILE_DEVICE entries also match every device.
	 */
	public static boolean isOfferStreamableForDeviceType(Array<OfferStreamingAvailableOn> streamingAvailableOnArray, StreamingDeviceType currentDeviceType, boolean useMobileAsDefault)
	{
		if (streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0)
		{
			int index = 0;
			while (index < streamingAvailableOnArray.length)
			{
				OfferStreamingAvailableOn streamingAvailableOnObj = streamingAvailableOnArray.__get(index);
				++index;
				
				streamingAvailableOnObj.mHasCalled.set(267, Boolean.valueOf(true));
				if (streamingAvailableOnObj.mFields.get(267) == null)
				{
					return true;
				}
				streamingAvailableOnObj.mDescriptor.auditGetValue(267, streamingAvailableOnObj.mHasCalled.exists(267), streamingAvailableOnObj.mFields.exists(267));
				StreamingDeviceType streamingDeviceType = (StreamingDeviceType) streamingAvailableOnObj.mFields.get(267);
				if (streamingDeviceType == StreamingDeviceType.ANY)
				{
					return true;
				}
				boolean defaultToMobile = false;
				if (useMobileAsDefault)
				{
					streamingAvailableOnObj.mDescriptor.auditGetValue(267, streamingAvailableOnObj.mHasCalled.exists(267), streamingAvailableOnObj.mFields.exists(267));
					defaultToMobile = (StreamingDeviceType) streamingAvailableOnObj.mFields.get(267) == StreamingDeviceType.MOBILE_DEVICE;
				}
				if (useMobileAsDefault && defaultToMobile)
				{
					return true;
				}
				streamingAvailableOnObj.mDescriptor.auditGetValue(267, streamingAvailableOnObj.mHasCalled.exists(267), streamingAvailableOnObj.mFields.exists(267));
				if ((StreamingDeviceType) streamingAvailableOnObj.mFields.get(267) == currentDeviceType)
				{
					return true;
				}
			}
		}
		
		// This is reached, and the same error logged, both for a null or empty array and when no
		// entry matches.
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array<Object>(new Object[]{LogLevel.ERROR, "MdoUtil",
				"isOfferStreamableForDeviceType --> streamingAvailableOnArray is null or empty!"}));
		return false;
	}
	
	
	public static boolean isOfferStreamableForNetworkType(Array<OfferStreamingAvailableOn> streamingAvailableOnArray, StreamingConnectionType streamingConnectionType)
	{
		if (streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0)
		{
			int index = 0;
			while (index < streamingAvailableOnArray.length)
			{
				OfferStreamingAvailableOn streamingAvailableOnObj = streamingAvailableOnArray.__get(index);
				++index;
				
				streamingAvailableOnObj.mHasCalled.set(1655, Boolean.valueOf(true));
				// Entries without a connection type are skipped here, whereas a missing device
				// type counts as a match.
				if (streamingAvailableOnObj.mFields.get(1655) != null)
				{
					streamingAvailableOnObj.mDescriptor.auditGetValue(1655, streamingAvailableOnObj.mHasCalled.exists(1655), streamingAvailableOnObj.mFields.exists(1655));
					StreamingConnectionType connectionType = (StreamingConnectionType) streamingAvailableOnObj.mFields.get(1655);
					if (connectionType == streamingConnectionType || connectionType == StreamingConnectionType.ANY)
					{
						return true;
					}
				}
			}
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array<Object>(new Object[]{LogLevel.ERROR, "MdoUtil",
				"isOfferStreamableForNetworkType --> streamingAvailableOnArray is null or empty!"}));
		return false;
	}
	
	
	public static boolean isSeriesFolder(ITrioObject mdoMyshow)
	{
		return getFolderType(mdoMyshow) == FolderType.SERIES;
	}
	
	
	public static boolean isPpvRented(Array<Transport> transports)
	{
		if (transports != null)
		{
			PpvTransport trans = extractPpvTransport(transports);
			if (trans != null)
			{
				Object isRented = trans.mFields.get(1777);
				// A missing rented flag counts as not rented.
				return haxe.lang.Runtime.toBool(isRented == null ? Boolean.valueOf(false) : isRented);
			}
		}
		return false;
	}
	
	
	public static boolean isRental(Offer offer)
	{
		Integer zero = 0;
		boolean hasOffer = offer != null;
		boolean hasDrm = false;
		if (hasOffer)
		{
			offer.mHasCalled.set(520, Boolean.valueOf(true));
			hasDrm = offer.mFields.get(520) != null;
		}
		if (hasOffer && hasDrm)
		{
			offer.mDescriptor.auditGetValue(520, offer.mHasCalled.exists(520), offer.mFields.exists(520));
			Object rentalDuration = ((Drm) offer.mFields.get(520)).mFields.get(1160);
			// A missing duration counts as 0. Expiration is read only when duration is not
			// positive, and either one above 0 makes it a rental.
			boolean isRentalDurationSet = haxe.lang.Runtime.compare(rentalDuration == null ? zero : rentalDuration, zero) > 0;
			boolean isRentalExpirationSet = false;
			if (!isRentalDurationSet)
			{
				offer.mDescriptor.auditGetValue(520, offer.mHasCalled.exists(520), offer.mFields.exists(520));
				Object rentalExpiration = ((Drm) offer.mFields.get(520)).mFields.get(1161);
				isRentalExpirationSet = haxe.lang.Runtime.compare(rentalExpiration == null ? zero : rentalExpiration, zero) > 0;
			}
			return isRentalDurationSet || isRentalExpirationSet;
		}
		return false;
	}
	
	
	/**
	 * An explicit transport type decides alone. The channel flag is consulted only when that field
	 * is absent.
	 */
	public static boolean isPpv(Offer offer)
	{
		boolean isPpv = false;
		if (offer != null)
		{
			offer.mHasCalled.set(551, Boolean.valueOf(true));
			if (offer.mFields.get(551) != null)
			{
				offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
				OfferTransportType transportType = (OfferTransportType) offer.mFields.get(551);
				// A transport type other than PPV returns false even if the channel flag is set.
				return transportType == OfferTransportType.PPV;
			}
			
			offer.mHasCalled.set(116, Boolean.valueOf(true));
			boolean hasChannel = offer.mFields.get(116) != null;
			boolean channelFlagSet;
			if (hasChannel)
			{
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				Object channelFlag = ((Channel) offer.mFields.get(116)).mFields.get(941);
				channelFlagSet = haxe.lang.Runtime.toBool(channelFlag == null ? Boolean.valueOf(false) : channelFlag);
			}
			else
			{
				channelFlagSet = false;
			}
			if (hasChannel && channelFlagSet)
			{
				isPpv = true;
			}
		}
		return isPpv;
	}
	
	
	public static boolean isPowerManagerEuro2017Supported(Array<BodyFeature> senderFeatures)
	{
		if (senderFeatures == null)
		{
			return false;
		}
		// A null feature list means the feature is unsupported.
		return haxe.lang.Runtime.toBool(Lambda.has(senderFeatures, BodyFeature.SUPPORTS_POWER_MANAGER_EURO_2017));
	}
	
	
	public static boolean isOnePassSupported(Array<BodyFeature> senderFeatures)
	{
		if (senderFeatures == null)
		{
			return false;
		}
		return haxe.lang.Runtime.toBool(Lambda.has(senderFeatures, BodyFeature.SUPPORTS_ONE_PASS));
	}
	
	
	public static boolean isOnePassFolder(ITrioObject mdoMyshow)
	{
		if (mdoMyshow instanceof MyShowsItem)
		{
			Object collectionType = ((MyShowsItem) mdoMyshow).mFields.get(220);
			// A missing collection type counts as SERIES. Web video and team folders are excluded
			// before the series-folder test.
			if ((collectionType == null ? CollectionType.SERIES : (CollectionType) collectionType) == CollectionType.WEB_VIDEO)
			{
				return false;
			}
			if (isTeamFolder(mdoMyshow))
			{
				return false;
			}
			return isSeriesFolder(mdoMyshow);
		}
		
		return false;
	}
	
	
	public static boolean isPredictionFeedName(String feedName)
	{
		return haxe.lang.Runtime.valEq("/predictions", feedName);
	}
	
	
	public static boolean isReturnTypeIdSequence(Mix mix)
	{
		// mix must not be null. When a summary is present its field 1940 is read without a
		// presence check and must hold an array.
		Object summary = mix.mFields.get(428);
		SearchRequestSummary returnType = summary == null ? null : (SearchRequestSummary) summary;
		if (returnType != null)
		{
			returnType.mDescriptor.auditGetValue(1940, returnType.mHasCalled.exists(1940), returnType.mFields.exists(1940));
			Array returnedTypes = (Array) returnType.mFields.get(1940);
			int length = returnedTypes.length;
			for (int index = 0; index < length; index++)
			{
				if (MindObjectType.ID_SEQUENCE == returnedTypes.__get(index))
				{
					return true;
				}
			}
		}
		
		return false;
	}
}
