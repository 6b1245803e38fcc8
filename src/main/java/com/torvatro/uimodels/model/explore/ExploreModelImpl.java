/*
 * Models the explore part of a content screen for one collection, building its filter list and its
 * episodes list lazily on first request. getContentFiltersList makes a ContentFiltersListModelImpl
 * with the single EPISODES filter for any collection that is not a movie. getEpisodesModel
 * creates, configures and starts a OnePassFolderModelImpl and returns its My Shows list. mSort is
 * shared between them: toogleSort flips it and passes it to the folder model once one exists.
 * getModelIdentifier registers the model in a static map under a numbered identifier, which
 * getModelForIdentifier reads back.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.contentmodel.ContentViewType;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListModel;
import com.torvatro.uimodels.model.myshows.MyShowsFolderType;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The explore part of a content screen for one collection (or recording, offer, wishlist).
 *
 * The constructor takes the positional arguments its callers pass; the optional ones arrive as
 * objects and a null one takes its default. Each model is kept under its identifier
 * (getModelIdentifier) until a screen takes it back with getModelForIdentifier.
 */
public class ExploreModelImpl extends HxObject implements ExploreModel
{
	public ExploreModelImpl(EmptyObject empty)
	{
	}

	/**
	 * The Object arguments are optional; a null one takes its default in the constructor body.
	 */
	public ExploreModelImpl(Id collectionId, Id contentId, Id offerId, Id recordingId, CollectionType collectionType, String title, int movieYear, Object defaultSelectionEnabled,
			Id partnerId, Id statusId, Object startPosition, Object endPosition, Object isHidden, Object displayCollectionTitle, Id exploreContentId, Object isSpecialFolder,
			Object isFolder, Id seedId, Id wishlistId, Object showTopContent, Object unused21, MyShowsFilterListModel filterList, Object hasEpisodeGuide, Id mixId,
			MyShowsFolderType folderType)
	{
		ExploreModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_ExploreModelImpl(this, collectionId, contentId, offerId, recordingId, collectionType, title, movieYear,
				defaultSelectionEnabled, partnerId, statusId, startPosition, endPosition, isHidden, displayCollectionTitle, exploreContentId, isSpecialFolder, isFolder, seedId,
				wishlistId, showTopContent, unused21, filterList, hasEpisodeGuide, mixId, folderType);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_explore_ExploreModelImpl(ExploreModelImpl __hx_this, Id collectionId, Id contentId, Id offerId, Id recordingId,
			CollectionType collectionType, String title, int movieYear, Object defaultSelectionEnabled, Id partnerId, Id statusId, Object startPosition, Object endPosition,
			Object isHidden, Object displayCollectionTitle, Id exploreContentId, Object isSpecialFolder, Object isFolder, Id seedId, Id wishlistId, Object showTopContent,
			Object unused21, MyShowsFilterListModel filterList, Object hasEpisodeGuide, Id mixId, MyShowsFolderType folderType)
	{
		__hx_this.TAG = "ExploreModelImpl";
		__hx_this.mCollectionId = collectionId;
		__hx_this.mContentId = contentId;
		__hx_this.mOfferId = offerId;
		__hx_this.mRecordingId = recordingId;
		__hx_this.mCollectionType = collectionType;
		__hx_this.mTitle = title;
		__hx_this.mMovieYear = movieYear;
		// defaultSelectionEnabled defaults to true when null, and the special folder and folder
		// flags default to false; a non-null value goes through Runtime.toBool.
		__hx_this.mDefaultSelectionEnabled = haxe.lang.Runtime.eq(defaultSelectionEnabled, null) ? true : haxe.lang.Runtime.toBool(defaultSelectionEnabled);
		__hx_this.mPartnerId = partnerId;
		__hx_this.mExploreContentId = exploreContentId;
		__hx_this.mIsSpecialFolder = haxe.lang.Runtime.eq(isSpecialFolder, null) ? false : haxe.lang.Runtime.toBool(isSpecialFolder);
		__hx_this.mIsFolder = haxe.lang.Runtime.eq(isFolder, null) ? false : haxe.lang.Runtime.toBool(isFolder);
		__hx_this.mSeedId = seedId;
		__hx_this.mWishlistId = wishlistId;
		__hx_this.mMyShowsFilterList = filterList;
		__hx_this.mMixId = mixId;
		__hx_this.mFolderType = folderType;
		// Episodes start in DATE sort; toogleSort switches between DATE and NEWEST.
		__hx_this.mSort = OnePassSort.DATE;
	}

	public static Object __hx_createEmpty()
	{
		return new ExploreModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position, index 0 to 24 in constructor order; title goes through
		// Runtime.toString and movieYear through Runtime.toInt.
		return new ExploreModelImpl(((Id) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((Id) (arr.__get(2)) ), ((Id) (arr.__get(3)) ), ((CollectionType) (arr.__get(4)) ),
				haxe.lang.Runtime.toString(arr.__get(5)), haxe.lang.Runtime.toInt(arr.__get(6)), arr.__get(7), ((Id) (arr.__get(8)) ), ((Id) (arr.__get(9)) ), arr.__get(10),
				arr.__get(11), arr.__get(12), arr.__get(13), ((Id) (arr.__get(14)) ), arr.__get(15), arr.__get(16), ((Id) (arr.__get(17)) ), ((Id) (arr.__get(18)) ),
				arr.__get(19), arr.__get(20), ((MyShowsFilterListModel) (arr.__get(21)) ), arr.__get(22), ((Id) (arr.__get(23)) ), ((MyShowsFolderType) (arr.__get(24)) ));
	}

	/**
	 * The model kept under identifier, or null when there is none.
	 */
	public static ExploreModelImpl getModelForIdentifier(String identifier)
	{
		// Returns null both for a null identifier and before any model has been given an
		// identifier, because the map is made on the first getModelIdentifier call.
		if (identifier == null || ExploreModelImpl.gModels == null)
		{
			return null;
		}

		return ExploreModelImpl.gModels.get(identifier);
	}

	/**
	 * The first call gives the model its identifier and keeps it under it.
	 */
	@Override
	public String getModelIdentifier()
	{
		// The identifier is made once; later calls return the same string and do not register the
		// model again.
		if (this.mModelIdentifier == null)
		{
			if (ExploreModelImpl.gModels == null)
			{
				ExploreModelImpl.gModels = new StringMap<ExploreModelImpl>();
			}

			// The counter is static and starts at 0, so the first model asked becomes
			// "ExploreModel_1" and the next "ExploreModel_2".
			ExploreModelImpl.gNextIdentifier++;
			this.mModelIdentifier = "ExploreModel_" + ExploreModelImpl.gNextIdentifier;
			ExploreModelImpl.gModels.set(this.mModelIdentifier, this);
		}

		return this.mModelIdentifier;
	}

	@Override
	public TivoTitleModel getTitleModel()
	{
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		// A null title becomes an empty string, and the movie year is set only when positive, so 0
		// leaves it unset.
		titleModel.setTitle(this.mTitle == null ? "" : this.mTitle);
		if (this.mMovieYear > 0)
		{
			titleModel.setMovieYear(this.mMovieYear);
		}

		return titleModel;
	}

	/**
	 * The view model of the explored collection, built from a Collection that carries its id, type
	 * and title.
	 */
	@Override
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel createContentViewModel(com.torvatro.shared.common.ContentDetailLevel level)
	{
		// Without a collection id no view model can be built.
		if (this.mCollectionId == null)
		{
			return null;
		}

		com.torvatro.core.trio.Collection collection = com.torvatro.core.trio.Collection.create();
		// Each value is first reported to the descriptor's audit with its field number and then
		// stored in mFields under the same number; type and title are added only when present.
		collection.mDescriptor.auditSetValue(219, this.mCollectionId);
		collection.mFields.set(219, this.mCollectionId);
		if (this.mCollectionType != null)
		{
			collection.mDescriptor.auditSetValue(220, this.mCollectionType);
			collection.mFields.set(220, this.mCollectionType);
		}
		if (this.mTitle != null)
		{
			collection.mDescriptor.auditSetValue(143, this.mTitle);
			collection.mFields.set(143, this.mTitle);
		}

		// The three other constructor arguments are passed as null.
		return new com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl(collection, null, null, null);
	}

	public void setContentViewType(ContentViewType contentViewType)
	{
		this.mContentViewType = contentViewType;
	}

	public void setDefaultSelectionEnabled(boolean enabled)
	{
		this.mDefaultSelectionEnabled = enabled;
	}

	/**
	 * Episodes and the season picker exist for a collection only; a recording gives the user's
	 * recordings of it (which can be deleted from the list), otherwise the available episodes.
	 */
	@Override
	public ContentFiltersListModel getContentFiltersList()
	{
		// The filter list is built once, on the first call, and only for a collection that is not
		// a MOVIE; otherwise null is returned and the check runs again on each later call.
		if (this.mContentFiltersList == null && this.mCollectionId != null && this.mCollectionType != CollectionType.MOVIE)
		{
			// The single filter is EPISODES; a recording id makes editing supported, so
			// selectedFilterSupportsEdit can be true.
			this.mContentFiltersList = new ContentFiltersListModelImpl(this.mCollectionId, new Array<ExploreActionsFilter>(new ExploreActionsFilter[]{ExploreActionsFilter.EPISODES}), this.mRecordingId != null);
		}

		return this.mContentFiltersList;
	}

	/**
	 * The episodes of the collection, from its OnePass folder model: the user's recordings when the
	 * model was made for a recording or a My Shows folder, otherwise the available episodes. Without a filter list (a
	 * movie) the list runs unfiltered and no one is told of seasons.
	 */
	@Override
	public MyShowsListModel getEpisodesModel(ExploreActionsFilter filter)
	{
		// Only the EPISODES filter, or no filter, has a list; CAST and the others give null.
		if (filter != null && filter != ExploreActionsFilter.EPISODES)
		{
			return null;
		}

		// The folder model is created once; later calls return its list without configuring or
		// starting it again.
		if (this.mOnePassFolderModel == null)
		{
			if (this.mCollectionId == null)
			{
				return null;
			}

			// The folder listener is passed only when a filter list exists, so a movie's folder
			// model gets null; the title defaults to empty, and whichever schedule flow listener
			// is set at this moment is used.
			this.mOnePassFolderModel = new OnePassFolderModelImpl(this.getContentFiltersList() == null ? null : this.mOnePassFolderModelListener, this.mCollectionId, this.mTitle == null ? "" : this.mTitle, null,
					this.mScheduleFlowListener, Boolean.valueOf(false), null, null, null, null, null);
			// The view type is RECORDINGS for a recording or a folder and AVAILABLE otherwise;
			// view type and sort are both set before start is called.
			this.mOnePassFolderModel.setViewType(this.mRecordingId != null || this.mIsFolder ? OnePassViewType.RECORDINGS : OnePassViewType.AVAILABLE);
			this.mOnePassFolderModel.setSort(this.mSort);
			this.mOnePassFolderModel.start();
		}

		return this.mOnePassFolderModel.getMyShowsListModel();
	}

	/**
	 * No downloads list is made for this model (see the report of the class).
	 */
	@Override
	public ExploreDownloadsListModel getExploreDownloadsListModel()
	{
		return this.mExploreDownloadsListModel;
	}

	@Override
	public void setOnePassFolderModelListener(IOnePassFolderModelListener listener)
	{
		this.mOnePassFolderModelListener = listener;
	}

	@Override
	public void setSelectionListener(IListItemSelectionListener listener)
	{
		this.mSelectionListener = listener;
	}

	@Override
	public void setScheduleFlowListener(IScheduleFlowListener listener)
	{
		this.mScheduleFlowListener = listener;
	}

	@Override
	public void toogleSort()
	{
		// NEWEST becomes DATE, and DATE or any other sort becomes NEWEST: from the starting DATE,
		// one toggle gives NEWEST and a second gives DATE.
		this.mSort = this.mSort == OnePassSort.NEWEST ? OnePassSort.DATE : OnePassSort.NEWEST;
		// Before getEpisodesModel has made the folder model, only mSort changes, and that value is
		// applied when the folder model is built.
		if (this.mOnePassFolderModel != null)
		{
			this.mOnePassFolderModel.setSort(this.mSort);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dynamic field access: listed fields return their values, listed methods return a Closure
		// bound to this model, and other names go to HxObject.
		switch (field)
		{
			case "mCollectionId": return this.mCollectionId;
			case "mContentId": return this.mContentId;
			case "mOfferId": return this.mOfferId;
			case "mRecordingId": return this.mRecordingId;
			case "mCollectionType": return this.mCollectionType;
			case "mTitle": return this.mTitle;
			case "mOnePassFolderModel": return this.mOnePassFolderModel;
			case "mContentFiltersList": return this.mContentFiltersList;
			case "TAG": return this.TAG;
			case "getModelIdentifier":
			case "getTitleModel":
			case "getEpisodesModel":
			case "getContentFiltersList":
			case "getExploreDownloadsListModel":
			case "setOnePassFolderModelListener":
			case "setSelectionListener":
			case "setScheduleFlowListener":
			case "setContentViewType":
			case "setDefaultSelectionEnabled":
			case "toogleSort":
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
			case "getModelIdentifier": return this.getModelIdentifier();
			case "getTitleModel": return this.getTitleModel();
			case "getEpisodesModel": return this.getEpisodesModel(((ExploreActionsFilter) (dynargs.__get(0)) ));
			case "getContentFiltersList": return this.getContentFiltersList();
			case "getExploreDownloadsListModel": return this.getExploreDownloadsListModel();
			case "setOnePassFolderModelListener": this.setOnePassFolderModelListener(((IOnePassFolderModelListener) (dynargs.__get(0)) )); return null;
			case "setSelectionListener": this.setSelectionListener(((IListItemSelectionListener) (dynargs.__get(0)) )); return null;
			case "setScheduleFlowListener": this.setScheduleFlowListener(((IScheduleFlowListener) (dynargs.__get(0)) )); return null;
			case "setContentViewType": this.setContentViewType(((ContentViewType) (dynargs.__get(0)) )); return null;
			case "setDefaultSelectionEnabled": this.setDefaultSelectionEnabled(haxe.lang.Runtime.toBool(dynargs.__get(0))); return null;
			case "toogleSort": this.toogleSort(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * Shared by all instances, mapping each identifier to its model; getModelIdentifier creates it
	 * lazily.
	 */
	public static StringMap<ExploreModelImpl> gModels;

	/**
	 * Holds the last number used and is incremented before each new identifier is made.
	 */
	public static int gNextIdentifier;

	public String mModelIdentifier;

	public Id mCollectionId;

	public Id mContentId;

	public Id mOfferId;

	public Id mRecordingId;

	public CollectionType mCollectionType;

	public String mTitle;

	public int mMovieYear;

	public boolean mDefaultSelectionEnabled;

	public Id mPartnerId;

	public Id mExploreContentId;

	public boolean mIsSpecialFolder;

	public boolean mIsFolder;

	public Id mSeedId;

	public Id mWishlistId;

	public MyShowsFilterListModel mMyShowsFilterList;

	public Id mMixId;

	public MyShowsFolderType mFolderType;

	public ContentViewType mContentViewType;

	public OnePassSort mSort;

	/**
	 * Made lazily by getEpisodesModel and then reused; toogleSort sends sort changes to it.
	 */
	public OnePassFolderModel mOnePassFolderModel;

	/**
	 * Null until getContentFiltersList makes it, and it stays null for a movie or when there is no
	 * collection.
	 */
	public ContentFiltersListModelImpl mContentFiltersList;

	public ExploreDownloadsListModel mExploreDownloadsListModel;

	public IOnePassFolderModelListener mOnePassFolderModelListener;

	public IListItemSelectionListener mSelectionListener;

	public IScheduleFlowListener mScheduleFlowListener;

	public String TAG;

}
