/*
 * Wraps one Subscription as a row of the season pass list. Nearly every getter reads a numbered
 * field through getField, and the getters that depend on the pass's source go one level deeper
 * through getSourceField on field 271. A field that is missing falls back to a default: 0 for
 * counts, the list index for priority, false for flags and null for enums. Selection and updating
 * state come from the owning SeasonPassListModelImpl. After destroy clears that link, those calls
 * answer false or do nothing, while the subscription data stays readable.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.OpaqueData;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.SubscriptionContentViewModel;
import com.torvatro.uimodels.model.contentmodel.SubscriptionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.SubscriptionPreviewModel;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One season pass (OnePass) of the season pass list, read from its subscription: title, counts of
 * recordings that will record and of conflicts (2088, 2087), channel and times of the source,
 * keep rules (keepBehaviorType 677, keepAtMost 683), priority (691). Its unique id for selection
 * is its subscription id; the list's selection delegate removes the selected passes.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassListItemModelImpl extends ListItemModel implements SeasonPassListItemModelInternal
{
	// Used by __hx_createEmpty to make an instance without running the real constructor body, so
	// all fields stay null or 0.
	public SeasonPassListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SeasonPassListItemModelImpl(Subscription subscription, SeasonPassListModelImpl listModel, int index)
	{
		super(EmptyObject.EMPTY);
		SeasonPassListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_seasonpassmanager_SeasonPassListItemModelImpl(this, subscription, listModel, index);
	}
	
	
	// Runs the ListItemModel setup first, then stores the subscription, the owning list and the
	// row position.
	public static void __hx_ctor_com_torvatro_uimodels_model_seasonpassmanager_SeasonPassListItemModelImpl(SeasonPassListItemModelImpl __hx_this, Subscription subscription, SeasonPassListModelImpl listModel, int index)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mSubscription = subscription;
		__hx_this.mListModel = listModel;
		// The index is used twice: as the fallback priority in getPriorityIndex and as the
		// orderable unique id.
		__hx_this.mIndex = index;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SeasonPassListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position (subscription, list model, index), and the index goes
		// through Runtime.toInt.
		return new SeasonPassListItemModelImpl(((Subscription) (arr.__get(0)) ), ((SeasonPassListModelImpl) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	public Subscription mSubscription;
	
	public SeasonPassListModelImpl mListModel;
	
	// Cache filled lazily by getContentViewModel and dropped by destroy.
	public SubscriptionContentViewModel mContentViewModel;
	
	// Only stored and returned for callers; nothing in this class reads it.
	public OpaqueData mOpaqueData;
	
	public Object getField(int num)
	{
		// With no subscription, every field reads as null, so every getter below returns its
		// default.
		if (( this.mSubscription == null ))
		{
			return null;
		}
		
		// The read is reported to the descriptor, with whether the field was read before and
		// whether it is set, before the raw stored value (null when unset) is returned.
		this.mSubscription.mDescriptor.auditGetValue(num, this.mSubscription.mHasCalled.exists(num), this.mSubscription.mFields.exists(num));
		return this.mSubscription.mFields.get(num);
	}
	
	
	public Object getSource()
	{
		return this.getField(271);
	}
	
	
	public Object getSourceField(int num)
	{
		Object source = this.getSource();
		// A source that is not a TrioObject, including a null one, yields null for any field.
		return ( (( source instanceof TrioObject )) ? (((TrioObject) (source) ).mFields.get(num)) : (null) );
	}
	
	
	// def is used only when the field is absent; a present value goes through Runtime.toInt, so
	// getInt(2088, 0) on a pass without that field gives 0.
	public int getInt(int num, int def)
	{
		Object value = this.getField(num);
		return ( (( value == null )) ? (def) : (haxe.lang.Runtime.toInt(value)) );
	}
	
	
	@Override public Subscription getSubscription()
	{
		return this.mSubscription;
	}
	
	
	@Override public String getId()
	{
		Object subscriptionId = this.getField(141);
		// Null when there is no subscription or no field 141; otherwise the id's string form.
		return ( (( subscriptionId == null )) ? (null) : (subscriptionId.toString()) );
	}
	
	
	@Override public SubscriptionContentViewModel getContentViewModel()
	{
		// Built once and reused; with no subscription it stays null, and a later call tries again.
		if (( ( this.mContentViewModel == null ) && ( this.mSubscription != null ) ))
		{
			this.mContentViewModel = new SubscriptionContentViewModelImpl(this.mSubscription, this.mListModel);
		}
		
		return this.mContentViewModel;
	}
	
	
	/**
	 * The show of the pass: a program model of the collection its source names (219), with its
	 * title; the collection carries no type, as the program model takes no series.
	 */
	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		if (( this.mSubscription == null ))
		{
			return null;
		}
		
		Collection collection = Collection.create();
		Object showId = this.getSourceField(219);
		// Each value is audited and then stored, the same way the subscription's own fields are
		// handled; a missing show id or title is stored as null.
		collection.mDescriptor.auditSetValue(219, showId);
		collection.mFields.set(219, showId);
		Object title = this.getField(143);
		collection.mDescriptor.auditSetValue(143, title);
		collection.mFields.set(143, title);
		return new ProgramContentViewModelImpl(collection, null, null, this.isAdult(), null, null);
	}
	
	
	@Override public SubscriptionPreviewModel getSubscriptionPreviewModel()
	{
		SubscriptionContentViewModel contentViewModel = this.getContentViewModel();
		// Null when there is no subscription; otherwise a new preview model is made on each call
		// from the cached content model.
		return ( (( contentViewModel == null )) ? (null) : (contentViewModel.createSubscriptionPreviewModel()) );
	}
	
	
	/**
	 * A wishlist pass is marked as one.
	 */
	@Override public SeasonPassStatusIndicator getStatusIndicator()
	{
		// Any other source, or no source at all, gives no indicator.
		return ( (( this.getSource() instanceof WishListSource )) ? (SeasonPassStatusIndicator.WISHLIST) : (null) );
	}
	
	
	@Override public String getSeasonPassTitle()
	{
		return haxe.lang.Runtime.toString(this.getField(143));
	}
	
	
	@Override public int getWillRecordCount()
	{
		return this.getInt(2088, 0);
	}
	
	
	@Override public int getConflictCount()
	{
		return this.getInt(2087, 0);
	}
	
	
	@Override public boolean hasConflicts()
	{
		// A missing count reads as 0, so the pass shows no conflicts.
		return ( this.getConflictCount() > 0 );
	}
	
	
	/**
	 * The start of a pass made for a time on a channel (its source's startTime or time).
	 */
	@Override public boolean hasStartTime()
	{
		Object source = this.getSource();
		if (( source instanceof SingleTimeChannelSource ))
		{
			// Single-time sources keep the start in field 229 and repeating sources in field 6066;
			// a value that is present but not a Date counts as no start.
			return ( ((SingleTimeChannelSource) (source) ).mFields.get(229) instanceof haxe.root.Date );
		}
		
		if (( source instanceof RepeatingTimeChannelSource ))
		{
			return ( ((RepeatingTimeChannelSource) (source) ).mFields.get(6066) instanceof haxe.root.Date );
		}
		
		return false;
	}
	
	
	@Override public double getStartTime()
	{
		if (!(this.hasStartTime()))
		{
			// Returns 0.0 when there is no start, so callers should check hasStartTime first.
			return 0.0;
		}
		
		Object source = this.getSource();
		// hasStartTime has already passed, so a source that is not single-time must be repeating,
		// which is why field 6066 is used.
		int startTimeField = ( (( source instanceof SingleTimeChannelSource )) ? (229) : (6066) );
		// Date.getTime gives milliseconds since the epoch.
		return ((haxe.root.Date) (((TrioObject) (source) ).mFields.get(startTimeField)) ).getTime();
	}
	
	
	@Override public boolean hasDuration()
	{
		Object source = this.getSource();
		// Only the same two channel-time source kinds can have a duration, taken from the source's
		// field 223.
		return ( ( ( source instanceof SingleTimeChannelSource ) || ( source instanceof RepeatingTimeChannelSource ) ) && ( this.getSourceField(223) != null ) );
	}
	
	
	@Override public int getDuration()
	{
		Object duration = ( (this.hasDuration()) ? (this.getSourceField(223)) : (null) );
		// Returns 0 when there is no duration; otherwise the value goes through Runtime.toInt.
		return ( (( duration == null )) ? (0) : (haxe.lang.Runtime.toInt(duration)) );
	}
	
	
	public Channel getChannel()
	{
		Object channel = this.getSourceField(116);
		// The source's field 116 is returned only when it holds a Channel.
		return ( (( channel instanceof Channel )) ? (((Channel) (channel) )) : (null) );
	}
	
	
	@Override public ChannelItemModel getChannelItemModelOrNull()
	{
		Channel channel = this.getChannel();
		// A new ChannelItemModelImpl is built on every call.
		return ( (( channel == null )) ? (null) : (new ChannelItemModelImpl(channel, null, null)) );
	}
	
	
	@Override public boolean getIsHD()
	{
		Object hd = this.getField(507);
		Object forceHd = this.getField(682);
		// HD when either field 507 or field 682 is true; a missing field counts as false.
		return ( ( ( hd != null ) && haxe.lang.Runtime.toBool(hd) ) || ( ( forceHd != null ) && haxe.lang.Runtime.toBool(forceHd) ) );
	}
	
	
	@Override public ResolutionType getChannelVideoResolution()
	{
		Channel channel = this.getChannel();
		// Reads the channel's field 48. Any value other than UHD, HD or SD, or a missing channel,
		// maps to null.
		VideoResolution resolution = ( (( channel == null )) ? (null) : (((VideoResolution) (channel.mFields.get(48)) )) );
		if (( resolution == VideoResolution.UHD ))
		{
			return ResolutionType.UHD;
		}
		
		if (( resolution == VideoResolution.HD ))
		{
			return ResolutionType.HD;
		}
		
		return ( (( resolution == VideoResolution.SD )) ? (ResolutionType.SD) : (null) );
	}
	
	
	@Override public boolean getIsAdult()
	{
		Object adult = this.getField(289);
		Object adultFlag = this.getField(695);
		// Adult when either field 289 or field 695 is true; a missing field counts as false.
		return ( ( ( adult != null ) && haxe.lang.Runtime.toBool(adult) ) || ( ( adultFlag != null ) && haxe.lang.Runtime.toBool(adultFlag) ) );
	}
	
	
	@Override public boolean isAdult()
	{
		return this.getIsAdult();
	}
	
	
	@Override public boolean shouldObscureAdultContent()
	{
		// Delegates to ParentalControlsUtility, passing this item.
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}
	
	
	/**
	 * A pass that records only new (first-run) episodes.
	 */
	@Override public boolean isNew()
	{
		// A missing field, or any status other than FIRST_RUN_ONLY, gives false.
		return ( ((ShowStatus) (this.getField(693)) ) == ShowStatus.FIRST_RUN_ONLY );
	}
	
	
	@Override public SeasonPassKeepType getKeepType()
	{
		KeepBehaviorType keep = ((KeepBehaviorType) (this.getField(677)) );
		if (( keep == null ))
		{
			return null;
		}
		
		// FOREVER maps to UNTIL_I_DELETE and every other value maps to UNTIL_SPACE_NEEDED.
		return ( (( keep == KeepBehaviorType.FOREVER )) ? (SeasonPassKeepType.UNTIL_I_DELETE) : (SeasonPassKeepType.UNTIL_SPACE_NEEDED) );
	}
	
	
	@Override public int getKeepAtMostCount()
	{
		return this.getInt(683, 0);
	}
	
	
	/**
	 * A pass without a keep-at-most count keeps all.
	 */
	@Override public SeasonPassKeepAtMostType getKeepAtMostType()
	{
		// For example, a count of 5 gives COUNT, while a missing field or 0 gives ALL.
		return ( (( this.getKeepAtMostCount() > 0 )) ? (SeasonPassKeepAtMostType.COUNT) : (SeasonPassKeepAtMostType.ALL) );
	}
	
	
	public ListItemSelectionDelegateInternal getSelectionDelegateInternal()
	{
		// After destroy clears mListModel this returns null, so the three selection methods below
		// answer false or do nothing.
		return ( (( this.mListModel == null )) ? (null) : (this.mListModel.getSelectionDelegateInternal()) );
	}
	
	
	@Override public boolean inSelectionMode()
	{
		ListItemSelectionDelegateInternal delegate = this.getSelectionDelegateInternal();
		return ( ( delegate != null ) && delegate.inSelectionMode() );
	}
	
	
	@Override public boolean isSelected()
	{
		ListItemSelectionDelegateInternal delegate = this.getSelectionDelegateInternal();
		return ( ( delegate != null ) && delegate.isSelected(this) );
	}
	
	
	@Override public void setSelected(boolean selected)
	{
		ListItemSelectionDelegateInternal delegate = this.getSelectionDelegateInternal();
		if (( delegate != null ))
		{
			// The selected state lives in the delegate, keyed by this item; the item itself stores
			// none.
			delegate.selectItem(selected, this);
		}
		
	}
	
	
	/**
	 * True while the list's order is being saved.
	 */
	@Override public boolean isUpdating()
	{
		// Reads the list's flag directly; after destroy it is always false.
		return ( ( this.mListModel != null ) && this.mListModel.mReorderInProgress );
	}
	
	
	/**
	 * A pass that records broadcasts only (its source takes linear showings).
	 */
	@Override public boolean isLinear()
	{
		// Reads the source's field 1948; a missing source or field, or any value other than
		// LINEAR, gives false.
		return ( ((ConsumptionSource) (this.getSourceField(1948)) ) == ConsumptionSource.LINEAR );
	}
	
	
	/**
	 * SeasonPassStreamingType names no kind of streaming yet.
	 */
	@Override public SeasonPassStreamingType getStreamingType()
	{
		return null;
	}
	
	
	@Override public int getPriorityIndex()
	{
		// Uses field 691 when present and the row index otherwise; for example, an item at index 3
		// without the field reports 3.
		return this.getInt(691, this.mIndex);
	}
	
	
	/**
	 * Team passes are the sports passes, which this list does not hold.
	 */
	@Override public boolean isTeam()
	{
		return false;
	}
	
	
	@Override public int getOrderableItemUniqueId()
	{
		// This is the row position, not the subscription id that getId returns.
		return this.mIndex;
	}
	
	
	@Override public OpaqueData getOpaqueData()
	{
		return this.mOpaqueData;
	}
	
	
	@Override public void setOpaqueData(OpaqueData data)
	{
		this.mOpaqueData = data;
	}
	
	
	// Drops only the content model cache and the list link; mSubscription is kept, so the data
	// getters still answer.
	@Override public void destroy()
	{
		this.mContentViewModel = null;
		this.mListModel = null;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A field name returns the stored value and a listed method name returns a Closure bound
		// to this item; any other name, including getId, getField and getChannel, goes to
		// ListItemModel.
		switch (field)
		{
			case "mSubscription":
				return this.mSubscription;
			case "mListModel":
				return this.mListModel;
			case "mContentViewModel":
				return this.mContentViewModel;
			case "mOpaqueData":
				return this.mOpaqueData;
			case "getSubscription":
			case "getContentViewModel":
			case "createContentViewModel":
			case "getSubscriptionPreviewModel":
			case "getStatusIndicator":
			case "getSeasonPassTitle":
			case "getWillRecordCount":
			case "getConflictCount":
			case "hasConflicts":
			case "hasStartTime":
			case "getStartTime":
			case "hasDuration":
			case "getDuration":
			case "getChannelItemModelOrNull":
			case "getIsHD":
			case "getChannelVideoResolution":
			case "getIsAdult":
			case "isAdult":
			case "shouldObscureAdultContent":
			case "isNew":
			case "getKeepType":
			case "getKeepAtMostCount":
			case "getKeepAtMostType":
			case "inSelectionMode":
			case "isSelected":
			case "setSelected":
			case "isUpdating":
			case "isLinear":
			case "getStreamingType":
			case "getPriorityIndex":
			case "isTeam":
			case "getOrderableItemUniqueId":
			case "getOpaqueData":
			case "setOpaqueData":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mOpaqueData");
		baseArr.push("mContentViewModel");
		baseArr.push("mListModel");
		baseArr.push("mSubscription");
		// This class's four fields are added before the parent's.
		super.__hx_getFields(baseArr);
	}
	
	
}
