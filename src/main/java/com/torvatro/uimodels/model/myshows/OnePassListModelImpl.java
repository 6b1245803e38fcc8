/*
 * Rows are loaded on demand: the base list asks onCreateMinder for a count/offset minder built
 * from createSearch, then turns each loaded item into a row through onCreateListItem. The view
 * type, OnePass sort and season are read only when a search is built. Because of that, each setter
 * that changes them ends with resetQuery, so the next minder is built from a fresh search. The
 * selection delegate and the My Shows listener can be set after construction; rows pick up
 * whatever delegate is set when they are made.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common._EpisodeGuide1ContentSearchOrder.EpisodeGuide1ContentSearchOrderConvert_Impl_;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListItemType;
import com.torvatro.uimodels.model.SeasonPickerListType;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The episodes of a OnePass (a series, or a team when the seed is a team id) as a list: all
 * episodes, the available ones, or the user's own (my episodes, recordings), in the OnePass sort,
 * narrowed to one season when one is picked. The rows come from an episode guide content search
 * of the body (count/offset minder); each row is a OnePassGroupListItemModelImpl. setSeason,
 * setViewType and setOnePassSort run the search again.
 */
public class OnePassListModelImpl extends ListModelBaseImpl implements OnePassListModel
{
	public OnePassListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * The selection delegate may be null here; the owning folder passes null and sets the delegate
	 * afterwards through setSelectionDelegate.
	 */
	public OnePassListModelImpl(Id seedId, ListItemSelectionDelegateInternal selectionDelegate, OnePassViewType viewType, OnePassSort sort, IScheduleFlowListener scheduleFlowListener, Id mixId)
	{
		super(EmptyObject.EMPTY);
		OnePassListModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_OnePassListModelImpl(this, seedId, selectionDelegate, viewType, sort, scheduleFlowListener, mixId);
	}


	/**
	 * A null view type falls back to ALL_EPISODES and a null sort to SEASON, so neither field is
	 * ever null after construction. The device is read once here; if it is null, onCreateMinder
	 * returns null for the life of this object.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassListModelImpl(OnePassListModelImpl __hx_this, Id seedId, ListItemSelectionDelegateInternal selectionDelegate, OnePassViewType viewType, OnePassSort sort, IScheduleFlowListener scheduleFlowListener, Id mixId)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mSeedId = seedId;
		__hx_this.mDeletionDelegate = selectionDelegate;
		__hx_this.mViewType = ( ( viewType == null ) ? OnePassViewType.ALL_EPISODES : viewType );
		__hx_this.mOnePassSort = ( ( sort == null ) ? OnePassSort.SEASON : sort );
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mMixId = mixId;
		__hx_this.mDevice = __hx_this.getDevice();
	}


	public static Object __hx_createEmpty()
	{
		return new OnePassListModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new OnePassListModelImpl(((Id) (arr.__get(0)) ), ((ListItemSelectionDelegateInternal) (arr.__get(1)) ), ((OnePassViewType) (arr.__get(2)) ), ((OnePassSort) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ), ((Id) (arr.__get(5)) ));
	}


	public static String TAG = "OnePassListModelImpl";

	/**
	 * The series (collection id) or team (team id) whose episodes are listed.
	 */
	public Id mSeedId;

	public Id mMixId;

	public DeviceInternal mDevice;

	public ListItemSelectionDelegateInternal mDeletionDelegate;

	public IScheduleFlowListener mScheduleFlowListener;

	public IMyShowsListModelListener mMyShowsListModelListener;

	public OnePassViewType mViewType;

	public OnePassSort mOnePassSort;

	public SeasonPickerListItemModel mSeason;

	public SeasonPickerListType mSeasonPickerListType;

	public MyShowsSort mSort;


	/**
	 * Both the device and the seed id must be present to build a search, since the search needs
	 * the body id and the seed id.
	 */
	@Override public IResultSetMinder onCreateMinder()
	{
		if (( ( this.mDevice == null ) || ( this.mSeedId == null ) ))
		{
			return null;
		}

		// The minder has no count query: the pages tell the length, so rows are asked for until a
		// short page comes back.
		this.setDefaultCount(50);
		// A fresh search is built for each minder, so the view type, sort and season current at
		// that moment are what the query uses.
		return QueryMinderFactory.get().createCountOffsetMinder(this.createSearch(), OnePassListModelImpl.TAG, null, null, QueryProperties.STANDARD_REMOTE_QUERY, null, null);
	}


	public EpisodeGuide1ContentSearch createSearch()
	{
		// The view type's constructor name, for example "MY_EPISODES" for
		// OnePassViewType.MY_EPISODES, is what CommonRequestBuilder maps to the episode guide view
		// type.
		EpisodeGuide1ContentSearch search = EpisodeGuide1ContentSearch.create(new Id(haxe.lang.Runtime.toString(this.mDevice.getBodyId())), CommonRequestBuilder.getEpisodeGuideViewType(haxe.root.Type.enumConstructor(this.mViewType)));
		// For the recordings view, EpisodeGuideViewType.RECORDINGS is also written under a second
		// field of the search, alongside the view type given at creation.
		if (( this.mViewType == OnePassViewType.RECORDINGS ))
		{
			CommonRequestBuilder.setValue(search, 364, com.torvatro.core.trio.EpisodeGuideViewType.RECORDINGS);
		}

		// A team id goes into teamId (363), any other id into the collection id (219).
		CommonRequestBuilder.setValue(search, ( MdoUtil.isTeamId(this.mSeedId) ? 363 : CommonRequestBuilder.COLLECTION_ID ), this.mSeedId);
		// When the OnePass sort converts to no order string, no sort order is set and the search
		// keeps its default order. Otherwise the string is sent as a one-element array.
		String sortOrder = EpisodeGuide1ContentSearchOrderConvert_Impl_.toString(EpisodeGuide1ContentSearchOrderConvert_Impl_.fromOnePassSort(this.mOnePassSort));
		if (( sortOrder != null ))
		{
			CommonRequestBuilder.setValue(search, CommonRequestBuilder.SORT_ORDER, new Array<Object>(new Object[]{sortOrder}));
		}

		// Only a picked entry whose label type is SEASON narrows the search. It does so by its
		// label value. A null season, or an entry of another label type, adds nothing here.
		if (( ( this.mSeason != null ) && ( this.mSeason.getLabelType() == SeasonPickerListItemType.SEASON ) ))
		{
			CommonRequestBuilder.setValue(search, 318, this.mSeason.getLabelValue());
		}

		// The streaming device type is sent as a one-element array holding the type reported for
		// this UI.
		CommonRequestBuilder.setValue(search, CommonRequestBuilder.STREAMING_DEVICE_TYPE, new Array<StreamingDeviceType>(new StreamingDeviceType[]{ShimUtil.getStreamingDeviceTypeForUi()}));
		return search;
	}


	/**
	 * Items that are not EpisodeGuide1Content get no row (null). Each row receives the deletion
	 * delegate current at creation, so a delegate set later reaches only rows made afterwards.
	 */
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		if ( ! (( item instanceof EpisodeGuide1Content )) )
		{
			return null;
		}

		// The date flag is true only for the DATE sort. For example, NEWEST and SEASON both pass
		// false.
		return new OnePassGroupListItemModelImpl(this.mDeletionDelegate, index, ((EpisodeGuide1Content) (item) ), this.mSeedId, ( this.mOnePassSort == OnePassSort.DATE ), false, null, this.mViewType, this.mOnePassSort, null, this.mMixId);
	}


	/**
	 * The info card of the selected row, when it has one.
	 */
	public InfoCardModel getInfoCardModel()
	{
		// A negative selected index means nothing is selected, which gives null without touching
		// the list.
		Object item = ( ( this.mSelectedIndex < 0 ) ? null : this.getItem(this.mSelectedIndex, false) );
		return ( ( item instanceof InfoCardModelProvider ) ? ((InfoCardModelProvider) (item) ).getInfoCardModel() : null );
	}


	@Override public void setSelectionDelegate(ListItemSelectionDelegate delegate)
	{
		// Only an internal delegate is kept. Any other delegate, or null, clears the field, and
		// getSelectionDelegate then returns null.
		this.mDeletionDelegate = ( ( delegate instanceof ListItemSelectionDelegateInternal ) ? ((ListItemSelectionDelegateInternal) (delegate) ) : null );
	}


	@Override public ListItemSelectionDelegate getSelectionDelegate()
	{
		return this.mDeletionDelegate;
	}


	@Override public OnePassViewType getViewType()
	{
		return this.mViewType;
	}


	/**
	 * A null view type or the current one changes nothing. Only a real change resets the query.
	 */
	@Override public void setViewType(OnePassViewType viewType)
	{
		if (( ( viewType != null ) && ( viewType != this.mViewType ) ))
		{
			this.mViewType = viewType;
			this.resetQuery();
		}

	}


	@Override public OnePassSort getOnePassSort()
	{
		return this.mOnePassSort;
	}


	/**
	 * Like setViewType, only a non-null, different sort resets the query.
	 */
	@Override public void setOnePassSort(OnePassSort onePassSort)
	{
		if (( ( onePassSort != null ) && ( onePassSort != this.mOnePassSort ) ))
		{
			this.mOnePassSort = onePassSort;
			this.resetQuery();
		}

	}


	/**
	 * Unlike the other setters, this always resets both the local cache and the query, even when
	 * nothing changed. A null view type or sort keeps the current one, while a null season widens
	 * the search to all seasons.
	 */
	@Override public void setSeason(SeasonPickerListItemModel season, OnePassViewType viewType, OnePassSort filterSortType, SeasonPickerListType season_picker_list_type)
	{
		this.mSeason = season;
		this.mSeasonPickerListType = season_picker_list_type;
		if (( viewType != null ))
		{
			this.mViewType = viewType;
		}

		if (( filterSortType != null ))
		{
			this.mOnePassSort = filterSortType;
		}

		// the rows of the season shown before are not this season's
		this.resetLocalCache();
		this.resetQuery();
	}


	/**
	 * The My Shows sort is kept for the list's listener; the rows follow the OnePass sort.
	 */
	@Override public MyShowsSort getSort()
	{
		return this.mSort;
	}


	/**
	 * The listener hears only real changes. This sort does not reset the query.
	 */
	@Override public void setSort(MyShowsSort sort)
	{
		if (( ( sort != null ) && ( sort != this.mSort ) ))
		{
			this.mSort = sort;
			if (( this.mMyShowsListModelListener != null ))
			{
				this.mMyShowsListModelListener.onSortChanged(sort);
			}

		}

	}


	@Override public void setMyShowsListModelListener(IMyShowsListModelListener listener)
	{
		this.mMyShowsListModelListener = listener;
	}


	@Override public String getMyShowsListId()
	{
		// The id of the list is the seed id's string form, or null when there is no seed.
		return ( ( this.mSeedId == null ) ? null : this.mSeedId.toString() );
	}


	@Override public MyShowsListItemModel getMyShowsListItem(int index, boolean chatty)
	{
		Object item = this.getItem(index, chatty);
		// Rows that are not My Shows items, or indexes with no loaded item, give null.
		return ( ( item instanceof MyShowsListItemModel ) ? ((MyShowsListItemModel) (item) ) : null );
	}


	@Override public InfoCardModelProviderList getInfoCardModelProviderList()
	{
		return null;
	}


	@Override public boolean isSpecialFolder()
	{
		return false;
	}


	/**
	 * Haxe reflective reads of the fields and methods below are served here. The two method names
	 * come back as closures bound to this object, and any other name goes to the base list.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeedId":
				return this.mSeedId;
			case "mDevice":
				return this.mDevice;
			case "mDeletionDelegate":
				return this.mDeletionDelegate;
			case "mViewType":
				return this.mViewType;
			case "mOnePassSort":
				return this.mOnePassSort;
			case "mSeason":
				return this.mSeason;
			case "getInfoCardModel":
			case "createSearch":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * Only these three fields can be written by name here; any other name is handled by the base
	 * list.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeedId":
				this.mSeedId = ((Id) (value) );
				return value;
			case "mDevice":
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			case "mDeletionDelegate":
				this.mDeletionDelegate = ((ListItemSelectionDelegateInternal) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getInfoCardModel":
				return this.getInfoCardModel();
			case "createSearch":
				return this.createSearch();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
