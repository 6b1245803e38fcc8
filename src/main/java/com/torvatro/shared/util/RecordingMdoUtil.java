package com.torvatro.shared.util;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Helpers for looking up recordings in lists and reading their start, end and expiration times, together with
 * the shared constants that go with them.
 */
public class RecordingMdoUtil extends HxObject {
	@SuppressWarnings("unused")
	public static Object __meta__;

	/**
	 * Categories that get no episode guide.
	 */
	public static haxe.root.Array<java.lang.String> NON_EPISODE_GUIDE_CATEGORIES;

	public static int MAX_COUNT;

	public static int SPORTS_EVENT_GENRE_ID;

	public static int PRI_WATCH;

	public static int PRI_DOWNLOAD;

	public static int PRI_RENT;

	public static int PRI_BUY;

	public static int PRI_SUBSCRIBE;

	public static int PRI_ENTITLEMENT_UNKNOWN;

	public static int PRI_UNKNOWN;

	public static int LOWEST_DISPLAY_ORDER;

	public static int LOWEST_MSO_PRIORITY;

	public static int DAYS_0;

	public static int DAYS_28;

	public static int LOG_SIZE_LIMIT;

	public static int MINIMUM_BOOKMARK_OFFSET;

	public static int MINIMUM_BOOKMARK_CHANGE;

	/**
	 * Padding value that marks the EPG as extended after a recording.
	 */
	public static int EPG_PADDING_EXTENDED;

	public static haxe.root.Array<java.lang.Object> END_OF_GAME;

	public static haxe.root.Array<java.lang.Object> STOP_RECORDING_END_OF_GAME;

	static {
		// Marks the static hasTeamSportsInfo as deprecated
		DynamicObject deprecatedMeta = new DynamicObject(new String[]{"deprecated"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject staticsMeta = new DynamicObject(new String[]{"hasTeamSportsInfo"}, new Object[]{deprecatedMeta},
				new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"statics"}, new Object[]{staticsMeta}, new String[0], new double[0]);
		NON_EPISODE_GUIDE_CATEGORIES = new Array<>(new String[]{"news", "weather", "soap", "soap opera", "talk show",
				"talk shows", "chat shows"});
		MAX_COUNT = 50;
		SPORTS_EVENT_GENRE_ID = 221;
		// The PRI_ values run consecutively from 0 to 6, with PRI_WATCH the smallest and
		// PRI_UNKNOWN the largest.
		PRI_WATCH = 0;
		PRI_DOWNLOAD = 1;
		PRI_RENT = 2;
		PRI_BUY = 3;
		PRI_SUBSCRIBE = 4;
		PRI_ENTITLEMENT_UNKNOWN = 5;
		PRI_UNKNOWN = 6;
		// Integer.MAX_VALUE, so no other int display order can exceed it.
		LOWEST_DISPLAY_ORDER = Integer.MAX_VALUE;
		LOWEST_MSO_PRIORITY = 0;
		DAYS_0 = 0;
		DAYS_28 = 28;
		LOG_SIZE_LIMIT = 255;
		MINIMUM_BOOKMARK_OFFSET = 60000;
		MINIMUM_BOOKMARK_CHANGE = 5000;
		// 9999 is one above the largest END_OF_GAME value.
		EPG_PADDING_EXTENDED = 9999;
		// Four entries, 9995 to 9998, sitting just below EPG_PADDING_EXTENDED.
		END_OF_GAME = new Array<>(new Object[]{Integer.valueOf(9995), Integer.valueOf(9996), Integer.valueOf(9997),
				Integer.valueOf(9998)});
		// Four entries, the same count as END_OF_GAME.
		STOP_RECORDING_END_OF_GAME = new Array<>(new Object[]{Integer.valueOf(0), Integer.valueOf(900),
				Integer.valueOf(1800), Integer.valueOf(3600)});
	}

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
	 * The arguments are ignored; this always uses the no-argument constructor.
	 */
	public static Object __hx_create(Array arguments) {
		return new RecordingMdoUtil();
	}

	public static Object __hx_createEmpty() {
		return new RecordingMdoUtil(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_util_RecordingMdoUtil(RecordingMdoUtil __hx_this) {
	}

	/**
	 * Returns a new RecordingList holding the recordings whose first subscription identifier is not of the given
	 * type. Returns null if the list is null.
	 */
	public static RecordingList filterRecordingListBySubscriptionType(RecordingList recordingList, SubscriptionType
			subscriptionType) {
		if (recordingList == null) {
			return null;
		} else {
			// A new list is always built, so the input list is never modified. The kept recordings
			// are the same objects, not copies.
			RecordingList newRecordingList = RecordingList.create();
			{
				recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
				haxe.root.Array<Recording> recordings = ((haxe.root.Array<Recording>) (haxe.root.Array<?>) (recordingList.mFields.get(125)));
				int index = 0;
				// The list must hold a recording array in field 125; it is read without a null
				// check.
				while (index < recordings.length) {
					Recording recording = recordings.__get(index);
					++index;
					{
						SubscriptionType recordingSubscriptionType = null;
						{
							recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
							// Only the first subscription identifier counts. A recording with none
							// keeps a null type, so it is kept unless subscriptionType is itself
							// null.
							if (((haxe.root.Array<?>) (recording.mFields.get(631))).length > 0) {
								recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
								SubscriptionIdentifier subscriptionIdentifier = ((SubscriptionIdentifier) ((haxe.root.Array<?>) (recording.mFields.get(631))).__get(0));
								subscriptionIdentifier.mDescriptor.auditGetValue(200, subscriptionIdentifier.mHasCalled.exists(200), subscriptionIdentifier.mFields.exists(200));
								recordingSubscriptionType = ((SubscriptionType) (subscriptionIdentifier.mFields.get(200)));
							}
						}
						// Types are compared by reference. A recording whose first identifier has
						// the given type is dropped; every other recording is copied across.
						if (recordingSubscriptionType != subscriptionType) {
							newRecordingList.mDescriptor.auditGetValue(125, newRecordingList.mHasCalled.exists(125), newRecordingList.mFields.exists(125));
							((haxe.root.Array) (haxe.root.Array<?>) (newRecordingList.mFields.get(125))).push(recording);
						}
					}
				}
			}
			// If every recording is filtered out, the result is an empty list rather than null.
			return newRecordingList;
		}
	}

	/**
	 * Finds a CloudRecording in the list with the supplied collection Id and the supplied Cloud Recording state.
	 * Returns null if no match is found.
	 */
	public static CloudRecording findCloudRecordingByCollectionId(ITrioObject cloudRecordingList,
			CloudRecordingState cloudRecordingState, Id id) {
		return RecordingMdoUtil.findCloudRecordingByIdInternal(cloudRecordingList, cloudRecordingState, id,
				new RecordingMdoUtil_findCloudRecordingByCollectionId_687__Fun(id));
	}

	/**
	 * Finds a CloudRecording in the list with the supplied content Id and the supplied Cloud Recording state.
	 * Returns null if no match is found.
	 */
	public static CloudRecording findCloudRecordingByContentId(ITrioObject cloudRecordingList,
			CloudRecordingState cloudRecordingState, Id id) {
		return RecordingMdoUtil.findCloudRecordingByIdInternal(cloudRecordingList, cloudRecordingState, id,
				new RecordingMdoUtil_findCloudRecordingByContentId_663__Fun(id));
	}

	/**
	 * Tries to find the requested Cloud Recording in the supplied CloudRecordingList. Returns null if no match is
	 * found.
	 */
	public static CloudRecording findCloudRecordingByIdInternal(ITrioObject cloudRecordingList,
			CloudRecordingState cloudRecordingStateToMatch, Id idToMatch, Function matchPredicateFunction) {
		// Null state or null id gives null before the list is examined.
		if (cloudRecordingStateToMatch == null || idToMatch == null) {
			return null;
		} else {
			// Anything other than a CloudRecordingList, including null, yields null.
			if (cloudRecordingList instanceof CloudRecordingList) {
				CloudRecordingList cloudRecordingListTyped = ((CloudRecordingList) (cloudRecordingList));
				{
					cloudRecordingListTyped.mDescriptor.auditGetValue(976, cloudRecordingListTyped.mHasCalled.exists(976), cloudRecordingListTyped.mFields.exists(976));
					haxe.root.Array<CloudRecording> cloudRecordings = ((haxe.root.Array<CloudRecording>) (haxe.root.Array<?>) (cloudRecordingListTyped.mFields.get(976)));
					int index = 0;
					while (index < cloudRecordings.length) {
						CloudRecording cloudRecording = cloudRecordings.__get(index);
						++index;
						// The predicate decides the id match. The state check (field 5) follows
						// only for accepted entries, and the first entry passing both is returned.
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
		if (cloudRecordingList instanceof CloudRecordingList) {
			CloudRecordingList cloudRecordingListTyped = ((CloudRecordingList) (cloudRecordingList));
			// A null date or channel only stops the search once the list is known to be a
			// CloudRecordingList. A null or non-list input falls through to the final null.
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
						// Every cloud recording must carry a start time in field 229; it is
						// dereferenced without a null check.
						Date recordingStartTime = ((Date) (cloudRecording.mFields.get(229)));
						// The local calendar is built lazily from the UTC one
						if (recordingStartTime.calendar == null) {
							recordingStartTime.calendar = new GregorianCalendar();
							recordingStartTime.calendar.setTimeInMillis(recordingStartTime.utcCalendar.getTimeInMillis());
						}
						double recordingTime = haxe.lang.Runtime.toDouble(recordingStartTime.calendar.getTimeInMillis());
						if (searchDate.calendar == null) {
							searchDate.calendar = new GregorianCalendar();
							searchDate.calendar.setTimeInMillis(searchDate.utcCalendar.getTimeInMillis());
						}
						double searchTime = haxe.lang.Runtime.toDouble(searchDate.calendar.getTimeInMillis());
						// This is exact millisecond equality. For example, start times of
						// 12:00:00.000 and 12:00:00.001 do not match.
						boolean anyTimesMatch = (recordingTime == searchTime);
						boolean anyChannelsExist = false;
						boolean anyChannelsMatch = false;
						if (anyTimesMatch) {
							// Field 116 is flagged as requested before its presence is tested.
							// This only happens for recordings whose start time already matched.
							cloudRecording.mHasCalled.set(116, Boolean.valueOf(true));
							anyChannelsExist = cloudRecording.mFields.get(116) != null;
							if (anyChannelsExist) {
								cloudRecording.mDescriptor.auditGetValue(116, cloudRecording.mHasCalled.exists(116), cloudRecording.mFields.exists(116));
								anyChannelsMatch = MdoUtil.areChannelsEqual(((Channel) (cloudRecording.mFields.get(116))), searchChannel);
							}
						}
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
		if (recording == null || seasonPasses == null) {
			return null;
		} else {
			// A recording without a channel cannot match any season pass.
			Channel recordingChannel = ((Channel) (recording.mFields.get(116)));
			if (recordingChannel == null) {
				return null;
			} else {
				// Without a channel number on the recording there is nothing to compare, so no
				// season pass can match.
				recordingChannel.mHasCalled.set(185, Boolean.valueOf(true));
				if (recordingChannel.mFields.get(185) == null) {
					return null;
				} else {
					{
						int index = 0;
						// The length is read once, before the loop.
						int count = seasonPasses.length;
						while (index < count) {
							int i = index++;
							Subscription seasonPass = seasonPasses.__get(i);
							IdSetSource idSetSource = ((IdSetSource) (seasonPasses.__get(i).mFields.get(271)));
							// A source that is not a SeasonPassSource yields no channel, so that
							// season pass is skipped.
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
									// Channel numbers are compared by their Std.string form, not
									// by reference. Two distinct ChannelNumber objects that print
									// the same therefore match.
									java.lang.String seasonPassChannelNumber = Std.string(((ChannelNumber) (seasonPassChannel.mFields.get(185))));
									recordingChannel.mDescriptor.auditGetValue(185, recordingChannel.mHasCalled.exists(185), recordingChannel.mFields.exists(185));
									channelsEqual = haxe.lang.Runtime.valEq(seasonPassChannelNumber, Std.string(((ChannelNumber) (recordingChannel.mFields.get(185)))));
								}
							}
							// The first season pass in array order that matches wins.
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
		haxe.root.Array<EpisodeGuide1Content> episodeGuideContentArray = null;
		if (episodeGuide1ContentList != null) {
			episodeGuide1ContentList.mDescriptor.auditGetValue(1191, episodeGuide1ContentList.mHasCalled.exists(1191), episodeGuide1ContentList.mFields.exists(1191));
			episodeGuideContentArray = ((haxe.root.Array<EpisodeGuide1Content>) (haxe.root.Array<?>) (episodeGuide1ContentList.mFields.get(1191)));
		}
		// A null list, a list without field 1189 or a null id all give null.
		if (episodeGuideContentArray != null && contentId != null) {
			{
				int contentIndex = 0;
				while (contentIndex < episodeGuideContentArray.length) {
					EpisodeGuide1Content episodeGuideContent = episodeGuideContentArray.__get(contentIndex);
					++contentIndex;
					episodeGuideContent.mDescriptor.auditGetValue(1189, episodeGuideContent.mHasCalled.exists(1189), episodeGuideContent.mFields.exists(1189));
					// Each episode guide entry must hold an item array in field 1189; it is
					// iterated without a null check.
					haxe.root.Array<MyShowsItem> items = ((haxe.root.Array<MyShowsItem>) (haxe.root.Array<?>) (episodeGuideContent.mFields.get(1189)));
					{
						int itemIndex = 0;
						while (itemIndex < items.length) {
							MyShowsItem item = items.__get(itemIndex);
							++itemIndex;
							// isEqual is called on the non-null contentId. An item missing field
							// 22 is passed as null.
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
		// The id parameter is named offerId but is passed on as the collection id.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId,
				new RecordingMdoUtil_findRecordingByCollectionId_566__Fun(offerId));
	}

	/**
	 * Finds a recording in the list with the supplied collection Id, Original Airdate and Recording state. Returns
	 * null if no match is found.
	 */
	public static Recording findRecordingByCollectionIdAndOriginalAirdate(ITrioObject recordingListMaybe,
			RecordingBodyState recordingBodyState, Id offerId, Date originalAirDate) {
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId,
				new RecordingMdoUtil_findRecordingByCollectionIdAndOriginalAirdate_589__Fun(originalAirDate,
						offerId));
	}

	/**
	 * Finds a recording in the list with the supplied content Id and the supplied Recording state. Returns null if
	 * no match is found.
	 */
	public static Recording findRecordingByContentId(ITrioObject recordingListMaybe, RecordingBodyState recordingBodyState, Id offerId) {
		// The id parameter is named offerId but is passed on as the content id.
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId, new RecordingMdoUtil_findRecordingByContentId_543__Fun
				(offerId));
	}

	/**
	 * Finds a recording in the list with the supplied content Id, original airdate and Recording state. Returns
	 * null if no match is found.
	 */
	public static Recording findRecordingByContentIdAndOriginalAirdate(ITrioObject recordingListMaybe,
			RecordingBodyState recordingBodyState, Id offerId, Date originalAirDate) {
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId,
				new RecordingMdoUtil_findRecordingByContentIdAndOriginalAirdate_615__Fun(originalAirDate, offerId));
	}

	/**
	 * Tries to find the requested Id in the supplied RecordingList. Returns null if no match is found.
	 */
	public static Recording findRecordingByIdInternal(ITrioObject recordingListMaybe,
			RecordingBodyState recordingBodyState, Id offerId, Function recordingMatchPredicateFunction) {
		// Null state or null id gives null before the list is examined. The same id is also
		// captured by the predicate.
		if (recordingBodyState == null || offerId == null) {
			return null;
		} else {
			// Anything other than a RecordingList, including null, yields null.
			if (recordingListMaybe instanceof RecordingList) {
				RecordingList recordingList = ((RecordingList) (recordingListMaybe));
				{
					recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
					haxe.root.Array<Recording> recordings = ((haxe.root.Array<Recording>) (haxe.root.Array<?>) (recordingList.mFields.get(125)));
					int index = 0;
					while (index < recordings.length) {
						Recording recording = recordings.__get(index);
						++index;
						// The predicate runs first. The body state is compared by reference only
						// for recordings the predicate accepts.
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
		return RecordingMdoUtil.findRecordingByIdInternal(recordingListMaybe, recordingBodyState, offerId, new RecordingMdoUtil_findRecordingByOfferId_520__Fun
				(offerId));
	}

	/**
	 * Returns the actual end time of the recording, or null if it has none or is not a Recording.
	 */
	public static Date getActualEndTime(ITrioObject recording) {
		if (recording instanceof Recording) {
			Recording recordingTyped = ((Recording) (recording));
			// Field 606 is flagged as requested before its presence is tested.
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
			// Field 607 is flagged as requested before its presence is tested.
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
		// Both branches return null. isBroadband is still called with the recording as given.
		if (RecordingMdoUtil.isBroadband(recording)) {
			return null;
		} else {
			return null;
		}
	}

	public static haxe.root.Array<java.lang.Object> getEOG_InternalValues() {
		// This returns the shared static array itself. Pushing into it changes it for every
		// caller.
		return RecordingMdoUtil.END_OF_GAME;
	}

	public static haxe.root.Array<java.lang.Object> getEOG_PaddingValues() {
		// This returns the shared static array itself. Pushing into it changes it for every
		// caller.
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
			recording.mHasCalled.set(520, Boolean.valueOf(true));
			boolean drmExists = false;
			if (recording.mFields.get(520) != null) {
				recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
				Drm drm = ((Drm) (recording.mFields.get(520)));
				drm.mHasCalled.set(1167, Boolean.valueOf(true));
				drmExists = drm.mFields.get(1167) != null;
			}
			// This flag is true only when the Drm exists and carries an expiration time (field
			// 1167). A Drm without one does not count.
			boolean expireTimeAvailable = drmExists;
			if (!expireTimeAvailable) {
				recording.mHasCalled.set(620, Boolean.valueOf(true));
				expireTimeAvailable = recording.mFields.get(620) != null;
			}
			// For example, a Drm without field 1167 and no field 620 on the recording gives null.
			if (!expireTimeAvailable) {
				return null;
			}
			recording.mHasCalled.set(520, Boolean.valueOf(true));
			boolean hasExpirationTime = false;
			if (recording.mFields.get(520) != null) {
				recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
				Drm drm = ((Drm) (recording.mFields.get(520)));
				drm.mHasCalled.set(1167, Boolean.valueOf(true));
				hasExpirationTime = drm.mFields.get(1167) != null;
			}
			// The Drm expiration takes priority. When it is present, the recording's own field 620
			// is ignored even if set.
			if (hasExpirationTime) {
				recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
				Drm drm = ((Drm) (recording.mFields.get(520)));
				drm.mDescriptor.auditGetValue(1167, drm.mHasCalled.exists(1167), drm.mFields.exists(1167));
				return ((Date) (drm.mFields.get(1167)));
			}
			// Reached only when field 620 was found present above, so the result is non-null.
			recording.mDescriptor.auditGetValue(620, recording.mHasCalled.exists(620), recording.mFields.exists(620));
			return ((Date) (recording.mFields.get(620)));
		}
		return null;
	}

	public static int getExtendedEpgPaddingValue() {
		return RecordingMdoUtil.EPG_PADDING_EXTENDED;
	}

}
