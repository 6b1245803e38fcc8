package com.torvatro.uimodels.model.diskmeter;

import com.torvatro.core.util.CoreThread;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Common part of the disk meters: the listeners and the last reading. A subclass fetches the
 * reading in updateMeterValues, stores it in mDiskMeterData and calls dispatchDiskMeterSignal.
 */
public class AbstractDiskMeterModelImpl extends HxObject implements DiskMeterModel
{
	public AbstractDiskMeterModelImpl(EmptyObject empty)
	{
	}
	
	
	public AbstractDiskMeterModelImpl()
	{
		com.torvatro.uimodels.model.diskmeter.AbstractDiskMeterModelImpl.__hx_ctor_com_torvatro_uimodels_model_diskmeter_AbstractDiskMeterModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_diskmeter_AbstractDiskMeterModelImpl(com.torvatro.uimodels.model.diskmeter.AbstractDiskMeterModelImpl __hx_this)
	{
		__hx_this.mListeners = new Array<IDiskMeterModelListener>();
		__hx_this.mDiskMeterData = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.diskmeter.AbstractDiskMeterModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.diskmeter.AbstractDiskMeterModelImpl();
	}
	
	
	public Array<IDiskMeterModelListener> mListeners;
	
	public DiskMeterData mDiskMeterData;
	
	/**
	 * The first listener starts a reading; a later one is told the last reading at once.
	 */
	@Override
	public void addListener(IDiskMeterModelListener listener)
	{
		if ( listener == null || this.mListeners.indexOf(listener, null) != -1 )
		{
			return ;
		}
		
		this.mListeners.push(listener);
		if ( this.mListeners.length == 1 )
		{
			this.restart();
		}
		else if ( this.mDiskMeterData != null )
		{
			listener.onDiskPercentChanged(this.mDiskMeterData);
		}
		
	}
	
	
	@Override
	public void removeListener(IDiskMeterModelListener listener)
	{
		this.mListeners.remove(listener);
	}
	
	
	/**
	 * Reads the meter again, on the core thread.
	 */
	@Override
	public void restart()
	{
		CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				AbstractDiskMeterModelImpl.this.updateMeterValues();
				return null;
			}
		});
	}
	
	
	/**
	 * Fetches a new reading; each kind of meter does this in its own way.
	 */
	public void updateMeterValues()
	{
	}
	
	
	/**
	 * Tells every listener the current reading. A listener may remove itself while being told.
	 */
	public void dispatchDiskMeterSignal()
	{
		Array<IDiskMeterModelListener> listeners = this.mListeners.copy();
		int index = 0;
		while (( index < listeners.length ))
		{
			IDiskMeterModelListener listener = listeners.__get(index);
			++index;
			listener.onDiskPercentChanged(this.mDiskMeterData);
		}
		
	}
	
	
	public void destroy()
	{
		this.mListeners = new Array<IDiskMeterModelListener>();
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListeners":
				return this.mListeners;
			case "mDiskMeterData":
				return this.mDiskMeterData;
			case "dispatchDiskMeterSignal":
				return new Closure(this, "dispatchDiskMeterSignal");
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "dispatchDiskMeterSignal":
				this.dispatchDiskMeterSignal();
				return null;
			case "restart":
				this.restart();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
