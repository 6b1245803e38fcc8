/*
 * Builds and pages the episodes of one collection as a list model on top of ListModelBaseImpl.
 * onCreateMinder makes a count/offset minder over the search from createSearch. onCreateListItem
 * turns each EpisodeGuide1Content result into an EpisodesListItemModelImpl row. createSearch reads
 * the body id, view type, sort and picked season at the time it runs. setViewType, setSort and
 * setSeason change those fields and call resetQuery.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common._EpisodeGuide1ContentSearchOrder.EpisodeGuide1ContentSearchOrderConvert_Impl_;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListItemType;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The episodes of a collection for the explore screens: an episode guide content search of the
 * body in the view type and sort, narrowed to the picked season (count/offset minder). Each row is
 * an EpisodesListItemModelImpl. A subclass (TeamEpisodesListModelImpl) builds its own minder and
 * rows. seasonId, episodeContentId, showSpecialWatched and isHighlight are kept for it.
 */
public class EpisodesListModelImpl extends ListModelBaseImpl implements EpisodesListModel
{
	public EpisodesListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * The two Object flags may be null, which counts as false; a null view type or query name
	 * takes its default in the constructor body.
	 */
	public EpisodesListModelImpl(Id collectionId, OnePassViewType viewType, String queryName, Id seasonId, Id episodeContentId, Object showSpecialWatched, Object isHighlight)
	{
		super(EmptyObject.EMPTY);
		EpisodesListModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_EpisodesListModelImpl(this, collectionId, viewType, queryName, seasonId, episodeContentId, showSpecialWatched, isHighlight);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_explore_EpisodesListModelImpl(EpisodesListModelImpl __hx_this, Id collectionId, OnePassViewType viewType, String queryName, Id seasonId, Id episodeContentId, Object showSpecialWatched, Object isHighlight)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mCollectionId = collectionId;
		// The defaults are view type ALL_EPISODES and query name TAG ("EpisodesListModelImpl").
		__hx_this.mViewType = ( ( viewType == null ) ? OnePassViewType.ALL_EPISODES : viewType );
		__hx_this.mQueryName = ( ( queryName == null ) ? EpisodesListModelImpl.TAG : queryName );
		__hx_this.mSeasonId = seasonId;
		__hx_this.mEpisodeContentId = episodeContentId;
		// A null flag is false; any other value goes through Runtime.toBool, so Boolean.TRUE gives
		// true.
		__hx_this.mShowSpecialWatched = ( ! haxe.lang.Runtime.eq(showSpecialWatched, null) && haxe.lang.Runtime.toBool(showSpecialWatched) );
		__hx_this.mIsHighlight = ( ! haxe.lang.Runtime.eq(isHighlight, null) && haxe.lang.Runtime.toBool(isHighlight) );
		// Every model starts sorted by season, whatever view type it was given.
		__hx_this.mSort = OnePassSort.SEASON;
		// mDevice is fetched once here; if it is null, onCreateMinder returns null and the list
		// gets no query.
		__hx_this.mDevice = __hx_this.getDevice();
	}


	public static Object __hx_createEmpty()
	{
		return new EpisodesListModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Positional arguments follow constructor order: collection id, view type, query name,
		// season id, episode content id, then the two flags passed through unconverted.
		return new EpisodesListModelImpl(((Id) (arr.__get(0)) ), ((OnePassViewType) (arr.__get(1)) ), haxe.lang.Runtime.toString(arr.__get(2)), ((Id) (arr.__get(3)) ), ((Id) (arr.__get(4)) ), arr.__get(5), arr.__get(6));
	}


	public static String TAG = "EpisodesListModelImpl";

	public Id mCollectionId;

	public OnePassViewType mViewType;

	public OnePassSort mSort;

	public String mQueryName;

	public Id mSeasonId;

	public Id mEpisodeContentId;

	public boolean mShowSpecialWatched;

	public boolean mIsHighlight;

	public SeasonPickerListItemModel mSeason;

	public DeviceInternal mDevice;


	public EpisodeGuide1ContentSearch createSearch()
	{
		// The search is made for the device's body id and for the episode guide view type looked
		// up by the name of the view type's enum constructor, for example "ALL_EPISODES".
		EpisodeGuide1ContentSearch search = EpisodeGuide1ContentSearch.create(new Id(haxe.lang.Runtime.toString(this.mDevice.getBodyId())), CommonRequestBuilder.getEpisodeGuideViewType(haxe.root.Type.enumConstructor(this.mViewType)));
		CommonRequestBuilder.setValue(search, CommonRequestBuilder.COLLECTION_ID, this.mCollectionId);
		// The sort goes through the OnePassSort conversion; when that gives no string, no sort
		// order is set on the search.
		String sortOrder = EpisodeGuide1ContentSearchOrderConvert_Impl_.toString(EpisodeGuide1ContentSearchOrderConvert_Impl_.fromOnePassSort(this.mSort));
		if (( sortOrder != null ))
		{
			CommonRequestBuilder.setValue(search, CommonRequestBuilder.SORT_ORDER, new Array<Object>(new Object[]{sortOrder}));
		}

		// Only a picked label of type SEASON narrows the search by its value; a label of another
		// type, or no pick, adds no season to the search.
		if (( ( this.mSeason != null ) && ( this.mSeason.getLabelType() == SeasonPickerListItemType.SEASON ) ))
		{
			CommonRequestBuilder.setValue(search, 318, this.mSeason.getLabelValue());
		}

		// The streaming device type is sent as a one-element array holding the UI's type from
		// ShimUtil.
		CommonRequestBuilder.setValue(search, CommonRequestBuilder.STREAMING_DEVICE_TYPE, new Array<StreamingDeviceType>(new StreamingDeviceType[]{ShimUtil.getStreamingDeviceTypeForUi()}));
		return search;
	}


	@Override public IResultSetMinder onCreateMinder()
	{
		// Without a device or a collection there is nothing to search, so null is returned instead
		// of a minder.
		if (( ( this.mDevice == null ) || ( this.mCollectionId == null ) ))
		{
			return null;
		}

		// Builds a count/offset minder named by mQueryName with the standard remote query
		// properties; the search is built fresh on each call from the fields as they are then.
		return QueryMinderFactory.get().createCountOffsetMinder(this.createSearch(), this.mQueryName, null, null, QueryProperties.STANDARD_REMOTE_QUERY, null, null);
	}


	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// Results that are not EpisodeGuide1Content give no row (null).
		if ( ! (( item instanceof EpisodeGuide1Content )) )
		{
			return null;
		}

		// Each row gets this model's collection id, view type and sort, with its other two
		// arguments null.
		return new EpisodesListItemModelImpl(((EpisodeGuide1Content) (item) ), null, this.mCollectionId, this.mViewType, this.mSort, null);
	}


	@Override public void setViewType(OnePassViewType viewType)
	{
		// A null or unchanged view type does nothing, so repeated calls with the same value do not
		// reset the query.
		if (( ( viewType != null ) && ( viewType != this.mViewType ) ))
		{
			this.mViewType = viewType;
			this.resetQuery();
		}

	}


	@Override public OnePassViewType getViewType()
	{
		return this.mViewType;
	}


	@Override public OnePassSort getSort()
	{
		return this.mSort;
	}


	@Override public void setSort(OnePassSort sort)
	{
		// Follows the same rule as setViewType: only a new, non-null sort resets the query.
		if (( ( sort != null ) && ( sort != this.mSort ) ))
		{
			this.mSort = sort;
			this.resetQuery();
		}

	}


	@Override public void setSeason(SeasonPickerListItemModel season)
	{
		// Unlike the other setters, this always resets the query, even for the same season; null
		// removes the season from the search.
		this.mSeason = season;
		this.resetQuery();
	}


	@Override public boolean isSeasonSelected()
	{
		// True for any picked label, even one whose type does not narrow the search in
		// createSearch.
		return ( this.mSeason != null );
	}


	@Override public SeasonPickerListItemModel getSeason()
	{
		return this.mSeason;
	}


	@Override public EpisodesListItemModel getEpisodesListItem(int clientIndex, boolean highlighted)
	{
		// Uses getItem of the base class; a row of any other type, or no row, gives null.
		Object item = this.getItem(clientIndex, highlighted);
		return ( ( item instanceof EpisodesListItemModel ) ? ((EpisodesListItemModel) (item) ) : null );
	}


	/**
	 * Dynamic field access: only these fields and createSearch are handled here, and any other
	 * name goes to ListModelBaseImpl.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCollectionId":
				return this.mCollectionId;
			case "mViewType":
				return this.mViewType;
			case "mSort":
				return this.mSort;
			case "mSeason":
				return this.mSeason;
			case "mDevice":
				return this.mDevice;
			case "createSearch":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "createSearch":
				return this.createSearch();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
