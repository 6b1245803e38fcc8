/*
 * A team folder is started once: start marks it started, tells the listener there is no season
 * picker, and hands the view type and sort to the list in one setSeason call. Before start,
 * setSort and setViewType only record the value and notify the listener. After start they also
 * pass the value on to the list. The list is made in the constructor and dropped by destroy, after
 * which start does nothing.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The passes of a team (below version 29; see TeamContentViewModelImpl) as a OnePass folder: the
 * rows come from TeamPassListModelImpl, a team has no season picker. start() tells the listener
 * that there is no picker and runs the list with the view type and sort set so far.
 */
public class TeamPassFolderModelImpl extends HxObject implements OnePassFolderModel
{
	public TeamPassFolderModelImpl(EmptyObject empty)
	{
	}


	public TeamPassFolderModelImpl(Id teamId, IOnePassFolderModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		TeamPassFolderModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_TeamPassFolderModelImpl(this, teamId, listener, selectionListener, scheduleFlowListener);
	}


	/**
	 * The folder begins on all episodes sorted by date. The list model is made at once with the
	 * team id and the two listeners.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_TeamPassFolderModelImpl(TeamPassFolderModelImpl __hx_this, Id teamId, IOnePassFolderModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mTeamId = teamId;
		__hx_this.mListener = listener;
		__hx_this.mViewType = OnePassViewType.ALL_EPISODES;
		__hx_this.mSort = OnePassSort.DATE;
		__hx_this.mSortList = new OnePassSortListImpl();
		__hx_this.mListModel = new TeamPassListModelImpl(teamId, selectionListener, scheduleFlowListener);
	}


	public static Object __hx_createEmpty()
	{
		return new TeamPassFolderModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new TeamPassFolderModelImpl(((Id) (arr.__get(0)) ), ((IOnePassFolderModelListener) (arr.__get(1)) ), ((IListItemSelectionListener) (arr.__get(2)) ), ((IScheduleFlowListener) (arr.__get(3)) ));
	}


	public Id mTeamId;

	public IOnePassFolderModelListener mListener;

	public OnePassViewType mViewType;

	public OnePassSort mSort;

	public OnePassSortListImpl mSortList;

	public TeamPassListModelImpl mListModel;

	public boolean mStarted;


	@Override public MyShowsListModel getMyShowsListModel()
	{
		return this.mListModel;
	}


	/**
	 * A team folder has no title of its own.
	 */
	@Override public String getOnePassTitle()
	{
		return null;
	}


	@Override public OnePassSort getSort()
	{
		return this.mSort;
	}


	/**
	 * A null sort or the current one is ignored. The listener gets the new sort's position in
	 * mSortList, whose order is that of OnePassSort: setSort(NEWEST) reports 1, since DATE is 0
	 * and SEASON is 2.
	 */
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

		// Before start, the sort is only kept; start passes it to the list through setSeason.
		if (( this.mStarted && ( this.mListModel != null ) ))
		{
			this.mListModel.setOnePassSort(sort);
		}

	}


	@Override public OnePassViewType getViewType()
	{
		return this.mViewType;
	}


	/**
	 * Same pattern as setSort: ignore null or unchanged, notify the listener, and pass the value
	 * to the list only once started.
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

		if (( this.mStarted && ( this.mListModel != null ) ))
		{
			this.mListModel.setViewType(viewType);
		}

	}


	/**
	 * After destroy the list is null, so start returns early and the started flag stays false.
	 */
	@Override public void start()
	{
		if (( this.mListModel == null ))
		{
			return ;
		}

		this.mStarted = true;
		if (( this.mListener != null ))
		{
			// Null tells the listener there is no season picker for a team.
			this.mListener.onSeasonPickerSelected(null);
		}

		// The season and picker list type are null; the view type and sort chosen so far go to the
		// list together.
		this.mListModel.setSeason(null, this.mViewType, this.mSort, null);
	}


	/**
	 * Dropping the listener stops further callbacks. Clearing mStarted means later setters only
	 * record their values.
	 */
	@Override public void destroy()
	{
		if (( this.mListModel != null ))
		{
			this.mListModel.destroy();
			this.mListModel = null;
		}

		this.mListener = null;
		this.mStarted = false;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTeamId":
				return this.mTeamId;
			case "mListModel":
				return this.mListModel;
			case "mViewType":
				return this.mViewType;
			case "mSort":
				return this.mSort;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


}
