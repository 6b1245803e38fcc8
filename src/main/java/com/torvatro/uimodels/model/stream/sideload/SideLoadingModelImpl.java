package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.myshows.IMyShowsModelListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The two download lists of My Shows: downloads still to finish (in their queue order) and
 * finished ones, expired downloads last. SideLoadingManagerImpl fills them from the side loading
 * table; progress and state updates from the download service change the in-progress rows in
 * place until the manager reloads the lists.
 */
public class SideLoadingModelImpl extends HxObject implements SideLoadingModel
{
	public SideLoadingModelImpl(EmptyObject empty)
	{
	}

	public SideLoadingModelImpl(IMyShowsModelListener listener, IListItemSelectionListener selectionListener)
	{
		SideLoadingModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingModelImpl(this, listener, selectionListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingModelImpl(SideLoadingModelImpl model, IMyShowsModelListener listener, IListItemSelectionListener selectionListener)
	{
		model.mMyShowsModelListener = listener;
		model.mIsResumeInProgress = false;
		model.mSideLoadingListModel = new SideLoadingListModelImpl(model, selectionListener);
		model.mSideLoadingCompletedListModel = new SideLoadingCompletedListModelImpl(model, selectionListener);
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingModelImpl((IMyShowsModelListener) arr.__get(0), (IListItemSelectionListener) arr.__get(1));
	}

	/**
	 * The list type each row of the table is read with (SideLoadingItemMetaData.sideLoadingListType).
	 */
	public static int INPROGRESS_LIST_TYPE = 0;
	public static int COMPLETED_LIST_TYPE = 1;

	public IMyShowsModelListener mMyShowsModelListener;
	public SideLoadingListModelImpl mSideLoadingListModel;
	public SideLoadingCompletedListModelImpl mSideLoadingCompletedListModel;
	public SideLoadingListItemModel mSelectedListItem;
	public boolean mIsResumeInProgress;

	public void setIncompleteList(Array<SideLoadingItemMetaData> incompleteList)
	{
		this.mSideLoadingListModel.setItems(incompleteList);
	}

	public void setDataLists(Array<SideLoadingItemMetaData> incompleteList, Array<SideLoadingItemMetaData> completedList, Array<SideLoadingItemMetaData> expiredList)
	{
		this.mSideLoadingListModel.setItems(incompleteList);
		this.mSideLoadingCompletedListModel.setItems(completedList.concat(expiredList));
	}

	public void setIsResumeInProgress(boolean inProgress)
	{
		this.mIsResumeInProgress = inProgress;
	}

	/**
	 * A list reports the item the user picked; My Shows hears of it.
	 */
	public void onItemSelected(SideLoadingListItemModel item)
	{
		this.mSelectedListItem = item;
		if (this.mMyShowsModelListener != null)
		{
			this.mMyShowsModelListener.selectedItemChanged(item);
		}
	}

	@Override public SideLoadingListItemModel getSelectedListItem()
	{
		return this.mSelectedListItem;
	}

	@Override public SideLoadingListModel getSideLoadingListModel()
	{
		return this.mSideLoadingListModel;
	}

	@Override public SideLoadingCompletedListModel getSideLoadingCompletedListModel()
	{
		return this.mSideLoadingCompletedListModel;
	}

	@Override public boolean getIsResumeInProgress()
	{
		return this.mIsResumeInProgress;
	}

	/**
	 * A download that reached a complete state moves to the other list, so the lists are reloaded;
	 * a deleted one is removed.
	 */
	@Override public void updateStateForIncompleteItem(int id, SideLoadingProgressState state, StreamErrorEnum errorCode, int detailedError)
	{
		SideLoadingItemMetaData item = this.mSideLoadingListModel.getMetaDataById(id);
		if (item != null)
		{
			item.set_state(state);
			item.set_errorType(errorCode);
			item.set_sideLoadingErrorCode(detailedError);
			this.mSideLoadingListModel.notifyItemChanged(id);
		}

		if (state == SideLoadingProgressState.DELETE)
		{
			// a cancelled download: its entry goes too (the lists are read again once it is gone)
			ModelFactory.getSideLoadingManager().deleteSideLoading(id);
		}
		else if (SideLoadingDataBaseTable.isSideLoadCompleteState(state))
		{
			ModelFactory.getSideLoadingManager().updateSideLoadingModel();
		}
	}

	@Override public void updateProgressForIncompleteItem(int id, double sizeBytes, double progressPercentage, double estimatedSize)
	{
		SideLoadingItemMetaData item = this.mSideLoadingListModel.getMetaDataById(id);
		if (item == null)
		{
			return;
		}

		item.set_state(SideLoadingProgressState.IN_PROGRESS);
		item.set_downloadedSize(sizeBytes);
		item.set_downloadedPercentProgress(progressPercentage);
		if (estimatedSize > 0)
		{
			item.set_totalSize(estimatedSize);
		}

		this.mSideLoadingListModel.notifyItemChanged(id);
	}

	@Override public void setMyShowsModelListener(IMyShowsModelListener l)
	{
		this.mMyShowsModelListener = l;
	}

	/**
	 * The download lists are shown once anything was ever downloaded on this device.
	 */
	@Override public boolean supportShowDownloadList()
	{
		return ModelFactory.getSideLoadingManager().isShowsOnDeviceAvailable();
	}

	@Override public void destroy()
	{
		this.mMyShowsModelListener = null;
		this.mSelectedListItem = null;
		this.mSideLoadingListModel.destroy();
		this.mSideLoadingCompletedListModel.destroy();
	}
}
