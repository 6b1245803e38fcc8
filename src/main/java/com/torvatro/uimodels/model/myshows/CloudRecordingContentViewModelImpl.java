/*
 * Builds the view model for a My Shows item that is a cloud recording: the constructor checks the
 * seed and captures its recording id and adult flag, createContentSequencer installs a
 * cloud-recording sequencer, and the overridden hooks read that sequencer's responses to fill
 * offers, subscription, timing, ratings, resolution and the action list held in fields of
 * AbstractContentViewModelImpl. getCloudRecording and every hook that touches
 * mCloudRecordingContentSequencer dereference it without a null check, so createContentSequencer
 * must have run before them. The __hx_ methods expose the three own fields and the methods by name
 * to the Haxe runtime's dynamic lookup, passing any other name to the superclass.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingOfferAttribute;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.CloudRecordingContentSequencerInternal;
import com.torvatro.uimodels.model.contentmodel.ExploreActionImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class CloudRecordingContentViewModelImpl extends AbstractContentViewModelImpl
{
	/**
	 * Runtime metadata built in the static block; it tags createContentSequencer with
	 * test_overridable.
	 */
	public static Object __meta__;
	public static String CN;
	public static DebugEnv gDebugEnv;
	/**
	 * Set only by createContentSequencer or by name through __hx_setField; it supplies the cloud
	 * recording and all offer, content and availability responses read here.
	 */
	public CloudRecordingContentSequencerInternal mCloudRecordingContentSequencer;
	/**
	 * Copied from seed field 489 in the constructor and returned unchanged by getCloudRecordingId.
	 */
	public Id mCloudRecordingId;
	/**
	 * Kept so processOfferResponses can read the seed's collection type from field 220.
	 */
	public MyShowsItem mMyShowsItemSeed;
	
	/**
	 * Nests the metadata as fields, then createContentSequencer, then test_overridable with a null
	 * value; gDebugEnv starts null.
	 */
	static
	{
		DynamicObject overridableMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createContentSequencer"}, new Object[]{overridableMeta}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		CN = "CloudRecordingContentViewModelImpl";
		gDebugEnv = null;
	}
	
	/**
	 * Passes EMPTY to the super constructor so no base initialisation happens there; all real
	 * setup runs in the static helper below.
	 */
	public CloudRecordingContentViewModelImpl(MyShowsItem myShowsItem, IModelChangeListener listener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_myshows_CloudRecordingContentViewModelImpl(this, myShowsItem, listener);
	}
	
	/**
	 * Used by __hx_createEmpty; it leaves every field at its default, including a null sequencer.
	 */
	public CloudRecordingContentViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Index 0 must hold the MyShowsItem and index 1 the listener; other types fail the casts with
	 * ClassCastException.
	 */
	public static Object __hx_create(Array args)
	{
		return new CloudRecordingContentViewModelImpl((MyShowsItem) args.__get(0), (IModelChangeListener) args.__get(1));
	}
	
	public static Object __hx_createEmpty()
	{
		return new CloudRecordingContentViewModelImpl(EmptyObject.EMPTY);
	}
	
	/**
	 * For a null seed it logs, reports through Asserts and returns before the base initialiser
	 * runs, so none of the fields below are set. For a non-null seed the base state is initialised
	 * first, then field 489 is checked with MdoUtil.isCloudRecordingId; a failed check is reported
	 * but construction carries on and still stores the id.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_CloudRecordingContentViewModelImpl(CloudRecordingContentViewModelImpl self, MyShowsItem myShowsItem, IModelChangeListener listener)
	{
		if (myShowsItem == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "CloudRecordingContentViewModelImpl", "CloudRecordingContentViewModelImpl cannot be constructed with a null seed!"}));
			Asserts.INTERNAL_fail(false, false, "false", "CloudRecordingContentViewModelImpl cannot be constructed with a null seed!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.myshows.CloudRecordingContentViewModelImpl", "CloudRecordingContentViewModelImpl.hx", "new"},
					new String[]{"lineNumber"}, new double[]{56.0}));
			return;
		}
		
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(self, myShowsItem, listener, null);
		
		myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
		if (!MdoUtil.isCloudRecordingId((Id) myShowsItem.mFields.get(489)))
		{
			Asserts.INTERNAL_fail(true, false, "MdoUtil.isCloudRecordingId(myShowsItem.myShowsItemId)", "CloudRecordingContentViewModelImpl only supports MyShowsItems that are cloud recordings.",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.myshows.CloudRecordingContentViewModelImpl", "CloudRecordingContentViewModelImpl.hx", "new"},
					new String[]{"lineNumber"}, new double[]{62.0}));
		}
		
		// Field 489 is read a second time for storage, with the audit call made again before the
		// read.
		myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
		self.mCloudRecordingId = (Id) myShowsItem.mFields.get(489);
		// Set true up front because every seed accepted here is treated as a recording;
		// updateModelWithCollectionFields sets it again.
		self.mHasRecording = true;
		self.mMyShowsItemSeed = myShowsItem;
		
		// Flag the item as adult if its attributes say so
		myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
		// Field 1035 is cast straight to an Array and its length read, so the seed has to carry
		// that field.
		Array attributes = (Array) myShowsItem.mFields.get(1035);
		int index = 0;
		while (index < attributes.length)
		{
			MyShowsItemAttribute attribute = (MyShowsItemAttribute) attributes.__get(index);
			index++;
			// Stops at the first IS_ADULT entry; when no entry matches, mIsAdult is not touched
			// here.
			if (attribute == MyShowsItemAttribute.IS_ADULT)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "CloudRecordingContentViewModelImpl", "This is a adult item:" + Std.string(self.mCloudRecordingId)}));
				self.mIsAdult = true;
				break;
			}
		}
	}
	
	/**
	 * Method names yield a Closure bound to this instance, own field names yield the current
	 * value, and every other name goes to the superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "addActionItems":
				return new Closure(this, "addActionItems");
			case "updateModelWithCollectionFields":
				return new Closure(this, "updateModelWithCollectionFields");
			case "getValidateModel":
				return new Closure(this, "getValidateModel");
			case "getPercentWatched":
				return new Closure(this, "getPercentWatched");
			case "processOfferResponses":
				return new Closure(this, "processOfferResponses");
			case "createContentSequencer":
				return new Closure(this, "createContentSequencer");
			case "processSubscription":
				return new Closure(this, "processSubscription");
			case "getExploreModel":
				return new Closure(this, "getExploreModel");
			case "mCloudRecordingId":
				return mCloudRecordingId;
			case "mCloudRecordingContentSequencer":
				return mCloudRecordingContentSequencer;
			case "mMyShowsItemSeed":
				return mMyShowsItemSeed;
			case "addActionLinksForContent":
				return new Closure(this, "addActionLinksForContent");
			case "getCloudRecording":
				return new Closure(this, "getCloudRecording");
			case "getCloudRecordingId":
				return new Closure(this, "getCloudRecordingId");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	/**
	 * Adds the three own field names before the superclass appends its own.
	 */
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mMyShowsItemSeed");
		fields.push("mCloudRecordingContentSequencer");
		fields.push("mCloudRecordingId");
		super.__hx_getFields(fields);
	}
	
	/**
	 * Overridden methods go through Runtime.slowCallField, which resolves the name and forwards
	 * dynargs; the three methods declared only here take no arguments and are called directly, and
	 * the void addActionLinksForContent returns null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getExploreModel":
			case "addActionItems":
			case "getValidateModel":
			case "getPercentWatched":
			case "processSubscription":
			case "updateModelWithCollectionFields":
			case "processOfferResponses":
			case "createContentSequencer":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "addActionLinksForContent":
				addActionLinksForContent();
				return null;
			case "getCloudRecording":
				return getCloudRecording();
			case "getCloudRecordingId":
				return getCloudRecordingId();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	/**
	 * Casts value to the field's type, so a value of the wrong type throws ClassCastException; the
	 * assigned value is returned.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mMyShowsItemSeed":
				mMyShowsItemSeed = (MyShowsItem) value;
				return value;
			case "mCloudRecordingContentSequencer":
				mCloudRecordingContentSequencer = (CloudRecordingContentSequencerInternal) value;
				return value;
			case "mCloudRecordingId":
				mCloudRecordingId = (Id) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/**
	 * After the base processing, narrows mAllSubscriptions to the single explicit subscription
	 * whose content id matches the recording's field 22; with no cloud recording,
	 * mSingleExplicitSubscription stays as the base processing left it.
	 */
	@Override
	public void processSubscription()
	{
		super.processSubscription();
		
		if (getCloudRecording() != null)
		{
			// Each getCloudRecording call asks the sequencer again rather than using a cached
			// value.
			CloudRecording cloudRecording = getCloudRecording();
			cloudRecording.mDescriptor.auditGetValue(22, cloudRecording.mHasCalled.exists(22), cloudRecording.mFields.exists(22));
			mSingleExplicitSubscription = RecordingMdoUtil.getMatchingSingleExplicitSubscriptionByContentId((Id) cloudRecording.mFields.get(22), mAllSubscriptions);
		}
	}
	
	/**
	 * Collects broadcast offers, picks the next upcoming one, builds broadband offers from
	 * on-demand availability, then may raise mIsAdult from that next offer.
	 */
	@Override
	public void processOfferResponses()
	{
		// Starts from the upcoming offers in field 1262; without that response the list starts
		// empty so the pushes and length check below still work.
		if (mCloudRecordingContentSequencer.get_upcomingOffers() != null)
		{
			OfferList upcomingOffers = mCloudRecordingContentSequencer.get_upcomingOffers();
			upcomingOffers.mDescriptor.auditGetValue(1262, upcomingOffers.mHasCalled.exists(1262), upcomingOffers.mFields.exists(1262));
			mAvailableBroadcastOffers = (Array) upcomingOffers.mFields.get(1262);
		}
		else
		{
			mAvailableBroadcastOffers = new Array<Offer>(new Offer[0]);
		}
		
		// A missing collection type in field 220 counts as SERIES, so only an explicit MOVIE seed
		// takes the unique-channel branch. Example: field 220 null gives SERIES, isMovie false,
		// and no offer groups are added.
		Object collectionType = mMyShowsItemSeed.mFields.get(220);
		boolean isMovie = (collectionType == null ? CollectionType.SERIES : (CollectionType) collectionType) == CollectionType.MOVIE;
		boolean hasUniqueChannelOffers = isMovie && mCloudRecordingContentSequencer.get_offersOnUniqueChannelsResponse() != null;
		if (isMovie && hasUniqueChannelOffers)
		{
			OfferGroupList offerGroupList = mCloudRecordingContentSequencer.get_offersOnUniqueChannelsResponse();
			offerGroupList.mDescriptor.auditGetValue(1642, offerGroupList.mHasCalled.exists(1642), offerGroupList.mFields.exists(1642));
			Array offerGroups = (Array) offerGroupList.mFields.get(1642);
			int index = 0;
			while (index < offerGroups.length)
			{
				OfferGroup offerGroup = (OfferGroup) offerGroups.__get(index);
				index++;
				// Field 958 is marked called before it is tested; groups without that offer are
				// skipped, and each present one is appended after the upcoming offers with no
				// duplicate check.
				offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
				if (offerGroup.mFields.get(958) != null)
				{
					offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
					Offer offerOnChannel = (Offer) offerGroup.mFields.get(958);
					mAvailableBroadcastOffers.push(offerOnChannel);
				}
			}
		}
		
		// findNextUpcomingOffer runs only on a non-empty list; otherwise mNextUpcomingOffer keeps
		// whatever value it already had.
		if (mAvailableBroadcastOffers.length > 0)
		{
			mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(mAvailableBroadcastOffers, null);
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "CloudRecordingContentViewModelImpl", "No broadcast offers available"}));
		}
		
		OnDemandAvailabilityList onDemandAvailabilityList = mCloudRecordingContentSequencer.get_onDemandAvailabilityForContentResponse();
		if (onDemandAvailabilityList != null)
		{
			onDemandAvailabilityList.mDescriptor.auditGetValue(317, onDemandAvailabilityList.mHasCalled.exists(317), onDemandAvailabilityList.mFields.exists(317));
			// Keeps only availability entries (field 317) that match the UI and host streaming
			// device types, then turns them into broadband offers tied to the recording's content
			// id (field 22) and its optional field 219.
			Array<OnDemandAvailability> filtered = MdoUtil.filterOnDemandAvailabilityAgainstDeviceType((Array) onDemandAvailabilityList.mFields.get(317),
					ShimUtil.getStreamingDeviceTypeForUi(),
					ShimUtil.getStreamingDeviceTypeForHost());
			
			CloudRecording cloudRecording = getCloudRecording();
			cloudRecording.mDescriptor.auditGetValue(22, cloudRecording.mHasCalled.exists(22), cloudRecording.mFields.exists(22));
			Id contentId = (Id) cloudRecording.mFields.get(22);
			Object partnerId = getCloudRecording().mFields.get(219);
			// When the availability response is null, mAvailableBroadbandOffers is not reassigned.
			mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromOnDemandAvailability(filtered, contentId, partnerId == null ? null : (Id) partnerId, null);
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "CloudRecordingContentViewModelImpl", "No broadband offers available"}));
		}
		
		// Adult status only grows: once true it stays true, and otherwise the next offer's field
		// 289 decides, a missing value counting as false. Example: mIsAdult false with field 289
		// true gives true, while mIsAdult true skips the offer check.
		if (mNextUpcomingOffer != null)
		{
			boolean wasAdult = haxe.lang.Runtime.toBool(mIsAdult);
			boolean isRatedAdult = false;
			if (!wasAdult)
			{
				Object offerIsAdult = mNextUpcomingOffer.mFields.get(289);
				isRatedAdult = haxe.lang.Runtime.toBool(offerIsAdult == null ? Boolean.valueOf(false) : offerIsAdult);
			}
			
			this.mIsAdult = wasAdult || isRatedAdult;
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "CloudRecordingContentViewModelImpl", "No upcoming offers available"}));
		}
	}
	
	/**
	 * Runs the base update, then fills recording state from the sequencer's cloud recording; with
	 * no recording loaded, only mHasRecording changes.
	 */
	@Override
	public void updateModelWithCollectionFields(ICollectionFields collectionFields)
	{
		super.updateModelWithCollectionFields(collectionFields);
		
		mHasRecording = true;
		CloudRecording cloudRecording = this.getCloudRecording();
		
		if (cloudRecording != null)
		{
			// Ratings come from the LocksLimitsRating in field 225 and then its InternalRating in
			// field 250; when both exist, mInternalRatingArray becomes a one-element array, and
			// otherwise the array is left as it was.
			cloudRecording.mHasCalled.set(225, Boolean.valueOf(true));
			boolean hasLocksLimitsRating = cloudRecording.mFields.get(225) != null;
			boolean hasInternalRating = false;
			if (hasLocksLimitsRating)
			{
				cloudRecording.mDescriptor.auditGetValue(225, cloudRecording.mHasCalled.exists(225), cloudRecording.mFields.exists(225));
				LocksLimitsRating locksLimitsRating = (LocksLimitsRating) cloudRecording.mFields.get(225);
				locksLimitsRating.mHasCalled.set(250, Boolean.valueOf(true));
				hasInternalRating = locksLimitsRating.mFields.get(250) != null;
			}
			if (hasLocksLimitsRating && hasInternalRating)
			{
				cloudRecording.mDescriptor.auditGetValue(225, cloudRecording.mHasCalled.exists(225), cloudRecording.mFields.exists(225));
				LocksLimitsRating locksLimitsRating = (LocksLimitsRating) cloudRecording.mFields.get(225);
				locksLimitsRating.mDescriptor.auditGetValue(250, locksLimitsRating.mHasCalled.exists(250), locksLimitsRating.mFields.exists(250));
				InternalRating listOfOnePlaylistRating = (InternalRating) locksLimitsRating.mFields.get(250);
				mInternalRatingArray = new Array<InternalRating>(new InternalRating[]{listOfOnePlaylistRating});
			}
			
			cloudRecording.mDescriptor.auditGetValue(229, cloudRecording.mHasCalled.exists(229), cloudRecording.mFields.exists(229));
			// The start time in field 229 is cast without a null check, and the lines below
			// dereference it.
			this.mStartTime = (Date) cloudRecording.mFields.get(229);
			// mDuration uses RecordingMdoUtil's real duration, converted from seconds.
			mDuration = Duration.createFromSeconds(RecordingMdoUtil.getRealDurationFromCloudRecording(cloudRecording));
			
			Date realStartTime = this.mStartTime;
			// A Date may carry only utcCalendar; a local calendar is built from its millis on
			// first use and stored on the same Date object.
			if (realStartTime.calendar == null)
			{
				realStartTime.calendar = new GregorianCalendar();
				realStartTime.calendar.setTimeInMillis(realStartTime.utcCalendar.getTimeInMillis());
			}
			double startMillis = haxe.lang.Runtime.toDouble(realStartTime.calendar.getTimeInMillis());
			cloudRecording.mDescriptor.auditGetValue(223, cloudRecording.mHasCalled.exists(223), cloudRecording.mFields.exists(223));
			// The end time is the start plus field 223 taken as whole seconds, not the real
			// duration used for mDuration. Example: a start of 1,000,000 ms and field 223 of 1800
			// give 1,000,000 + 1,800,000 = 2,800,000 ms.
			double realEndTime = startMillis + haxe.lang.Runtime.toInt(cloudRecording.mFields.get(223)) * 1000.0;
			mEndTime = Date.fromTime(realEndTime);
			
			// Channel data comes from optional field 116, and null is passed through as is.
			Object originChannel = cloudRecording.mFields.get(116);
			setChannelDataFromChannel(originChannel == null ? null : (Channel) originChannel);
			
			Content content = mCloudRecordingContentSequencer.getFirstContentObjectFromDetailedResponse();
			// mIsNew is reset before the content check, so when no content object is returned the
			// item is never marked new.
			this.mIsNew = false;
			if (content != null)
			{
				this.mIsNew = RecordingMdoUtil.isCloudRecordingNew(cloudRecording, content, mDvrGmtOffset);
				
				// Field 241 feeds both the cast list and setGuestStars, which receives the same
				// array.
				content.mDescriptor.auditGetValue(241, content.mHasCalled.exists(241), content.mFields.exists(241));
				mCredits = MdoUtil.getCastList((Array) content.mFields.get(241), false);
				content.mDescriptor.auditGetValue(241, content.mHasCalled.exists(241), content.mFields.exists(241));
				setGuestStars((Array) content.mFields.get(241));
				
				// An episode flag that is present but false marks a master series episode
				content.mHasCalled.set(303, Boolean.valueOf(true));
				boolean hasEpisodeFlag = content.mFields.get(303) != null;
				boolean episodeFlagCleared = false;
				if (hasEpisodeFlag)
				{
					content.mDescriptor.auditGetValue(303, content.mHasCalled.exists(303), content.mFields.exists(303));
					// Only a flag that is present and false counts; a missing flag leaves the
					// series flags and first aired date untouched here.
					episodeFlagCleared = !haxe.lang.Runtime.toBool(content.mFields.get(303));
				}
				if (hasEpisodeFlag && episodeFlagCleared)
				{
					// For a master series episode, the recording's start time becomes the first
					// aired date.
					setFirstAiredDate(this.mStartTime, false);
					this.mIsMasterSeriesEpisode = true;
					this.mIsSeriesEpisode = true;
				}
				
				content.mDescriptor.auditGetValue(250, content.mHasCalled.exists(250), content.mFields.exists(250));
				boolean contentHasRatings = content.mFields.get(250) != null;
				// Content ratings in field 250 are used only when the cloud recording supplied
				// none above, so the recording's own rating wins.
				boolean useContentRatings = contentHasRatings && (mInternalRatingArray == null || mInternalRatingArray.length == 0);
				if (contentHasRatings && useContentRatings)
				{
					content.mDescriptor.auditGetValue(250, content.mHasCalled.exists(250), content.mFields.exists(250));
					mInternalRatingArray = (Array) content.mFields.get(250);
				}
			}
			else
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "CloudRecordingContentViewModelImpl", "Content is null, recording data is not populated"}));
			}
			
			// Defaults to SD and not HD; only a resolution attribute in field 218 that holds code
			// field 48 overrides this, and mIsHd is true only for HD.
			mIsHd = false;
			VideoResolution videoResolution = VideoResolution.SD;
			cloudRecording.mHasCalled.set(218, Boolean.valueOf(true));
			boolean hasResolutionData = cloudRecording.mFields.get(218) != null;
			boolean hasResolutionCode = false;
			if (hasResolutionData)
			{
				cloudRecording.mDescriptor.auditGetValue(218, cloudRecording.mHasCalled.exists(218), cloudRecording.mFields.exists(218));
				CloudRecordingOfferAttribute resolutionData = (CloudRecordingOfferAttribute) cloudRecording.mFields.get(218);
				resolutionData.mDescriptor.auditGetValue(48, resolutionData.mHasCalled.exists(48), resolutionData.mFields.exists(48));
				hasResolutionCode = resolutionData.mFields.get(48) != null;
			}
			if (hasResolutionData && hasResolutionCode)
			{
				cloudRecording.mDescriptor.auditGetValue(218, cloudRecording.mHasCalled.exists(218), cloudRecording.mFields.exists(218));
				CloudRecordingOfferAttribute resolutionData = (CloudRecordingOfferAttribute) cloudRecording.mFields.get(218);
				resolutionData.mDescriptor.auditGetValue(48, resolutionData.mHasCalled.exists(48), resolutionData.mFields.exists(48));
				videoResolution = (VideoResolution) resolutionData.mFields.get(48);
				mIsHd = videoResolution == VideoResolution.HD;
			}
			// The resolution type is derived from the final videoResolution, SD when no data was
			// found.
			mResolutionType = MdoUtil.getResolutionTypeFromVideoResolution(videoResolution);
		}
	}
	
	public Id getCloudRecordingId()
	{
		return mCloudRecordingId;
	}
	
	/**
	 * Goes to the sequencer on every call; callers here check the result for null, and it throws
	 * NullPointerException if createContentSequencer has not run.
	 */
	public CloudRecording getCloudRecording()
	{
		return mCloudRecordingContentSequencer.getCloudRecording();
	}
	
	/**
	 * Replaces the stored sequencer with a new one seeded by requestSeed and returns that same
	 * instance, so the field and the returned value always match.
	 */
	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject requestSeed)
	{
		mCloudRecordingContentSequencer = new CloudRecordingContentSequencer(requestSeed, null);
		return mCloudRecordingContentSequencer;
	}
	
	/**
	 * Non-Recording input is logged and reported through Asserts, but execution continues to the
	 * cast below, which needs a Recording. Actions are added in a fixed order, most of them built
	 * from state set by the earlier processing hooks.
	 */
	@Override
	public void addActionItems(ICollectionFields collectionFields)
	{
		if (!(collectionFields instanceof Recording))
		{
			String err = "CloudRecordingContentViewModelImpl.addActionItems - collectionFields must be Recording";
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "CloudRecordingContentViewModelImpl", err}));
			Asserts.INTERNAL_fail(false, false, "false", err,
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.myshows.CloudRecordingContentViewModelImpl", "CloudRecordingContentViewModelImpl.hx", "addActionItems"},
					new String[]{"lineNumber"}, new double[]{261.0}));
		}
		
		CloudRecording currentCloudRecording = getCloudRecording();
		// The locator flag is passed to both the delete-or-stop action and the streaming-link
		// actions.
		boolean isUserManagedRecording = mCloudRecordingContentSequencer.get_hasLocator();
		
		// Watch-now uses the live offer and the current recording; the share action uses
		// mCollectionFields rather than the argument.
		addOrUpdateWatchNowAction(getLiveOffer(), currentCloudRecording, null, null);
		
		// Share
		addShareAction(mCollectionFields);
		addUnHideAdultContentAction();
		
		Recording recording = (Recording) collectionFields;
		addDeleteOrStopAction(recording, isUserManagedRecording, true);
		addModifyAction(recording, mSubscription);
		addAvailableEpisodesAction(this.mSubscription);
		
		// Uses mNextUpcomingOffer as last set by processOfferResponses, which may still be null.
		addRecordAction(this.mNextUpcomingOffer, (ITrioObject) mCollectionFields);
		
		addStreamingVideoLinksToMyShows(isUserManagedRecording);
		addActionLinksForContent();
		
		addRecentlyDeletedActions();
		
		// The upcoming action is added only when the sequencer's response counts at least one
		// upcoming offer.
		if (this.mCloudRecordingContentSequencer.getUpcomingOfferCountFromResponse() > 0)
		{
			addUpcomingAction(createCollectionUpcomingListModel());
		}
	}
	
	/**
	 * Adds guest stars, explore, cast and crew actions, each only when its data is present.
	 */
	public void addActionLinksForContent()
	{
		// Explore needs the runtime flag, a SERIES collection type and a collection id; the &&
		// chain stops before touching mCollectionFields when it is null.
		boolean exploreEnabled = RuntimeValues.getBool(RuntimeValueEnum.EXPLORE_ACTION_ENABLED, null, null)
				&& mCollectionFields != null
				&& mCollectionFields.getCollectionTypeOrDefault(null) == CollectionType.SERIES
				&& mCollectionFields.hasCollectionId();
		
		if (mGuestStars != null && mGuestStars.length > 0)
		{
			mActionListModel.addAction(ActionType.GUEST_STARS, new ActionImpl(ActionType.GUEST_STARS, true, null, null));
		}
		
		if (exploreEnabled)
		{
			mActionListModel.addAction(ActionType.EXPLORE, new ExploreActionImpl(null, true, null));
		}
		
		// Only the first Content of the detail response (field 1089) is used; a missing or empty
		// list leaves contentFromResponse null, and that null is still passed to containsCast and
		// containsCrew.
		ContentList contentResponse = mCloudRecordingContentSequencer.get_contentDetailResponse();
		boolean hasContentResponse = (contentResponse != null);
		boolean hasContent = false;
		if (hasContentResponse)
		{
			contentResponse.mDescriptor.auditGetValue(1089, contentResponse.mHasCalled.exists(1089), contentResponse.mFields.exists(1089));
			hasContent = ((Array) contentResponse.mFields.get(1089)).length > 0;
		}
		boolean useContentResponse = (hasContentResponse && hasContent);
		Content contentFromResponse = null;
		if (useContentResponse)
		{
			contentResponse.mDescriptor.auditGetValue(1089, contentResponse.mHasCalled.exists(1089), contentResponse.mFields.exists(1089));
			contentFromResponse = (Content) ((Array) contentResponse.mFields.get(1089)).__get(0);
		}
		
		// Add cast entry if content contains cast
		boolean containsCast = MdoUtil.containsCast(contentFromResponse);
		if (containsCast)
		{
			mActionListModel.addAction(ActionType.CAST, new ActionImpl(ActionType.CAST, true, null, null));
		}
		
		boolean containsCrew = MdoUtil.containsCrew(contentFromResponse);
		if (containsCrew)
		{
			mActionListModel.addAction(ActionType.CREW, new ActionImpl(ActionType.CREW, true, null, null));
		}
	}
	
	/**
	 * Built once and cached in mExploreModel; later calls return the same instance even if the
	 * seed changes.
	 */
	@Override
	public ExploreModel getExploreModel()
	{
		if (mExploreModel == null)
		{
			CollectionType collectionType = null;
			Id cloudRecordingId = null;
			Id seriesId = null;
			Id programId = null;
			
			// Ids and collection type come from the seed only when it is a MyShowsItem, otherwise
			// all stay null; fields 22, 219 and 220 are optional, and 489 is read after the audit
			// call.
			if (this.mSeed instanceof MyShowsItem)
			{
				MyShowsItem myShowsItem = (MyShowsItem) this.mSeed;
				Object seriesIdValue = myShowsItem.mFields.get(22);
				seriesId = seriesIdValue == null ? null : (Id) seriesIdValue;
				Object programIdValue = myShowsItem.mFields.get(219);
				programId = programIdValue == null ? null : (Id) programIdValue;
				Object collectionTypeValue = myShowsItem.mFields.get(220);
				collectionType = collectionTypeValue == null ? null : (CollectionType) collectionTypeValue;
				myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
				cloudRecordingId = (Id) myShowsItem.mFields.get(489);
			}
			
			// The constructor is asked for default selection only when there is no sport event
			// type and the item is not a manual recording without a title; the setter call that
			// follows then sets it to false.
			boolean isManualWithoutTitle = (mIsManualRecording && mTitleModel.getTitle() == null);
			boolean defaultSelectionEnabled = mSportEventType == null && !isManualWithoutTitle;
			mExploreModel = new ExploreModelImpl(programId, seriesId, null, cloudRecordingId, collectionType, null, -1, Boolean.valueOf(defaultSelectionEnabled),
					null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
			
			mExploreModel.setDefaultSelectionEnabled(false);
		}
		return mExploreModel;
	}
	
	/**
	 * Prefers a parental-control model built from the cloud recording, and falls back to the base
	 * model when none is loaded.
	 */
	@Override
	public ParentalControlValidateModel getValidateModel()
	{
		CloudRecording cloudRecording = getCloudRecording();
		
		if (cloudRecording != null)
		{
			return new ParentalControlValidateModelImpl(cloudRecording);
		}
		return super.getValidateModel();
	}
	
	/**
	 * Passes the current recording straight to RecordingMdoUtil, including null when no recording
	 * is loaded.
	 */
	@Override
	public int getPercentWatched()
	{
		int percentWatched = RecordingMdoUtil.getPercentWatchedOrZero(getCloudRecording());
		
		return percentWatched;
	}
}
