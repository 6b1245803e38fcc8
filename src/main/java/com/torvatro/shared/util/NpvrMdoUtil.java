/*
 * Decides whether the current device may record a channel, a scheduled offer or a live show by
 * reading entitlement data from trio objects. Each of the three static checks returns false for a
 * null subject, when no current device is set, or when that device does not require enforcing
 * entitlements, and only then reads the data. NpvrRecordingRules reached through a channel's
 * StreamingAndRecordingRules take precedence over a LinearEntitlement. For timed items, the show's
 * end time is compared with the current time and a look-back buffer to choose between an ordinary
 * recording capability and a record-in-the-past capability. Field reads generally mark the field
 * id in mHasCalled before a presence test, and call auditGetValue with the marked and exists flags
 * before a typed read.
 */
package com.torvatro.shared.util;

import com.torvatro.core.util.DebugEnv;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

import java.util.GregorianCalendar;

public class NpvrMdoUtil extends HxObject
{
	public NpvrMdoUtil(EmptyObject __hx_empty)
	{
	}
	
	
	public NpvrMdoUtil()
	{
		NpvrMdoUtil.__hx_ctor_com_torvatro_shared_util_NpvrMdoUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_NpvrMdoUtil(com.torvatro.shared.util.NpvrMdoUtil __hx_this)
	{
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.NpvrMdoUtil(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.util.NpvrMdoUtil();
	}
	
	
	/**
	 * Checks only the channel itself, with no time window. If the channel has
	 * StreamingAndRecordingRules (947) whose NpvrRecordingRules field (2054) is set, the result is
	 * whether that object's capability list (1632) contains ALLOW_RECORDING. Otherwise the method
	 * falls back to the channel's LinearEntitlement (942) and tests it for ALLOW_NPVR_RECORDING.
	 * If neither is present, the result is false.
	 */
	public static boolean isChannelEntitledToRecord(com.torvatro.core.trio.Channel channel)
	{
		if (( channel == null )) 
		{
			return false;
		}
		
		if (( ! (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) )) 
		{
			return false;
		}
		
		boolean isEntitled = false;
		// A device that returns false from requiresEnforcingEntitlements gets false here, before
		// any channel data is read.
		if (( ! (com.torvatro.shared.util.CurrentDevice.get().requiresEnforcingEntitlements()) )) 
		{
			return false;
		}
		
		// The field is marked in mHasCalled before the presence test, and the later auditGetValue
		// call reports that mark.
		channel.mHasCalled.set(947, true);
		boolean hasStreamingAndRecordingRules = ( channel.mFields.get(947) != null );
		boolean hasNpvrRecordingRules = false;
		// The NpvrRecordingRules field is probed only when the rules object exists, so the
		// combined test below never dereferences a missing rules object.
		if (hasStreamingAndRecordingRules) 
		{
			channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));
			com.torvatro.core.trio.StreamingAndRecordingRules streamingAndRecordingRules = ((com.torvatro.core.trio.StreamingAndRecordingRules) (channel.mFields.get(947)) );
			streamingAndRecordingRules.mHasCalled.set(2054, true);
			hasNpvrRecordingRules = ( streamingAndRecordingRules.mFields.get(2054) != null );
		}
		
		if (( hasStreamingAndRecordingRules && hasNpvrRecordingRules )) 
		{
			channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));
			com.torvatro.core.trio.StreamingAndRecordingRules streamingAndRecordingRules1 = ((com.torvatro.core.trio.StreamingAndRecordingRules) (channel.mFields.get(947)) );
			streamingAndRecordingRules1.mDescriptor.auditGetValue(2054, streamingAndRecordingRules1.mHasCalled.exists(2054), streamingAndRecordingRules1.mFields.exists(2054));
			com.torvatro.core.trio.NpvrRecordingRules recordingRules = ((com.torvatro.core.trio.NpvrRecordingRules) (streamingAndRecordingRules1.mFields.get(2054)) );
			recordingRules.mDescriptor.auditGetValue(1632, recordingRules.mHasCalled.exists(1632), recordingRules.mFields.exists(1632));
			Array<com.torvatro.core.trio.NpvrRecordingCapabilities> capabilities = ((Array<com.torvatro.core.trio.NpvrRecordingCapabilities>) (recordingRules.mFields.get(1632)) );
			isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(capabilities, com.torvatro.core.trio.NpvrRecordingCapabilities.ALLOW_RECORDING));
		}
		else
		{
			// Reached both when the channel has no StreamingAndRecordingRules and when those rules
			// lack NpvrRecordingRules.
			channel.mHasCalled.set(942, true);
			boolean hasLinearEntitlement = ( channel.mFields.get(942) != null );
			if (hasLinearEntitlement) 
			{
				channel.mDescriptor.auditGetValue(942, channel.mHasCalled.exists(942), channel.mFields.exists(942));
				com.torvatro.core.trio.LinearEntitlement entitlement = ((com.torvatro.core.trio.LinearEntitlement) (channel.mFields.get(942)) );
				entitlement.mDescriptor.auditGetValue(521, entitlement.mHasCalled.exists(521), entitlement.mFields.exists(521));
				Array<com.torvatro.core.trio.LinearEntitlementType> types = ((Array<com.torvatro.core.trio.LinearEntitlementType>) (entitlement.mFields.get(521)) );
				isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(types, com.torvatro.core.trio.LinearEntitlementType.ALLOW_NPVR_RECORDING));
			}
			
		}
		
		return isEntitled;
	}
	
	
	/**
	 * Adds a time window to the channel logic. The end time is the start (229) plus the duration
	 * (25), which is taken as seconds and multiplied by 1000. With now = 10,000,000 ms and a 3,600
	 * s buffer, the cutoff is 6,400,000. A show ending at 12,000,000 needs ALLOW_RECORDING, one
	 * ending at 8,000,000 needs RECORD_IN_THE_PAST, and one ending at 6,000,000 is refused.
	 */
	public static boolean isShowEntitledToRecord(com.torvatro.core.trio.Offer show)
	{
		if (( show == null )) 
		{
			return false;
		}
		
		if (( ! (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) )) 
		{
			return false;
		}
		
		boolean isEntitled = false;
		if (( ! (com.torvatro.shared.util.CurrentDevice.get().requiresEnforcingEntitlements()) )) 
		{
			return false;
		}
		
		show.mHasCalled.set(229, true);
		boolean missingDate = ( show.mFields.get(229) == null );
		boolean missingDuration = false;
		// The duration is probed only when a start exists, and a missing start or duration returns
		// false before the clock is read.
		if (( ! (missingDate) )) 
		{
			show.mHasCalled.set(25, true);
			missingDuration = ( show.mFields.get(25) == null );
		}
		
		if (( missingDate || missingDuration )) 
		{
			return false;
		}
		
		haxe.root.Date nowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
		// The Date's local calendar may be unset, so it is built from the UTC calendar's
		// millisecond value to give getTimeInMillis something to read.
		if (( nowTime.calendar == null )) 
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		
		double now = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
		show.mDescriptor.auditGetValue(229, show.mHasCalled.exists(229), show.mFields.exists(229));
		haxe.root.Date startTime = ((haxe.root.Date) (show.mFields.get(229)) );
		if (( startTime.calendar == null )) 
		{
			startTime.calendar = new GregorianCalendar();
			startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
		}
		
		double dateInMillis = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
		show.mDescriptor.auditGetValue(25, show.mHasCalled.exists(25), show.mFields.exists(25));
		// dateInMillis now holds the end time; for example, a start of 7,000,000 ms plus a
		// duration of 1,800 s gives 8,800,000.
		dateInMillis += ( haxe.lang.Runtime.toInt(show.mFields.get(25)) * 1000.0 );
		show.mHasCalled.set(116, true);
		boolean hasChannel = ( show.mFields.get(116) != null );
		boolean hasStreamingRules = false;
		if (hasChannel) 
		{
			show.mDescriptor.auditGetValue(116, show.mHasCalled.exists(116), show.mFields.exists(116));
			com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (show.mFields.get(116)) );
			channel.mHasCalled.set(947, true);
			hasStreamingRules = ( channel.mFields.get(947) != null );
		}
		
		// This path is taken whenever the show's channel has StreamingAndRecordingRules, even if
		// they lack NpvrRecordingRules. In that case the method returns false below and does not
		// try a LinearEntitlement.
		if (( hasChannel && hasStreamingRules )) 
		{
			show.mDescriptor.auditGetValue(116, show.mHasCalled.exists(116), show.mFields.exists(116));
			com.torvatro.core.trio.Channel channel1 = ((com.torvatro.core.trio.Channel) (show.mFields.get(116)) );
			channel1.mDescriptor.auditGetValue(947, channel1.mHasCalled.exists(947), channel1.mFields.exists(947));
			Object npvrRules = ((com.torvatro.core.trio.StreamingAndRecordingRules) (channel1.mFields.get(947)) ).mFields.get(2054);
			com.torvatro.core.trio.NpvrRecordingRules recordingRules = null;
			if (( npvrRules != null )) 
			{
				recordingRules = ((com.torvatro.core.trio.NpvrRecordingRules) (npvrRules) );
			}
			
			if (( recordingRules == null )) 
			{
				return false;
			}
			
			recordingRules.mDescriptor.auditGetValue(1631, recordingRules.mHasCalled.exists(1631), recordingRules.mFields.exists(1631));
			// Earliest end time that may still be recorded
			double rule = ( now - ( ( haxe.lang.Runtime.toInt(recordingRules.mFields.get(1631)) * 1000.0 ) ) );
			// A show ending exactly at the cutoff is refused, and one ending exactly at now counts
			// as past and needs RECORD_IN_THE_PAST.
			if (( dateInMillis > rule )) 
			{
				if (( dateInMillis > now )) 
				{
					recordingRules.mDescriptor.auditGetValue(1632, recordingRules.mHasCalled.exists(1632), recordingRules.mFields.exists(1632));
					Array<com.torvatro.core.trio.NpvrRecordingCapabilities> capabilities = ((Array<com.torvatro.core.trio.NpvrRecordingCapabilities>) (recordingRules.mFields.get(1632)) );
					isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(capabilities, com.torvatro.core.trio.NpvrRecordingCapabilities.ALLOW_RECORDING));
				}
				else
				{
					recordingRules.mDescriptor.auditGetValue(1632, recordingRules.mHasCalled.exists(1632), recordingRules.mFields.exists(1632));
					Array<com.torvatro.core.trio.NpvrRecordingCapabilities> capabilities1 = ((Array<com.torvatro.core.trio.NpvrRecordingCapabilities>) (recordingRules.mFields.get(1632)) );
					isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(capabilities1, com.torvatro.core.trio.NpvrRecordingCapabilities.RECORD_IN_THE_PAST));
				}
				
			}
			
		}
		else
		{
			// The LinearEntitlement is taken from the show first, and from the show's channel only
			// when the show has none.
			com.torvatro.core.trio.LinearEntitlement entitlement = null;
			show.mHasCalled.set(942, true);
			boolean hasLinearEntitlement = ( show.mFields.get(942) != null );
			if (hasLinearEntitlement) 
			{
				show.mDescriptor.auditGetValue(942, show.mHasCalled.exists(942), show.mFields.exists(942));
				entitlement = ((com.torvatro.core.trio.LinearEntitlement) (show.mFields.get(942)) );
			}
			else
			{
				show.mHasCalled.set(116, true);
				hasChannel = ( show.mFields.get(116) != null );
				boolean isChannelEntitled = false;
				if (hasChannel) 
				{
					show.mDescriptor.auditGetValue(116, show.mHasCalled.exists(116), show.mFields.exists(116));
					com.torvatro.core.trio.Channel channel2 = ((com.torvatro.core.trio.Channel) (show.mFields.get(116)) );
					channel2.mHasCalled.set(942, true);
					isChannelEntitled = ( channel2.mFields.get(942) != null );
				}
				
				if (( hasChannel && isChannelEntitled )) 
				{
					show.mDescriptor.auditGetValue(116, show.mHasCalled.exists(116), show.mFields.exists(116));
					com.torvatro.core.trio.Channel channel3 = ((com.torvatro.core.trio.Channel) (show.mFields.get(116)) );
					channel3.mDescriptor.auditGetValue(942, channel3.mHasCalled.exists(942), channel3.mFields.exists(942));
					entitlement = ((com.torvatro.core.trio.LinearEntitlement) (channel3.mFields.get(942)) );
				}
				
			}
			
			if (( entitlement == null )) 
			{
				return false;
			}
			
			// A missing buffer (1382) is treated as 0 s, so the cutoff equals now and only shows
			// ending after now can pass, via ALLOW_NPVR_RECORDING.
			Object dvrRecordInPastBuffer = entitlement.mFields.get(1382);
			if (( dvrRecordInPastBuffer == null )) 
			{
				dvrRecordInPastBuffer = Integer.valueOf(0);
			}
			
			// This buffer is read as a double rather than through toInt as on the rules path, so
			// fractional seconds are kept.
			double rule1 = ( now - ( haxe.lang.Runtime.toDouble(dvrRecordInPastBuffer) * 1000.0 ) );
			if (( dateInMillis > rule1 )) 
			{
				if (( dateInMillis > now )) 
				{
					entitlement.mDescriptor.auditGetValue(521, entitlement.mHasCalled.exists(521), entitlement.mFields.exists(521));
					Array<com.torvatro.core.trio.LinearEntitlementType> types = ((Array<com.torvatro.core.trio.LinearEntitlementType>) (entitlement.mFields.get(521)) );
					isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(types, com.torvatro.core.trio.LinearEntitlementType.ALLOW_NPVR_RECORDING));
				}
				else
				{
					entitlement.mDescriptor.auditGetValue(521, entitlement.mHasCalled.exists(521), entitlement.mFields.exists(521));
					Array<com.torvatro.core.trio.LinearEntitlementType> types1 = ((Array<com.torvatro.core.trio.LinearEntitlementType>) (entitlement.mFields.get(521)) );
					isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(types1, com.torvatro.core.trio.LinearEntitlementType.ALLOW_RECORD_IN_PAST));
				}
				
			}
			
		}
		
		return isEntitled;
	}
	
	
	/**
	 * Uses the same time-window logic as isShowEntitledToRecord, but the channel is passed in and
	 * only its NpvrRecordingRules are consulted. There is no LinearEntitlement fallback, so a
	 * channel without StreamingAndRecordingRules or without NpvrRecordingRules gives false. The
	 * channel is dereferenced without a null check, and the show's start (229) and duration (25)
	 * are read without a presence check, so callers must supply all three.
	 */
	public static boolean isWatchLiveShowEntitledToRecord(com.torvatro.core.trio.WatchLiveShow show, com.torvatro.core.trio.Channel channel)
	{
		if (( show == null )) 
		{
			return false;
		}
		
		if (( ! (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) )) 
		{
			return false;
		}
		
		boolean isEntitled = false;
		if (( ! (com.torvatro.shared.util.CurrentDevice.get().requiresEnforcingEntitlements()) )) 
		{
			return false;
		}
		
		haxe.root.Date nowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
		if (( nowTime.calendar == null )) 
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		
		double now = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
		show.mDescriptor.auditGetValue(229, show.mHasCalled.exists(229), show.mFields.exists(229));
		haxe.root.Date startTime = ((haxe.root.Date) (show.mFields.get(229)) );
		if (( startTime.calendar == null )) 
		{
			startTime.calendar = new GregorianCalendar();
			startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
		}
		
		double dateInMillis = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
		show.mDescriptor.auditGetValue(25, show.mHasCalled.exists(25), show.mFields.exists(25));
		dateInMillis += ( haxe.lang.Runtime.toInt(show.mFields.get(25)) * 1000.0 );
		channel.mHasCalled.set(947, true);
		boolean hasStreamingRules = ( channel.mFields.get(947) != null );
		if (! (hasStreamingRules) ) 
		{
			return false;
		}
		
		channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));
		Object npvrRules = ((com.torvatro.core.trio.StreamingAndRecordingRules) (channel.mFields.get(947)) ).mFields.get(2054);
		com.torvatro.core.trio.NpvrRecordingRules recordRules = null;
		if (( npvrRules != null )) 
		{
			recordRules = ((com.torvatro.core.trio.NpvrRecordingRules) (npvrRules) );
		}
		
		if (( recordRules == null )) 
		{
			return false;
		}
		
		recordRules.mDescriptor.auditGetValue(1631, recordRules.mHasCalled.exists(1631), recordRules.mFields.exists(1631));
		// Earliest end time that may still be recorded
		double rule = ( now - ( ( haxe.lang.Runtime.toInt(recordRules.mFields.get(1631)) * 1000.0 ) ) );
		// The boundaries match the offer check: an end equal to the cutoff is refused, and an end
		// equal to now uses RECORD_IN_THE_PAST.
		if (( dateInMillis > rule )) 
		{
			if (( dateInMillis > now )) 
			{
				recordRules.mDescriptor.auditGetValue(1632, recordRules.mHasCalled.exists(1632), recordRules.mFields.exists(1632));
				Array<com.torvatro.core.trio.NpvrRecordingCapabilities> capabilities = ((Array<com.torvatro.core.trio.NpvrRecordingCapabilities>) (recordRules.mFields.get(1632)) );
				isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(capabilities, com.torvatro.core.trio.NpvrRecordingCapabilities.ALLOW_RECORDING));
			}
			else
			{
				recordRules.mDescriptor.auditGetValue(1632, recordRules.mHasCalled.exists(1632), recordRules.mFields.exists(1632));
				Array<com.torvatro.core.trio.NpvrRecordingCapabilities> capabilities1 = ((Array<com.torvatro.core.trio.NpvrRecordingCapabilities>) (recordRules.mFields.get(1632)) );
				isEntitled = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(capabilities1, com.torvatro.core.trio.NpvrRecordingCapabilities.RECORD_IN_THE_PAST));
			}
			
		}
		
		return isEntitled;
	}
	
	
	
	public static DebugEnv gDebugEnv;
	public static String SWITCH_RITP_OFF = "RitP_switch_off";
}
