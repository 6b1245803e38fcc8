/*
 * Builds the details-screen view model for one program seed (a Content, Offer, WatchLiveShow or
 * non-series Collection) on top of AbstractContentViewModelImpl. createContentSequencer creates a
 * ProgramContentSequencer and keeps it in mProgramContentSequencer. The process* overrides read
 * that sequencer's responses into shared fields: completed, in-progress, cloud and playable
 * recordings, the specific offer, and broadband and broadcast offer arrays.
 * updateModelWithCollectionFields then derives airing data, mOfferToRecord and mSubscriptionOffer.
 * addActionItems reads all of this state to fill mActionListModel, and a WHATS_ON monitoring
 * listener refreshes the watch action. The __hx_* members let the haxe runtime read, write and
 * call members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.OnDemandOfferDetails;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SocuOnDemandAvailability;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.utils.ActionsUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Implementing MonitoringQueryModelListener lets the device's global monitoring query model call
 * updateWithMonitoringQueryResponse. attachWhatsOnNowListener registers this instance with that
 * model and removeWhatsOnNowListener unregisters it.
 */
public class ProgramContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener {
	/**
	 * Reflection metadata built in the static initializer: a "fields" entry that maps
	 * createProgramContentSequencer to a "test_overridable" marker whose value is null.
	 */
	public static Object __meta__;

	/**
	 * Short class name, assigned once in the static initializer.
	 */
	public static String CN;

	/**
	 * Set to null in the static initializer; no member of this class assigns it again.
	 */
	public static DebugEnv gDebugEnv;

	static {
		// The metadata is built from the inside out: the marker object first, then the per-field
		// map that holds it, then the top-level "fields" wrapper stored in __meta__.
		DynamicObject testOverridable = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
				new String[0], new double[0]);
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createProgramContentSequencer"},
				new Object[]{testOverridable}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		CN = "ProgramContentViewModelImpl";
		gDebugEnv = null;
	}

	/**
	 * Creates an instance without running the initialization helper, so every field of this class
	 * keeps its Java default (null or false). It backs __hx_createEmpty.
	 */
	public ProgramContentViewModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}


	/**
	 * The three Object flags may be null or any value the haxe runtime can convert to a boolean.
	 * All setup is delegated to the static helper, so this path and __hx_create initialize
	 * instances in the same way.
	 */
	public ProgramContentViewModelImpl(ITrioObject seed, IModelChangeListener modelChangeListener, Object hasSoftBookmark,
			Object isAdult, Object isRecommendation, Array<OnDemandAvailability> inputOnDemandAvailability) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentViewModelImpl(this, seed, modelChangeListener,
				hasSoftBookmark, isAdult, isRecommendation, inputOnDemandAvailability);
	}


	/**
	 * Initializes an already allocated instance. It first runs the base-class initializer with the
	 * seed and listener, then stores the three flags and the on-demand availability array, and
	 * checks the seed type in between.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentViewModelImpl(ProgramContentViewModelImpl instance,
			ITrioObject seed, IModelChangeListener modelChangeListener, Object hasSoftBookmark, Object isAdult,
			Object isRecommendation, Array<OnDemandAvailability> inputOnDemandAvailability) {
		// A null flag means false; otherwise Runtime.toBool converts it. For example, isAdult =
		// null gives false and Boolean.TRUE gives true.
		boolean _isRecommendation = haxe.lang.Runtime.eq(isRecommendation, null) ? false : haxe.lang.Runtime.toBool(isRecommendation);
		boolean _isAdult = haxe.lang.Runtime.eq(isAdult, null) ? false : haxe.lang.Runtime.toBool(isAdult);
		boolean _hasSoftBookmark = haxe.lang.Runtime.eq(hasSoftBookmark, null) ? false : haxe.lang.Runtime.toBool(hasSoftBookmark);
		// The base initializer runs before the flag fields are assigned and receives null as its
		// third argument. Anything it does therefore still sees mHasSoftBookmark and
		// mIsRecommendation at their defaults.
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(instance,
				seed, modelChangeListener, null);
		instance.mHasSoftBookmark = _hasSoftBookmark;
		instance.mIsAdult = _isAdult;
		instance.mIsRecommendation = _isRecommendation;
		// Content, Offer and WatchLiveShow seeds are accepted outright. A Collection is accepted
		// only when the value it holds under key 220, cast to CollectionType, is not SERIES.
		boolean isSeedCompatible = seed instanceof Content || seed instanceof Offer || seed instanceof WatchLiveShow;
		if (!isSeedCompatible) {
			boolean isCollection = seed instanceof Collection;
			boolean isNotSeries = false;
			if (isCollection) {
				Object collectionType = ((Collection) seed).mFields.get(220);
				// A missing key-220 value yields null, and null != SERIES, so a Collection with no
				// type passes the check. A Collection typed SERIES fails it.
				isNotSeries = (collectionType != null ? (CollectionType) collectionType : null) != CollectionType.SERIES;
			}
			isSeedCompatible = isCollection && isNotSeries;
		}
		if (!isSeedCompatible) {
			// The seed type only triggers this assertion report; the rest of the helper has no
			// early exit.
			Asserts.INTERNAL_fail(true, false, "false", "Unexpected seed type for the ProgramContentViewModelImpl!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl",
					"ProgramContentViewModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{97.0}));
		}
		// The array is stored unchanged. When non-null, it makes createContentSequencer ask for
		// the best replay match, and processOfferResponses builds mAvailableBroadbandOffers from
		// it.
		instance.mInputOnDemandAvailability = inputOnDemandAvailability;
	}


	/**
	 * Builds an instance from a positional argument array: seed, listener, soft-bookmark flag,
	 * adult flag, recommendation flag, then the on-demand availability array.
	 */
	public static Object __hx_create(Array arr) {
		return new ProgramContentViewModelImpl((ITrioObject) arr.__get(0), (IModelChangeListener) arr.__get(1),
				arr.__get(2), arr.__get(3), arr.__get(4), (Array) arr.__get(5));
	}


	/**
	 * Creates an uninitialized instance through the EmptyObject constructor.
	 */
	public static Object __hx_createEmpty() {
		return new ProgramContentViewModelImpl(EmptyObject.EMPTY);
	}


	/**
	 * Returns false in every case. As a result, processOfferResponses takes the
	 * allow-other-sources setting from the device settings model, not from the shared preference
	 * key.
	 */
	public static boolean isSocuTestModeEnabled() {
		return false;
	}


	/**
	 * When true, addActionItems counts the program as playable even if the sequencer has no
	 * locator. processResponse resets it to false.
	 */
	public boolean mHasSoftBookmark;

	/**
	 * On-demand availability handed in at construction; it may be null.
	 */
	public Array<OnDemandAvailability> mInputOnDemandAvailability;

	/**
	 * The same sequencer object that createContentSequencer returns to the base class, kept here
	 * with its concrete type so program-specific responses can be read.
	 */
	public ProgramContentSequencerInternal mProgramContentSequencer;

	/**
	 * Recording used for percent-watched, the source icon and start/end times. It is the
	 * in-progress recording when one exists, otherwise a completed one.
	 */
	public Recording mPlayableRecording;

	/**
	 * Offer that backs the parental-control validation model and the record action. It is filled
	 * by updateModelWithCollectionFields.
	 */
	public Offer mSubscriptionOffer;

	/**
	 * Offer passed to the record actions. It is the next upcoming airing for non-offer seeds, or
	 * the specific offer when that offer may still be recorded.
	 */
	public Offer mOfferToRecord;

	/**
	 * First WhatsOn entry seen by the last refresh. It lets updateWithMonitoringQueryResponse skip
	 * responses that match the previous one.
	 */
	public WhatsOn mLastWhatsOn;

	/**
	 * Captured cloud recording that processCloudRecordingList matched for this program.
	 */
	public CloudRecording mCompletedCloudRecording;

	/**
	 * Completed local recording that processRecordingList matched for this program.
	 */
	public Recording mCompletedRecording;

	/**
	 * Resolves a member by name. Method names return a Closure bound to this instance, field names
	 * return the current field value, and any other name falls through to the superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "addActionItems":
				return new Closure(this, "addActionItems");
			case "updateModelWithCollectionFields":
				return new Closure(this, "updateModelWithCollectionFields");
			case "getValidateModel":
				return new Closure(this, "getValidateModel");
			case "extractRecordingId":
				return new Closure(this, "extractRecordingId");
			case "getRecordingStatus":
				return new Closure(this, "getRecordingStatus");
			case "attachWhatsOnNowListener":
				return new Closure(this, "attachWhatsOnNowListener");
			case "getPercentWatched":
				return new Closure(this, "getPercentWatched");
			case "updateWithMonitoringQueryResponse":
				return new Closure(this, "updateWithMonitoringQueryResponse");
			case "processOfferResponses":
				return new Closure(this, "processOfferResponses");
			case "maybeSetPpvOfferData":
				return new Closure(this, "maybeSetPpvOfferData");
			case "getSourceIconModel":
				return new Closure(this, "getSourceIconModel");
			case "addPpvActions":
				return new Closure(this, "addPpvActions");
			case "removeWhatsOnNowListener":
				return new Closure(this, "removeWhatsOnNowListener");
			case "getShowingAttributeModel":
				return new Closure(this, "getShowingAttributeModel");
			case "createContentSequencer":
				return new Closure(this, "createContentSequencer");
			case "mSubscriptionOffer":
				return mSubscriptionOffer;
			case "processSubscription":
				return new Closure(this, "processSubscription");
			case "getExploreModel":
				return new Closure(this, "getExploreModel");
			case "mCompletedCloudRecording":
				return mCompletedCloudRecording;
			case "createProgramContentSequencer":
				return new Closure(this, "createProgramContentSequencer");
			case "mPlayableRecording":
				return mPlayableRecording;
			case "mCompletedRecording":
				return mCompletedRecording;
			case "mHasSoftBookmark":
				return mHasSoftBookmark;
			case "mInputOnDemandAvailability":
				return mInputOnDemandAvailability;
			case "processRecordings":
				return new Closure(this, "processRecordings");
			case "mOfferToRecord":
				return mOfferToRecord;
			case "processRecordingList":
				return new Closure(this, "processRecordingList");
			case "addWatchAction":
				return new Closure(this, "addWatchAction");
			case "processCloudRecordingList":
				return new Closure(this, "processCloudRecordingList");
			case "getLiveOffer":
				return new Closure(this, "getLiveOffer");
			case "createSubscriptionOfferFromContent":
				return new Closure(this, "createSubscriptionOfferFromContent");
			case "getContentImageModel":
				return new Closure(this, "getContentImageModel");
			case "processResponse":
				return new Closure(this, "processResponse");
			case "computeProgramType":
				return new Closure(this, "computeProgramType");
			case "addActionLinksForContent":
				return new Closure(this, "addActionLinksForContent");
			case "mLastWhatsOn":
				return mLastWhatsOn;
			case "shouldDisplayStartStopTime":
				return new Closure(this, "shouldDisplayStartStopTime");
			case "mProgramContentSequencer":
				return mProgramContentSequencer;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Appends this class's field names to the array before the superclass appends its own.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mInputOnDemandAvailability");
		baseArr.push("mHasSoftBookmark");
		baseArr.push("mProgramContentSequencer");
		baseArr.push("mPlayableRecording");
		baseArr.push("mSubscriptionOffer");
		baseArr.push("mOfferToRecord");
		baseArr.push("mLastWhatsOn");
		baseArr.push("mCompletedCloudRecording");
		baseArr.push("mCompletedRecording");
		super.__hx_getFields(baseArr);
	}

	/**
	 * Dispatches a call by name. It switches on field.hashCode() and then confirms with equals, so
	 * two names with the same hash cannot be confused.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		int hashCode = field.hashCode();
		int callSuper = 0;
		switch (hashCode) {
			case -2110383159:
			case -1984938019:
			case -1965429763:
			case -1750437973:
			case -1585900787:
			case -1585057919:
			case -1449299297:
			case -1252139611:
			case -1189664225:
			case -814643200:
			case -758037668:
			case -519384716:
			case -440296148:
			case -332380468:
			case 538066033:
			case 706183168:
			case 979160777:
			case 984194586:
			case 1197872945:
			case 1322039248:
			case 1336141607:
			case 1885665570:
				// These names are sent through Runtime.slowCallField. The removeWhatsOnNowListener
				// test is the only one without a hash guard; it is reached only for the hash codes
				// listed above.
				if (hashCode == -1965429763 && field.equals("getValidateModel")
						|| hashCode == -758037668 && field.equals("getShowingAttributeModel")
						|| hashCode == -1750437973 && field.equals("extractRecordingId")
						|| hashCode == -1585900787 && field.equals("getRecordingStatus")
						|| hashCode == 1197872945 && field.equals("getContentImageModel")
						|| hashCode == 1336141607 && field.equals("computeProgramType")
						|| hashCode == -1252139611 && field.equals("processOfferResponses")
						|| hashCode == 984194586 && field.equals("getLiveOffer")
						|| hashCode == -2110383159 && field.equals("addActionItems")
						|| hashCode == -1984938019 && field.equals("updateModelWithCollectionFields")
						|| hashCode == -440296148 && field.equals("processSubscription")
						|| hashCode == 979160777 && field.equals("processCloudRecordingList")
						|| hashCode == 706183168 && field.equals("processRecordingList")
						|| hashCode == 538066033 && field.equals("processRecordings")
						|| hashCode == 1322039248 && field.equals("processResponse")
						|| hashCode == -332380468 && field.equals("getExploreModel")
						|| hashCode == -1189664225 && field.equals("getSourceIconModel")
						|| hashCode == -519384716 && field.equals("createContentSequencer")
						|| hashCode == -1449299297 && field.equals("getPercentWatched")
						|| hashCode == 1885665570 && field.equals("shouldDisplayStartStopTime")
						|| hashCode == -1585057919 && field.equals("attachWhatsOnNowListener")
						|| field.equals("removeWhatsOnNowListener")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				callSuper = 1;
				break;
			// Methods called directly with arguments cast from dynargs. A void method breaks out
			// of the switch and the call returns null. A hash hit whose name does not match sets
			// callSuper.
			case -1293800558:
				if (field.equals("updateWithMonitoringQueryResponse")) {
					updateWithMonitoringQueryResponse((MonitoringQueryType) dynargs.__get(0));
					break;
				}
				callSuper = 1;
				break;
			case -1195393462:
				if (field.equals("maybeSetPpvOfferData")) {
					maybeSetPpvOfferData((Offer) dynargs.__get(0));
					break;
				}
				callSuper = 1;
				break;
			case -1090036440:
				if (field.equals("addPpvActions")) {
					addPpvActions();
					break;
				}
				callSuper = 1;
				break;
			case 208935520:
				if (field.equals("createProgramContentSequencer")) {
					return createProgramContentSequencer((ITrioObject) dynargs.__get(0), dynargs.__get(1),
							dynargs.__get(2), dynargs.__get(3), dynargs.__get(4), dynargs.__get(5), (Id) dynargs.__get(6));
				}
				callSuper = 1;
				break;
			case 945571972:
				if (field.equals("addWatchAction")) {
					addWatchAction();
					break;
				}
				callSuper = 1;
				break;
			case 1028703180:
				if (field.equals("createSubscriptionOfferFromContent")) {
					return createSubscriptionOfferFromContent((Content) dynargs.__get(0));
				}
				callSuper = 1;
				break;
			case 1566183634:
				if (field.equals("addActionLinksForContent")) {
					addActionLinksForContent();
					break;
				}
				callSuper = 1;
				break;
			default:
				callSuper = 1;
				break;
		}
		// Any name not handled here is forwarded to the superclass.
		if (callSuper != 0) {
			return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}

	/**
	 * Assigns a field by name and returns the value that was passed in, after casting it to the
	 * field's type. Unknown names go to the superclass.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mSubscriptionOffer":
				mSubscriptionOffer = (Offer) value;
				return value;
			case "mCompletedCloudRecording":
				mCompletedCloudRecording = (CloudRecording) value;
				return value;
			case "mPlayableRecording":
				mPlayableRecording = (Recording) value;
				return value;
			case "mCompletedRecording":
				mCompletedRecording = (Recording) value;
				return value;
			case "mHasSoftBookmark":
				// The boolean field is converted with Runtime.toBool instead of being cast, so any
				// truthy dynamic value is accepted.
				mHasSoftBookmark = haxe.lang.Runtime.toBool(value);
				return value;
			case "mInputOnDemandAvailability":
				mInputOnDemandAvailability = (Array) value;
				return value;
			case "mOfferToRecord":
				mOfferToRecord = (Offer) value;
				return value;
			case "mLastWhatsOn":
				mLastWhatsOn = (WhatsOn) value;
				return value;
			case "mProgramContentSequencer":
				mProgramContentSequencer = (ProgramContentSequencerInternal) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	/**
	* Adds the actions available for this program to the action list.
	*/
	@Override
	public void addActionItems(ICollectionFields currentCollectionFields) {
		// A soft bookmark makes the program count as playable even without a locator. This flag
		// feeds the delete/stop and streaming-link actions below.
		boolean isPlayable = mProgramContentSequencer.get_hasLocator() || mHasSoftBookmark;
		// A PPV target offer adds only PPV actions, and only when its type is known, is not NONE
		// and the offer is not in the past. A DATA_ERROR type only logs. Non-PPV programs get
		// content links and recording actions instead.
		if (MdoUtil.isPpv(mPpvTargetOffer)) {
			if (mPpvType == PpvType.DATA_ERROR) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR,
						"ProgramContentViewModelImpl", "PpvType data error - No PPV actions available"}));
			} else if (mPpvType != PpvType.NONE && !MdoUtil.isOfferInThePast(mPpvTargetOffer)) {
				addPpvActions();
			}
		} else {
			addActionLinksForContent();
			ITrioObjectList recordingResponseForContent = mProgramContentSequencer.get_recordingsForContentResponse();
			// The type of the recordings response tells local DVR lists apart from cloud lists.
			// Delete actions for completed recordings are added only when the collection fields
			// are a Content.
			if (recordingResponseForContent instanceof RecordingList) {
				if (mCollectionFields instanceof Content) {
					if (mCompletedRecording != null) {
						addDeleteOrStopAction(mCompletedRecording, isPlayable, true);
					}
					addRecentlyDeletedActions();
				}
			} else if (recordingResponseForContent instanceof CloudRecordingList && mCollectionFields instanceof Content) {
				if (mCompletedCloudRecording != null) {
					// The cloud recording is wrapped in a RecordingAdapter so that
					// addDeleteOrStopAction, which takes a Recording, can handle it.
					Recording completedRecording = new RecordingAdapter(mCompletedCloudRecording, mContentSequencer)
							.get_recordingFields();
					addDeleteOrStopAction(completedRecording, isPlayable, true);
				}
				addRecentlyDeletedActions();
			}
		}
		// A delete/stop action for the in-progress recording is requested on every path, PPV
		// included.
		addDeleteOrStopAction(mRecordingInProgress, isPlayable, true);
		// A seed Offer whose key-540 array is non-empty makes the in-progress recording come first
		// in the priority list below. Any other seed puts the completed recording first.
		Offer seedOffer = mSeed instanceof Offer ? (Offer) mSeed : null;
		boolean preferInProgressRecording = false;
		if (seedOffer != null) {
			seedOffer.mDescriptor.auditGetValue(540, seedOffer.mHasCalled.exists(540), seedOffer.mFields.exists(540));
			if ((Array) seedOffer.mFields.get(540) != null) {
				seedOffer.mDescriptor.auditGetValue(540, seedOffer.mHasCalled.exists(540), seedOffer.mFields.exists(540));
				preferInProgressRecording = ((Array) seedOffer.mFields.get(540)).length > 0;
			}
		}
		// Example: with a non-empty key-540 array the list is [inProgress, completed], otherwise
		// [completed, inProgress]. getPrioritizedRecording picks from that ordered pair.
		Recording prioritizedRecording = RecordingMdoUtil.getPrioritizedRecording(preferInProgressRecording
				? new Array<>(new Recording[]{mRecordingInProgress, mCompletedRecording})
				: new Array<>(new Recording[]{mCompletedRecording, mRecordingInProgress}));
		addModifyAction(prioritizedRecording, mSubscription);
		// The scheduled-recording modify action is skipped only when the prioritized recording is
		// a non-null in-progress recording. A runtime flag decides whether that action also
		// carries the subscription.
		if (prioritizedRecording != mRecordingInProgress || mRecordingInProgress == null) {
			if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
				addModifyAction(mScheduledRecording, mSubscription);
			} else {
				addModifyAction(mScheduledRecording, null);
			}
		}
		addAvailableEpisodesAction(mSubscription);
		// Impulse PPV programs get no watch, record or streaming-link actions. DATA_ERROR programs
		// keep only the watch action.
		if (mPpvType != PpvType.IMPULSE) {
			addWatchAction();
			if (mPpvType != PpvType.DATA_ERROR) {
				addRecordAction(mOfferToRecord, mSubscriptionOffer);
				addStreamingVideoLinksToMyShows(isPlayable);
			}
		}
		addWishlistAction(mCollectionFields);
		addShareAction(mCollectionFields);
		addUnHideAdultContentAction();
		// With the download runtime flag set, download uses the completed-first priority order,
		// whatever order the modify action used above.
		if (RuntimeValues.getBool(RuntimeValueEnum.DOWNLOAD_ACTION_ENABLED_ON_ALL_CONTENT_SCREEN, null, null)) {
			addDownloadAction(RecordingMdoUtil.getPrioritizedRecording(new Array<>(new Recording[]{mCompletedRecording,
					mRecordingInProgress})));
		}
		// The upcoming action is added only when the sequencer's response reports at least one
		// upcoming offer.
		if (mContentSequencer.getUpcomingOfferCountFromResponse() > 0) {
			addUpcomingAction(createCollectionUpcomingListModel());
		}
		addHideRecommendationAction(mContentSequencer.get_hideItem());
	}


	/**
	 * Adds the informational links: guest stars, explore, cast, crew and "if you like this". Each
	 * link is added only when its data or runtime flag allows it. mCollectionFields is required to
	 * be non-null.
	 */
	public void addActionLinksForContent() {
		if (mCollectionFields == null) {
			Asserts.INTERNAL_fail(false, false, "mCollectionFields != null", "mCollectionFields should not be null",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl",
					"ProgramContentViewModelImpl.hx", "addActionLinksForContent"}, new String[]{"lineNumber"},
					new double[]{771.0}));
		}
		// Explore needs the runtime flag plus either a SERIES that has a collection id or any
		// MOVIE. For example, a SERIES without a collection id gets no explore action, while a
		// MOVIE gets one regardless of id.
		boolean isExploreEnabled = RuntimeValues.getBool(RuntimeValueEnum.EXPLORE_ACTION_ENABLED, null, null)
				&& (mCollectionFields.getCollectionTypeOrDefault(null) == CollectionType.SERIES
				&& mCollectionFields.hasCollectionId()
				|| mCollectionFields.getCollectionTypeOrDefault(null) == CollectionType.MOVIE);
		if (mGuestStars != null && mGuestStars.length > 0) {
			mActionListModel.addAction(ActionType.GUEST_STARS, new ActionImpl(ActionType.GUEST_STARS, true, null, null));
		}
		if (isExploreEnabled) {
			mActionListModel.addAction(ActionType.EXPLORE, new ExploreActionImpl(null, true, null));
		}
		if (MdoUtil.containsCast(mCollectionFields)) {
			mActionListModel.addAction(ActionType.CAST, new ActionImpl(ActionType.CAST, true, null, null));
		}
		if (MdoUtil.containsCrew(mCollectionFields)) {
			mActionListModel.addAction(ActionType.CREW, new ActionImpl(ActionType.CREW, true, null, null));
		}
		// The "if you like this" link is left out for sport events, that is, whenever
		// mSportEventType is set.
		if (RuntimeValues.getBool(RuntimeValueEnum.IF_YOU_LIKE_THIS_ENABLED, null, null) && mSportEventType == null) {
			mActionListModel.addAction(ActionType.IF_YOU_LIKE_THIS,
					new ActionImpl(ActionType.IF_YOU_LIKE_THIS, true, null, null));
		}
	}


	/**
	 * Adds rent, watch or record actions for mPpvTargetOffer. The offer needs both a key-354
	 * string and a key-465 Currency; otherwise nothing is added and mOfferPrice is left unchanged.
	 */
	public void addPpvActions() {
		Object ppvTitleValue = mPpvTargetOffer.mFields.get(354);
		String ppvTitle = ppvTitleValue == null ? null : haxe.lang.Runtime.toString(ppvTitleValue);
		boolean isValidOfferTitle = ppvTitle != null;
		boolean isValidOfferCost = false;
		if (isValidOfferTitle) {
			Object ppvCostValue = mPpvTargetOffer.mFields.get(465);
			isValidOfferCost = (ppvCostValue == null ? null : (Currency) ppvCostValue) != null;
		}
		if (isValidOfferTitle && isValidOfferCost) {
			Offer ppvOffer = mPpvTargetOffer;
			ppvOffer.mHasCalled.set(465, Boolean.valueOf(true));
			if (ppvOffer.mFields.get(465) != null) {
				ppvOffer.mDescriptor.auditGetValue(465, ppvOffer.mHasCalled.exists(465), ppvOffer.mFields.exists(465));
				// The price comes from the Currency's value. It is stored in mOfferPrice before
				// the transport check, so it is set even if no transport is found afterwards.
				mOfferPrice = ((Currency) ppvOffer.mFields.get(465)).get_value();
			} else {
				mOfferPrice = 0;
			}
			ppvOffer.mDescriptor.auditGetValue(550, ppvOffer.mHasCalled.exists(550), ppvOffer.mFields.exists(550));
			// Without a PpvTransport in the key-550 array, only an INFO log is written and no PPV
			// action is added.
			PpvTransport ppvTransport = MdoUtil.extractPpvTransport((Array) ppvOffer.mFields.get(550));
			if (ppvTransport == null) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO,
						"ProgramContentViewModelImpl", "Transport Array does not contain any PpvTransport"}));
				return;
			}
			Object isStartOverValue = ppvTransport.mFields.get(1777);
			boolean isStartOver = haxe.lang.Runtime.toBool(isStartOverValue == null ? Boolean.valueOf(false) : isStartOverValue);
			Object isPpvRecordableValue = ppvTransport.mFields.get(1779);
			boolean isPpvRecordable = haxe.lang.Runtime.toBool(isPpvRecordableValue == null ? Boolean.valueOf(false)
					: isPpvRecordableValue);
			// Start-over transports get watch, plus record when recordable. Otherwise IMPULSE gets
			// rent-and-record when recordable or else a plain rent action, and CALL_AHEAD gets a
			// call-ahead rent action. Any other type adds nothing.
			if (isStartOver) {
				addWatchAction();
				if (isPpvRecordable) {
					addRecordAction(mOfferToRecord, mSubscriptionOffer);
				}
			} else if (mPpvType == PpvType.IMPULSE) {
				if (isPpvRecordable) {
					addRentAndRecordAction(mPpvTargetOffer);
				} else {
					Object offerIdValue = mPpvTargetOffer.mFields.get(135);
					Id offerId = offerIdValue != null ? (Id) offerIdValue : null;
					mActionListModel.addAction(ActionType.RENT_THIS_SHOW,
							createRentThisShowAction(ActionType.RENT_THIS_SHOW, this, offerId, mPpvTargetOffer,
							mImpulsePpvActionListener, this));
				}
			} else if (mPpvType == PpvType.CALL_AHEAD) {
				mActionListModel.addAction(ActionType.RENT_THIS_SHOW, createCallAheadPpvAction(true, null));
			}
		}
	}


	/**
	 * Finds the recording to resume and any scheduling for the live offer, then hands them to
	 * addOrUpdateWatchNowAction. It is also called from PPV handling and from WHATS_ON refreshes.
	 */
	public void addWatchAction() {
		ITrioObjectList recordingResponseForContent = mContentSequencer.get_recordingsForContentResponse();
		Offer liveOffer = getLiveOffer();
		Recording scheduledRecording = null;
		boolean isScheduled = false;
		TrioObject resumeRecording;
		// For local lists, the live offer's key-135 id is matched against IN_PROGRESS and
		// SCHEDULED recordings. isScheduled is true when either match is found. If there is no
		// live offer, both lookups are skipped and isScheduled stays false.
		if (recordingResponseForContent instanceof RecordingList) {
			RecordingList recordingList = (RecordingList) recordingResponseForContent;
			Recording inProgressRecording = null;
			if (liveOffer != null) {
				Object offerIdValue = liveOffer.mFields.get(135);
				Id offerId = offerIdValue == null ? null : (Id) offerIdValue;
				inProgressRecording = RecordingMdoUtil.findRecordingByOfferId(recordingList, RecordingBodyState.IN_PROGRESS,
						offerId);
			}
			if (liveOffer != null) {
				Object offerIdValue = liveOffer.mFields.get(135);
				Id offerId = offerIdValue != null ? (Id) offerIdValue : null;
				scheduledRecording = RecordingMdoUtil.findRecordingByOfferId(recordingList, RecordingBodyState.SCHEDULED,
						offerId);
			}
			// The resume candidate for local lists comes from the model's own in-progress and
			// completed recordings, not from the live-offer match.
			resumeRecording = RecordingMdoUtil.getPrioritizedRecording(new Array<>(new Recording[]{mRecordingInProgress,
					mCompletedRecording}));
			isScheduled = inProgressRecording != null || scheduledRecording != null;
		} else if (recordingResponseForContent instanceof CloudRecordingList) {
			CloudRecordingList cloudRecordingList = (CloudRecordingList) recordingResponseForContent;
			boolean hasContentId = false;
			if (liveOffer != null) {
				liveOffer.mHasCalled.set(22, Boolean.valueOf(true));
				hasContentId = liveOffer.mFields.get(22) != null;
			}
			if (hasContentId) {
				liveOffer.mDescriptor.auditGetValue(22, liveOffer.mHasCalled.exists(22), liveOffer.mFields.exists(22));
				Id contentId = (Id) liveOffer.mFields.get(22);
				resumeRecording = RecordingMdoUtil.findCloudRecordingByContentId(cloudRecordingList,
						CloudRecordingState.IN_PROGRESS, contentId);
			} else {
				resumeRecording = null;
			}
			if (resumeRecording == null) {
				resumeRecording = mCompletedCloudRecording;
			}
		} else {
			// With neither list type, there is nothing to resume and the watch action is built
			// from the live offer alone.
			resumeRecording = null;
		}
		addOrUpdateWatchNowAction(liveOffer, resumeRecording, scheduledRecording, isScheduled);
	}


	@Override
	public void attachWhatsOnNowListener(Device device) {
		DeviceInternal deviceInternal = (DeviceInternal) device;
		if (deviceInternal != null) {
			deviceInternal.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
		}
	}


	@Override
	public ProgramType computeProgramType() {
		if (mSpecificOffer != null && MdoUtil.isPpv(mSpecificOffer)) {
			if (PpvUtils.isOnlyCallAheadSupported()) {
				return ProgramType.EVENT;
			}
		}
		return super.computeProgramType();
	}


	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject seed) {
		mProgramContentSequencer = mInputOnDemandAvailability != null
				? createProgramContentSequencer(seed, Boolean.valueOf(true), null, null, null, null, null)
				: createProgramContentSequencer(seed, null, null, null, null, null, null);
		// The force-fetch broadband offers setting uses the same runtime value that
		// createProgramContentSequencer passes to setForceIgnoreOnDemandSearch.
		mProgramContentSequencer.setForceFetchBroadbandOfersFromContentSearch(RuntimeValues.getBool(
				RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null));
		return mProgramContentSequencer;
	}


	/**
	 * Builds a ProgramContentSequencer from nullable flags. A null flag means its default:
	 * specific offer id and channel offers default to true, while best replay match, recording and
	 * recoverable recording default to false.
	 */
	public ProgramContentSequencerInternal createProgramContentSequencer(ITrioObject seed, Object findBestReplayMatchFlag,
			Object includeRecordingFlag, Object includeRecoverableRecordingFlag, Object includeOffersForChannelFlag,
			Object specificOfferIdFlag, Id inputDataInput) {
		// Example: createContentSequencer with no availability passes null for every flag, giving
		// (false, false, false, true, true) for the flags in constructor order.
		boolean specificOfferId = haxe.lang.Runtime.eq(specificOfferIdFlag, null) ? true : haxe.lang.Runtime.toBool(specificOfferIdFlag);
		boolean _includeOffersForChannel = !haxe.lang.Runtime.eq(includeOffersForChannelFlag, null) ? haxe.lang.Runtime.toBool(includeOffersForChannelFlag) : true;
		boolean _includeRecoverableRecording = haxe.lang.Runtime.eq(includeRecoverableRecordingFlag, null) ? false : haxe.lang.Runtime.toBool(includeRecoverableRecordingFlag);
		boolean _includeRecording = haxe.lang.Runtime.eq(includeRecordingFlag, null) ? false : haxe.lang.Runtime.toBool(includeRecordingFlag);
		boolean _findBestReplayMatch = !haxe.lang.Runtime.eq(findBestReplayMatchFlag, null) ? haxe.lang.Runtime.toBool(findBestReplayMatchFlag) : false;
		ProgramContentSequencer sequencer = new ProgramContentSequencer(seed, Boolean.valueOf(_findBestReplayMatch),
				Boolean.valueOf(_includeRecording), Boolean.valueOf(_includeRecoverableRecording),
				Boolean.valueOf(_includeOffersForChannel), Boolean.valueOf(specificOfferId), inputDataInput, null);
		sequencer.setForceIgnoreOnDemandSearch(RuntimeValues.getBool(
				RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null));
		return sequencer;
	}


	/**
	 * Copies identifying and rating data from a Content into a new Offer so it can act as the
	 * subscription offer. The ids, type, strings, TV rating and episode-guide type are copied even
	 * when null.
	 */
	public Offer createSubscriptionOfferFromContent(Content content) {
		Offer offer = Offer.create();
		Object collectionIdValue = content.mFields.get(219);
		Id collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
		// Each copied value is reported to the offer's descriptor through auditSetValue just
		// before it is stored in mFields. Keep the two calls together.
		offer.mDescriptor.auditSetValue(219, collectionId);
		offer.mFields.set(219, collectionId);
		Object contentIdValue = content.mFields.get(22);
		Id contentId = contentIdValue == null ? null : (Id) contentIdValue;
		offer.mDescriptor.auditSetValue(22, contentId);
		offer.mFields.set(22, contentId);
		Object collectionTypeValue = content.mFields.get(220);
		CollectionType collectionType = collectionTypeValue == null ? null : (CollectionType) collectionTypeValue;
		offer.mDescriptor.auditSetValue(220, collectionType);
		offer.mFields.set(220, collectionType);
		Object value143 = content.mFields.get(143);
		String string143 = value143 == null ? null : haxe.lang.Runtime.toString(value143);
		offer.mDescriptor.auditSetValue(143, string143);
		offer.mFields.set(143, string143);
		Object value142 = content.mFields.get(142);
		String string142 = value142 == null ? null : haxe.lang.Runtime.toString(value142);
		offer.mDescriptor.auditSetValue(142, string142);
		offer.mFields.set(142, string142);
		Object tvRatingValue = content.mFields.get(144);
		TvRating tvRating = tvRatingValue == null ? null : (TvRating) tvRatingValue;
		offer.mDescriptor.auditSetValue(144, tvRating);
		offer.mFields.set(144, tvRating);
		Object episodeGuideTypeValue = content.mFields.get(244);
		EpisodeGuideType episodeGuideType = episodeGuideTypeValue == null ? null : (EpisodeGuideType) episodeGuideTypeValue;
		offer.mDescriptor.auditSetValue(244, episodeGuideType);
		offer.mFields.set(244, episodeGuideType);
		// Keys 303 and 292 are copied only when present, converted to Boolean and Integer, so a
		// missing value leaves the key unset on the offer.
		content.mHasCalled.set(303, Boolean.valueOf(true));
		if (content.mFields.get(303) != null) {
			content.mDescriptor.auditGetValue(303, content.mHasCalled.exists(303), content.mFields.exists(303));
			Boolean flag303 = haxe.lang.Runtime.toBool(content.mFields.get(303));
			offer.mDescriptor.auditSetValue(303, flag303);
			offer.mFields.set(303, flag303);
		}
		content.mHasCalled.set(292, Boolean.valueOf(true));
		if (content.mFields.get(292) != null) {
			content.mDescriptor.auditGetValue(292, content.mHasCalled.exists(292), content.mFields.exists(292));
			Integer starRating = haxe.lang.Runtime.toInt(content.mFields.get(292));
			offer.mDescriptor.auditSetValue(292, starRating);
			offer.mFields.set(292, starRating);
		}
		// The key-299 array is copied by reference and may be null.
		content.mDescriptor.auditGetValue(299, content.mHasCalled.exists(299), content.mFields.exists(299));
		Array contentRatings = (Array) content.mFields.get(299);
		offer.mDescriptor.auditSetValue(299, contentRatings);
		offer.mFields.set(299, contentRatings);
		content.mHasCalled.set(307, Boolean.valueOf(true));
		Date originalAirdate;
		// The Date under key 307 is used when present. Otherwise the Date is built from the
		// integer under key 1085. If neither is present, the offer is returned without key 307.
		if (content.mFields.get(307) != null) {
			content.mDescriptor.auditGetValue(307, content.mHasCalled.exists(307), content.mFields.exists(307));
			originalAirdate = (Date) content.mFields.get(307);
		} else {
			content.mHasCalled.set(1085, Boolean.valueOf(true));
			if (content.mFields.get(1085) == null) {
				return offer;
			}
			content.mDescriptor.auditGetValue(1085, content.mHasCalled.exists(1085), content.mFields.exists(1085));
			// Only the air year is known, so the air date falls on January 1st of that year
			originalAirdate = Date.fromString(haxe.lang.Runtime.toInt(content.mFields.get(1085)) + "-01-01", null);
		}
		offer.mDescriptor.auditSetValue(307, originalAirdate);
		offer.mFields.set(307, originalAirdate);
		return offer;
	}


	@Override
	public Id extractRecordingId() {
		Id recordingId = super.extractRecordingId();
		if (recordingId == null) {
			if (mRecordingInProgress != null) {
				Object inProgressIdValue = mRecordingInProgress.mFields.get(199);
				recordingId = inProgressIdValue == null ? null : (Id) inProgressIdValue;
				if (mCompletedRecording != null) {
					// The log tag is the runtime class name after its last dot, so a subclass logs
					// under its own short name.
					String className = Type.getClassName(Type.getClass(this));
					String shortClassName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
					Object completedIdValue = mCompletedRecording.mFields.get(199);
					Macros.feedLogger(LogLevel.INFO, shortClassName, "extractRecordingId prefers " + Std.string(recordingId)
							+ " (inprogress) to " + Std.string(completedIdValue != null ? (Id) completedIdValue : null)
							+ " (completed)");
				}
			} else if (mCompletedRecording != null) {
				Object completedIdValue = mCompletedRecording.mFields.get(199);
				recordingId = completedIdValue == null ? null : (Id) completedIdValue;
			}
		}
		return recordingId;
	}


	@Override
	public ContentImageModel getContentImageModel(int width, int height) {
		if (mSeed instanceof Offer) {
			return ContentImageFactory.createImageInfoFromOffer((Offer) mSeed, width, height, null, null);
		}
		if (mSeed instanceof WatchLiveShow) {
			return ContentImageFactory.createImageInfoFromWatchLiveShow((WatchLiveShow) mSeed, width, height, null, null);
		}
		if (mSeed instanceof Content) {
			// Content images are asked for movie styling when isMovie() is true and for non-movie
			// styling otherwise.
			return ContentImageFactory.createImageInfoFromContent((Content) mSeed, width, height, !isMovie(), isMovie(),
					mIsAdult, null);
		}
		if (mSeed instanceof Collection) {
			return ContentImageFactory.createImageInfoFromICollectionFields((Collection) mSeed, width, height, mIsAdult);
		}
		// Reached only for a seed of none of the four types; after the assertion report it returns
		// null.
		Asserts.INTERNAL_fail(false, false, "false", "ProgramContentViewModel seed is neither Offer, Collection, nor Content",
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl",
				"ProgramContentViewModelImpl.hx", "getContentImageModel"}, new String[]{"lineNumber"},
				new double[]{1111.0}));
		return null;
	}


	@Override
	public ExploreModel getExploreModel() {
		if (mExploreModel == null) {
			Id offerId;
			Id contentId;
			Id collectionId;
			CollectionType collectionType;
			if (mSeed instanceof Offer) {
				Offer seedOffer = (Offer) mSeed;
				Object offerIdValue = seedOffer.mFields.get(135);
				offerId = offerIdValue == null ? null : (Id) offerIdValue;
				Object collectionIdValue = seedOffer.mFields.get(219);
				collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
				Object contentIdValue = seedOffer.mFields.get(22);
				contentId = contentIdValue == null ? null : (Id) contentIdValue;
				Object collectionTypeValue = seedOffer.mFields.get(220);
				collectionType = collectionTypeValue != null ? (CollectionType) collectionTypeValue : null;
			} else if (mSeed instanceof WatchLiveShow) {
				WatchLiveShow seedWatchLiveShow = (WatchLiveShow) mSeed;
				// WatchLiveShow values are read with direct casts under audit calls. The other
				// seed types go through null checks first.
				seedWatchLiveShow.mDescriptor.auditGetValue(135, seedWatchLiveShow.mHasCalled.exists(135),
						seedWatchLiveShow.mFields.exists(135));
				offerId = (Id) seedWatchLiveShow.mFields.get(135);
				seedWatchLiveShow.mDescriptor.auditGetValue(219, seedWatchLiveShow.mHasCalled.exists(219),
						seedWatchLiveShow.mFields.exists(219));
				collectionId = (Id) seedWatchLiveShow.mFields.get(219);
				seedWatchLiveShow.mDescriptor.auditGetValue(22, seedWatchLiveShow.mHasCalled.exists(22),
						seedWatchLiveShow.mFields.exists(22));
				contentId = (Id) seedWatchLiveShow.mFields.get(22);
				seedWatchLiveShow.mDescriptor.auditGetValue(220, seedWatchLiveShow.mHasCalled.exists(220),
						seedWatchLiveShow.mFields.exists(220));
				collectionType = (CollectionType) seedWatchLiveShow.mFields.get(220);
			} else if (mSeed instanceof Content) {
				Content seedContent = (Content) mSeed;
				offerId = null;
				Object contentIdValue = seedContent.mFields.get(22);
				contentId = contentIdValue == null ? null : (Id) contentIdValue;
				Object collectionIdValue = seedContent.mFields.get(219);
				collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
				Object collectionTypeValue = seedContent.mFields.get(220);
				collectionType = collectionTypeValue == null ? null : (CollectionType) collectionTypeValue;
			} else if (mSeed instanceof Collection) {
				Collection seedCollection = (Collection) mSeed;
				Object collectionIdValue = seedCollection.mFields.get(219);
				collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
				Object collectionTypeValue = seedCollection.mFields.get(220);
				collectionType = collectionTypeValue == null ? null : (CollectionType) collectionTypeValue;
				contentId = null;
				offerId = null;
			} else {
				collectionId = null;
				contentId = null;
				offerId = null;
				collectionType = null;
			}
			// The -1 argument and the sport-event test are passed as built. Default selection is
			// turned off on the new model before it is cached.
			mExploreModel = createExploreModelImpl(collectionId, contentId, offerId, null, collectionType, null, -1,
					mSportEventType == null);
			mExploreModel.setDefaultSelectionEnabled(false);
		}
		return mExploreModel;
	}

	@Override
	public Offer getLiveOffer() {
		if (mSeed instanceof Offer || mSeed instanceof WatchLiveShow) {
			if (MdoUtil.isOfferInProgress(mSpecificOffer, null)) {
				return mSpecificOffer;
			} else {
				return null;
			}
		} else {
			return super.getLiveOffer();
		}
	}

	@Override
	public int getPercentWatched() {
		if (mPlayableRecording != null) {
			return RecordingMdoUtil.getPercentWatchedOrZero(mPlayableRecording);
		} else {
			return 0;
		}
	}

	@Override
	public StatusIndicator getRecordingStatus() {
		if (mCompletedRecording != null) {
			mRecordingStatus = RecordingMdoUtil.getStatusIndicator(mCompletedRecording, null, null, null, null, null);
		} else if (mCompletedCloudRecording != null) {
			mRecordingStatus = RecordingMdoUtil.getStatusIndicator(mCompletedCloudRecording, null, null, null, null, null);
		} else if (mRecordingInProgress != null) {
			mRecordingStatus = RecordingMdoUtil.getStatusIndicator(mRecordingInProgress, null, null, null, null, null);
		} else {
			RecordingEventList recordingEventList = mContentSequencer.get_recordingEventsForContentResponse();
			if (recordingEventList != null) {
				recordingEventList.mDescriptor.auditGetValue(1845, recordingEventList.mHasCalled.exists(1845),
						recordingEventList.mFields.exists(1845));
				Array eventResults = (Array) recordingEventList.mFields.get(1845);
				// An empty event list leaves mRecordingStatus as it was.
				if (eventResults.length > 0) {
					mRecordingStatus = RecordingMdoUtil.getStatusIndicator((ITrioObject) eventResults.__get(0), null, null,
							null, null, null);
				}
			}
		}
		return mRecordingStatus;
	}

	@Override
	public ShowingAttributeModel getShowingAttributeModel() {
		if (mShowingAttributeModel == null) {
			if (mSpecificOffer != null) {
				mShowingAttributeModel = createShowingAttributeModel(mSpecificOffer, mShowResolution);
			}
		}
		return mShowingAttributeModel;
	}

	@Override
	public SourceIconModel getSourceIconModel() {
		if (mSourceIconModel == null) {
			mSourceIconModel = new SourceIconModelImpl(hasLiveTvOffer(), hasTvOffer(), mPlayableRecording,
					mAvailableBroadcastOffers, mSocuBrandingPartnerId, mAvailableBroadbandOffers);
		}
		return mSourceIconModel;
	}

	@Override
	public ParentalControlValidateModel getValidateModel() {
		if (mSubscriptionOffer != null) {
			return new ParentalControlValidateModelImpl(mSubscriptionOffer);
		} else {
			return super.getValidateModel();
		}
	}


	/**
	 * Makes a PPV offer the PPV target and merges in the sequencer's PPV offer, or null if no
	 * sequencer exists yet. Non-PPV offers leave the PPV state untouched. The argument is required
	 * to be non-null.
	 */
	public void maybeSetPpvOfferData(Offer possiblePpvOffer) {
		if (possiblePpvOffer == null) {
			Asserts.INTERNAL_fail(false, false, "possiblePpvOffer != null", null,
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl",
					"ProgramContentViewModelImpl.hx", "maybeSetPpvOfferData"}, new String[]{"lineNumber"},
					new double[]{600.0}));
		}
		if (MdoUtil.isPpv(possiblePpvOffer)) {
			mPpvTargetOffer = possiblePpvOffer;
			mergePpvOfferData(mProgramContentSequencer != null ? mProgramContentSequencer.get_ppvOffer() : null);
		}
	}

	@Override
	public void processCloudRecordingList(CloudRecordingList cloudRecordingList) {
		super.processCloudRecordingList(cloudRecordingList);
		if (cloudRecordingList != null && mCollectionFields instanceof Content) {
			Content content = (Content) mCollectionFields;
			content.mHasCalled.set(22, Boolean.valueOf(true));
			boolean hasContentId = content.mFields.get(22) != null;
			// A missing collection type counts as SERIES, because SERIES is the default passed in.
			// So a Content with a content id and no type takes the per-episode path, while a MOVIE
			// takes the collection-id path.
			boolean isSeries = hasContentId
					&& mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES;
			if (hasContentId && isSeries) {
				boolean includeChannelAndStartTime = false;
				// A master-series episode whose specific offer has both key 116 and key 229 is
				// matched by start time and channel. Otherwise the CAPTURED recording is matched
				// by content id.
				if (mIsMasterSeriesEpisode && mSpecificOffer != null) {
					mSpecificOffer.mHasCalled.set(116, Boolean.valueOf(true));
					if (mSpecificOffer.mFields.get(116) != null) {
						mSpecificOffer.mHasCalled.set(229, Boolean.valueOf(true));
						includeChannelAndStartTime = mSpecificOffer.mFields.get(229) != null;
					}
				}
				CloudRecording cloudRecording;
				if (includeChannelAndStartTime) {
					Offer specificOffer = mSpecificOffer;
					specificOffer.mDescriptor.auditGetValue(229, specificOffer.mHasCalled.exists(229),
							specificOffer.mFields.exists(229));
					Date startTime = (Date) specificOffer.mFields.get(229);
					specificOffer.mDescriptor.auditGetValue(116, specificOffer.mHasCalled.exists(116),
							specificOffer.mFields.exists(116));
					cloudRecording = RecordingMdoUtil.findCloudRecordingByStartTimeAndChannel(cloudRecordingList, startTime,
							(Channel) specificOffer.mFields.get(116));
				} else {
					content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
					Id contentId = (Id) content.mFields.get(22);
					cloudRecording = RecordingMdoUtil.findCloudRecordingByContentId(cloudRecordingList,
							CloudRecordingState.CAPTURED, contentId);
				}
				// A null match clears any earlier cloud recording; mHasRecording is only ever set
				// to true here, never reset.
				mCompletedCloudRecording = cloudRecording;
			} else {
				Object collectionIdValue = content.mFields.get(219);
				Id collectionId = collectionIdValue == null ? null : (Id) collectionIdValue;
				mCompletedCloudRecording = RecordingMdoUtil.findCloudRecordingByCollectionId(cloudRecordingList,
						CloudRecordingState.CAPTURED, collectionId);
			}
			if (mCompletedCloudRecording != null) {
				mHasRecording = true;
			}
		}
		// Runs even for a null list. The in-progress recording wins; otherwise the captured cloud
		// recording is wrapped in a RecordingAdapter.
		mPlayableRecording = mRecordingInProgress;
		if (mPlayableRecording == null) {
			if (mCompletedCloudRecording != null) {
				mPlayableRecording = new RecordingAdapter(mCompletedCloudRecording, mContentSequencer).get_recordingFields();
			}
		}
	}

	@Override
	public void processOfferResponses() {
		Id contentId;
		String partnerContentId;
		if (mContentSequencer.get_detailCollectionFields() instanceof IContentFields) {
			IContentFields contentFields = (IContentFields) mContentSequencer.get_detailCollectionFields();
			contentId = contentFields.getContentIdOrDefault(null);
			partnerContentId = contentFields.getPartnerContentIdOrDefault(null);
		} else {
			partnerContentId = null;
			contentId = null;
		}
		Id collectionId;
		if (mContentSequencer.get_detailCollectionFields() != null) {
			collectionId = mContentSequencer.get_detailCollectionFields().getCollectionIdOrDefault(null);
		} else {
			collectionId = null;
		}
		// Offers built from the supplied availability are replaced in the next step whenever the
		// sequencer also returned an on-demand availability list.
		if (mInputOnDemandAvailability != null) {
			mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromOnDemandAvailability(mInputOnDemandAvailability,
					contentId, collectionId, partnerContentId);
		}
		// The availability list is filtered by the UI and host streaming device types before
		// offers are built from it.
		OnDemandAvailabilityList onDemandAvailabilityList = mContentSequencer.get_onDemandAvailabilityForContentResponse();
		if (onDemandAvailabilityList != null) {
			new Array<>(new OnDemandAvailability[0]);
			onDemandAvailabilityList.mDescriptor.auditGetValue(317, onDemandAvailabilityList.mHasCalled.exists(317),
					onDemandAvailabilityList.mFields.exists(317));
			mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromOnDemandAvailability(
					MdoUtil.filterOnDemandAvailabilityAgainstDeviceType((Array) onDemandAvailabilityList.mFields.get(317),
					ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost()),
					contentId, collectionId, partnerContentId);
		} else {
			// SOCU availability is used only when its key-2002 array is non-empty. Otherwise
			// broadband offers come from the detail fields' broadband offer groups, when there are
			// any.
			boolean hasSocuAvailability = false;
			if (mProgramContentSequencer != null
					&& mProgramContentSequencer.get_socuOnDemandAvailabilityForContentResponse() != null) {
				SocuOnDemandAvailabilityList socuList = mProgramContentSequencer.get_socuOnDemandAvailabilityForContentResponse();
				socuList.mDescriptor.auditGetValue(2002, socuList.mHasCalled.exists(2002), socuList.mFields.exists(2002));
				if ((Array) socuList.mFields.get(2002) != null) {
					socuList = mProgramContentSequencer.get_socuOnDemandAvailabilityForContentResponse();
					socuList.mDescriptor.auditGetValue(2002, socuList.mHasCalled.exists(2002), socuList.mFields.exists(2002));
					hasSocuAvailability = ((Array) socuList.mFields.get(2002)).length > 0;
				}
			}
			if (hasSocuAvailability) {
				SocuOnDemandAvailabilityList socuOnDemandAvailabilityList = mProgramContentSequencer.get_socuOnDemandAvailabilityForContentResponse();
				socuOnDemandAvailabilityList.mDescriptor.auditGetValue(2002,
						socuOnDemandAvailabilityList.mHasCalled.exists(2002),
						socuOnDemandAvailabilityList.mFields.exists(2002));
				Array socuOnDemandAvList = (Array) socuOnDemandAvailabilityList.mFields.get(2002);
				// Because isSocuTestModeEnabled returns false, this comes from the device settings
				// and is false without a device.
				boolean allowOtherSourcesWithSocuCatchupTitles = isSocuTestModeEnabled()
						? ModelFactory.getSharedPreferences().getBool("allowOtherSourcesWithSocuKey", false)
						: mDevice != null ? mDevice.getSettingsModel().allowOtherSourcesWithStartoverCatchup() : false;
				int index = 0;
				// Entries without a branding partner id are skipped. Each one found sets
				// mSocuBrandingPartnerId. With a device, SOCU offers are built from the first such
				// entry and the loop stops; without a device, scanning goes on, so the last id
				// found is kept.
				while (index < socuOnDemandAvList.length) {
					SocuOnDemandAvailability socuAv = (SocuOnDemandAvailability) socuOnDemandAvList.__get(index);
					index++;
					socuAv.mHasCalled.set(2001, Boolean.valueOf(true));
					boolean hasBrandingPartnerId = false;
					if (socuAv.mFields.get(2001) != null) {
						socuAv.mDescriptor.auditGetValue(2001, socuAv.mHasCalled.exists(2001), socuAv.mFields.exists(2001));
						OnDemandOfferDetails offerDetails = (OnDemandOfferDetails) socuAv.mFields.get(2001);
						offerDetails.mHasCalled.set(438, Boolean.valueOf(true));
						hasBrandingPartnerId = offerDetails.mFields.get(438) != null;
					}
					if (!hasBrandingPartnerId) {
						continue;
					}
					socuAv.mDescriptor.auditGetValue(2001, socuAv.mHasCalled.exists(2001), socuAv.mFields.exists(2001));
					OnDemandOfferDetails offerDetails = (OnDemandOfferDetails) socuAv.mFields.get(2001);
					offerDetails.mDescriptor.auditGetValue(438, offerDetails.mHasCalled.exists(438),
							offerDetails.mFields.exists(438));
					mSocuBrandingPartnerId = (Id) offerDetails.mFields.get(438);
					if (mDevice == null) {
						continue;
					}
					socuAv.mDescriptor.auditGetValue(2001, socuAv.mHasCalled.exists(2001), socuAv.mFields.exists(2001));
					OnDemandOfferDetails socuOfferDetails = (OnDemandOfferDetails) socuAv.mFields.get(2001);
					Id deviceSpecificPartnerId = mDevice.getPartnerIdForBrandingPartnerId(mSocuBrandingPartnerId);
					mSocuOffers = VideoPartnerUtils.createOffersFromOnDemandOfferDetails(
							new Array<>(new OnDemandOfferDetails[]{socuOfferDetails}), mSocuBrandingPartnerId,
							deviceSpecificPartnerId, contentId, collectionId, null);
					break;
				}
				// Generic SOCU broadband offers replace mAvailableBroadbandOffers when other
				// sources are allowed or no partner SOCU offers were built.
				boolean hasSocuOffers = mSocuOffers != null && mSocuOffers.length > 0;
				if (allowOtherSourcesWithSocuCatchupTitles || !hasSocuOffers) {
					mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromSocuOnDemandAvailability(socuOnDemandAvList,
							contentId, collectionId, null);
				}
			} else if (mContentSequencer.get_detailCollectionFields() != null
					&& mContentSequencer.get_detailCollectionFields().get_broadbandOfferGroupForContentId().length > 0) {
				mAvailableBroadbandOffers = MdoUtil.getBroadbandOfferList((ITrioObject) mContentSequencer.get_detailCollectionFields());
			}
		}
		// The first catch-up VOD offer, if any, is appended to the broadband offers after they are
		// chosen above.
		mVodSocuOffer = MdoUtil.getfirstOfferFromOfferSearchResponse(mProgramContentSequencer.get_catchupVodOfferResponse(),
				null);
		if (mVodSocuOffer != null) {
			mAvailableBroadbandOffers.push(mVodSocuOffer);
		}
		Array availableBroadcastOffers;
		// Broadcast offers are the upcoming offers' key-1262 array, or an empty array when there
		// are none. The next upcoming offer is computed only from a non-empty array.
		if (mProgramContentSequencer.get_upcomingOffers() != null) {
			OfferList upcomingOffers = mProgramContentSequencer.get_upcomingOffers();
			upcomingOffers.mDescriptor.auditGetValue(1262, upcomingOffers.mHasCalled.exists(1262),
					upcomingOffers.mFields.exists(1262));
			availableBroadcastOffers = (Array) upcomingOffers.mFields.get(1262);
		} else {
			availableBroadcastOffers = new Array<>(new Offer[0]);
		}
		mAvailableBroadcastOffers = availableBroadcastOffers;
		if (mAvailableBroadcastOffers.length > 0) {
			mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(mAvailableBroadcastOffers, null);
			if (mNextUpcomingOffer != null) {
				// The adult flag only moves from false to true here. An offer's key-289 value is
				// read only while the model is not yet adult.
				boolean isAdult = haxe.lang.Runtime.toBool(mIsAdult);
				boolean isOfferAdult = false;
				if (!isAdult) {
					Object adultValue = mNextUpcomingOffer.mFields.get(289);
					isOfferAdult = haxe.lang.Runtime.toBool(adultValue == null ? Boolean.valueOf(false) : adultValue);
				}
				mIsAdult = isAdult || isOfferAdult;
			}
		}
		// Offer and WatchLiveShow seeds fill in a missing specific offer from the specific-offer
		// response. Start-over and catch-up flags are computed only with a device and when the
		// partner runtime flag or device SOCU support is on.
		if (mSeed instanceof Offer) {
			if (mSpecificOffer == null) {
				mSpecificOffer = MdoUtil.getfirstOfferFromOfferSearchResponse(mProgramContentSequencer.get_specificOfferResponse(),
						null);
			}
			Offer seedOffer = (Offer) mSeed;
			if (mDevice != null) {
				Station station = mDevice.getStation(MdoUtil.getStationIdFromOffer(seedOffer));
				if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null)
						|| mDevice.isSocuSupported()) {
					mIsCatchup = MdoUtil.isOfferCatchupByStationId(seedOffer, station);
					mIsStartover = MdoUtil.isOfferStartover(seedOffer);
				}
			}
		} else if (mSeed instanceof WatchLiveShow) {
			if (mSpecificOffer == null) {
				mSpecificOffer = MdoUtil.getfirstOfferFromOfferSearchResponse(mProgramContentSequencer.get_specificOfferResponse(),
						null);
			}
			if (mDevice != null
					&& (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null)
					|| mDevice.isSocuSupported())) {
				WatchLiveShow seedWatchLive = (WatchLiveShow) mSeed;
				seedWatchLive.mDescriptor.auditGetValue(526, seedWatchLive.mHasCalled.exists(526),
						seedWatchLive.mFields.exists(526));
				mIsStartover = haxe.lang.Runtime.toBool(seedWatchLive.mFields.get(526));
			}
		}
		// Key 303 present and false on the specific offer marks the program as both a master
		// series episode and a series episode. True or missing leaves both flags as they were.
		if (mSpecificOffer != null) {
			mSpecificOffer.mHasCalled.set(303, Boolean.valueOf(true));
			boolean hasField303 = mSpecificOffer.mFields.get(303) != null;
			boolean isField303False = false;
			if (hasField303) {
				mSpecificOffer.mDescriptor.auditGetValue(303, mSpecificOffer.mHasCalled.exists(303),
						mSpecificOffer.mFields.exists(303));
				isField303False = !haxe.lang.Runtime.toBool(mSpecificOffer.mFields.get(303));
			}
			if (hasField303 && isField303False) {
				mIsMasterSeriesEpisode = true;
				mIsSeriesEpisode = true;
			}
			boolean isAdult = haxe.lang.Runtime.toBool(mIsAdult);
			boolean isOfferAdult = false;
			if (!isAdult) {
				Object adultValue = mSpecificOffer.mFields.get(289);
				isOfferAdult = haxe.lang.Runtime.toBool(adultValue == null ? Boolean.valueOf(false) : adultValue);
			}
			mIsAdult = isAdult || isOfferAdult;
		}
		// Resolution is updated on every path, even with a null specific offer.
		updateResolutionInformation(mSpecificOffer);
	}

	@Override
	public void processRecordingList(RecordingList recordingList) {
		super.processRecordingList(recordingList);
		if (recordingList != null && mCollectionFields instanceof Content) {
			Content content = (Content) mCollectionFields;
			content.mHasCalled.set(22, Boolean.valueOf(true));
			boolean hasContentId = content.mFields.get(22) != null;
			boolean isSeries = hasContentId
					&& mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES;
			// As for cloud lists, a missing collection type counts as SERIES, so such content is
			// matched per content id, not per collection id.
			if (hasContentId && isSeries) {
				boolean hasSpecificOfferId = false;
				if (mIsMasterSeriesEpisode && mSpecificOffer != null) {
					mSpecificOffer.mHasCalled.set(135, Boolean.valueOf(true));
					hasSpecificOfferId = mSpecificOffer.mFields.get(135) != null;
				}
				// A master-series episode with an offer id updates only mCompletedRecording,
				// matched by offer id. In that case the in-progress and scheduled recordings keep
				// their earlier values.
				if (hasSpecificOfferId) {
					Offer specificOffer = mSpecificOffer;
					specificOffer.mDescriptor.auditGetValue(135, specificOffer.mHasCalled.exists(135),
							specificOffer.mFields.exists(135));
					Id offerId = (Id) specificOffer.mFields.get(135);
					mCompletedRecording = RecordingMdoUtil.findRecordingByOfferId(recordingList, RecordingBodyState.COMPLETE,
							offerId);
				} else {
					// Each lookup rereads the content id under its own audit call; all three use
					// the same key-22 value.
					content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
					Id contentId = (Id) content.mFields.get(22);
					mCompletedRecording = RecordingMdoUtil.findRecordingByContentId(recordingList,
							RecordingBodyState.COMPLETE, contentId);
					content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
					Id inProgressContentId = (Id) content.mFields.get(22);
					mRecordingInProgress = RecordingMdoUtil.findRecordingByContentId(recordingList,
							RecordingBodyState.IN_PROGRESS, inProgressContentId);
					content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
					Id scheduledContentId = (Id) content.mFields.get(22);
					mScheduledRecording = RecordingMdoUtil.findRecordingByContentId(recordingList,
							RecordingBodyState.SCHEDULED, scheduledContentId);
				}
			} else {
				// The collection-id path runs for non-series content or content without an id. It
				// may pass a null collection id to the lookups.
				Object completedCollectionIdValue = content.mFields.get(219);
				Id completedCollectionId = completedCollectionIdValue == null ? null : (Id) completedCollectionIdValue;
				mCompletedRecording = RecordingMdoUtil.findRecordingByCollectionId(recordingList,
						RecordingBodyState.COMPLETE, completedCollectionId);
				Object inProgressCollectionIdValue = content.mFields.get(219);
				Id inProgressCollectionId = inProgressCollectionIdValue == null ? null : (Id) inProgressCollectionIdValue;
				mRecordingInProgress = RecordingMdoUtil.findRecordingByCollectionId(recordingList,
						RecordingBodyState.IN_PROGRESS, inProgressCollectionId);
				Object scheduledCollectionIdValue = content.mFields.get(219);
				Id scheduledCollectionId = scheduledCollectionIdValue == null ? null : (Id) scheduledCollectionIdValue;
				mScheduledRecording = RecordingMdoUtil.findRecordingByCollectionId(recordingList,
						RecordingBodyState.SCHEDULED, scheduledCollectionId);
			}
			// A completed recording also clears mRecoverableRecording.
			if (mCompletedRecording != null) {
				mHasRecording = true;
				mRecoverableRecording = null;
			}
			// In-progress comes first, then completed.
			mPlayableRecording = RecordingMdoUtil.getPrioritizedRecording(new Array<>(new Recording[]{mRecordingInProgress,
					mCompletedRecording}));
		}
	}

	@Override
	public void processRecordings() {
		super.processRecordings();
		processRecordingList(mProgramContentSequencer.get_scheduledAndInProgressRecordingsForContentResponse());
	}

	@Override
	public void processResponse() {
		super.processResponse();
		mHasConflicts = mProgramContentSequencer.get_hasConflicts();
		mHasSoftBookmark = false;
	}

	@Override
	public void processSubscription() {
		if (mDevice != null && mDevice.hasCloudScheduler()) {
			// The subscription can make the model adult through either its key-289 or key-695
			// value; neither can clear the flag.
			mSubscription = RecordingMdoUtil.getSeasonPassSubscription(mAllSubscriptions);
			if (mSubscription != null) {
				boolean isAdult = haxe.lang.Runtime.toBool(mIsAdult);
				boolean isSubscriptionAdult = false;
				if (!isAdult) {
					Object adultValue = mSubscription.mFields.get(289);
					isSubscriptionAdult = haxe.lang.Runtime.toBool(adultValue == null ? Boolean.valueOf(false) : adultValue);
				}
				boolean isAdultSoFar = isAdult || isSubscriptionAdult;
				boolean hasField695 = false;
				if (!isAdultSoFar) {
					Object value695 = mSubscription.mFields.get(695);
					hasField695 = haxe.lang.Runtime.toBool(value695 == null ? Boolean.valueOf(false) : value695);
				}
				mIsAdult = isAdultSoFar || hasField695;
			}
			boolean hasSpecificOfferId = false;
			if (mSpecificOffer != null) {
				mSpecificOffer.mHasCalled.set(135, Boolean.valueOf(true));
				hasSpecificOfferId = mSpecificOffer.mFields.get(135) != null;
			}
			Subscription matchingSubscription;
			// Offer id matching takes priority. Without it, a non-Content collection or a null
			// content id returns early and leaves mSingleExplicitSubscription as it was.
			if (hasSpecificOfferId) {
				Offer offerResponse = mSpecificOffer;
				offerResponse.mDescriptor.auditGetValue(135, offerResponse.mHasCalled.exists(135),
						offerResponse.mFields.exists(135));
				matchingSubscription = RecordingMdoUtil.getMatchingSingleExplicitSubscriptionByOfferId(
						(Id) offerResponse.mFields.get(135), mAllSubscriptions);
			} else {
				if (!(mCollectionFields instanceof Content)) {
					return;
				}
				Object contentIdValue = ((Content) mCollectionFields).mFields.get(22);
				Id contentId = contentIdValue == null ? null : (Id) contentIdValue;
				if (contentId == null) {
					return;
				}
				matchingSubscription = RecordingMdoUtil.getMatchingSingleExplicitSubscriptionByContentId(contentId,
						mAllSubscriptions);
			}
			mSingleExplicitSubscription = matchingSubscription;
		} else {
			super.processSubscription();
		}
	}

	@Override
	public void removeWhatsOnNowListener(Device device) {
		DeviceInternal deviceInternal = (DeviceInternal) device;
		if (deviceInternal != null) {
			deviceInternal.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
		}
	}


	@Override
	public boolean shouldDisplayStartStopTime() {
		if ((mSeed instanceof Offer || mSeed instanceof WatchLiveShow) && mContentSequencer != null) {
			if (mSpecificOffer != null) {
				mSpecificOffer.mHasCalled.set(229, Boolean.valueOf(true));
				return mSpecificOffer.mFields.get(229) != null;
			}
		}
		return false;
	}


	@Override
	public void updateModelWithCollectionFields(ICollectionFields collectionFields) {
		super.updateModelWithCollectionFields(collectionFields);
		if (collectionFields instanceof IContentFields) {
			IContentFields contentFields = (IContentFields) collectionFields;
			// Master-series episodes skip this, because the specific-offer branch below sets the
			// first-aired date from the offer instead.
			if (!mIsMasterSeriesEpisode && contentFields.hasOriginalAirdate()) {
				setFirstAiredDate(contentFields.get_originalAirdate(), true);
			}
			if (contentFields.hasEpisodic() && contentFields.get_episodic()) {
				mSubTitle = contentFields.getSubtitleOrDefault(null);
				// Season and episode numbers are set only for episodic content that has a season
				// number and a non-empty episode list; the first episode number is used.
				if (contentFields.hasSeasonNumber() && contentFields.get_episodeNum().length > 0) {
					mSeasonNumber = contentFields.get_seasonNumber();
					mEpisodeNumber = haxe.lang.Runtime.toInt(contentFields.get_episodeNum().__get(0));
				}
			}
			// Movies get star rating and runtime. A missing runtime becomes 0 minutes.
			if (mIsMovie) {
				mStarRating = contentFields.getStarRatingOrDefault(null);
				mDuration = Duration.createFromMinutes(haxe.lang.Runtime.toDouble(
						contentFields.getMovieRuntimeOrDefault(Integer.valueOf(0))));
			}
			if (contentFields.hasMpaaRating()) {
				mMpaaRating = contentFields.get_mpaaRating();
			}
		}
		// Non-offer seeds take airing data from the next upcoming broadcast offer. For music
		// without an upcoming offer, the first broadcast offer is used instead.
		if (!(mSeed instanceof Offer) && !(mSeed instanceof WatchLiveShow)) {
			if (collectionFields instanceof Content) {
				mIsNew = MdoUtil.isContentNew((Content) collectionFields, mDvrGmtOffset);
				Array availableBroadcastOffers;
				if (mProgramContentSequencer.get_upcomingOffers() != null) {
					OfferList upcomingOffers = mProgramContentSequencer.get_upcomingOffers();
					upcomingOffers.mDescriptor.auditGetValue(1262, upcomingOffers.mHasCalled.exists(1262),
							upcomingOffers.mFields.exists(1262));
					availableBroadcastOffers = (Array) upcomingOffers.mFields.get(1262);
				} else {
					availableBroadcastOffers = new Array<>(new Offer[0]);
				}
				mAvailableBroadcastOffers = availableBroadcastOffers;
				if (mAvailableBroadcastOffers.length > 0) {
					mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(mAvailableBroadcastOffers, null);
					if (mNextUpcomingOffer != null) {
						setAiringInfoForOffer(mNextUpcomingOffer);
						maybeSetPpvOfferData(mNextUpcomingOffer);
					} else if (mIsMusic) {
						setAiringInfoForOffer(mAvailableBroadcastOffers.__get(0));
						Object tvRatingValue = mAvailableBroadcastOffers.__get(0).mFields.get(144);
						mTvRating = tvRatingValue != null ? (TvRating) tvRatingValue : null;
					}
				}
			}
			// The subscription offer falls back in this order: the next upcoming offer, an offer
			// built from a Content seed, then the first offer on unique channels.
			mOfferToRecord = mNextUpcomingOffer;
			Offer subscriptionOffer = mOfferToRecord;
			if (subscriptionOffer == null) {
				if (mSeed instanceof Content) {
					subscriptionOffer = createSubscriptionOfferFromContent((Content) mSeed);
				} else {
					subscriptionOffer = MdoUtil.getfirstOfferFromOfferSearchResponse(
							mProgramContentSequencer.get_offersOnUniqueChannelsResponse(), Boolean.valueOf(true));
				}
			}
			mSubscriptionOffer = subscriptionOffer;
			// With a playable recording, its start time and duration replace the airing times.
			// mEndTime is set only when both a start time and a duration are known.
			if (mPlayableRecording != null) {
				Recording playableRecording = mPlayableRecording;
				playableRecording.mHasCalled.set(229, Boolean.valueOf(true));
				if (playableRecording.mFields.get(229) != null) {
					playableRecording.mDescriptor.auditGetValue(229, playableRecording.mHasCalled.exists(229),
							playableRecording.mFields.exists(229));
					mStartTime = (Date) playableRecording.mFields.get(229);
				}
				playableRecording.mHasCalled.set(25, Boolean.valueOf(true));
				if (playableRecording.mFields.get(25) != null) {
					Object seconds = mPlayableRecording.mFields.get(25);
					mDuration = Duration.createFromSeconds(haxe.lang.Runtime.toDouble(seconds == null
							? Integer.valueOf(0) : seconds));
				}
				if (mStartTime != null && mDuration != null) {
					Date recordingStartTime = mStartTime;
					// The local calendar is created from the UTC calendar's millis when missing.
					// Example: a start at 1,000,000 ms with a duration of 1,800,000 ms gives an
					// end of 2,800,000 ms.
					if (recordingStartTime.calendar == null) {
						recordingStartTime.calendar = new GregorianCalendar();
						recordingStartTime.calendar.setTimeInMillis(recordingStartTime.utcCalendar.getTimeInMillis());
					}
					mEndTime = Date.fromTime(haxe.lang.Runtime.toDouble(recordingStartTime.calendar.getTimeInMillis())
							+ mDuration.get_milliseconds());
				}
			} else if (mSubscriptionOffer != null) {
				setAiringInfoForOffer(mSubscriptionOffer);
				// When the subscription offer gives no usable duration (null or 0 ms), the first
				// unique-channel offer supplies its duration and may also set the adult flag.
				if (mDuration == null || mDuration.get_milliseconds() == 0.0) {
					Offer offerWithDuration = MdoUtil.getfirstOfferFromOfferSearchResponse(
							mProgramContentSequencer.get_offersOnUniqueChannelsResponse(), Boolean.valueOf(true));
					if (offerWithDuration != null) {
						Object seconds = offerWithDuration.mFields.get(25);
						mDuration = Duration.createFromSeconds(haxe.lang.Runtime.toDouble(seconds == null
								? Integer.valueOf(0) : seconds));
						boolean isAdult = haxe.lang.Runtime.toBool(mIsAdult);
						boolean isOfferAdult = false;
						if (!isAdult) {
							Object adultValue = offerWithDuration.mFields.get(289);
							isOfferAdult = haxe.lang.Runtime.toBool(adultValue == null ? Boolean.valueOf(false) : adultValue);
						}
						mIsAdult = isAdult || isOfferAdult;
					}
				}
			}
		} else if (mSpecificOffer != null) {
			// Offer and WatchLiveShow seeds take airing, new-ness, ratings and PPV data from the
			// specific offer. With no specific offer, this branch is skipped.
			setAiringInfoForOffer(mSpecificOffer);
			mIsNew = MdoUtil.isBroadcastOfferNew(mSpecificOffer, mDvrGmtOffset);
			boolean isAdult = haxe.lang.Runtime.toBool(mIsAdult);
			boolean isOfferAdult = false;
			if (!isAdult) {
				Object adultValue = mSpecificOffer.mFields.get(289);
				isOfferAdult = haxe.lang.Runtime.toBool(adultValue == null ? Boolean.valueOf(false) : adultValue);
			}
			mIsAdult = isAdult || isOfferAdult;
			mSpecificOffer.mHasCalled.set(303, Boolean.valueOf(true));
			boolean hasField303 = mSpecificOffer.mFields.get(303) != null;
			boolean isField303False = false;
			if (hasField303) {
				mSpecificOffer.mDescriptor.auditGetValue(303, mSpecificOffer.mHasCalled.exists(303),
						mSpecificOffer.mFields.exists(303));
				isField303False = !haxe.lang.Runtime.toBool(mSpecificOffer.mFields.get(303));
			}
			// For master-series episodes (key 303 false), the offer's key-229 date becomes the
			// first-aired date and its key-135 id becomes mSeedOfferId.
			if (hasField303 && isField303False) {
				mSpecificOffer.mHasCalled.set(229, Boolean.valueOf(true));
				if (mSpecificOffer.mFields.get(229) != null) {
					Offer specificOffer = mSpecificOffer;
					specificOffer.mDescriptor.auditGetValue(229, specificOffer.mHasCalled.exists(229),
							specificOffer.mFields.exists(229));
					setFirstAiredDate((Date) specificOffer.mFields.get(229), false);
				}
				mSpecificOffer.mHasCalled.set(135, Boolean.valueOf(true));
				if (mSpecificOffer.mFields.get(135) != null) {
					Offer specificOffer = mSpecificOffer;
					specificOffer.mDescriptor.auditGetValue(135, specificOffer.mHasCalled.exists(135),
							specificOffer.mFields.exists(135));
					mSeedOfferId = (Id) specificOffer.mFields.get(135);
				}
			}
			// The offer becomes mOfferToRecord only when it is not in the past or the device can
			// record in the past; otherwise the earlier value is kept.
			if (!MdoUtil.isOfferInThePast(mSpecificOffer) || mDevice != null && mDevice.canRecordInPast()) {
				mOfferToRecord = mSpecificOffer;
			}
			mSubscriptionOffer = mSpecificOffer;
			Object tvRatingValue = mSpecificOffer.mFields.get(144);
			mTvRating = tvRatingValue == null ? null : (TvRating) tvRatingValue;
			Object mpaaRatingValue = mSpecificOffer.mFields.get(306);
			mMpaaRating = mpaaRatingValue != null ? (MpaaRating) mpaaRatingValue : null;
			Offer specificOffer = mSpecificOffer;
			specificOffer.mDescriptor.auditGetValue(250, specificOffer.mHasCalled.exists(250),
					specificOffer.mFields.exists(250));
			mInternalRatingArray = (Array) specificOffer.mFields.get(250);
			// Runs after the ratings so that PPV handling sees a fully updated specific offer.
			maybeSetPpvOfferData(mSpecificOffer);
		}
	}

	@Override
	public void updateWithMonitoringQueryResponse(MonitoringQueryType queryType) {
		if (mDevice != null) {
			WhatsOnList whatsOnList = (WhatsOnList) mDevice.getGlobalMonitoringQueryModel()
					.getResponse(MonitoringQueryType.WHATS_ON);
			// When the model is not ready, mLastWhatsOn is left unchanged, so the same response
			// will count as new on the next call.
			if (!ActionsUtils.isWhatsOnSameAsLastOne(whatsOnList, mLastWhatsOn) && isReady()) {
				addWatchAction();
				notifyModelChange();
				WhatsOn newWhatsOn = null;
				if (whatsOnList != null) {
					whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416),
							whatsOnList.mFields.exists(2416));
					// The first entry is remembered. A null list or an empty key-2416 array stores
					// null.
					if (((Array) whatsOnList.mFields.get(2416)).length > 0) {
						whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416),
								whatsOnList.mFields.exists(2416));
						newWhatsOn = (WhatsOn) ((Array) whatsOnList.mFields.get(2416)).__get(0);
					}
				}
				mLastWhatsOn = newWhatsOn;
			}
		}
	}
}
