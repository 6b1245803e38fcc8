package com.torvatro.shared.util;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.ScreenDialogEvent;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.WakeOnLanCapability;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import haxe.ds.ArraySort;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.DateTools;
import haxe.root.Lambda;
import haxe.root.Std;
import haxe.root.StringTools;
import haxe.root.Utf8String;

import java.util.GregorianCalendar;

public class MdoUtil extends HxObject
{
	static public String ZERO_COLLECTION_ID_STRING = "tivo:cl.0";

	static public boolean isVideoPartnerFolder( RecordingFolderItem folder )
	{
		boolean result = false;

		if ( folder == null )
		{
			result = false;
		}
		else
		{
			// Both a MIXED folder type and a non-null field 36 are required.
			boolean isMixed = folder.mFields.get(637) == FolderType.MIXED;
			
			boolean hasId = isMixed && folder.mFields.get(36) != null;
			
			if ( isMixed && hasId )
			{
				result = true;
			}
		}
		
		return result;
	}
	
	static public boolean isVod( IOfferFields offerFields )
	{
		boolean result = false;
		
		if ( offerFields != null )
		{
			OfferTransportType type = offerFields.getTransportTypeOrDefault(null);
			result = ( type == OfferTransportType.VOD
						|| type == OfferTransportType.IPTV_VOD
						|| type == OfferTransportType.IP_VOD );
		}
		
		return result;
	}
	
	static public boolean isVodOfferUnderBlackoutPeriod(Offer offer)
	{
		if (offer == null || !MdoUtil.isVod(offer))
		{
			return false;
		}
		else
		{
			offer.mDescriptor.auditGetValue(437, offer.mHasCalled.exists(437), offer.mFields.exists(437));
			Array<TimeRange> blackoutWindows = (Array<TimeRange>) offer.mFields.get(437);
			
			if (blackoutWindows != null && blackoutWindows.length > 0)
			{
				Date currentTime = DateUtilities.getNowTime();
				// The local calendar is built lazily from the UTC one before reading the millis.
				// The same is done for each window bound below.
				if (currentTime.calendar == null)
				{
					currentTime.calendar = new GregorianCalendar();
					currentTime.calendar.setTimeInMillis(currentTime.utcCalendar.getTimeInMillis());
				}
				
				double now = Runtime.toDouble(currentTime.calendar.getTimeInMillis());
				
				for ( int i = 0; i < blackoutWindows.length; i++ )
				{
					TimeRange tr = (TimeRange) blackoutWindows.__get(i);
					
					tr.mDescriptor.auditGetValue(655, tr.mHasCalled.exists(655), tr.mFields.exists(655));
					Date rangeBegin = (Date) tr.mFields.get(655);
					if (rangeBegin.calendar == null)
					{
						rangeBegin.calendar = new GregorianCalendar();
						rangeBegin.calendar.setTimeInMillis(rangeBegin.utcCalendar.getTimeInMillis());
					}
					double begin = Runtime.toDouble(rangeBegin.calendar.getTimeInMillis());
					
					tr.mDescriptor.auditGetValue(2263, tr.mHasCalled.exists(2263), tr.mFields.exists(2263));
					Date rangeEnd = (Date) tr.mFields.get(2263);
					if (rangeEnd.calendar == null)
					{
						rangeEnd.calendar = new GregorianCalendar();
						rangeEnd.calendar.setTimeInMillis(rangeEnd.utcCalendar.getTimeInMillis());
					}
					double end = Runtime.toDouble(rangeEnd.calendar.getTimeInMillis());
					
					// Windows are half-open: a window from 1000 to 2000 covers now = 1000 but not
					// now = 2000. The begin and end of every window are read without a null check.
					if (now >= begin && now < end)
					{
						return true; // we have at least one time window during which currentTime falls
					}
				}
			}
			
			return false;
		}
	}
	
	static public boolean isWatchLiveShowRecordable(WatchLiveShow show, Channel equivalentChannel)
	{
		boolean result = false;
		
		if ( show != null && CurrentDevice.hasCurrentDevice() )
		{
			// Entitlement enforcement takes precedence over canRecord. Without a current device
			// the result is always false.
			if ( CurrentDevice.get().requiresEnforcingEntitlements() ) 
			{
				result = NpvrMdoUtil.isWatchLiveShowEntitledToRecord(show, equivalentChannel);
			}
			else if ( CurrentDevice.get().canRecord() ) 
			{
				boolean hasChannel = equivalentChannel != null;
				boolean recordable = false;
			
				if ( hasChannel )
				{
					// a missing value counts as recordable
					Object val = equivalentChannel.mFields.get(175);
					recordable = ( val != null ) ? Runtime.toBool(val) : true;
				}
				
				if (hasChannel && recordable)
				{
					result = true;
				}
			}
		}
	
	    // won't be recordable if there is no equivalent channel
		
		return result;
	}
	
	static public boolean isWishListId( Id id )
	{
		String type = getIdTypeIdentifier( id );
		return ( Runtime.valEq( type, "ws" ) );
	}
	
	static public boolean isWishlistFolder( MyShowsItem msi )
	{
		boolean result = true;
		
		if ( msi == null )
		{
			result = false;
		}
		else
		{
			msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));

			if ( msi.mFields.get(1035) == null )
			{
				result = false;
			}
			else
			{
				msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
				Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>)( msi.mFields.get(1035) );
				
				if ( attributes.indexOf( MyShowsItemAttribute.WISHLIST, null ) >= 0 )
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
		}
		
		return result;
	}
	
	static public boolean isZeroCollectionId( Id id )
	{
		// Compares the string form of the id, so any Id printing as "tivo:cl.0" matches.
		return id != null && Runtime.valEq( id.toString(), ZERO_COLLECTION_ID_STRING );
	}
	
	@SuppressWarnings("unused")
	static public void logTrioObject( ITrioObject trioObject )
	{
	}
	
	/**
	 * Formats an npt time 
	 * @param millisecs time in milliseconds
	 * @param format    "[npt=]hh:mm:ss[.frac]" gives the UTC time of day, any other value (default
	 *                  "[npt=]sec[.frac]" when null) gives seconds like npt=10.000
	 * @return the formatted time
	 */
	static public String makeNpt( double millisecs, String format ) {
		if (format == null)
		{
			format = "[npt=]sec[.frac]";
		}
		
		String result = null;
		
		// Only this exact format string selects hh:mm:ss. Any other value falls back to seconds.
		if ( Runtime.valEq( format, "[npt=]hh:mm:ss[.frac]" ) )
		{
			result = makeNptHhMmSs( millisecs );
		}
		else
		{
			result = makeNptSec( millisecs );
		}
		
		return result;
	}
	
	static public String makeNptHhMmSs( double millisecs )
	{
		// Keeps everything after the first space. If there is no space, indexOf gives -1 and the
		// whole string is kept.
		String timeOfDay = Date.fromTime(millisecs).toUtcString();
		
		// drop the date part, keeping the time of day
		if (timeOfDay != null && timeOfDay.length() > 0) 
		{
			timeOfDay = StringExt.substring(timeOfDay, StringExt.indexOf(timeOfDay, " ", null) + 1, Integer.valueOf(timeOfDay.length()));
		}
		
		String result = timeOfDay;
		
		return result;
	}
	
	static public String makeNptSec( double millisecs )
	{
		double secs = millisecs / 1000;
		String secstr = Std.string( secs );
		
		// Fractional portion of the string
		int dotPosition = StringExt.indexOf( secstr, ".", null );
		
		if ( dotPosition < 0 ) // integers; add ".000" 
		{
			secstr += ".000";
		}
		else // set fraction length to three digits by appending any number of zeros
		{
			int fracLength = secstr.length();
			// The target length is the dot's index plus four, i.e. three digits after the dot. For
			// "1.5", dotPosition 1 and length 3 give 4 + 3 - 2 = 5, so rpad yields "1.500". Longer
			// fractions are left as they are, since rpad only pads.
			int length = ( 4 + secstr.length() - ( fracLength - dotPosition ) ) ;
			secstr = StringTools.rpad( secstr, "0", length );
		}
		
		secstr = "npt=" + secstr ;
		
		return secstr;
	}
	
	/**
	 * msi must not be null; unlike isWishlistFolder there is no null check.
	 */
	static public boolean msiHasAttribute( MyShowsItem msi, MyShowsItemAttribute attr )
	{
		msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
		
		if (msi.mFields.get(1035) == null)
		{
			return false;
		}
		else
		{
			msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
			Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>)( msi.mFields.get(1035) );
			
			for (int i = 0; i < attributes.length; i++)
			{
				MyShowsItemAttribute atr = (MyShowsItemAttribute) attributes.__get(i);
				if (atr == attr)
				{
					return true;
				}
			}
			
			return false;
		}        
	}
	
	static public AndroidAppImageParameters parseAndroidAppImageUrl(String urlString)
	{
		if ( isAndroidAppImageUrl(urlString) )
		{
			// replace removes every occurrence of the scheme text, not only a leading one.
			String path = StringTools.replace(urlString, "androidbitmap://", "");

			// Expects "<url>/<width>/<height>" after the scheme. For "icon/48/64", upperBound is 7
			// and lowerBound is 4, giving url "icon", width 48 and height 64.
			int upperBound = StringExt.lastIndexOf(path, "/", null);
			int lowerBound = StringExt.lastIndexOf(path, "/", upperBound - 1);

			if ( upperBound != -1 && lowerBound != -1 )
			{
				String height = StringExt.substring(path, upperBound + 1, null);
				String width = StringExt.substring(path, lowerBound + 1, upperBound);
				String url = StringExt.substring(path, 0, lowerBound);

				Object intWidth = Std.parseInt(width);
				Object intHeight = Std.parseInt(height);
				
				// Both numbers must parse, or the error is logged and null is returned.
				if ( !(Runtime.eq( intWidth, null ) || Runtime.eq( intHeight, null )) )
				{
					return new AndroidAppImageParameters( url, Runtime.toInt( intWidth ), Runtime.toInt( intHeight ) );
				}
			}
			// else fall through to error log and null return
		}
		//
		// FALL THROUGH TO HERE FOR ALL FAILURE CASES
		//
			
		Object[] errArray = { LogLevel.ERROR,
							  "MdoUtil",
							  "Could not create AndroidAppImageParameters with the following url: " + urlString };
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array(errArray) );
				
		return null;
	}
	
	/**
	 * nptIn must not be null; it is trimmed before any check.
	 */
	static public double parseNpt( String nptIn )
	{
		// like "npt=321.321" == 321 sec + 321 ms
		// or "npt=12:34:56.000" == 12 hours, 34 minutes, 56 seconds, 0 ms
		
		String npt = nptIn.trim();
		
		if ( npt.startsWith( "npt=" ) )
		{
			npt = StringExt.substr( npt, 4, null );
		}

		Object hms;
		DynamicObject components = new DynamicObject( 
				// object field names
				new String[]{},
				// object field values
			  	new Object[]{},
				// float field names
				new String[]{ "days", "hours", "minutes", "ms", "seconds" },
				// float field values
				new double[]{ 0, 0, 0, 0, 0 }
				);
		
		// For "12:34:56.000", the parts are ["12","34","56.000"]. Minutes are always the
		// second-to-last part and hours the third-to-last if present, so "34:56" reads as minutes
		// and seconds.
		if ( StringExt.indexOf( npt, ":", null ) != -1 )
		{
			final Array<String> hmsFracArray = StringExt.split( npt, ":" );
	
			// minutes required
			hms = Std.parseInt( hmsFracArray.__get(hmsFracArray.length - 2) );
			Runtime.setField( components, "minutes", hms );
			// hours optional
			if ( hmsFracArray.length > 2 )
			{
				hms = Std.parseInt( hmsFracArray.__get(hmsFracArray.length - 3) );
				Runtime.setField( components, "hours", hms );
			}
			
			final Array<String> smsArray = StringExt.split( hmsFracArray.__get(hmsFracArray.length - 1), "." );
			
			if ( smsArray.length > 1 )
			{
				// The digits after the dot are read as a count of milliseconds, so ".321" gives
				// 321 ms.
				Double ms = Std.parseFloat( smsArray.__get(1) );
				Runtime.setField_f( components, "ms", ms );
			}
			
			hms = Std.parseInt( smsArray.__get(0) );
			Runtime.setField( components, "seconds", hms );
		}
		else // it only has seconds, maybe with milliseconds after it
		{
			final Array<String> smsArray = StringExt.split( npt, "." );
			if ( smsArray.length > 1 )
			{
				Double ms = Std.parseFloat( smsArray.__get(1) );
				Runtime.setField_f( components, "ms", ms );
			}
			Object secondsOnly = Std.parseInt( smsArray.__get(0) );
			// Splits a plain seconds count. For 321 that gives 21 s, 5 min and 0 h. Hours are not
			// wrapped at 24, and days stay 0.
			double seconds = (double)( Runtime.toInt( secondsOnly ) % 60 );
			double minutes = ((double)( (int)( Runtime.toDouble( secondsOnly ) / 60 ) % 60 ) );
			double hours = ((double)( (int)( Runtime.toDouble( secondsOnly ) / (60.0 * 60.0) ) ));
			Runtime.setField_f( components, "seconds", seconds );
			Runtime.setField_f( components, "minutes", minutes );
			Runtime.setField_f( components, "hours", hours );
		}

		// DateTools.make sums the fields into milliseconds. For "npt=321.321" that is 321321.
		double ms = DateTools.make( components );
		
		return ms;
	}
	
	// returns the channel of an Offer, if it has one
	static public Channel playableChannelFrom( ITrioObject trio )
	{
		Channel channel = null;
		
		// Any object other than an Offer gives null.
		if ( trio instanceof Offer )
		{
			Offer offer = (Offer) trio;
			offer.mHasCalled.set(116, Boolean.valueOf(true));
			if ( offer.mFields.get(116) != null )
			{
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				channel = (Channel) offer.mFields.get(116);
			}
		}

		return channel;
	}
	
	//
	//  safeGetId() 
	//
	//  Static function to simplify fetching an Id from an Array which might be null, or not have
	//  the Id in question.
	//
	static public Id safeGetId( Array<Id> ids, int index )
	{
		Id result = null;
		
		// Out-of-range indexes and a null array both give null.
		if ( ids != null && ( ids.length > index ) )
		{
			result = (Id) ids.__get(index);
		}
					
		return result;
	}
	
	static public void screenDialogEventFromOffer(ScreenDialogEvent toBuild, Offer source) 
	{
		// Copies only the first field present, in the order 22, 219, then field 458 of the mix in
		// 252. Each is copied under its own field number. toBuild must not be null once source is.
		if (source != null)
		{
			source.mHasCalled.set(22, Boolean.valueOf(true));
			if (source.mFields.get(22) != null)
			{
				source.mDescriptor.auditGetValue(22, source.mHasCalled.exists(22), source.mFields.exists(22));
				Id value = (Id) source.mFields.get(22);
				
				toBuild.mDescriptor.auditSetValue(22, value);
				toBuild.mFields.set(22, value);
			}
			else
			{
				source.mHasCalled.set(219, Boolean.valueOf(true));
				if (source.mFields.get(219) != null)
				{
					source.mDescriptor.auditGetValue(219, source.mHasCalled.exists(219), source.mFields.exists(219));
					Id value = (Id) source.mFields.get(219);
					
					toBuild.mDescriptor.auditSetValue(219, value);
					toBuild.mFields.set(219, value);
				}
				else
				{
					source.mHasCalled.set(252, Boolean.valueOf(true));
					if (source.mFields.get(252) != null)
					{
						source.mDescriptor.auditGetValue(252, source.mHasCalled.exists(252), source.mFields.exists(252));
						Mix mix = (Mix) source.mFields.get(252);
						
						mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
						// This value may be null and is still set on toBuild.
						Id value = (Id) mix.mFields.get(458);
						
						toBuild.mDescriptor.auditSetValue(458, value);
						toBuild.mFields.set(458, value);
					}
				}
			}
		}
	}
	
	// HD offers come first; in modes 2 and 3 cheaper offers come next
	static public int sortByQualityPrice(Offer o1, Offer o2, int resolutionMode, int imageResolutionMode)
	{
		// HD sorts before non-HD whatever the mode. Ties then fall through to price.
		boolean o1is = (getVideoResolution(o1) == VideoResolution.HD);
		boolean o2is = (getVideoResolution(o2) == VideoResolution.HD);
		if (o1is && !o2is)
		{
			return -1;
		}
		else if (!o1is && o2is)
		{
			return 1;
		}
		
		int o1c = 0;
		int o2c = 0;
		// Price only counts in modes 2 and 3. An offer with no price field counts as 0, so it
		// sorts ahead of priced offers.
		if (resolutionMode == 3 || resolutionMode == 2)
		{
			o1.mHasCalled.set(465, Boolean.valueOf(true));
			if (o1.mFields.get(465) != null)
			{
				o1.mDescriptor.auditGetValue(465, o1.mHasCalled.exists(465), o1.mFields.exists(465));
				o1c = ((Currency) o1.mFields.get(465)).get_value();
			}
			
			o2.mHasCalled.set(465, Boolean.valueOf(true));
			if (o2.mFields.get(465) != null)
			{
				o2.mDescriptor.auditGetValue(465, o2.mHasCalled.exists(465), o2.mFields.exists(465));
				o2c = ((Currency) o2.mFields.get(465)).get_value();
			}
		}
		
		if (o1c < o2c)
			return -1;
		else if (o1c > o2c)
			return 1;
		
		return 0;
	}
	
	/**
	 * Sorts the offers in place by entitlement preference.
	 * @param input offers to sort
	 * @return the sorted input, or null if it is null or empty
	 */
	static public Array<Offer> sortOffersByEntitlement( Array<Offer> input )
	{
		// Empty input gives null rather than the empty array.
		if ( input == null || input.length == 0 )
		{
			return null;
		}
		else
		{
			// The order of this array is the preference handed to the comparator. Reordering it
			// changes the sort.
			Array<Entitlement> preferenceOrder = new Array( new Entitlement[]{
				Entitlement.FREE,
				Entitlement.ENTITLED_SUBSCRIBED,
				Entitlement.ENTITLED_RENTED,
				Entitlement.FREE_ZERO_PURCHASE,
				Entitlement.NOT_ENTITLED_SUBSCRIBABLE,
				Entitlement.NOT_ENTITLED_RENTABLE
			} );

			ArraySort.sort( input, new MdoUtil_sortOffersByEntitlement_2525__Fun( preferenceOrder ) );
			
			return input;
		}
	}
	
	/**
	 * Sorts the offers in place by video resolution preference.
	 * @param input offers to sort
	 * @return the sorted input, or null if it is null or empty
	 */
	static public Array<Offer> sortOffersByVideoResolution( Array<Offer> input )
	{
		if ( input == null || input.length == 0 )
		{
			return null;
		}
		else
		{
			Array<VideoResolution> preferenceOrder = 
					new Array( new VideoResolution[]{ VideoResolution.HD, VideoResolution.SD, VideoResolution.UHD } );
			ArraySort.sort( input, new MdoUtil_sortOffersByVideoResolution_8001__Fun( preferenceOrder ) );
			
			return input;
		}
	}
	
	/**
	 * Sorts seasonPasses by channel.
	 */
	static public void sortSeasonPassesByChannel( Array<Subscription> seasonPasses )
	{
		seasonPasses.sort( new Closure( MdoUtil.class, "compareSubscriptionsByChannel" ));
	}
	
	static public String stripPrefixFromId( Object id )
	{
		String idStr = null;
		if ( id instanceof Id )
		{
			idStr = Std.string(id);
		}
		else
		{
			idStr = Runtime.toString( id );
		}
		
		// Cuts at the second-to-last dot, or at the last colon if that comes later. "a:b.c.d"
		// gives "c.d", "x.y:z" gives "z" and "tivo:cl.0" gives "0". With no separator the whole
		// string is returned.
		int sepNdx = StringExt.lastIndexOf(idStr, ".", null);
		int sepNdxPrev = 0;
		
		// A dot at index 0 is not paired with an earlier one.
		if ( sepNdx > 0 )
		{
			sepNdxPrev = StringExt.lastIndexOf(idStr, ".", sepNdx - 1);
			
			if ( sepNdxPrev > -1 )
			{
				sepNdx = sepNdxPrev;
			}
		}
		
		sepNdxPrev = StringExt.lastIndexOf(idStr, ":", null);
		if ( sepNdx <= sepNdxPrev )
		{
			sepNdx = sepNdxPrev;
		}
		
		if ( sepNdx == -1 )
		{
			return idStr;
		}
		
		String result = StringExt.substring(idStr, sepNdx + 1, null);
		
		return result;
	}
	
	/**
	 * Tests equality of field 141, not ordering. Returns false when either subscription lacks it.
	 * subscriptionTwo is only read if subscriptionOne has the field.
	 */
	static public boolean subscriptionComparator( Subscription subscriptionOne, Subscription subscriptionTwo )
	{
		if (subscriptionOne == null)
		{
			Asserts.INTERNAL_fail(false, false, "subscriptionOne != null", "subscriptionObjectComparator expects non-null Subscription", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "subscriptionComparator"}, new String[]{"lineNumber"}, new double[]{5267.0}));
		}
		if (subscriptionTwo == null)
		{
			Asserts.INTERNAL_fail(false, false, "subscriptionTwo != null", "subscriptionObjectComparator expects non-null Subscription", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "subscriptionComparator"}, new String[]{"lineNumber"}, new double[]{5268.0}));
		}
		subscriptionOne.mHasCalled.set(141, Boolean.valueOf(true));
		boolean didGetOne = subscriptionOne.mFields.get(141) != null;
		boolean didGetTwo = false;
		if ( didGetOne )
		{
			subscriptionTwo.mHasCalled.set(141, Boolean.valueOf(true));
			didGetTwo = subscriptionTwo.mFields.get(141) != null;
		}
		if ( didGetOne && didGetTwo ) 
		{
			subscriptionTwo.mDescriptor.auditGetValue(141, subscriptionTwo.mHasCalled.exists(141), subscriptionTwo.mFields.exists(141));
			Id two = (Id) subscriptionTwo.mFields.get(141);
			
			subscriptionOne.mDescriptor.auditGetValue(141, subscriptionOne.mHasCalled.exists(141), subscriptionOne.mFields.exists(141));
			Id one = (Id) subscriptionOne.mFields.get(141);
			
			return one.isEqual( two );
		}
		else {
			return false;
		}
	}
	
	static public boolean supportsReceivingBodyWake(Array<WakeOnLanCapability> caps)
	{
		// A null capability list means no support.
		if (caps == null)
			return false;
	
		return Runtime.toBool( Lambda.has(caps, WakeOnLanCapability.SUPPORTS_RECEIVING_BODY_WAKE) );
	}
	
	static public boolean supportsSendingBodyWake(Array<WakeOnLanCapability> caps)
	{
		if (caps == null)
			return false;
	
		return Runtime.toBool( Lambda.has(caps, WakeOnLanCapability.SUPPORTS_SENDING_BODY_WAKE) );
	}

	static public String truncateCallSign(String text, 
										int maxLength, 
										boolean useDots)
	{
		String result = null;
		if (maxLength > 0)
		{
			Utf8String u8ret = new Utf8String(text, null);
			int avail = u8ret.get_length();
			// This branch runs whenever the text is at least maxLength long, so text of exactly
			// maxLength is also shortened. Lengths are counted by Utf8String.
			if (maxLength - avail < 1)
			{
				if (useDots)
				{
					// Front section, the 3 dot separator, and the end section.
					int frontDesiredLen = (maxLength - 3) / 2;
					int backDesiredLen = (maxLength - 3) / 2;
					int backStart = avail - backDesiredLen;
					result = u8ret.substr(0, frontDesiredLen).toString() + 
							 "..." + 
							 u8ret.substr(backStart, backDesiredLen).toString();
				}
				else
				{
					result = u8ret.substr(0, maxLength).toString();
				}
			}
			else
			{
				result = text;
			}
		}
		else
		{
			result = text;
		}
		
		return result;
	}
	
}
