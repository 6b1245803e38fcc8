package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.core.trio.WishlistStore;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.query.SubscribeRequestBuilder;
import com.torvatro.shared.query.WishlistRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.WishListUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Creates a wishlist (stored only, or subscribed so that it records), changes the recording
 * options of a wishlist subscription, or cancels it. The wishlist is seeded by one of the initWith
 * calls; autoRecord decides whether it is subscribed.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishListRecordTaskModel extends HxObject implements com.torvatro.shared.record.IWishListRecordTaskModel
{
	public WishListRecordTaskModel(EmptyObject empty)
	{
	}


	public WishListRecordTaskModel(RecordingCommand command, IRecordingSettingsModel recordingSettingsModel)
	{
		WishListRecordTaskModel.__hx_ctor_com_torvatro_shared_record_WishListRecordTaskModel(this, command, recordingSettingsModel);
	}


	public static void __hx_ctor_com_torvatro_shared_record_WishListRecordTaskModel(WishListRecordTaskModel __hx_this, RecordingCommand command, IRecordingSettingsModel recordingSettingsModel)
	{
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mIsSubscribed = false;
		__hx_this.mAutoRecord = false;
		__hx_this.mCommand = command;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
		__hx_this.initFromSettings();
	}


	public static Object __hx_createEmpty()
	{
		return new WishListRecordTaskModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new WishListRecordTaskModel(((RecordingCommand) (arr.__get(0)) ), ((IRecordingSettingsModel) (arr.__get(1)) ));
	}


	public static String CN = "WishListRecordTaskModel";

	public RecordingCommand mCommand;

	public IRecordingSettingsModel mRecordingSettingsModel;

	public Id mBodyId;

	public boolean mIgnoreConflicts;

	public Subscription mSubscription;

	public Wishlist mWishlist;

	public boolean mIsSubscribed;

	public com.torvatro.core.ds.Long mObjectIdAndType;

	public IQueryQuestionAnswer mSubscribeQuery;

	public IQueryQuestionAnswer mSubscriptionQuery;

	public IQueryQuestionAnswer mUnsubscribeQuery;

	public IQueryQuestionAnswer mModifyQuery;

	// ---- recording options (ISubscriptionData) and other properties ----
	public RecordingQualityLevel mRecordingQuality;

	public DeletionPolicy mDeletionPolicy;

	public boolean mReminder;

	public Offer mOffer;

	public boolean mAutoRecord;

	public int mStartPaddingSeconds;

	public boolean mIsEpisodic;

	public ShowStatus mShowStatus;

	public String mTitle;

	public Recording mExistingRecording;

	public SingleTimeChannelSource mSingleTimeChannelSource;

	public RepeatingTimeChannelSource mRepeatingTimeChannelSource;

	public WatchLiveShow mWatchLiveShow;

	public int mKeepAtMost;

	public boolean mAutoExtendRecordings;

	public boolean mUseOfferStartPadding;

	public int mEndPaddingSeconds;

	public boolean mUseOfferEndPadding;

	public HdPreference mHdPreference;

	public boolean mIsBroadband;

	public Channel mChannel;

	public boolean mIsCloudMirrorEnabled;

	public Array<Offer> mOfferListArray;

	public RecordingQualityLevel get_recordingQuality()
	{
		return this.mRecordingQuality;
	}


	public RecordingQualityLevel set_recordingQuality(RecordingQualityLevel value)
	{
		this.mRecordingQuality = value;
		return value;
	}


	public DeletionPolicy get_deletionPolicy()
	{
		return this.mDeletionPolicy;
	}


	public DeletionPolicy set_deletionPolicy(DeletionPolicy value)
	{
		this.mDeletionPolicy = value;
		return value;
	}


	public boolean get_reminder()
	{
		return this.mReminder;
	}


	public boolean set_reminder(boolean value)
	{
		this.mReminder = value;
		return value;
	}


	public Offer get_offer()
	{
		return this.mOffer;
	}


	public Offer set_offer(Offer value)
	{
		this.mOffer = value;
		return value;
	}


	public boolean get_autoRecord()
	{
		return this.mAutoRecord;
	}


	public boolean set_autoRecord(boolean value)
	{
		this.mAutoRecord = value;
		return value;
	}


	public int get_startPaddingSeconds()
	{
		return this.mStartPaddingSeconds;
	}


	public int set_startPaddingSeconds(int value)
	{
		this.mStartPaddingSeconds = value;
		return value;
	}


	public boolean get_isEpisodic()
	{
		return this.mIsEpisodic;
	}


	public ShowStatus get_showStatus()
	{
		return this.mShowStatus;
	}


	public ShowStatus set_showStatus(ShowStatus value)
	{
		this.mShowStatus = value;
		return value;
	}


	public String get_title()
	{
		return this.mTitle;
	}


	public String set_title(String value)
	{
		this.mTitle = value;
		return value;
	}


	public Recording get_existingRecording()
	{
		return this.mExistingRecording;
	}


	public Recording set_existingRecording(Recording value)
	{
		this.mExistingRecording = value;
		return value;
	}


	public SingleTimeChannelSource get_singleTimeChannelSource()
	{
		return this.mSingleTimeChannelSource;
	}


	public SingleTimeChannelSource set_singleTimeChannelSource(SingleTimeChannelSource value)
	{
		this.mSingleTimeChannelSource = value;
		return value;
	}


	public RepeatingTimeChannelSource get_repeatingTimeChannelSource()
	{
		return this.mRepeatingTimeChannelSource;
	}


	public RepeatingTimeChannelSource set_repeatingTimeChannelSource(RepeatingTimeChannelSource value)
	{
		this.mRepeatingTimeChannelSource = value;
		return value;
	}


	public WatchLiveShow get_watchLiveShow()
	{
		return this.mWatchLiveShow;
	}


	public WatchLiveShow set_watchLiveShow(WatchLiveShow value)
	{
		this.mWatchLiveShow = value;
		return value;
	}


	public int get_keepAtMost()
	{
		return this.mKeepAtMost;
	}


	public int set_keepAtMost(int value)
	{
		this.mKeepAtMost = value;
		return value;
	}


	public boolean get_autoExtendRecordings()
	{
		return this.mAutoExtendRecordings;
	}


	public boolean set_autoExtendRecordings(boolean value)
	{
		this.mAutoExtendRecordings = value;
		return value;
	}


	public boolean get_useOfferStartPadding()
	{
		return this.mUseOfferStartPadding;
	}


	public boolean set_useOfferStartPadding(boolean value)
	{
		this.mUseOfferStartPadding = value;
		return value;
	}


	public int get_endPaddingSeconds()
	{
		return this.mEndPaddingSeconds;
	}


	public int set_endPaddingSeconds(int value)
	{
		this.mEndPaddingSeconds = value;
		return value;
	}


	public boolean get_useOfferEndPadding()
	{
		return this.mUseOfferEndPadding;
	}


	public boolean set_useOfferEndPadding(boolean value)
	{
		this.mUseOfferEndPadding = value;
		return value;
	}


	public HdPreference get_hdPreference()
	{
		return this.mHdPreference;
	}


	public HdPreference set_hdPreference(HdPreference value)
	{
		this.mHdPreference = value;
		return value;
	}


	public boolean get_isBroadband()
	{
		return this.mIsBroadband;
	}


	public Channel get_channel()
	{
		return this.mChannel;
	}


	public Channel set_channel(Channel value)
	{
		this.mChannel = value;
		return value;
	}


	public boolean get_isCloudMirrorEnabled()
	{
		return this.mIsCloudMirrorEnabled;
	}


	public boolean set_isCloudMirrorEnabled(boolean value)
	{
		this.mIsCloudMirrorEnabled = value;
		return value;
	}


	public Array<Offer> get_offerListArray()
	{
		return this.mOfferListArray;
	}


	public Array<Offer> set_offerListArray(Array<Offer> value)
	{
		this.mOfferListArray = value;
		return value;
	}



	public RecordingCommand get_command()
	{
		return this.mCommand;
	}


	public boolean get_ignoreConflicts()
	{
		return this.mIgnoreConflicts;
	}


	public boolean set_ignoreConflicts(boolean value)
	{
		this.mIgnoreConflicts = value;
		return value;
	}


	public Subscription get_subscription()
	{
		return this.mSubscription;
	}


	public Wishlist get_wishlist()
	{
		return this.mWishlist;
	}


	/**
	 * Without an id sequence answer, a wishlist that has an id gives the number of that id.
	 */
	public com.torvatro.core.ds.Long get_objectIdAndType()
	{
		if (( ( this.mObjectIdAndType == null ) && ( this.mWishlist != null ) && this.mWishlist.hasWishlistId() ))
		{
			return WishListUtil.getObjectIdAndTypeFromWishListId(this.mWishlist.get_wishlistId());
		}

		return this.mObjectIdAndType;
	}


	/**
	 * The wishlist's title, or else its keywords, title keywords and credit names joined by ", ".
	 */
	public String get_wishlistSearchString()
	{
		if (( this.mWishlist == null ))
		{
			return "";
		}

		if (this.mWishlist.hasTitle())
		{
			return this.mWishlist.get_title();
		}

		Array<String> parts = new Array<String>(new String[]{});
		Array<String> keyword = this.mWishlist.get_keyword();
		if (( keyword != null ))
		{
			int i = 0;
			while (( i < keyword.length ))
			{
				parts.push(keyword.__get(i));
				i++;
			}

		}

		Array<String> titleKeyword = this.mWishlist.get_titleKeyword();
		if (( titleKeyword != null ))
		{
			int i1 = 0;
			while (( i1 < titleKeyword.length ))
			{
				parts.push(titleKeyword.__get(i1));
				i1++;
			}

		}

		Array<Credit> credit = this.mWishlist.get_credit();
		if (( credit != null ))
		{
			int i2 = 0;
			while (( i2 < credit.length ))
			{
				parts.push(WishListRecordTaskModel.creditName(credit.__get(i2)));
				i2++;
			}

		}

		return parts.join(", ");
	}


	public static String creditName(Credit credit)
	{
		Array<String> names = new Array<String>(new String[]{});
		int[] nameFields = new int[]{331, 334, 333};
		for (int field : nameFields)
		{
			Object name = credit.mFields.get(field);
			if (( ( name != null ) && !haxe.lang.Runtime.valEq(name, "") ))
			{
				names.push(haxe.lang.Runtime.toString(name));
			}

		}

		return names.join(" ");
	}


	public void initFromSettings()
	{
		IRecordingSettingsModel settings = this.mRecordingSettingsModel;
		if (( settings == null ))
		{
			return ;
		}

		this.mRecordingQuality = settings.get_defaultRecordingQuality();
		this.mDeletionPolicy = settings.get_defaultDeletionPolicy();
		this.mStartPaddingSeconds = settings.get_defaultStartPaddingSeconds();
		this.mEndPaddingSeconds = settings.get_defaultEndPaddingSeconds();
		this.mUseOfferStartPadding = settings.get_automaticPadding();
		this.mUseOfferEndPadding = settings.get_automaticPadding();
		this.mKeepAtMost = settings.get_defaultRecordingKeepAtMost();
		this.mShowStatus = settings.get_defaultShowStatus();
		this.mHdPreference = settings.get_hdPreference();
		this.mIsCloudMirrorEnabled = settings.get_defaultRecordTiVoCloud();
	}


	public void initFromSubscription(Subscription sub)
	{
		Object title = sub.mFields.get(143);
		if (( title != null ))
		{
			this.mTitle = haxe.lang.Runtime.toString(title);
		}

		Object quality = sub.mFields.get(692);
		if (( quality instanceof RecordingQualityLevel ))
		{
			this.mRecordingQuality = ((RecordingQualityLevel) (quality) );
		}

		Object keep = sub.mFields.get(677);
		if (( keep instanceof KeepBehaviorType ))
		{
			this.mDeletionPolicy = MdoUtil.getDeletionPolicyFromKeepBehaviorType(((KeepBehaviorType) (keep) ));
		}

		Object startPadding = sub.mFields.get(230);
		if (( startPadding != null ))
		{
			this.mStartPaddingSeconds = haxe.lang.Runtime.toInt(startPadding);
		}

		Object endPadding = sub.mFields.get(224);
		if (( endPadding != null ))
		{
			this.mEndPaddingSeconds = haxe.lang.Runtime.toInt(endPadding);
		}

		Object showStatus = sub.mFields.get(693);
		if (( showStatus instanceof ShowStatus ))
		{
			this.mShowStatus = ((ShowStatus) (showStatus) );
		}

		Object hdPreference = sub.mFields.get(689);
		if (( hdPreference instanceof HdPreference ))
		{
			this.mHdPreference = ((HdPreference) (hdPreference) );
		}

		Object keepAtMost = sub.mFields.get(683);
		if (( keepAtMost != null ))
		{
			this.mKeepAtMost = haxe.lang.Runtime.toInt(keepAtMost);
		}

	}


	/**
	 * A wishlist subscription records, so autoRecord starts on. The wishlist's criteria come from
	 * keywordFields when given, else from the subscription's WishListSource.
	 */
	public void initWithSubscription(Subscription subscription, IWishlistFields keywordFields)
	{
		this.mSubscription = subscription;
		this.mIsSubscribed = true;
		this.mAutoRecord = true;
		this.initFromSubscription(subscription);
		this.mWishlist = new Wishlist();
		IWishlistFields from = keywordFields;
		if (( from == null ))
		{
			Object source = subscription.mFields.get(271);
			if (( source instanceof WishListSource ))
			{
				from = ((WishListSource) (source) );
			}

		}

		if (( from != null ))
		{
			WishListUtil.copyWishList(from, this.mWishlist);
			if (from.hasWishlistId())
			{
				this.mWishlist.set_wishlistId(from.get_wishlistId());
			}

			if (from.hasTitle())
			{
				this.mWishlist.set_title(from.get_title());
			}

		}

		Object subscriptionId = subscription.mFields.get(141);
		this.mWishlist.mDescriptor.auditSetValue(141, subscriptionId);
		this.mWishlist.mFields.set(141, subscriptionId);
		if (( ( this.mTitle == null ) && this.mWishlist.hasTitle() ))
		{
			this.mTitle = this.mWishlist.get_title();
		}

	}


	public void initWithWishlist(IWishlistFields keywordFields)
	{
		this.mWishlist = new Wishlist();
		WishListUtil.copyWishList(keywordFields, this.mWishlist);
		if (keywordFields.hasWishlistId())
		{
			this.mWishlist.set_wishlistId(keywordFields.get_wishlistId());
		}

		if (keywordFields.hasTitle())
		{
			this.mWishlist.set_title(keywordFields.get_title());
			this.mTitle = keywordFields.get_title();
		}

		if (( keywordFields instanceof Wishlist ))
		{
			Object subscriptionId = ((Wishlist) (keywordFields) ).mFields.get(141);
			this.mWishlist.mDescriptor.auditSetValue(141, subscriptionId);
			this.mWishlist.mFields.set(141, subscriptionId);
		}

	}


	/**
	 * A title keyword, with the main category and the other category when they are given.
	 */
	public void initWithTitleAndMainCategory(String wishlistKeyword, Id mainCategoryId, Id categoryId)
	{
		this.mWishlist = new Wishlist();
		this.mWishlist.get_titleKeyword().push(wishlistKeyword);
		this.mWishlist.get_titleKeywordOp().push(ThemeOp.REQUIRED);
		if (( mainCategoryId != null ))
		{
			this.mWishlist.get_categoryId().push(mainCategoryId);
			this.mWishlist.get_categoryOp().push(ThemeOp.REQUIRED);
		}

		if (( categoryId != null ))
		{
			this.mWishlist.get_categoryId().push(categoryId);
			this.mWishlist.get_categoryOp().push(ThemeOp.REQUIRED);
		}

		this.mTitle = wishlistKeyword;
	}


	public void initWithKeyword(String wishlistKeyword)
	{
		this.mWishlist = new Wishlist();
		this.mWishlist.get_keyword().push(wishlistKeyword);
		this.mWishlist.get_keywordOp().push(ThemeOp.REQUIRED);
		this.mTitle = wishlistKeyword;
	}


	public void initWithDirectorName(String firstName, String middleName, String lastName)
	{
		this.initWithCredit(firstName, middleName, lastName, Role.DIRECTOR);
	}


	/**
	 * A person's wishlist looks for the person as an actor.
	 */
	public void initWithPersonName(String firstName, String middleName, String lastName)
	{
		this.initWithCredit(firstName, middleName, lastName, Role.ACTOR);
	}


	public void initWithActorName(String firstName, String middleName, String lastName)
	{
		this.initWithCredit(firstName, middleName, lastName, Role.ACTOR);
	}


	public void initWithPerson(Person person)
	{
		Object first = person.mFields.get(6151);
		Object middle = person.mFields.get(6153);
		Object last = person.mFields.get(6152);
		this.initWithPersonName(( (( first == null )) ? (null) : (haxe.lang.Runtime.toString(first)) ), ( (( middle == null )) ? (null) : (haxe.lang.Runtime.toString(middle)) ), ( (( last == null )) ? (null) : (haxe.lang.Runtime.toString(last)) ));
	}


	public void initWithCredit(String firstName, String middleName, String lastName, Role role)
	{
		Credit credit = new Credit();
		if (( firstName != null ))
		{
			credit.mDescriptor.auditSetValue(331, firstName);
			credit.mFields.set(331, firstName);
		}

		if (( middleName != null ))
		{
			credit.mDescriptor.auditSetValue(334, middleName);
			credit.mFields.set(334, middleName);
		}

		if (( lastName != null ))
		{
			credit.mDescriptor.auditSetValue(333, lastName);
			credit.mFields.set(333, lastName);
		}

		credit.mDescriptor.auditSetValue(338, role);
		credit.mFields.set(338, role);
		this.mWishlist = new Wishlist();
		this.mWishlist.get_credit().push(credit);
		this.mWishlist.get_creditOp().push(ThemeOp.REQUIRED);
		this.mTitle = WishListRecordTaskModel.creditName(credit);
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request)
	{
		return QueryPatterns.get_factory().createQuestionAnswer(request, WishListRecordTaskModel.CN, null, QueryProperties.STANDARD_REMOTE_QUERY);
	}


	public void cleanupQuery(IQueryPattern query)
	{
		if (( query != null ))
		{
			query.destroy();
		}

	}


	public Id getSubscriptionId()
	{
		Object id = null;
		if (( this.mSubscription != null ))
		{
			id = this.mSubscription.mFields.get(141);
		}

		if (( ( id == null ) && ( this.mWishlist != null ) ))
		{
			id = this.mWishlist.mFields.get(141);
		}

		return ( (( id == null )) ? (null) : (((Id) (id) )) );
	}


	/**
	 * The subscribe that makes the wishlist record, with the current options.
	 */
	public Subscribe createAutoRecordRequest()
	{
		WishListSource source = WishListSource.create();
		WishListUtil.copyWishList(this.mWishlist, source);
		if (this.mWishlist.hasWishlistId())
		{
			source.set_wishlistId(this.mWishlist.get_wishlistId());
		}

		if (this.mWishlist.hasTitle())
		{
			source.set_title(this.mWishlist.get_title());
		}

		boolean recordRepeats = ( this.mShowStatus != ShowStatus.FIRST_RUN_ONLY );
		return SubscribeRequestBuilder.createSubscribeRequestForAutoRecordWishlist(this.mBodyId, source, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mKeepAtMost, false, this.mShowStatus, this.mHdPreference, recordRepeats, false, null, null);
	}


	public void executeIdSequenceSubscriptionSearch(Function onQueryDone)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			onQueryDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		this.mSubscriptionQuery = this.createQuestionAnswer(request);
		this.mSubscriptionQuery.get_responseSignal().add(new WishListRecordTaskModel_executeIdSequenceSubscriptionSearch_506__Fun(onQueryDone, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "executeIdSequenceSubscriptionSearch"}, new String[]{"lineNumber"}, new double[]{506.0}));
		this.mSubscriptionQuery.get_errorSignal().add(new WishListRecordTaskModel_executeIdSequenceSubscriptionSearch_521__Fun(onQueryDone, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "executeIdSequenceSubscriptionSearch"}, new String[]{"lineNumber"}, new double[]{521.0}));
		this.mSubscriptionQuery.start(null, null);
	}


	/**
	 * With autoRecord the wishlist is subscribed; otherwise it is only stored. onDone gets false
	 * when no wishlist was set up.
	 */
	public void createOrSubscribeToWishlist(Function onDone)
	{
		if (( this.mWishlist == null ))
		{
			onDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		if (this.mAutoRecord)
		{
			this.startSubscription(this.createAutoRecordRequest(), onDone);
		}
		else
		{
			WishlistStore request = WishlistRequestBuilder.createWishListStore(this.mBodyId, this.mWishlist);
			this.startSubscription(request, onDone);
		}

	}


	public void startSubscription(ITrioObject request, Function onSubscribeDone)
	{
		this.mSubscribeQuery = this.createQuestionAnswer(request);
		this.mSubscribeQuery.get_responseSignal().add(new WishListRecordTaskModel_startSubscription_540__Fun(onSubscribeDone, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "startSubscription"}, new String[]{"lineNumber"}, new double[]{540.0}));
		this.mSubscribeQuery.get_errorSignal().add(new WishListRecordTaskModel_startSubscription_565__Fun(onSubscribeDone), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "startSubscription"}, new String[]{"lineNumber"}, new double[]{565.0}));
		this.mSubscribeQuery.start(null, null);
	}


	public void wishlistSubscribed(boolean isSubscribed)
	{
		this.mIsSubscribed = isSubscribed;
	}


	/**
	 * An unsubscribed wishlist no longer has a subscription.
	 */
	public void wishlistUnsubscribed(boolean isUnsubscribed)
	{
		if (isUnsubscribed)
		{
			this.mIsSubscribed = false;
			this.mSubscription = null;
		}

	}


	/**
	 * autoRecord on: the wishlist subscription is changed to the current options (or the wishlist
	 * is subscribed when it was not). autoRecord off: a subscribed wishlist is unsubscribed. With
	 * nothing to change, onDone gets true at once.
	 */
	public void modifyWishlistRecordingOptions(Function onDone)
	{
		Function onWishlistSubscribed = onDone;
		ITrioObject request = null;
		Function onResponse = null;
		if (this.mAutoRecord)
		{
			boolean hasWishlistSource = ( ( this.mSubscription != null ) && ( this.mSubscription.mFields.get(271) instanceof WishListSource ) );
			if (hasWishlistSource)
			{
				request = RecordingOverlayRequestBuilder.createSubscribeRequestForWishlistRecording(this.mBodyId, this.mSubscription, this.mDeletionPolicy, this.mShowStatus, this.mKeepAtMost, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mUseOfferStartPadding, this.mUseOfferEndPadding, false, this.mHdPreference, false, false, null, null);
			}
			else if (( this.mWishlist != null ))
			{
				request = this.createAutoRecordRequest();
			}

			onResponse = new WishListRecordTaskModel_modifyWishlistRecordingOptions_656__Fun(this);
		}
		else
		{
			Id subscriptionId = ( (( this.mSubscription != null )) ? (this.getSubscriptionId()) : (null) );
			if (( subscriptionId != null ))
			{
				Unsubscribe unsubscribe = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
				request = unsubscribe;
			}

			onResponse = new WishListRecordTaskModel_modifyWishlistRecordingOptions_662__Fun(this);
		}

		if (( request == null ))
		{
			onWishlistSubscribed.__hx_invoke1_o(0.0, ( this.mAutoRecord == this.mIsSubscribed ));
			return ;
		}

		this.mModifyQuery = this.createQuestionAnswer(request);
		this.mModifyQuery.get_responseSignal().add(onResponse, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "modifyWishlistRecordingOptions"}, new String[]{"lineNumber"}, new double[]{( (this.mAutoRecord) ? (656.0) : (662.0) )}));
		this.mModifyQuery.get_responseSignal().add(new WishListRecordTaskModel_modifyWishlistRecordingOptions_667__Fun(onWishlistSubscribed), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "modifyWishlistRecordingOptions"}, new String[]{"lineNumber"}, new double[]{667.0}));
		this.mModifyQuery.get_errorSignal().add(new WishListRecordTaskModel_modifyWishlistRecordingOptions_671__Fun(onWishlistSubscribed), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "modifyWishlistRecordingOptions"}, new String[]{"lineNumber"}, new double[]{671.0}));
		this.mModifyQuery.start(null, null);
	}


	/**
	 * Unsubscribes the wishlist; onDone gets false when it has no subscription id.
	 */
	public void cancelWishlist(Function onDone)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			onDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
		this.mUnsubscribeQuery = this.createQuestionAnswer(request);
		this.mUnsubscribeQuery.get_responseSignal().add(new WishListRecordTaskModel_cancelWishlist_591__Fun(onDone), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "cancelWishlist"}, new String[]{"lineNumber"}, new double[]{591.0}));
		this.mUnsubscribeQuery.get_errorSignal().add(new WishListRecordTaskModel_cancelWishlist_595__Fun(onDone), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "cancelWishlist"}, new String[]{"lineNumber"}, new double[]{595.0}));
		this.mUnsubscribeQuery.start(null, null);
	}


	public void destroy()
	{
		this.cleanupQuery(this.mSubscribeQuery);
		this.cleanupQuery(this.mSubscriptionQuery);
		this.cleanupQuery(this.mUnsubscribeQuery);
		this.cleanupQuery(this.mModifyQuery);
		this.mSubscribeQuery = null;
		this.mSubscriptionQuery = null;
		this.mUnsubscribeQuery = null;
		this.mModifyQuery = null;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingQuality":
				return this.mRecordingQuality;
			case "recordingQuality":
				return this.get_recordingQuality();
			case "get_recordingQuality":
				return new Closure(this, "get_recordingQuality");
			case "set_recordingQuality":
				return new Closure(this, "set_recordingQuality");
			case "mDeletionPolicy":
				return this.mDeletionPolicy;
			case "deletionPolicy":
				return this.get_deletionPolicy();
			case "get_deletionPolicy":
				return new Closure(this, "get_deletionPolicy");
			case "set_deletionPolicy":
				return new Closure(this, "set_deletionPolicy");
			case "mReminder":
				return this.mReminder;
			case "reminder":
				return this.get_reminder();
			case "get_reminder":
				return new Closure(this, "get_reminder");
			case "set_reminder":
				return new Closure(this, "set_reminder");
			case "mOffer":
				return this.mOffer;
			case "offer":
				return this.get_offer();
			case "get_offer":
				return new Closure(this, "get_offer");
			case "set_offer":
				return new Closure(this, "set_offer");
			case "mAutoRecord":
				return this.mAutoRecord;
			case "autoRecord":
				return this.get_autoRecord();
			case "get_autoRecord":
				return new Closure(this, "get_autoRecord");
			case "set_autoRecord":
				return new Closure(this, "set_autoRecord");
			case "mStartPaddingSeconds":
				return this.mStartPaddingSeconds;
			case "startPaddingSeconds":
				return this.get_startPaddingSeconds();
			case "get_startPaddingSeconds":
				return new Closure(this, "get_startPaddingSeconds");
			case "set_startPaddingSeconds":
				return new Closure(this, "set_startPaddingSeconds");
			case "mIsEpisodic":
				return this.mIsEpisodic;
			case "isEpisodic":
				return this.get_isEpisodic();
			case "get_isEpisodic":
				return new Closure(this, "get_isEpisodic");
			case "mShowStatus":
				return this.mShowStatus;
			case "showStatus":
				return this.get_showStatus();
			case "get_showStatus":
				return new Closure(this, "get_showStatus");
			case "set_showStatus":
				return new Closure(this, "set_showStatus");
			case "mTitle":
				return this.mTitle;
			case "title":
				return this.get_title();
			case "get_title":
				return new Closure(this, "get_title");
			case "set_title":
				return new Closure(this, "set_title");
			case "mExistingRecording":
				return this.mExistingRecording;
			case "existingRecording":
				return this.get_existingRecording();
			case "get_existingRecording":
				return new Closure(this, "get_existingRecording");
			case "set_existingRecording":
				return new Closure(this, "set_existingRecording");
			case "mSingleTimeChannelSource":
				return this.mSingleTimeChannelSource;
			case "singleTimeChannelSource":
				return this.get_singleTimeChannelSource();
			case "get_singleTimeChannelSource":
				return new Closure(this, "get_singleTimeChannelSource");
			case "set_singleTimeChannelSource":
				return new Closure(this, "set_singleTimeChannelSource");
			case "mRepeatingTimeChannelSource":
				return this.mRepeatingTimeChannelSource;
			case "repeatingTimeChannelSource":
				return this.get_repeatingTimeChannelSource();
			case "get_repeatingTimeChannelSource":
				return new Closure(this, "get_repeatingTimeChannelSource");
			case "set_repeatingTimeChannelSource":
				return new Closure(this, "set_repeatingTimeChannelSource");
			case "mWatchLiveShow":
				return this.mWatchLiveShow;
			case "watchLiveShow":
				return this.get_watchLiveShow();
			case "get_watchLiveShow":
				return new Closure(this, "get_watchLiveShow");
			case "set_watchLiveShow":
				return new Closure(this, "set_watchLiveShow");
			case "mKeepAtMost":
				return this.mKeepAtMost;
			case "keepAtMost":
				return this.get_keepAtMost();
			case "get_keepAtMost":
				return new Closure(this, "get_keepAtMost");
			case "set_keepAtMost":
				return new Closure(this, "set_keepAtMost");
			case "mAutoExtendRecordings":
				return this.mAutoExtendRecordings;
			case "autoExtendRecordings":
				return this.get_autoExtendRecordings();
			case "get_autoExtendRecordings":
				return new Closure(this, "get_autoExtendRecordings");
			case "set_autoExtendRecordings":
				return new Closure(this, "set_autoExtendRecordings");
			case "mUseOfferStartPadding":
				return this.mUseOfferStartPadding;
			case "useOfferStartPadding":
				return this.get_useOfferStartPadding();
			case "get_useOfferStartPadding":
				return new Closure(this, "get_useOfferStartPadding");
			case "set_useOfferStartPadding":
				return new Closure(this, "set_useOfferStartPadding");
			case "mEndPaddingSeconds":
				return this.mEndPaddingSeconds;
			case "endPaddingSeconds":
				return this.get_endPaddingSeconds();
			case "get_endPaddingSeconds":
				return new Closure(this, "get_endPaddingSeconds");
			case "set_endPaddingSeconds":
				return new Closure(this, "set_endPaddingSeconds");
			case "mUseOfferEndPadding":
				return this.mUseOfferEndPadding;
			case "useOfferEndPadding":
				return this.get_useOfferEndPadding();
			case "get_useOfferEndPadding":
				return new Closure(this, "get_useOfferEndPadding");
			case "set_useOfferEndPadding":
				return new Closure(this, "set_useOfferEndPadding");
			case "mHdPreference":
				return this.mHdPreference;
			case "hdPreference":
				return this.get_hdPreference();
			case "get_hdPreference":
				return new Closure(this, "get_hdPreference");
			case "set_hdPreference":
				return new Closure(this, "set_hdPreference");
			case "mIsBroadband":
				return this.mIsBroadband;
			case "isBroadband":
				return this.get_isBroadband();
			case "get_isBroadband":
				return new Closure(this, "get_isBroadband");
			case "mChannel":
				return this.mChannel;
			case "channel":
				return this.get_channel();
			case "get_channel":
				return new Closure(this, "get_channel");
			case "set_channel":
				return new Closure(this, "set_channel");
			case "mIsCloudMirrorEnabled":
				return this.mIsCloudMirrorEnabled;
			case "isCloudMirrorEnabled":
				return this.get_isCloudMirrorEnabled();
			case "get_isCloudMirrorEnabled":
				return new Closure(this, "get_isCloudMirrorEnabled");
			case "set_isCloudMirrorEnabled":
				return new Closure(this, "set_isCloudMirrorEnabled");
			case "mOfferListArray":
				return this.mOfferListArray;
			case "offerListArray":
				return this.get_offerListArray();
			case "get_offerListArray":
				return new Closure(this, "get_offerListArray");
			case "set_offerListArray":
				return new Closure(this, "set_offerListArray");
			case "mCommand":
				return this.mCommand;
			case "mRecordingSettingsModel":
				return this.mRecordingSettingsModel;
			case "mBodyId":
				return this.mBodyId;
			case "mIgnoreConflicts":
				return this.mIgnoreConflicts;
			case "mSubscription":
				return this.mSubscription;
			case "mWishlist":
				return this.mWishlist;
			case "mIsSubscribed":
				return this.mIsSubscribed;
			case "mObjectIdAndType":
				return this.mObjectIdAndType;
			case "mSubscribeQuery":
				return this.mSubscribeQuery;
			case "mSubscriptionQuery":
				return this.mSubscriptionQuery;
			case "mUnsubscribeQuery":
				return this.mUnsubscribeQuery;
			case "mModifyQuery":
				return this.mModifyQuery;
			case "command":
				return this.get_command();
			case "ignoreConflicts":
				return this.get_ignoreConflicts();
			case "subscription":
				return this.get_subscription();
			case "wishlist":
				return this.get_wishlist();
			case "objectIdAndType":
				return this.get_objectIdAndType();
			case "wishlistSearchString":
				return this.get_wishlistSearchString();
			case "initWithSubscription":
			case "initWithWishlist":
			case "initWithTitleAndMainCategory":
			case "initWithKeyword":
			case "initWithDirectorName":
			case "initWithPersonName":
			case "initWithActorName":
			case "initWithPerson":
			case "executeIdSequenceSubscriptionSearch":
			case "createOrSubscribeToWishlist":
			case "startSubscription":
			case "wishlistSubscribed":
			case "wishlistUnsubscribed":
			case "modifyWishlistRecordingOptions":
			case "cancelWishlist":
			case "cleanupQuery":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingQuality":
				this.mRecordingQuality = ((RecordingQualityLevel) (value));
				return value;
			case "recordingQuality":
				return this.set_recordingQuality(((RecordingQualityLevel) (value)));
			case "mDeletionPolicy":
				this.mDeletionPolicy = ((DeletionPolicy) (value));
				return value;
			case "deletionPolicy":
				return this.set_deletionPolicy(((DeletionPolicy) (value)));
			case "mReminder":
				this.mReminder = haxe.lang.Runtime.toBool(value);
				return value;
			case "reminder":
				return this.set_reminder(haxe.lang.Runtime.toBool(value));
			case "mOffer":
				this.mOffer = ((Offer) (value));
				return value;
			case "offer":
				return this.set_offer(((Offer) (value)));
			case "mAutoRecord":
				this.mAutoRecord = haxe.lang.Runtime.toBool(value);
				return value;
			case "autoRecord":
				return this.set_autoRecord(haxe.lang.Runtime.toBool(value));
			case "mStartPaddingSeconds":
				this.mStartPaddingSeconds = ((int) haxe.lang.Runtime.toInt(value));
				return value;
			case "startPaddingSeconds":
				return this.set_startPaddingSeconds(((int) haxe.lang.Runtime.toInt(value)));
			case "mIsEpisodic":
				this.mIsEpisodic = haxe.lang.Runtime.toBool(value);
				return value;
			case "mShowStatus":
				this.mShowStatus = ((ShowStatus) (value));
				return value;
			case "showStatus":
				return this.set_showStatus(((ShowStatus) (value)));
			case "mTitle":
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			case "title":
				return this.set_title(haxe.lang.Runtime.toString(value));
			case "mExistingRecording":
				this.mExistingRecording = ((Recording) (value));
				return value;
			case "existingRecording":
				return this.set_existingRecording(((Recording) (value)));
			case "mSingleTimeChannelSource":
				this.mSingleTimeChannelSource = ((SingleTimeChannelSource) (value));
				return value;
			case "singleTimeChannelSource":
				return this.set_singleTimeChannelSource(((SingleTimeChannelSource) (value)));
			case "mRepeatingTimeChannelSource":
				this.mRepeatingTimeChannelSource = ((RepeatingTimeChannelSource) (value));
				return value;
			case "repeatingTimeChannelSource":
				return this.set_repeatingTimeChannelSource(((RepeatingTimeChannelSource) (value)));
			case "mWatchLiveShow":
				this.mWatchLiveShow = ((WatchLiveShow) (value));
				return value;
			case "watchLiveShow":
				return this.set_watchLiveShow(((WatchLiveShow) (value)));
			case "mKeepAtMost":
				this.mKeepAtMost = ((int) haxe.lang.Runtime.toInt(value));
				return value;
			case "keepAtMost":
				return this.set_keepAtMost(((int) haxe.lang.Runtime.toInt(value)));
			case "mAutoExtendRecordings":
				this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(value);
				return value;
			case "autoExtendRecordings":
				return this.set_autoExtendRecordings(haxe.lang.Runtime.toBool(value));
			case "mUseOfferStartPadding":
				this.mUseOfferStartPadding = haxe.lang.Runtime.toBool(value);
				return value;
			case "useOfferStartPadding":
				return this.set_useOfferStartPadding(haxe.lang.Runtime.toBool(value));
			case "mEndPaddingSeconds":
				this.mEndPaddingSeconds = ((int) haxe.lang.Runtime.toInt(value));
				return value;
			case "endPaddingSeconds":
				return this.set_endPaddingSeconds(((int) haxe.lang.Runtime.toInt(value)));
			case "mUseOfferEndPadding":
				this.mUseOfferEndPadding = haxe.lang.Runtime.toBool(value);
				return value;
			case "useOfferEndPadding":
				return this.set_useOfferEndPadding(haxe.lang.Runtime.toBool(value));
			case "mHdPreference":
				this.mHdPreference = ((HdPreference) (value));
				return value;
			case "hdPreference":
				return this.set_hdPreference(((HdPreference) (value)));
			case "mIsBroadband":
				this.mIsBroadband = haxe.lang.Runtime.toBool(value);
				return value;
			case "mChannel":
				this.mChannel = ((Channel) (value));
				return value;
			case "channel":
				return this.set_channel(((Channel) (value)));
			case "mIsCloudMirrorEnabled":
				this.mIsCloudMirrorEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			case "isCloudMirrorEnabled":
				return this.set_isCloudMirrorEnabled(haxe.lang.Runtime.toBool(value));
			case "mOfferListArray":
				this.mOfferListArray = ((Array) (value));
				return value;
			case "offerListArray":
				return this.set_offerListArray(((Array) (value)));
			case "ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(value));
			case "mSubscription":
				this.mSubscription = ((Subscription) (value) );
				return value;
			case "mWishlist":
				this.mWishlist = ((Wishlist) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "get_recordingQuality":
				return this.get_recordingQuality();
			case "set_recordingQuality":
				return this.set_recordingQuality(((RecordingQualityLevel) (dynargs.__get(0))));
			case "get_deletionPolicy":
				return this.get_deletionPolicy();
			case "set_deletionPolicy":
				return this.set_deletionPolicy(((DeletionPolicy) (dynargs.__get(0))));
			case "get_reminder":
				return this.get_reminder();
			case "set_reminder":
				return this.set_reminder(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_offer":
				return this.get_offer();
			case "set_offer":
				return this.set_offer(((Offer) (dynargs.__get(0))));
			case "get_autoRecord":
				return this.get_autoRecord();
			case "set_autoRecord":
				return this.set_autoRecord(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_startPaddingSeconds":
				return this.get_startPaddingSeconds();
			case "set_startPaddingSeconds":
				return this.set_startPaddingSeconds(((int) haxe.lang.Runtime.toInt(dynargs.__get(0))));
			case "get_isEpisodic":
				return this.get_isEpisodic();
			case "get_showStatus":
				return this.get_showStatus();
			case "set_showStatus":
				return this.set_showStatus(((ShowStatus) (dynargs.__get(0))));
			case "get_title":
				return this.get_title();
			case "set_title":
				return this.set_title(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "get_existingRecording":
				return this.get_existingRecording();
			case "set_existingRecording":
				return this.set_existingRecording(((Recording) (dynargs.__get(0))));
			case "get_singleTimeChannelSource":
				return this.get_singleTimeChannelSource();
			case "set_singleTimeChannelSource":
				return this.set_singleTimeChannelSource(((SingleTimeChannelSource) (dynargs.__get(0))));
			case "get_repeatingTimeChannelSource":
				return this.get_repeatingTimeChannelSource();
			case "set_repeatingTimeChannelSource":
				return this.set_repeatingTimeChannelSource(((RepeatingTimeChannelSource) (dynargs.__get(0))));
			case "get_watchLiveShow":
				return this.get_watchLiveShow();
			case "set_watchLiveShow":
				return this.set_watchLiveShow(((WatchLiveShow) (dynargs.__get(0))));
			case "get_keepAtMost":
				return this.get_keepAtMost();
			case "set_keepAtMost":
				return this.set_keepAtMost(((int) haxe.lang.Runtime.toInt(dynargs.__get(0))));
			case "get_autoExtendRecordings":
				return this.get_autoExtendRecordings();
			case "set_autoExtendRecordings":
				return this.set_autoExtendRecordings(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_useOfferStartPadding":
				return this.get_useOfferStartPadding();
			case "set_useOfferStartPadding":
				return this.set_useOfferStartPadding(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_endPaddingSeconds":
				return this.get_endPaddingSeconds();
			case "set_endPaddingSeconds":
				return this.set_endPaddingSeconds(((int) haxe.lang.Runtime.toInt(dynargs.__get(0))));
			case "get_useOfferEndPadding":
				return this.get_useOfferEndPadding();
			case "set_useOfferEndPadding":
				return this.set_useOfferEndPadding(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_hdPreference":
				return this.get_hdPreference();
			case "set_hdPreference":
				return this.set_hdPreference(((HdPreference) (dynargs.__get(0))));
			case "get_isBroadband":
				return this.get_isBroadband();
			case "get_channel":
				return this.get_channel();
			case "set_channel":
				return this.set_channel(((Channel) (dynargs.__get(0))));
			case "get_isCloudMirrorEnabled":
				return this.get_isCloudMirrorEnabled();
			case "set_isCloudMirrorEnabled":
				return this.set_isCloudMirrorEnabled(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_offerListArray":
				return this.get_offerListArray();
			case "set_offerListArray":
				return this.set_offerListArray(((Array) (dynargs.__get(0))));
			case "get_command":
				return this.get_command();
			case "get_ignoreConflicts":
				return this.get_ignoreConflicts();
			case "set_ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_subscription":
				return this.get_subscription();
			case "get_wishlist":
				return this.get_wishlist();
			case "get_objectIdAndType":
				return this.get_objectIdAndType();
			case "get_wishlistSearchString":
				return this.get_wishlistSearchString();
			case "initWithSubscription":
				this.initWithSubscription(((Subscription) (dynargs.__get(0)) ), ((IWishlistFields) (dynargs.__get(1)) ));
				return null;
			case "initWithWishlist":
				this.initWithWishlist(((IWishlistFields) (dynargs.__get(0)) ));
				return null;
			case "initWithTitleAndMainCategory":
				this.initWithTitleAndMainCategory(haxe.lang.Runtime.toString(dynargs.__get(0)), ((Id) (dynargs.__get(1)) ), ((Id) (dynargs.__get(2)) ));
				return null;
			case "initWithKeyword":
				this.initWithKeyword(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "initWithDirectorName":
				this.initWithDirectorName(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "initWithPersonName":
				this.initWithPersonName(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "initWithActorName":
				this.initWithActorName(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "initWithPerson":
				this.initWithPerson(((Person) (dynargs.__get(0)) ));
				return null;
			case "executeIdSequenceSubscriptionSearch":
				this.executeIdSequenceSubscriptionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "createOrSubscribeToWishlist":
				this.createOrSubscribeToWishlist(((Function) (dynargs.__get(0)) ));
				return null;
			case "startSubscription":
				this.startSubscription(((ITrioObject) (dynargs.__get(0)) ), ((Function) (dynargs.__get(1)) ));
				return null;
			case "wishlistSubscribed":
				this.wishlistSubscribed(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "wishlistUnsubscribed":
				this.wishlistUnsubscribed(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "modifyWishlistRecordingOptions":
				this.modifyWishlistRecordingOptions(((Function) (dynargs.__get(0)) ));
				return null;
			case "cancelWishlist":
				this.cancelWishlist(((Function) (dynargs.__get(0)) ));
				return null;
			case "cleanupQuery":
				this.cleanupQuery(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRecordingQuality");
		baseArr.push("mDeletionPolicy");
		baseArr.push("mReminder");
		baseArr.push("mOffer");
		baseArr.push("mAutoRecord");
		baseArr.push("mStartPaddingSeconds");
		baseArr.push("mIsEpisodic");
		baseArr.push("mShowStatus");
		baseArr.push("mTitle");
		baseArr.push("mExistingRecording");
		baseArr.push("mSingleTimeChannelSource");
		baseArr.push("mRepeatingTimeChannelSource");
		baseArr.push("mWatchLiveShow");
		baseArr.push("mKeepAtMost");
		baseArr.push("mAutoExtendRecordings");
		baseArr.push("mUseOfferStartPadding");
		baseArr.push("mEndPaddingSeconds");
		baseArr.push("mUseOfferEndPadding");
		baseArr.push("mHdPreference");
		baseArr.push("mIsBroadband");
		baseArr.push("mChannel");
		baseArr.push("mIsCloudMirrorEnabled");
		baseArr.push("mOfferListArray");
		baseArr.push("mCommand");
		baseArr.push("mRecordingSettingsModel");
		baseArr.push("mBodyId");
		baseArr.push("mIgnoreConflicts");
		baseArr.push("mSubscription");
		baseArr.push("mWishlist");
		baseArr.push("mIsSubscribed");
		baseArr.push("mObjectIdAndType");
		baseArr.push("mSubscribeQuery");
		baseArr.push("mSubscriptionQuery");
		baseArr.push("mUnsubscribeQuery");
		baseArr.push("mModifyQuery");
		super.__hx_getFields(baseArr);
	}


}
