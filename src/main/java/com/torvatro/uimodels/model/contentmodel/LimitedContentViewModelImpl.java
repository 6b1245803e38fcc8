/*
 * Builds the detail view model for one seed object, such as an offer, live show, collection, team,
 * My Shows item, episode-guide entry, mix, content or recording, on top of
 * AbstractContentViewModelImpl. The constructor helper stores the options. createContentSequencer
 * then picks a sequencer from the view-model type and the seed's runtime type. processResponse,
 * processOfferResponses and updateModelWithCollectionFields copy the sequencer's responses into
 * inherited state: broadcast and broadband offer lists, recording, adult, new, HD and PPV flags,
 * titles, times and ratings. addActionItems, computeProgramType and getContentImageModel read that
 * shared state, and the __hx_* methods expose the added fields and methods by name to the
 * haxe.lang runtime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.OnDemandOfferDetails;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SocuOnDemandAvailability;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.common._EpisodeGuide1ContentSearchOrder.EpisodeGuide1ContentSearchOrderConvert_Impl_;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.EntitlementStatusDataImpl;
import com.torvatro.shared.util.EntitlementUtil;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.myshows.CloudRecordingContentSequencer;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.RecordingContentSequencer;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Adds six fields of its own, set by the constructor helper or by name through __hx_setField, and
 * overrides the sequencer choice, response processing, image, type and action hooks of the
 * abstract model.
 */
public class LimitedContentViewModelImpl extends AbstractContentViewModelImpl
{
	/**
	 * Field metadata for the dynamic runtime, filled once in the static block below with a nested
	 * object keyed by field name.
	 */
	public static Object __meta__;
	
	/**
	 * Caller-supplied on-demand availability. When it is non-empty, the default program sequencer
	 * is created as a guide seed, and with a Content seed it is turned into broadband offers in
	 * processOfferResponses.
	 */
	public Array<OnDemandAvailability> mInputOnDemandAvailability;
	
	/**
	 * Taken from the isRecordable constructor argument, which gives false when null; passed as the
	 * recordings flag to collection sequencers and to the default program sequencer.
	 */
	public boolean mNeedRecordings;
	
	/**
	 * False when the constructor argument is null; only passed through to
	 * CollectionContentSequencer.
	 */
	public boolean mOnDemandAvailabilityAndOfferOnly;
	
	/**
	 * Passed to walled-garden, collection, My Shows and default program sequencers; episode-guide
	 * seeds get null in its place.
	 */
	public Id mPartnerId;
	
	/**
	 * Converted with EpisodeGuide1ContentSearchOrderConvert_Impl_.fromOnePassSort into the search
	 * order handed to CollectionContentSequencer.
	 */
	public OnePassSort mRecordingSort;
	
	/**
	 * Used to build the walled-garden sequencer and the walled-garden partner model;
	 * getPartnerInfoModel checks it for null before use.
	 */
	public VodBrowseParametersModelImpl mVodParametersModel;
	
	// Marks createProgramContentSequencer as overridable for tests.
	static {
		// Innermost entry: one key, test_overridable, with a null value; the next two lines nest
		// it under the method name and then under the key fields.
		DynamicObject testOverridable = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject fieldMeta = new DynamicObject(new String[]{"createProgramContentSequencer"}, new Object[]{testOverridable}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldMeta}, new String[0], new double[0]);
	}
	
	
	/**
	 * Hands EmptyObject.EMPTY to the superclass constructor and performs all initialization in the
	 * static helper, which __hx_create reaches through this same constructor.
	 */
	public LimitedContentViewModelImpl( ITrioObject seed, Id partnerId, Object isRecordable, OnePassSort sort, ContentViewModelType contentViewModelType, VodBrowseParametersModelImpl vodParametersModel, Object onDemandAvailabilityAndOfferOnly, Object isAdult, Array<OnDemandAvailability> nativeOnDemandAvailability, Id mixId ) {
		super(EmptyObject.EMPTY);
		LimitedContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_LimitedContentViewModelImpl(this, seed, partnerId, isRecordable, sort, contentViewModelType, vodParametersModel, onDemandAvailabilityAndOfferOnly, isAdult, nativeOnDemandAvailability, mixId);
	}
	
	
	/**
	 * Produces an instance whose own fields keep Java defaults (null or false) until the helper or
	 * __hx_setField assigns them.
	 */
	public LimitedContentViewModelImpl( EmptyObject empty ) {
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds an instance from a positional array in constructor order: seed, partner id,
	 * recordable flag, sort, view-model type, VOD parameters, offer-only flag, adult flag,
	 * on-demand availability and mix id. Elements 2, 6 and 7 are passed untyped and turned into
	 * booleans by the helper.
	 */
	public static Object __hx_create( Array arr ) {
		return new LimitedContentViewModelImpl(((ITrioObject) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), arr.__get(2), ((OnePassSort) (arr.__get(3)) ), ((ContentViewModelType) (arr.__get(4)) ), ((VodBrowseParametersModelImpl) (arr.__get(5)) ), arr.__get(6), arr.__get(7), ((Array) (arr.__get(8)) ), ((Id) (arr.__get(9)) ));
	}
	
	
	public static Object __hx_createEmpty() {
		return new LimitedContentViewModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Each optional flag turns null into false; for example, isAdult null gives mIsAdult false,
	 * and a Boolean true gives true. The superclass helper runs with the seed, a null second
	 * argument and the view-model type before any field of this class is assigned, so those fields
	 * still hold defaults while it runs.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_LimitedContentViewModelImpl( LimitedContentViewModelImpl instance, ITrioObject seed, Id partnerId, Object isRecordable, OnePassSort sort, ContentViewModelType contentViewModelType, VodBrowseParametersModelImpl vodParametersModel, Object onDemandAvailabilityAndOfferOnly, Object isAdult, Array<OnDemandAvailability> nativeOnDemandAvailability, Id mixId ) {
		boolean adult = haxe.lang.Runtime.eq(isAdult, null) ? false : haxe.lang.Runtime.toBool(isAdult);
		boolean offerOnly = haxe.lang.Runtime.eq(onDemandAvailabilityAndOfferOnly, null) ? false : haxe.lang.Runtime.toBool(onDemandAvailabilityAndOfferOnly);
		// Same null-to-false rule as the two lines above, written with the test inverted.
		boolean recordable = !haxe.lang.Runtime.eq(isRecordable, null) ? haxe.lang.Runtime.toBool(isRecordable) : false;
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(instance, seed, null, contentViewModelType);
		instance.mPartnerId = partnerId;
		instance.mNeedRecordings = recordable;
		instance.mRecordingSort = sort;
		instance.mVodParametersModel = vodParametersModel;
		instance.mOnDemandAvailabilityAndOfferOnly = offerOnly;
		// mIsAdult and mMixId are inherited; they are set here so the sequencer and image code of
		// this class can read them.
		instance.mIsAdult = adult;
		instance.mInputOnDemandAvailability = nativeOnDemandAvailability;
		instance.mMixId = mixId;
	}
	
	
	/**
	 * For the names this class adds, returns the field value or a Closure bound to this object and
	 * the method name, which a caller can later invoke through the runtime. Every other name goes
	 * to the superclass, so an unknown name is handled there.
	 */
	@Override public Object __hx_getField( String field, boolean throwErrors, boolean isCheck, boolean handleProperties ) {
		switch (field) {
			case "addActionItems":
				return new Closure(this, "addActionItems");
			case "updateModelWithCollectionFields":
				return new Closure(this, "updateModelWithCollectionFields");
			case "getVodOfferBlackoutStartTime":
				return new Closure(this, "getVodOfferBlackoutStartTime");
			case "getPartnerInfoModel":
				return new Closure(this, "getPartnerInfoModel");
			case "processOfferResponses":
				return new Closure(this, "processOfferResponses");
			case "mVodParametersModel":
				return this.mVodParametersModel;
			case "createContentSequencer":
				return new Closure(this, "createContentSequencer");
			case "isRented":
				return new Closure(this, "isRented");
			case "getContentViewModelType":
				return new Closure(this, "getContentViewModelType");
			case "mNeedRecordings":
				return this.mNeedRecordings;
			case "createProgramContentSequencer":
				return new Closure(this, "createProgramContentSequencer");
			case "mPartnerId":
				return this.mPartnerId;
			case "getVodOfferBlackoutEndTime":
				return new Closure(this, "getVodOfferBlackoutEndTime");
			case "mInputOnDemandAvailability":
				return this.mInputOnDemandAvailability;
			case "mRecordingSort":
				return this.mRecordingSort;
			case "getContentImageModel":
				return new Closure(this, "getContentImageModel");
			case "processResponse":
				return new Closure(this, "processResponse");
			case "computeProgramType":
				return new Closure(this, "computeProgramType");
			case "getOfferTimeUntilExpiration":
				return new Closure(this, "getOfferTimeUntilExpiration");
			case "mOnDemandAvailabilityAndOfferOnly":
				return this.mOnDemandAvailabilityAndOfferOnly;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Appends the six fields declared here before the superclass appends its own, so a field
	 * listing shows subclass fields first.
	 */
	@Override public void __hx_getFields( Array<String> baseArr ) {
		baseArr.push("mInputOnDemandAvailability");
		baseArr.push("mOnDemandAvailabilityAndOfferOnly");
		baseArr.push("mVodParametersModel");
		baseArr.push("mRecordingSort");
		baseArr.push("mNeedRecordings");
		baseArr.push("mPartnerId");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * The first group of names is dispatched by name through Runtime.slowCallField. The rest are
	 * called directly after casting each dynamic argument; for example,
	 * createProgramContentSequencer takes element 0 as the seed, elements 1 to 5 through
	 * Runtime.toBool, and elements 6 and 7 as Ids.
	 */
	@Override public Object __hx_invokeField( String field, Array dynargs ) {
		switch (field) {
			case "computeProgramType":
			case "processOfferResponses":
			case "processResponse":
			case "addActionItems":
			case "createContentSequencer":
			case "getContentViewModelType":
			case "getContentImageModel":
			case "getPartnerInfoModel":
			case "updateModelWithCollectionFields":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "getVodOfferBlackoutStartTime":
				return this.getVodOfferBlackoutStartTime(((Offer) (dynargs.__get(0)) ));
			case "isRented":
				return this.isRented(((IOfferFields) (dynargs.__get(0)) ));
			case "createProgramContentSequencer":
				return this.createProgramContentSequencer(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toBool(dynargs.__get(4)), haxe.lang.Runtime.toBool(dynargs.__get(5)), ((Id) (dynargs.__get(6)) ), ((Id) (dynargs.__get(7)) ));
			case "getVodOfferBlackoutEndTime":
				return this.getVodOfferBlackoutEndTime(((Offer) (dynargs.__get(0)) ));
			case "getOfferTimeUntilExpiration":
				return this.getOfferTimeUntilExpiration(((IOfferFields) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Boolean fields are coerced with Runtime.toBool instead of cast, and the incoming value is
	 * returned unchanged in every case. Names not declared here are passed to the superclass.
	 */
	@Override public Object __hx_setField( String field, Object value, boolean handleProperties ) {
		switch (field) {
			case "mVodParametersModel":
				this.mVodParametersModel = ((VodBrowseParametersModelImpl) (value) );
				return value;
			case "mNeedRecordings":
				this.mNeedRecordings = haxe.lang.Runtime.toBool(value);
				return value;
			case "mPartnerId":
				this.mPartnerId = ((Id) (value) );
				return value;
			case "mInputOnDemandAvailability":
				this.mInputOnDemandAvailability = ((Array) (value) );
				return value;
			case "mRecordingSort":
				this.mRecordingSort = ((OnePassSort) (value) );
				return value;
			case "mOnDemandAvailabilityAndOfferOnly":
				this.mOnDemandAvailabilityAndOfferOnly = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Only Offer and WatchLiveShow seeds get a record action. For an Offer seed, the
	 * live-broadcast action is added only while MdoUtil reports the offer in progress; for a
	 * WatchLiveShow it is added using mSpecificOffer, which processOfferResponses sets. The
	 * provider action needs a non-empty partner-info array, and the catch-up action is requested
	 * last in every case.
	 */
	@Override public void addActionItems( ICollectionFields seed ) {
		Offer seedOffer;
		if (this.mSeed instanceof Offer)  {
			seedOffer = ( (Offer) (this.mSeed) );
			this.addRecordAction(seedOffer, null);
			if (MdoUtil.isOfferInProgress(seedOffer, null))  {
				this.addWatchLiveBroadcastOfferOnTvAction(seedOffer, null);
			}
			
		}
		else if (this.mSeed instanceof WatchLiveShow)  {
			this.addRecordAction(this.mSeed, null);
			this.addWatchLiveBroadcastOfferOnTvAction(this.mSpecificOffer, null);
		}
		
		// Partner infos are derived from mAvailableBroadbandOffers, which processOfferResponses
		// and updateModelWithCollectionFields fill, so their results decide whether the provider
		// action appears.
		Array broadbandPartnerInfos = this.getBroadbandPartnerInfos(this.mAvailableBroadbandOffers, true, true);
		if (( broadbandPartnerInfos != null ) && ( broadbandPartnerInfos.length > 0 ))  {
			this.addWatchFromProviderAction(broadbandPartnerInfos);
		}
		
		this.addWatchFromCatchUpAction();
	}
	
	
	/**
	 * Precedence: a PPV specific offer for an Offer or WatchLiveShow seed is an EVENT, but only
	 * when PpvUtils reports call-ahead as the only supported mode. A team sequencer comes next,
	 * and the superclass handles every other case.
	 */
	@Override public ProgramType computeProgramType() {
		if ((( this.mSeed instanceof Offer ) || ( this.mSeed instanceof WatchLiveShow )) && ( ( this.mSpecificOffer != null ) && MdoUtil.isPpv(this.mSpecificOffer) && PpvUtils.isOnlyCallAheadSupported() ))  {
			return ProgramType.EVENT;
		}
		
		if (this.mContentSequencer instanceof TeamContentSequencer)  {
			// The sport event type comes from the team sequencer's default offer; when no team
			// sports info is found, GAME is used, so a team page still gets a type.
			TeamSportsEventInfo teamSportsEventInfo = SportsMdoUtil.getTeamSportsEventInfo(( (TeamContentSequencer) (this.mContentSequencer) ).getDefaultOffer());
			SportEventType sportEventType;
			if (teamSportsEventInfo != null)  {
				// Each audited read in this class calls auditGetValue with the key and whether
				// that key is in mHasCalled and in mFields, then reads mFields directly; the cast
				// result can be null.
				teamSportsEventInfo.mDescriptor.auditGetValue(261, teamSportsEventInfo.mHasCalled.exists(261), teamSportsEventInfo.mFields.exists(261));
				sportEventType = ( (SportEventType) (teamSportsEventInfo.mFields.get(261)) );
			}
			else  {
				sportEventType = SportEventType.GAME;
			}
			
			return MdoUtil.computeProgramType(null, sportEventType, null);
		}
		
		return super.computeProgramType();
	}
	
	
	/**
	 * Checks run in a fixed order and the first match wins: WALLED_GARDEN_VOD type regardless of
	 * seed, then a non-movie Collection, Team, MyShowsItem, EpisodeGuide1Content, and finally a
	 * default program sequencer. A MOVIE Collection skips the collection branch and continues to
	 * the later type checks.
	 */
	@Override public ICommonContentSequencer createContentSequencer( ITrioObject hasSeed ) {
		if (( this.mContentViewModelType == ContentViewModelType.WALLED_GARDEN_VOD ))  {
			return new WalledGardenContentSequencer(hasSeed, this.mVodParametersModel, true, this.mMixId, this.mPartnerId);
		}
		
		boolean isNonMovieCollection = false;
		if (hasSeed instanceof Collection)  {
			Object collectionType = ( (Collection) (hasSeed) ).mFields.get(220);
			// A missing value at key 220 stays null, and null differs from MOVIE, so a Collection
			// with no type counts as non-movie and gets a CollectionContentSequencer.
			isNonMovieCollection = ( ( collectionType == null ) ? null : (CollectionType) (collectionType) ) != CollectionType.MOVIE;
		}
		
		if (isNonMovieCollection)  {
			return new CollectionContentSequencer(( (Collection) (hasSeed) ), true, this.mPartnerId, this.mNeedRecordings, EpisodeGuide1ContentSearchOrderConvert_Impl_.fromOnePassSort(this.mRecordingSort), this.mOnDemandAvailabilityAndOfferOnly, false, this.mMixId);
		}
		
		if (hasSeed instanceof Team)  {
			Object teamIdField = ( (Team) (hasSeed) ).mFields.get(363);
			// A missing value at key 363 yields a null Id rather than a failed cast, and the
			// sequencer is still created.
			Id teamId = ( ( teamIdField != null ) ? (Id) (teamIdField) : null );
			return new TeamContentSequencer(teamId, true);
		}
		
		if (hasSeed instanceof MyShowsItem)  {
			MyShowsItem msi = ( (MyShowsItem) (hasSeed) );
			// The Id at key 489 is tested first as a recording id, then as a cloud recording id.
			// If neither test passes, the item gets a program sequencer with the partner id and no
			// mix id.
			msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
			if (MdoUtil.isRecordingId(( (Id) (msi.mFields.get(489)) )))  {
				return new RecordingContentSequencer(hasSeed, true);
			}
			
			msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
			if (MdoUtil.isCloudRecordingId(( (Id) (msi.mFields.get(489)) )))  {
				return new CloudRecordingContentSequencer(hasSeed, true);
			}
			
			// Flags in parameter order: not a guide seed, not PPV, upcoming offers wanted, no
			// recordings, not recordable.
			return this.createProgramContentSequencer(hasSeed, false, false, true, false, false, this.mPartnerId, null);
		}
		
		if (hasSeed instanceof EpisodeGuide1Content)  {
			// Episode-guide seeds are guide seeds with the mix id and no partner id; recordings
			// are not requested.
			return this.createProgramContentSequencer(hasSeed, true, false, true, false, false, null, this.mMixId);
		}
		
		// The guide-seed flag is true only when caller-supplied availability is non-null and
		// non-empty; for example, null or length 0 gives false. Recordings follow mNeedRecordings,
		// and the recordable flag is always true on this path.
		return this.createProgramContentSequencer(hasSeed, ( ( this.mInputOnDemandAvailability != null ) && ( this.mInputOnDemandAvailability.length > 0 ) ), false, true, this.mNeedRecordings, true, this.mPartnerId, null);
	}
	
	
	/**
	 * Every program-sequencer path in createContentSequencer goes through this one public method,
	 * which __meta__ marks test_overridable; an override can return any
	 * ProgramContentSequencerInternal, and processOfferResponses reads its responses through that
	 * interface.
	 */
	public ProgramContentSequencerInternal createProgramContentSequencer( ITrioObject hasSeed, boolean isGuideSeed, boolean isPpv, boolean needUpcoming, boolean needRecordings, boolean isRecordable, Id partnerId, Id mixId ) {
		return new ProgramContentSequencer(hasSeed, isGuideSeed, isPpv, needUpcoming, needRecordings, isRecordable, partnerId, mixId);
	}
	
	
	/**
	 * Dispatches on the seed's runtime type in a fixed order and passes the optional container
	 * width and height unchanged to ContentImageFactory. Any seed type not listed gets null.
	 */
	@Override public ContentImageModel getContentImageModel( int containerWidthOptional, int containerHeightOptional ) {
		if (this.mSeed instanceof Collection)  {
			return ContentImageFactory.createImageInfoFromICollectionFields(( (Collection) (this.mSeed) ), containerWidthOptional, containerHeightOptional, this.mIsAdult);
		}
		else if (this.mSeed instanceof Content)  {
			// isMovie() is passed twice, once negated and once as is, together with the adult
			// flag.
			return ContentImageFactory.createImageInfoFromContent(( (Content) (this.mSeed) ), containerWidthOptional, containerHeightOptional, ! (this.isMovie()), this.isMovie(), this.mIsAdult, null);
		}
		else if (this.mSeed instanceof Team)  {
			return ContentImageFactory.createImageInfoFromTeam(( (Team) (this.mSeed) ), containerWidthOptional, containerHeightOptional, this.mIsAdult);
		}
		else if (this.mSeed instanceof MyShowsItem)  {
			// showCollectionText is true when the boolean at key 1512 is true or the view-model
			// type is WISHLIST. Because isWatchList already includes that boolean,
			// showCollectionText always equals isWatchList; for example, false at key 1512 with
			// WISHLIST gives true.
			MyShowsItem msi = ( (MyShowsItem) (this.mSeed) );
			msi.mDescriptor.auditGetValue(1512, msi.mHasCalled.exists(1512), msi.mFields.exists(1512));
			boolean msiWl = haxe.lang.Runtime.toBool(msi.mFields.get(1512));
			boolean isWatchList = ( msiWl || ( this.mContentViewModelType == ContentViewModelType.WISHLIST ) );
			boolean showCollectionText = ( msiWl || isWatchList );
			// For an adult model, IS_ADULT is pushed onto the item's own attribute array at key
			// 1035 before the factory reads it, so the seed object itself is changed.
			if (this.mIsAdult)  {
				msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
				( (Array) (msi.mFields.get(1035)) ).push(MyShowsItemAttribute.IS_ADULT);
			}
			
			return ContentImageFactory.createImageInfoFromMsi(msi, containerWidthOptional, containerHeightOptional, this.isMovie(), showCollectionText, this.mIsAdult, this.mDvrGmtOffset);
		}
		else if (this.mSeed instanceof EpisodeGuide1Content)  {
			// Assembles a new Content from the episode-guide entry so the content image path can
			// be reused. It copies the entry's id, sets SERIES as collection type, and adds title,
			// season and episode numbers and air date, then renders it as non-movie content.
			EpisodeGuide1Content episode = ( (EpisodeGuide1Content) (this.mSeed) );
			Content fakeContentForEpGuide = Content.create();
			episode.mDescriptor.auditGetValue(22, episode.mHasCalled.exists(22), episode.mFields.exists(22));
			Id contentId = ( (Id) (episode.mFields.get(22)) );
			fakeContentForEpGuide.mDescriptor.auditSetValue(22, contentId);
			fakeContentForEpGuide.mFields.set(22, contentId);
			CollectionType collectionType = CollectionType.SERIES;
			fakeContentForEpGuide.mDescriptor.auditSetValue(220, collectionType);
			fakeContentForEpGuide.mFields.set(220, collectionType);
			Object titleField = episode.mFields.get(316);
			// A missing title is stored as null; Runtime.toString is only applied to a present
			// value.
			String title = ( ( titleField == null ) ? null : haxe.lang.Runtime.toString(titleField) );
			fakeContentForEpGuide.mDescriptor.auditSetValue(142, title);
			fakeContentForEpGuide.mFields.set(142, title);
			// Optional fields are tested by marking the key in mHasCalled and then comparing the
			// raw value with null, without an audit call; the same pattern recurs below wherever a
			// field may be absent.
			episode.mHasCalled.set(288, Boolean.valueOf(true));
			boolean hasEpisodeNumber = ( episode.mFields.get(288) != null );
			boolean hasSeasonNumber = false;
			// Season is looked up only when an episode number exists, and both are copied only
			// when both are present; for example, episode 4 with no season copies neither.
			if (hasEpisodeNumber)  {
				episode.mHasCalled.set(318, Boolean.valueOf(true));
				hasSeasonNumber = ( episode.mFields.get(318) != null );
			}
			
			if (hasEpisodeNumber && hasSeasonNumber)  {
				episode.mDescriptor.auditGetValue(318, episode.mHasCalled.exists(318), episode.mFields.exists(318));
				Integer seasonNumber = haxe.lang.Runtime.toInt(episode.mFields.get(318));
				fakeContentForEpGuide.mDescriptor.auditSetValue(292, seasonNumber);
				fakeContentForEpGuide.mFields.set(292, seasonNumber);
				episode.mDescriptor.auditGetValue(288, episode.mHasCalled.exists(288), episode.mFields.exists(288));
				int episodeNumber = haxe.lang.Runtime.toInt(episode.mFields.get(288));
				// The single episode number is wrapped in a one-element array before it is stored
				// at key 299.
				Array episodeNumbers = new Array<>(new Object[]{Integer.valueOf(episodeNumber)});
				fakeContentForEpGuide.mDescriptor.auditSetValue(299, episodeNumbers);
				fakeContentForEpGuide.mFields.set(299, episodeNumbers);
			}
			
			Object airDateField = episode.mFields.get(1188);
			// A missing air date is stored as null rather than skipped, so key 307 is always set
			// on the built Content.
			Date originalAirDate = ( ( airDateField != null ) ? (Date) (airDateField) : null );
			fakeContentForEpGuide.mDescriptor.auditSetValue(307, originalAirDate);
			fakeContentForEpGuide.mFields.set(307, originalAirDate);
			return ContentImageFactory.createImageInfoFromContent(fakeContentForEpGuide, containerWidthOptional, containerHeightOptional, true, false, this.mIsAdult, null);
		}
		else if (this.mSeed instanceof Offer)  {
			return ContentImageFactory.createImageInfoFromOffer(( (Offer) (this.mSeed) ), containerWidthOptional, containerHeightOptional, null, null);
		}
		else if (this.mSeed instanceof Mix)  {
			return ContentImageFactory.createImageInfoFromMix(( (Mix) (this.mSeed) ), containerWidthOptional, containerHeightOptional, null);
		}
		else if (this.mSeed instanceof WatchLiveShow)  {
			return ContentImageFactory.createImageInfoFromWatchLiveShow(( (WatchLiveShow) (this.mSeed) ), containerWidthOptional, containerHeightOptional, null, null);
		}
		
		return null;
	}
	
	
	/**
	 * Only Collection and Team seeds override the type; every other seed keeps the superclass
	 * result.
	 */
	@Override public ContentViewModelType getContentViewModelType() {
		if (this.mSeed instanceof Collection)  {
			return ContentViewModelType.COLLECTION;
		}
		
		if (this.mSeed instanceof Team)  {
			return ContentViewModelType.TEAM;
		}
		
		return super.getContentViewModelType();
	}
	
	
	/**
	 * Delegates to MdoUtil. Being an instance method, it can be overridden and reached by name
	 * through __hx_invokeField, as can the blackout-time and isRented wrappers below.
	 */
	public double getOfferTimeUntilExpiration( IOfferFields offer, boolean rented ) {
		return MdoUtil.getTimeUntilExpiration(offer, rented);
	}
	
	
	/**
	 * The walled-garden partner model is created only while mPartnerInfoModel is still null, only
	 * for WALLED_GARDEN_VOD, and only when VOD parameters exist. So it is built at most once, and
	 * the superclass result is returned in every case.
	 */
	@Override public PartnerInfoModel getPartnerInfoModel() {
		if (( this.mPartnerInfoModel == null ) && ( this.mContentViewModelType == ContentViewModelType.WALLED_GARDEN_VOD ) && ( this.mVodParametersModel != null ))  {
			this.mPartnerInfoModel = new WalledGardenPartnerInfoModelImpl(this.mVodParametersModel.getPartnerId(), this.mVodParametersModel.getContentSupplierPartnerId(), this.mDevice);
		}
		
		return super.getPartnerInfoModel();
	}
	
	
	public Date getVodOfferBlackoutEndTime( Offer offer ) {
		return MdoUtil.getVodOfferBlackoutEndTime(offer);
	}
	
	
	public Date getVodOfferBlackoutStartTime( Offer offer ) {
		return MdoUtil.getVodOfferBlackoutStartTime(offer);
	}
	
	
	/**
	 * The second argument to EntitlementUtil.isRented is always null here; processResponse-time
	 * code in updateModelWithCollectionFields uses this result to compute expiration time.
	 */
	public boolean isRented( IOfferFields offer ) {
		return EntitlementUtil.isRented(offer, null);
	}
	
	
	/**
	 * Works in four stages: catch-up and start-over flags, broadcast offers from the concrete
	 * sequencer type, next-upcoming offer with adult and PPV handling, and broadband offers. Both
	 * offer lists are reset to empty before their stage, so a sequencer matching no branch leaves
	 * them empty.
	 */
	@Override public void processOfferResponses() {
		// The catch-up and start-over flags are refreshed only when the runtime value enables
		// partner catch-up search or the device supports SOCU; otherwise they keep earlier values.
		if (( RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null) ) || ( ( this.mDevice != null ) && this.mDevice.isSocuSupported() ))  {
			if (this.mSeed instanceof Offer)  {
				Offer res = ( (Offer) (this.mSeed) );
				this.mIsCatchup = MdoUtil.isOfferCatchup(res);
				this.mIsStartover = MdoUtil.isOfferStartover(res);
			}
			else if (this.mSeed instanceof WatchLiveShow)  {
				WatchLiveShow liveShow = ( (WatchLiveShow) (this.mSeed) );
				liveShow.mDescriptor.auditGetValue(526, liveShow.mHasCalled.exists(526), liveShow.mFields.exists(526));
				// A live-show seed sets only the start-over flag, from the boolean at key 526;
				// mIsCatchup is left as it was.
				this.mIsStartover = haxe.lang.Runtime.toBool(liveShow.mFields.get(526));
			}
			
		}
		
		this.mAvailableBroadcastOffers = new Array<>(new Offer[0]);
		if (this.mContentSequencer instanceof ProgramContentSequencerInternal)  {
			ProgramContentSequencerInternal contentSequencer = ( (ProgramContentSequencerInternal) (this.mContentSequencer) );
			Array upcomingOffers;
			// A missing upcoming-offers response becomes an empty array, so later length checks
			// never see null from this branch.
			if (contentSequencer.get_upcomingOffers() != null)  {
				OfferList offerList = contentSequencer.get_upcomingOffers();
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				upcomingOffers = ( (Array) (offerList.mFields.get(1262)) );
			}
			else  {
				upcomingOffers = new Array<>(new Offer[0]);
			}
			
			this.mAvailableBroadcastOffers = upcomingOffers;
			if (( this.mSeed instanceof Offer ) || ( this.mSeed instanceof WatchLiveShow ))  {
				// The specific offer is the first offer of the specific-offer search response. If
				// it is PPV, it also becomes mPpvTargetOffer, which addActionItems and
				// computeProgramType later read through mSpecificOffer.
				this.mSpecificOffer = MdoUtil.getfirstOfferFromOfferSearchResponse(contentSequencer.get_specificOfferResponse(), null);
				if (MdoUtil.isPpv(this.mSpecificOffer))  {
					this.mPpvTargetOffer = this.mSpecificOffer;
				}
				
			}
			
			RecordingList recordingList = null;
			// mHasRecording is true only when the list at key 125 is non-empty and at least one
			// entry passes RecordingMdoUtil.isRecordingPlayable; for example, three recordings
			// with none playable give false. A response that is not a RecordingList leaves
			// mHasRecording unchanged.
			if (contentSequencer.get_recordingsForContentResponse() instanceof RecordingList)  {
				recordingList = ( (RecordingList) (contentSequencer.get_recordingsForContentResponse()) );
				recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
				boolean hasRecordings = ( ( (Array) (recordingList.mFields.get(125)) ).length > 0 );
				boolean hasFoundPlayableRecording = false;
				if (hasRecordings)  {
					recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
					hasFoundPlayableRecording = haxe.lang.Runtime.toBool(Lambda.exists(( (Array) (recordingList.mFields.get(125)) ), new Closure(RecordingMdoUtil.class, "isRecordingPlayable")));
				}
				
				this.mHasRecording = ( hasRecordings && hasFoundPlayableRecording );
			}
			
			// Runs only when a playable recording was found in this call, because recordingList is
			// non-null only then. The predicate object receives the DVR GMT offset, copied to a
			// local, through its constructor.
			if (this.mHasRecording && ( recordingList != null ))  {
				recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
				Array recordings = ( (Array) (recordingList.mFields.get(125)) );
				double dvrGmtOffset = this.mDvrGmtOffset;
				this.mIsNew = haxe.lang.Runtime.toBool(Lambda.exists(recordings, new LimitedContentViewModelImpl_processOfferResponses_569__Fun(dvrGmtOffset)));
			}
			
		}
		else if (this.mContentSequencer instanceof RecordingContentSequencer)  {
			// The recording and cloud-recording branches supply only upcoming offers, with null
			// turned into an empty array; recording and new flags are left to other steps.
			RecordingContentSequencer contentSequencer = ( (RecordingContentSequencer) (this.mContentSequencer) );
			Array upcomingOffers;
			if (contentSequencer.get_upcomingOffers() == null)  {
				upcomingOffers = new Array<>(new Offer[0]);
			}
			else  {
				OfferList offerList = contentSequencer.get_upcomingOffers();
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				upcomingOffers = ( (Array) (offerList.mFields.get(1262)) );
			}
			
			this.mAvailableBroadcastOffers = upcomingOffers;
		}
		else if (this.mContentSequencer instanceof CloudRecordingContentSequencer)  {
			CloudRecordingContentSequencer contentSequencer = ( (CloudRecordingContentSequencer) (this.mContentSequencer) );
			Array upcomingOffers;
			if (contentSequencer.get_upcomingOffers() == null)  {
				upcomingOffers = new Array<>(new Offer[0]);
			}
			else  {
				OfferList offerList = contentSequencer.get_upcomingOffers();
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				upcomingOffers = ( (Array) (offerList.mFields.get(1262)) );
			}
			
			this.mAvailableBroadcastOffers = upcomingOffers;
		}
		else if (this.mContentSequencer instanceof CollectionContentSequencer)  {
			CollectionContentSequencer contentSequencer = ( (CollectionContentSequencer) (this.mContentSequencer) );
			Array broadcastOffers;
			if (contentSequencer.get_broadcastOffersResponse() != null)  {
				OfferList offerList = contentSequencer.get_broadcastOffersResponse();
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				broadcastOffers = ( (Array) (offerList.mFields.get(1262)) );
			}
			else  {
				broadcastOffers = new Array<>(new Offer[0]);
			}
			
			this.mAvailableBroadcastOffers = broadcastOffers;
			// mHasRecording requires both a recordings-for-collection response and a non-empty
			// list at key 1191. The new flag is then true when any entry passes
			// RecordingMdoUtil.isEpisodeGuide1ContentNew.
			boolean hasRecordingsResponse = ( contentSequencer.get_recordingsForCollectionResponse() != null );
			boolean hasRecordings = false;
			if (hasRecordingsResponse)  {
				EpisodeGuide1ContentList recordingsForCollectionResponse = contentSequencer.get_recordingsForCollectionResponse();
				recordingsForCollectionResponse.mDescriptor.auditGetValue(1191, recordingsForCollectionResponse.mHasCalled.exists(1191), recordingsForCollectionResponse.mFields.exists(1191));
				hasRecordings = ( ( (Array) (recordingsForCollectionResponse.mFields.get(1191)) ).length > 0 );
			}
			
			this.mHasRecording = ( hasRecordingsResponse && hasRecordings );
			if (this.mHasRecording)  {
				EpisodeGuide1ContentList recordingsForCollectionResponse = contentSequencer.get_recordingsForCollectionResponse();
				recordingsForCollectionResponse.mDescriptor.auditGetValue(1191, recordingsForCollectionResponse.mHasCalled.exists(1191), recordingsForCollectionResponse.mFields.exists(1191));
				this.mIsNew = haxe.lang.Runtime.toBool(Lambda.exists(( (Array) (recordingsForCollectionResponse.mFields.get(1191)) ), new Closure(RecordingMdoUtil.class, "isEpisodeGuide1ContentNew")));
			}
			
			// The page title comes from key 143 of the first broadcast offer, or an empty string
			// when that field is null; with no offers the title is left unchanged.
			if (this.mAvailableBroadcastOffers.length > 0)  {
				Object collectionTitle = this.mAvailableBroadcastOffers.__get(0).mFields.get(143);
				String collectionName = ( ( collectionTitle == null ) ? "" : haxe.lang.Runtime.toString(collectionTitle) );
				this.mTitleModel.setTitle(collectionName);
			}
			
		}
		else if (this.mContentSequencer instanceof TeamContentSequencer)  {
			// A null upcoming-games list sets the broadcast offers to null rather than empty, and
			// the null check below then skips the next-offer step. Team seeds are always marked as
			// series and titled from the team.
			OfferList list = ( (TeamContentSequencer) (this.mContentSequencer) ).getUpcomingGames();
			if (list != null)  {
				list.mDescriptor.auditGetValue(1262, list.mHasCalled.exists(1262), list.mFields.exists(1262));
				this.mAvailableBroadcastOffers = ( (Array) (list.mFields.get(1262)) );
			}
			else  {
				this.mAvailableBroadcastOffers = null;
			}
			
			this.mIsSeries = true;
			this.mTitleModel.setTitle(SportsMdoUtil.getTeamTitle(( (Team) (this.mSeed) )));
		}
		
		if (( this.mAvailableBroadcastOffers != null ) && ( this.mAvailableBroadcastOffers.length > 0 ))  {
			// The next upcoming offer is picked from the current broadcast list. An adult flag
			// already true stays true; otherwise the offer's key 289 decides, with null counted as
			// false.
			this.mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, null);
			if (this.mNextUpcomingOffer != null)  {
				boolean wasAdult = haxe.lang.Runtime.toBool(this.mIsAdult);
				boolean isAdultOffer = false;
				if (! (wasAdult))  {
					Object adultField = this.mNextUpcomingOffer.mFields.get(289);
					isAdultOffer = haxe.lang.Runtime.toBool(( adultField == null ) ? Boolean.valueOf(false) : adultField);
				}
				
				this.mIsAdult = ( wasAdult || isAdultOffer );
				// For a PPV next offer, the PPV type comes from its channel at key 116, passed as
				// null when absent. Only the CALL_AHEAD type reads rented state from the array at
				// key 550.
				if (MdoUtil.isPpv(this.mNextUpcomingOffer))  {
					Object channelField = this.mNextUpcomingOffer.mFields.get(116);
					this.set_mPpvType(PpvUtils.getPpvType(( ( channelField == null ) ? null : (Channel) (channelField) )));
					if (( this.mPpvType == PpvType.CALL_AHEAD ))  {
						Offer nextUpcomingOffer = this.mNextUpcomingOffer;
						nextUpcomingOffer.mDescriptor.auditGetValue(550, nextUpcomingOffer.mHasCalled.exists(550), nextUpcomingOffer.mFields.exists(550));
						this.mIsRented = MdoUtil.isPpvRented(( (Array) (nextUpcomingOffer.mFields.get(550)) ));
					}
					
				}
				
				// Logs under the simple class name, the text after the last dot; for example,
				// a.b.LimitedContentViewModelImpl gives LimitedContentViewModelImpl, and a name
				// without dots is kept whole because lastIndexOf returns -1. This log runs
				// whenever a next upcoming offer exists, PPV or not.
				String className = Type.getClassName(Type.getClass(this));
				String simpleClassName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
				Macros.feedLogger(LogLevel.INFO, simpleClassName, ( "LCVM set ppv type to " + Std.string(this.mPpvType) ));
			}
			
		}
		
		// Broadband offers start empty. A Content seed with caller-supplied availability and a
		// non-null id at key 22 turns that availability into offers first, and the branches below
		// may replace them.
		this.mAvailableBroadbandOffers = new Array<>(new Offer[0]);
		if (( this.mInputOnDemandAvailability != null ) && ( this.mSeed instanceof Content ))  {
			Content seedContent = ( (Content) (this.mSeed) );
			seedContent.mHasCalled.set(22, Boolean.valueOf(true));
			if (seedContent.mFields.get(22) != null)  {
				seedContent.mDescriptor.auditGetValue(22, seedContent.mHasCalled.exists(22), seedContent.mFields.exists(22));
				Id seedContentId = ( (Id) (seedContent.mFields.get(22)) );
				this.mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromOnDemandAvailability(this.mInputOnDemandAvailability, seedContentId, null, null);
			}
			
		}
		
		// Precedence: broadband offer groups on the collection fields come first, then a
		// walled-garden sequencer's offer list, then on-demand or SOCU availability from the
		// sequencer's responses.
		if (( this.mCollectionFields != null ) && ( ( this.mCollectionFields.get_broadbandOfferGroupForCollectionId().length > 0 ) || ( this.mCollectionFields.get_broadbandOfferGroupForContentId().length > 0 ) ))  {
			this.mAvailableBroadbandOffers = MdoUtil.getBroadbandOfferList(((ITrioObject)this.mCollectionFields));
		}
		else if (this.mContentSequencer instanceof WalledGardenContentSequencerInternal)  {
			WalledGardenContentSequencerInternal contentSequencer = ( (WalledGardenContentSequencerInternal) (this.mContentSequencer) );
			// Without an offer-list response the method returns here. All earlier stages have
			// already run, so only the broadband list keeps its earlier value.
			if (contentSequencer.getOfferListResponse() == null)  {
				return;
			}
			
			OfferList offerListResponse = contentSequencer.getOfferListResponse();
			offerListResponse.mDescriptor.auditGetValue(1262, offerListResponse.mHasCalled.exists(1262), offerListResponse.mFields.exists(1262));
			this.mAvailableBroadbandOffers = ( (Array) (offerListResponse.mFields.get(1262)) );
		}
		else  {
			// The sequencer's on-demand availability at key 317 is preferred. The episode-guide
			// seed's own availability is used only when that response is null or empty.
			OnDemandAvailabilityList onDemandResponse = this.mContentSequencer.get_onDemandAvailabilityForContentResponse();
			boolean hasOnDemandAvailability = false;
			if (onDemandResponse != null)  {
				onDemandResponse.mDescriptor.auditGetValue(317, onDemandResponse.mHasCalled.exists(317), onDemandResponse.mFields.exists(317));
				hasOnDemandAvailability = ( ( (Array) (onDemandResponse.mFields.get(317)) ).length > 0 );
			}
			
			Array onDemandAvailabilities = null;
			if (hasOnDemandAvailability)  {
				onDemandResponse.mDescriptor.auditGetValue(317, onDemandResponse.mHasCalled.exists(317), onDemandResponse.mFields.exists(317));
				onDemandAvailabilities = ( (Array) (onDemandResponse.mFields.get(317)) );
			}
			else if (this.mSeed instanceof EpisodeGuide1Content)  {
				EpisodeGuide1Content episode = ( (EpisodeGuide1Content) (this.mSeed) );
				episode.mDescriptor.auditGetValue(317, episode.mHasCalled.exists(317), episode.mFields.exists(317));
				onDemandAvailabilities = ( (Array) (episode.mFields.get(317)) );
			}
			
			Array<SocuOnDemandAvailability> socuOnDemandAvailabilities = null;
			// SOCU availability is read only from program sequencers and is used only when regular
			// on-demand availability is null or empty.
			if (this.mContentSequencer instanceof ProgramContentSequencerInternal)  {
				ProgramContentSequencerInternal contentSequencer = ( (ProgramContentSequencerInternal) (this.mContentSequencer) );
				boolean hasSocuResponse = ( contentSequencer.get_socuOnDemandAvailabilityForContentResponse() != null );
				boolean hasSocuOnDemandAvailability = false;
				if (hasSocuResponse)  {
					SocuOnDemandAvailabilityList socuOnDemandResponse = contentSequencer.get_socuOnDemandAvailabilityForContentResponse();
					socuOnDemandResponse.mDescriptor.auditGetValue(2002, socuOnDemandResponse.mHasCalled.exists(2002), socuOnDemandResponse.mFields.exists(2002));
					hasSocuOnDemandAvailability = ( ( (Array) (socuOnDemandResponse.mFields.get(2002)) ).length > 0 );
				}
				
				if (hasSocuResponse && hasSocuOnDemandAvailability)  {
					SocuOnDemandAvailabilityList socuOnDemandResponse = contentSequencer.get_socuOnDemandAvailabilityForContentResponse();
					socuOnDemandResponse.mDescriptor.auditGetValue(2002, socuOnDemandResponse.mHasCalled.exists(2002), socuOnDemandResponse.mFields.exists(2002));
					socuOnDemandAvailabilities = ( (Array) (socuOnDemandResponse.mFields.get(2002)) );
				}
				
			}
			
			// The content id comes from an episode-guide seed, otherwise from collection fields
			// that also implement IContentFields, otherwise null. The collection id is null when
			// there are no collection fields.
			Id collectionId = ( ( this.mCollectionFields != null ) ? this.mCollectionFields.getCollectionIdOrDefault(null) : null );
			Id contentId;
			if (this.mSeed instanceof EpisodeGuide1Content)  {
				EpisodeGuide1Content episode = ( (EpisodeGuide1Content) (this.mSeed) );
				episode.mDescriptor.auditGetValue(22, episode.mHasCalled.exists(22), episode.mFields.exists(22));
				contentId = ( (Id) (episode.mFields.get(22)) );
			}
			else if (this.mCollectionFields instanceof IContentFields)  {
				contentId = ( (IContentFields) (this.mCollectionFields) ).getContentIdOrDefault(null);
			}
			else  {
				contentId = null;
			}
			
			if (( onDemandAvailabilities != null ) && ( onDemandAvailabilities.length > 0 ))  {
				// Regular availability is first filtered against the streaming device types
				// reported for the UI and for the host, and only then turned into offers.
				this.mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromOnDemandAvailability(MdoUtil.filterOnDemandAvailabilityAgainstDeviceType(onDemandAvailabilities, ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost()), contentId, collectionId, null);
			}
			else if (( socuOnDemandAvailabilities != null ) && ( socuOnDemandAvailabilities.length > 0 ))  {
				// Broadband offers are built from every SOCU availability, while mSocuOffers below
				// is built from a single availability only.
				this.mAvailableBroadbandOffers = VideoPartnerUtils.createOffersFromSocuOnDemandAvailability(socuOnDemandAvailabilities, contentId, collectionId, null);
				// Use the first availability that carries a branding partner id.
				int i = 0;
				// Entries without offer details or without a branding partner id are skipped. If
				// no entry has both, mSocuBrandingPartnerId and mSocuOffers keep their earlier
				// values.
				while (i < socuOnDemandAvailabilities.length)  {
					SocuOnDemandAvailability availability = socuOnDemandAvailabilities.__get(i);
					++ i;
					availability.mHasCalled.set(2001, Boolean.valueOf(true));
					boolean hasOfferDetails = ( availability.mFields.get(2001) != null );
					boolean hasBrandingPartnerId = false;
					if (hasOfferDetails)  {
						availability.mDescriptor.auditGetValue(2001, availability.mHasCalled.exists(2001), availability.mFields.exists(2001));
						OnDemandOfferDetails details = ( (OnDemandOfferDetails) (availability.mFields.get(2001)) );
						details.mHasCalled.set(438, Boolean.valueOf(true));
						hasBrandingPartnerId = ( details.mFields.get(438) != null );
					}
					
					if (hasOfferDetails && hasBrandingPartnerId)  {
						availability.mDescriptor.auditGetValue(2001, availability.mHasCalled.exists(2001), availability.mFields.exists(2001));
						OnDemandOfferDetails details = ( (OnDemandOfferDetails) (availability.mFields.get(2001)) );
						details.mDescriptor.auditGetValue(438, details.mHasCalled.exists(438), details.mFields.exists(438));
						this.mSocuBrandingPartnerId = ( (Id) (details.mFields.get(438)) );
						availability.mDescriptor.auditGetValue(2001, availability.mHasCalled.exists(2001), availability.mFields.exists(2001));
						OnDemandOfferDetails offerDetails = ( (OnDemandOfferDetails) (availability.mFields.get(2001)) );
						// The device maps the branding partner id to a provider id, and
						// mSocuOffers is replaced only when offer creation returns a non-null
						// array.
						Id providerId = this.mDevice.getPartnerIdForBrandingPartnerId(this.mSocuBrandingPartnerId);
						Array<Offer> socuOffers = VideoPartnerUtils.createOffersFromOnDemandOfferDetails(new Array<>(new OnDemandOfferDetails[]{offerDetails}), this.mSocuBrandingPartnerId, providerId, contentId, collectionId, null);
						if (socuOffers != null)  {
							this.mSocuOffers = socuOffers;
						}
						
						break;
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Superclass processing runs first. For a walled-garden sequencer with a detail mix, the
	 * folder flag is true only when the type at key 450 is FOLDER, so a null type gives false, and
	 * the mix's title at key 143 replaces the page title.
	 */
	@Override public void processResponse() {
		super.processResponse();
		if (this.mContentSequencer instanceof WalledGardenContentSequencerInternal)  {
			Mix mix = ( (WalledGardenContentSequencerInternal) (this.mContentSequencer) ).get_detailMix();
			if (mix != null)  {
				Object mixType = mix.mFields.get(450);
				this.mIsFolder = ( ( ( mixType == null ) ? null : (MixGridItemType) (mixType) ) == MixGridItemType.FOLDER );
				mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
				String mixTitle = haxe.lang.Runtime.toString(mix.mFields.get(143));
				this.mTitleModel.setTitle(mixTitle);
			}
			
		}
		
	}
	
	
	/**
	 * The superclass update runs first, and seed-specific values are layered on top. Later steps
	 * can overwrite earlier ones; for example, mIsNew and mIsHd can be set by the seed-type step
	 * and again by the airing step.
	 */
	@Override public void updateModelWithCollectionFields( ICollectionFields seed ) {
		super.updateModelWithCollectionFields(seed);
		// A walled-garden Collection with an empty broadband list receives one newly created Offer
		// whose only field set here is the sequencer's partner id at key 438.
		if (( seed instanceof Collection ) && ( this.mContentSequencer instanceof WalledGardenContentSequencerInternal ) && ( this.mAvailableBroadbandOffers.length == 0 ))  {
			Offer broadbandOffer = Offer.create();
			Id providerId = ( (WalledGardenContentSequencerInternal) (this.mContentSequencer) ).getPartnerId();
			broadbandOffer.mDescriptor.auditSetValue(438, providerId);
			broadbandOffer.mFields.set(438, providerId);
			this.mAvailableBroadbandOffers.push(broadbandOffer);
		}
		
		// For a master-series episode, the episode recording is the seed itself for a My Shows
		// item, or the first item at key 1189 for an episode-guide entry. The broadcast offers are
		// then filtered with a predicate built from that recording's start time in milliseconds,
		// and the next upcoming offer is picked again from the filtered list.
		if (( this.mIsMasterSeriesEpisode && ( this.mAvailableBroadcastOffers != null ) ) && ( this.mAvailableBroadcastOffers.length > 0 ))  {
			MyShowsItem episodeRecording = null;
			if (this.mSeed instanceof MyShowsItem)  {
				episodeRecording = ( (MyShowsItem) (this.mSeed) );
			}
			else if (this.mSeed instanceof EpisodeGuide1Content)  {
				EpisodeGuide1Content episode = ( (EpisodeGuide1Content) (this.mSeed) );
				episode.mDescriptor.auditGetValue(1189, episode.mHasCalled.exists(1189), episode.mFields.exists(1189));
				if (( (Array) (episode.mFields.get(1189)) ).length > 0)  {
					episode.mDescriptor.auditGetValue(1189, episode.mHasCalled.exists(1189), episode.mFields.exists(1189));
					episodeRecording = ( (MyShowsItem) (( (Array) (episode.mFields.get(1189)) ).__get(0)) );
				}
				
			}
			
			if (episodeRecording != null)  {
				episodeRecording.mDescriptor.auditGetValue(229, episodeRecording.mHasCalled.exists(229), episodeRecording.mFields.exists(229));
				Date recordingStartTime = ( (Date) (episodeRecording.mFields.get(229)) );
				// The local calendar is created on demand from the UTC calendar's instant before
				// getTimeInMillis is read; the end-time step below repeats this.
				if (recordingStartTime.calendar == null)  {
					recordingStartTime.calendar = new GregorianCalendar();
					recordingStartTime.calendar.setTimeInMillis(recordingStartTime.utcCalendar.getTimeInMillis());
				}
				
				double episodeRecordingTimeInMilliseconds = haxe.lang.Runtime.toDouble(recordingStartTime.calendar.getTimeInMillis());
				this.mAvailableBroadcastOffers = this.mAvailableBroadcastOffers.filter(new LimitedContentViewModelImpl_updateModelWithCollectionFields_131__Fun(episodeRecordingTimeInMilliseconds));
				this.mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, null);
			}
			
		}
		
		// Movie runtime is given in minutes and defaults to 0. A Recording, Offer or Content seed
		// replaces this duration below with one built from seconds.
		if (( this.mIsMovie && ( seed instanceof IContentFields ) ))  {
			this.mDuration = Duration.createFromMinutes(haxe.lang.Runtime.toDouble(( (IContentFields) (seed) ).getMovieRuntimeOrDefault(0)));
		}
		
		// Recording seed: sets start time, end time less padding, duration in seconds, ad skip,
		// channel data, HD, new and adult flags, and sets mHasRecording to true.
		boolean isRecording = ( seed instanceof Recording );
		if (isRecording)  {
			Recording recording = ( (Recording) (seed) );
			recording.mHasCalled.set(229, Boolean.valueOf(true));
			if (recording.mFields.get(229) != null)  {
				recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
				this.mStartTime = ( (Date) (recording.mFields.get(229)) );
			}
			
			recording.mHasCalled.set(628, Boolean.valueOf(true));
			if (recording.mFields.get(628) != null)  {
				recording.mHasCalled.set(624, Boolean.valueOf(true));
				// The end time is moved back by the padding in seconds; for example, 10:30:00 with
				// padding 60 becomes 10:29:00, and a missing padding counts as 0. With no end
				// time, mEndTime is left unchanged.
				int padding;
				if (recording.mFields.get(624) != null)  {
					recording.mDescriptor.auditGetValue(624, recording.mHasCalled.exists(624), recording.mFields.exists(624));
					padding = haxe.lang.Runtime.toInt(recording.mFields.get(624));
				}
				else  {
					padding = 0;
				}
				
				recording.mDescriptor.auditGetValue(628, recording.mHasCalled.exists(628), recording.mFields.exists(628));
				Date endTime = ( (Date) (recording.mFields.get(628)) );
				if (endTime.calendar == null)  {
					endTime.calendar = new GregorianCalendar();
					endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
				}
				
				this.mEndTime = Date.fromTime(haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis()) - ( padding * 1000.0 ));
			}
			
			Object durationField = recording.mFields.get(25);
			// A missing duration counts as 0 seconds; the same default applies in the Offer and
			// Content branches.
			this.mDuration = Duration.createFromSeconds(haxe.lang.Runtime.toDouble(( durationField == null ) ? Integer.valueOf(0) : durationField));
			this.updateAdSkip(recording);
			this.setChannelData(recording);
			Object hdField = recording.mFields.get(29);
			this.mIsHd = haxe.lang.Runtime.toBool(( hdField == null ) ? Boolean.valueOf(false) : hdField);
			this.mIsNew = RecordingMdoUtil.isRecordingNew(recording, this.mDvrGmtOffset);
			// An adult flag that is already true stays true; otherwise key 289 decides, with null
			// counted as false.
			boolean wasAdult = haxe.lang.Runtime.toBool(this.mIsAdult);
			boolean isAdultRecording = false;
			if (! (wasAdult))  {
				Object adultField = recording.mFields.get(289);
				isAdultRecording = haxe.lang.Runtime.toBool(( adultField == null ) ? Boolean.valueOf(false) : adultField);
			}
			
			this.mIsAdult = ( wasAdult || isAdultRecording );
			this.mHasRecording = true;
		}
		else if (seed instanceof Offer)  {
			// Offer seed: the adult flag is replaced rather than combined, becoming true only when
			// key 289 is present and true, so an earlier true value does not carry over.
			Offer offer = ( (Offer) (seed) );
			Object hdField = offer.mFields.get(29);
			this.mIsHd = haxe.lang.Runtime.toBool(( hdField == null ) ? Boolean.valueOf(false) : hdField);
			this.mIsNew = MdoUtil.isBroadcastOfferNew(offer, this.mDvrGmtOffset);
			this.mIsSubscribed = EntitlementUtil.isSubscribed(offer);
			this.mIsFree = EntitlementUtil.isFree(offer);
			offer.mHasCalled.set(289, Boolean.valueOf(true));
			boolean hasAdultField = ( offer.mFields.get(289) != null );
			boolean isAdultOffer = false;
			if (hasAdultField)  {
				offer.mDescriptor.auditGetValue(289, offer.mHasCalled.exists(289), offer.mFields.exists(289));
				isAdultOffer = haxe.lang.Runtime.toBool(offer.mFields.get(289));
			}
			
			this.mIsAdult = ( hasAdultField && isAdultOffer );
			Object durationField = offer.mFields.get(25);
			this.mDuration = Duration.createFromSeconds(haxe.lang.Runtime.toDouble(( durationField == null ) ? Integer.valueOf(0) : durationField));
			Object starRatingField = offer.mFields.get(293);
			this.mStarRating = ( ( starRatingField == null ) ? null : (StarRating) (starRatingField) );
			// Rental state is computed before expiration time, because getOfferTimeUntilExpiration
			// takes it as an argument. Entitlement status is built from the broadband offers as
			// they stand at this point.
			this.mIsRented = this.isRented(offer);
			this.mTimeUntilExpiration = this.getOfferTimeUntilExpiration(offer, this.mIsRented);
			this.mBlackoutPeriodStart = this.getVodOfferBlackoutStartTime(offer);
			this.mBlackoutPeriodEnd = this.getVodOfferBlackoutEndTime(offer);
			this.mEntitlementStatusData = new EntitlementStatusDataImpl(this.mAvailableBroadbandOffers);
		}
		else if (seed instanceof Content)  {
			Object durationField = ( (Content) (seed) ).mFields.get(25);
			this.mDuration = Duration.createFromSeconds(haxe.lang.Runtime.toDouble(( durationField == null ) ? Integer.valueOf(0) : durationField));
		}
		
		// Airing details for seeds other than Offer and WatchLiveShow come from the episode-guide
		// entry or the next upcoming offer. For those two seed types they come from
		// mSpecificOffer, and nothing happens when it is null.
		if (!( this.mSeed instanceof Offer ) && !( this.mSeed instanceof WatchLiveShow ))  {
			if (this.mSeed instanceof EpisodeGuide1Content)  {
				EpisodeGuide1Content episode = ( (EpisodeGuide1Content) (this.mSeed) );
				episode.mDescriptor.auditGetValue(1189, episode.mHasCalled.exists(1189), episode.mFields.exists(1189));
				// An episode-guide entry has a recording only when the list at key 1189 is
				// non-empty and its first item has a non-null Id at key 489. The adult flag then
				// follows that item's IS_ADULT attribute and replaces any earlier value.
				boolean hasMyShowsItems = ( ( (Array) (episode.mFields.get(1189)) ).length != 0 );
				boolean hasRecordingId = false;
				if (hasMyShowsItems)  {
					episode.mDescriptor.auditGetValue(1189, episode.mHasCalled.exists(1189), episode.mFields.exists(1189));
					MyShowsItem item = ( (MyShowsItem) (( (Array) (episode.mFields.get(1189)) ).__get(0)) );
					item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
					hasRecordingId = ( ( (Id) (item.mFields.get(489)) ) != null );
				}
				
				this.mHasRecording = ( hasMyShowsItems && hasRecordingId );
				if (this.mHasRecording)  {
					episode.mDescriptor.auditGetValue(1189, episode.mHasCalled.exists(1189), episode.mFields.exists(1189));
					MyShowsItem item = ( (MyShowsItem) (( (Array) (episode.mFields.get(1189)) ).__get(0)) );
					item.mDescriptor.auditGetValue(229, item.mHasCalled.exists(229), item.mFields.exists(229));
					this.mStartTime = ( (Date) (item.mFields.get(229)) );
					this.mIsAdult = MdoUtil.msiHasAttribute(item, MyShowsItemAttribute.IS_ADULT);
				}
				
			}
			else  {
				// Airing info comes from the next upcoming offer, except for Recording arguments,
				// whose times were already set above.
				if (!isRecording && ( this.mNextUpcomingOffer != null ))  {
					this.setAiringInfoForOffer(this.mNextUpcomingOffer);
				}
				
				if (seed instanceof Content)  {
					this.mIsNew = MdoUtil.isContentNew(( (Content) (seed) ), this.mDvrGmtOffset);
				}
				
				// HD is recomputed from both offer lists through MdoUtil.hasAnyHdOffer; if either
				// list is null, the earlier HD value stays.
				if (( this.mAvailableBroadbandOffers != null ) && ( this.mAvailableBroadcastOffers != null ))  {
					this.mIsHd = MdoUtil.hasAnyHdOffer(this.mAvailableBroadbandOffers, this.mAvailableBroadcastOffers);
				}
				
			}
			
		}
		else if (this.mSpecificOffer != null)  {
			this.setAiringInfoForOffer(this.mSpecificOffer);
			Object hdField = this.mSpecificOffer.mFields.get(29);
			this.mIsHd = haxe.lang.Runtime.toBool(( hdField == null ) ? Boolean.valueOf(false) : hdField);
			this.mIsNew = MdoUtil.isBroadcastOfferNew(this.mSpecificOffer, this.mDvrGmtOffset);
			// Same OR rule for the adult flag as above: once true it stays true, and otherwise the
			// specific offer's key 289 decides.
			boolean wasAdult = haxe.lang.Runtime.toBool(this.mIsAdult);
			boolean isAdultOffer = false;
			if (! (wasAdult))  {
				Object adultField = this.mSpecificOffer.mFields.get(289);
				isAdultOffer = haxe.lang.Runtime.toBool(( adultField == null ) ? Boolean.valueOf(false) : adultField);
			}
			
			this.mIsAdult = ( wasAdult || isAdultOffer );
			Offer specificOffer = this.mSpecificOffer;
			// The first-aired date and seed offer id are taken only when the boolean at key 303 is
			// present and false. A missing field or a true value skips both.
			specificOffer.mHasCalled.set(303, Boolean.valueOf(true));
			boolean hasPendingField = ( specificOffer.mFields.get(303) != null );
			boolean isNotPending = false;
			if (hasPendingField)  {
				specificOffer.mDescriptor.auditGetValue(303, specificOffer.mHasCalled.exists(303), specificOffer.mFields.exists(303));
				isNotPending = ! (haxe.lang.Runtime.toBool(specificOffer.mFields.get(303)));
			}
			
			if (hasPendingField && isNotPending)  {
				specificOffer.mHasCalled.set(229, Boolean.valueOf(true));
				if (specificOffer.mFields.get(229) != null)  {
					specificOffer.mDescriptor.auditGetValue(229, specificOffer.mHasCalled.exists(229), specificOffer.mFields.exists(229));
					this.setFirstAiredDate(( (Date) (specificOffer.mFields.get(229)) ), false);
				}
				
				specificOffer.mHasCalled.set(135, Boolean.valueOf(true));
				if (specificOffer.mFields.get(135) != null)  {
					specificOffer.mDescriptor.auditGetValue(135, specificOffer.mHasCalled.exists(135), specificOffer.mFields.exists(135));
					this.mSeedOfferId = ( (Id) (specificOffer.mFields.get(135)) );
				}
				
			}
			
			// Missing TV or MPAA ratings are stored as null; the rating array at key 250 is read
			// through an audited access.
			Object tvRatingField = specificOffer.mFields.get(144);
			this.mTvRating = ( ( tvRatingField == null ) ? null : (TvRating) (tvRatingField) );
			Object mpaaRatingField = specificOffer.mFields.get(306);
			this.mMpaaRating = ( ( mpaaRatingField == null ) ? null : (MpaaRating) (mpaaRatingField) );
			specificOffer.mDescriptor.auditGetValue(250, specificOffer.mHasCalled.exists(250), specificOffer.mFields.exists(250));
			this.mInternalRatingArray = ( (Array) (specificOffer.mFields.get(250)) );
			// The price is read only for a PPV offer on a device supporting call-ahead PPV, and
			// only when a Currency is present at key 465; otherwise mOfferPrice keeps its value.
			if (MdoUtil.isPpv(this.mSpecificOffer) && this.mDevice.isCallAheadPpvSupported())  {
				Object priceField = this.mSpecificOffer.mFields.get(465);
				Currency offerDataPrice = ( ( priceField == null ) ? null : (Currency) (priceField) );
				if (offerDataPrice != null)  {
					this.mOfferPrice = offerDataPrice.get_value();
				}
				
			}
			
		}
		
		// Ad skip is refreshed from the seed itself for episode-guide, My Shows and Recording
		// seeds, in addition to any refresh from the Recording argument above.
		if (( this.mSeed instanceof EpisodeGuide1Content ) || ( this.mSeed instanceof MyShowsItem ) || ( this.mSeed instanceof Recording ))  {
			this.updateAdSkip(this.mSeed);
		}
		
		// A master-series episode with no first-aired date falls back to mStartTime, which a
		// Recording argument or an episode-guide recording may have set earlier in this method.
		if (this.mIsMasterSeriesEpisode && ( this.mFirstAiredDate == null ) && ( this.mStartTime != null ))  {
			this.setFirstAiredDate(this.mStartTime, false);
		}
		
	}
	
	
}
