/*
 * Stands in for a fetcher so that callers can run the usual setListener, start, stop and destroy
 * sequence with nothing to fetch. start signals readiness at once, but only to a listener already
 * set. setListener never signals, and stop does nothing. The haxe runtime reaches the four methods
 * by name through __hx_getField and __hx_invokeField.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A model with nothing to fetch: VideoContentViewModelImpl hands it out as a fetcher when what the
 * fetch would find is already known. Started, it is ready at once.
 */
public class BlankModelImpl extends HxObject implements IModel
{
	public BlankModelImpl(EmptyObject empty)
	{
	}


	public BlankModelImpl()
	{
		BlankModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_BlankModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_BlankModelImpl(BlankModelImpl __hx_this)
	{
		__hx_this.mListener = null;
	}


	public static Object __hx_createEmpty()
	{
		return new BlankModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new BlankModelImpl();
	}


	public IModelListener mListener;

	@Override
	public void setListener(IModelListener listener)
	{
		// Setting a listener after start() does not replay onModelReady, so setListener has to
		// come first.
		this.mListener = listener;
	}


	@Override
	public void start()
	{
		// Without a listener the start passes silently, and nothing retries it later.
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}


	@Override
	public void stop()
	{
	}


	@Override
	public void destroy()
	{
		// After destroy, a further start() signals nobody.
		this.mListener = null;
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
				// Method names give a Closure bound to this instance, which __hx_invokeField later
				// dispatches.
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
			case "setListener":
				this.setListener((IModelListener) dynargs.__get(0));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
