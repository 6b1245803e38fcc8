package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.watchvideo._Preferences.Preferences_Impl_;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The content the user watched on this streaming client, newest first: recordings (a cloud
 * recording comes back as the recording made from it), offers and channels. The list is kept in
 * the app's shared preferences (the Preferences abstract of this package) as "kind:id" entries; on
 * start each entry is looked up again: a channel in the lineup, a recording by a recording search
 * (then, when none answers, a cloud recording search and the search of its content), an offer by an
 * offer search. What no longer answers is dropped from the list. A response handler gets the id it
 * looked up and the id array it belonged to, so an answer for a list that was loaded again since,
 * or for an id removed meanwhile, is ignored.
 */
public class WatchedContentListModelImpl extends ListModelBaseImpl implements WatchedContentListModel
{
	public WatchedContentListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WatchedContentListModelImpl()
	{
		super(EmptyObject.EMPTY);
		WatchedContentListModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchedContentListModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchedContentListModelImpl(WatchedContentListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mItems = new Array<WatchedContentListItemModelImpl>();
		__hx_this.mQueries = new StringMap<IQueryQuestionAnswer>();
		__hx_this.mData = __hx_this.readData();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchedContentListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new WatchedContentListModelImpl();
	}
	
	
	public static String TAG = "WatchedContentListModelImpl";
	
	public static String PREFERENCES_KEY = "watchedContentList";
	
	public static int MAX_COUNT = 20;
	
	public static String KIND_RECORDING = "recording";
	
	public static String KIND_OFFER = "offer";
	
	public static String KIND_CHANNEL = "channel";
	
	/**
	 * The ids of the watched content, newest first, as stored.
	 */
	public Array<Id> mData;
	
	/**
	 * The kind of each id of mData, by its string.
	 */
	public StringMap<String> mKinds;
	
	/**
	 * The items found so far, in the order of mData.
	 */
	public Array<WatchedContentListItemModelImpl> mItems;
	
	/**
	 * The running look-up of an id, by its string.
	 */
	public StringMap<IQueryQuestionAnswer> mQueries;
	
	/**
	 * Looks every stored entry up again, then starts the list.
	 */
	@Override
	public void start()
	{
		this.shutdown();
		this.mItems = new Array<WatchedContentListItemModelImpl>();
		this.mData = this.readData();
		Array<Id> data = this.mData;
		int i = 0;
		while (( i < data.length ))
		{
			Id id = data.__get(i);
			i++;
			this.lookUp(id, data);
		}
		
		super.start();
	}
	
	
	@Override
	public IResultSetMinder onCreateMinder()
	{
		return QueryMinderFactory.get().createStaticResultMinder(null, this.mItems.copy(), null);
	}
	
	
	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		WatchedContentListItemModelImpl itemModel = ((WatchedContentListItemModelImpl) (item) );
		itemModel.mIndex = index;
		return itemModel;
	}
	
	
	@Override
	public WatchedContentListItemModel getAt(int index)
	{
		return ((WatchedContentListItemModel) (this.getItem(index, true)) );
	}
	
	
	/**
	 * Files the object as the newest watched content; an entry for the same id moves to the front.
	 */
	public void appendObject(ITrioObject object)
	{
		String kind = WatchedContentListModelImpl.kindOf(object);
		Id id = WatchedContentListModelImpl.idOf(object);
		if (( ( kind == null ) || ( id == null ) ))
		{
			Macros.feedLogger(LogLevel.INFO, WatchedContentListModelImpl.TAG, ( "not filed, no id: " + haxe.root.Std.string(object) ));
			return ;
		}
		
		this.removeEntry(id);
		this.mData.unshift(id);
		this.mKinds.set(id.toString(), kind);
		while (( this.mData.length > WatchedContentListModelImpl.MAX_COUNT ))
		{
			this.removeEntry(this.mData.__get(( this.mData.length - 1 )));
		}
		
		this.writeData();
		this.addItem(id, object);
	}
	
	
	public void removeObject(ITrioObject object)
	{
		Id id = WatchedContentListModelImpl.idOf(object);
		if (( ( id == null ) || ! (this.removeEntry(id)) ))
		{
			return ;
		}
		
		this.writeData();
		this.notifyChanged();
	}
	
	
	/**
	 * Called by an item that removes itself (an offer no longer available).
	 */
	public void removeItem(WatchedContentListItemModelImpl item)
	{
		if (this.removeEntry(item.mId))
		{
			this.writeData();
			this.notifyChanged();
		}
		
	}
	
	
	/**
	 * An item's data changed (a channel's offer on now).
	 */
	public void onItemChanged(WatchedContentListItemModelImpl item)
	{
		if (( this.mItems.indexOf(item, null) >= 0 ))
		{
			this.notifyChanged();
		}
		
	}
	
	
	/**
	 * Stops the look-ups and what the items keep up; the list keeps its items.
	 */
	public void shutdown()
	{
		Array<String> keys = new Array<String>();
		Object it = this.mQueries.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
		{
			keys.push(haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null)));
		}
		
		int i = 0;
		while (( i < keys.length ))
		{
			this.destroyQuery(keys.__get(i));
			i++;
		}
		
		i = 0;
		while (( i < this.mItems.length ))
		{
			this.mItems.__get(i).shutdown();
			i++;
		}
		
	}
	
	
	/**
	 * The answer of the recording or offer search of id (or of the cloud recording search that
	 * follows an empty recording search).
	 */
	public void handleDataSearchResponse(Id id, Array<Id> data)
	{
		IQueryQuestionAnswer query = this.takeQuery(id);
		if (( query == null ))
		{
			return ;
		}
		
		ITrioObject response = query.get_response();
		query.destroy();
		if (! (this.isCurrent(id, data)))
		{
			return ;
		}
		
		if (( response instanceof RecordingList ))
		{
			RecordingList recordings = ((RecordingList) (response) );
			recordings.mDescriptor.auditGetValue(125, recordings.mHasCalled.exists(125), recordings.mFields.exists(125));
			Array list = ((Array) (recordings.mFields.get(125)) );
			if (( ( list != null ) && ( list.length > 0 ) ))
			{
				this.addItem(id, ((Recording) (list.__get(0)) ));
				return ;
			}
			
			// no recording on the box: the id may be that of a cloud recording
			DeviceInternal device = this.getDevice();
			if (( device != null ))
			{
				this.startQuery(id, WatchVideoRequestBuilder.createCloudRecordingSearch(new Id(device.getBodyId()), id), new WatchedContentListModelImplDataSearchResponseFunction(id, data, this));
				return ;
			}
			
		}
		else if (( response instanceof OfferList ))
		{
			OfferList offers = ((OfferList) (response) );
			offers.mDescriptor.auditGetValue(1262, offers.mHasCalled.exists(1262), offers.mFields.exists(1262));
			Array list = ((Array) (offers.mFields.get(1262)) );
			if (( ( list != null ) && ( list.length > 0 ) ))
			{
				this.addItem(id, ((Offer) (list.__get(0)) ));
				return ;
			}
			
		}
		else if (( response instanceof CloudRecordingList ))
		{
			CloudRecordingList cloudRecordings = ((CloudRecordingList) (response) );
			cloudRecordings.mDescriptor.auditGetValue(976, cloudRecordings.mHasCalled.exists(976), cloudRecordings.mFields.exists(976));
			Array list = ((Array) (cloudRecordings.mFields.get(976)) );
			DeviceInternal device = this.getDevice();
			if (( ( list != null ) && ( list.length > 0 ) && ( device != null ) ))
			{
				CloudRecording cloudRecording = ((CloudRecording) (list.__get(0)) );
				ContentSearch search = ContentSearch.create();
				Id bodyId = new Id(device.getBodyId());
				search.mDescriptor.auditSetValue(16, bodyId);
				search.mFields.set(16, bodyId);
				cloudRecording.mDescriptor.auditGetValue(22, cloudRecording.mHasCalled.exists(22), cloudRecording.mFields.exists(22));
				Object contentId = cloudRecording.mFields.get(22);
				search.mDescriptor.auditSetValue(22, contentId);
				search.mFields.set(22, contentId);
				search.mDescriptor.auditSetValue(411, LevelOfDetail.HIGH);
				search.mFields.set(411, LevelOfDetail.HIGH);
				this.startQuery(id, search, new WatchedContentListModelImplCloudSearchResponseFunction(id, data, cloudRecording, this));
				return ;
			}
			
		}
		else
		{
			// no answer (an error): the entry stays for the next start
			return ;
		}
		
		Macros.feedLogger(LogLevel.INFO, WatchedContentListModelImpl.TAG, ( "dropping watched content no longer found: " + id.toString() ));
		this.dropEntry(id);
	}
	
	
	/**
	 * The answer of the content search of a cloud recording: the item is the recording made from
	 * both.
	 */
	public void handleCloudContentSearchResponse(CloudRecording cloudRecording, Id id, Array<Id> data)
	{
		IQueryQuestionAnswer query = this.takeQuery(id);
		if (( query == null ))
		{
			return ;
		}
		
		ITrioObject response = query.get_response();
		query.destroy();
		if (! (this.isCurrent(id, data)))
		{
			return ;
		}
		
		if (( response instanceof ContentList ))
		{
			ContentList contents = ((ContentList) (response) );
			contents.mDescriptor.auditGetValue(1089, contents.mHasCalled.exists(1089), contents.mFields.exists(1089));
			Array list = ((Array) (contents.mFields.get(1089)) );
			if (( ( list != null ) && ( list.length > 0 ) ))
			{
				this.addItem(id, RecordingMdoUtil.getRecordingFromCloudRecording(cloudRecording, ((Content) (list.__get(0)) )));
				return ;
			}
			
		}
		else
		{
			// no answer (an error): the entry stays for the next start
			return ;
		}
		
		Macros.feedLogger(LogLevel.INFO, WatchedContentListModelImpl.TAG, ( "dropping cloud recording without content: " + id.toString() ));
		this.dropEntry(id);
	}
	
	
	/**
	 * Finds the object of a stored id: a channel from the lineup, the rest by a search.
	 */
	public void lookUp(Id id, Array<Id> data)
	{
		String kind = this.mKinds.get(id.toString());
		DeviceInternal device = this.getDevice();
		if (( device == null ))
		{
			return ;
		}
		
		if (haxe.lang.Runtime.valEq(kind, WatchedContentListModelImpl.KIND_CHANNEL))
		{
			ChannelModelInternal channelModel = device.getChannelModelInternal();
			ChannelItemModel channelItem = ( (( channelModel == null )) ? (null) : (channelModel.getChannelItemModelByStationId(id, false)) );
			if (( channelItem instanceof ChannelItemModelImpl ))
			{
				this.addItem(id, ((ChannelItemModelImpl) (channelItem) ).getChannel());
			}
			else if (( ( channelModel != null ) && channelModel.isAllChannelDataReady() ))
			{
				this.dropEntry(id);
			}
			
			return ;
		}
		
		Id bodyId = new Id(device.getBodyId());
		ITrioObject request;
		if (haxe.lang.Runtime.valEq(kind, WatchedContentListModelImpl.KIND_OFFER))
		{
			OfferSearch search = OfferSearch.create();
			search.mDescriptor.auditSetValue(16, bodyId);
			search.mFields.set(16, bodyId);
			search.mDescriptor.auditSetValue(135, id);
			search.mFields.set(135, id);
			search.mDescriptor.auditSetValue(411, LevelOfDetail.HIGH);
			search.mFields.set(411, LevelOfDetail.HIGH);
			request = search;
		}
		else
		{
			request = WatchVideoRequestBuilder.buildRecordingSearchByRecordingId(id, bodyId);
		}
		
		this.startQuery(id, request, new WatchedContentListModelImplDataSearchResponseFunction(id, data, this));
	}
	
	
	public void startQuery(Id id, ITrioObject request, haxe.lang.Function handler)
	{
		this.destroyQuery(id.toString());
		IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(request, "WatchedContentListModel", QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQueries.set(id.toString(), query);
		query.get_responseSignal().add(handler, null);
		query.get_errorSignal().add(handler, null);
		query.start(null, null);
	}
	
	
	public IQueryQuestionAnswer takeQuery(Id id)
	{
		IQueryQuestionAnswer query = this.mQueries.get(id.toString());
		this.mQueries.remove(id.toString());
		return query;
	}
	
	
	public void destroyQuery(String key)
	{
		IQueryQuestionAnswer query = this.mQueries.get(key);
		if (( query != null ))
		{
			this.mQueries.remove(key);
			query.destroy();
		}
		
	}
	
	
	/**
	 * Whether an answer for id, asked for the id array data, still belongs to the list.
	 */
	public boolean isCurrent(Id id, Array<Id> data)
	{
		return ( ( data == this.mData ) && ( this.indexOfId(id) >= 0 ) );
	}
	
	
	/**
	 * Puts the item of id where its id stands in mData.
	 */
	public void addItem(Id id, ITrioObject object)
	{
		int position = this.indexOfId(id);
		if (( position < 0 ))
		{
			return ;
		}
		
		WatchedContentListItemModelImpl item = new WatchedContentListItemModelImpl(this, id, object);
		int i = 0;
		while (( ( i < this.mItems.length ) && ( this.indexOfId(this.mItems.__get(i).mId) < position ) ))
		{
			i++;
		}
		
		this.mItems.insert(i, item);
		item.start();
		this.notifyChanged();
	}
	
	
	/**
	 * Takes id out of the list and its item out of the items; false when it was not there.
	 */
	public boolean removeEntry(Id id)
	{
		this.destroyQuery(id.toString());
		int i = 0;
		while (( i < this.mItems.length ))
		{
			WatchedContentListItemModelImpl item = this.mItems.__get(i);
			if (item.mId.isEqual(id))
			{
				item.shutdown();
				this.mItems.splice(i, 1);
				break;
			}
			
			i++;
		}
		
		int position = this.indexOfId(id);
		if (( position < 0 ))
		{
			return false;
		}
		
		this.mData.splice(position, 1);
		this.mKinds.remove(id.toString());
		return true;
	}
	
	
	/**
	 * Builds the list again for its listener, once the list was started.
	 */
	public void notifyChanged()
	{
		if (( ( this.mRunningState == com.torvatro.uimodels.model.ModelRunningState.STARTED ) || ( this.mRunningState == com.torvatro.uimodels.model.ModelRunningState.READY ) ))
		{
			this.resetQuery();
		}
		
	}
	
	
	public void dropEntry(Id id)
	{
		if (this.removeEntry(id))
		{
			this.writeData();
		}
		
	}
	
	
	public int indexOfId(Id id)
	{
		int i = 0;
		while (( i < this.mData.length ))
		{
			if (this.mData.__get(i).isEqual(id))
			{
				return i;
			}
			
			i++;
		}
		
		return -1;
	}
	
	
	public DeviceInternal getDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	/**
	 * The stored ids; their kinds go to mKinds.
	 */
	public Array<Id> readData()
	{
		Array<Id> data = new Array<Id>();
		this.mKinds = new StringMap<String>();
		String stored = Preferences_Impl_.get(Preferences_Impl_._new(), WatchedContentListModelImpl.PREFERENCES_KEY);
		if (( stored == null ))
		{
			return data;
		}
		
		Array<String> entries = haxe.lang.StringExt.split(stored, ",");
		int i = 0;
		while (( i < entries.length ))
		{
			String entry = entries.__get(i);
			i++;
			int colon = entry.indexOf(":");
			if (( colon > 0 ))
			{
				Id id = new Id(entry.substring(( colon + 1 )));
				data.push(id);
				this.mKinds.set(id.toString(), entry.substring(0, colon));
			}
			
		}
		
		return data;
	}
	
	
	public void writeData()
	{
		Array<String> entries = new Array<String>();
		int i = 0;
		while (( i < this.mData.length ))
		{
			Id id = this.mData.__get(i);
			i++;
			entries.push(( ( this.mKinds.get(id.toString()) + ":" ) + id.toString() ));
		}
		
		Preferences_Impl_.set(Preferences_Impl_._new(), WatchedContentListModelImpl.PREFERENCES_KEY, ( (( entries.length == 0 )) ? (null) : (entries.join(",")) ));
	}
	
	
	public static String kindOf(ITrioObject object)
	{
		if (( ( object instanceof Recording ) || ( object instanceof CloudRecording ) ))
		{
			return WatchedContentListModelImpl.KIND_RECORDING;
		}
		
		if (( object instanceof Offer ))
		{
			return WatchedContentListModelImpl.KIND_OFFER;
		}
		
		if (( object instanceof Channel ))
		{
			return WatchedContentListModelImpl.KIND_CHANNEL;
		}
		
		return null;
	}
	
	
	/**
	 * recordingId of a recording, recId of a cloud recording, offerId of an offer, stationId of a
	 * channel.
	 */
	public static Id idOf(ITrioObject object)
	{
		int field;
		if (( object instanceof Recording ))
		{
			field = 199;
		}
		else if (( object instanceof CloudRecording ))
		{
			field = 217;
		}
		else if (( object instanceof Offer ))
		{
			field = 135;
		}
		else if (( object instanceof Channel ))
		{
			field = 188;
		}
		else
		{
			return null;
		}
		
		com.torvatro.core.trio.TrioObject trioObject = ((com.torvatro.core.trio.TrioObject) (object) );
		trioObject.mDescriptor.auditGetValue(field, trioObject.mHasCalled.exists(field), trioObject.mFields.exists(field));
		Object value = trioObject.mFields.get(field);
		return ( (( value instanceof Id )) ? (((Id) (value) )) : (null) );
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mData":
				return this.mData;
			case "mKinds":
				return this.mKinds;
			case "mItems":
				return this.mItems;
			case "mQueries":
				return this.mQueries;
			case "getAt":
			case "appendObject":
			case "removeObject":
			case "removeItem":
			case "onItemChanged":
			case "shutdown":
			case "handleDataSearchResponse":
			case "handleCloudContentSearchResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getAt":
				return this.getAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "appendObject":
				this.appendObject(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "removeObject":
				this.removeObject(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "removeItem":
				this.removeItem(((WatchedContentListItemModelImpl) (dynargs.__get(0)) ));
				return null;
			case "onItemChanged":
				this.onItemChanged(((WatchedContentListItemModelImpl) (dynargs.__get(0)) ));
				return null;
			case "shutdown":
				this.shutdown();
				return null;
			case "handleDataSearchResponse":
				this.handleDataSearchResponse(((Id) (dynargs.__get(0)) ), ((Array<Id>) (dynargs.__get(1)) ));
				return null;
			case "handleCloudContentSearchResponse":
				this.handleCloudContentSearchResponse(((CloudRecording) (dynargs.__get(0)) ), ((Id) (dynargs.__get(1)) ), ((Array<Id>) (dynargs.__get(2)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
