/*
 * Builds the cloud My Shows screen's models on demand and keeps them in step with the saved sort
 * and the disk meter. The constructor sets the listeners and the stored sort, then calls start.
 * The list and promotion models are built on the first get and kept until destroy. The list model
 * is handed this object, whose onDataSetChanged restarts the meter; meter changes arrive in
 * onDiskPercentChanged and are forwarded to the screen listener.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.diskmeter.IDiskMeterModelListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * My Shows of a cloud DVR account: the root list of cloud recordings, the promotions shown beside
 * it, and the cloud disk meter. The sort is the one My Shows keeps in the shared preferences; a
 * new sort is stored there, applied to the list and told to the listener. Once made, the model
 * listens to the cloud disk meter (on the core thread) and passes its changes on; recordings that
 * come or go make the meter ask again.
 */
public class CloudMyShowsModelImpl extends HxObject implements CloudMyShowsModel, IDiskMeterModelListener, IMyShowsInternalListModelListener
{
	/**
	 * Leaves every field null and starts nothing; __hx_createEmpty uses it so the Haxe runtime can
	 * make an instance without running the real constructor.
	 */
	public CloudMyShowsModelImpl(EmptyObject empty)
	{
	}
	
	
	public CloudMyShowsModelImpl(ICloudMyShowsModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		CloudMyShowsModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_CloudMyShowsModelImpl(this, listener, selectionListener, scheduleFlowListener);
	}
	
	
	/**
	 * The listeners and sort are set before start is called, so whatever start hands to the core
	 * thread finds them in place. When nothing is stored yet, such as on a first run, the sort
	 * string defaults to the by-date value.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_CloudMyShowsModelImpl(CloudMyShowsModelImpl __hx_this, ICloudMyShowsModelListener listener, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mListener = listener;
		__hx_this.mSelectionListener = selectionListener;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mSort = MyShowsModelImpl.sortFromString(ModelFactory.getSharedPreferences().getString(SharedPrefConstants.MY_SHOWS_SORT_ORDER_KEY, SharedPrefConstants.MY_SHOWS_SORT_BY_DATE_VALUE));
		__hx_this.start();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new CloudMyShowsModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reflective creation: the array holds the three constructor arguments in order, with the
	 * listener at 0, the selection listener at 1 and the schedule flow listener at 2.
	 */
	public static java.lang.Object __hx_create(Array arr)
	{
		return new CloudMyShowsModelImpl(((ICloudMyShowsModelListener) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}
	
	
	public ICloudMyShowsModelListener mListener;
	
	public IListItemSelectionListener mSelectionListener;
	
	public IScheduleFlowListener mScheduleFlowListener;
	
	public MyShowsSort mSort;
	
	public CloudMyShowsListModelImpl mCloudListModel;
	
	public MyShowsPromotionListModelImpl mPromotionListModel;
	
	public void start()
	{
		CoreThread.transferToCoreThread(new CloudMyShowsModelImpl_start_44__Fun(this));
	}
	
	
	@Override public void setListener(ICloudMyShowsModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	/**
	 * Built on the first call only and kept until destroy; it starts with the current mSort, and
	 * later sort changes reach it through setSort.
	 */
	@Override public CloudMyShowsListModel getCloudMyShowsListModel()
	{
		if (( this.mCloudListModel == null ))
		{
			this.mCloudListModel = new CloudMyShowsListModelImpl(null, this, this.mSort, false);
			// The deletion delegate gets the list model itself plus the selection and schedule
			// flow listeners passed to the constructor.
			this.mCloudListModel.setSelectionDelegate(new MyShowsListDeletionDelegate(this.mCloudListModel, this.mSelectionListener, this.mScheduleFlowListener));
		}
		
		return this.mCloudListModel;
	}
	
	
	@Override public MyShowsPromotionListModel getCloudPromotionListModel()
	{
		if (( this.mPromotionListModel == null ))
		{
			this.mPromotionListModel = new MyShowsPromotionListModelImpl();
		}
		
		return this.mPromotionListModel;
	}
	
	
	/**
	 * A null or none sort is dropped: nothing is stored, the list keeps its order and the listener
	 * hears nothing.
	 */
	@Override public void setSort(MyShowsSort sort)
	{
		if (( ( sort == null ) || ( sort == MyShowsSort.none ) ))
		{
			return ;
		}
		
		this.mSort = sort;
		// Stored as the enum constructor's name, the same string sortFromString turns back into a
		// sort in the constructor, so the choice carries over to the next model made.
		ModelFactory.getSharedPreferences().getEditor().putString(SharedPrefConstants.MY_SHOWS_SORT_ORDER_KEY, haxe.root.Type.enumConstructor(sort), true).commit();
		// No list model yet means nothing to update; one made later starts from mSort anyway.
		if (( this.mCloudListModel != null ))
		{
			this.mCloudListModel.setSort(sort);
		}
		
		if (( this.mListener != null ))
		{
			this.mListener.onCloudSortFilter(sort);
		}
		
	}
	
	
	/**
	 * After destroy the getters would build new list and promotion models, since both fields are
	 * null again.
	 */
	@Override public void destroy()
	{
		ModelFactory.getCloudDvrDiskMeterModel().removeListener(this);
		if (( this.mCloudListModel != null ))
		{
			this.mCloudListModel.destroy();
			this.mCloudListModel = null;
		}
		
		this.mPromotionListModel = null;
		this.mListener = null;
	}
	
	
	/**
	 * Dropped while no listener is set, which includes any time after destroy.
	 */
	@Override public void onDiskPercentChanged(DiskMeterData data)
	{
		if (( this.mListener != null ))
		{
			this.mListener.onCloudDvrDiskPercentChanged(data);
		}
		
	}
	
	
	/**
	 * Reached from the list model when its recordings change; the restart makes the meter work out
	 * its figures again.
	 */
	@Override public void onDataSetChanged()
	{
		ModelFactory.getCloudDvrDiskMeterModel().restart();
	}
	
	
}
