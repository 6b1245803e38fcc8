/*
 * Lists the tuners of the current device that hold an offer, as a list model whose items are tuner
 * indexes. start() walks the device's tuner info and fills two parallel arrays, mTunerIds and
 * mOffers, in step. onCreateMinder serves mTunerIds as a static result set, and onCreateListItem
 * pairs each row's tuner index with the offer at the same row. Row actions go to the listener set
 * by setActionListener, which onDestroy drops.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TunerState;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.TunerInfoModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.TunerInfoModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The tuners of the current box that have a show on them, from the box's tuner state (the
 * device's TunerInfoModel keeps the latest tuner state event). The list holds the tuner indexes;
 * each row shows the offer on its tuner.
 */
public class TunerListModelImpl extends ListModelBaseImpl implements TunerListModel
{
	/**
	 * Builds an instance with its fields left unset; __hx_createEmpty uses it.
	 */
	public TunerListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public TunerListModelImpl()
	{
		super(EmptyObject.EMPTY);
		TunerListModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_TunerListModelImpl(this);
	}
	
	
	/**
	 * Base set-up runs first, then both arrays start empty and no listener is set, so the arrays
	 * are not null before start() fills them.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TunerListModelImpl(TunerListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mTunerIds = new Array<Object>();
		__hx_this.mOffers = new Array<Offer>();
		__hx_this.mActionListener = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TunerListModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored, since this model takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new TunerListModelImpl();
	}
	
	
	public static String TAG = "TunerListModelImpl";
	
	/**
	 * Tuner index of each row.
	 */
	public Array<Object> mTunerIds;
	
	/**
	 * The offer on the tuner of each row.
	 */
	public Array<Offer> mOffers;
	
	public ITunerListActionListener mActionListener;
	
	@Override
	public void start()
	{
		// Fresh arrays on each start, so a restart never keeps rows for tuners that have since
		// lost their offer.
		this.mTunerIds = new Array<Object>();
		this.mOffers = new Array<Offer>();
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		TunerInfoModel tunerInfoModel = ( (device == null) ? (null) : (device.getTunerInfoModel()) );
		// Anything but a TunerInfoModelImpl, including a missing device or model, leaves both
		// arrays empty and is logged.
		if (tunerInfoModel instanceof TunerInfoModelImpl)
		{
			TunerInfoModelImpl tunerInfo = ((TunerInfoModelImpl) (tunerInfoModel) );
			int tunerIndex = 0;
			// Indexes run from 0 to mNumTuners - 1; a tuner with no state, or no value under the
			// key, is skipped.
			while (tunerIndex < tunerInfo.mNumTuners)
			{
				TunerState tunerState = tunerInfo.getTunerState(tunerIndex);
				if (tunerState != null)
				{
					tunerState.mHasCalled.set(1262, true);
					if (tunerState.mFields.get(1262) != null)
					{
						tunerState.mDescriptor.auditGetValue(1262, tunerState.mHasCalled.exists(1262), tunerState.mFields.exists(1262));
						// Both pushes happen together, so position i in mTunerIds and mOffers
						// always describes the same tuner. Example: of four tuners, 1 and 3 have
						// offers, giving [1, 3] and [offer1, offer3].
						this.mTunerIds.push(tunerIndex);
						this.mOffers.push(((Offer) (tunerState.mFields.get(1262)) ));
					}
					
				}
				
				tunerIndex++;
			}
			
		}
		else
		{
			Macros.feedLogger(LogLevel.ERROR, TAG, "no tuner info for the current device");
		}
		
		// Runs only after both arrays are complete.
		super.start();
	}
	
	
	@Override
	public IResultSetMinder onCreateMinder()
	{
		// Hands over mTunerIds itself, so the items later passed to onCreateListItem are tuner
		// indexes.
		return QueryMinderFactory.get().createStaticResultMinder(null, this.mTunerIds, null);
	}
	
	
	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// item is the tuner index and index is the row. With the example above, row 1 gives tuner
		// 3 and offer3.
		return new TunerListItemModelImpl(haxe.lang.Runtime.toInt(item), this.mOffers.__get(index), index);
	}
	
	
	public TunerListItemModel getTunerListItem(int offset)
	{
		return ((TunerListItemModel) (this.getItem(offset, true)) );
	}
	
	
	@Override
	public InfoCardModelProvider getInfoCardModelProvider(int index, boolean preload)
	{
		// preload is ignored; the row's item is fetched and cast to the provider type.
		return ((InfoCardModelProvider) (this.getItem(index, true)) );
	}
	
	
	@Override
	public InfoCardModelProvider getInfoCardViewAllProvider()
	{
		return null;
	}
	
	
	@Override
	public void setActionListener(ITunerListActionListener listener)
	{
		this.mActionListener = listener;
	}
	
	
	@Override
	public void select(int offset)
	{
		TunerListItemModel item = this.getTunerListItem(offset);
		// Nothing is logged or sent when no listener is set or the offset has no item.
		if (this.mActionListener != null && item != null)
		{
			item.getViewModel().logTunerPanelItemSelected();
			this.mActionListener.onSelectTunerListItem(item);
		}
		
	}
	
	
	@Override
	public void record(int offset)
	{
		TunerListItemModel item = this.getTunerListItem(offset);
		if (this.mActionListener != null && item != null)
		{
			this.mActionListener.onRecordTunerListItem(item);
		}
		
	}
	
	
	@Override
	public void showInfo(int offset)
	{
		if (this.mActionListener != null)
		{
			// Only the offset is passed, with no item lookup, so this goes through even for an
			// offset that has no item.
			this.mActionListener.onShowInfoTunerListItem(offset);
		}
		
	}
	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Cleared after the base teardown; any later select, record or showInfo call then does
		// nothing.
		this.mActionListener = null;
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// These four names are called through the runtime's slow path; every other name is left to
		// the base class.
		switch (field)
		{
			case "onCreateListItem":
			case "onCreateMinder":
			case "onDestroy":
			case "start":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
