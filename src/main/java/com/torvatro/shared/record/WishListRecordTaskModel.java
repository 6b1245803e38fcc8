/*
 * Builds a Wishlist from one of several seeds and sends requests for it as remote queries. The
 * seeds are a subscription, another wishlist's fields, a title keyword with categories, a keyword,
 * or a credit made from names. The requests store the wishlist, subscribe it to record,
 * resubscribe it with changed options, unsubscribe it, or search for its subscription. The
 * constructor fixes the device body id and calls initFromSettings. An initWith call should come
 * before any request method, since those read mWishlist; without one, createOrSubscribeToWishlist
 * reports false. Each request keeps its query in its own field, so destroy can clean all four.
 */
package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.core.trio.WishlistStore;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.query.SubscribeRequestBuilder;
import com.torvatro.shared.query.WishlistRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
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
public class WishListRecordTaskModel extends RecordTaskModelBase implements com.torvatro.shared.record.IWishListRecordTaskModel
{
	// Leaves every field at its Java default and skips the shared initialiser; used by
	// __hx_createEmpty.
	public WishListRecordTaskModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public WishListRecordTaskModel(RecordingCommand command, IRecordingSettingsModel recordingSettingsModel)
	{
		super(EmptyObject.EMPTY);
		WishListRecordTaskModel.__hx_ctor_com_torvatro_shared_record_WishListRecordTaskModel(this, command, recordingSettingsModel);
	}


	// The base initialiser runs first, then the flags are cleared and the command and settings
	// model are stored, and initFromSettings runs last. The body id is read from CurrentDevice
	// once here, and every later request uses that stored value.
	public static void __hx_ctor_com_torvatro_shared_record_WishListRecordTaskModel(WishListRecordTaskModel __hx_this, RecordingCommand command, IRecordingSettingsModel recordingSettingsModel)
	{
		RecordTaskModelBase.__hx_ctor_com_torvatro_shared_record_RecordTaskModelBase(__hx_this);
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


	// Passed as the query name for every question-answer built by createQuestionAnswer.
	public static String CN = "WishListRecordTaskModel";

	// Null until an initWith call runs; each initWith call replaces it with a new Wishlist.
	public Wishlist mWishlist;

	// Set true by initWithSubscription and set through wishlistSubscribed.
	// modifyWishlistRecordingOptions compares it with mAutoRecord when it has no request to send.
	public boolean mIsSubscribed;


	public Wishlist get_wishlist()
	{
		return this.mWishlist;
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

		// Keywords come first, then title keywords, then credit names, each in its own list order.
		// For example, keyword "jazz" plus one credit with first name A and last name B gives
		// "jazz, A B". Absent lists are skipped.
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


	// Joins the credit's fields 331, 334 and 333 with single spaces, in that order, skipping null
	// or empty values. Since initWithCredit writes the first, middle and last names into those
	// fields, its names come back in that order. A credit with none of them set gives an empty
	// string.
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


	public void initFromSubscription(Subscription sub)
	{
		// An absent field 143 leaves any earlier mTitle in place; setOptionsFrom runs either way.
		Object title = sub.mFields.get(143);
		if (( title != null ))
		{
			this.mTitle = haxe.lang.Runtime.toString(title);
		}

		this.setOptionsFrom(sub);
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
		// This runs before the wishlist is built, so a title from field 143 wins. The wishlist
		// title fills mTitle only if it is still null afterwards.
		this.initFromSubscription(subscription);
		this.mWishlist = new Wishlist();
		IWishlistFields from = keywordFields;
		// Explicit keywordFields take priority. Field 271 of the subscription is used only when it
		// holds a WishListSource; anything else leaves the new wishlist without copied criteria.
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
			// The id and the title are each copied only when present on the source.
			if (from.hasWishlistId())
			{
				this.mWishlist.set_wishlistId(from.get_wishlistId());
			}

			if (from.hasTitle())
			{
				this.mWishlist.set_title(from.get_title());
			}

		}

		// The subscription's field 141 is written to the wishlist even when null. As with every
		// direct field write in this class, the descriptor is given the value before the field map
		// is set.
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

		// Without a title, mTitle keeps whatever value it had before.
		if (keywordFields.hasTitle())
		{
			this.mWishlist.set_title(keywordFields.get_title());
			this.mTitle = keywordFields.get_title();
		}

		// Only a Wishlist source passes on its field 141. Other IWishlistFields sources leave it
		// unset, so getSubscriptionId then finds nothing on the wishlist.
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
		// Each criterion is pushed together with a REQUIRED op, so a value and its op share the
		// same list index.
		this.mWishlist.get_titleKeyword().push(wishlistKeyword);
		this.mWishlist.get_titleKeywordOp().push(ThemeOp.REQUIRED);
		// Both categories go into the same list with the main one first; passing only categoryId
		// yields a single category entry.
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
		// A missing name field becomes null, so initWithCredit leaves that credit field unset.
		// Going through initWithPersonName makes the role ACTOR.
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

		// The role is always set, while each null name is skipped. With all three names null, the
		// title from creditName is an empty string.
		credit.mDescriptor.auditSetValue(338, role);
		credit.mFields.set(338, role);
		this.mWishlist = new Wishlist();
		this.mWishlist.get_credit().push(credit);
		this.mWishlist.get_creditOp().push(ThemeOp.REQUIRED);
		this.mTitle = WishListRecordTaskModel.creditName(credit);
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request)
	{
		// Every query this class starts is built here, named by CN and using STANDARD_REMOTE_QUERY
		// properties.
		return QueryPatterns.get_factory().createQuestionAnswer(request, WishListRecordTaskModel.CN, null, QueryProperties.STANDARD_REMOTE_QUERY);
	}


	public Id getSubscriptionId()
	{
		// Prefers field 141 of mSubscription and falls back to the wishlist's field 141, returning
		// null when neither holds a value. A value that is not an Id fails the cast.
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
		// mWishlist must be set, because its methods are called directly. Its criteria are copied
		// into a fresh WishListSource, with the id and title added only when present.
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

		// Repeats are recorded unless the show status is FIRST_RUN_ONLY; for example, any other
		// status makes recordRepeats true.
		boolean recordRepeats = ( this.mShowStatus != ShowStatus.FIRST_RUN_ONLY );
		return SubscribeRequestBuilder.createSubscribeRequestForAutoRecordWishlist(this.mBodyId, source, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mKeepAtMost, false, this.mShowStatus, this.mHdPreference, recordRepeats, false, null, null);
	}


	public void executeIdSequenceSubscriptionSearch(Function onQueryDone)
	{
		Id subscriptionId = this.getSubscriptionId();
		// With no id, the callback gets false at once and no query starts.
		if (( subscriptionId == null ))
		{
			onQueryDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		// The query is kept in mSubscriptionQuery for destroy. The response and error listeners
		// both receive onQueryDone and this model.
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

		// Both branches go through startSubscription, so onDone is wired the same way whether the
		// wishlist is subscribed or only stored.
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
		// Replaces mSubscribeQuery. The response listener also receives this model, while the
		// error listener receives only the callback.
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
		// A false argument changes nothing, so the subscription and the flag stay as they were.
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
			// A subscription whose field 271 holds a WishListSource is resubscribed from that
			// subscription with the current options, including the offer padding flags. Otherwise
			// a new auto-record subscribe is built from mWishlist when one exists.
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
			// Unsubscribing needs an id from the subscription or the wishlist; without one, no
			// request is built.
			Id subscriptionId = this.getSubscriptionId();
			if (( subscriptionId != null ))
			{
				Unsubscribe unsubscribe = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
				request = unsubscribe;
			}

			onResponse = new WishListRecordTaskModel_modifyWishlistRecordingOptions_662__Fun(this);
		}

		// With no request, onDone gets whether autoRecord already matches the subscribed state.
		// For example, autoRecord off with no id and mIsSubscribed false gives true. autoRecord on
		// with no source, no wishlist and mIsSubscribed false gives false.
		if (( request == null ))
		{
			onWishlistSubscribed.__hx_invoke1_o(0.0, ( this.mAutoRecord == this.mIsSubscribed ));
			return ;
		}

		// The state listener, which alone receives this model, is added before the listener
		// holding onDone. Errors reach only onDone.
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
		// With no id, onDone gets false at once and no query starts.
		if (( subscriptionId == null ))
		{
			onDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
		// Both listeners receive only onDone, not this model.
		this.mUnsubscribeQuery = this.createQuestionAnswer(request);
		this.mUnsubscribeQuery.get_responseSignal().add(new WishListRecordTaskModel_cancelWishlist_591__Fun(onDone), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "cancelWishlist"}, new String[]{"lineNumber"}, new double[]{591.0}));
		this.mUnsubscribeQuery.get_errorSignal().add(new WishListRecordTaskModel_cancelWishlist_595__Fun(onDone), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.WishListRecordTaskModel", "WishListRecordTaskModel.hx", "cancelWishlist"}, new String[]{"lineNumber"}, new double[]{595.0}));
		this.mUnsubscribeQuery.start(null, null);
	}


	public void destroy()
	{
		// Each of the four query fields is passed to cleanupQuery and then cleared, so calling
		// destroy again passes nulls.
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
		// Fields and the two computed properties are read by name, and each listed method name
		// yields a Closure bound to this model. Other names, such as the get_ accessors or
		// initWithCredit, go to the base class.
		switch (field)
		{
			case "mWishlist":
				return this.mWishlist;
			case "mIsSubscribed":
				return this.mIsSubscribed;
			case "wishlist":
				return this.get_wishlist();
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
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only mWishlist can be written by name here, and a value that is not a Wishlist fails the
		// cast. mIsSubscribed and every other name go to the base class.
		switch (field)
		{
			case "mWishlist":
				this.mWishlist = ((Wishlist) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Takes the arguments by position from dynargs. Strings go through Runtime.toString and
		// flags through Runtime.toBool, and void methods return null.
		switch (field)
		{
			case "get_wishlist":
				return this.get_wishlist();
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
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's two field names before the base class appends its own.
		baseArr.push("mWishlist");
		baseArr.push("mIsSubscribed");
		super.__hx_getFields(baseArr);
	}


}
