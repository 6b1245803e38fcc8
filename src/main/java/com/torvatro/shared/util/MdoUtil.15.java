package com.torvatro.shared.util;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.ButtonType;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.CdsTransport;
import com.torvatro.core.trio.Cgms;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.EncodingType;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Functions for managing and querying Mdo objects.
 */
public class MdoUtil extends HxObject
{
	/**
	 * Entries must stay lowercase, because isEpisodeGuideCompatible compares them with lowercased
	 * category labels.
	 */
	public static Array<String> NON_EPISODE_GUIDE_CATEGORIES = new Array<String>(new String[]{"news", "weather", "soap", "soap opera", "talk show", "talk shows", "chat shows"});
	
	/**
	* Checks whether a web video offer delivered over CDS has a first transport with AVC encoding.
	* @param offer The offer to check
	* @return True if the offer can be streamed, false otherwise.
	*/
	public static boolean isBroadbandOfferStreamable(Offer offer){
		// A null offer or any collection type other than WEB_VIDEO gives false.
		if (offer != null && (CollectionType) offer.mFields.get(220) == CollectionType.WEB_VIDEO) {
			// 551: transport type of the offer
			offer.mHasCalled.set(551, Boolean.valueOf(true));
			if (offer.mFields.get(551) != null) {
				offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
				if ((OfferTransportType) offer.mFields.get(551) == OfferTransportType.CDS) {
					// 550: transports of the offer
					offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
					// Only the first transport is examined. A later CDS transport with AVC
					// encoding does not make the offer streamable.
					Transport firstTransport = (Transport) ((Array) offer.mFields.get(550)).__get(0);
					if (firstTransport instanceof CdsTransport) {
						offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
						CdsTransport transport = (CdsTransport) (Transport) ((Array) offer.mFields.get(550)).__get(0);
						// 26: encoding of the transport
						transport.mHasCalled.set(26, Boolean.valueOf(true));
						if (transport.mFields.get(26) != null) {
							transport.mDescriptor.auditGetValue(26, transport.mHasCalled.exists(26), transport.mFields.exists(26));
							// Only this one encoding qualifies. Any other encoding, or a missing
							// one, gives false.
							if ((EncodingType) transport.mFields.get(26) == EncodingType.AVC_L_41_M_P_4) {
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	* Checks whether a broadcast offer is new, using a threshold of 28 days.
	* @param offering The offer to check
	* @param offset Added to the offer's start time when it has one
	* @return True if the offer is new, false if it's not.
	*/
	public static boolean isBroadcastOfferNew(Offer offering, double offset){
		// The offer supplies both its offer fields and its content fields to the check.
		return MdoUtil.isNewHelper(offering, offering, offset, 28);
	}
	
	
	/**
	* Gets whether or not the offer is considered "free"
	* @param offer The Offer to check
	* @return True if the offer has no price or a price of zero, false if not
	*/
	public static boolean isFree(Offer offer){
		boolean isFree = false;
		if (offer != null) {
			// 465: price of the offer
			offer.mHasCalled.set(465, Boolean.valueOf(true));
			// A missing price counts as free, just like a price of zero.
			boolean isPriceNull = offer.mFields.get(465) == null;
			boolean isPriceZero = false;
			if (!isPriceNull) {
				offer.mHasCalled.set(465, Boolean.valueOf(true));
				if (offer.mFields.get(465) != null) {
					offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
					isPriceZero = ((Currency) offer.mFields.get(465)).get_value() == 0;
				}
			}
			
			isFree = isPriceNull || isPriceZero;
		}
		
		return isFree;
	}
	
	
	/**
	* Determines if a channel can be recorded on the current device.
	* @param channel The channel to check.
	* @param station The station used to check entitlement for IP linear channels.
	* @return True if a recording can be created, otherwise false.
	*/
	public static boolean isChannelRecordable(Channel channel, Station station){
		boolean recordable = false;
		// Without a current device, no channel is recordable.
		if (channel != null && CurrentDevice.hasCurrentDevice()) {
			// Under entitlement enforcement, the device's canRecord is not consulted and field 175
			// is not applied.
			if (CurrentDevice.get().requiresEnforcingEntitlements()) {
				recordable = NpvrMdoUtil.isChannelEntitledToRecord(channel);
			}
			else if (CurrentDevice.get().canRecord()) {
				// 187: source type of the channel
				channel.mHasCalled.set(187, Boolean.valueOf(true));
				boolean isIpLinearChannel = false;
				if (channel.mFields.get(187) != null) {
					channel.mDescriptor.auditGetValue(187, channel.mHasCalled.exists(187), channel.mFields.exists(187));
					isIpLinearChannel = (ChannelSourceType) channel.mFields.get(187) == ChannelSourceType.IP_STREAM;
				}
				
				// An IP linear channel with the flag on and a station returns the station's
				// entitlement directly, so field 175 is never consulted. With the flag off or no
				// station, it stays false unless field 175 says otherwise.
				if (isIpLinearChannel) {
					if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null) && station != null) {
						return MdoUtil.isStationEntitledToRecordIPChannel(station);
					}
				}
				else {
					recordable = true;
				}
				
				// Field 175 of the channel, when present, replaces the default computed above
				Object recordableField = channel.mFields.get(175);
				recordable = haxe.lang.Runtime.toBool(recordableField == null ? Boolean.valueOf(recordable) : recordableField);
			}
		}
		
		return recordable;
	}
	
	
	/**
	* Checks whether content is new, using a threshold of 28 days.
	* @param content The content to check
	* @param offset Unused without an offer
	* @return True if the content is new, false otherwise.
	*/
	public static boolean isContentNew(Content content, double offset){
		// With no offer, the offset is never used, and content without an original air date is
		// never new.
		return MdoUtil.isNewHelper(null, content, offset, 28);
	}
	
	
	/**
	* Determines whether DRM restrictions apply to the content.
	* @param drm The DRM information, may be null
	* @param allowCopy Whether copying is allowed
	* @param checkCopyOnce Whether a copy-once restriction is also considered
	* @return True if the content is protected, false otherwise.
	*/
	public static boolean isContentDrmProtected(Drm drm, boolean allowCopy, boolean checkCopyOnce){
		if (drm == null) {
			return false;
		}
		
		// When copying is disallowed, a false value in field 1165 makes the content protected,
		// whatever its CGMS value.
		if (!allowCopy) {
			drm.mHasCalled.set(1165, Boolean.valueOf(true));
			if (drm.mFields.get(1165) != null) {
				drm.mDescriptor.auditGetValue(1165, drm.mHasCalled.exists(1165), drm.mFields.exists(1165));
				boolean isNotFree = !haxe.lang.Runtime.toBool(drm.mFields.get(1165));
				if (isNotFree) {
					return true;
				}
			}
		}
		
		// 1156: CGMS value of the DRM
		drm.mHasCalled.set(1156, Boolean.valueOf(true));
		if (drm.mFields.get(1156) != null) {
			ILogger logger = Logger.get();
			drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
			String cgmsText = Std.string((Cgms) drm.mFields.get(1156));
			// The CGMS value is logged at INFO on every call where it is present.
			haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{LogLevel.INFO, "MdoUtil", "drm.getCgms() = " + cgmsText}));
			drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
			boolean copyNeverRestriction = (Cgms) drm.mFields.get(1156) == Cgms.COPY_NEVER;
			boolean copyOnceRestriction = false;
			// COPY_ONCE counts only when the caller asks for it and copying is disallowed. With
			// allowCopy set, only COPY_NEVER protects.
			if (!copyNeverRestriction && checkCopyOnce) {
				drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
				copyOnceRestriction = (Cgms) drm.mFields.get(1156) == Cgms.COPY_ONCE && !allowCopy;
			}
			
			if (copyNeverRestriction || copyOnceRestriction) {
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	* Returns whether the object belongs to a manual (time and channel based) subscription.
	* @param node The object to check
	* @return True for single or repeating time/channel subscriptions.
	*/
	public static boolean isManual(ITrioObject node){
		SubscriptionType subType = RecordingMdoUtil.getSubscriptionType(node);
		return ( ( subType == SubscriptionType.SINGLE_TIME_CHANNEL) || ( subType == SubscriptionType.REPEATING_TIME_CHANNEL) );
	}
	
	
	/**
	* whether this is an item for a movie
	* @param node A trio object.
	* @return whether this is an item for a movie
	*/
	public static boolean isMovie(ITrioObject node){
		if (node instanceof RecordingFolderItem) {
			RecordingFolderItem folderItem = (RecordingFolderItem) node;
			// 220: collection type, 637: folder type
			boolean isMovieCollectionType = (CollectionType) folderItem.mFields.get(220) == CollectionType.MOVIE;
			// An item with any folder type set is not a movie, even when its collection type is
			// MOVIE.
			return isMovieCollectionType && (FolderType) folderItem.mFields.get(637) == null;
		}
		
		if (node instanceof MyShowsItem) {
			MyShowsItem myShows = (MyShowsItem) node;
			myShows.mDescriptor.auditGetValue(1512, myShows.mHasCalled.exists(1512), myShows.mFields.exists(1512));
			// When field 1512 is true, the item is never a movie. Otherwise the attributes are
			// scanned and the first MOVIE attribute returns true.
			if (!haxe.lang.Runtime.toBool(myShows.mFields.get(1512))) {
				// 1035: attributes of the item
				myShows.mDescriptor.auditGetValue(1035, myShows.mHasCalled.exists(1035), myShows.mFields.exists(1035));
				Array attrs = (Array) myShows.mFields.get(1035);
				int i = 0;
				while (i < attrs.length) {
					MyShowsItemAttribute attribute = (MyShowsItemAttribute) attrs.__get(i);
					i++;
					if (attribute == MyShowsItemAttribute.MOVIE) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	* Whether this is an item for a song
	* @param node A trio object.
	* @return whether this is an item for a song
	*/
	public static boolean isMusic(ITrioObject node){
		if (node instanceof RecordingFolderItem) {
			RecordingFolderItem folderItem = (RecordingFolderItem) node;
			// As with isMovie, any folder type set rules the item out.
			boolean hasNoFolderType = (FolderType) folderItem.mFields.get(637) == null;
			return hasNoFolderType && (CollectionType) folderItem.mFields.get(220) == CollectionType.SONG;
		}
		
		if (node instanceof MyShowsItem) {
			MyShowsItem myShows = (MyShowsItem) node;
			myShows.mDescriptor.auditGetValue(1512, myShows.mHasCalled.exists(1512), myShows.mFields.exists(1512));
			boolean notHidden = !haxe.lang.Runtime.toBool(myShows.mFields.get(1512));
			// Unlike isMovie, this check uses the item's collection type rather than its attribute
			// list.
			return notHidden && (CollectionType) myShows.mFields.get(220) == CollectionType.SONG;
		}
		
		return false;
	}
	
	
	/**
	* Determines whether a UI element represents a first time user tutorial video
	* @param element A UI element.
	* @return Whether the element represents a first time user tutorial video
	*/
	public static boolean isFirstTimeUserTutorialVideo(UiElement element){
		if (element != null) {
			// 721: button type of the element
			element.mHasCalled.set(721, Boolean.valueOf(true));
			if (element.mFields.get(721) != null) {
				element.mDescriptor.auditGetValue(721, element.mHasCalled.exists(721), element.mFields.exists(721));
				return (ButtonType) element.mFields.get(721) == ButtonType.FIRST_TIME_USER_TUTORIAL_VIDEO;
			}
		}
		
		return false;
	}
	
	
	/**
	* Determines if the passed UI element represents the 'myShows' optional folders for some video provider.
	* @param element A UI element, may be null.
	* @return True if this is a optional videos folder for a video provider or false otherwise.
	*/
	public static boolean isMyShowsOptionalVideoProviderFolder(UiElement element){
		// A null element is never an optional folder.
		if (element == null) {
			return false;
		}
		
		// 724: display area of the element
		element.mDescriptor.auditGetValue(724, element.mHasCalled.exists(724), element.mFields.exists(724));
		return (UiDisplayArea) element.mFields.get(724) == UiDisplayArea.MY_SHOWS_OPTIONAL_FOLDERS;
	}
	
	
	/**
	* Checks whether an array of body features indicate that the body can use cloud mirroring.
	* @param features Array of body features to check
	* @return true if the body features include cloud mirroring
	*/
	public static boolean isCloudMirroringSupported(Array<BodyFeature> features){
		if (( features == null )) {
			return false;
		}
		
		return haxe.lang.Runtime.toBool(Lambda.has(features, BodyFeature.SUPPORTS_CLOUD_MIRRORING));
	}
	
	
	/**
	* Check if an array of body features indicates that the body is a network-based PVR box.
	* @param features Array of body features to check
	* @return true if the body features indicate that the body is a network-based box.
	*/
	public static boolean isNetworkPvr(Array<BodyFeature> features){
		if (( features == null )) {
			return false;
		}
		
		return haxe.lang.Runtime.toBool(Lambda.has(features, BodyFeature.NETWORK_PVR));
	}
	
	
	/**
	* Returns whether the id's type identifier is "ch".
	* @param id
	* @return 
	*/
	public static boolean isChannelId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "ch" );
	}
	
	
	/**
	* Returns whether the id's type identifier is "cl".
	* @param id
	* @return 
	*/
	public static boolean isCollectionId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "cl" );
	}
	
	
	public static boolean isCloudRecordingId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "crc" );
	}
	
	
	public static boolean isContentId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "ct" );
	}
	
	
	public static boolean isContentLocator(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "ctl" );
	}
	
	
	/**
	* Determines if the channel is a direct tune channel, i.e. field 157 holds a non-empty array.
	* @param channel The channel object to check
	* @return Whether or not the channel is a direct tune channel.
	*/
	public static boolean isDirectTuneChannel(Channel channel){
		if (channel == null) {
			return false;
		}
		
		channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
		if ((Array) channel.mFields.get(157) == null) {
			return false;
		}
		
		channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
		// An empty array counts as not direct tune.
		return ((Array) channel.mFields.get(157)).length > 0;
	}
	
	
	/**
	* Returns whether the collection is a series.
	* @param fields The collection fields to check, may be null
	* @return True if the collection type is SERIES, false otherwise.
	*/
	public static boolean isEpisodeGuideCompatibleReduced(ICollectionFields fields){
		// This skips the category exclusions that isEpisodeGuideCompatible applies.
		return fields != null && fields.getCollectionTypeOrDefault(null) == CollectionType.SERIES;
	}
	
	
	/**
	* Returns whether a series is compatible with the episode guide: none of its categories
	* may be one of NON_EPISODE_GUIDE_CATEGORIES.
	* @param fields The collection fields to check, may be null
	* @return True if it's compatible, false otherwise.
	*/
	public static boolean isEpisodeGuideCompatible(ICollectionFields fields){
		if (fields != null && fields.getCollectionTypeOrDefault(null) == CollectionType.SERIES) {
			Array categories = fields.get_category();
			int categoryIndex = 0;
			while (categoryIndex < categories.length) {
				Category category = (Category) categories.__get(categoryIndex);
				++categoryIndex;
				Array excludedCategories = MdoUtil.NON_EPISODE_GUIDE_CATEGORIES;
				int excludedIndex = 0;
				while (excludedIndex < excludedCategories.length) {
					String excluded = (String) excludedCategories.__get(excludedIndex);
					++excludedIndex;
					// 791: category label
					category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));
					// Only the label is lowercased and the match is exact. "Soap Opera" is
					// excluded but "soap operas" is not, and entries in the list must be lowercase
					// to match at all.
					if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(category.mFields.get(791)).toLowerCase(), excluded)) {
						return false;
					}
				}
			}
			
			// A series with no categories is compatible.
			return true;
		}
		
		return false;
	}
	
	
	/**
	* Determines if content is new. Movies, web videos, non-episodic content and content with a movie year
	* are never new. Content that hasn't aired yet is new; otherwise it is new while the whole days between
	* the original air date and now (or the offer's start time plus offset) minus one do not exceed the threshold.
	* Without an original air date, an offer that is not a repeat is new.
	* 
	* @param offer The offer fields, may be null
	* @param content The content fields
	* @param offset Added to the offer's start time
	* @param thresholdDaysArg The number of days that content is considered new, 0 when null
	* @return True if the content is new, false otherwise.
	*/
	public static boolean isNewHelper(IOfferFields offer, IContentFields content, double offset, Object thresholdDaysArg){
		// A null threshold becomes 0, which still accepts gaps of up to one day, because ceil(1.0)
		// - 1 = 0.
		int thresholdDays = haxe.lang.Runtime.eq(thresholdDaysArg, null) ? 0 : haxe.lang.Runtime.toInt(thresholdDaysArg);
		if ( ( content == null ) ) 
			return false;
		
		if ( ( content.hasMovieYear() ) ) 
			return false;
		
		// Content with no episodic flag is treated as episodic.
		if (!haxe.lang.Runtime.toBool(content.getEpisodicOrDefault(true))) 
			return false;
		
		// Content with no collection type is never new.
		if (content.hasCollectionType() && content.get_collectionType() != CollectionType.MOVIE
				&& content.get_collectionType() != CollectionType.WEB_VIDEO) {
			if (content.hasOriginalAirdate()) {
				Date oadDate = content.get_originalAirdate();
				Date nowTime = DateUtilities.getNowTime();
				// A Date's local calendar is created lazily from its UTC calendar
				if (nowTime.calendar == null) {
					nowTime.calendar = new GregorianCalendar();
					nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
				}
				Date now = Date.fromTime(haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()));
				if (now.calendar == null) {
					now.calendar = new GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				double nowMillis = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
				if (oadDate.calendar == null) {
					oadDate.calendar = new GregorianCalendar();
					oadDate.calendar.setTimeInMillis(oadDate.utcCalendar.getTimeInMillis());
				}
				
				// Not aired yet
				if (nowMillis < haxe.lang.Runtime.toDouble(oadDate.calendar.getTimeInMillis())) 
					return true;
				
				// The offset applies only when the offer has a start time. Otherwise the reference
				// stays the current time and the offset is ignored.
				if (offer != null && offer.hasStartTime()) {
					Date startTime = offer.get_startTime();
					if (startTime.calendar == null) {
						startTime.calendar = new GregorianCalendar();
						startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
					}
					now = Date.fromTime(haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis()) + offset);
				}
				
				if (now.calendar == null) {
					now.calendar = new GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				// The result is the gap from the air date to the reference time in days, rounded
				// up, minus one, and must not exceed the threshold. With 28 days, a gap of exactly
				// 29.0 days gives 29 - 1 = 28, which is new. A gap of 29.2 days gives 30 - 1 = 29,
				// which is not new.
				double referenceMillis = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
				if (oadDate.calendar == null) {
					oadDate.calendar = new GregorianCalendar();
					oadDate.calendar.setTimeInMillis(oadDate.utcCalendar.getTimeInMillis());
				}
				
				// 8.64E07 milliseconds per day
				return (int) Math.ceil((referenceMillis
						- haxe.lang.Runtime.toDouble(Long.valueOf(oadDate.calendar.getTimeInMillis()))) / 8.64E07) - 1.0
						<= thresholdDays;
			}
			
			// Without an original air date, a null offer gives false, so content checked on its
			// own is never new here.
			return offer != null && !haxe.lang.Runtime.toBool(offer.getRepeatOrDefault(Boolean.valueOf(false)));
		}
		
		return false;
	}
}
