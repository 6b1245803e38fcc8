/*
 * Wraps one search result object for the list UI. The result's concrete type (Person, Team,
 * Channel, Content, or anything with collection fields) decides each answer: id, kind, title,
 * rating, images, and which detail models exist. The detail models are built lazily and cached in
 * fields. destroy() tears down the content and person models and clears all four caches. Selecting
 * a result informs the owning list first and then logs the selection on the core thread. Detail
 * readiness flows back through the owner's search listener.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One result of a search list: a collection or content (a show or a movie, a song for music), a
 * person, a team or a channel, as the unifiedItemSearch answered it. select() makes it the
 * selected result of its list and logs the selection (feedItemActionEvent); the content and
 * person models it hands out are built from the result on demand.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchListItemModelImpl extends ListItemModel implements SearchListItemModel
{
	public SearchListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SearchListItemModelImpl(ITrioObject item, SearchListModelImpl owner, int position)
	{
		super(EmptyObject.EMPTY);
		SearchListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_SearchListItemModelImpl(this, item, owner, position);
	}
	
	
	// Fills a bare instance: the base list-item setup runs first, then the result, owner and
	// position are stored. mIndex and mPosition both get the position. The call id is copied from
	// the owner once, here, or left empty when there is no owner.
	public static void __hx_ctor_com_torvatro_uimodels_model_search_SearchListItemModelImpl(SearchListItemModelImpl __hx_this, ITrioObject item, SearchListModelImpl owner, int position)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mItem = item;
		__hx_this.mOwner = owner;
		__hx_this.mPosition = position;
		__hx_this.mIndex = position;
		__hx_this.mCallId = ( (( owner == null )) ? ("") : (owner.mCallId) );
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SearchListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The arguments are item, owner and position, in that order.
		return new SearchListItemModelImpl(((ITrioObject) (arr.__get(0)) ), ((SearchListModelImpl) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	// Passed as the tag of the fire-and-forget query in createQuery.
	public static String TAG = "SearchListItemModelImpl";
	
	public ITrioObject mItem;
	
	public SearchListModelImpl mOwner;
	
	public int mPosition;
	
	// A snapshot of the owner's call id taken at construction; later changes on the owner are not
	// seen here.
	public String mCallId;
	
	// Cache filled by getContentViewModel at ACTIONS level; destroy() destroys and clears it.
	public ContentViewModel mContentViewModel;
	
	// Cache filled by getPersonModel; it is set only for person results.
	public PersonModel mPersonModel;
	
	// This cache and mInfoCardModel are only nulled by destroy(), never destroyed.
	public ExploreModel mExploreModel;
	
	public InfoCardModel mInfoCardModel;
	
	public String getBodyId()
	{
		// Without an owner there is no body id, which also stops logFeedItemActionEvent.
		return ( (( this.mOwner == null )) ? (null) : (this.mOwner.getBodyId()) );
	}
	
	
	/**
	 * The id of the result: its collection, content, person, team or station id.
	 */
	public Id getItemId()
	{
		// The checks run in the order Person, Team, Channel, Content, then collection fields, and
		// the first match wins. Because Content is tested before ICollectionFields, a content
		// result gives its content id (field 22) rather than a collection id. These reads go to
		// mFields directly, so the field is not marked as called.
		if (( this.mItem instanceof Person ))
		{
			return ((Id) (((Person) (this.mItem) ).mFields.get(337)) );
		}
		
		if (( this.mItem instanceof Team ))
		{
			return ((Id) (((Team) (this.mItem) ).mFields.get(363)) );
		}
		
		if (( this.mItem instanceof Channel ))
		{
			return ((Id) (((Channel) (this.mItem) ).mFields.get(188)) );
		}
		
		if (( this.mItem instanceof Content ))
		{
			return ((Id) (((Content) (this.mItem) ).mFields.get(22)) );
		}
		
		if (( this.mItem instanceof ICollectionFields ))
		{
			return ((ICollectionFields) (this.mItem) ).get_collectionId();
		}
		
		// Any other object, or a null item, has no id.
		return null;
	}
	
	
	@Override public String getId()
	{
		Id id = this.getItemId();
		// A null id gives null rather than a string.
		return ( (( id == null )) ? (null) : (id.toString()) );
	}
	
	
	@Override public SearchItemType getSearchItemType()
	{
		// Person, team and channel are checked in the same order as in getItemId. A collection is
		// MOVIE or MUSIC according to its collection type. Every other result, including a null
		// item or a collection of another type, counts as SHOW.
		if (( this.mItem instanceof Person ))
		{
			return SearchItemType.PERSON;
		}
		
		if (( this.mItem instanceof Team ))
		{
			return SearchItemType.TEAM;
		}
		
		if (( this.mItem instanceof Channel ))
		{
			return SearchItemType.CHANNEL;
		}
		
		if (( this.mItem instanceof ICollectionFields ))
		{
			CollectionType type = ((ICollectionFields) (this.mItem) ).get_collectionType();
			if (( type == CollectionType.MOVIE ))
			{
				return SearchItemType.MOVIE;
			}
			
			if (( type == CollectionType.SONG ))
			{
				return SearchItemType.MUSIC;
			}
			
		}
		
		return SearchItemType.SHOW;
	}
	
	
	@Override public ChannelItemModel getChannelItemModel()
	{
		if (( this.mItem instanceof Channel ))
		{
			// Only a channel result gets a channel model. A new one is built on each call,
			// carrying this item's position.
			return new ChannelItemModelImpl(((Channel) (this.mItem) ), this.mPosition, null);
		}
		
		return null;
	}
	
	
	@Override public String getCallId()
	{
		return this.mCallId;
	}
	
	
	public Array<Category> getCategories()
	{
		// Only results with collection fields have categories. Others give null, which the methods
		// below treat as having no categories.
		if (( this.mItem instanceof ICollectionFields ))
		{
			return ((ICollectionFields) (this.mItem) ).get_category();
		}
		
		return null;
	}
	
	
	@Override public int getCategoryLabelsCount()
	{
		Array<Category> categories = this.getCategories();
		return ( (( categories == null )) ? (0) : (categories.length) );
	}
	
	
	@Override public String getCategoryLabelByIndex(int index)
	{
		Array<Category> categories = this.getCategories();
		// A negative or out-of-range index gives null instead of throwing. For example, with two
		// categories, index 2 gives null.
		if (( ( categories == null ) || ( index < 0 ) || ( index >= categories.length ) ))
		{
			return null;
		}
		
		// The label is field 791 of the category, converted to a string.
		return haxe.lang.Runtime.toString(categories.__get(index).mFields.get(791));
	}
	
	
	@Override public String getCategoryLabel()
	{
		// Returns the first category's label, or null when there are no categories.
		return this.getCategoryLabelByIndex(0);
	}
	
	
	@Override public TivoTitleModel getTitleModel()
	{
		// A new title model is built on every call; an item of none of the types below gets an
		// empty one.
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		if (( this.mItem instanceof Person ))
		{
			// A person's title is its field 332; a team's or a channel's is field 178.
			titleModel.setTitle(haxe.lang.Runtime.toString(((Person) (this.mItem) ).mFields.get(332)));
		}
		else if (( ( this.mItem instanceof Team ) || ( this.mItem instanceof Channel ) ))
		{
			titleModel.setTitle(haxe.lang.Runtime.toString(((TrioObject) (this.mItem) ).mFields.get(178)));
		}
		else if (( this.mItem instanceof ICollectionFields ))
		{
			ICollectionFields collection = ((ICollectionFields) (this.mItem) );
			titleModel.setTitle(collection.getTitleOrDefault(null));
			// The movie year is 0 when the collection has none. A subtitle is set only for content
			// results.
			titleModel.setMovieYear(collection.getMovieYearOrDefault(0));
			if (( this.mItem instanceof IContentFields ))
			{
				titleModel.setSubtitle(((IContentFields) (this.mItem) ).getSubtitleOrDefault(null));
			}
			
		}
		
		return titleModel;
	}
	
	
	@Override public int getEpisodeNumber()
	{
		if (( this.mItem instanceof IContentFields ))
		{
			Array<Object> episodeNum = ((IContentFields) (this.mItem) ).get_episodeNum();
			if (( ( episodeNum != null ) && ( episodeNum.length > 0 ) ))
			{
				// Only the first episode number is returned. -1 stands for none, both when the
				// list is missing or empty and when the result is not content.
				return haxe.lang.Runtime.toInt(episodeNum.__get(0));
			}
			
		}
		
		return -1;
	}
	
	
	@Override public int getSeasonNumber()
	{
		if (( this.mItem instanceof IContentFields ))
		{
			// Gives -1 when the content has no season, the same value as for non-content results.
			return ((IContentFields) (this.mItem) ).getSeasonNumberOrDefault(-1);
		}
		
		return -1;
	}
	
	
	/**
	 * The MPAA rating of a movie, else the TV rating, as it is written on screen (PG-13, TV-PG).
	 */
	@Override public String getRating()
	{
		// A movie rating on content wins over the TV rating, which any result with collection
		// fields can supply.
		if (( this.mItem instanceof IContentFields ))
		{
			IContentFields content = ((IContentFields) (this.mItem) );
			MpaaRating mpaa = content.getMpaaRatingOrDefault(null);
			if (( mpaa != null ))
			{
				return SearchListItemModelImpl.ratingText(mpaa.name());
			}
			
		}
		
		if (( this.mItem instanceof ICollectionFields ))
		{
			TvRating tv = ((ICollectionFields) (this.mItem) ).get_tvRating();
			if (( tv != null ))
			{
				// For example, a TvRating named PG becomes TV-PG.
				return ( "TV-" + SearchListItemModelImpl.ratingText(tv.name()) );
			}
			
		}
		
		return null;
	}
	
	
	public static String ratingText(String enumName)
	{
		// Drops one leading underscore and turns every remaining underscore into a hyphen, so
		// _PG_13 becomes PG-13. The name must not be null.
		String text = ( (enumName.startsWith("_")) ? (enumName.substring(1)) : (enumName) );
		return text.replace('_', '-');
	}
	
	
	@Override public boolean is3D()
	{
		return false;
	}
	
	
	/**
	 * A content result says its resolution (field 1045); a collection says none.
	 */
	@Override public boolean isHd()
	{
		if (( this.mItem instanceof Content ))
		{
			Object resolution = ((Content) (this.mItem) ).mFields.get(1045);
			// Only content is checked for field 1045. A value whose text starts with HD counts as
			// HD; any other value, or no value, does not.
			return ( ( resolution != null ) && haxe.lang.Runtime.toString(resolution).startsWith("HD") );
		}
		
		return false;
	}
	
	
	public String getImageBaseUrl()
	{
		// The current device is looked up through the core on every call; the base URL is not
		// cached.
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getImageBaseUrl();
	}
	
	
	@Override public ContentImageModel getContentImageModel(int width, int height)
	{
		if (( this.mItem instanceof Content ))
		{
			// Content is checked first, so it uses the content image builder even if it also has
			// collection fields. The movie flag comes from getSearchItemType. Person and channel
			// results get no image model.
			return ContentImageFactory.createImageInfoFromContent(((Content) (this.mItem) ), width, height, null, ( this.getSearchItemType() == SearchItemType.MOVIE ), null, null);
		}
		
		if (( this.mItem instanceof ICollectionFields ))
		{
			return ContentImageFactory.createImageInfoFromICollectionFields(((ICollectionFields) (this.mItem) ), width, height, null);
		}
		
		if (( this.mItem instanceof Team ))
		{
			return ContentImageFactory.createImageInfoFromTeam(((Team) (this.mItem) ), width, height, null);
		}
		
		return null;
	}
	
	
	@Override public String getImageUrl(int width, int height)
	{
		if (( this.mItem == null ))
		{
			return null;
		}
		
		// Any non-null result, including people and channels, gets a URL built on the current
		// device's image base URL.
		return ImageUtils.buildImageUrl(this.getImageBaseUrl(), this.mItem, width, height, null, null);
	}
	
	
	@Override public String getFallbackImageUrl(int width, int height)
	{
		if (( this.mItem == null ))
		{
			return null;
		}
		
		Array<String> urls = ImageUtils.buildFallbackImageUrls(this.getImageBaseUrl(), this.mItem, width, height);
		// Only the first fallback URL is used; a null or empty list gives null.
		return ( (( ( urls != null ) && ( urls.length > 0 ) )) ? (urls.__get(0)) : (null) );
	}
	
	
	/**
	 * HIGHLIGHT gives the limited model of the short view, ACTIONS the full model with its
	 * actions; a person or channel result has none.
	 */
	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		// A null item also ends here, so no view model is built without a result.
		if (( ( this.mItem instanceof Person ) || ( this.mItem instanceof Channel ) || ( this.mItem == null ) ))
		{
			return null;
		}
		
		// Team results get the TEAM view type and everything else gets PROGRAM. Only the limited
		// model takes this type.
		ContentViewModelType type = ( (( this.mItem instanceof Team )) ? (ContentViewModelType.TEAM) : (ContentViewModelType.PROGRAM) );
		if (( contentDetail == ContentDetailLevel.HIGHLIGHT ))
		{
			return new LimitedContentViewModelImpl(this.mItem, null, false, null, type, null, false, false, null, null);
		}
		
		return new ProgramContentViewModelImpl(this.mItem, null, null, null, null, null);
	}
	
	
	@Override public ContentViewModel getContentViewModel()
	{
		// Built once at ACTIONS level and cached. For a person or channel result it stays null, so
		// the create call runs again on every get.
		if (( this.mContentViewModel == null ))
		{
			this.mContentViewModel = this.createContentViewModel(ContentDetailLevel.ACTIONS);
		}
		
		return this.mContentViewModel;
	}
	
	
	@Override public ContentViewModel getLimitedContentViewModel()
	{
		// Not cached: each call builds a new limited model.
		return this.createContentViewModel(ContentDetailLevel.HIGHLIGHT);
	}
	
	
	@Override public InfoCardModel getInfoCardModel()
	{
		// Cached once built. For a person or channel result it stays null. A null item still gets
		// a card, built around a null content model.
		if (( ( this.mInfoCardModel == null ) && !(( this.mItem instanceof Person )) && !(( this.mItem instanceof Channel )) ))
		{
			this.mInfoCardModel = new InfoCardModelImpl(this.createContentViewModel(ContentDetailLevel.HIGHLIGHT), null);
		}
		
		return this.mInfoCardModel;
	}
	
	
	@Override public ExploreModel getExploreModel()
	{
		// Only collection results get an explore model. The content id is passed only when the
		// result is content; otherwise null is passed in its place.
		if (( ( this.mExploreModel == null ) && ( this.mItem instanceof ICollectionFields ) ))
		{
			ICollectionFields collection = ((ICollectionFields) (this.mItem) );
			Id contentId = ( (( this.mItem instanceof Content )) ? (((Id) (((Content) (this.mItem) ).mFields.get(22)) )) : (null) );
			this.mExploreModel = new ExploreModelImpl(collection.get_collectionId(), contentId, null, null, collection.get_collectionType(), collection.getTitleOrDefault(null), collection.getMovieYearOrDefault(0), false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		
		return this.mExploreModel;
	}
	
	
	@Override public PersonModel createPersonModel()
	{
		// Non-person results give null, and so does a person with no id in field 337.
		if (!(( this.mItem instanceof Person )))
		{
			return null;
		}
		
		Id personId = this.getItemId();
		return ( (( personId == null )) ? (null) : (ModelFactory.createPersonModel(personId.toString())) );
	}
	
	
	@Override public PersonModel getPersonModel()
	{
		// Cached like the content model. For non-person results it stays null and is computed
		// again on each call.
		if (( this.mPersonModel == null ))
		{
			this.mPersonModel = this.createPersonModel();
		}
		
		return this.mPersonModel;
	}
	
	
	/**
	 * Starts the content model of the result; once it is ready the search listener hears that the
	 * item's details are ready.
	 */
	@Override public void startContentViewModel()
	{
		// A result with no content model does nothing. Otherwise the listener is attached before
		// start(), so it is in place from the first event.
		ContentViewModel contentViewModel = this.getContentViewModel();
		if (( contentViewModel == null ))
		{
			return ;
		}
		
		// The closure names onDetailModelReady, which __hx_invokeField below dispatches.
		contentViewModel.addListener(new ModelListenerDelegate(null, new Closure(this, "onDetailModelReady"), null));
		contentViewModel.start();
	}
	
	
	@Override public void startPersonModel()
	{
		PersonModel personModel = this.getPersonModel();
		if (( personModel == null ))
		{
			return ;
		}
		
		// Same pattern as startContentViewModel, applied to the cached person model.
		personModel.addListener(new ModelListenerDelegate(null, new Closure(this, "onDetailModelReady"), null));
		personModel.start();
	}
	
	
	public void onDetailModelReady()
	{
		// Needs both an owner and the owner's listener; if either is missing, the signal is
		// dropped.
		if (( ( this.mOwner != null ) && ( this.mOwner.mSearchModelListener != null ) ))
		{
			this.mOwner.mSearchModelListener.onItemDetailModelReady(this);
		}
		
	}
	
	
	@Override public void select()
	{
		if (( this.mOwner != null ))
		{
			// The owner hears of the selection before logging. Without an owner, getBodyId is null
			// and logFeedItemActionEvent returns at once.
			this.mOwner.selectSearchItem(this);
		}
		
		this.logFeedItemActionEvent();
	}
	
	
	/**
	 * Logs the selection of this result (a SELECT feedItemActionEvent with its id and position).
	 */
	public void logFeedItemActionEvent()
	{
		Id itemId = this.getItemId();
		// Nothing is logged for a result with no id, or when no body id is known.
		if (( ( itemId == null ) || ( this.getBodyId() == null ) ))
		{
			return ;
		}
		
		// The logging work moves onto the core thread, carrying the item id and this item.
		CoreThread.transferToCoreThread(new SearchListItemModelImpl_logFeedItemActionEvent_1203__Fun(null, itemId, this));
	}
	
	
	public IQueryFireAndForget createQuery(EventLog eventLog)
	{
		// Builds a fire-and-forget query for the event log, tagged with TAG.
		return QueryPatterns.get_factory().createFireAndForget(eventLog, SearchListItemModelImpl.TAG, null);
	}
	
	
	@Override public void destroy()
	{
		// Only the content and person models are destroyed; the explore and info-card models are
		// just dropped. Clearing all four lets the getters rebuild them on their next call.
		if (( this.mContentViewModel != null ))
		{
			this.mContentViewModel.destroy();
		}
		
		if (( this.mPersonModel != null ))
		{
			this.mPersonModel.destroy();
		}
		
		this.mContentViewModel = null;
		this.mPersonModel = null;
		this.mExploreModel = null;
		this.mInfoCardModel = null;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Every field and every public method can be reached by name. Methods come back as
		// closures bound to this item; unknown names go to ListItemModel.
		switch (field)
		{
			case "mItem":
				return this.mItem;
			case "mOwner":
				return this.mOwner;
			case "mPosition":
				return this.mPosition;
			case "mCallId":
				return this.mCallId;
			case "mContentViewModel":
				return this.mContentViewModel;
			case "mPersonModel":
				return this.mPersonModel;
			case "mExploreModel":
				return this.mExploreModel;
			case "mInfoCardModel":
				return this.mInfoCardModel;
			case "getBodyId":
			case "getItemId":
			case "getSearchItemType":
			case "getChannelItemModel":
			case "getCallId":
			case "getCategoryLabelsCount":
			case "getCategoryLabelByIndex":
			case "getCategoryLabel":
			case "getTitleModel":
			case "getEpisodeNumber":
			case "getSeasonNumber":
			case "getRating":
			case "is3D":
			case "isHd":
			case "getContentImageModel":
			case "getImageUrl":
			case "getFallbackImageUrl":
			case "createContentViewModel":
			case "getContentViewModel":
			case "getLimitedContentViewModel":
			case "getInfoCardModel":
			case "getExploreModel":
			case "createPersonModel":
			case "getPersonModel":
			case "startContentViewModel":
			case "startPersonModel":
			case "onDetailModelReady":
			case "select":
			case "logFeedItemActionEvent":
			case "createQuery":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Only these five methods are invoked directly here; every other name, including the
		// remaining getters, falls through to the base.
		switch (field)
		{
			case "onDetailModelReady":
				this.onDetailModelReady();
				return null;
			case "select":
				this.select();
				return null;
			case "logFeedItemActionEvent":
				this.logFeedItemActionEvent();
				return null;
			case "getBodyId":
				return this.getBodyId();
			case "createQuery":
				return this.createQuery(((EventLog) (dynargs.__get(0)) ));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Names are added in reverse declaration order, before the base's own names.
		baseArr.push("mInfoCardModel");
		baseArr.push("mExploreModel");
		baseArr.push("mPersonModel");
		baseArr.push("mContentViewModel");
		baseArr.push("mCallId");
		baseArr.push("mPosition");
		baseArr.push("mOwner");
		baseArr.push("mItem");
		super.__hx_getFields(baseArr);
	}
	
	
}
