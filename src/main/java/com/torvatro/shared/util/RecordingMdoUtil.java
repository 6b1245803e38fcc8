/*
 * Finds recordings, cloud recordings, subscriptions and show items in lists, builds a Recording
 * from a CloudRecording, classifies recordings (complete, partial, conflicted, broadband, new) and
 * picks a status icon for an object. Model values are read from integer-keyed field maps
 * (mFields). Before a presence test the code marks the key in mHasCalled, and before an expected
 * read it reports to mDescriptor.auditGetValue; writes go through auditSetValue, then mFields.set.
 * The static helpers call each other: the find methods route through two predicate-driven
 * searches, and getStatusIndicator builds on pickRecordingForSchedulingIcon and the isRecording
 * checks. Dates are compared through a local GregorianCalendar, built from the UTC calendar when
 * it is null.
 */
package com.torvatro.shared.util;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CancellationReason;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.RecordingEventFlag;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ScreenDialogEvent;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.SportsEventInfo;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.trio.TunerState;
import com.torvatro.core.trio.TunerStateEvent;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.StatusIndicator;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;
import java.util.GregorianCalendar;

/**
 * Helpers for looking up recordings in lists and reading their start, end and expiration times, together with
 * the shared constants that go with them.
 */
@SuppressWarnings("unchecked")
public class RecordingMdoUtil extends HxObject {
	/**
	 * Holds the metadata object built in the static initializer; its statics entry maps
	 * hasTeamSportsInfo to an object carrying a deprecated key.
	 */
	@SuppressWarnings("unused")
	public static Object __meta__;

	/**
	 * Categories that get no episode guide.
	 */
	public static haxe.root.Array<java.lang.String> NON_EPISODE_GUIDE_CATEGORIES;

	public static int MAX_COUNT;

	public static int SPORTS_EVENT_GENRE_ID;

	/**
	 * The PRI_ constants run from 0 to 6 in declaration order, PRI_WATCH lowest and PRI_UNKNOWN
	 * highest, so comparing two of them by value orders them as declared.
	 */
	public static int PRI_WATCH;

	public static int PRI_DOWNLOAD;

	public static int PRI_RENT;

	public static int PRI_BUY;

	public static int PRI_SUBSCRIBE;

	public static int PRI_ENTITLEMENT_UNKNOWN;

	public static int PRI_UNKNOWN;

	/**
	 * Integer.MAX_VALUE, the largest int, so every int display order compares at or below it.
	 */
	public static int LOWEST_DISPLAY_ORDER;

	public static int LOWEST_MSO_PRIORITY;

	public static int DAYS_0;

	/**
	 * Passed as the last argument to MdoUtil.isNewHelper by both isRecordingNew and
	 * isCloudRecordingNew, so changing it changes both checks at once.
	 */
	public static int DAYS_28;

	public static int LOG_SIZE_LIMIT;

	public static int MINIMUM_BOOKMARK_OFFSET;

	public static int MINIMUM_BOOKMARK_CHANGE;

	/**
	 * Padding value that marks the EPG as extended after a recording.
	 */
	public static int EPG_PADDING_EXTENDED;

	/**
	 * Four boxed Integers set in the static initializer; getEOG_InternalValues hands out this same
	 * Array instance rather than a copy.
	 */
	public static haxe.root.Array<java.lang.Object> END_OF_GAME;

	/**
	 * Four boxed Integers, in the same count as END_OF_GAME; getEOG_PaddingValues hands out this
	 * same Array instance rather than a copy.
	 */
	public static haxe.root.Array<java.lang.Object> STOP_RECORDING_END_OF_GAME;

	static {
		// Marks the static hasTeamSportsInfo as deprecated
		DynamicObject deprecatedMeta = new DynamicObject(new String[]{"deprecated"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject staticsMeta = new DynamicObject(new String[]{"hasTeamSportsInfo"}, new Object[]{deprecatedMeta},
				new String[0], new double[0]);
		// The metadata nests three levels: the outer object maps statics to a per-member object,
		// which maps hasTeamSportsInfo to an object whose deprecated entry is null. The empty
		// String and double arrays give each level no numeric fields.
		__meta__ = new DynamicObject(new String[]{"statics"}, new Object[]{staticsMeta}, new String[0], new double[0]);
		// Seven lower-case strings, including both the singular and plural form of some
		// categories, so a lookup that matches only exact strings finds either spelling.
		NON_EPISODE_GUIDE_CATEGORIES = new Array<>(new String[]{"news", "weather", "soap", "soap opera", "talk show",
				"talk shows", "chat shows"});
		MAX_COUNT = 50;
		SPORTS_EVENT_GENRE_ID = 221;
		PRI_WATCH = 0;
		PRI_DOWNLOAD = 1;
		PRI_RENT = 2;
		PRI_BUY = 3;
		PRI_SUBSCRIBE = 4;
		PRI_ENTITLEMENT_UNKNOWN = 5;
		PRI_UNKNOWN = 6;
		LOWEST_DISPLAY_ORDER = Integer.MAX_VALUE;
		LOWEST_MSO_PRIORITY = 0;
		DAYS_0 = 0;
		DAYS_28 = 28;
		LOG_SIZE_LIMIT = 255;
		MINIMUM_BOOKMARK_OFFSET = 60000;
		MINIMUM_BOOKMARK_CHANGE = 5000;
		EPG_PADDING_EXTENDED = 9999;
		// Values are stored as boxed Integers in an Array of Object, so readers must unbox or
		// convert them, for example through Runtime.toInt.
		END_OF_GAME = new Array<>(new Object[]{Integer.valueOf(9995), Integer.valueOf(9996), Integer.valueOf(9997),
				Integer.valueOf(9998)});
		STOP_RECORDING_END_OF_GAME = new Array<>(new Object[]{Integer.valueOf(0), Integer.valueOf(900),
				Integer.valueOf(1800), Integer.valueOf(3600)});
	}

	/**
	 * Delegates to the static constructor helper, which has an empty body, so a new instance
	 * carries only what HxObject sets up.
	 */
	public RecordingMdoUtil() {
		RecordingMdoUtil.__hx_ctor_com_torvatro_shared_util_RecordingMdoUtil(this);
	}

	/**
	 * This skips __hx_ctor_com_torvatro_shared_util_RecordingMdoUtil. __hx_createEmpty uses it to get
	 * an instance without running construction.
	 */
	public RecordingMdoUtil(EmptyObject empty) {
	}

	/**
	 * Ignores its arguments; the class has no instance state to fill from them.
	 */
	public static Object __hx_create(Array arguments) {
		return new RecordingMdoUtil();
	}

	public static Object __hx_createEmpty() {
		// Passes EmptyObject.EMPTY to select the constructor that skips the helper.
		return new RecordingMdoUtil(EmptyObject.EMPTY);
	}

	/**
	 * Empty body, so running or skipping it (as the EmptyObject constructor does) leaves the same
	 * instance.
	 */
	public static void __hx_ctor_com_torvatro_shared_util_RecordingMdoUtil(RecordingMdoUtil __hx_this) {
	}

	/**
	 * Returns a new RecordingList holding the recordings whose first subscription identifier is not of the given
	 * type. Returns null if the list is null.
	 */
	public static RecordingList filterRecordingListBySubscriptionType(RecordingList recordingList, SubscriptionType
			subscriptionType) {
		// A null list gives null, not an empty list, so callers must handle both a null result and
		// an empty one.
		if (recordingList == null) {
			return null;
		} else {
			// Matching recordings are pushed by reference, so the returned list and the input list
			// share the same Recording objects; changing one through either list shows in both.
			RecordingList newRecordingList = RecordingList.create();
			{
				recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
				haxe.root.Array<Recording> recordings = ((haxe.root.Array<Recording>) (haxe.root.Array<?>) (recordingList.mFields.get(125)));
				int index = 0;
				while (index < recordings.length) {
					Recording recording = recordings.__get(index);
					++index;
					{
						// Stays null when the recording has no subscription identifiers, so such a
						// recording is kept whenever subscriptionType is non-null and dropped only
						// when subscriptionType itself is null.
						SubscriptionType recordingSubscriptionType = null;
						{
							recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
							// Only the first identifier in field 631 decides; its field 200 is the
							// type compared below, and later identifiers are ignored.
							if (((haxe.root.Array<?>) (recording.mFields.get(631))).length > 0) {
								recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
								SubscriptionIdentifier subscriptionIdentifier = ((SubscriptionIdentifier) ((haxe.root.Array<?>) (recording.mFields.get(631))).__get(0));
								subscriptionIdentifier.mDescriptor.auditGetValue(200, subscriptionIdentifier.mHasCalled.exists(200), subscriptionIdentifier.mFields.exists(200));
								recordingSubscriptionType = ((SubscriptionType) (subscriptionIdentifier.mFields.get(200)));
							}
						}
						// Enum values are compared by reference. Example: filtering out
						// SUGGESTIONS keeps a SINGLE_OFFER recording and one with no identifiers,
						// and drops one whose first identifier is SUGGESTIONS even if a later one
						// is SINGLE_OFFER.
						if (recordingSubscriptionType != subscriptionType) {
							newRecordingList.mDescriptor.auditGetValue(125, newRecordingList.mHasCalled.exists(125), newRecordingList.mFields.exists(125));
							((haxe.root.Array) (haxe.root.Array<?>) (newRecordingList.mFields.get(125))).push(recording);
						}
					}
				}
			}
			return newRecordingList;
		}
	}

	/**
	 * Finds a CloudRecording in the list with the supplied collection Id and the supplied Cloud Recording state.
	 * Returns null if no match is found.
	 */
	public static CloudRecording findCloudRecordingByCollectionId(ITrioObject cloudRecordingList,
			CloudRecordingState cloudRecordingState, Id id) {
		// The predicate object is built from id and judges each CloudRecording's id;
		// findCloudRecordingByIdInternal adds the state test and the null guards, and returns the
		// first match in list order.
		return RecordingMdoUtil.findCloudRecordingByIdInternal(cloudRecordingList, cloudRecordingState, id,
				new RecordingMdoUtil_findCloudRecordingByCollectionId_687__Fun(id));
	}

	/**
	 * Finds a CloudRecording in the list with the supplied content Id and the supplied Cloud Recording state.
	 * Returns null if no match is found.
	 */
	public static CloudRecording findCloudRecordingByContentId(ITrioObject cloudRecordingList,
			CloudRecordingState cloudRecordingState, Id id) {
		// Same search as the collection-id variant; only the predicate object differs, so both
		// share the null and list-type rules of findCloudRecordingByIdInternal.
		return RecordingMdoUtil.findCloudRecordingByIdInternal(cloudRecordingList, cloudRecordingState, id,
				new RecordingMdoUtil_findCloudRecordingByContentId_663__Fun(id));
	}

	/**
	 * Tries to find the requested Cloud Recording in the supplied CloudRecordingList. Returns null if no match is
	 * found.
	 */
	public static CloudRecording findCloudRecordingByIdInternal(ITrioObject cloudRecordingList,
			CloudRecordingState cloudRecordingStateToMatch, Id idToMatch, Function matchPredicateFunction) {
		// A null state or id returns at once, before the list's type is looked at, so the
		// predicate is never called with a null id to match.
		if (cloudRecordingStateToMatch == null || idToMatch == null) {
			return null;
		} else {
			// Anything that is not a CloudRecordingList, null included, falls through to the null
			// at the end.
			if (cloudRecordingList instanceof CloudRecordingList) {
				CloudRecordingList cloudRecordingListTyped = ((CloudRecordingList) (cloudRecordingList));
				{
					cloudRecordingListTyped.mDescriptor.auditGetValue(976, cloudRecordingListTyped.mHasCalled.exists(976), cloudRecordingListTyped.mFields.exists(976));
					haxe.root.Array<CloudRecording> cloudRecordings = ((haxe.root.Array<CloudRecording>) (haxe.root.Array<?>) (cloudRecordingListTyped.mFields.get(976)));
					int index = 0;
					while (index < cloudRecordings.length) {
						CloudRecording cloudRecording = cloudRecordings.__get(index);
						++index;
						// The predicate runs first, through __hx_invoke1_o with its result
						// converted by Runtime.toBool; field 5 is read and compared by identity
						// only when it says yes. The first recording passing both tests wins, so
						// list order decides among duplicates.
						if (haxe.lang.Runtime.toBool(matchPredicateFunction.__hx_invoke1_o(0.0, cloudRecording))) {
							cloudRecording.mDescriptor.auditGetValue(5, cloudRecording.mHasCalled.exists(5), cloudRecording.mFields.exists(5));
							if (cloudRecordingStateToMatch == ((CloudRecordingState) (cloudRecording.mFields.get(5)))) {
								return cloudRecording;
							}
						}
					}
				}
			}
			return null;
		}
	}

	/**
	 * Finds a CloudRecording in the list with the same start time and channel as the supplied. Doesn't care about
	 * the Cloud Recording state. Returns null if no match is found.
	 */
	public static CloudRecording findCloudRecordingByStartTimeAndChannel(ITrioObject cloudRecordingList, Date
			searchDate, Channel searchChannel) {
		// The list type is checked before the null arguments, so a non-list returns null without
		// looking at searchDate or searchChannel.
		if (cloudRecordingList instanceof CloudRecordingList) {
			CloudRecordingList cloudRecordingListTyped = ((CloudRecordingList) (cloudRecordingList));
			if (searchDate == null || searchChannel == null) {
				return null;
			}
			{
				cloudRecordingListTyped.mDescriptor.auditGetValue(976, cloudRecordingListTyped.mHasCalled.exists(976), cloudRecordingListTyped.mFields.exists(976));
				haxe.root.Array<CloudRecording> cloudRecordings = ((haxe.root.Array<CloudRecording>) (haxe.root.Array<?>) (cloudRecordingListTyped.mFields.get(976)));
				int index = 0;
				while (index < cloudRecordings.length) {
					CloudRecording cloudRecording = cloudRecordings.__get(index);
					++index;
					{
						cloudRecording.mDescriptor.auditGetValue(229, cloudRecording.mHasCalled.exists(229), cloudRecording.mFields.exists(229));
						// Field 229 is cast to Date and its calendar is touched right away, so
						// every CloudRecording in the list must carry a non-null value here.
						Date recordingStartTime = ((Date) (cloudRecording.mFields.get(229)));
						// The local calendar is built lazily from the UTC one
						if (recordingStartTime.calendar == null) {
							recordingStartTime.calendar = new GregorianCalendar();
							recordingStartTime.calendar.setTimeInMillis(recordingStartTime.utcCalendar.getTimeInMillis());
						}
						// Times match only on exact millisecond equality of the local calendars; a
						// difference of one millisecond is a miss.
						double recordingTime = haxe.lang.Runtime.toDouble(recordingStartTime.calendar.getTimeInMillis());
						// The search date's calendar is built on the first pass and reused on
						// later passes, since the null test then fails.
						if (searchDate.calendar == null) {
							searchDate.calendar = new GregorianCalendar();
							searchDate.calendar.setTimeInMillis(searchDate.utcCalendar.getTimeInMillis());
						}
						double searchTime = haxe.lang.Runtime.toDouble(searchDate.calendar.getTimeInMillis());
						boolean anyTimesMatch = (recordingTime == searchTime);
						boolean anyChannelsExist = false;
						boolean anyChannelsMatch = false;
						if (anyTimesMatch) {
							// The channel is looked at only after the times match; field 116 is
							// marked in mHasCalled before the presence test, and a recording with
							// no channel never matches.
							cloudRecording.mHasCalled.set(116, Boolean.valueOf(true));
							anyChannelsExist = cloudRecording.mFields.get(116) != null;
							if (anyChannelsExist) {
								cloudRecording.mDescriptor.auditGetValue(116, cloudRecording.mHasCalled.exists(116), cloudRecording.mFields.exists(116));
								// Equality of the two channels is left to
								// MdoUtil.areChannelsEqual.
								anyChannelsMatch = MdoUtil.areChannelsEqual(((Channel) (cloudRecording.mFields.get(116))), searchChannel);
							}
						}
						// Time, channel presence and channel equality must all hold; the recording
						// state in field 5 is never consulted, so deleted or in-progress entries
						// can match.
						if (anyTimesMatch && anyChannelsExist && anyChannelsMatch) {
							return cloudRecording;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Finds a season pass whose channel number matches the channel number of the given recording. Returns null if
	 * no match is found.
	 */
	public static Subscription findMatchingSeasonPass(Recording recording, haxe.root.Array<Subscription> seasonPasses) {
		// A null recording or a null season pass array gives null.
		if (recording == null || seasonPasses == null) {
			return null;
		} else {
			// Field 116 is read directly, with no audit call and no mHasCalled mark, and cast to
			// Channel; a missing channel returns null below.
			Channel recordingChannel = ((Channel) (recording.mFields.get(116)));
			if (recordingChannel == null) {
				return null;
			} else {
				// The recording's channel must carry a field 185 value, otherwise no season pass
				// can match and the method returns null without walking the array.
				recordingChannel.mHasCalled.set(185, Boolean.valueOf(true));
				if (recordingChannel.mFields.get(185) == null) {
					return null;
				} else {
					{
						int index = 0;
						int count = seasonPasses.length;
						while (index < count) {
							int i = index++;
							Subscription seasonPass = seasonPasses.__get(i);
							// Only subscriptions whose field 271 holds a SeasonPassSource go on;
							// any other source, or none, leaves seasonPassChannel null and the
							// subscription is skipped.
							IdSetSource idSetSource = ((IdSetSource) (seasonPasses.__get(i).mFields.get(271)));
							SeasonPassSource seasonPassSource = idSetSource instanceof SeasonPassSource ? ((SeasonPassSource) (idSetSource)) : null;
							Channel seasonPassChannel = seasonPassSource != null ? ((Channel) (seasonPassSource.mFields.get(116))) : null;
							boolean seasonPassChannelExists = seasonPassChannel != null;
							boolean seasonPassChannelNumberExists = false;
							boolean channelsEqual = false;
							if (seasonPassChannelExists) {
								seasonPassChannel.mHasCalled.set(185, Boolean.valueOf(true));
								seasonPassChannelNumberExists = seasonPassChannel.mFields.get(185) != null;
								if (seasonPassChannelNumberExists) {
									seasonPassChannel.mDescriptor.auditGetValue(185, seasonPassChannel.mHasCalled.exists(185), seasonPassChannel.mFields.exists(185));
									// Channel numbers are compared as the strings produced by
									// Std.string, through Runtime.valEq, so two distinct
									// ChannelNumber objects match when their string forms are
									// equal.
									java.lang.String seasonPassChannelNumber = Std.string(((ChannelNumber) (seasonPassChannel.mFields.get(185))));
									recordingChannel.mDescriptor.auditGetValue(185, recordingChannel.mHasCalled.exists(185), recordingChannel.mFields.exists(185));
									channelsEqual = haxe.lang.Runtime.valEq(seasonPassChannelNumber, Std.string(((ChannelNumber) (recordingChannel.mFields.get(185)))));
								}
							}
							// The first season pass in array order whose channel number matches is
							// returned; later matches are never seen.
							if (seasonPassChannelExists && seasonPassChannelNumberExists && channelsEqual) {
								return seasonPass;
							}
						}
					}
				}
			}
			return null;
		}
	}

	/**
	 * Finds the MyShowsItem with the supplied content Id in the episode guide content list. Returns null if no
	 * match is found.
	 */
	public static MyShowsItem findMyShowsItemByContentId(EpisodeGuide1ContentList episodeGuide1ContentList,
			Id contentId) {
		// Stays null when the list is null, so the search below is skipped and null is returned.
		haxe.root.Array<EpisodeGuide1Content> episodeGuideContentArray = null;
		if (episodeGuide1ContentList != null) {
			episodeGuide1ContentList.mDescriptor.auditGetValue(1191, episodeGuide1ContentList.mHasCalled.exists(1191), episodeGuide1ContentList.mFields.exists(1191));
			episodeGuideContentArray = ((haxe.root.Array<EpisodeGuide1Content>) (haxe.root.Array<?>) (episodeGuide1ContentList.mFields.get(1191)));
		}
		// A null contentId also skips the search, so isEqual is never called with a null argument
		// from here.
		if (episodeGuideContentArray != null && contentId != null) {
			{
				int contentIndex = 0;
				while (contentIndex < episodeGuideContentArray.length) {
					EpisodeGuide1Content episodeGuideContent = episodeGuideContentArray.__get(contentIndex);
					++contentIndex;
					episodeGuideContent.mDescriptor.auditGetValue(1189, episodeGuideContent.mHasCalled.exists(1189), episodeGuideContent.mFields.exists(1189));
					// Each content entry's field 1189 array is searched in turn; the outer and
					// inner loops together return the first match across all entries in order.
					haxe.root.Array<MyShowsItem> items = ((haxe.root.Array<MyShowsItem>) (haxe.root.Array<?>) (episodeGuideContent.mFields.get(1189)));
					{
						int itemIndex = 0;
						while (itemIndex < items.length) {
							MyShowsItem item = items.__get(itemIndex);
							++itemIndex;
							// isEqual is called on contentId with the item's field 22, read
							// without an audit call; an item whose field 22 is null still reaches
							// isEqual.
							if (contentId.isEqual(((Id) (item.mFields.get(22))))) {
								return item;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Finds a recording in the list with the supplied collection Id and the supplied Recording state. Returns null
	 * if no match is found.
	 */
	public static Recording findRecordingByCollectionId(ITrioObject recordingListMaybe, RecordingBodyState
			recordingBodyState, Id offerId) {
		// Passes offerId as the id to match; the predicate object built from it decides which
		// Recording counts as a match, and findRecordingByIdInternal adds the state test.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId,
				new RecordingMdoUtil_findRecordingByCollectionId_566__Fun(offerId));
	}

	/**
	 * Finds a recording in the list with the supplied collection Id, Original Airdate and Recording state. Returns
	 * null if no match is found.
	 */
	public static Recording findRecordingByCollectionIdAndOriginalAirdate(ITrioObject recordingListMaybe,
			RecordingBodyState recordingBodyState, Id offerId, Date originalAirDate) {
		// The predicate holds both originalAirDate and offerId; the internal search still returns
		// null for a null offerId even when an airdate is given.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId,
				new RecordingMdoUtil_findRecordingByCollectionIdAndOriginalAirdate_589__Fun(originalAirDate,
						offerId));
	}

	/**
	 * Finds a recording in the list with the supplied content Id and the supplied Recording state. Returns null if
	 * no match is found.
	 */
	public static Recording findRecordingByContentId(ITrioObject recordingListMaybe, RecordingBodyState recordingBodyState, Id offerId) {
		// Same search as the other id variants with a different predicate object, so the null and
		// list-type rules of findRecordingByIdInternal apply.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId, new RecordingMdoUtil_findRecordingByContentId_543__Fun
				(offerId));
	}

	/**
	 * Finds a recording in the list with the supplied content Id, original airdate and Recording state. Returns
	 * null if no match is found.
	 */
	public static Recording findRecordingByContentIdAndOriginalAirdate(ITrioObject recordingListMaybe,
			RecordingBodyState recordingBodyState, Id offerId, Date originalAirDate) {
		// The predicate holds originalAirDate and offerId; a null offerId returns null before the
		// predicate is used.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId,
				new RecordingMdoUtil_findRecordingByContentIdAndOriginalAirdate_615__Fun(originalAirDate, offerId));
	}

	/**
	 * Tries to find the requested Id in the supplied RecordingList. Returns null if no match is found.
	 */
	public static Recording findRecordingByIdInternal(ITrioObject recordingListMaybe,
			RecordingBodyState recordingBodyState, Id offerId, Function recordingMatchPredicateFunction) {
		// A null state or id returns null at once, before the list is checked.
		if (recordingBodyState == null || offerId == null) {
			return null;
		} else {
			// Anything other than a RecordingList, null included, falls through to null.
			if (recordingListMaybe instanceof RecordingList) {
				RecordingList recordingList = ((RecordingList) (recordingListMaybe));
				{
					recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
					haxe.root.Array<Recording> recordings = ((haxe.root.Array<Recording>) (haxe.root.Array<?>) (recordingList.mFields.get(125)));
					int index = 0;
					while (index < recordings.length) {
						Recording recording = recordings.__get(index);
						++index;
						// The && short-circuits, so field 5 is read only for recordings the
						// predicate accepts; it is read without an audit call and compared by
						// identity. The first recording passing both wins.
						if (haxe.lang.Runtime.toBool(recordingMatchPredicateFunction.__hx_invoke1_o(0.0, recording)) && recordingBodyState == ((RecordingBodyState) (recording.mFields.get(5)))) {
							return recording;
						}
					}
				}
			}
			return null;
		}
	}

	/**
	 * Finds a recording in the list with the supplied offer Id and the supplied Recording state. Returns null if
	 * no match is found.
	 */
	public static Recording findRecordingByOfferId(ITrioObject recordingListMaybe, RecordingBodyState recordingBodyState, Id offerId) {
		// Same search again, with a predicate object built from offerId.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId, new RecordingMdoUtil_findRecordingByOfferId_520__Fun
				(offerId));
	}

	/**
	 * Returns the actual end time of the recording, or null if it has none or is not a Recording.
	 */
	public static Date getActualEndTime(ITrioObject recording) {
		if (recording instanceof Recording) {
			Recording recordingTyped = ((Recording) (recording));
			// Field 606 is marked before the presence test; a missing value and a non-Recording
			// argument both give null.
			recordingTyped.mHasCalled.set(606, Boolean.valueOf(true));
			if (recordingTyped.mFields.get(606) != null) {
				return ((Date) (recordingTyped.mFields.get(606)));
			}
		}
		return null;
	}

	/**
	 * Returns the actual start time of the recording, or null if it has none or is not a Recording.
	 */
	public static Date getActualStartTime(ITrioObject recording) {
		if (recording instanceof Recording) {
			Recording recordingTyped = ((Recording) (recording));
			// Field 607 is marked before the presence test; getRecordingFromCloudRecording and
			// getRecordingFromCloudRecordingAndWatchLiveShow write the padded start into this
			// field, so converted recordings return that value here.
			recordingTyped.mHasCalled.set(607, Boolean.valueOf(true));
			if (recordingTyped.mFields.get(607) != null) {
				return ((Date) (recordingTyped.mFields.get(607)));
			}
		}
		return null;
	}

	/**
	 * Always returns null; the broadband check is still made.
	 */
	public static java.lang.String getBroadbandInfoFromRecording(Recording recording) {
		if (RecordingMdoUtil.isBroadband(recording)) {
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Returns the shared END_OF_GAME instance, so a caller that pushes to or sets it changes what
	 * every later caller and getter sees.
	 */
	public static haxe.root.Array<java.lang.Object> getEOG_InternalValues() {
		return RecordingMdoUtil.END_OF_GAME;
	}

	/**
	 * Returns the shared STOP_RECORDING_END_OF_GAME instance, with the same sharing rule as
	 * getEOG_InternalValues.
	 */
	public static haxe.root.Array<java.lang.Object> getEOG_PaddingValues() {
		return RecordingMdoUtil.STOP_RECORDING_END_OF_GAME;
	}

	/**
	 * This method returns the expiration date of the Recording.
	 * Priority is given to the one associated with the Drm object.  If
	 * no expiration time is found for the drm object, then it is not used.
	 * If no expiration time is found on the drm object and there is not expiration time on the recording,
	 * then NULL is returned.
	 * If there is no drm object on the recording, then the recording expire time is returned.
	 */
	public static Date getExpirationTime(ITrioObject recordingMaybe) {
		if (recordingMaybe instanceof Recording) {
			Recording recording = ((Recording) (recordingMaybe));
			// First pass: decides whether any expiration exists, trying the DRM value (field 1167
			// of the Drm in field 520) and then the recording's own field 620.
			recording.mHasCalled.set(520, Boolean.valueOf(true));
			boolean drmExists = false;
			if (recording.mFields.get(520) != null) {
				recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
				Drm drm = ((Drm) (recording.mFields.get(520)));
				drm.mHasCalled.set(1167, Boolean.valueOf(true));
				drmExists = drm.mFields.get(1167) != null;
			}
			boolean expireTimeAvailable = drmExists;
			if (!expireTimeAvailable) {
				recording.mHasCalled.set(620, Boolean.valueOf(true));
				expireTimeAvailable = recording.mFields.get(620) != null;
			}
			// Neither source present, so null; past this point at least one of the two holds a
			// value.
			if (!expireTimeAvailable) {
				return null;
			}
			// Second pass: repeats the DRM test to pick the source. Example: DRM 1167 and 620 both
			// set gives the DRM date; a Drm present with 1167 null and 620 set gives 620; a
			// recording with no Drm and 620 set gives 620.
			recording.mHasCalled.set(520, Boolean.valueOf(true));
			boolean hasExpirationTime = false;
			if (recording.mFields.get(520) != null) {
				recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
				Drm drm = ((Drm) (recording.mFields.get(520)));
				drm.mHasCalled.set(1167, Boolean.valueOf(true));
				hasExpirationTime = drm.mFields.get(1167) != null;
			}
			if (hasExpirationTime) {
				recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
				Drm drm = ((Drm) (recording.mFields.get(520)));
				drm.mDescriptor.auditGetValue(1167, drm.mHasCalled.exists(1167), drm.mFields.exists(1167));
				return ((Date) (drm.mFields.get(1167)));
			}
			// Reached only when the DRM value is absent, so the first pass proved field 620
			// non-null.
			recording.mDescriptor.auditGetValue(620, recording.mHasCalled.exists(620), recording.mFields.exists(620));
			return ((Date) (recording.mFields.get(620)));
		}
		// Any argument that is not a Recording, null included, gives null.
		return null;
	}

	public static int getExtendedEpgPaddingValue() {
		// Returns the 9999 padding value set in the static initializer.
		return RecordingMdoUtil.EPG_PADDING_EXTENDED;
	}
	
	public    static  Subscription getMatchingSingleExplicitSubscriptionByContentId(Id contentId, SubscriptionList subList) {
		// Three conditions are chained: contentId non-null, subList non-null and subList's field
		// 128 array non-empty; any failure goes to the else branch and returns null.
		boolean isValidParams0 = contentId != null;
		boolean isValidParams1 = isValidParams0;
		if (isValidParams1)
		{
			isValidParams1 = subList != null;
			boolean isValidParams = isValidParams1;
			if (isValidParams1)
			{
				subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
				// The field 128 array must be non-null whenever subList is, since its length is
				// read without a guard.
				boolean size = ( ((Array) subList.mFields.get(128)) ).length > 0;
				boolean isValidParams2 = size;
				isValidParams = isValidParams2;
			}
			
			isValidParams1 = isValidParams;
		}
		
		boolean isValidParams3 = isValidParams1;
		if (isValidParams3)
		{
			subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
			Array subscriptions = ( (Array) subList.mFields.get(128) );
			{
				int _g = 0;
				while (_g < subscriptions.length){
					
					Subscription lv_subscription = ((Subscription) (subscriptions.__get(_g)) );
					_g++;
					// Field 271 is marked before the presence test; subscriptions with no source,
					// or a source that is not a SingleOfferSource, are skipped.
					lv_subscription.mHasCalled.set(271, Boolean.valueOf(true));
					boolean isValid = lv_subscription.mFields.get(271) != null;
					boolean result = false;
					if (isValid)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						result = ((IdSetSource) lv_subscription.mFields.get(271)) instanceof SingleOfferSource;
					}
					
					boolean boolValue = false;
					boolValue = (isValid && result);
					if (boolValue)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						SingleOfferSource singleOfferSource = ((SingleOfferSource) ((IdSetSource) lv_subscription.mFields.get(271)));
						singleOfferSource.mDescriptor.auditGetValue(22, singleOfferSource.mHasCalled.exists(22), singleOfferSource.mFields.exists(22));
						// isEqual is called on the source's field 22 Id with contentId as
						// argument, so each SingleOfferSource reached needs a non-null field 22.
						boolean isEqual = ( (Id) singleOfferSource.mFields.get(22) ).isEqual(contentId);
						if (isEqual)
						{
							// The first matching subscription in array order wins; later matches
							// are never checked.
							return lv_subscription;
						}
						
					}
					
				}
				
			}
			
		} else {
			return null;
		}
		
		// Reached when the array was walked and no SingleOfferSource matched.
		return null;
	}
	
	/**
	 * Same validation and walk as the content-id variant; only the source field compared differs
	 * (135 here, 22 there).
	 */
	public    static  Subscription getMatchingSingleExplicitSubscriptionByOfferId(Id offerId, SubscriptionList subList) {
		boolean isValidParams0 = offerId != null;
		boolean isValidParams1 = isValidParams0;
		if (isValidParams1)
		{
			isValidParams1 = subList != null;
			boolean isValidParams = isValidParams1;
			if (isValidParams1)
			{
				subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
				boolean size = ( ((Array) subList.mFields.get(128)) ).length > 0;
				isValidParams = size;
			}
			
			isValidParams1 = isValidParams;
		}
		
		if (isValidParams1)
		{
			subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
			Array subscriptions = ( (Array) subList.mFields.get(128) );
			{
				int _g = 0;
				while (_g < subscriptions.length){
					
					Subscription lv_subscription = ((Subscription) (subscriptions.__get(_g)) );
					_g++;
					lv_subscription.mHasCalled.set(271, Boolean.valueOf(true));
					boolean isValid = lv_subscription.mFields.get(271) != null;
					boolean result = false;
					if (isValid)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						result = ((IdSetSource) lv_subscription.mFields.get(271)) instanceof SingleOfferSource;
					}
					
					boolean boolValue = (isValid && result);
					if (boolValue)
					{
						lv_subscription.mDescriptor.auditGetValue(271, lv_subscription.mHasCalled.exists(271), lv_subscription.mFields.exists(271));
						SingleOfferSource singleOfferSource = ((SingleOfferSource) ((IdSetSource) lv_subscription.mFields.get(271)));
						singleOfferSource.mDescriptor.auditGetValue(135, singleOfferSource.mHasCalled.exists(135), singleOfferSource.mFields.exists(135));
						// isEqual is called on the source's field 135 Id with offerId, so each
						// SingleOfferSource reached needs a non-null field 135.
						boolean isEqual = ( (Id) singleOfferSource.mFields.get(135) ).isEqual(offerId);
						if (isEqual)
						{
							return lv_subscription;
						}
						
					}
					
				}
				
			}
			
		}
		
		// Covers both invalid parameters and a full walk with no match.
		return null;
	}
	
	public    static  int getPercentWatchedOrZero(ITrioObject recordingOrCloudRecording) {
		// Defaults of 0 watched and duration 1 make any unlisted object type give 0, with no
		// division by zero.
		double actualTime = (double) (0);
		int duration = 1;
		if (recordingOrCloudRecording instanceof Recording)
		{
			Recording recording = ((Recording) (recordingOrCloudRecording) );
			// Field 294 is the watched amount, defaulting to 0 and converted to double.
			Object expr = recording.mFields.get(294);
			Object temp1 = ( (expr == null) ? ((Number) 0) : ((Object) (expr)) );
			actualTime = Runtime.toDouble(temp1);
			// Field 25 is the duration, defaulting to 1 and converted by Runtime.toInt.
			Object expr4 = recording.mFields.get(25);
			Object temp2 = ( (expr4 == null) ? ((Number) 1) : ((Object) (expr4)) );
			duration = Runtime.toInt(temp2);
			// With nothing recorded in 294, field 632 (int, default 0) above 20 returns 100 at
			// once; 20 or less falls through and the result is 0.
			if (actualTime == 0)
			{
				Object field = recording.mFields.get(632);
				Object boolValue = ( (field == null) ? ((Number) 0) : ((Object) (field)) );
				int finished = Runtime.toInt(boolValue);
				if (finished > 20)
				{
					return 100;
				}
				
			}
			
		} else if (recordingOrCloudRecording instanceof CloudRecording) {
			CloudRecording cloudRecording = ((CloudRecording) (recordingOrCloudRecording) );
			// The padded real duration from getRealDurationFromCloudRecording; a zero sum is
			// replaced by 1 so the division below never divides by zero.
			int expr = RecordingMdoUtil.getRealDurationFromCloudRecording(cloudRecording);
			int truthyTest = ( (expr != 0) ? expr : 1 );
			duration = truthyTest;
			Object expr6 = cloudRecording.mFields.get(228);
			Object temp3 = ( (expr6 == null) ? "0:0:0" : ((Object) (expr6)) );
			// Field 228 is parsed by MdoUtil.parseNpt, with "0:0:0" when it is missing.
			actualTime = MdoUtil.parseNpt(Runtime.toString(temp3));
		}
		
		// The ratio is divided by 10 and truncated toward zero by the int cast. Example:
		// actualTime 54000 and duration 60 give 900, then 90.0, then 90; actualTime 30 and
		// duration 60 give 0.05, then 0.
		double expr7 = ( actualTime / duration );
		double temp = ( expr7 / 10 );
		double expr8 = temp;
		int percentWatched = ((int) (expr8) );
		return percentWatched;
	}
	
	// Returns the first non-null recording of the list.
	public    static  Recording getPrioritizedRecording(Array<Recording> recordings) {
		// A null array gives null; null entries are skipped, so an array of only nulls also gives
		// null.
		if (recordings == null)
		{
			return null;
		}
		
		{
			int _g1 = 0;
			int _g = recordings.length;
			while (_g1 < _g){
				
				Recording lv_recording = recordings.__get(_g1);
				_g1++;
				if (lv_recording != null)
				{
					return lv_recording;
				}
				
			}
			
		}
		
		return null;
	}
	
	public    static  ProgramType getProgramType(ITrioObject trioObject) {
		// SHOW is the result for types outside the checks below and for a Mix holding none of its
		// three sources.
		ProgramType programType = ProgramType.SHOW;
		// The same Boolean true serves as the missing-isEpisode default and as the mark stored in
		// mHasCalled in the Mix branch.
		Boolean defaultValue = true;
		SportEventType sportEventType = null;
		// Types are tested in order Offer, WatchLiveShow, Content, Recording, Mix, Collection; the
		// first matching branch decides.
		if (trioObject instanceof Offer)
		{
			Offer offer = ((Offer) (trioObject) );
			// Field 245 defaults to true, while 220 and 312 may be null; all three are read
			// without audit calls.
			Object expr = offer.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			Object expr1 = offer.mFields.get(220);
			CollectionType collectionType = ( (expr1 == null) ? null : ((CollectionType) expr1) );
			Object expr2 = offer.mFields.get(312);
			SportsEventInfo sportsEventInfo = ( (expr2 == null) ? null : ((SportsEventInfo) expr2) );
			// Only a TeamSportsEventInfo contributes a SportEventType, read from its field 261;
			// any other SportsEventInfo leaves sportEventType null.
			if (sportsEventInfo != null && sportsEventInfo instanceof TeamSportsEventInfo)
			{
				TeamSportsEventInfo teamInfo = ((TeamSportsEventInfo) sportsEventInfo);
				teamInfo.mDescriptor.auditGetValue(261, teamInfo.mHasCalled.exists(261), teamInfo.mFields.exists(261));
				sportEventType = ((SportEventType) teamInfo.mFields.get(261));
			}
			
			// MdoUtil.computeProgramType maps collection type, sport event type and episode flag
			// to the result.
			return MdoUtil.computeProgramType(collectionType, sportEventType, isEpisode);
		}
		
		if (trioObject instanceof WatchLiveShow)
		{
			WatchLiveShow show = ((WatchLiveShow) (trioObject) );
			Object expr = show.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			// A WatchLiveShow passes null as the sport event type; its field 220 is read with an
			// audit call.
			show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
			return MdoUtil.computeProgramType(((CollectionType) show.mFields.get(220)), null, isEpisode);
		}
		
		if (trioObject instanceof Content)
		{
			Content content = ((Content) (trioObject) );
			Object expr = content.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			Object expr1 = content.mFields.get(220);
			CollectionType collectionType = ( (expr1 == null) ? null : ((CollectionType) expr1) );
			Object expr2 = content.mFields.get(312);
			SportsEventInfo sportsEventInfo = ( (expr2 == null) ? null : ((SportsEventInfo) expr2) );
			if (sportsEventInfo != null && sportsEventInfo instanceof TeamSportsEventInfo)
			{
				TeamSportsEventInfo teamInfo = ((TeamSportsEventInfo) sportsEventInfo);
				teamInfo.mDescriptor.auditGetValue(261, teamInfo.mHasCalled.exists(261), teamInfo.mFields.exists(261));
				sportEventType = ((SportEventType) teamInfo.mFields.get(261));
			}
			
			return MdoUtil.computeProgramType(collectionType, sportEventType, isEpisode);
		}
		
		if (trioObject instanceof Recording)
		{
			Recording recording = ((Recording) (trioObject) );
			Object expr = recording.mFields.get(245);
			boolean isEpisode = Runtime.toBool( (expr == null) ? defaultValue : expr );
			Object expr1 = recording.mFields.get(220);
			CollectionType collectionType = ( (expr1 == null) ? null : ((CollectionType) expr1) );
			Object expr2 = recording.mFields.get(312);
			SportsEventInfo sportsEventInfo = ( (expr2 == null) ? null : ((SportsEventInfo) expr2) );
			if (sportsEventInfo != null && sportsEventInfo instanceof TeamSportsEventInfo)
			{
				TeamSportsEventInfo teamInfo = ((TeamSportsEventInfo) sportsEventInfo);
				teamInfo.mDescriptor.auditGetValue(261, teamInfo.mHasCalled.exists(261), teamInfo.mFields.exists(261));
				sportEventType = ((SportEventType) teamInfo.mFields.get(261));
			}
			
			return MdoUtil.computeProgramType(collectionType, sportEventType, isEpisode);
		}
		
		// A Mix delegates to the first present source among field 353 (as Offer), 425 (as Content)
		// and 424 (as Collection), recursing once into the matching branch.
		if (trioObject instanceof Mix)
		{
			Mix mix = ((Mix) (trioObject) );
			mix.mHasCalled.set(353, defaultValue);
			if (mix.mFields.get(353) != null)
			{
				mix.mDescriptor.auditGetValue(353, mix.mHasCalled.exists(353), mix.mFields.exists(353));
				return RecordingMdoUtil.getProgramType(((Offer) mix.mFields.get(353)));
			}
			
			mix.mHasCalled.set(425, defaultValue);
			if (mix.mFields.get(425) != null)
			{
				mix.mDescriptor.auditGetValue(425, mix.mHasCalled.exists(425), mix.mFields.exists(425));
				return RecordingMdoUtil.getProgramType(((Content) mix.mFields.get(425)));
			}
			
			mix.mHasCalled.set(424, defaultValue);
			if (mix.mFields.get(424) != null)
			{
				mix.mDescriptor.auditGetValue(424, mix.mHasCalled.exists(424), mix.mFields.exists(424));
				return RecordingMdoUtil.getProgramType(((Collection) mix.mFields.get(424)));
			}
			
		} else if (trioObject instanceof Collection) {
			Object expr = ((Collection) (trioObject) ).mFields.get(220);
			// A Collection passes null for both the sport event type and the episode flag.
			return MdoUtil.computeProgramType(( (expr == null) ? null : ((CollectionType) expr) ), null, null);
		}
		
		return programType;
	}
	
	public    static  int getRealDurationFromCloudRecording(CloudRecording cloudRecording) {
		Integer zero = 0;
		if (cloudRecording != null)
		{
			cloudRecording.mDescriptor.auditGetValue(223, cloudRecording.mHasCalled.exists(223), cloudRecording.mFields.exists(223));
			// Field 223 is required and converted with Runtime.toInt; both paddings default to 0
			// when missing.
			int duration = Runtime.toInt(cloudRecording.mFields.get(223));
			Object expr = cloudRecording.mFields.get(230);
			Object startPadding = ( (expr == null) ? zero : expr );
			// Paddings are added as read, so a negative padding shortens the total. Example: 223 =
			// 3600, 230 = 120, 224 = 300 gives 4020; with 224 = -60 it gives 3660.
			Object sum = Runtime.plus(duration, startPadding);
			Object expr1 = cloudRecording.mFields.get(224);
			Object endPadding = ( (expr1 == null) ? zero : expr1 );
			return Runtime.toInt(Runtime.plus(Runtime.toInt(sum), endPadding));
		}
		
		// A null cloud recording gives 0, which getPercentWatchedOrZero replaces by 1.
		return 0;
	}
	
	public    static  Recording getRecordingByRecordingId(Id recordingId, Array<Recording> recordings) {
		// A null array gives null; null entries and recordings without field 199 are skipped.
		if (recordings == null)
		{
			return null;
		}
		
		{
			int _g1 = 0;
			int _g = recordings.length;
			while (_g1 < _g){
				
				Recording lv_recording = recordings.__get(_g1);
				_g1++;
				boolean isValid0 = lv_recording != null;
				boolean isValid = isValid0;
				if (isValid0)
				{
					lv_recording.mHasCalled.set(199, Boolean.valueOf(true));
					boolean isValid2 = lv_recording.mFields.get(199) != null;
					boolean recordingIdsAreEqual = false;
					if (isValid2)
					{
						lv_recording.mDescriptor.auditGetValue(199, lv_recording.mHasCalled.exists(199), lv_recording.mFields.exists(199));
						// isEqual is called on the recording's Id with recordingId as argument, so
						// a null recordingId still reaches isEqual.
						boolean isEqual = ( (Id) lv_recording.mFields.get(199) ).isEqual(recordingId);
						recordingIdsAreEqual = isEqual;
					}
					
					boolean boolValue = false;
					boolValue = (isValid && recordingIdsAreEqual);
					if (boolValue)
					{
						// The first matching recording in array order wins.
						return lv_recording;
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	public static com.torvatro.core.trio.Recording getRecordingFromCloudRecording(com.torvatro.core.trio.CloudRecording recording, com.torvatro.core.trio.IContentFields contentFields)
	{
		// The new Recording is created around the CloudRecording's field 64 Id, then filled field
		// by field below; the cloud recording itself is only read, never changed, except for its
		// mHasCalled marks and lazily built calendars.
		recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
		com.torvatro.core.trio.Recording ret = com.torvatro.core.trio.Recording.create(((com.torvatro.core.trio.Id) (recording.mFields.get(64))));
		
		recording.mDescriptor.auditGetValue(217, recording.mHasCalled.exists(217), recording.mFields.exists(217));
		com.torvatro.core.trio.Id idField = ((com.torvatro.core.trio.Id) (recording.mFields.get(217)));
		// The CloudRecording's field 217 Id becomes the Recording's field 199, which
		// getRecordingId, isCloudRecording and getRecordingByRecordingId read.
		ret.mDescriptor.auditSetValue(199, idField);
		ret.mFields.set(199, idField);
		
		recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
		haxe.root.Date dateField = ((haxe.root.Date) (recording.mFields.get(229)));
		// The same Date object is stored, not a copy, so the two models share it.
		ret.mDescriptor.auditSetValue(229, dateField);
		ret.mFields.set(229, dateField);
		
		// Field 25 gets the padded total. Example: duration 3600 with paddings 120 and 300 stores
		// 4020.
		java.lang.Integer intField = getRealDurationFromCloudRecording(recording);
		ret.mDescriptor.auditSetValue(25, intField);
		ret.mFields.set(25, intField);
		
		// The list fields are always copied over from the content fields.

		haxe.root.Array<com.torvatro.core.trio.Category> categoryArr = contentFields.get_category();
		ret.mDescriptor.auditSetValue(238, categoryArr);
		ret.mFields.set(238, categoryArr);
		
		haxe.root.Array<com.torvatro.core.trio.Credit> creditArr = contentFields.get_credit();
        ret.mDescriptor.auditSetValue(241, creditArr);
        ret.mFields.set(241, creditArr);
        
        haxe.root.Array<Object> episodeNumArr = contentFields.get_episodeNum();
        ret.mDescriptor.auditSetValue(299, episodeNumArr);
        ret.mFields.set(299, episodeNumArr);

        haxe.root.Array<com.torvatro.core.trio.TypedRating> ratingArr = contentFields.get_rating();
        ret.mDescriptor.auditSetValue(258, ratingArr);
        ret.mFields.set(258, ratingArr);

        haxe.root.Array<com.torvatro.core.trio.TvAdvisory> tvAdvisoryArr = contentFields.get_tvAdvisory();
        ret.mDescriptor.auditSetValue(313, tvAdvisoryArr);
        ret.mFields.set(313, tvAdvisoryArr);
        
        // Any cloud recording state other than in progress or captured maps to deleted.
		recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
		// Field 5 must be non-null: a switch on a null enum throws NullPointerException.
		com.torvatro.core.trio.CloudRecordingState crs = ((com.torvatro.core.trio.CloudRecordingState) (recording.mFields.get(5)));
		com.torvatro.core.trio.RecordingBodyState rbs = null;
        switch (crs){
            case IN_PROGRESS:
                rbs = com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS;
                break;

            case CAPTURED:
                rbs = com.torvatro.core.trio.RecordingBodyState.COMPLETE;
                break;

            default:
                rbs = com.torvatro.core.trio.RecordingBodyState.DELETED;
                break;
        }

		ret.mDescriptor.auditSetValue(5, rbs);    
        ret.mFields.set(5, rbs);
		
		// Duration, seriesId and channel are optional fields.  If they do not
		// exist on the cloud recording model, then nothing is set here on the recording.
		recording.mHasCalled.set(228, true);
        if (recording.mFields.get(228) != null) {
            recording.mDescriptor.auditGetValue(228, recording.mHasCalled.exists(228), recording.mFields.exists(228));
            // The parseNpt result is truncated to int before it is stored in field 294, the value
            // getPercentWatchedOrZero reads as time watched.
            java.lang.Integer nptDuration = ((int) (com.torvatro.shared.util.MdoUtil.parseNpt(haxe.lang.Runtime.toString(recording.mFields.get(228)))));
            ret.mDescriptor.auditSetValue(294, nptDuration);
        	ret.mFields.set(294, nptDuration);
        }
                
        recording.mHasCalled.set(226, true);
        if (recording.mFields.get(226) != null) {
            recording.mDescriptor.auditGetValue(226, recording.mHasCalled.exists(226), recording.mFields.exists(226));
            // The CloudRecording's field 226 is stored under field 36 of the Recording.
            com.torvatro.core.trio.Id seriesId = ((com.torvatro.core.trio.Id) (recording.mFields.get(226)));
            ret.mDescriptor.auditSetValue(36, seriesId);
        	ret.mFields.set(36, seriesId);
        }
        
        recording.mHasCalled.set(116, true);
        if (recording.mFields.get(116) != null) {
            recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
            com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (recording.mFields.get(116)));
            ret.mDescriptor.auditSetValue(116, channel);
        	ret.mFields.set(116, channel);
        }

        // The original start is the start date moved back by the start padding, if there is one.
        recording.mHasCalled.set(230, true);
        haxe.root.Date subStart;
        if (recording.mFields.get(230) != null) {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
			haxe.root.Date s = ((haxe.root.Date) (recording.mFields.get(229)));
			Object paddingStart = recording.mFields.get(230);
            // The padding is turned into negative milliseconds. Example: padding 120 gives
            // -120000, so a start at t ms becomes t - 120000; a padding of -30 moves the start
            // 30000 ms later.
            double padding = -(haxe.lang.Runtime.toDouble(paddingStart == null ? java.lang.Integer.valueOf(0) : paddingStart) * 1000.0);
            
            if (s.calendar == null) {
            	s.calendar = new java.util.GregorianCalendar();
            	s.calendar.setTimeInMillis(s.utcCalendar.getTimeInMillis());
            }
            
            // Date.fromTime takes the local calendar's milliseconds plus the offset, so the
            // calendar must be built first.
            subStart = haxe.root.Date.fromTime(s.calendar.getTimeInMillis() + padding);
        } else {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
            subStart = ((haxe.root.Date) (recording.mFields.get(229)));
        }

        // The same Date object goes into both 629 and 607; getActualStartTime then returns this
        // padded start.
        ret.mDescriptor.auditSetValue(629, subStart);
        ret.mFields.set(629, subStart);

        ret.mDescriptor.auditSetValue(607, subStart);
        ret.mFields.set(607, subStart);

        // The encoding end is the start date plus the duration and the end padding, if there is one.
        recording.mHasCalled.set(224, true);
		// With end padding: end = start + (duration + padding) * 1000. Example: start t, 223 =
		// 3600, 224 = 300 gives t + 3900000, and field 624 gets 300. The start padding is not
		// subtracted from this end.
		if (recording.mFields.get(224) != null) {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
			haxe.root.Date o = ((haxe.root.Date) (recording.mFields.get(229)));
            recording.mDescriptor.auditGetValue(223, recording.mHasCalled.exists(223), recording.mFields.exists(223));
			int duration = haxe.lang.Runtime.toInt(recording.mFields.get(223));
			Object paddingEnd = recording.mFields.get(224);
			Object p1 = paddingEnd == null ? java.lang.Integer.valueOf(0) : paddingEnd;
            double millis = haxe.lang.Runtime.toInt(haxe.lang.Runtime.plus(duration, p1)) * 1000.0; 
			
			if (o.calendar == null) {
            	o.calendar = new java.util.GregorianCalendar();
            	o.calendar.setTimeInMillis(o.utcCalendar.getTimeInMillis());
            }
            
            haxe.root.Date encodingEnd = haxe.root.Date.fromTime(o.calendar.getTimeInMillis() + millis);            
            ret.mDescriptor.auditSetValue(628, encodingEnd);
            ret.mFields.set(628, encodingEnd);
            
            Object paddingEndValue = recording.mFields.get(224);
            java.lang.Integer paddingEndSecs = haxe.lang.Runtime.toInt(paddingEndValue == null ? java.lang.Integer.valueOf(0) : paddingEndValue);
            ret.mDescriptor.auditSetValue(624, paddingEndSecs);
            ret.mFields.set(624, paddingEndSecs);
        } else {
            // Without end padding the end is start + duration * 1000, for example t + 3600000, and
            // field 624 stays unset.
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
            haxe.root.Date o = ((haxe.root.Date) (recording.mFields.get(229)));
            recording.mDescriptor.auditGetValue(223, recording.mHasCalled.exists(223), recording.mFields.exists(223));
			haxe.root.Date oad = o;
			
			double millis = haxe.lang.Runtime.toInt(recording.mFields.get(223)) * 1000.0;

			if (oad.calendar == null) {
            	oad.calendar = new java.util.GregorianCalendar();
            	oad.calendar.setTimeInMillis(oad.utcCalendar.getTimeInMillis());
            }
            
            haxe.root.Date encodingEnd = haxe.root.Date.fromTime(oad.calendar.getTimeInMillis() + millis);
			
            ret.mDescriptor.auditSetValue(628, encodingEnd);
            ret.mFields.set(628, encodingEnd);
        }
	
		// Each rating comes from the cloud recording's locks/limits rating when it has one,
		// otherwise from the content fields.
		recording.mHasCalled.set(225, true);
		// Internal rating: the LocksLimitsRating's single field 250 value is wrapped in a
		// one-element array; otherwise the content fields' array is used when non-null; otherwise
		// field 250 stays unset.
		boolean hasLlrForInternal = recording.mFields.get(225) != null;
		boolean hasInternalRating = false;
		if (hasLlrForInternal) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mHasCalled.set(250, true);
            hasInternalRating = llr.mFields.get(250) != null;
		}
		if (hasLlrForInternal && hasInternalRating) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mDescriptor.auditGetValue(250, llr.mHasCalled.exists(250), llr.mFields.exists(250));
			com.torvatro.core.trio.InternalRating internalRatingObj = ((com.torvatro.core.trio.InternalRating) (llr.mFields.get(250)));
			haxe.root.Array<com.torvatro.core.trio.InternalRating> internalRatingArr = new haxe.root.Array<com.torvatro.core.trio.InternalRating>(new com.torvatro.core.trio.InternalRating[]{internalRatingObj});
            ret.mDescriptor.auditSetValue(250, internalRatingArr);
            ret.mFields.set(250, internalRatingArr);
        } else if(contentFields.get_internalRating() != null)  {
        	haxe.root.Array<com.torvatro.core.trio.InternalRating> internalRatingArr = contentFields.get_internalRating();
            ret.mDescriptor.auditSetValue(250, internalRatingArr);
            ret.mFields.set(250, internalRatingArr);
        }

		recording.mHasCalled.set(225, true);
		// Same choice for field 306: the LocksLimitsRating value wins, and a LocksLimitsRating
		// with no 306 falls back to contentFields.hasMpaaRating.
		boolean hasLlrForMpaa = recording.mFields.get(225) != null;
		boolean hasMpaaRating = false;
		if (hasLlrForMpaa) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mHasCalled.set(306, true);
            hasMpaaRating = llr.mFields.get(306) != null;
		}
        com.torvatro.core.trio.MpaaRating mpaaRatingObj;
		if (hasLlrForMpaa && hasMpaaRating) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mDescriptor.auditGetValue(306, llr.mHasCalled.exists(306), llr.mFields.exists(306));
			mpaaRatingObj = ((com.torvatro.core.trio.MpaaRating) (llr.mFields.get(306)));
            ret.mDescriptor.auditSetValue(306, mpaaRatingObj);
            ret.mFields.set(306, mpaaRatingObj);
        } else if(contentFields.hasMpaaRating())  {
        	mpaaRatingObj = contentFields.get_mpaaRating();
            ret.mDescriptor.auditSetValue(306, mpaaRatingObj);
            ret.mFields.set(306, mpaaRatingObj);
        }

		recording.mHasCalled.set(225, true);
		// Same choice for field 144, falling back to contentFields.hasTvRating when the
		// LocksLimitsRating has no value.
		boolean hasLlrForTv = recording.mFields.get(225) != null;
		boolean hasTvRating = false;
		if (hasLlrForTv) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mHasCalled.set(144, true);
            hasTvRating = llr.mFields.get(144) != null;
		}
        com.torvatro.core.trio.TvRating tvRatingObj;
		if (hasLlrForTv && hasTvRating) {
            recording.mDescriptor.auditGetValue(225, recording.mHasCalled.exists(225), recording.mFields.exists(225));
            com.torvatro.core.trio.LocksLimitsRating llr = ((com.torvatro.core.trio.LocksLimitsRating) (recording.mFields.get(225)));
            llr.mDescriptor.auditGetValue(144, llr.mHasCalled.exists(144), llr.mFields.exists(144));
			tvRatingObj = ((com.torvatro.core.trio.TvRating) (llr.mFields.get(144)));
            ret.mDescriptor.auditSetValue(144, tvRatingObj);
            ret.mFields.set(144, tvRatingObj);
        } else if(contentFields.hasTvRating())  {
        	tvRatingObj = contentFields.get_tvRating();
            ret.mDescriptor.auditSetValue(144, tvRatingObj);
            ret.mFields.set(144, tvRatingObj);
        }
		
		// The following are fields that optionally exist in the content fields.  If they
		// are not there, then the field(s) are not set on the Recording.
		
		if (contentFields.hasCollectionId())  {
		    com.torvatro.core.trio.Id colIdObj = contentFields.get_collectionId();
            ret.mDescriptor.auditSetValue(219, colIdObj);
        	ret.mFields.set(219, colIdObj);
		}
		
		if (contentFields.hasCollectionDescription())  {
		    String colDescObj = contentFields.get_collectionDescription();
            ret.mDescriptor.auditSetValue(295, colDescObj);
		    ret.mFields.set(295, colDescObj);
        }
        
		if (contentFields.hasCollectionTitle())  {
            String colTitleObj = contentFields.get_collectionTitle();
            ret.mDescriptor.auditSetValue(296, colTitleObj);
		    ret.mFields.set(296, colTitleObj);
        }
        
		if (contentFields.hasCollectionType())  {
		    com.torvatro.core.trio.CollectionType colTypeObj = contentFields.get_collectionType();
            ret.mDescriptor.auditSetValue(220, colTypeObj);
		    ret.mFields.set(220, colTypeObj);

            // A movie year is copied only when the collection type is MOVIE and hasMovieYear
            // holds; get_collectionType is called a second time for the test.
            if (contentFields.get_collectionType()==com.torvatro.core.trio.CollectionType.MOVIE) {
                if (contentFields.hasMovieYear()) {
                    java.lang.Integer movieYearObj = contentFields.get_movieYear();
                    ret.mDescriptor.auditSetValue(255, movieYearObj);
		            ret.mFields.set(255, movieYearObj);
                }
            }
        }
        
		if (contentFields.hasContentId())  {
			com.torvatro.core.trio.Id cIdObj = contentFields.get_contentId();
            ret.mDescriptor.auditSetValue(22, cIdObj);
		    ret.mFields.set(22, cIdObj);
        }

		if (contentFields.hasContentType())  {
            com.torvatro.core.trio.ContentType cIdObj = contentFields.get_contentType();
            ret.mDescriptor.auditSetValue(298, cIdObj);
		    ret.mFields.set(298, cIdObj);
        }
       
		if (contentFields.hasDescription())  {
            String tObj = contentFields.get_description();
            ret.mDescriptor.auditSetValue(134, tObj);
		    ret.mFields.set(134, tObj);
        }
       
		if (contentFields.hasEpisodic())  {
		    java.lang.Boolean ebObj = contentFields.get_episodic();
            ret.mDescriptor.auditSetValue(245, ebObj);
		    ret.mFields.set(245, ebObj);
        }
       
       // Field 29 is only read from Content and Offer objects.
       if (contentFields instanceof com.torvatro.core.trio.Content) {
           com.torvatro.core.trio.Content contentOcTmp = (com.torvatro.core.trio.Content)contentFields;
           contentOcTmp.mHasCalled.set(29, true);
           if (contentOcTmp.mFields.get(29) != null) {
               contentOcTmp.mDescriptor.auditGetValue(29, contentOcTmp.mHasCalled.exists(29), contentOcTmp.mFields.exists(29));
               // Runtime.toBool converts the stored value, so a non-Boolean value is coerced
               // rather than cast.
               java.lang.Boolean ebObj = haxe.lang.Runtime.toBool(contentOcTmp.mFields.get(29));
               ret.mDescriptor.auditSetValue(29, ebObj);
                ret.mFields.set(29, ebObj);
           }
       } else if (contentFields instanceof com.torvatro.core.trio.Offer) {
           com.torvatro.core.trio.Offer contentOfTmp = (com.torvatro.core.trio.Offer)contentFields;
           contentOfTmp.mHasCalled.set(29, true);
           if (contentOfTmp.mFields.get(29) != null) {
               contentOfTmp.mDescriptor.auditGetValue(29, contentOfTmp.mHasCalled.exists(29), contentOfTmp.mFields.exists(29));
               java.lang.Boolean ebObj = haxe.lang.Runtime.toBool(contentOfTmp.mFields.get(29));
               ret.mDescriptor.auditSetValue(29, ebObj);
                ret.mFields.set(29, ebObj);
           }
       }
       
		if (contentFields.hasIsEpisode())  {
            java.lang.Boolean ebObj = contentFields.get_isEpisode();
            ret.mDescriptor.auditSetValue(303, ebObj);
			ret.mFields.set(303, ebObj);
        }

		if (contentFields.hasOriginalAirdate())  {
            haxe.root.Date ebObj = contentFields.get_originalAirdate();
            ret.mDescriptor.auditSetValue(307, ebObj);
			ret.mFields.set(307, ebObj);
        }

       if (contentFields.hasPartnerCollectionId())  {
            String ebObj = contentFields.get_partnerCollectionId();
            ret.mDescriptor.auditSetValue(256, ebObj);
		    ret.mFields.set(256, ebObj);
        }

       if (contentFields.hasPartnerContentId())  {
            String ebObj = contentFields.get_partnerContentId();
            ret.mDescriptor.auditSetValue(308, ebObj);
		    ret.mFields.set(308, ebObj);
        }

       if (contentFields.hasPartnerInfo())  {
            com.torvatro.core.trio.PartnerInfo ebObj = contentFields.get_partnerInfo();
            ret.mDescriptor.auditSetValue(37, ebObj);
		    ret.mFields.set(37, ebObj);
        }

       if (contentFields.hasSap())  {
		    java.lang.Boolean ebObj = contentFields.get_sap();
            ret.mDescriptor.auditSetValue(52, ebObj);
		    ret.mFields.set(52, ebObj);
        }

       if (contentFields.hasSeasonNumber())  {
		    java.lang.Integer ebObj = contentFields.get_seasonNumber();
            ret.mDescriptor.auditSetValue(292, ebObj);
		    ret.mFields.set(292, ebObj);
        }
        
       if (contentFields.hasSportsEventInfo()) {
		    com.torvatro.core.trio.SportsEventInfo ebObj = contentFields.get_sportsEventInfo();
            ret.mDescriptor.auditSetValue(312, ebObj);
		    ret.mFields.set(312, ebObj);
        }

       if (contentFields.hasStarRating())  {
		    com.torvatro.core.trio.StarRating ebObj = contentFields.get_starRating();
            ret.mDescriptor.auditSetValue(293, ebObj);
		    ret.mFields.set(293, ebObj);
        }

       if (contentFields.hasSubtitle())  {
            String ebObj = contentFields.get_subtitle();
            ret.mDescriptor.auditSetValue(142, ebObj);
		    ret.mFields.set(142, ebObj);
        }

       if (contentFields.hasTitle())  {
            String ebObj = contentFields.get_title();
            ret.mDescriptor.auditSetValue(143, ebObj);
		    ret.mFields.set(143, ebObj);
        }

       if (contentFields.hasUserContentForCollectionId())  {
		    com.torvatro.core.trio.UserContent ebObj = contentFields.get_userContentForCollectionId();
            ret.mDescriptor.auditSetValue(262, ebObj);
		    ret.mFields.set(262, ebObj);
        }
		// Fields that none of the steps above set stay unset on the returned Recording.
		return ret;
	}
	
	/**
	 * Builds the same Recording as getRecordingFromCloudRecording, with a WatchLiveShow in place
	 * of the content fields. Fields 238, 241, 219, 220 and 22 are copied even when null. Show
	 * fields 2401, 2402 and 316 land in 256, 308 and 142. No MPAA or TV rating is set, and field
	 * 250 falls back to the show's value unconditionally.
	 */
	public static Recording getRecordingFromCloudRecordingAndWatchLiveShow (CloudRecording rec, WatchLiveShow show) {
		rec.mDescriptor.auditGetValue(64, rec.mHasCalled.exists(64), rec.mFields.exists(64));
		Id recordingId = ((Id) (rec.mFields.get(64)));
		Recording result = Recording.create(recordingId);
		rec.mDescriptor.auditGetValue(217, rec.mHasCalled.exists(217), rec.mFields.exists(217));
		Object _value = ((Id) (rec.mFields.get(217)));
		result.mDescriptor.auditSetValue(199, ((Id) (_value)));
		result.mFields.set(199, _value);
		rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
		Object _value1 = ((Date) (rec.mFields.get(229)));
		result.mDescriptor.auditSetValue(229, ((Date) (_value1)));
		result.mFields.set(229, _value1);
		Object _value2 = ((Integer) (RecordingMdoUtil.getRealDurationFromCloudRecording(rec)));
		result.mDescriptor.auditSetValue(25, ((Integer) (_value2)));
		result.mFields.set(25, _value2);
		show.mDescriptor.auditGetValue(238, show.mHasCalled.exists(238), show.mFields.exists(238));
		Object _value3 = ((Array) (show.mFields.get(238)));
		result.mDescriptor.auditSetValue(238, ((Array) (_value3)));
		result.mFields.set(238, _value3);
		show.mDescriptor.auditGetValue(241, show.mHasCalled.exists(241), show.mFields.exists(241));
		Object _value4 = ((Array) (show.mFields.get(241)));
		result.mDescriptor.auditSetValue(241, ((Array) (_value4)));
		result.mFields.set(241, _value4);
		// Field 299 is read without an audit call and wrapped in a one-element array. Example: 5
		// gives [5], and a missing value gives [0].
		Object value = (show.mFields.get(299));
		if (value == null) value = 0;Object _value5 = new Array<Object>(new Object[]{value});
		result.mDescriptor.auditSetValue(299, ((Array) (_value5)));
		result.mFields.set(299, _value5);
		rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
		CloudRecordingState _switch = ((CloudRecordingState) (rec.mFields.get(5)));
		RecordingBodyState _value6;
		// Same state mapping as getRecordingFromCloudRecording; a null field 5 throws
		// NullPointerException from the switch.
		switch (_switch) {
		case IN_PROGRESS:
		{
			_value6 = RecordingBodyState.IN_PROGRESS;
			break;
		}
		case CAPTURED:
		{
			_value6 = RecordingBodyState.COMPLETE;
			break;
		}
		default:
		{
			_value6 = RecordingBodyState.DELETED;
		}
	}
		result.mDescriptor.auditSetValue(5, _value6);
		result.mFields.set(5, _value6);
		rec.mHasCalled.set(228, true);
		if ((rec.mFields.get(228)) != null) {
			rec.mDescriptor.auditGetValue(228, rec.mHasCalled.exists(228), rec.mFields.exists(228));
			// The parseNpt result is truncated to int before being stored in 294.
			int hundredNanoSeconds = (int)(MdoUtil.parseNpt(Runtime.toString(rec.mFields.get(228))));
			Object _value7 = hundredNanoSeconds;
			result.mDescriptor.auditSetValue(294, ((Integer) (_value7)));
			result.mFields.set(294, _value7);
		}
		rec.mHasCalled.set(226, true);
		if ((rec.mFields.get(226)) != null) {
			rec.mDescriptor.auditGetValue(226, rec.mHasCalled.exists(226), rec.mFields.exists(226));
			Object _value8 = ((Id) (rec.mFields.get(226)));
			result.mDescriptor.auditSetValue(36, ((Id) (_value8)));
			result.mFields.set(36, _value8);
		}
		rec.mHasCalled.set(116, true);
		if ((rec.mFields.get(116)) != null) {
			rec.mDescriptor.auditGetValue(116, rec.mHasCalled.exists(116), rec.mFields.exists(116));
			Object _value9 = ((Channel) (rec.mFields.get(116)));
			result.mDescriptor.auditSetValue(116, ((Channel) (_value9)));
			result.mFields.set(116, _value9);
		}
		rec.mHasCalled.set(230, true);
		Date dateScheduledEnd;
		// dateScheduledEnd holds the start moved back by the field 230 padding (start t with
		// padding 120 gives t - 120000), or the unpadded start when 230 is missing.
		if ((rec.mFields.get(230)) != null) {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			Date startTime = ((Date) (rec.mFields.get(229)));
			value = (rec.mFields.get(230));
			if (value == null) value = 0;double offset = -(Runtime.toDouble(value) * 1000.0);
			// Build the local calendar from the UTC one before reading the time
			if (startTime.calendar == null) {
				startTime.calendar = new GregorianCalendar();
				startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
			}
			dateScheduledEnd = Date.fromTime(Runtime.toDouble(startTime.calendar.getTimeInMillis()) + offset);
		}
else {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			dateScheduledEnd = ((Date) (rec.mFields.get(229)));
		}
		Object _value10 = ((Date) (dateScheduledEnd));
		result.mDescriptor.auditSetValue(629, ((Date) (_value10)));
		result.mFields.set(629, _value10);
		Object _value11 = ((Date) (dateScheduledEnd));
		result.mDescriptor.auditSetValue(607, ((Date) (_value11)));
		result.mFields.set(607, _value11);
		rec.mHasCalled.set(224, true);
		// End with padding: start + (duration + padding) * 1000, and field 624 gets the padding;
		// without it, start + duration * 1000 and 624 stays unset.
		if ((rec.mFields.get(224)) != null) {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			Date startTime1 = ((Date) (rec.mFields.get(229)));
			rec.mDescriptor.auditGetValue(223, rec.mHasCalled.exists(223), rec.mFields.exists(223));
			int duration = Runtime.toInt(rec.mFields.get(223));
			value = (rec.mFields.get(224));
			if (value == null) value = 0;double offset1 = Runtime.toInt(Runtime.plus(duration, value)) * 1000.0;
			if (startTime1.calendar == null) {
				startTime1.calendar = new GregorianCalendar();
				startTime1.calendar.setTimeInMillis(startTime1.utcCalendar.getTimeInMillis());
			}
			Object _value12 = Date.fromTime(Runtime.toDouble(startTime1.calendar.getTimeInMillis()) + offset1);
			result.mDescriptor.auditSetValue(628, ((Date) (_value12)));
			result.mFields.set(628, _value12);
			value = (rec.mFields.get(224));
			if (value == null) value = 0;Object _value13 = Runtime.toInt(value);
			result.mDescriptor.auditSetValue(624, ((Integer) (_value13)));
			result.mFields.set(624, _value13);
		}
else {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			Date startTime2 = ((Date) (rec.mFields.get(229)));
			rec.mDescriptor.auditGetValue(223, rec.mHasCalled.exists(223), rec.mFields.exists(223));
			double offset2 = Runtime.toInt(rec.mFields.get(223)) * 1000.0;
			if (startTime2.calendar == null) {
				startTime2.calendar = new GregorianCalendar();
				startTime2.calendar.setTimeInMillis(startTime2.utcCalendar.getTimeInMillis());
			}
			Object _value14 = Date.fromTime(Runtime.toDouble(startTime2.calendar.getTimeInMillis()) + offset2);
			result.mDescriptor.auditSetValue(628, ((Date) (_value14)));
			result.mFields.set(628, _value14);
		}
		rec.mHasCalled.set(225, true);
		boolean _tmp;
		if ((rec.mFields.get(225)) != null) {
			rec.mDescriptor.auditGetValue(225, rec.mHasCalled.exists(225), rec.mFields.exists(225));
			LocksLimitsRating lockRating = ((LocksLimitsRating) (rec.mFields.get(225)));
			lockRating.mHasCalled.set(250, true);
			if ((lockRating.mFields.get(250)) != null) {
				_tmp = true;
			}
else {
				_tmp = false;
			}
		}
else {
			_tmp = false;
		}
		// The LocksLimitsRating value wins; otherwise the show's field 250 array is copied even
		// when it is null.
		if (_tmp == true) {
			rec.mDescriptor.auditGetValue(225, rec.mHasCalled.exists(225), rec.mFields.exists(225));
			LocksLimitsRating rating = ((LocksLimitsRating) (rec.mFields.get(225)));
			rating.mDescriptor.auditGetValue(250, rating.mHasCalled.exists(250), rating.mFields.exists(250));
			Object _value15 = ((InternalRating) (rating.mFields.get(250)));
			Array<InternalRating> _value16 = new Array<InternalRating>(new InternalRating[]{((InternalRating) (_value15))});
			result.mDescriptor.auditSetValue(250, _value16);
			result.mFields.set(250, _value16);
		}
else {
			show.mDescriptor.auditGetValue(250, show.mHasCalled.exists(250), show.mFields.exists(250));
			Object _value17 = ((Array) (show.mFields.get(250)));
			result.mDescriptor.auditSetValue(250, ((Array) (_value17)));
			result.mFields.set(250, _value17);
		}
		show.mDescriptor.auditGetValue(219, show.mHasCalled.exists(219), show.mFields.exists(219));
		Object _value18 = ((Id) (show.mFields.get(219)));
		result.mDescriptor.auditSetValue(219, ((Id) (_value18)));
		result.mFields.set(219, _value18);
		show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
		Object _value19 = ((CollectionType) (show.mFields.get(220)));
		result.mDescriptor.auditSetValue(220, ((CollectionType) (_value19)));
		result.mFields.set(220, _value19);
		boolean _tmp2;
		// A movie year is copied only when field 220 is MOVIE and the show carries field 255.
		show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
		if (((CollectionType) (show.mFields.get(220))) == CollectionType.MOVIE) {
			show.mHasCalled.set(255, true);
			boolean _tmp3;
			if ((show.mFields.get(255)) != null) {
				_tmp3 = true;
			}
else {
				_tmp3 = false;
			}
			_tmp2 = _tmp3;
		}
else {
			_tmp2 = false;
		}
		if (_tmp2 == true) {
			show.mDescriptor.auditGetValue(255, show.mHasCalled.exists(255), show.mFields.exists(255));
			Object _value20 = Runtime.toInt(show.mFields.get(255));
			result.mDescriptor.auditSetValue(255, ((Integer) (_value20)));
			result.mFields.set(255, _value20);
		}
		// Field 22 is copied even when null, unlike the guarded fields that follow.
		show.mDescriptor.auditGetValue(22, show.mHasCalled.exists(22), show.mFields.exists(22));
		Object _value21 = ((Id) (show.mFields.get(22)));
		result.mDescriptor.auditSetValue(22, ((Id) (_value21)));
		result.mFields.set(22, _value21);
		show.mHasCalled.set(134, true);
		if ((show.mFields.get(134)) != null) {
			show.mDescriptor.auditGetValue(134, show.mHasCalled.exists(134), show.mFields.exists(134));
			Object _value22 = Runtime.toString(show.mFields.get(134));
			result.mDescriptor.auditSetValue(134, ((String) (_value22)));
			result.mFields.set(134, _value22);
		}
		show.mHasCalled.set(245, true);
		if ((show.mFields.get(245)) != null) {
			show.mDescriptor.auditGetValue(245, show.mHasCalled.exists(245), show.mFields.exists(245));
			Object _value23 = Runtime.toBool(show.mFields.get(245));
			result.mDescriptor.auditSetValue(245, ((Boolean) (_value23)));
			result.mFields.set(245, _value23);
		}
		show.mHasCalled.set(303, true);
		if ((show.mFields.get(303)) != null) {
			show.mDescriptor.auditGetValue(303, show.mHasCalled.exists(303), show.mFields.exists(303));
			Object _value24 = Runtime.toBool(show.mFields.get(303));
			result.mDescriptor.auditSetValue(303, ((Boolean) (_value24)));
			result.mFields.set(303, _value24);
		}
		show.mHasCalled.set(307, true);
		if ((show.mFields.get(307)) != null) {
			show.mDescriptor.auditGetValue(307, show.mHasCalled.exists(307), show.mFields.exists(307));
			Object _value25 = ((Date) (show.mFields.get(307)));
			result.mDescriptor.auditSetValue(307, ((Date) (_value25)));
			result.mFields.set(307, _value25);
		}
		// The show's field 2401 is stored under the Recording's field 256.
		show.mHasCalled.set(2401, true);
		if ((show.mFields.get(2401)) != null) {
			show.mDescriptor.auditGetValue(2401, show.mHasCalled.exists(2401), show.mFields.exists(2401));
			Object _value26 = Runtime.toString(show.mFields.get(2401));
			result.mDescriptor.auditSetValue(256, ((String) (_value26)));
			result.mFields.set(256, _value26);
		}
		// The show's field 2402 is stored under field 308.
		show.mHasCalled.set(2402, true);
		if ((show.mFields.get(2402)) != null) {
			show.mDescriptor.auditGetValue(2402, show.mHasCalled.exists(2402), show.mFields.exists(2402));
			Object _value27 = Runtime.toString(show.mFields.get(2402));
			result.mDescriptor.auditSetValue(308, ((String) (_value27)));
			result.mFields.set(308, _value27);
		}
		show.mHasCalled.set(292, true);
		if ((show.mFields.get(292)) != null) {
			show.mDescriptor.auditGetValue(292, show.mHasCalled.exists(292), show.mFields.exists(292));
			Object _value28 = Runtime.toInt(show.mFields.get(292));
			result.mDescriptor.auditSetValue(292, ((Integer) (_value28)));
			result.mFields.set(292, _value28);
		}
		show.mHasCalled.set(293, true);
		if ((show.mFields.get(293)) != null) {
			show.mDescriptor.auditGetValue(293, show.mHasCalled.exists(293), show.mFields.exists(293));
			Object _value29 = ((StarRating) (show.mFields.get(293)));
			result.mDescriptor.auditSetValue(293, ((StarRating) (_value29)));
			result.mFields.set(293, _value29);
		}
		// The show's field 316 is stored under field 142.
		show.mHasCalled.set(316, true);
		if ((show.mFields.get(316)) != null) {
			show.mDescriptor.auditGetValue(316, show.mHasCalled.exists(316), show.mFields.exists(316));
			Object _value30 = Runtime.toString(show.mFields.get(316));
			result.mDescriptor.auditSetValue(142, ((String) (_value30)));
			result.mFields.set(142, _value30);
		}
		show.mHasCalled.set(143, true);
		if ((show.mFields.get(143)) != null) {
			show.mDescriptor.auditGetValue(143, show.mHasCalled.exists(143), show.mFields.exists(143));
			Object _value31 = Runtime.toString(show.mFields.get(143));
			result.mDescriptor.auditSetValue(143, ((String) (_value31)));
			result.mFields.set(143, _value31);
		}
		return result;
	}
	
	
	public static Id getRecordingId (ITrioObject obj) {
		// A Recording is checked for field 199 first, while CloudRecording (field 217) and
		// MyShowsItem (field 489) are read without a presence test; every other type gives null.
		if (obj instanceof Recording) {
			Recording rec = ((Recording) (obj));
			rec.mHasCalled.set(199, true);
			if ((rec.mFields.get(199)) == null) {
				return null;
			}
			rec.mDescriptor.auditGetValue(199, rec.mHasCalled.exists(199), rec.mFields.exists(199));
			return ((Id) (rec.mFields.get(199)));
		}
else if (obj instanceof CloudRecording) {
			CloudRecording rec1 = ((CloudRecording) (obj));
			rec1.mDescriptor.auditGetValue(217, rec1.mHasCalled.exists(217), rec1.mFields.exists(217));
			return ((Id) (rec1.mFields.get(217)));
		}
else if (obj instanceof MyShowsItem) {
			MyShowsItem item = ((MyShowsItem) (obj));
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			return ((Id) (item.mFields.get(489)));
		}
		return null;
	}
	
	public static Subscription getSeasonPassSubscription (SubscriptionList sl) {
		boolean _tmp;
		boolean _tmp1;
		// Requires a non-null list with a non-empty field 128 array; otherwise null is returned at
		// the end.
		if (sl != null) {
			_tmp1 = true;
		}
else {
			_tmp1 = false;
		}
		if (_tmp1 == true) {
			sl.mDescriptor.auditGetValue(128, sl.mHasCalled.exists(128), sl.mFields.exists(128));
			boolean _tmp2;
			if (((Array) (sl.mFields.get(128))).length > 0) {
				_tmp2 = true;
			}
else {
				_tmp2 = false;
			}
			_tmp = _tmp2;
		}
else {
			_tmp = false;
		}
		if (_tmp == true) {
			// Tracks the latest field 104 time seen, starting at 0, so a date at or before 0 ms
			// never wins the comparison.
			double seasonPassLastRecordingDate = 0;
			Subscription seasonPassSubscription = null;
			sl.mDescriptor.auditGetValue(128, sl.mHasCalled.exists(128), sl.mFields.exists(128));
			Array<Subscription> collection = ((Array<Subscription>) (sl.mFields.get(128)));
			int index = 0;
			while (index < collection.length) {
				Subscription sub = collection.__get(index);
				++index;
				sub.mHasCalled.set(271, true);
				boolean _tmp3;
				if ((sub.mFields.get(271)) != null) {
					sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
					// Only subscriptions whose field 271 holds a SeasonPassSource are considered.
					if (((IdSetSource) (sub.mFields.get(271))) instanceof SeasonPassSource) {
						_tmp3 = true;
					}
else {
						_tmp3 = false;
					}
				}
else {
					_tmp3 = false;
				}
				if ((_tmp3 == true)) {
					sub.mHasCalled.set(104, true);
					boolean _tmp4;
					if ((sub.mFields.get(104)) != null) {
						sub.mDescriptor.auditGetValue(104, sub.mHasCalled.exists(104), sub.mFields.exists(104));
						Date lastRecordingDate = ((Date) (sub.mFields.get(104)));
						// Build the local calendar from the UTC one before reading the time
						if (lastRecordingDate.calendar == null) {
							lastRecordingDate.calendar = new GregorianCalendar();
							lastRecordingDate.calendar.setTimeInMillis(lastRecordingDate.utcCalendar.getTimeInMillis());
						}
						// Strict greater-than, so on equal times the earlier subscription stays
						// selected.
						if (Runtime.toDouble(lastRecordingDate.calendar.getTimeInMillis()) > seasonPassLastRecordingDate) {
							_tmp4 = true;
						}
else {
							_tmp4 = false;
						}
					}
else {
						_tmp4 = false;
					}
					if ((_tmp4 == true)) {
						sub.mDescriptor.auditGetValue(104, sub.mHasCalled.exists(104), sub.mFields.exists(104));
						Date lastRecordingDate1 = ((Date) (sub.mFields.get(104)));
						if (lastRecordingDate1.calendar == null) {
							lastRecordingDate1.calendar = new GregorianCalendar();
							lastRecordingDate1.calendar.setTimeInMillis(lastRecordingDate1.utcCalendar.getTimeInMillis());
						}
						seasonPassLastRecordingDate = Runtime.toDouble(lastRecordingDate1.calendar.getTimeInMillis());
						seasonPassSubscription = sub;
					}
					// The first season pass with no qualifying date is kept as a fallback and is
					// replaced by any later one with a larger time. Example: A (104 = 5000), B
					// (none), C (9000) selects A, keeps A, then switches to C.
					if (seasonPassSubscription == null) {
						seasonPassSubscription = sub;
					}
				}
			}
			// Null when the array holds no season pass subscription.
			return seasonPassSubscription;
		}
		return null;
	}
	
	

    public static StatusIndicator getStatusIndicator(ITrioObject mdo, Object includeCancelled, Object isStream, Object isTransfers, Object isExpired, final Object isOnDemand) {
        // result stays null unless a branch sets it, so null means no icon for the object.
        StatusIndicator result = null;
        boolean booleanValue;
        // Optional arguments: isOnDemand, isExpired, isTransfers and includeCancelled default to
        // false when null.
        if (Runtime.eq(isOnDemand, null)) {
            booleanValue = false;
        }
        else {
            booleanValue = Runtime.toBool(isOnDemand);
        }
        final boolean isOD = booleanValue;
        boolean booleanValue2;
        if (Runtime.eq(isExpired, null)) {
            booleanValue2 = false;
        }
        else {
            booleanValue2 = Runtime.toBool(isExpired);
        }
        final boolean bFR = booleanValue2;
        boolean booleanValue3;
        if (Runtime.eq(isTransfers, null)) {
            booleanValue3 = false;
        }
        else {
            booleanValue3 = Runtime.toBool(isTransfers);
        }
        final boolean bTransfer = booleanValue3;
        boolean booleanValue4;
        // isStream alone defaults to true, which keeps the first NOT_ALLOWED clause off for a
        // Recording when no argument is given.
        if (Runtime.eq(isStream, null)) {
            booleanValue4 = true;
        }
        else {
            booleanValue4 = Runtime.toBool(isStream);
        }
        final boolean bStream = booleanValue4;
        boolean booleanValue5;
        if (Runtime.eq(includeCancelled, null)) {
            booleanValue5 = false;
        }
        else {
            booleanValue5 = Runtime.toBool(includeCancelled);
        }
        final boolean bIncCan = booleanValue5;
        if (mdo instanceof Offer) {
            final Offer offer = (Offer)mdo;
            offer.mDescriptor.auditGetValue(540, offer.mHasCalled.exists(540), offer.mFields.exists(540));
            // The recordings in field 540 are narrowed to one by pickRecordingForSchedulingIcon;
            // the recursive call passes only includeCancelled and stream, so transfer, expired and
            // on-demand fall back to their defaults.
            final Recording apparentRecording = pickRecordingForSchedulingIcon((Array) offer.mFields.get(540));
            if (apparentRecording == null) {
                // With no recording, a breakaway offer gets its VOD expiration icon (using
                // isExpired), a PPV offer gets ICON_PURCHASED_PPV, and any other offer gives null.
                if (MdoUtil.isBreakaway(offer)) {
                    result = MdoUtil.getExpirationStatusIndicatorForVodOffer(offer, bFR);
                }
                else {
                    if (!MdoUtil.isPpv(offer)) {
                        return result;
                    }
                    result = StatusIndicator.ICON_PURCHASED_PPV;
                }
            }
            else {
                result = getStatusIndicator(apparentRecording, bIncCan, bStream, null, null, null);
            }
        }
        else if (mdo instanceof Content) {
            final Content content = (Content)mdo;
            content.mDescriptor.auditGetValue(309, content.mHasCalled.exists(309), content.mFields.exists(309));
            // Content uses its field 309 recordings; with none chosen the result is null.
            final Recording apparentRecording = pickRecordingForSchedulingIcon((Array) content.mFields.get(309));
            if (apparentRecording == null) {
                return result;
            }
            result = getStatusIndicator(apparentRecording, bIncCan, bStream, null, null, null);
        }
        else if (mdo instanceof RecordingEvent) {
            final RecordingEvent event = (RecordingEvent)mdo;
            event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
            // An in-progress event becomes DOWNLOADING_NOW when any of its field 1843 flags is
            // IS_BROADBAND.
            if ((RecordingBodyState) event.mFields.get(5) == RecordingBodyState.IN_PROGRESS) {
                result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                event.mDescriptor.auditGetValue(1843, event.mHasCalled.exists(1843), event.mFields.exists(1843));
                final Array flags = (Array) event.mFields.get(1843);
                // a broadband flag turns the in-progress icon into the downloading one
                for (int index = 0; index < flags.length; index++) {
                    final RecordingEventFlag theRecordingEventFlag = (RecordingEventFlag) flags.__get(index);
                    if (theRecordingEventFlag == RecordingEventFlag.IS_BROADBAND) {
                        result = StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
                        break;
                    }
                }
            }
            else {
                event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                // A scheduled event's icon comes from its field 200 subscription type, with
                // whether field 116 is present as the second argument and null as the third.
                if ((RecordingBodyState) event.mFields.get(5) == RecordingBodyState.SCHEDULED) {
                    event.mDescriptor.auditGetValue(200, event.mHasCalled.exists(200), event.mFields.exists(200));
                    final SubscriptionType subType = (SubscriptionType) event.mFields.get(200);
                    event.mHasCalled.set(116, Boolean.valueOf(true));
                    result = MdoUtil.getStatusIndicatorFromSubscriptionType(subType, event.mFields.get(116) != null, null);
                }
                else {
                    event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                    if ((RecordingBodyState) event.mFields.get(5) == RecordingBodyState.DELETED) {
                        result = StatusIndicator.RECORDING_ICON_DELETED;
                    }
                    else {
                        event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                        // A cancelled event, when cancelled ones are not included, is CONFLICT for
                        // a conflicting cancellation reason and DELETED otherwise.
                        final boolean isC = (RecordingBodyState) event.mFields.get(5) == RecordingBodyState.CANCELLED;
                        if (isC && !bIncCan) {
                            if (isRecordingConflicted(event)) {
                                result = StatusIndicator.RECORDING_ICON_CONFLICT;
                            }
                            else {
                                result = StatusIndicator.RECORDING_ICON_DELETED;
                            }
                            event.mHasCalled.set(133, Boolean.valueOf(true));
                            final boolean bExists = event.mFields.get(133) != null;
                            if (bExists) {
                                event.mDescriptor.auditGetValue(133, event.mHasCalled.exists(133), event.mFields.exists(133));
                                // TRANSFER_DISALLOWED, which isRecordingConflicted does not list,
                                // still forces CONFLICT.
                                if ((CancellationReason) event.mFields.get(133) == CancellationReason.TRANSFER_DISALLOWED) {
                                    result = StatusIndicator.RECORDING_ICON_CONFLICT;
                                }
                            }
                        }
                        else {
                            event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                            // A cancelled event with includeCancelled true, or any state other
                            // than COMPLETE, returns null; a COMPLETE event gets
                            // RECORDING_ICON_IN_PROGRESS.
                            if ((RecordingBodyState) event.mFields.get(5) != RecordingBodyState.COMPLETE) {
                                return result;
                            }
                            result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                        }
                    }
                }
            }
        }
        else if (mdo instanceof Recording) {
            final Recording recordingMdo = (Recording)mdo;
            // The transport type in field 551 is optional and stays null when missing.
            recordingMdo.mHasCalled.set(551, Boolean.valueOf(true));
            final OfferTransportType transportType;
            if (recordingMdo.mFields.get(551) != null) {
                recordingMdo.mDescriptor.auditGetValue(551, recordingMdo.mHasCalled.exists(551), recordingMdo.mFields.exists(551));
                transportType = (OfferTransportType) recordingMdo.mFields.get(551);
            }
            else {
                transportType = null;
            }
            recordingMdo.mHasCalled.set(5, Boolean.valueOf(true));
            // A recording with no field 5 state gives null before any other check.
            if (recordingMdo.mFields.get(5) == null) {
                return null;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            if ((RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.IN_PROGRESS) {
                // In progress: a non-MRV transport that is not broadband gives IN_PROGRESS; an MRV
                // transport or a broadband recording gives DOWNLOADING_NOW.
                if ((transportType == null || transportType != OfferTransportType.MRV) && !isBroadband(recordingMdo)) {
                    result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
                }
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            if ((RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.SCHEDULED) {
                // Scheduled over MRV is always SINGLE_EXPLICIT_DOWNLOAD; otherwise the first
                // subscription identifier drives the icon.
                if (transportType != null && transportType == OfferTransportType.MRV) {
                    result = StatusIndicator.RECORDING_ICON_SINGLE_EXPLICIT_DOWNLOAD;
                }
                else {
                    SubscriptionIdentifier sid = null;
                    recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                    if (((Array) recordingMdo.mFields.get(631)).length > 0) {
                        recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                        sid = (SubscriptionIdentifier) ((Array) recordingMdo.mFields.get(631)).__get(0);
                    }
                    // A scheduled recording with no subscription identifier gives null.
                    if (sid == null) {
                        return null;
                    }
                    sid.mDescriptor.auditGetValue(200, sid.mHasCalled.exists(200), sid.mFields.exists(200));
                    final SubscriptionType subType = (SubscriptionType) sid.mFields.get(200);
                    recordingMdo.mHasCalled.set(116, Boolean.valueOf(true));
                    final boolean hasFolder = recordingMdo.mFields.get(116) != null;
                    // Field 623 defaults to false when missing and is passed as the third
                    // argument.
                    final Object forceBuffer = recordingMdo.mFields.get(623);
                    result = MdoUtil.getStatusIndicatorFromSubscriptionType(subType, hasFolder, forceBuffer == null ? Boolean.valueOf(false) : forceBuffer);
                }
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            if ((RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.DELETED) {
                result = StatusIndicator.RECORDING_ICON_DELETED;
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            final boolean isC2 = (RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.CANCELLED;
            // Cancelled and not included: CONFLICT needs both a subscription identifier and a
            // conflicting reason, else DELETED, and TRANSFER_DISALLOWED again forces CONFLICT.
            if (isC2 && !bIncCan) {
                SubscriptionIdentifier cancelledSid = null;
                recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                if (((Array) recordingMdo.mFields.get(631)).length > 0) {
                    recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                    cancelledSid = (SubscriptionIdentifier) ((Array) recordingMdo.mFields.get(631)).__get(0);
                }
                result = (cancelledSid != null && isRecordingConflicted(recordingMdo) ? StatusIndicator.RECORDING_ICON_CONFLICT : StatusIndicator.RECORDING_ICON_DELETED);
                recordingMdo.mHasCalled.set(133, Boolean.valueOf(true));
                if (recordingMdo.mFields.get(133) != null) {
                    recordingMdo.mDescriptor.auditGetValue(133, recordingMdo.mHasCalled.exists(133), recordingMdo.mFields.exists(133));
                    if ((CancellationReason) recordingMdo.mFields.get(133) == CancellationReason.TRANSFER_DISALLOWED) {
                        result = StatusIndicator.RECORDING_ICON_CONFLICT;
                    }
                }
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            // Any remaining state other than COMPLETE, including CANCELLED with includeCancelled
            // true, returns null.
            if ((RecordingBodyState) recordingMdo.mFields.get(5) != RecordingBodyState.COMPLETE) {
                return result;
            }
            SubscriptionIdentifier primarySid = null;
            recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
            if (((Array) recordingMdo.mFields.get(631)).length > 0) {
                recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                primarySid = (SubscriptionIdentifier) ((Array) recordingMdo.mFields.get(631)).__get(0);
            }
            // The default icon is chosen first and the checks below may replace it.
            final boolean isCompletelyRecorded = !isRecordingPartial(recordingMdo);
            result = (isCompletelyRecorded ? StatusIndicator.RECORDING_ICON_DEFAULT : StatusIndicator.RECORDING_ICON_DEFAULT_PARTIAL);
            // a DRM lifetime limit takes the place of the recording's own expiration
            boolean isDrmLimited = false;
            recordingMdo.mHasCalled.set(520, Boolean.valueOf(true));
            if (recordingMdo.mFields.get(520) != null) {
                recordingMdo.mDescriptor.auditGetValue(520, recordingMdo.mHasCalled.exists(520), recordingMdo.mFields.exists(520));
                final Drm drm = (Drm) recordingMdo.mFields.get(520);
                drm.mHasCalled.set(1167, Boolean.valueOf(true));
                isDrmLimited = drm.mFields.get(1167) != null;
            }
            // NOT_ALLOWED when (transfer or not stream) and streaming is blocked, or when transfer
            // and stream are both on, transfer is blocked, and the transport is known and not PPV.
            // Example: isStream false with streaming blocked by DRM gives NOT_ALLOWED; the
            // defaults never do.
            if (((bTransfer || !bStream) && !isStreamingAllowed(recordingMdo))
                    || (bTransfer && bStream && !isTransferAllowed(recordingMdo) && transportType != null && transportType != OfferTransportType.PPV)) {
                result = StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
                return result;
            }
            boolean isSuggestion = false;
            if (primarySid != null) {
                primarySid.mDescriptor.auditGetValue(200, primarySid.mHasCalled.exists(200), primarySid.mFields.exists(200));
                isSuggestion = (SubscriptionType) primarySid.mFields.get(200) == SubscriptionType.SUGGESTIONS;
            }
            // A first identifier of type SUGGESTIONS outranks keep-until-deleted and expiration
            // icons.
            if (isSuggestion) {
                result = StatusIndicator.RECORDING_ICON_SUGGESTIONS;
            }
            else if (!isDrmLimited && (recordingMdo.mFields.get(616) == null ? DeletionPolicy.WHEN_SPACE_NEEDED : (DeletionPolicy) recordingMdo.mFields.get(616)) == DeletionPolicy.NEVER_DELETE) {
                if (isCompletelyRecorded) {
                    result = StatusIndicator.RECORDING_ICON_KUID;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_KUID_PARTIAL;
                }
            }
            else {
                recordingMdo.mHasCalled.set(620, Boolean.valueOf(true));
                // Expiration icons need field 620 present, even when the date compared is the DRM
                // one from field 1167.
                if (recordingMdo.mFields.get(620) != null) {
                    final Object expirationValue;
                    if (isDrmLimited) {
                        recordingMdo.mDescriptor.auditGetValue(520, recordingMdo.mHasCalled.exists(520), recordingMdo.mFields.exists(520));
                        final Drm drm = (Drm) recordingMdo.mFields.get(520);
                        drm.mDescriptor.auditGetValue(1167, drm.mHasCalled.exists(1167), drm.mFields.exists(1167));
                        expirationValue = drm.mFields.get(1167);
                    }
                    else {
                        recordingMdo.mDescriptor.auditGetValue(620, recordingMdo.mHasCalled.exists(620), recordingMdo.mFields.exists(620));
                        expirationValue = recordingMdo.mFields.get(620);
                    }
                    final Date expirationDate = (Date) expirationValue;
                    if (expirationDate.calendar == null) {
                        expirationDate.calendar = new GregorianCalendar();
                        expirationDate.calendar.setTimeInMillis(expirationDate.utcCalendar.getTimeInMillis());
                    }
                    final double expirationMillis = Runtime.toDouble(expirationDate.calendar.getTimeInMillis());
                    final Date nowTime = DateUtilities.getNowTime();
                    if (nowTime.calendar == null) {
                        nowTime.calendar = new GregorianCalendar();
                        nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
                    }
                    // Time left in milliseconds; a past expiration is negative and lands in the
                    // 24-hour band.
                    final double durationMillis = expirationMillis - Runtime.toDouble(nowTime.calendar.getTimeInMillis());
                    // 24 hours
                    if (durationMillis <= 86400000L) {
                        if (!isCompletelyRecorded) {
                            if (isDrmLimited) {
                                result = StatusIndicator.RECORDING_ICON_FORCED_24HR_PARTIAL;
                            }
                            else {
                                result = StatusIndicator.RECORDING_ICON_EXPIRES_24HR_PARTIAL;
                            }
                        }
                        else if (isDrmLimited) {
                            result = StatusIndicator.RECORDING_ICON_FORCED_24HR;
                        }
                        else {
                            result = StatusIndicator.RECORDING_ICON_EXPIRES_24HR;
                        }
                    }
                    // 72 hours
                    else if (durationMillis <= 259200000L) {
                        if (!isCompletelyRecorded) {
                            if (isDrmLimited) {
                                result = StatusIndicator.RECORDING_ICON_FORCED_72HR_PARTIAL;
                            }
                            else {
                                result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR_PARTIAL;
                            }
                        }
                        else if (isDrmLimited) {
                            result = StatusIndicator.RECORDING_ICON_FORCED_72HR;
                        }
                        else {
                            result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR;
                        }
                    }
                }
            }
        }
        else if (mdo instanceof CloudRecording) {
            final CloudRecording cloudRecordingMdo = (CloudRecording)mdo;
            cloudRecordingMdo.mDescriptor.auditGetValue(5, cloudRecordingMdo.mHasCalled.exists(5), cloudRecordingMdo.mFields.exists(5));
            // A null field 5 throws NullPointerException from the switch; states other than the
            // four listed leave the result null.
            switch ((CloudRecordingState) cloudRecordingMdo.mFields.get(5)) {
                case IN_PROGRESS: {
                    result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                    break;
                }
                case CAPTURED: {
                    result = StatusIndicator.RECORDING_ICON_DEFAULT;
                    break;
                }
                case DELETED_RECOVERABLE:
                case DELETED_PERMANENTLY: {
                    result = StatusIndicator.RECORDING_ICON_DELETED;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        else if (mdo instanceof Subscription) {
            final Subscription subscription = (Subscription)mdo;
            final Object idSetSourceValue = subscription.mFields.get(271);
            final IdSetSource idSetSource = idSetSourceValue == null ? null : (IdSetSource) idSetSourceValue;
            // A SeasonPassSource, a RepeatingTimeChannelSource or no source gives
            // SEASON_PASS_RECORD_ICON_SM; WishListSource and MixSource give the wishlist icon; any
            // other source gives null.
            if (idSetSource != null && !(idSetSource instanceof SeasonPassSource) && !(idSetSource instanceof RepeatingTimeChannelSource)) {
                if (idSetSource instanceof WishListSource) {
                    result = StatusIndicator.SEASON_PASS_WISHLIST_ICON_SM;
                }
                else if (idSetSource instanceof MixSource) {
                    result = StatusIndicator.SEASON_PASS_WISHLIST_ICON_SM;
                }
            }
            else {
                result = StatusIndicator.SEASON_PASS_RECORD_ICON_SM;
            }
        }
        else if (mdo instanceof MyShowsItem) {
            final MyShowsItem myShowsItem = (MyShowsItem)mdo;
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            // The item's flags are taken from its field 1035 attribute array by Lambda.has tests.
            final boolean forceDownload = Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.DOWNLOAD));
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            final boolean isSuggestion = Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.SUGGESTION));
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            final boolean isInProgress = Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.IN_PROGRESS));
            // Whether the item is partial is worked out up front, before the folder check, so
            // isRecordingPartial runs even for folders.
            final boolean isCompletelyRecorded2 = !isRecordingPartial(myShowsItem);
            myShowsItem.mDescriptor.auditGetValue(1512, myShowsItem.mHasCalled.exists(1512), myShowsItem.mFields.exists(1512));
            final boolean isFolder = Runtime.toBool(myShowsItem.mFields.get(1512));
            // Folders get folder icons only when not on demand; an on-demand folder falls through
            // to the item checks below.
            if (isFolder && !isOD) {
                if (isInProgress) {
                    if (isSuggestion) {
                        result = StatusIndicator.RECORDING_ICON_SUGGESTIONS_IN_PROGRESS_FOLDER;
                    }
                    else if (forceDownload) {
                        result = StatusIndicator.RECORDING_ICON_DOWNLOADING_FOLDER;
                    }
                    else {
                        result = StatusIndicator.RECORDING_ICON_RECORDING_FOLDER;
                    }
                }
                else {
                    myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
                    if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.WISHLIST))) {
                        result = StatusIndicator.RECORDING_ICON_WISHLIST_FOLDER;
                    }
                    else if (isSuggestion) {
                        result = StatusIndicator.RECORDING_ICON_SUGGESTIONS_FOLDER;
                    }
                    else {
                        result = StatusIndicator.RECORDING_ICON_FOLDER;
                    }
                }
                return result;
            }
            // For non-folders the checks run in a fixed order: in progress, keep forever, expired,
            // expires soon, suggestion, copy-protected expired, copy-protected expires soon,
            // recently deleted, and the first hit returns.
            if (isInProgress) {
                if (forceDownload) {
                    result = StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.KEEP_FOREVER))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_KUID;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_KUID_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.EXPIRED))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_EXPIRED;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_EXPIRED_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.EXPIRES_SOON))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR_PARTIAL;
                }
                return result;
            }
            if (isSuggestion) {
                result = StatusIndicator.RECORDING_ICON_SUGGESTIONS;
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.COPY_PROTECTED_EXPIRED))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_FORCED_EXPIRED;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_FORCED_EXPIRED_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.COPY_PROTECTED_EXPIRES_SOON))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_FORCED_72HR;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_FORCED_72HR_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.RECENTLY_DELETED))) {
                result = StatusIndicator.RECORDING_ICON_DELETED;
                return result;
            }
            // Without a forced download, a DEFAULT icon needs a field 489 Id that is not a content
            // locator; otherwise the result is null.
            if (!forceDownload) {
                myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
                final boolean hasContentId = (Id) myShowsItem.mFields.get(489) != null;
                boolean isNotContentLocator = false;
                if (hasContentId) {
                    myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
                    isNotContentLocator = !MdoUtil.isContentLocator((Id) myShowsItem.mFields.get(489));
                }
                if (!(hasContentId && isNotContentLocator)) {
                    return result;
                }
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_DEFAULT;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_DEFAULT_PARTIAL;
                }
            }
            else {
                // A forced download that reached this point gets DOWNLOADING_FOLDER, even for an
                // item that is not a folder.
                result = StatusIndicator.RECORDING_ICON_DOWNLOADING_FOLDER;
            }
        }
        else {
            // Any other type, null included, is reported through Asserts.INTERNAL_fail with the
            // type in the message; if that call returns, the result stays null.
            Asserts.INTERNAL_fail(false, false, "false",
                    "getStatusIndicator doesn't handle this mdo type: " + (mdo != null ? Std.string(mdo.get_type()) : "null mdo."),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "getStatusIndicator"},
                            new String[]{"lineNumber"}, new double[]{1311.0}));
        }
        return result;
    }


    public static com.torvatro.core.trio.Id getSubscriptionId(com.torvatro.core.trio.Recording recording) {
        // A null recording or an empty field 631 array gives null; otherwise the first
        // identifier's field 141 is returned.
        if (recording != null) {
            recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
            haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> subscriptionIdentifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631));
            if (subscriptionIdentifiers != null && subscriptionIdentifiers.length > 0) {
                com.torvatro.core.trio.SubscriptionIdentifier identifier = ((com.torvatro.core.trio.SubscriptionIdentifier) subscriptionIdentifiers.__get(0));
                identifier.mDescriptor.auditGetValue(141, identifier.mHasCalled.exists(141), identifier.mFields.exists(141));
                return ((com.torvatro.core.trio.Id) identifier.mFields.get(141));
            }

        }

        return null;
    }

    public static com.torvatro.core.trio.SubscriptionType getSubscriptionType(com.torvatro.core.trio.ITrioObject object) {
        haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> identifiers = null;
        // Recording and RecordingFolderItem use the first entry of their field 631 identifiers; a
        // RecordingEvent returns its own field 200 directly; other types give null.
        if (((object) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) object);
            recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
            identifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631));
        } else if (((object) instanceof com.torvatro.core.trio.RecordingEvent)) {
            com.torvatro.core.trio.RecordingEvent recordingEvent = ((com.torvatro.core.trio.RecordingEvent) object);
            recordingEvent.mDescriptor.auditGetValue(200, recordingEvent.mHasCalled.exists(200), recordingEvent.mFields.exists(200));
            return ((com.torvatro.core.trio.SubscriptionType) recordingEvent.mFields.get(200));
        } else if (((object) instanceof com.torvatro.core.trio.RecordingFolderItem)) {
            com.torvatro.core.trio.RecordingFolderItem recordingFolderItem = ((com.torvatro.core.trio.RecordingFolderItem) object);
            recordingFolderItem.mDescriptor.auditGetValue(631, recordingFolderItem.mHasCalled.exists(631), recordingFolderItem.mFields.exists(631));
            identifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recordingFolderItem.mFields.get(631));
        }
        if (identifiers != null && identifiers.length > 0) {
            com.torvatro.core.trio.SubscriptionIdentifier identifier = ((com.torvatro.core.trio.SubscriptionIdentifier) identifiers.__get(0));
            identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
            return ((com.torvatro.core.trio.SubscriptionType) identifier.mFields.get(200));
        }

        return null;
    }

    public static boolean hasTeamSportsInfo(com.torvatro.core.trio.ITrioObject object) {
        // Delegates to SportsMdoUtil; the class metadata marks this method as deprecated.
        return com.torvatro.shared.util.SportsMdoUtil.hasTeamSportsEventInfo(object);
    }

    public static boolean isBroadband(com.torvatro.core.trio.ITrioObject object) {
        // A null object is not broadband.
        if (object == null) {
            return false;
        }
        boolean isWebVideo = false;
        boolean isBroadband = false;
        if (((object) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) object);
            java.lang.Object ref = recording.mFields.get(551);
            com.torvatro.core.trio.OfferTransportType type = ((ref == null) ? ((com.torvatro.core.trio.OfferTransportType) (null)) : ((com.torvatro.core.trio.OfferTransportType) (ref)));
            // For Recording and RecordingFolderItem, a CDS or WEB transport in field 551 is
            // broadband; failing that, a WEB_VIDEO collection type in field 220 also counts.
            isBroadband = (type == com.torvatro.core.trio.OfferTransportType.CDS || type == com.torvatro.core.trio.OfferTransportType.WEB);
            if (!isBroadband) {
                ref = recording.mFields.get(220);
                com.torvatro.core.trio.CollectionType cType = ((ref == null) ? ((com.torvatro.core.trio.CollectionType) (null)) : ((com.torvatro.core.trio.CollectionType) (ref)));
                isWebVideo = (cType == com.torvatro.core.trio.CollectionType.WEB_VIDEO);
            }

        } else if (((object) instanceof com.torvatro.core.trio.RecordingFolderItem)) {
            com.torvatro.core.trio.RecordingFolderItem recording = ((com.torvatro.core.trio.RecordingFolderItem) object);
            java.lang.Object ref = recording.mFields.get(551);
            com.torvatro.core.trio.OfferTransportType type = ((ref == null) ? ((com.torvatro.core.trio.OfferTransportType) (null)) : ((com.torvatro.core.trio.OfferTransportType) (ref)));
            isBroadband = (type == com.torvatro.core.trio.OfferTransportType.CDS || type == com.torvatro.core.trio.OfferTransportType.WEB);
            if (!isBroadband) {
                ref = recording.mFields.get(220);
                com.torvatro.core.trio.CollectionType cType = ((ref == null) ? ((com.torvatro.core.trio.CollectionType) (null)) : ((com.torvatro.core.trio.CollectionType) (ref)));
                isWebVideo = (cType == com.torvatro.core.trio.CollectionType.WEB_VIDEO);
            }

        } else if (((object) instanceof com.torvatro.core.trio.RecordingEvent)) {
            com.torvatro.core.trio.RecordingEvent recordingEvent = ((com.torvatro.core.trio.RecordingEvent) object);
            recordingEvent.mDescriptor.auditGetValue(1843, recordingEvent.mHasCalled.exists(1843), recordingEvent.mFields.exists(1843));
            haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag> flags = ((haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag>) recordingEvent.mFields.get(1843));
            // Broadband if any of the event flags is IS_BROADBAND
            int index = 0;
            while (index < flags.length) {
                com.torvatro.core.trio.RecordingEventFlag flag = ((com.torvatro.core.trio.RecordingEventFlag) flags.__get(index));
                index++;
                if (flag == com.torvatro.core.trio.RecordingEventFlag.IS_BROADBAND) {
                    isBroadband = true;
                    break;
                }
            }

            // For a RecordingEvent the collection type is checked even when a broadband flag was
            // found; either one makes the result true.
            recordingEvent.mDescriptor.auditGetValue(220, recordingEvent.mHasCalled.exists(220), recordingEvent.mFields.exists(220));
            com.torvatro.core.trio.CollectionType cType = ((com.torvatro.core.trio.CollectionType) recordingEvent.mFields.get(220));
            isWebVideo = (cType == com.torvatro.core.trio.CollectionType.WEB_VIDEO);
        }

        return isWebVideo || isBroadband;
    }

    public static boolean isCloudRecording(com.torvatro.core.trio.Recording recording) {
        // A null recording or one with no field 199 is not a cloud recording; the id test itself
        // is left to MdoUtil.isCloudRecordingId.
        if (recording == null) {
            return false;
        }
        recording.mHasCalled.set(199, true);
        if (recording.mFields.get(199) == null) {
            return false;
        }
        recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
        return com.torvatro.shared.util.MdoUtil.isCloudRecordingId(((com.torvatro.core.trio.Id) recording.mFields.get(199)));
    }

    public static boolean isCloudRecordingComplete(com.torvatro.core.trio.CloudRecording recording) {
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        com.torvatro.core.trio.CloudRecordingState state = ((com.torvatro.core.trio.CloudRecordingState) recording.mFields.get(5));
        // Only CAPTURED counts as complete; IN_PROGRESS and the deleted states do not.
        return (state == com.torvatro.core.trio.CloudRecordingState.CAPTURED);
    }

    /**
     * Copies the availability start time, field 229, into a fresh Offer so that
     * MdoUtil.isNewHelper, which works on an Offer, can judge it. The helper gets DAYS_28 as its last
     * argument.
     */
    public static boolean isCloudRecordingNew(com.torvatro.core.trio.CloudRecording recording, com.torvatro.core.trio.IContentFields content, java.lang.Object now_secondsSince1970) {
        // Optional argument: a missing value counts as 0
        double nowSeconds = haxe.lang.Runtime.eq(now_secondsSince1970, null) ? 0.0 : haxe.lang.Runtime.toDouble(now_secondsSince1970);
        // The optional time is converted before the null check, so a null recording returns false
        // whatever time was passed.
        if (recording == null) {
            return false;
        }
        // The fresh Offer gets only field 229, so every other field isNewHelper reads from it is
        // unset.
        com.torvatro.core.trio.Offer offer = com.torvatro.core.trio.Offer.create();
        {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
            java.lang.Object ref = recording.mFields.get(229);
            haxe.root.Date availStartTime = ((haxe.root.Date) ref);

            offer.mDescriptor.auditSetValue(229, availStartTime);
            offer.mFields.set(229, availStartTime);
        }

        return com.torvatro.shared.util.MdoUtil.isNewHelper(offer, content, nowSeconds, com.torvatro.shared.util.RecordingMdoUtil.DAYS_28);
    }

    public static boolean isCloudRecordingStarted(com.torvatro.core.trio.CloudRecording recording) {
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        com.torvatro.core.trio.CloudRecordingState state = ((com.torvatro.core.trio.CloudRecordingState) recording.mFields.get(5));
        // CAPTURED or IN_PROGRESS counts as started; field 5 is read a second time for the
        // IN_PROGRESS test.
        if (state == com.torvatro.core.trio.CloudRecordingState.CAPTURED) {
            return true;
        }
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        if (((com.torvatro.core.trio.CloudRecordingState) recording.mFields.get(5)) == com.torvatro.core.trio.CloudRecordingState.IN_PROGRESS) {
            return true;
        }
        return false;
    }

    public static boolean isEpisodeGuide1ContentNew(com.torvatro.core.trio.EpisodeGuide1Content epGuide) {
        boolean isNewTag = false;
        if (epGuide != null) {
            java.lang.Object ref = epGuide.mFields.get(508);
            // Field 508 defaults to false when missing, and a null guide entry is never new.
            isNewTag = haxe.lang.Runtime.toBool((ref == null) ? ((java.lang.Object) (false)) : ref);
        }
        return ((epGuide != null)) && isNewTag;
    }

    public static boolean isFromNetwork(com.torvatro.core.trio.ITrioObject object) {
        // A null object, or any type other than Recording and RecordingFolderItem, is not from the
        // network.
        if (object == null) {
            return false;
        }
        boolean isMrv = false;
        boolean isTtcb = false;
        if (((object) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) object);
            recording.mHasCalled.set(551, true);
            if (recording.mFields.get(551) != null) {
                recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                // An MRV or TTCB transport type in field 551 makes the object from the network; a
                // missing transport type does not.
                isMrv = (((com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.MRV);
                if (!isMrv) {
                    recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                    isTtcb = (((com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.TTCB);
                }
            }

        } else if (((object) instanceof com.torvatro.core.trio.RecordingFolderItem)) {
            com.torvatro.core.trio.RecordingFolderItem recording = ((com.torvatro.core.trio.RecordingFolderItem) object);
            recording.mHasCalled.set(551, true);
            if (recording.mFields.get(551) != null) {
                recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                isMrv = (((com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.MRV);
                if (!isMrv) {
                    recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                    isTtcb = (((com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.TTCB);
                }
            }

        }

        return isMrv || isTtcb;
    }

    public static boolean isIncompleteSuggestion(com.torvatro.core.trio.Recording recording) {
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        com.torvatro.core.trio.RecordingBodyState bodyState = ((com.torvatro.core.trio.RecordingBodyState) recording.mFields.get(5));
        // A COMPLETE recording is never an incomplete suggestion; a null state is not COMPLETE, so
        // it goes on to the identifier test.
        if (bodyState == com.torvatro.core.trio.RecordingBodyState.COMPLETE) {
            return false;
        }
        recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
        haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> subscriptionIdentifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631));
        // The field 631 array must be non-null; only its first identifier's type is tested for
        // SUGGESTIONS.
        if (subscriptionIdentifiers.length > 0) {
            recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
            com.torvatro.core.trio.SubscriptionIdentifier identifier = ((com.torvatro.core.trio.SubscriptionIdentifier) ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631)).__get(0));
            identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
            com.torvatro.core.trio.SubscriptionType st = ((com.torvatro.core.trio.SubscriptionType) identifier.mFields.get(200));
            return ((st == com.torvatro.core.trio.SubscriptionType.SUGGESTIONS));
        }

        return false;
    }

    public static boolean isRecordingAdSkippable(com.torvatro.core.trio.ITrioObject trioObject) {
        boolean isAdSkipClip = false;
        if (((trioObject) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) trioObject);
            recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
            // For a Recording only the first clip in field 612 is looked at; it counts when its
            // field 1007 segment type is AD_SKIP.
            if (((haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) recording.mFields.get(612)).length > 0) {
                recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
                if (((com.torvatro.core.trio.ClipMetadata) ((haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) recording.mFields.get(612)).__get(0)) != null) {
                    recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
                    com.torvatro.core.trio.ClipMetadata clip = ((com.torvatro.core.trio.ClipMetadata) ((haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) recording.mFields.get(612)).__get(0));
                    clip.mDescriptor.auditGetValue(1007, clip.mHasCalled.exists(1007), clip.mFields.exists(1007));
                    isAdSkipClip = (((com.torvatro.core.trio.ClipSegmentType) clip.mFields.get(1007)) == com.torvatro.core.trio.ClipSegmentType.AD_SKIP);
                }

            }

        } else if (((trioObject) instanceof com.torvatro.core.trio.MyShowsItem)) {
            com.torvatro.core.trio.MyShowsItem recording = ((com.torvatro.core.trio.MyShowsItem) trioObject);
            java.lang.Object ref = recording.mFields.get(1517);
            // For a MyShowsItem a field 1517 value above 0 counts; a missing value is taken as 0
            // and gives false.
            isAdSkipClip = haxe.lang.Runtime.compare((ref == null) ? ((java.lang.Object) (0)) : ref, 0) > 0;

        } else if (((trioObject) instanceof com.torvatro.core.trio.EpisodeGuide1Content)) {
            com.torvatro.core.trio.EpisodeGuide1Content egContent = ((com.torvatro.core.trio.EpisodeGuide1Content) trioObject);
            egContent.mDescriptor.auditGetValue(1189, egContent.mHasCalled.exists(1189), egContent.mFields.exists(1189));
            // For an EpisodeGuide1Content only the first MyShowsItem in field 1189 is tested, with
            // the same 1517 rule.
            if (((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) egContent.mFields.get(1189)).length > 0) {
                egContent.mDescriptor.auditGetValue(1189, egContent.mHasCalled.exists(1189), egContent.mFields.exists(1189));
                com.torvatro.core.trio.MyShowsItem recording = ((com.torvatro.core.trio.MyShowsItem) ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) egContent.mFields.get(1189)).__get(0));
                java.lang.Object ref = recording.mFields.get(1517);
                isAdSkipClip = haxe.lang.Runtime.compare((ref == null) ? ((java.lang.Object) (0)) : ref, 0) > 0;
            }

        }

        return isAdSkipClip;
    }

    public static boolean isRecordingComplete(com.torvatro.core.trio.ITrioObject rec) {
        // Types other than Recording, CloudRecording and MyShowsItem are reported through
        // Asserts.INTERNAL_fail; null passes the check and gives false.
        if ((!((rec instanceof com.torvatro.core.trio.Recording)) && !((rec instanceof com.torvatro.core.trio.CloudRecording)) && !((rec instanceof com.torvatro.core.trio.MyShowsItem)) && rec != null)) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "(Std.is(rec, Recording) || Std.is(rec, CloudRecording) || Std.is(rec, MyShowsItem) || rec == null)", "unexpected object type.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "isRecordingComplete"}, new java.lang.String[]{"lineNumber"}, new double[]{198.0}));
        }

        boolean bComplete = false;
        if (((rec) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) rec);
            recording.mHasCalled.set(5, true);
            if (recording.mFields.get(5) != null) {
                recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
                // A Recording is complete only when field 5 is COMPLETE; a missing state gives
                // false.
                bComplete = (((com.torvatro.core.trio.RecordingBodyState) recording.mFields.get(5)) == com.torvatro.core.trio.RecordingBodyState.COMPLETE);
            }

        } else if (((rec) instanceof com.torvatro.core.trio.CloudRecording)) {
            bComplete = com.torvatro.shared.util.RecordingMdoUtil.isCloudRecordingComplete(((com.torvatro.core.trio.CloudRecording) rec));
        } else if (((rec) instanceof com.torvatro.core.trio.MyShowsItem)) {
            com.torvatro.core.trio.MyShowsItem item = ((com.torvatro.core.trio.MyShowsItem) rec);
            item.mDescriptor.auditGetValue(1035, item.mHasCalled.exists(1035), item.mFields.exists(1035));
            // A MyShowsItem counts as complete whenever its attributes lack IN_PROGRESS, whatever
            // else they hold.
            bComplete = !haxe.lang.Runtime.toBool(haxe.root.Lambda.has(((haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) item.mFields.get(1035)), com.torvatro.core.trio.MyShowsItemAttribute.IN_PROGRESS));
        }

        return bComplete;
    }

    public static boolean isRecordingConflicted(com.torvatro.core.trio.ITrioObject rec) {
        // Null, or a type other than Recording and RecordingEvent, gives false, since reason stays
        // null.
        if (rec == null) {
            return false;
        }
        com.torvatro.core.trio.CancellationReason reason = null;
        if (((rec) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording object = ((com.torvatro.core.trio.Recording) rec);
            object.mHasCalled.set(133, true);
            if (object.mFields.get(133) != null) {
                object.mDescriptor.auditGetValue(133, object.mHasCalled.exists(133), object.mFields.exists(133));
                reason = ((com.torvatro.core.trio.CancellationReason) object.mFields.get(133));
            }

        } else if (((rec) instanceof com.torvatro.core.trio.RecordingEvent)) {
            com.torvatro.core.trio.RecordingEvent object = ((com.torvatro.core.trio.RecordingEvent) rec);
            object.mHasCalled.set(133, true);
            if (object.mFields.get(133) != null) {
                object.mDescriptor.auditGetValue(133, object.mHasCalled.exists(133), object.mFields.exists(133));
                reason = ((com.torvatro.core.trio.CancellationReason) object.mFields.get(133));
            }

        }

        // Exactly twelve cancellation reasons count as conflicts; TRANSFER_DISALLOWED is not among
        // them, which is why getStatusIndicator tests it on its own.
        return (reason == com.torvatro.core.trio.CancellationReason.BANDWIDTH_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.DISK_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.MAX_RECORDINGS_EXCEEDED || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_DISK_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_REQUIRES_CABLE_CARD_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.TIMS_TUNER_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.TUNER_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.UNEXPECTED_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.USER_REQUESTED_RECORDING || reason == com.torvatro.core.trio.CancellationReason.USER_REQUESTED_SEASON_PASS);
    }
	public static boolean isRecordingDeleted(Recording rec)
	{
		boolean bDeleted = false;
		haxe.ds.IntMap<java.lang.Object> hasCalled = rec.mHasCalled;
		// Field 229 is looked at only when field 5 is present; both are needed for a true result.
		hasCalled.set(5, true);
		boolean hasState = rec.mFields.get(5) != null;
		boolean hasCancelledDate = false;
		if (hasState)
		{
			rec.mHasCalled.set(229, true);
			hasCancelledDate = rec.mFields.get(229) != null;
		}
		if (hasState && hasCancelledDate)
		{
			haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
			rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
			boolean isDeleted = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.CANCELLED;
			boolean isDeletedInPast = false;
			if (isDeleted)
			{
				rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
				haxe.root.Date dstDate = ((haxe.root.Date) (rec.mFields.get(229)) );
				// the local calendar of a Date is created on demand from its UTC calendar
				if (dstDate.calendar == null)
				{
					dstDate.calendar = new GregorianCalendar();
					dstDate.calendar.setTimeInMillis(dstDate.utcCalendar.getTimeInMillis());
				}
				double deletedTime = haxe.lang.Runtime.toDouble(dstDate.calendar.getTimeInMillis());
				if (nowDate.calendar == null)
				{
					nowDate.calendar = new GregorianCalendar();
					nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
				}
				// Deleted only when the state is CANCELLED and the field 229 time is at or before
				// now. Example: a time equal to now counts; one millisecond later does not.
				isDeletedInPast = deletedTime <= haxe.lang.Runtime.toDouble(nowDate.calendar.getTimeInMillis());
			}
			if (isDeleted && isDeletedInPast)
				bDeleted = true;
		}
		return bDeleted;
	}

	public static boolean isRecordingEpisodic(Recording rec)
	{
		if (rec == null)
			return false;
		// a missing episodic flag counts as episodic
		java.lang.Object episodic = rec.mFields.get(245);
		// Field 245 converted with Runtime.toBool; only an explicit false makes the recording
		// non-episodic.
		return haxe.lang.Runtime.toBool(episodic == null ? Boolean.valueOf(true) : episodic);
	}

	public static boolean isRecordingEventNew(com.torvatro.core.trio.RecordingEvent event)
	{
		boolean recordingIsNew = false;
		if (event != null)
		{
			event.mDescriptor.auditGetValue(1843, event.mHasCalled.exists(1843), event.mFields.exists(1843));
			// The field 1843 flag array must be non-null for a non-null event; the first IS_NEW
			// flag ends the search.
			haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag> flags = ((haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag>) (event.mFields.get(1843)) );
			{
				int index = 0;
				while (index < flags.length)
				{
					com.torvatro.core.trio.RecordingEventFlag flag = ((com.torvatro.core.trio.RecordingEventFlag) (flags.__get(index)) );
					++ index;
					if (flag == com.torvatro.core.trio.RecordingEventFlag.IS_NEW)
					{
						recordingIsNew = true;
						break;
					}
				}
			}
		}
		return recordingIsNew;
	}

	public static boolean isRecordingInConflictSingleExplicit(Recording rec)
	{
		boolean validConflict = false;
		if (rec != null)
		{
			rec.mDescriptor.auditGetValue(1838, rec.mHasCalled.exists(1838), rec.mFields.exists(1838));
			// Field 1838 is read as an array of Recording and must be non-null; one
			// single-explicit entry is enough for true.
			haxe.root.Array<Recording> conflicts = ((haxe.root.Array<Recording>) (rec.mFields.get(1838)) );
			{
				int i = 0;
				int count = conflicts.length;
				while (i < count)
				{
					int index = i++;
					if (com.torvatro.shared.util.RecordingMdoUtil.isSingleExplicitRecording(conflicts.__get(index)))
					{
						validConflict = true;
						break;
					}
				}
			}
		}
		return validConflict;
	}

	public static boolean isRecordingInHD(Recording rec)
	{
		// Compares the resolution from MdoUtil.getVideoResolution with HD by reference.
		return com.torvatro.shared.util.MdoUtil.getVideoResolution(rec) == com.torvatro.core.trio.VideoResolution.HD;
	}

	public static boolean isRecordingInProgress(com.torvatro.core.trio.ITrioObject rec)
	{
		boolean bInProgress = false;
		// Same type check as isRecordingComplete: null passes and gives false, and any other
		// unexpected type is reported through Asserts.INTERNAL_fail.
		if (!(rec instanceof com.torvatro.core.trio.Recording) && !(rec instanceof com.torvatro.core.trio.CloudRecording) && !(rec instanceof com.torvatro.core.trio.MyShowsItem) && rec != null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "(Std.is(rec, Recording) || Std.is(rec, CloudRecording) || Std.is(rec, MyShowsItem) || rec == null)", "unexpected object type.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "isRecordingInProgress"}, new String[]{"lineNumber"}, new double[]{143.0}));
		}
		if (rec instanceof com.torvatro.core.trio.Recording)
		{
			com.torvatro.core.trio.Recording recording = (com.torvatro.core.trio.Recording) (rec);
			haxe.ds.IntMap<java.lang.Object> hasCalled = recording.mHasCalled;
			hasCalled.set(5, true);
			boolean hasState = recording.mFields.get(5) != null;
			boolean isInProgress = false;
			if (hasState)
			{
				recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
				isInProgress = ((com.torvatro.core.trio.RecordingBodyState) recording.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS;
			}
			// A Recording counts only when field 5 is present and IN_PROGRESS.
			bInProgress = hasState && isInProgress;
		}
		else
			if (rec instanceof com.torvatro.core.trio.CloudRecording)
			{
				com.torvatro.core.trio.CloudRecording cloudRecording = (com.torvatro.core.trio.CloudRecording) (rec);
				cloudRecording.mDescriptor.auditGetValue(5, cloudRecording.mHasCalled.exists(5), cloudRecording.mFields.exists(5));
				if ((com.torvatro.core.trio.CloudRecordingState) cloudRecording.mFields.get(5)  == com.torvatro.core.trio.CloudRecordingState.IN_PROGRESS)
					bInProgress = true;
			}
			else
				if (rec instanceof com.torvatro.core.trio.MyShowsItem)
				{
					com.torvatro.core.trio.MyShowsItem msi = (com.torvatro.core.trio.MyShowsItem) (rec);
					msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
					// A MyShowsItem is in progress when its field 1035 attributes include
					// IN_PROGRESS.
					if (haxe.lang.Runtime.toBool(Lambda.has(((haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) (msi.mFields.get(1035)) ), com.torvatro.core.trio.MyShowsItemAttribute.IN_PROGRESS)))
						bInProgress = true;
				}
		return bInProgress;
	}

	public static boolean isRecordingNew(Recording recording, java.lang.Object mindRecentlyWatchedInDays)
	{
		// The recording is passed as both the object and the content fields; a null day count
		// becomes 0, and DAYS_28 is the last argument.
		return MdoUtil.isNewHelper(recording, recording, haxe.lang.Runtime.eq(mindRecentlyWatchedInDays, null ) ? ((double)(0) ) : haxe.lang.Runtime.toDouble(mindRecentlyWatchedInDays), RecordingMdoUtil.DAYS_28);
	}

	public static boolean isRecordingPartial(com.torvatro.core.trio.ITrioObject trioObject)
	{
		// Unlike isRecordingComplete, null is also reported, since null matches none of the three
		// types.
		if (!(trioObject instanceof com.torvatro.core.trio.Recording) && !(trioObject instanceof com.torvatro.core.trio.CloudRecording) && !(trioObject instanceof com.torvatro.core.trio.MyShowsItem))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(trioObject, Recording) || Std.is(trioObject, CloudRecording) || Std.is(trioObject, MyShowsItem)", "trioObject needs to be Recording, CloudRecording or MyShowsItem here!", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "isRecordingPartial"}, new String[]{"lineNumber"}, new double[]{1588.0}));
		}
		boolean bResult = false;
		if (trioObject instanceof com.torvatro.core.trio.Recording)
		{
			com.torvatro.core.trio.Recording rec = (com.torvatro.core.trio.Recording) (trioObject);
			boolean hasDST = false;
			boolean hasRealDuration = false;
			boolean isPartial1 = false;
			if (rec != null)
			{
				rec.mHasCalled.set(627, true);
				// The duration check needs both field 627 and field 625; either missing leaves the
				// recording not partial by duration.
				hasDST = rec.mFields.get(627) != null;
				if (hasDST)
				{
					rec.mHasCalled.set(625, true);
					hasRealDuration = rec.mFields.get(625) != null;
				}
			}
			if (hasDST && hasRealDuration)
			{
				rec.mDescriptor.auditGetValue(625, rec.mHasCalled.exists(625), rec.mFields.exists(625));
				haxe.root.Date entDate = ((haxe.root.Date) (rec.mFields.get(625)) );
				if (entDate.calendar == null)
				{
					entDate.calendar = new GregorianCalendar();
					entDate.calendar.setTimeInMillis(entDate.utcCalendar.getTimeInMillis());
				}
				double entTime = haxe.lang.Runtime.toDouble(entDate.calendar.getTimeInMillis());
				rec.mDescriptor.auditGetValue(627, rec.mHasCalled.exists(627), rec.mFields.exists(627));
				haxe.root.Date dstDate1 = ((haxe.root.Date) (rec.mFields.get(627)) );
				if (dstDate1.calendar == null)
				{
					dstDate1.calendar = new GregorianCalendar();
					dstDate1.calendar.setTimeInMillis(dstDate1.utcCalendar.getTimeInMillis());
				}
				// Actual duration in whole seconds, rounded up: ceil((625 - 627) / 1000). Example:
				// a span of 3600500 ms gives 3601.
				int actualDuration = ((int)(Math.ceil((entTime - haxe.lang.Runtime.toDouble(dstDate1.calendar.getTimeInMillis())) / 1000.0)) );
				// partial when the recorded duration falls more than a minute short of the actual one
				java.lang.Object duration = rec.mFields.get(25);
				// Partial when field 25 (default 0) is more than 60 below the actual duration.
				// Example: actual 3601, duration 3500 is below 3541, so partial; duration 3550 is
				// not.
				isPartial1 = haxe.lang.Runtime.toDouble(duration == null ? Integer.valueOf(0) : duration) < ((double)(actualDuration) ) - 60.0;
			}
			// Only when the duration check passes and the id is a cloud recording id are the
			// offsets read; a negative field 626 or 624 then makes the recording partial.
			if (!isPartial1 && isCloudRecording(rec))
			{
				com.torvatro.core.trio.Recording details = rec;
				details.mHasCalled.set(626, true);
				boolean hasOffset = details.mFields.get(626) != null;
				boolean offsetNegative = false;
				if (hasOffset)
				{
					details.mDescriptor.auditGetValue(626, details.mHasCalled.exists(626), details.mFields.exists(626));
					offsetNegative = haxe.lang.Runtime.toInt(details.mFields.get(626)) < 0;
				}
				boolean startPartial = hasOffset && offsetNegative;
				boolean endPartial = false;
				if (!startPartial)
				{
					details.mHasCalled.set(624, true);
					boolean hasOffset1 = details.mFields.get(624) != null;
					boolean offsetNegative1 = false;
					if (hasOffset1)
					{
						details.mDescriptor.auditGetValue(624, details.mHasCalled.exists(624), details.mFields.exists(624));
						offsetNegative1 = haxe.lang.Runtime.toInt(details.mFields.get(624)) < 0;
					}
					endPartial = hasOffset1 && offsetNegative1;
				}
				else
					endPartial = true;
				isPartial1 = startPartial || endPartial;
			}
			bResult = isPartial1;
		}
		else
			if (trioObject instanceof com.torvatro.core.trio.CloudRecording)
			{
				com.torvatro.core.trio.CloudRecording cloudRec = ((com.torvatro.core.trio.CloudRecording)(trioObject) );
				boolean isPartial = false;
				if (cloudRec != null)
				{
					cloudRec.mHasCalled.set(230, true);
					boolean hasOffset2 = cloudRec.mFields.get(230) != null;
					boolean offsetNegative2 = false;
					if (hasOffset2)
					{
						cloudRec.mDescriptor.auditGetValue(230, cloudRec.mHasCalled.exists(230), cloudRec.mFields.exists(230));
						offsetNegative2 = haxe.lang.Runtime.toInt(cloudRec.mFields.get(230)) < 0;
					}
					// For a CloudRecording a negative field 230 start padding, or failing that a
					// negative field 224 end padding, makes it partial; missing paddings count as
					// not negative.
					boolean startPartial = hasOffset2 && offsetNegative2;
					boolean endPartial = false;
					if (!startPartial)
					{
						cloudRec.mHasCalled.set(224, true);
						boolean hasOffset3 = cloudRec.mFields.get(224) != null;
						boolean offsetNegative3 = false;
						if (hasOffset3)
						{
							cloudRec.mDescriptor.auditGetValue(224, cloudRec.mHasCalled.exists(224), cloudRec.mFields.exists(224));
							offsetNegative3 = haxe.lang.Runtime.toInt(cloudRec.mFields.get(224)) < 0;
						}
						endPartial = hasOffset3 && offsetNegative3;
					}
					else
						endPartial = true;
					isPartial = startPartial || endPartial;
				}
				bResult = isPartial;
			}
			else
				if (trioObject instanceof com.torvatro.core.trio.MyShowsItem)
				{
					com.torvatro.core.trio.MyShowsItem item = (com.torvatro.core.trio.MyShowsItem) (trioObject);
					boolean hasAttribute = false;
					if (item != null)
						hasAttribute = com.torvatro.shared.util.MdoUtil.msiHasAttribute(item, com.torvatro.core.trio.MyShowsItemAttribute.PARTIAL_RECORDING);
					bResult = hasAttribute;
				}
		return bResult;
	}

	public static boolean isRecordingPlayable(com.torvatro.core.trio.ITrioObject rec)
	{
		// isRecordingInProgress runs only when isRecordingComplete is false, so both type checks
		// apply to the argument.
		return isRecordingComplete(rec) || isRecordingInProgress(rec);
	}

	public static boolean isRecordingScheduled(Recording rec)
	{
		boolean bScheduled = false;
		haxe.ds.IntMap<java.lang.Object> hasCalled = rec.mHasCalled;
		hasCalled.set(5, true);
		// rec must be non-null; a missing field 5 gives false.
		boolean hasState = rec.mFields.get(5) != null;
		boolean isScheduled = false;
		if (hasState)
		{
			rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
			isScheduled = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.SCHEDULED;
		}
		if (hasState && isScheduled)
			bScheduled = true;
		return bScheduled;
	}

	public static boolean isRecordingStarted(Recording rec)
	{
		boolean bStarted = false;
		haxe.ds.IntMap<java.lang.Object> hasCalled = rec.mHasCalled;
		hasCalled.set(5, true);
		boolean hasState = rec.mFields.get(5) != null;
		boolean isStarted = false;
		if (hasState)
		{
			rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
			// IN_PROGRESS or COMPLETE counts as started; COMPLETE is tested only when the first
			// test fails.
			boolean isInProgress = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS;
			boolean isComplete = false;
			if (!isInProgress)
			{
				rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
				isComplete = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.COMPLETE;
			}
			isStarted = isInProgress || isComplete;
		}
		if (hasState && isStarted)
			bStarted = true;
		return bStarted;
	}

	public static boolean isSingleExplicitRecording(Recording rec)
	{
		boolean isSingleExplicit = false;
		if (rec != null)
		{
			rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
			haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> subscriptionIdentifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (rec.mFields.get(631)) );
			// Only the first identifier decides; SINGLE_OFFER and SINGLE_TIME_CHANNEL count as
			// single explicit.
			if (subscriptionIdentifiers != null && subscriptionIdentifiers.length > 0)
			{
				com.torvatro.core.trio.SubscriptionIdentifier id = ((com.torvatro.core.trio.SubscriptionIdentifier) (subscriptionIdentifiers.__get(0)) );
				id.mDescriptor.auditGetValue(200, id.mHasCalled.exists(200), id.mFields.exists(200));
				com.torvatro.core.trio.SubscriptionType type = ((com.torvatro.core.trio.SubscriptionType) id.mFields.get(200) );
				isSingleExplicit = type == com.torvatro.core.trio.SubscriptionType.SINGLE_OFFER || type == com.torvatro.core.trio.SubscriptionType.SINGLE_TIME_CHANNEL;
			}
		}
		return isSingleExplicit;
	}

	public static boolean isStreamingAllowed(Recording rec)
	{
		// Streaming is allowed unless a Drm in field 520 blocks it; a null recording or one with
		// no Drm gives true.
		boolean canBeStreamed = true;
		boolean hasRecording = false;
		if (rec != null)
		{
			rec.mHasCalled.set(520, true);
			hasRecording = rec.mFields.get(520) != null;
		}
		if (hasRecording)
		{
			rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
			com.torvatro.core.trio.Drm recDrm = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
			recDrm.mHasCalled.set(1166, true);
			boolean hasRecDrmPlayback = recDrm.mFields.get(1166) != null;
			boolean isRecDrmPlaybackBlocked = false;
			if (hasRecDrmPlayback)
			{
				rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
				com.torvatro.core.trio.Drm recDrm1 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
				recDrm1.mDescriptor.auditGetValue(1166, recDrm1.mHasCalled.exists(1166), recDrm1.mFields.exists(1166));
				// Playback is blocked when field 1166 holds any policy other than ALLOWED; a
				// missing 1166 does not block.
				isRecDrmPlaybackBlocked = ((com.torvatro.core.trio.PlaybackPolicy) recDrm1.mFields.get(1166) ) != com.torvatro.core.trio.PlaybackPolicy.ALLOWED;
			}
			boolean blockPlaybackOnRec = hasRecDrmPlayback && isRecDrmPlaybackBlocked;
			if (!blockPlaybackOnRec)
			{
				rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
				com.torvatro.core.trio.Drm recDrm2 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
				recDrm2.mHasCalled.set(1163, true);
				boolean hasRecDrmAirplay = recDrm2.mFields.get(1163) != null;
				boolean isRecDrmAirplayBlocked = false;
				if (hasRecDrmAirplay)
				{
					rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
					com.torvatro.core.trio.Drm recDrm3 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
					recDrm3.mDescriptor.auditGetValue(1163, recDrm3.mHasCalled.exists(1163), recDrm3.mFields.exists(1163));
					// Checked only if 1166 did not block: field 1163 with any policy other than
					// ALLOWED blocks.
					isRecDrmAirplayBlocked = ((com.torvatro.core.trio.PlaybackPolicy) recDrm3.mFields.get(1163) ) != com.torvatro.core.trio.PlaybackPolicy.ALLOWED;
				}
				blockPlaybackOnRec = hasRecDrmAirplay && isRecDrmAirplayBlocked;
			}
			if (!blockPlaybackOnRec)
			{
				rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
				com.torvatro.core.trio.Drm recDrm4 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
				// a missing flag counts as allowed
				java.lang.Object streamingFlag = recDrm4.mFields.get(1164);
				// Checked last, only if neither policy blocked.
				blockPlaybackOnRec = !haxe.lang.Runtime.toBool(streamingFlag == null ? Boolean.valueOf(true) : streamingFlag);
			}
			if (!blockPlaybackOnRec)
				canBeStreamed = true;
			else
				canBeStreamed = false;
		}
		return canBeStreamed;
	}
	static public boolean isTransferAllowed (Recording recording) {
		// A null recording, or one with no Drm, is allowed.
		boolean isAllowed = true;
		boolean hasDrm = false;
		if (recording != null) {
			recording.mHasCalled.set(520, Boolean.valueOf(true));
			hasDrm = recording.mFields.get(520) != null;
		}

		// Field 520 is the recording's Drm; a missing flag (1165) counts as allowed.
		if (hasDrm) {
			recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
			Drm drm = (Drm) recording.mFields.get(520);
			Object object = drm.mFields.get(1165);
			isAllowed = haxe.lang.Runtime.toBool(object == null ? Boolean.valueOf(true) : object);
		}

		return isAllowed;
	}




	static public Recording pickRecordingForSchedulingIcon (Array<Recording> recordings) {
		// A null or empty array gives null; otherwise the array is copied and the copy's head is
		// shifted off, so the caller's array keeps all its entries.
		if ( ! ( recordings == null ) && recordings.length != 0) {
			Array<Recording> rRecordings = recordings.copy();
			Recording pobjRecording = (Recording) rRecordings.shift();
			pobjRecording.mHasCalled.set(5, Boolean.valueOf(true));
			// A head with no field 5 is reported through Asserts.INTERNAL_fail before its state is
			// read.
			if (pobjRecording.mFields.get(5) == null) {
				Asserts.INTERNAL_fail(false, false, "false",
						"Recording is missing fields required to choose a scheduling icon. Did you specify them in the response template?",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx",
						"pickRecordingForSchedulingIcon"}, new String[]{"lineNumber"}, new double[]{1496.0}));
			}

			pobjRecording.mDescriptor.auditGetValue(5, pobjRecording.mHasCalled.exists(5), pobjRecording.mFields.exists(5));
			// An in-progress head is returned at once, without looking at the rest.
			if ((RecordingBodyState) pobjRecording.mFields.get(5) == RecordingBodyState.IN_PROGRESS) {
				return pobjRecording;
			} else {
				// The last entry left is returned unless it is an incomplete suggestion, which
				// gives null.
				if (rRecordings.length == 0) {
					if (RecordingMdoUtil.isIncompleteSuggestion(pobjRecording)) {
						return null;
					} else {
						return pobjRecording;
					}

				} else {
					// Recurses on the rest of the copy, so the depth equals the array length; the
					// best of the rest is then weighed against the head.
					Recording nextRecording = RecordingMdoUtil.pickRecordingForSchedulingIcon(rRecordings);
					// The head wins only on strictly higher precedence; a tie goes to the later
					// entry. Example: [COMPLETE, SCHEDULED] returns SCHEDULED, since 3 beats 2. A
					// null rest scores -1, so a head with any listed state wins, unless it is an
					// incomplete suggestion.
					if (RecordingMdoUtil.recordingStatePrecedence(pobjRecording) > RecordingMdoUtil.recordingStatePrecedence(nextRecording)) {
						if (RecordingMdoUtil.isIncompleteSuggestion(pobjRecording)) {
							return null;
						} else {
							return pobjRecording;
						}

					} else {
						return nextRecording;
					}

				}

			}

		} else {
			return null;
		}

	}




	static public boolean recordingIsSuggestion (Recording recording) {
		if (recording != null) {
			// Field 631 holds the recording's subscription identifiers.
			recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
			// Needs a non-null field 631 array; only the first identifier's type is tested, and
			// unlike isIncompleteSuggestion the state is not consulted.
			if (((Array) recording.mFields.get(631)).length != 0) {
				recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
				SubscriptionIdentifier identifier = (SubscriptionIdentifier) ((Array) recording.mFields.get(631)).__get(0);
				identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
				if ((SubscriptionType) identifier.mFields.get(200) == SubscriptionType.SUGGESTIONS) {
					return true;
				}
			}
		}

		return false;
	}




	static public int recordingStatePrecedence (Recording recording) {
		// The index in this list is the precedence: CANCELLED 0, DELETED 1, COMPLETE 2, SCHEDULED
		// 3, IN_PROGRESS 4. A new list is built on each call.
		Array<RecordingBodyState> statePrecedenceList = new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.CANCELLED, RecordingBodyState.DELETED, RecordingBodyState.COMPLETE, RecordingBodyState.SCHEDULED, RecordingBodyState.IN_PROGRESS});
		if (recording == null) {
			return -1;
		}

		recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
		// Lambda.indexOf gives -1 for a state not in the list, including a null field 5, so those
		// rank with a null recording.
		return Lambda.indexOf(statePrecedenceList, (RecordingBodyState) recording.mFields.get(5));
	}




	static public void screenDialogEventFromRecording (ScreenDialogEvent sde, Recording recording) {
		// A null recording leaves sde untouched; sde itself must be non-null whenever recording is
		// not.
		if (recording != null) {
			recording.mHasCalled.set(22, Boolean.valueOf(true));
			// Field 22 is copied when present; only when it is missing is field 219 tried, so at
			// most one of the two is set on sde.
			if (recording.mFields.get(22) != null) {
				recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
				Id screenId = (Id) recording.mFields.get(22);
				sde.mDescriptor.auditSetValue(22, screenId);
				sde.mFields.set(22, screenId);
			} else {
				recording.mHasCalled.set(219, Boolean.valueOf(true));
				if (recording.mFields.get(219) != null) {
					recording.mDescriptor.auditGetValue(219, recording.mHasCalled.exists(219), recording.mFields.exists(219));
					Id channel = (Id) recording.mFields.get(219);
					sde.mDescriptor.auditSetValue(219, channel);
					sde.mFields.set(219, channel);
				}

			}

		}

	}





	static public boolean tunerRecordingsAreChanged (TunerStateEvent oTuners, TunerStateEvent nTuners) {
		boolean isChanged = false;
		if (( (oTuners != null) && (nTuners != null) )) {
			int i = 0;
			oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
			// The count comes from oTuners' field 5 array, and nTuners is read at the same
			// indexes, so it needs at least that many entries.
			int count = ((Array) oTuners.mFields.get(5)).length;

			while (i < count) {
				int tuner = i++;
				oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
				Object objectOLive = ((TunerState) ((Array) oTuners.mFields.get(5)).__get(tuner)).mFields.get(199);
				Id oLive = ( (objectOLive == null) ? null : ((Id) (objectOLive)) );
				nTuners.mDescriptor.auditGetValue(5, nTuners.mHasCalled.exists(5), nTuners.mFields.exists(5));
				Object objectNLive = ((TunerState) ((Array) nTuners.mFields.get(5)).__get(tuner)).mFields.get(199);
				Id nLive = ( (objectNLive == null) ? null : ((Id) (objectNLive)) );
				// Field 199 ids are compared in both directions, so a change from null to a value,
				// or from a value to null, also returns true.
				if ((( (oLive != null) && ! oLive.isEqual(nLive) )) || (( (nLive != null) && ! nLive.isEqual(oLive) ))) {
					return true;
				}

				// Field 1262 is the tuner's offer; both tuners need one to compare them.
				oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
				TunerState oTuner = (TunerState) ((Array) oTuners.mFields.get(5)).__get(tuner);
				oTuner.mHasCalled.set(1262, Boolean.valueOf(true));
				boolean hasOffers = false;
				// Offers in field 1262 are compared only when both tuners at this index carry one;
				// a tuner gaining or losing an offer is not compared.
				if (oTuner.mFields.get(1262) != null) {
					nTuners.mDescriptor.auditGetValue(5, nTuners.mHasCalled.exists(5), nTuners.mFields.exists(5));
					TunerState nTuner = (TunerState) ((Array) nTuners.mFields.get(5)).__get(tuner);
					nTuner.mHasCalled.set(1262, Boolean.valueOf(true));
					hasOffers = nTuner.mFields.get(1262) != null;
				}

				if (hasOffers) {
					oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
					TunerState oOfferTuner = (TunerState) ((Array) oTuners.mFields.get(5)).__get(tuner);
					oOfferTuner.mDescriptor.auditGetValue(1262, oOfferTuner.mHasCalled.exists(1262), oOfferTuner.mFields.exists(1262));
					Offer oLiveOffer = (Offer) oOfferTuner.mFields.get(1262);
					Object objectOLiveOffer = oLiveOffer.mFields.get(135);
					Id carriageId = ( (objectOLiveOffer == null) ? null : ((Id) (objectOLiveOffer)) );
					nTuners.mDescriptor.auditGetValue(5, nTuners.mHasCalled.exists(5), nTuners.mFields.exists(5));
					TunerState nOfferTuner = (TunerState) ((Array) nTuners.mFields.get(5)).__get(tuner);
					nOfferTuner.mDescriptor.auditGetValue(1262, nOfferTuner.mHasCalled.exists(1262), nOfferTuner.mFields.exists(1262));
					Offer nLiveOffer = (Offer) nOfferTuner.mFields.get(1262);
					Object objectNLiveOffer = nLiveOffer.mFields.get(135);
					Id carriageId2 = ( (objectNLiveOffer == null) ? null : ((Id) (objectNLiveOffer)) );
					// Only a non-null old field 135 Id is tested against the new one; a null old
					// Id never returns true here.
					if (( (carriageId != null) && ! carriageId.isEqual(carriageId2) )) {
						return true;
					}

				}

			}

		}

		// Still false when neither argument was null and no tuner differed, or when either
		// argument was null.
		return isChanged;
	}
}
