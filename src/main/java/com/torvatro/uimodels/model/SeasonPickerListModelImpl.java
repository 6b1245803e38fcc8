/*
 * Builds the rows of a season picker from one episode-guide query and tracks which row is picked.
 * start reports the model as started and calls update. update drops any pending query and moves
 * the rest of its work to the core thread. The answer is handled by onGuideInfoQueryResponse or
 * onGuideInfoQueryError. A response becomes a map from season (or year) to episode count, and
 * setSeasons rebuilds mSeasons from it, keeping the old pick if it is still listed.
 * setSelectedSeason updates the flags, tells each listener in mAdditionalListeners and then
 * notifies the model listener.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.myshows.OnePassViewType;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * The season picker of a series: an entry for all episodes, then one per season (or per year of
 * first airing, for a series guided by year), the extras (season 0) last. It asks the episode
 * guide of the collection (update): for a OnePass the episodeGuide1InfoGet of the view type, which
 * gives the guide type and the season (or year) of each episode of the view; for VOD (a video
 * provider partner is given) the walled-garden episode guide of the partner's episodes. It lists
 * the seasons and their counts. The entry picked (select)
 * is told to the SeasonPickerListeners.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPickerListModelImpl extends ListModelBaseImpl implements SeasonPickerListModelInternal
{
	public SeasonPickerListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	// The listener may be null, in which case none is kept. The type starts as SEASON, with an
	// empty list and position 0, until the first answer arrives.
	public SeasonPickerListModelImpl(Id collectionId, OnePassViewType viewType, Id videoProviderPartnerId, Id contentSupplierPartnerId, Id mixId, SeasonPickerListener listener)
	{
		super(EmptyObject.EMPTY);
		SeasonPickerListModelImpl.__hx_ctor_com_torvatro_uimodels_model_SeasonPickerListModelImpl(this, collectionId, viewType, videoProviderPartnerId, contentSupplierPartnerId, mixId, listener);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_SeasonPickerListModelImpl(SeasonPickerListModelImpl __hx_this, Id collectionId, OnePassViewType viewType, Id videoProviderPartnerId, Id contentSupplierPartnerId, Id mixId, SeasonPickerListener listener)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mCollectionId = collectionId;
		__hx_this.mViewType = viewType;
		__hx_this.mVideoProviderPartnerId = videoProviderPartnerId;
		__hx_this.mContentSupplierPartnerId = contentSupplierPartnerId;
		__hx_this.mMixId = mixId;
		__hx_this.mSeasonPickerType = SeasonPickerListType.SEASON;
		__hx_this.mSeasons = new Array<SeasonPickerListItemModelImpl>();
		__hx_this.mSelectedPosition = 0;
		__hx_this.mAdditionalListeners = new Array<SeasonPickerListener>();
		if (( listener != null ))
		{
			__hx_this.mAdditionalListeners.push(listener);
		}
		
	}
	
	public static Object __hx_createEmpty()
	{
		return new SeasonPickerListModelImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr)
	{
		return new SeasonPickerListModelImpl((Id) arr.__get(0), (OnePassViewType) arr.__get(1), (Id) arr.__get(2), (Id) arr.__get(3), (Id) arr.__get(4), (SeasonPickerListener) arr.__get(5));
	}
	
	// Serves as the log tag and as the query tag in createQuestionAnswer.
	public String TAG = "SeasonPickerListModelImpl";
	
	public Id mCollectionId;
	
	public OnePassViewType mViewType;
	
	public Id mVideoProviderPartnerId;
	
	public Id mContentSupplierPartnerId;
	
	public Id mMixId;
	
	// The query in flight, or null. It is cleared when its answer or error is handled, and when
	// update replaces it.
	public IQueryQuestionAnswer mGuideInfoQuery;
	
	public SeasonPickerListType mSeasonPickerType;
	
	public Array<SeasonPickerListItemModelImpl> mSeasons;
	
	// Index into mSeasons of the picked row. It is 0 before any answer, while mSeasons is still
	// empty, so readers must check it against the bounds.
	public int mSelectedPosition;
	
	// Told, in the order they were added, each time setSelectedSeason picks a row.
	public Array<SeasonPickerListener> mAdditionalListeners;
	
	public boolean isVod()
	{
		// VOD is decided only by whether a video provider partner id is present.
		return ( this.mVideoProviderPartnerId != null );
	}
	
	public Id getBodyId()
	{
		// Wraps the current device body id, read through the core instance, in an Id.
		return new Id(Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
	}
	
	public IQueryQuestionAnswer createQuestionAnswer(TrioObject request)
	{
		return QueryPatterns.get_factory().createQuestionAnswer(request, this.TAG, null, new QueryProperties(true, null, null));
	}
	
	@Override public void start()
	{
		this.notifyStarted(false);
		this.updateWithCurrentViewType();
	}
	
	@Override public void stop()
	{
		// stop and destroy each hand their work to the core thread through their own function
		// object.
		CoreThread.transferToCoreThread(new SeasonPickerListModelImpl_stop_445__Fun(this));
	}
	
	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new SeasonPickerListModelImpl_destroy_466__Fun(this));
	}
	
	@Override public void updateWithCurrentViewType()
	{
		this.update(this.mViewType);
	}
	
	/**
	 * Asks the episode guide again for the given view type; the answer replaces the entries.
	 */
	@Override public void update(OnePassViewType viewType)
	{
		this.mViewType = viewType;
		// Any pending query is destroyed first, so only the newest request is left to deliver an
		// answer.
		if (( this.mGuideInfoQuery != null ))
		{
			this.mGuideInfoQuery.destroy();
			this.mGuideInfoQuery = null;
		}
		
		CoreThread.transferToCoreThread(new SeasonPickerListModelImpl_update_292__Fun(this));
	}
	
	public void onGuideInfoQueryResponse()
	{
		// With no query pending (already handled, replaced or dropped) this returns early, and no
		// listener is notified.
		if (( this.mGuideInfoQuery == null ))
		{
			return ;
		}
		
		Object response = this.mGuideInfoQuery.get_response();
		// The field is cleared at once, so a second call for the same answer returns early.
		this.mGuideInfoQuery = null;
		if (( response instanceof EpisodeGuide1Info ))
		{
			// field 244: the guide type; field 318: the season (or year) of each episode of the view
			Object type = ((EpisodeGuide1Info) (response) ).mFields.get(244);
			// Only the YEAR guide type gives YEAR; any other value, including a missing one, gives
			// SEASON.
			this.mSeasonPickerType = ( (( type == EpisodeGuideType.YEAR )) ? (SeasonPickerListType.YEAR) : (SeasonPickerListType.SEASON) );
			Array seasons = (Array) ((EpisodeGuide1Info) (response) ).mFields.get(318);
			IntMap<Object> counts = new IntMap<Object>();
			int i = 0;
			// Each entry is the season (or year) of one episode. [1, 1, 2, 0] gives counts {0:1,
			// 1:2, 2:1} and a total of 4. A missing list gives no counts and a total of 0, so only
			// the ALL row is built.
			while (( ( seasons != null ) && ( i < seasons.length ) ))
			{
				SeasonPickerListModelImpl.increment(counts, Runtime.toInt(seasons.__get(i++)));
			}
			
			this.setSeasons(counts, ( (( seasons == null )) ? (0) : (seasons.length) ));
		}
		else if (( response instanceof EpisodeGuide1ContentList ))
		{
			// A content list is counted episode by episode instead, and that count also chooses
			// the picker type.
			this.buildSeasonsFromEpisodes((Array) ((EpisodeGuide1ContentList) (response) ).mFields.get(1191));
		}
		
		// Reached for both response types. It is also reached for any other response, in which
		// case the rows stay as they were.
		this.notifyModelReady();
	}
	
	public void onGuideInfoQueryError()
	{
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, this.TAG, "season picker episode guide query failed"}));
		// The response is read before the query is dropped, so a TrioError can be passed on as a
		// model error; any other response gives the listener null.
		Object response = ( (( this.mGuideInfoQuery == null )) ? (null) : (this.mGuideInfoQuery.get_response()) );
		this.mGuideInfoQuery = null;
		// With no model listener set, the error is only logged.
		if (( this.mModelListener != null ))
		{
			this.mModelListener.onModelError(( (( response instanceof TrioError )) ? (ModelErrorImpl.create((TrioError) response)) : (null) ));
		}
		
	}
	
	/**
	 * Episodes (EpisodeGuide1Content; field 318 season, 1188 first air date) counted by season;
	 * when none has a season number, by year of first airing.
	 */
	public void buildSeasonsFromEpisodes(Array episodes)
	{
		IntMap<Object> bySeason = new IntMap<Object>();
		IntMap<Object> byYear = new IntMap<Object>();
		int total = 0;
		int i = 0;
		// total counts every episode, even one with neither a season nor an air date, so ALL can
		// exceed the sum of the other rows.
		while (( ( episodes != null ) && ( i < episodes.length ) ))
		{
			EpisodeGuide1Content episode = (EpisodeGuide1Content) episodes.__get(i);
			i++;
			total++;
			Object season = episode.mFields.get(318);
			if (( season != null ))
			{
				SeasonPickerListModelImpl.increment(bySeason, Runtime.toInt(season));
			}
			
			Object airDate = episode.mFields.get(1188);
			if (( airDate instanceof Date ))
			{
				SeasonPickerListModelImpl.increment(byYear, ((Date) (airDate) ).getFullYear());
			}
			
		}
		
		// Years are used only when no episode had a season and at least one had an air date. For
		// example, three episodes with no season, aired in 2019, 2019 and 2020, give the rows 2019
		// (2) and 2020 (1). If even one episode has a season, episodes without one appear only
		// under ALL.
		boolean byYears = ( ! (Runtime.toBool(Runtime.callField(bySeason.keys(), "hasNext", null))) && Runtime.toBool(Runtime.callField(byYear.keys(), "hasNext", null)) );
		this.mSeasonPickerType = ( (byYears) ? (SeasonPickerListType.YEAR) : (SeasonPickerListType.SEASON) );
		this.setSeasons(( (byYears) ? (byYear) : (bySeason) ), total);
	}
	
	public static void increment(IntMap<Object> counts, int key)
	{
		// A key seen for the first time gets 1; otherwise its count goes up by one.
		counts.set(key, ( (counts.exists(key)) ? (Runtime.toInt(counts.get(key)) + 1) : (1) ));
	}
	
	/**
	 * ALL first, then the seasons (or years) in ascending order, season 0 last as EXTRA. The entry
	 * picked before stays picked when it is still listed.
	 */
	public void setSeasons(IntMap<Object> counts, int total)
	{
		// The old pick is taken before mSeasons is replaced. It is kept as a row rather than an
		// index, because positions can shift in the new list.
		SeasonPickerListItemModelImpl previous = ( (( ( this.mSelectedPosition >= 0 ) && ( this.mSelectedPosition < this.mSeasons.length ) )) ? (this.mSeasons.__get(this.mSelectedPosition)) : (null) );
		java.util.ArrayList<Integer> keys = new java.util.ArrayList<Integer>();
		Object it = counts.keys();
		while (Runtime.toBool(Runtime.callField(it, "hasNext", null)))
		{
			keys.add(Runtime.toInt(Runtime.callField(it, "next", null)));
		}
		
		// Ascending order puts key 0 first, but the loop below holds it back so that EXTRA ends up
		// last.
		java.util.Collections.sort(keys);
		Array<SeasonPickerListItemModelImpl> seasons = new Array<SeasonPickerListItemModelImpl>();
		seasons.push(new SeasonPickerListItemModelImpl(this, SeasonPickerListItemType.ALL, 0, total));
		SeasonPickerListItemModelImpl extras = null;
		int k = 0;
		while (( k < keys.size() ))
		{
			int key = keys.get(k);
			k++;
			int count = Runtime.toInt(counts.get(key));
			// Key 0 becomes EXTRA only in SEASON mode; in YEAR mode it stays an ordinary SEASON
			// row in its sorted place.
			if (( ( key == 0 ) && ( this.mSeasonPickerType == SeasonPickerListType.SEASON ) ))
			{
				extras = new SeasonPickerListItemModelImpl(this, SeasonPickerListItemType.EXTRA, 0, count);
			}
			else
			{
				seasons.push(new SeasonPickerListItemModelImpl(this, SeasonPickerListItemType.SEASON, key, count));
			}
			
		}
		
		if (( extras != null ))
		{
			seasons.push(extras);
		}
		
		int selected = 0;
		if (( previous != null ))
		{
			int j = 0;
			while (( j < seasons.length ))
			{
				SeasonPickerListItemModelImpl season = seasons.__get(j);
				// Rows are matched by label kind and value, not identity, because every row is
				// new. If season 2 was picked and is still listed, it stays picked; otherwise the
				// pick falls back to row 0, ALL.
				if (( ( season.mLabelType == previous.mLabelType ) && ( season.mLabelValue == previous.mLabelValue ) ))
				{
					selected = j;
					break;
				}
				
				j++;
			}
			
		}
		
		// The new list always holds at least the ALL row, so selected is a valid index.
		// SeasonPickerListeners are not told of a pick made here.
		this.mSeasons = seasons;
		this.mSelectedPosition = selected;
		seasons.__get(selected).mIsSelected = true;
	}
	
	@Override public void setSelectedSeason(SeasonPickerListItemModel seasonPickerListItemModel)
	{
		// A row missing from the current list, such as one from before the last rebuild, is
		// ignored and nothing is notified.
		int index = this.mSeasons.indexOf((SeasonPickerListItemModelImpl) seasonPickerListItemModel, null);
		if (( index < 0 ))
		{
			return ;
		}
		
		if (( ( this.mSelectedPosition >= 0 ) && ( this.mSelectedPosition < this.mSeasons.length ) ))
		{
			this.mSeasons.__get(this.mSelectedPosition).mIsSelected = false;
		}
		
		this.mSelectedPosition = index;
		this.mSeasons.__get(index).mIsSelected = true;
		// The loop runs over a copy, so a listener that adds or removes listeners inside
		// onSeasonSelected does not disturb it.
		Array<SeasonPickerListener> listeners = ( (( this.mAdditionalListeners == null )) ? (new Array<SeasonPickerListener>()) : (this.mAdditionalListeners.copy()) );
		int i = 0;
		while (( i < listeners.length ))
		{
			SeasonPickerListener listener = listeners.__get(i);
			i++;
			listener.onSeasonSelected(seasonPickerListItemModel);
		}
		
		// The SeasonPickerListeners hear of the pick first, and only then is the model listener
		// told the model is ready.
		this.notifyModelReady();
	}
	
	@Override public SeasonPickerListItemModel getSeasonPicker(int index)
	{
		// Any index out of range gives null; before the first answer, every index does.
		return ( (( ( index >= 0 ) && ( index < this.mSeasons.length ) )) ? (this.mSeasons.__get(index)) : (null) );
	}
	
	@Override public int getCount()
	{
		return this.mSeasons.length;
	}
	
	/**
	 * The entries are the list's items (the season spinner of the Episodes tab reads them so).
	 */
	@Override public ListItemModelInternal getItem(int index, boolean fetchIfMissing)
	{
		return (SeasonPickerListItemModelImpl) this.getSeasonPicker(index);
	}
	
	/**
	 * The number of all episodes (the count of the ALL entry).
	 */
	@Override public int getAvailableEpisodeCount()
	{
		// Row 0 is ALL whenever the list is not empty, so its count is the total. Before the first
		// answer this gives 0.
		return ( (( this.mSeasons.length > 0 )) ? (this.mSeasons.__get(0).mEpisodeCount) : (0) );
	}
	
	@Override public int getSelectedPosition()
	{
		return this.mSelectedPosition;
	}
	
	@Override public SeasonPickerListType getSeasonPickerType()
	{
		return this.mSeasonPickerType;
	}
	
	// Field names return their values and the listed method names a bound Closure; any other name
	// goes to ListModelBaseImpl.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCollectionId":
				return this.mCollectionId;
			case "mViewType":
				return this.mViewType;
			case "mVideoProviderPartnerId":
				return this.mVideoProviderPartnerId;
			case "mContentSupplierPartnerId":
				return this.mContentSupplierPartnerId;
			case "mMixId":
				return this.mMixId;
			case "mGuideInfoQuery":
				return this.mGuideInfoQuery;
			case "mSeasonPickerType":
				return this.mSeasonPickerType;
			case "mSeasons":
				return this.mSeasons;
			case "mSelectedPosition":
				return this.mSelectedPosition;
			case "mAdditionalListeners":
				return this.mAdditionalListeners;
			case "onGuideInfoQueryResponse":
			case "onGuideInfoQueryError":
			case "setSelectedSeason":
			case "getSeasonPicker":
			case "getAvailableEpisodeCount":
			case "getSelectedPosition":
			case "getSeasonPickerType":
			case "update":
			case "updateWithCurrentViewType":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onGuideInfoQueryResponse":
				this.onGuideInfoQueryResponse();
				return null;
			case "onGuideInfoQueryError":
				this.onGuideInfoQueryError();
				return null;
			case "setSelectedSeason":
				this.setSelectedSeason((SeasonPickerListItemModel) dynargs.__get(0));
				return null;
			case "getSeasonPicker":
				return this.getSeasonPicker(Runtime.toInt(dynargs.__get(0)));
			case "getAvailableEpisodeCount":
				return this.getAvailableEpisodeCount();
			case "getSelectedPosition":
				return this.getSelectedPosition();
			case "getSeasonPickerType":
				return this.getSeasonPickerType();
			case "update":
				this.update((OnePassViewType) dynargs.__get(0));
				return null;
			case "updateWithCurrentViewType":
				this.updateWithCurrentViewType();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mAdditionalListeners");
		baseArr.push("mSelectedPosition");
		baseArr.push("mSeasons");
		baseArr.push("mSeasonPickerType");
		baseArr.push("mGuideInfoQuery");
		baseArr.push("mMixId");
		baseArr.push("mContentSupplierPartnerId");
		baseArr.push("mVideoProviderPartnerId");
		baseArr.push("mViewType");
		baseArr.push("mCollectionId");
		super.__hx_getFields(baseArr);
	}
}
