package com.torvatro.shared.util;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixApplicationInfo;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.RecordingStatusType;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.StatusIndicator;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.StringBuf;

import java.util.GregorianCalendar;

// Static helpers that map internal ratings, recording folder items, offers, subscriptions
// and categories to their labels, status indicators and time values.
public class MdoUtil extends HxObject
{
	/**
	 * Returns null if either array is null. Otherwise it maps each matched rating's id string to
	 * its level (field 1834, as an Integer). Internal ratings with no matching value are skipped,
	 * and a later match with the same rating id overwrites an earlier one.
	 */
	public static StringMap<Object> getRatingTypeToLevelMapForInternalRatingArray(Array<InternalRating> ratingArray, Array<RatingValue> ratingValues) {
		if(ratingArray == null || ratingValues == null) {
			return null;
		} else {
			StringMap<Object> ratingsMap = new StringMap();
			{
				int i = 0;
				while(i < ratingArray.length) {
					InternalRating rating = ratingArray.__get(i);
					++i;
					RatingValue value = com.torvatro.shared.util.MdoUtil.getRatingValueForInternalRating(rating,ratingValues);
					if(value != null) {
						value.mDescriptor.auditGetValue(1329, value.mHasCalled.exists(1329), value.mFields.exists(1329));
						String ratingId = ((Id) value.mFields.get(1329)).toString();
						value.mDescriptor.auditGetValue(1834, value.mHasCalled.exists(1834), value.mFields.exists(1834));
						ratingsMap.set(ratingId, Integer.valueOf(Runtime.toInt(value.mFields.get(1834))));
					}
				}
			}
			return ratingsMap;
		}
	}

	/**
	 * Returns the first value whose rating id and rating level id both equal the internal
	 * rating's. Returns null when either argument is null or field 1330 is unset.
	 */
	public static RatingValue getRatingValueForInternalRating(InternalRating internalRating, Array<RatingValue> ratingValues) {
		boolean canLookup = false;
		if(ratingValues != null && internalRating != null) {
			// only the rating level id has to be set
			internalRating.mHasCalled.set(1330, Boolean.valueOf(true));
			canLookup = internalRating.mFields.get(1330) != null;
		}
		if(!canLookup) {
			return null;
		}
		{
			int i = 0;
			while(i < ratingValues.length) {
				RatingValue value = ratingValues.__get(i);
				++i;
				internalRating.mDescriptor.auditGetValue(1329, internalRating.mHasCalled.exists(1329), internalRating.mFields.exists(1329));
				Id ratingId = (Id) internalRating.mFields.get(1329);
				value.mDescriptor.auditGetValue(1329, value.mHasCalled.exists(1329), value.mFields.exists(1329));
				// The level ids are compared only after the rating ids match.
				boolean ratingIDMatches = ((Id) value.mFields.get(1329)).isEqual(ratingId);
				boolean ratingLevelIDMatches = false;
				if(ratingIDMatches) {
					internalRating.mDescriptor.auditGetValue(1330, internalRating.mHasCalled.exists(1330), internalRating.mFields.exists(1330));
					Id ratingLevelId = (Id) internalRating.mFields.get(1330);
					value.mDescriptor.auditGetValue(1330, value.mHasCalled.exists(1330), value.mFields.exists(1330));
					ratingLevelIDMatches = ((Id) value.mFields.get(1330)).isEqual(ratingLevelId);
				}
				if(ratingIDMatches && ratingLevelIDMatches) {
					return value;
				}
			}
		}
		return null;
	}

	/**
	 * The order of ratingArray decides the result: the first internal rating with any match wins.
	 */
	public static RatingValue getRatingValueForInternalRatingArray(Array<InternalRating> ratingArray, Array<RatingValue> ratingValues) {
		if(ratingArray == null || ratingValues == null) {
			return null;
		} else {
			{
				int i = 0;
				while(i < ratingArray.length) {
					InternalRating rating = ratingArray.__get(i);
					++i;
					RatingValue value = com.torvatro.shared.util.MdoUtil.getRatingValueForInternalRating(rating,ratingValues);
					if(value != null) {
						return value;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Returns milliseconds from now until expiry, which is negative once expiry has passed. With
	 * neither a usable rental time nor an available end time, the expiry falls back to 0, so the
	 * result is minus the current time.
	 */
	public static double getRentalExpirationDiffFromNowForVodOffer(IOfferFields offer) {
		Date now = DateUtilities.getNowTime();
		// The local calendar may be unset. It is filled from the UTC calendar's instant before
		// millis are read.
		if(now.calendar == null) {
			now.calendar = new GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		double utNow = Runtime.toDouble(now.calendar.getTimeInMillis());
		double utRentalExp = TransportUtil.getRentalExpirationTime(offer);
		// The rental expiration is used only when it is positive and the offer counts as rented.
		// Otherwise the offer's available end time applies.
		if(utRentalExp > 0 && EntitlementUtil.isRented(offer, null)) {
			// the rental expiration time is used as it is
		} else if(offer.hasAvailableEndTime()) {
			Date endTime = offer.get_availableEndTime();
			if(endTime.calendar == null) {
				endTime.calendar = new GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			utRentalExp = Runtime.toDouble(endTime.calendar.getTimeInMillis());
		} else {
			utRentalExp = 0;
		}
		return utRentalExp - utNow;
	}

	public static ResolutionType getResolutionType(IOfferFields offer) {
		return com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(com.torvatro.shared.util.MdoUtil.getVideoResolution(offer));
	}

	public static ResolutionType getResolutionTypeFromVideoResolution(VideoResolution videoResolution) {
		// A null resolution throws here, because a Java switch on a null enum throws
		// NullPointerException. Any other unlisted value maps to null.
		switch(videoResolution) {
		case SD:
			return ResolutionType.SD;
		case HD:
			return ResolutionType.HD;
		case UHD:
			return ResolutionType.UHD;
		default:
			return null;
		}
	}

	/**
	 * Null arguments default to streaming, available and allowed true, and pending false. Missing
	 * fields 642 and 643 count as false.
	 */
	public static StatusIndicator getRfiRecordingStatusIndicator(RecordingFolderItem rfi, Object pending, Object allowed, Object available, Object streaming) {
		boolean isStreaming = (streaming == null ? true : Runtime.toBool(streaming));
		boolean isAvailable = (available == null ? true : Runtime.toBool(available));
		boolean allowed1 = (allowed == null ? true : Runtime.toBool(allowed));
		boolean isPending = (pending == null ? false : Runtime.toBool(pending));
		Object downloadedField = rfi.mFields.get(642);
		boolean isDownloaded = Runtime.toBool(downloadedField == null ? Boolean.valueOf(false) : downloadedField);
		Object downloadFlagField = rfi.mFields.get(643);
		boolean downloadFlag = Runtime.toBool(downloadFlagField == null ? Boolean.valueOf(false) : downloadFlagField);
		boolean isNotPpv = false;
		if(downloadFlag) {
			Object downloadTypeField = rfi.mFields.get(551);
			// An unset field 551 is not PPV, so it still counts as advanced.
			isNotPpv = (OfferTransportType) downloadTypeField != OfferTransportType.PPV;
		}
		boolean isAdvanced = (downloadFlag && isNotPpv);
		Object recordedStateField = rfi.mFields.get(641);
		RecordingStatusType recordedState = (recordedStateField != null ? (RecordingStatusType) recordedStateField : null);
		return com.torvatro.shared.util.MdoUtil.getStatusIndicatorForStatus(recordedState,isPending,allowed1,isAvailable,isStreaming,isDownloaded,isAdvanced);
	}

	/**
	 * The folder counts as in progress only when field 634 is present and true. An unset folder
	 * type (637) makes the switch throw.
	 */
	public static StatusIndicator getRfiStatusIndicatorForFolder(RecordingFolderItem rfi) {
		rfi.mHasCalled.set(634, Boolean.valueOf(true));
		boolean inProgress = false;
		if(rfi.mFields.get(634) != null) {
			rfi.mDescriptor.auditGetValue(634, rfi.mHasCalled.exists(634), rfi.mFields.exists(634));
			inProgress = Runtime.toBool(rfi.mFields.get(634));
		}
		if(inProgress) {
			{
				rfi.mDescriptor.auditGetValue(637, rfi.mHasCalled.exists(637), rfi.mFields.exists(637));
				FolderType folderType = (FolderType) rfi.mFields.get(637);
				switch(folderType) {
				case WISHLIST:
					return StatusIndicator.RECORDING_ICON_RECORDING_FOLDER;
				case SUGGESTION:
					return StatusIndicator.RECORDING_ICON_SUGGESTIONS_IN_PROGRESS_FOLDER;
				default:
					{
						rfi.mDescriptor.auditGetValue(636, rfi.mHasCalled.exists(636), rfi.mFields.exists(636));
						Array<OfferTransportType> tts = (Array<OfferTransportType>) rfi.mFields.get(636);
						// The folder shows as downloading only when its first transport type
						// exists and is not STREAM. Other entries are ignored.
						if(tts != null && tts.length > 0 && tts.__get(0) != OfferTransportType.STREAM) {
							return StatusIndicator.RECORDING_ICON_DOWNLOADING_FOLDER;
						} else {
							return StatusIndicator.RECORDING_ICON_RECORDING_FOLDER;
						}
					}
				}
			}
		} else {
			{
				rfi.mDescriptor.auditGetValue(637, rfi.mHasCalled.exists(637), rfi.mFields.exists(637));
				FolderType folderType = (FolderType) rfi.mFields.get(637);
				switch(folderType) {
				case WISHLIST:
					return StatusIndicator.RECORDING_ICON_WISHLIST_FOLDER;
				case SUGGESTION:
					return StatusIndicator.RECORDING_ICON_SUGGESTIONS_FOLDER;
				default:
					return StatusIndicator.RECORDING_ICON_FOLDER;
				}
			}
		}
	}

	/**
	 * Credits are first filtered to the given roles, then joined into one string.
	 */
	public static String getRolesListInOrder(Array<Role> roleList, Array<Credit> credits) {
		return com.torvatro.shared.util.MdoUtil.buildCreditsList(com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits,roleList,null),null);
	}

	public static int getSavedBookmarkPositionFromVodOffer(Offer offer) {
		IpVodTransport transport = com.torvatro.shared.util.MdoUtil.getIpVodTansportFromOffer(offer);
		boolean hasPosition = false;
		if(transport != null) {
			transport.mHasCalled.set(228, Boolean.valueOf(true));
			hasPosition = transport.mFields.get(228) != null;
		}
		if(hasPosition) {
			transport.mDescriptor.auditGetValue(228, transport.mHasCalled.exists(228), transport.mFields.exists(228));
			// Field 228 holds an NPT string. The parsed value is truncated to int, and the result
			// is 0 when there is no transport or no field.
			return (int) com.torvatro.shared.util.MdoUtil.parseNpt(Runtime.toString(transport.mFields.get(228)));
		} else {
			return 0;
		}
	}

	public static Channel getSeasonPassChannel(Subscription sub) {
		// instanceof is false for null, so a subscription without a season pass source gives null.
		if(sub != null && sub.mFields.get(271) instanceof SeasonPassSource) {
			return (Channel) ((SeasonPassSource) sub.mFields.get(271)).mFields.get(116);
		} else {
			return null;
		}
	}

	public static Id getStationId(String str) {
		if(str == null || str.length() == 0) {
			// Null or empty input is reported through Asserts before the "tivo:st." prefix is
			// added.
			Asserts.INTERNAL_fail(false,false,"(str != null && str.length != 0)","Input string is null, can not create stationId",new DynamicObject(new String[]{"className", "fileName", "methodName"},new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getStationId"},new String[]{"lineNumber"},new double[]{4402.0}));
		}
		return new Id(Runtime.toString(("tivo:st." + str)));
	}

	/**
	 * Returns the channel's station id only when the offer, its channel and field 188 are all
	 * present. Otherwise it returns null.
	 */
	public static Id getStationIdFromOffer(Offer offer) {
		boolean valid = false;
		if(offer != null) {
			offer.mHasCalled.set(116, Boolean.valueOf(true));
			if(offer.mFields.get(116) != null) {
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				Channel channel = (Channel) offer.mFields.get(116);
				channel.mHasCalled.set(188, Boolean.valueOf(true));
				valid = channel.mFields.get(188) != null;
			}
		}
		if(valid) {
			offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
			Channel channel = (Channel) offer.mFields.get(116);
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			return (Id) channel.mFields.get(188);
		}
		return null;
	}

	public static StatusIndicator getStatusIndicatorForStatus(RecordingStatusType status, Object pending, Object allowed, Object available, Object playable, Object downloaded, Object advanced) {
		boolean isAdvanced = (advanced == null ? false : Runtime.toBool(advanced));
		boolean isDownloaded = (downloaded == null ? false : Runtime.toBool(downloaded));
		boolean streamAvail = (playable == null ? true : Runtime.toBool(playable));
		boolean transAvail = (available == null ? true : Runtime.toBool(available));
		boolean allow = (allowed == null ? true : Runtime.toBool(allowed));
		boolean isPending = (pending == null ? false : Runtime.toBool(pending));
		// These not-allowed checks run before the status mapping, so they override any recording
		// status. Example: transport available, streaming unavailable, not allowed and downloaded
		// gives NOT_ALLOWED whatever the status is. When neither is available, no check applies.
		if(transAvail && streamAvail) {
			if(isPending && isDownloaded && isAdvanced) {
				return StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
			}
		} else if(transAvail) {
			if((isPending || !allow) && isDownloaded) {
				return StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
			}
		} else if(streamAvail && isPending && isAdvanced) {
			return StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
		}
		// A null status, or one not listed, gives the default icon.
		if(status != null) {
			{
				switch(status) {
				case IN_PROGRESS_RECORDING:
					return StatusIndicator.RECORDING_ICON_IN_PROGRESS;
				case IN_PROGRESS_DOWNLOAD:
					return StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
				case EXPIRES_SOON:
					return StatusIndicator.RECORDING_ICON_EXPIRES_72HR;
				case EXPIRED:
					return StatusIndicator.RECORDING_ICON_EXPIRES_24HR;
				case DELETED:
					return StatusIndicator.RECORDING_ICON_DELETED;
				case KEEP_FOREVER:
					return StatusIndicator.RECORDING_ICON_KUID;
				case SUGGESTION:
					return StatusIndicator.RECORDING_ICON_SUGGESTIONS;
				case COPY_PROTECTED_EXPIRED:
					return StatusIndicator.RECORDING_ICON_FORCED_24HR;
				case COPY_PROTECTED_EXPIRES_SOON:
					return StatusIndicator.RECORDING_ICON_FORCED_72HR;
				default:
					return StatusIndicator.RECORDING_ICON_DEFAULT;
				}
			}
		} else {
			return StatusIndicator.RECORDING_ICON_DEFAULT;
		}
	}

	public static StatusIndicator getStatusIndicatorFromSubscriptionType(SubscriptionType type, boolean isMobile, Object isToRemind) {
		StatusIndicator currentIndicator = null;
		boolean toRemind = (isToRemind == null ? false : Runtime.toBool(isToRemind));
		// A device that has only cloud My Shows always takes the mobile branches.
		if(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().hasOnlyCloudMyShows()) {
			isMobile = true;
		}
		// Branch order matters. On non-mobile, MIX and SINGLE_OFFER get download icons before the
		// record-icon branch is reached. Unlisted types return null.
		if(type == SubscriptionType.SEASON_PASS || type == SubscriptionType.REPEATING_TIME_CHANNEL) {
			currentIndicator = StatusIndicator.ICON_SEASON_PASS_RECORD;
		} else if(type == SubscriptionType.MIX && !isMobile) {
			currentIndicator = StatusIndicator.ICON_SEASON_PASS_DOWNLOAD;
		} else if(type == SubscriptionType.SINGLE_OFFER && !isMobile) {
			currentIndicator = StatusIndicator.ICON_SINGLE_EXPLICIT_DOWNLOAD;
		} else if(type == SubscriptionType.SINGLE_OFFER || type == SubscriptionType.MIX || type == SubscriptionType.SINGLE_TIME_CHANNEL) {
			currentIndicator = (toRemind ? StatusIndicator.ICON_SINGLE_EXPLICIT_RECORD_REMIND : StatusIndicator.ICON_SINGLE_EXPLICIT_RECORD);
		} else if(type == SubscriptionType.WISH_LIST) {
			currentIndicator = StatusIndicator.SEASON_PASS_WISHLIST_ICON_SM;
		} else if(type == SubscriptionType.SUGGESTIONS) {
			currentIndicator = StatusIndicator.RECORDING_ICON_SUGGESTIONS;
		}
		return currentIndicator;
	}

	/**
	 * Only the first MixApplicationInfo is read. Fields 251 and 304 are assumed non-null, since
	 * their length is read directly. Other object types, or an empty info list, give a new empty
	 * array.
	 */
	public static Array<Mix> getSubscribableMixes(ITrioObject offerMdoObject) {
		if(offerMdoObject instanceof Collection) {
			Collection collectionMDO = (Collection)offerMdoObject;
			collectionMDO.mDescriptor.auditGetValue(251, collectionMDO.mHasCalled.exists(251), collectionMDO.mFields.exists(251));
			if(((Array) collectionMDO.mFields.get(251)).length > 0) {
				collectionMDO.mDescriptor.auditGetValue(251, collectionMDO.mHasCalled.exists(251), collectionMDO.mFields.exists(251));
				MixApplicationInfo info = (MixApplicationInfo) ((Array) collectionMDO.mFields.get(251)).__get(0);
				info.mDescriptor.auditGetValue(254, info.mHasCalled.exists(254), info.mFields.exists(254));
				return (Array<Mix>) info.mFields.get(254);
			}
		} else if(offerMdoObject instanceof Content) {
			Content offer = (Content)offerMdoObject;
			offer.mDescriptor.auditGetValue(304, offer.mHasCalled.exists(304), offer.mFields.exists(304));
			if(((Array) offer.mFields.get(304)).length > 0) {
				offer.mDescriptor.auditGetValue(304, offer.mHasCalled.exists(304), offer.mFields.exists(304));
				MixApplicationInfo info = (MixApplicationInfo) ((Array) offer.mFields.get(304)).__get(0);
				info.mDescriptor.auditGetValue(254, info.mHasCalled.exists(254), info.mFields.exists(254));
				return (Array<Mix>) info.mFields.get(254);
			}
		}
		return new Array<>(new Mix[0]);
	}

	/**
	 * Anything other than a SubscriptionList gives a new empty array.
	 */
	public static Array<Subscription> getSubscriptions(ITrioObject offerMdoObject) {
		if(offerMdoObject instanceof SubscriptionList) {
			SubscriptionList subscriptionList = (SubscriptionList)offerMdoObject;
			subscriptionList.mDescriptor.auditGetValue(128, subscriptionList.mHasCalled.exists(128), subscriptionList.mFields.exists(128));
			return (Array<Subscription>) subscriptionList.mFields.get(128);
		}
		return new Array<>(new Subscription[0]);
	}

	/**
	 * Returns an absolute time in milliseconds, not a difference from now. It is 0 for
	 * non-breakaway offers, or when neither time applies.
	 */
	public static double getTimeUntilExpiration(IOfferFields offer, boolean isLongRenewal) {
		if(com.torvatro.shared.util.MdoUtil.isBreakaway(offer)) {
			double expTime = TransportUtil.getRentalExpirationTime(offer);
			// The rental expiration is used only for long renewals and when it is positive.
			// Otherwise the available end time is used.
			if(expTime > 0 && isLongRenewal) {
				return expTime;
			} else if(offer.hasAvailableEndTime()) {
				Date endTime = offer.get_availableEndTime();
				if(endTime.calendar == null) {
					endTime.calendar = new GregorianCalendar();
					endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
				}
				return Runtime.toDouble(endTime.calendar.getTimeInMillis());
			}
		}
		return 0;
	}

	/**
	 * Labels are deduplicated and keep first-seen order. categories must not be null.
	 */
	public static Array<String> getUnfilteredCategoryLabels(Array<Category> categories) {
		Array<String> labels = new Array();
		{
			int i = 0;
			while(i < categories.length) {
				Category category = categories.__get(i);
				++i;
				category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));
				String label = Runtime.toString(category.mFields.get(791));
				// indexOf scans the list each time, so the cost grows quadratically with the
				// number of labels.
				if(labels.indexOf(label,null) == -1) {
					labels.push(label);
				}
			}
		}
		return labels;
	}

	/**
	 * Joins unique category names with ", ", for example "A", "B" becomes "A, B". It returns an
	 * empty string when there are none.
	 */
	public static String getUnfilteredCategoryList(Array<Category> categories) {
		Array<Category> uniqueCats = com.torvatro.shared.util.MdoUtil.getUniqueCategoryList(categories);
		StringBuf outStr = new StringBuf();
		if(uniqueCats != null && uniqueCats.length > 0) {
			String separator = "";
			{
				int i = 0;
				while(i < uniqueCats.length) {
					Category cat = uniqueCats.__get(i);
					++i;
					cat.mDescriptor.auditGetValue(791, cat.mHasCalled.exists(791), cat.mFields.exists(791));
					String name = Runtime.toString(cat.mFields.get(791));
					outStr.add(separator);
					outStr.add(name);
					// The separator is empty for the first name only, so the result has no leading
					// comma.
					separator = ", ";
				}
			}
		}
		return outStr.toString();
	}

}
