package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Id;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListModelImpl;
import com.torvatro.uimodels.model.SeasonPickerListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The episodes of one OnePass (a series by its collection id, or a team by its team id) with their
 * season picker. start() asks the season picker for the seasons of the current view type; once they
 * are known (or the ask failed) the listener gets the picker and the episode list is run for the
 * picked season, view type and sort. Picking another season, view type or sort runs the list again.
 */
public class OnePassFolderModelImpl extends HxObject implements OnePassFolderModel, SeasonPickerListener, IModelListener
{
	public OnePassFolderModelImpl(EmptyObject empty)
	{
	}


	public OnePassFolderModelImpl(IOnePassFolderModelListener listener, Id collectionId, String title, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener, Object itemSelectable, MyShowsFilterType filterType, OnePassSort sort, Id videoProviderPartnerId, Id contentSupplierPartnerId, Id mixId)
	{
		OnePassFolderModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_OnePassFolderModelImpl(this, listener, collectionId, title, selectionListener, scheduleFlowListener, itemSelectable, filterType, sort, videoProviderPartnerId, contentSupplierPartnerId, mixId);
	}


	/**
	 * Opened from a My Shows folder (a filter is given) the folder shows the user's episodes, or
	 * the recordings under the recordings filter; otherwise all episodes until setViewType. The rows
	 * always get a deletion delegate (OnePassGroupListItemModelImpl reads it), so itemSelectable
	 * changes nothing here.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassFolderModelImpl(OnePassFolderModelImpl __hx_this, IOnePassFolderModelListener listener, Id collectionId, String title, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener, Object itemSelectable, MyShowsFilterType filterType, OnePassSort sort, Id videoProviderPartnerId, Id contentSupplierPartnerId, Id mixId)
	{
		__hx_this.mListener = listener;
		__hx_this.mCollectionId = collectionId;
		__hx_this.mTitle = title;
		__hx_this.mSelectionListener = selectionListener;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mFilterType = filterType;
		__hx_this.mSort = ( ( sort == null ) ? OnePassSort.SEASON : sort );
		__hx_this.mViewType = ( ( filterType == null ) ? OnePassViewType.ALL_EPISODES : ( ( filterType == MyShowsFilterType.RECORDINGS ) ? OnePassViewType.RECORDINGS : OnePassViewType.MY_EPISODES ) );
		__hx_this.mVideoProviderPartnerId = videoProviderPartnerId;
		__hx_this.mContentSupplierPartnerId = contentSupplierPartnerId;
		__hx_this.mMixId = mixId;
		__hx_this.mSortList = new OnePassSortListImpl();
		__hx_this.mSeasonInfoReady = false;
	}


	public static Object __hx_createEmpty()
	{
		return new OnePassFolderModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new OnePassFolderModelImpl(((IOnePassFolderModelListener) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), Runtime.toString(arr.__get(2)), ((IListItemSelectionListener) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ), arr.__get(5), ((MyShowsFilterType) (arr.__get(6)) ), ((OnePassSort) (arr.__get(7)) ), ((Id) (arr.__get(8)) ), ((Id) (arr.__get(9)) ), ((Id) (arr.__get(10)) ));
	}


	public static String TAG = "OnePassFolderModelImpl";

	public IOnePassFolderModelListener mListener;

	public Id mCollectionId;

	public String mTitle;

	public IListItemSelectionListener mSelectionListener;

	public IScheduleFlowListener mScheduleFlowListener;

	public MyShowsFilterType mFilterType;

	public OnePassSort mSort;

	public OnePassViewType mViewType;

	public Id mVideoProviderPartnerId;

	public Id mContentSupplierPartnerId;

	public Id mMixId;

	public OnePassSortListImpl mSortList;

	public OnePassListModelImpl mOnePassListModel;

	public SeasonPickerListModelImpl mSeasonPicker;

	public SeasonPickerListItemModel mCurrentSeason;

	public boolean mSeasonInfoReady;


	/**
	 * The episode list; made on first use with the view type and sort set so far.
	 */
	@Override public MyShowsListModel getMyShowsListModel()
	{
		if (( this.mOnePassListModel == null ))
		{
			this.mOnePassListModel = new OnePassListModelImpl(this.mCollectionId, null, this.mViewType, this.mSort, this.mScheduleFlowListener, this.mMixId);
			this.mOnePassListModel.setSelectionDelegate(new MyShowsListDeletionDelegate(this.mOnePassListModel, this.mSelectionListener, this.mScheduleFlowListener));
		}

		return this.mOnePassListModel;
	}


	@Override public String getOnePassTitle()
	{
		return this.mTitle;
	}


	@Override public OnePassSort getSort()
	{
		return this.mSort;
	}


	@Override public void setSort(OnePassSort sort)
	{
		if (( ( sort == null ) || ( sort == this.mSort ) ))
		{
			return ;
		}

		this.mSort = sort;
		if (( this.mListener != null ))
		{
			this.mListener.onSortSelected(this.mSortList, this.mSortList.indexOf(sort));
		}

		this.maybeStartListModel();
	}


	@Override public OnePassViewType getViewType()
	{
		return this.mViewType;
	}


	/**
	 * Once started, the season picker is asked again for the new view type (it keeps the picked
	 * season when that is still listed) and the list runs with the new view type.
	 */
	@Override public void setViewType(OnePassViewType viewType)
	{
		if (( ( viewType == null ) || ( viewType == this.mViewType ) ))
		{
			return ;
		}

		this.mViewType = viewType;
		if (( this.mListener != null ))
		{
			this.mListener.onViewTypeSelected(viewType);
		}

		if (( this.mSeasonPicker != null ))
		{
			this.mSeasonPicker.update(viewType);
		}

		this.maybeStartListModel();
	}


	@Override public void start()
	{
		this.getMyShowsListModel();
		if (( this.mSeasonPicker == null ))
		{
			this.mSeasonPicker = new SeasonPickerListModelImpl(this.mCollectionId, this.mViewType, this.mVideoProviderPartnerId, this.mContentSupplierPartnerId, this.mMixId, this);
			this.mSeasonPicker.setListener(this);
		}

		this.mSeasonPicker.start();
	}


	@Override public void destroy()
	{
		if (( this.mSeasonPicker != null ))
		{
			this.mSeasonPicker.destroy();
			this.mSeasonPicker = null;
		}

		if (( this.mOnePassListModel != null ))
		{
			this.mOnePassListModel.destroy();
			this.mOnePassListModel = null;
		}

		this.mListener = null;
		this.mSeasonInfoReady = false;
	}


	/**
	 * Runs the list for the current season, view type and sort, once the seasons are known.
	 */
	public void maybeStartListModel()
	{
		CoreThread.transferToCoreThread(new OnePassFolderModelImpl_maybeStartListModel_290__Fun(this));
	}


	@Override public void onSeasonSelected(SeasonPickerListItemModel season)
	{
		this.mCurrentSeason = season;
		this.maybeStartListModel();
	}


	/**
	 * The season picker's first answer: the picked season becomes current and the listener gets the
	 * picker. Later answers only come to the picker's own listener.
	 */
	@Override public void onModelReady()
	{
		if (( this.mSeasonInfoReady || ( this.mSeasonPicker == null ) ))
		{
			return ;
		}

		this.mSeasonInfoReady = true;
		this.mCurrentSeason = this.mSeasonPicker.getSeasonPicker(this.mSeasonPicker.getSelectedPosition());
		if (( this.mListener != null ))
		{
			this.mListener.onSeasonPickerSelected(this.mSeasonPicker);
		}

		this.maybeStartListModel();
	}


	/**
	 * Without seasons the list runs for all episodes, and the listener gets no picker.
	 */
	@Override public void onModelError(ModelError error)
	{
		if (this.mSeasonInfoReady)
		{
			return ;
		}

		this.mSeasonInfoReady = true;
		this.mCurrentSeason = null;
		if (( this.mListener != null ))
		{
			this.mListener.onSeasonPickerSelected(null);
		}

		this.maybeStartListModel();
	}


	@Override public void onModelStarted(boolean justBecomingReady)
	{
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCollectionId":
				return this.mCollectionId;
			case "mTitle":
				return this.mTitle;
			case "mSort":
				return this.mSort;
			case "mViewType":
				return this.mViewType;
			case "mOnePassListModel":
				return this.mOnePassListModel;
			case "mSeasonPicker":
				return this.mSeasonPicker;
			case "mCurrentSeason":
				return this.mCurrentSeason;
			case "mSeasonInfoReady":
				return this.mSeasonInfoReady;
			case "maybeStartListModel":
			case "onModelReady":
			case "onModelError":
			case "onSeasonSelected":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "maybeStartListModel":
				this.maybeStartListModel();
				return null;
			case "onModelReady":
				this.onModelReady();
				return null;
			case "onModelError":
				this.onModelError(((ModelError) (dynargs.__get(0)) ));
				return null;
			case "onSeasonSelected":
				this.onSeasonSelected(((SeasonPickerListItemModel) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
