/*
 * Adapts one of three sources into a single Recording proxy that get_recordingFields returns: a
 * MyShowsItem paired with a CloudRecordingContentSequencer, a CloudRecording, or a scheduled
 * RecordingEvent. Each setFrom method first stores its source, the collection and content detail
 * fields and the sequencer on the instance. It then calls createCloudRecordingProxy, which reads
 * only those stored fields, and last calls validateAdapter, which logs warnings for missing
 * identifiers. A RecordingEvent has no cloud recording, so a placeholder one is built from the
 * event before the proxy is made. The __hx_ methods expose the fields and methods by name for the
 * Haxe runtime's dynamic access.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingOfferAttribute;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.UserContent;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.record.IRecordingAdapter;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.model.myshows.CloudRecordingContentSequencer;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;

import java.util.GregorianCalendar;

/**
 * Built by the constructor from a source object and a sequencer. After a setFrom method has run,
 * mRecordingProxy holds the adapted Recording that the IRecordingAdapter getters read.
 */
public class RecordingAdapter extends HxObject implements IRecordingAdapter
{
	/**
	 * Placeholder id given to the CloudRecording that setFromRecordingEvent builds for an event
	 * that has not been recorded yet.
	 */
	public static String SCHEDULED_CLOUD_RECORDING_ID = "tivo:crc.0";
	/**
	 * State passed to CloudRecording.create for that placeholder. When it is null,
	 * createCloudRecordingProxy maps the null state to RecordingBodyState.SCHEDULED.
	 */
	public static CloudRecordingState SCHEDULED_CLOUD_RECORDING_STATE;
	/**
	 * Placeholder subscription id. createCloudRecordingProxy pushes it onto the proxy when no
	 * subscription matches and the adapter was built from a RecordingEvent.
	 */
	public static String SCHEDULED_CLOUD_RECORDING_SUBSCRIPTION_ID = "tivo:sb.fakeSubscriptionId";
	/**
	 * Source that createCloudRecordingProxy reads most proxy fields from. It is given directly,
	 * taken from the sequencer, or synthesized from a RecordingEvent.
	 */
	public CloudRecording mCloudRecording;
	/**
	 * Collection details used as fallbacks for collection-level proxy fields. May stay null, in
	 * which case that whole block of defaults is skipped.
	 */
	public ICollectionFields mCollectionFields;
	/**
	 * Content details used as fallbacks for episode-level proxy fields. It is set only when a
	 * detail object also implements IContentFields, or from the content detail response.
	 */
	public IContentFields mContentFields;
	/**
	 * Set only by setFromMyShowsItem. When present, it decides the proxy's deletion policy and
	 * supplies collection type and, if missing, collection id.
	 */
	public MyShowsItem mMyShowsItem;
	/**
	 * Set only by setFromRecordingEvent. When present, it supplies the fallback subscription
	 * identifier and late fallbacks for collection type, title and subtitle.
	 */
	public RecordingEvent mRecordingEvent;
	/**
	 * Result of createCloudRecordingProxy. It is rebuilt on every setFrom call and is what
	 * get_recordingFields returns.
	 */
	public Recording mRecordingProxy;
	/**
	 * Must be set before createCloudRecordingProxy runs, because that method reads its season pass
	 * response unconditionally.
	 */
	public ICommonContentSequencer mSequencer;

	/**
	 * Reflective construction path that skips all initialization and leaves every field null.
	 */
	public static Object __hx_createEmpty() {
		return new RecordingAdapter(EmptyObject.EMPTY);
	}

	/**
	 * Reflective construction path. The array holds the source object at index 0 and the sequencer
	 * at index 1, in the same order as the public constructor.
	 */
	public static Object __hx_create(Array arr) {
		return new RecordingAdapter((ITrioObject) arr.__get(0), (ICommonContentSequencer) arr.__get(1));
	}

	public RecordingAdapter( ITrioObject fromObject, ICommonContentSequencer sequencer ) {
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordingAdapter(this, fromObject, sequencer);
	}

	/**
	 * Leaves every field null and builds no proxy, so get_recordingFields returns null until a
	 * setFrom method is called.
	 */
	public RecordingAdapter( EmptyObject empty ) {
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordingAdapter( RecordingAdapter __hx_this, ITrioObject fromObject, ICommonContentSequencer sequencer ) {
		// The MyShowsItem branch is taken only with a CloudRecordingContentSequencer, because
		// setFromMyShowsItem pulls the cloud recording itself from that sequencer. A MyShowsItem
		// with any other sequencer is tested against the later branches instead.
		if (fromObject instanceof MyShowsItem && sequencer instanceof CloudRecordingContentSequencer) {
			__hx_this.setFromMyShowsItem((MyShowsItem) fromObject, (CloudRecordingContentSequencer) sequencer);
		} else if (fromObject instanceof CloudRecording) {
			__hx_this.setFromCloudRecording((CloudRecording) fromObject, sequencer);
		} else if (fromObject instanceof RecordingEvent) {
			__hx_this.setFromRecordingEvent((RecordingEvent) fromObject, sequencer);
		} else {
			// Reached for a source type the adapter cannot convert; no fields are set on this
			// path.
			Asserts.INTERNAL_fail(false, false, "false", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "new"}, new String[]{"lineNumber"}, new double[]{71.0}));
		}
	}

	@Override
	public boolean get_isCloudRecording( ) {
		return RecordingMdoUtil.isCloudRecording(this.mRecordingProxy);
	}

	@Override
	public Recording get_recordingFields( ) {
		return this.mRecordingProxy;
	}

	/**
	 * Sends a warning to the shared Logger, tagged with this class name, only when bool is true.
	 * The call goes through Runtime.callField, i.e. a dynamic call to the logger's log method.
	 */
	public void logWarning( boolean bool, String why ) {
		if (bool) {
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, "RecordingAdapter", why}));
		}
	}

	/**
	 * Checks the built proxy, not the source, for the fields whose log messages name them:
	 * collectionType, collectionId and contentId. It only logs and never changes the proxy.
	 */
	public void validateAdapter( ) {
		this.logWarning((CollectionType) this.get_recordingFields().mFields.get(220) == null, "Missing collectionType in adapted recordingFields");
		this.logWarning((Id) this.get_recordingFields().mFields.get(219) == null, "Missing collectionId in adapted recordingFields");
		this.logWarning((Id) this.get_recordingFields().mFields.get(22) == null, "Missing contentId in adapted recordingFields");
	}

	public void setFromCloudRecording( CloudRecording cloudRecording, ICommonContentSequencer sequencer ) {
		// A null sequencer is reported here, but the later steps still dereference it.
		if (sequencer == null) {
			Asserts.INTERNAL_fail(false, false, "sequencer != null", "Sequencer argument needs to be of type ICommonContentSequencer", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "setFromCloudRecording"}, new String[]{"lineNumber"}, new double[]{90.0}));
		}

		this.mCloudRecording = cloudRecording;
		// With a CloudRecordingContentSequencer, the detail objects come from its content detail
		// response rather than from get_detailCollectionFields.
		if (sequencer instanceof CloudRecordingContentSequencer) {
			CloudRecordingContentSequencer cloudRecordingContentSeq = (CloudRecordingContentSequencer) sequencer;
			// hasContent is evaluated only when a response exists, so a null response never has
			// its list read.
			boolean hasResponse = cloudRecordingContentSeq.get_contentDetailResponse() != null;
			boolean hasContent;
			if (hasResponse) {
				ContentList contentList = cloudRecordingContentSeq.get_contentDetailResponse();
				contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
				hasContent = ((Array) contentList.mFields.get(1089)).length > 0;
			} else {
				hasContent = false;
			}
			// With no response, or an empty list in field 1089, both detail fields keep their
			// previous values, which are null on a new adapter. For example, a response whose list
			// has length 0 leaves no collection or content defaults for the proxy.
			if (hasResponse && hasContent) {
				ContentList contentList = cloudRecordingContentSeq.get_contentDetailResponse();
				contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
				// Only the first element of the list is used. It serves as both content and
				// collection details.
				this.mContentFields = (IContentFields) ((Array) contentList.mFields.get(1089)).__get(0);
				this.mCollectionFields = this.mContentFields;
			}
		} else {
			this.mCollectionFields = sequencer.get_detailCollectionFields();
			// The detail object is cast to IContentFields only when it actually implements that
			// interface; otherwise mContentFields is left unchanged.
			if (sequencer.get_detailCollectionFields() instanceof IContentFields) {
				this.mContentFields = (IContentFields) sequencer.get_detailCollectionFields();
			}
		}

		// Stored before the proxy is built, because createCloudRecordingProxy reads mSequencer for
		// offers and subscriptions.
		this.mSequencer = sequencer;
		this.mRecordingProxy = this.createCloudRecordingProxy();
		this.validateAdapter();
	}

	/**
	 * Unlike the other setFrom methods, every input here comes from the sequencer: collection
	 * details, the first content object of its detailed response, and the cloud recording itself.
	 * mMyShowsItem is stored so the proxy step can apply its attributes.
	 */
	public void setFromMyShowsItem( MyShowsItem myShowsItem, CloudRecordingContentSequencer sequencer ) {
		if (sequencer == null) {
			Asserts.INTERNAL_fail(false, false, "sequencer != null", "Sequencer argument needs to be of type CloudRecordingContentSequencer", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "setFromMyShowsItem"}, new String[]{"lineNumber"}, new double[]{77.0}));
		}

		this.mMyShowsItem = myShowsItem;
		this.mCollectionFields = sequencer.get_detailCollectionFields();
		this.mContentFields = sequencer.getFirstContentObjectFromDetailedResponse();
		this.mCloudRecording = sequencer.getCloudRecording();
		this.mSequencer = sequencer;
		// Must follow the assignments above, since the proxy step reads mMyShowsItem,
		// mCloudRecording, both detail fields and mSequencer.
		this.mRecordingProxy = this.createCloudRecordingProxy();
		this.validateAdapter();
	}

	/**
	 * Accepts only an event that has a content id and is in SCHEDULED state. From that event it
	 * builds a placeholder CloudRecording, which then feeds the same proxy step as the other
	 * sources.
	 */
	public void setFromRecordingEvent( RecordingEvent recordingEvent, ICommonContentSequencer sequencer ) {
		if (sequencer == null) {
			Asserts.INTERNAL_fail(false, false, "sequencer != null", "Sequencer argument needs to be of type ICommonContentSequencer", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "setFromRecordingEvent"}, new String[]{"lineNumber"}, new double[]{120.0}));
		}

		// Marks field 22 as requested before testing it directly for null.
		recordingEvent.mHasCalled.set(22, true);
		if (recordingEvent.mFields.get(22) == null) {
			Asserts.INTERNAL_fail(false, false, "seed.hasContentId()", "RecordingEvent seed must have a contentID.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "setFromRecordingEvent"}, new String[]{"lineNumber"}, new double[]{121.0}));
		}
		recordingEvent.mDescriptor.auditGetValue(5, recordingEvent.mHasCalled.exists(5), recordingEvent.mFields.exists(5));
		// A state other than SCHEDULED is reported here; the method still goes on to build the
		// placeholder.
		if ((RecordingBodyState) recordingEvent.mFields.get(5) != RecordingBodyState.SCHEDULED) {
			Asserts.INTERNAL_fail(false, false, "seed.state == RecordingBodyState.SCHEDULED", "RecordingEvent must be in scheduled state.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "setFromRecordingEvent"}, new String[]{"lineNumber"}, new double[]{122.0}));
		}

		this.mCollectionFields = sequencer.get_detailCollectionFields();
		if (sequencer.get_detailCollectionFields() instanceof IContentFields) {
			this.mContentFields = (IContentFields) sequencer.get_detailCollectionFields();
		}

		// Stored before the proxy is built so that createCloudRecordingProxy can use the event for
		// the fallback subscription identifier and for the late collection type, title and
		// subtitle.
		this.mRecordingEvent = recordingEvent;
		this.mSequencer = sequencer;

		// Build a placeholder cloud recording for the scheduled event
		RecordingEvent seed = this.mRecordingEvent;
		seed.mDescriptor.auditGetValue(64, seed.mHasCalled.exists(64), seed.mFields.exists(64));
		Id bodyId = (Id) seed.mFields.get(64);
		Id cloudRecordingId = new Id(Runtime.toString(SCHEDULED_CLOUD_RECORDING_ID));
		seed.mDescriptor.auditGetValue(22, seed.mHasCalled.exists(22), seed.mFields.exists(22));
		Id contentId = (Id) seed.mFields.get(22);
		seed.mDescriptor.auditGetValue(1844, seed.mHasCalled.exists(1844), seed.mFields.exists(1844));
		// The placeholder takes its body id from the event's field 64, its content id from field
		// 22 and a date from field 1844. It is also given the fixed placeholder id, a literal 0
		// and the scheduled state constant.
		this.mCloudRecording = CloudRecording.create(bodyId, cloudRecordingId, contentId, 0, (Date) seed.mFields.get(1844), SCHEDULED_CLOUD_RECORDING_STATE);
		CloudRecording seed1 = this.mCloudRecording;
		// Every placeholder gets an SD offer attribute, so proxies built from events report SD and
		// isHd false later on.
		CloudRecordingOfferAttribute offerAttribute = CloudRecordingOfferAttribute.create(VideoResolution.SD);
		seed1.mDescriptor.auditSetValue(218, offerAttribute);
		seed1.mFields.set(218, offerAttribute);

		// The channel is copied onto the placeholder only when the event has one, so that the
		// proxy step can pick it up from the cloud recording.
		seed.mHasCalled.set(116, true);
		if (seed.mFields.get(116) != null) {
			seed.mDescriptor.auditGetValue(116, seed.mHasCalled.exists(116), seed.mFields.exists(116));
			Channel channel = (Channel) seed.mFields.get(116);
			seed1.mDescriptor.auditSetValue(116, channel);
			seed1.mFields.set(116, channel);
		}

		// The collection id is copied the same way. The proxy step then copies field 219 from the
		// cloud recording to the proxy unconditionally.
		seed.mHasCalled.set(219, true);
		if (seed.mFields.get(219) != null) {
			seed.mDescriptor.auditGetValue(219, seed.mHasCalled.exists(219), seed.mFields.exists(219));
			Id collectionId = (Id) seed.mFields.get(219);
			seed1.mDescriptor.auditSetValue(219, collectionId);
			seed1.mFields.set(219, collectionId);
		}

		this.mRecordingProxy = this.createCloudRecordingProxy();
		this.validateAdapter();
	}

	/**
	 * Builds the proxy in layers: cloud recording fields first, then MyShowsItem policy,
	 * subscription data, collection and content defaults, start and end times with padding,
	 * resolution, and finally RecordingEvent fallbacks. Layers that check for an existing value
	 * keep whatever an earlier layer wrote. Reads only instance fields, so the setFrom methods
	 * must assign them first.
	 */
	public Recording createCloudRecordingProxy( ) {
		// Boxed zero used as the padding value when a padding field reads as null in the time
		// arithmetic below.
		Object zero = 0;
		if (this.mCloudRecording == null) {
			Asserts.INTERNAL_fail(true, false, "mCloudRecording != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.RecordingAdapter", "RecordingAdapter.hx", "createCloudRecordingProxy"}, new String[]{"lineNumber"}, new double[]{180.0}));
		}

		CloudRecording seed = this.mCloudRecording;
		// If mCloudRecording is null, the method returns null after the assertion call, and no
		// proxy fields are built.
		if (seed == null) {
			return null;
		}

		seed.mDescriptor.auditGetValue(64, seed.mHasCalled.exists(64), seed.mFields.exists(64));
		// The proxy is created with the cloud recording's field 64 as its body id. The recording
		// id in field 217 is copied into the proxy's field 199.
		Recording proxy = Recording.create((Id) seed.mFields.get(64));
		seed.mDescriptor.auditGetValue(217, seed.mHasCalled.exists(217), seed.mFields.exists(217));
		Id recordingId = (Id) seed.mFields.get(217);
		proxy.mDescriptor.auditSetValue(199, recordingId);
		proxy.mFields.set(199, recordingId);
		seed.mDescriptor.auditGetValue(22, seed.mHasCalled.exists(22), seed.mFields.exists(22));
		Id contentId = (Id) seed.mFields.get(22);
		proxy.mDescriptor.auditSetValue(22, contentId);
		proxy.mFields.set(22, contentId);
		// Copied even when null. A null here is later filled from the MyShowsItem or from the
		// collection details.
		Id collectionId = (Id) seed.mFields.get(219);
		proxy.mDescriptor.auditSetValue(219, collectionId);
		proxy.mFields.set(219, collectionId);

		// Map the cloud recording state onto the recording body state
		seed.mDescriptor.auditGetValue(5, seed.mHasCalled.exists(5), seed.mFields.exists(5));
		CloudRecordingState cloudRecordingState = (CloudRecordingState) seed.mFields.get(5);
		RecordingBodyState bodyState;
		// A cloud recording with no state, such as a placeholder whose state constant is null, is
		// treated as scheduled.
		if (cloudRecordingState == null) {
			bodyState = RecordingBodyState.SCHEDULED;
			proxy.mDescriptor.auditSetValue(5, bodyState);
			proxy.mFields.set(5, bodyState);
		} else {
			switch (cloudRecordingState) {
				case IN_PROGRESS:
					bodyState = RecordingBodyState.IN_PROGRESS;
					proxy.mDescriptor.auditSetValue(5, bodyState);
					proxy.mFields.set(5, bodyState);
					break;
				case CAPTURED:
					bodyState = RecordingBodyState.COMPLETE;
					proxy.mDescriptor.auditSetValue(5, bodyState);
					proxy.mFields.set(5, bodyState);
					break;
				case DELETED_RECOVERABLE:
					bodyState = RecordingBodyState.DELETED;
					proxy.mDescriptor.auditSetValue(5, bodyState);
					proxy.mFields.set(5, bodyState);
					break;
				// Any other cloud recording state leaves the proxy's state explicitly null.
				default:
					proxy.mDescriptor.auditSetValue(5, null);
					proxy.mFields.set(5, null);
					break;
			}
		}

		// Field 228 is a string that MdoUtil.parseNpt converts to a number. The result is narrowed
		// to int and stored in proxy field 294.
		seed.mHasCalled.set(228, true);
		if (seed.mFields.get(228) != null) {
			seed.mDescriptor.auditGetValue(228, seed.mHasCalled.exists(228), seed.mFields.exists(228));
			Integer npt = (int) MdoUtil.parseNpt(Runtime.toString(seed.mFields.get(228)));
			proxy.mDescriptor.auditSetValue(294, npt);
			proxy.mFields.set(294, npt);
		}

		seed.mHasCalled.set(116, true);
		if (seed.mFields.get(116) != null) {
			seed.mDescriptor.auditGetValue(116, seed.mHasCalled.exists(116), seed.mFields.exists(116));
			Channel channel = (Channel) seed.mFields.get(116);
			proxy.mDescriptor.auditSetValue(116, channel);
			proxy.mFields.set(116, channel);
		}

		// Duration comes from RecordingMdoUtil instead of a raw field read. The start time in
		// field 229 is copied through unchanged.
		Integer duration = RecordingMdoUtil.getRealDurationFromCloudRecording(this.mCloudRecording);
		proxy.mDescriptor.auditSetValue(25, duration);
		proxy.mFields.set(25, duration);
		seed.mDescriptor.auditGetValue(229, seed.mHasCalled.exists(229), seed.mFields.exists(229));
		Date startTime = (Date) seed.mFields.get(229);
		proxy.mDescriptor.auditSetValue(229, startTime);
		proxy.mFields.set(229, startTime);

		MyShowsItem myShowsItem = this.mMyShowsItem;
		if (myShowsItem != null) {
			myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
			DeletionPolicy deletionPolicy;
			// An item whose attribute array in field 1035 contains KEEP_FOREVER gets NEVER_DELETE.
			// Any other item gets WHEN_SPACE_NEEDED. Because this always writes a non-null policy,
			// the subscription keep behaviour below applies only when there is no MyShowsItem.
			if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.KEEP_FOREVER))) {
				deletionPolicy = DeletionPolicy.NEVER_DELETE;
			} else {
				deletionPolicy = DeletionPolicy.WHEN_SPACE_NEEDED;
			}
			proxy.mDescriptor.auditSetValue(616, deletionPolicy);
			proxy.mFields.set(616, deletionPolicy);
			// The item's collection type overwrites the proxy value even when the item's value is
			// null.
			CollectionType collectionType = (CollectionType) myShowsItem.mFields.get(220);
			proxy.mDescriptor.auditSetValue(220, collectionType);
			proxy.mFields.set(220, collectionType);
			// The item's collection id is used only when the cloud recording left field 219 empty.
			proxy.mHasCalled.set(219, true);
			if (proxy.mFields.get(219) == null) {
				Id itemCollectionId = (Id) myShowsItem.mFields.get(219);
				proxy.mDescriptor.auditSetValue(219, itemCollectionId);
				proxy.mFields.set(219, itemCollectionId);
			}
		}

		ICommonContentSequencer sequencer = this.mSequencer;
		Offer offer;
		Id offerId;
		// An offer id is found only when the sequencer is a ProgramContentSequencerInternal whose
		// specific offer response yields a first offer. The assignment inside the condition runs
		// only after the instanceof check succeeds.
		if (sequencer instanceof ProgramContentSequencerInternal
				&& (offer = MdoUtil.getfirstOfferFromOfferSearchResponse(((ProgramContentSequencerInternal) sequencer).get_specificOfferResponse(), null)) != null) {
			offerId = (Id) offer.mFields.get(135);
			proxy.mDescriptor.auditSetValue(135, offerId);
			proxy.mFields.set(135, offerId);
		} else {
			offerId = null;
		}

		Subscription subscription;
		// Looks for a single explicit subscription in the season pass response, by offer id when
		// one was found and otherwise by the cloud recording's content id.
		if (offerId != null) {
			subscription = RecordingMdoUtil.getMatchingSingleExplicitSubscriptionByOfferId(offerId, this.mSequencer.get_seasonPassResponse());
		} else {
			seed.mDescriptor.auditGetValue(22, seed.mHasCalled.exists(22), seed.mFields.exists(22));
			subscription = RecordingMdoUtil.getMatchingSingleExplicitSubscriptionByContentId((Id) seed.mFields.get(22), this.mSequencer.get_seasonPassResponse());
		}
		Subscription subscriptionSeasonPass = RecordingMdoUtil.getSeasonPassSubscription(this.mSequencer.get_seasonPassResponse());
		// With no single explicit match, the season pass subscription from the same response is
		// used, if any.
		if (subscription == null) {
			subscription = subscriptionSeasonPass;
		}

		if (subscription != null) {
			subscription.mHasCalled.set(230, true);
			// Paddings written here are overwritten later when the cloud recording carries its own
			// paddings in fields 230 and 224.
			if (subscription.mFields.get(230) != null) {
				subscription.mDescriptor.auditGetValue(230, subscription.mHasCalled.exists(230), subscription.mFields.exists(230));
				Integer startPadding = Runtime.toInt(subscription.mFields.get(230));
				proxy.mDescriptor.auditSetValue(626, startPadding);
				proxy.mFields.set(626, startPadding);
			}

			subscription.mHasCalled.set(224, true);
			if (subscription.mFields.get(224) != null) {
				subscription.mDescriptor.auditGetValue(224, subscription.mHasCalled.exists(224), subscription.mFields.exists(224));
				Integer endPadding = Runtime.toInt(subscription.mFields.get(224));
				proxy.mDescriptor.auditSetValue(624, endPadding);
				proxy.mFields.set(624, endPadding);
			}

			subscription.mHasCalled.set(141, true);
			boolean hasSubscriptionId = subscription.mFields.get(141) != null;
			boolean hasIdSetSource;
			if (hasSubscriptionId) {
				subscription.mHasCalled.set(271, true);
				hasIdSetSource = subscription.mFields.get(271) != null;
			} else {
				hasIdSetSource = false;
			}
			// An identifier is added only when the subscription has both an id in field 141 and an
			// id set source in field 271. A SeasonPassSource gives SEASON_PASS; any other source
			// gives SINGLE_OFFER.
			if (hasSubscriptionId && hasIdSetSource) {
				subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
				IdSetSource idSetSource = (IdSetSource) subscription.mFields.get(271);
				SubscriptionType subscriptionType = idSetSource instanceof SeasonPassSource ? SubscriptionType.SEASON_PASS : SubscriptionType.SINGLE_OFFER;
				subscription.mDescriptor.auditGetValue(141, subscription.mHasCalled.exists(141), subscription.mFields.exists(141));
				Id subscriptionId = (Id) subscription.mFields.get(141);
				// Appends to the array already held in the proxy's field 631 instead of replacing
				// it.
				proxy.mDescriptor.auditGetValue(631, proxy.mHasCalled.exists(631), proxy.mFields.exists(631));
				((Array) proxy.mFields.get(631)).push(SubscriptionIdentifier.create(subscriptionId, subscriptionType));
			}

			proxy.mHasCalled.set(616, true);
			boolean noDeletionPolicy = proxy.mFields.get(616) == null;
			boolean hasKeepBehavior;
			if (noDeletionPolicy) {
				subscription.mHasCalled.set(677, true);
				hasKeepBehavior = subscription.mFields.get(677) != null;
			} else {
				hasKeepBehavior = false;
			}
			// A keep behaviour of FOREVER maps to NEVER_DELETE and any other value to
			// WHEN_SPACE_NEEDED. It is applied only when no deletion policy was set earlier.
			if (noDeletionPolicy && hasKeepBehavior) {
				subscription.mDescriptor.auditGetValue(677, subscription.mHasCalled.exists(677), subscription.mFields.exists(677));
				DeletionPolicy deletionPolicy;
				if ((KeepBehaviorType) subscription.mFields.get(677) == KeepBehaviorType.FOREVER) {
					deletionPolicy = DeletionPolicy.NEVER_DELETE;
				} else {
					deletionPolicy = DeletionPolicy.WHEN_SPACE_NEEDED;
				}
				proxy.mDescriptor.auditSetValue(616, deletionPolicy);
				proxy.mFields.set(616, deletionPolicy);
			}
		} else {
			// With no subscription at all, an adapter built from an event still gets one
			// identifier. It pairs the placeholder subscription id with the event's subscription
			// type from field 200.
			RecordingEvent recordingEvent = this.mRecordingEvent;
			if (recordingEvent != null) {
				recordingEvent.mDescriptor.auditGetValue(200, recordingEvent.mHasCalled.exists(200), recordingEvent.mFields.exists(200));
				SubscriptionType subscriptionType = (SubscriptionType) recordingEvent.mFields.get(200);
				SubscriptionIdentifier identifier = SubscriptionIdentifier.create(new Id(Runtime.toString(SCHEDULED_CLOUD_RECORDING_SUBSCRIPTION_ID)), subscriptionType);
				proxy.mDescriptor.auditGetValue(631, proxy.mHasCalled.exists(631), proxy.mFields.exists(631));
				((Array) proxy.mFields.get(631)).push(identifier);
			}
		}

		// Values already present on the proxy take precedence over the collection and content defaults
		ICollectionFields collectionFields = this.mCollectionFields;
		// Each value from getXOrDefault is replaced by a value already on the proxy. For example,
		// a collection type already set from a MyShowsItem wins over the collection's type.
		if (collectionFields != null) {
			CollectionType collectionType = collectionFields.getCollectionTypeOrDefault(null);
			Object existingCollectionType = proxy.mFields.get(220);
			if (existingCollectionType != null) {
				collectionType = (CollectionType) existingCollectionType;
			}
			proxy.mDescriptor.auditSetValue(220, collectionType);
			proxy.mFields.set(220, collectionType);
			Id defaultCollectionId = this.mCollectionFields.getCollectionIdOrDefault(null);
			Object existingCollectionId = proxy.mFields.get(219);
			if (existingCollectionId != null) {
				defaultCollectionId = (Id) existingCollectionId;
			}
			proxy.mDescriptor.auditSetValue(219, defaultCollectionId);
			proxy.mFields.set(219, defaultCollectionId);
			String title = this.mCollectionFields.getTitleOrDefault("");
			Object existingTitle = proxy.mFields.get(143);
			if (existingTitle != null) {
				title = Runtime.toString(existingTitle);
			}
			proxy.mDescriptor.auditSetValue(143, title);
			proxy.mFields.set(143, title);
			CollectionType cut = (CollectionType) proxy.mFields.get(220);
			// The episodic default depends on the collection type just settled. It is true when
			// that type is SERIES and false otherwise, unless the collection or the proxy supplies
			// a value.
			Object episodicOrDefault = this.mCollectionFields.getEpisodicOrDefault(cut == CollectionType.SERIES);
			Object existingEpisodic = proxy.mFields.get(245);
			Boolean episodic = Runtime.toBool(existingEpisodic != null ? existingEpisodic : episodicOrDefault);
			proxy.mDescriptor.auditSetValue(245, episodic);
			proxy.mFields.set(245, episodic);
			// Category, credits and user content are overwritten unconditionally, with no check
			// for an existing proxy value.
			Array<Category> category = this.mCollectionFields.get_category();
			proxy.mDescriptor.auditSetValue(238, category);
			proxy.mFields.set(238, category);
			// Movie year falls back to 0 when neither the proxy nor the collection has one.
			Object movieYearOrDefault = this.mCollectionFields.getMovieYearOrDefault(0);
			Object existingMovieYear = proxy.mFields.get(255);
			Integer movieYear = Runtime.toInt(existingMovieYear != null ? existingMovieYear : movieYearOrDefault);
			proxy.mDescriptor.auditSetValue(255, movieYear);
			proxy.mFields.set(255, movieYear);
			String description = this.mCollectionFields.getDescriptionOrDefault(null);
			Object existingDescription = proxy.mFields.get(134);
			if (existingDescription != null) {
				description = Runtime.toString(existingDescription);
			}
			proxy.mDescriptor.auditSetValue(134, description);
			proxy.mFields.set(134, description);
			Array<Credit> credit = this.mCollectionFields.get_credit();
			proxy.mDescriptor.auditSetValue(241, credit);
			proxy.mFields.set(241, credit);
			UserContent userContent = this.mCollectionFields.getUserContentForCollectionIdOrDefault(null);
			proxy.mDescriptor.auditSetValue(262, userContent);
			proxy.mFields.set(262, userContent);
		}

		IContentFields contentFields = this.mContentFields;
		if (contentFields != null) {
			String subtitle = contentFields.getSubtitleOrDefault("");
			Object existingSubtitle = proxy.mFields.get(142);
			if (existingSubtitle != null) {
				subtitle = Runtime.toString(existingSubtitle);
			}
			proxy.mDescriptor.auditSetValue(142, subtitle);
			proxy.mFields.set(142, subtitle);
			// isEpisode is written only when the content reports having one, so an absent value
			// does not become false.
			if (this.mContentFields.hasIsEpisode()) {
				Boolean isEpisode = this.mContentFields.get_isEpisode();
				proxy.mDescriptor.auditSetValue(303, isEpisode);
				proxy.mFields.set(303, isEpisode);
			}

			// Season and episode numbers are written only when the proxy already has a season or
			// the content has a season number. Otherwise both fields are left untouched rather
			// than set to a default.
			proxy.mHasCalled.set(292, true);
			boolean hasSeason = proxy.mFields.get(292) != null;
			// hasSeasonNumber is asked only when the proxy has no season, so an existing season
			// never consults the content.
			boolean contentHasSeason = !hasSeason ? this.mContentFields.hasSeasonNumber() : false;
			if (hasSeason || contentHasSeason) {
				Object seasonNumberOrDefault = this.mContentFields.getSeasonNumberOrDefault(0);
				Object existingSeason = proxy.mFields.get(292);
				// An existing proxy season wins. Otherwise the content's season is used, with 0 as
				// the fallback default.
				Integer seasonNumber = Runtime.toInt(existingSeason != null ? existingSeason : seasonNumberOrDefault);
				proxy.mDescriptor.auditSetValue(292, seasonNumber);
				proxy.mFields.set(292, seasonNumber);
				Array<Object> episodeNum = this.mContentFields.get_episodeNum();
				proxy.mDescriptor.auditSetValue(299, episodeNum);
				proxy.mFields.set(299, episodeNum);
			}

			// Episode guide type, original airdate, star rating, MPAA rating and TV rating all
			// follow the same rule: a value already on the proxy wins over the content's value.
			EpisodeGuideType episodeGuideType = this.mContentFields.getEpisodeGuideTypeOrDefault(null);
			Object existingEpisodeGuideType = proxy.mFields.get(244);
			if (existingEpisodeGuideType != null) {
				episodeGuideType = (EpisodeGuideType) existingEpisodeGuideType;
			}
			proxy.mDescriptor.auditSetValue(244, episodeGuideType);
			proxy.mFields.set(244, episodeGuideType);
			Date originalAirdate = this.mContentFields.getOriginalAirdateOrDefault(null);
			Object existingAirdate = proxy.mFields.get(307);
			if (existingAirdate != null) {
				originalAirdate = (Date) existingAirdate;
			}
			proxy.mDescriptor.auditSetValue(307, originalAirdate);
			proxy.mFields.set(307, originalAirdate);
			StarRating starRating = this.mContentFields.getStarRatingOrDefault(null);
			Object existingStarRating = proxy.mFields.get(293);
			if (existingStarRating != null) {
				starRating = (StarRating) existingStarRating;
			}
			proxy.mDescriptor.auditSetValue(293, starRating);
			proxy.mFields.set(293, starRating);
			MpaaRating mpaaRating = this.mContentFields.getMpaaRatingOrDefault(null);
			Object existingMpaaRating = proxy.mFields.get(306);
			if (existingMpaaRating != null) {
				mpaaRating = (MpaaRating) existingMpaaRating;
			}
			proxy.mDescriptor.auditSetValue(306, mpaaRating);
			proxy.mFields.set(306, mpaaRating);
			TvRating tvRating = this.mContentFields.getTvRatingOrDefault(null);
			Object existingTvRating = proxy.mFields.get(144);
			if (existingTvRating != null) {
				tvRating = (TvRating) existingTvRating;
			}
			proxy.mDescriptor.auditSetValue(144, tvRating);
			proxy.mFields.set(144, tvRating);
		}

		// Start time, moved earlier by the start padding in seconds when present
		seed.mHasCalled.set(230, true);
		// With a start padding of 60 in field 230, the offset is -60 * 1000 = -60000 ms. A start
		// of 1000000 ms therefore gives a padded start of 940000 ms, written to fields 607 and
		// 629.
		Date paddedStart;
		if (seed.mFields.get(230) != null) {
			seed.mDescriptor.auditGetValue(230, seed.mHasCalled.exists(230), seed.mFields.exists(230));
			Integer startPadding = Runtime.toInt(seed.mFields.get(230));
			proxy.mDescriptor.auditSetValue(626, startPadding);
			proxy.mFields.set(626, startPadding);
			seed.mDescriptor.auditGetValue(229, seed.mHasCalled.exists(229), seed.mFields.exists(229));
			Date recordingStart = (Date) seed.mFields.get(229);
			Object paddingValue = seed.mFields.get(230);
			double offset = -(Runtime.toDouble(paddingValue == null ? zero : paddingValue) * 1000.0);
			// Date keeps a local calendar that may be null. It is filled from utcCalendar before
			// its millisecond value is read.
			if (recordingStart.calendar == null) {
				recordingStart.calendar = new GregorianCalendar();
				recordingStart.calendar.setTimeInMillis(recordingStart.utcCalendar.getTimeInMillis());
			}
			paddedStart = Date.fromTime(Runtime.toDouble(recordingStart.calendar.getTimeInMillis()) + offset);
			proxy.mDescriptor.auditSetValue(607, paddedStart);
			proxy.mFields.set(607, paddedStart);
		} else {
			seed.mDescriptor.auditGetValue(229, seed.mHasCalled.exists(229), seed.mFields.exists(229));
			Date recordingStart = (Date) seed.mFields.get(229);
			proxy.mDescriptor.auditSetValue(607, recordingStart);
			proxy.mFields.set(607, recordingStart);
			seed.mDescriptor.auditGetValue(229, seed.mHasCalled.exists(229), seed.mFields.exists(229));
			paddedStart = (Date) seed.mFields.get(229);
		}
		proxy.mDescriptor.auditSetValue(629, paddedStart);
		proxy.mFields.set(629, paddedStart);

		// End time: start time plus duration, plus the end padding in seconds when present
		seed.mHasCalled.set(224, true);
		Date endBase;
		double endOffset;
		// The end is based on the unpadded start in field 229, not the padded start. With a
		// duration of 1800 in field 223 and an end padding of 120, the offset is (1800 + 120) *
		// 1000 = 1920000 ms. A start of 1000000 ms therefore ends at 2920000 ms.
		if (seed.mFields.get(224) != null) {
			seed.mDescriptor.auditGetValue(224, seed.mHasCalled.exists(224), seed.mFields.exists(224));
			Integer endPadding = Runtime.toInt(seed.mFields.get(224));
			proxy.mDescriptor.auditSetValue(624, endPadding);
			proxy.mFields.set(624, endPadding);
			seed.mDescriptor.auditGetValue(229, seed.mHasCalled.exists(229), seed.mFields.exists(229));
			endBase = (Date) seed.mFields.get(229);
			seed.mDescriptor.auditGetValue(223, seed.mHasCalled.exists(223), seed.mFields.exists(223));
			int recordingDuration = Runtime.toInt(seed.mFields.get(223));
			Object paddingValue = seed.mFields.get(224);
			// A null padding value adds zero, so the sum is just the duration in seconds.
			endOffset = Runtime.toInt(Runtime.plus(recordingDuration, paddingValue != null ? paddingValue : zero)) * 1000.0;
			if (endBase.calendar == null) {
				endBase.calendar = new GregorianCalendar();
				endBase.calendar.setTimeInMillis(endBase.utcCalendar.getTimeInMillis());
			}
		} else {
			seed.mDescriptor.auditGetValue(229, seed.mHasCalled.exists(229), seed.mFields.exists(229));
			endBase = (Date) seed.mFields.get(229);
			seed.mDescriptor.auditGetValue(223, seed.mHasCalled.exists(223), seed.mFields.exists(223));
			// Without an end padding, the end is start plus duration only. For example, 1000000 +
			// 1800 * 1000 = 2800000 ms.
			endOffset = Runtime.toInt(seed.mFields.get(223)) * 1000.0;
			if (endBase.calendar == null) {
				endBase.calendar = new GregorianCalendar();
				endBase.calendar.setTimeInMillis(endBase.utcCalendar.getTimeInMillis());
			}
		}
		Date paddedEnd = Date.fromTime(Runtime.toDouble(endBase.calendar.getTimeInMillis()) + endOffset);

		seed.mHasCalled.set(218, true);
		// The resolution is read only when the offer attribute exists. This keeps a missing
		// attribute from being dereferenced.
		boolean hasOfferAttribute = seed.mFields.get(218) != null;
		boolean hasResolution;
		if (hasOfferAttribute) {
			seed.mDescriptor.auditGetValue(218, seed.mHasCalled.exists(218), seed.mFields.exists(218));
			CloudRecordingOfferAttribute offerAttribute = (CloudRecordingOfferAttribute) seed.mFields.get(218);
			offerAttribute.mDescriptor.auditGetValue(48, offerAttribute.mHasCalled.exists(48), offerAttribute.mFields.exists(48));
			hasResolution = (VideoResolution) offerAttribute.mFields.get(48) != null;
		} else {
			hasResolution = false;
		}
		Boolean isHd;
		// isHd is true only for an HD resolution. A missing attribute or resolution falls back to
		// SD, and isHd is false.
		if (hasOfferAttribute && hasResolution) {
			seed.mDescriptor.auditGetValue(218, seed.mHasCalled.exists(218), seed.mFields.exists(218));
			CloudRecordingOfferAttribute offerAttribute = (CloudRecordingOfferAttribute) seed.mFields.get(218);
			offerAttribute.mDescriptor.auditGetValue(48, offerAttribute.mHasCalled.exists(48), offerAttribute.mFields.exists(48));
			VideoResolution resolution = (VideoResolution) offerAttribute.mFields.get(48);
			proxy.mDescriptor.auditSetValue(48, resolution);
			proxy.mFields.set(48, resolution);
			isHd = resolution == VideoResolution.HD;
		} else {
			VideoResolution resolution = VideoResolution.SD;
			proxy.mDescriptor.auditSetValue(48, resolution);
			proxy.mFields.set(48, resolution);
			isHd = false;
		}
		proxy.mDescriptor.auditSetValue(29, isHd);
		proxy.mFields.set(29, isHd);
		// The same padded end is written to both fields 606 and 628.
		proxy.mDescriptor.auditSetValue(606, paddedEnd);
		proxy.mFields.set(606, paddedEnd);
		proxy.mDescriptor.auditSetValue(628, paddedEnd);
		proxy.mFields.set(628, paddedEnd);

		RecordingEvent recordingEvent = this.mRecordingEvent;
		// The event supplies collection type, title and subtitle only where earlier steps left the
		// proxy field null.
		if (recordingEvent != null) {
			recordingEvent.mDescriptor.auditGetValue(220, recordingEvent.mHasCalled.exists(220), recordingEvent.mFields.exists(220));
			CollectionType collectionType = (CollectionType) recordingEvent.mFields.get(220);
			Object existingCollectionType = proxy.mFields.get(220);
			if (existingCollectionType != null) {
				collectionType = (CollectionType) existingCollectionType;
			}
			proxy.mDescriptor.auditSetValue(220, collectionType);
			proxy.mFields.set(220, collectionType);
			recordingEvent.mDescriptor.auditGetValue(143, recordingEvent.mHasCalled.exists(143), recordingEvent.mFields.exists(143));
			String title = Runtime.toString(recordingEvent.mFields.get(143));
			Object existingTitle = proxy.mFields.get(143);
			if (existingTitle != null) {
				title = Runtime.toString(existingTitle);
			}
			proxy.mDescriptor.auditSetValue(143, title);
			proxy.mFields.set(143, title);
			recordingEvent.mDescriptor.auditGetValue(142, recordingEvent.mHasCalled.exists(142), recordingEvent.mFields.exists(142));
			String subtitle = Runtime.toString(recordingEvent.mFields.get(142));
			Object existingSubtitle = proxy.mFields.get(142);
			if (existingSubtitle != null) {
				subtitle = Runtime.toString(existingSubtitle);
			}
			proxy.mDescriptor.auditSetValue(142, subtitle);
			proxy.mFields.set(142, subtitle);
		}

		return proxy;
	}

	/**
	 * Maps Haxe field names to values for dynamic reads. Property names such as recordingFields
	 * and isCloudRecording call their getters, and method names return a Closure bound to this
	 * instance.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mCloudRecording":
				return this.mCloudRecording;
			case "mMyShowsItem":
				return this.mMyShowsItem;
			case "mCollectionFields":
				return this.mCollectionFields;
			case "recordingFields":
				return this.get_recordingFields();
			case "setFromRecordingEvent":
				return new Closure(this, "setFromRecordingEvent");
			case "validateAdapter":
				return new Closure(this, "validateAdapter");
			case "logWarning":
				return new Closure(this, "logWarning");
			case "mRecordingEvent":
				return this.mRecordingEvent;
			case "mRecordingProxy":
				return this.mRecordingProxy;
			case "isCloudRecording":
				return this.get_isCloudRecording();
			case "mContentFields":
				return this.mContentFields;
			case "get_recordingFields":
				return new Closure(this, "get_recordingFields");
			case "setFromCloudRecording":
				return new Closure(this, "setFromCloudRecording");
			case "mSequencer":
				return this.mSequencer;
			case "createCloudRecordingProxy":
				return new Closure(this, "createCloudRecordingProxy");
			case "setFromMyShowsItem":
				return new Closure(this, "setFromMyShowsItem");
			case "get_isCloudRecording":
				return new Closure(this, "get_isCloudRecording");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Dynamic writes are accepted only for the stored instance fields. Any other name goes to
	 * HxObject.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mCloudRecording":
				this.mCloudRecording = (CloudRecording) value;
				return value;
			case "mMyShowsItem":
				this.mMyShowsItem = (MyShowsItem) value;
				return value;
			case "mCollectionFields":
				this.mCollectionFields = (ICollectionFields) value;
				return value;
			case "mRecordingEvent":
				this.mRecordingEvent = (RecordingEvent) value;
				return value;
			case "mRecordingProxy":
				this.mRecordingProxy = (Recording) value;
				return value;
			case "mContentFields":
				this.mContentFields = (IContentFields) value;
				return value;
			case "mSequencer":
				this.mSequencer = (ICommonContentSequencer) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	/**
	 * Dynamic method calls take their arguments from dynargs in declaration order. Void methods
	 * fall through to return null.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "setFromRecordingEvent":
				this.setFromRecordingEvent((RecordingEvent) dynargs.__get(0), (ICommonContentSequencer) dynargs.__get(1));
				break;
			case "validateAdapter":
				this.validateAdapter();
				break;
			case "logWarning":
				this.logWarning(Runtime.toBool(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)));
				break;
			case "get_recordingFields":
				return this.get_recordingFields();
			case "setFromCloudRecording":
				this.setFromCloudRecording((CloudRecording) dynargs.__get(0), (ICommonContentSequencer) dynargs.__get(1));
				break;
			case "createCloudRecordingProxy":
				return this.createCloudRecordingProxy();
			case "setFromMyShowsItem":
				this.setFromMyShowsItem((MyShowsItem) dynargs.__get(0), (CloudRecordingContentSequencer) dynargs.__get(1));
				break;
			case "get_isCloudRecording":
				return this.get_isCloudRecording();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}

	/**
	 * Lists the stored fields and the two properties for reflection, then appends the superclass
	 * fields.
	 */
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mRecordingEvent");
		baseArr.push("mSequencer");
		baseArr.push("mContentFields");
		baseArr.push("mCollectionFields");
		baseArr.push("mRecordingProxy");
		baseArr.push("mMyShowsItem");
		baseArr.push("mCloudRecording");
		baseArr.push("isCloudRecording");
		baseArr.push("recordingFields");
		super.__hx_getFields(baseArr);
	}
}
