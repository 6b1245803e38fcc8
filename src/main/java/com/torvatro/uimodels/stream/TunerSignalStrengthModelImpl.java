/*
 * Keeps a single tunerSignalStrengthMonitor query alive while the model is started, and caches the
 * last level and percentage it reports. The public methods set mStarted or mForegroundOnly on the
 * caller's thread. They then queue startTunerSignalStrengthQuery or
 * destroyTunerSignalStrengthQuery on the core thread, and only those two methods create or drop
 * mQuery. The monitor's signals reach onTunerSignalStrengthResponse and onTunerSignalStrengthError
 * by name. A response tells the model listener and every strength listener, while an error goes to
 * the model listener only.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TunerIdentifier;
import com.torvatro.core.trio.TunerSignalStrength;
import com.torvatro.core.trio.TunerSignalStrengthMonitor;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Follows the signal strength of the DVR's tuner with a tunerSignalStrengthMonitor query (on the
 * foreground tuner only, once selectOnlyForegroundTuner(true) was called); every
 * tunerSignalStrength the monitor answers with is turned into a level
 * (SignalStrengthLevelEnumUtil.fromSignalStrength) and handed to the listeners. A response
 * without a strength reaches the listeners as not valid for data binding. The query runs on the
 * core thread between start and stop.
 */
public class TunerSignalStrengthModelImpl extends HxObject implements TunerSignalStrengthModel
{
	/**
	 * Used by __hx_createEmpty and skips the setup below, so mListeners stays null and the
	 * percentage stays 0 rather than -1.
	 */
	public TunerSignalStrengthModelImpl(EmptyObject empty)
	{
	}
	
	
	public TunerSignalStrengthModelImpl()
	{
		TunerSignalStrengthModelImpl.__hx_ctor_com_torvatro_uimodels_stream_TunerSignalStrengthModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_TunerSignalStrengthModelImpl(TunerSignalStrengthModelImpl __hx_this)
	{
		__hx_this.mListeners = new Array<ITunerSignalStrengthModelListener>();
		__hx_this.mModelListener = null;
		__hx_this.mForegroundOnly = false;
		__hx_this.mStarted = false;
		__hx_this.mQuery = null;
		__hx_this.mSignalStrengthLevel = null;
		// -1 means no strength yet, so a first response without a strength reaches listeners as a
		// null level, -1 and not valid.
		__hx_this.mSignalStrengthPercentage = -1;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TunerSignalStrengthModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new TunerSignalStrengthModelImpl();
	}
	
	
	public static String TAG = "TunerSignalStrengthModelImpl";
	
	public Array<ITunerSignalStrengthModelListener> mListeners;
	public IModelListener mModelListener;
	public boolean mForegroundOnly;
	public boolean mStarted;
	/**
	 * Created and cleared only by startTunerSignalStrengthQuery and
	 * destroyTunerSignalStrengthQuery.
	 */
	public IQueryMonitor mQuery;
	/**
	 * The level of the last strength the monitor reported; null until it reports one.
	 */
	public SignalStrengthLevelEnum mSignalStrengthLevel;
	public int mSignalStrengthPercentage;
	
	@Override public void addTunerSignalStrengthListener(ITunerSignalStrengthModelListener listener)
	{
		// A null listener or one already added is ignored, so each listener is called once per
		// response.
		if (listener != null && this.mListeners.indexOf(listener, null) < 0)
		{
			this.mListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeTunerSignalStrengthListener(ITunerSignalStrengthModelListener listener)
	{
		// Removing a listener that was never added changes nothing.
		this.mListeners.remove(listener);
	}
	
	
	@Override public SignalStrengthLevelEnum getSignalStrengthLevel()
	{
		return this.mSignalStrengthLevel;
	}
	
	
	/**
	 * A running monitor is restarted so that it asks for the newly selected tuners.
	 */
	@Override public void selectOnlyForegroundTuner(boolean foregroundOnly)
	{
		// When the model is stopped the new choice only takes effect at the next start.
		this.mForegroundOnly = foregroundOnly;
		if (this.mStarted)
		{
			CoreThread.transferToCoreThread(new Closure(this, "startTunerSignalStrengthQuery"));
		}
		
	}
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mModelListener = listener;
	}
	
	
	@Override public void start()
	{
		// Set before the core-thread hop so the queued query build sees it, and a stop that runs
		// first makes that build return without a query.
		this.mStarted = true;
		CoreThread.transferToCoreThread(new Closure(this, "startTunerSignalStrengthQuery"));
	}
	
	
	@Override public void stop()
	{
		this.mStarted = false;
		// Only the monitor is dropped, so getSignalStrengthLevel still returns the last level
		// after stop.
		CoreThread.transferToCoreThread(new Closure(this, "destroyTunerSignalStrengthQuery"));
	}
	
	
	@Override public void destroy()
	{
		this.mStarted = false;
		CoreThread.transferToCoreThread(new Closure(this, "destroyTunerSignalStrengthQuery"));
		// Listeners go at once on the calling thread while the monitor is destroyed later, so a
		// response arriving in between reaches nobody.
		this.mListeners = new Array<ITunerSignalStrengthModelListener>();
		this.mModelListener = null;
	}
	
	
	/**
	 * One monitor at a time: the one before is destroyed first, so its answers stop reaching the
	 * model.
	 */
	public void startTunerSignalStrengthQuery()
	{
		this.destroyTunerSignalStrengthQuery();
		// Checked after the old monitor is gone, so a start followed quickly by stop ends with no
		// query at all.
		if (!this.mStarted)
		{
			return;
		}
		
		TunerSignalStrengthMonitor request = new TunerSignalStrengthMonitor();
		if (this.mForegroundOnly)
		{
			request.mFields.set(6088, TunerIdentifier.FOREGROUND);
		}
		
		// The monitor is kept in mQuery because the response and error handlers read its answer
		// from there.
		this.mQuery = QueryPatterns.get_factory().createMonitor(request, TAG, null, null, null);
		// The handlers are named by strings that __hx_invokeField dispatches, so a rename must
		// change both places.
		this.mQuery.get_responseSignal().add(new Closure(this, "onTunerSignalStrengthResponse"), null);
		this.mQuery.get_errorSignal().add(new Closure(this, "onTunerSignalStrengthError"), null);
		this.mQuery.start(null, null);
	}
	
	
	public void destroyTunerSignalStrengthQuery()
	{
		// Does nothing when no monitor exists, so stop, destroy and restarts may call it at any
		// time.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
		
	}
	
	
	public void onTunerSignalStrengthResponse()
	{
		// The answer is read from the monitor instead of an argument, and it is null once the
		// monitor was destroyed.
		ITrioObject response = (this.mQuery == null) ? null : this.mQuery.get_response();
		// A null answer or any other type is dropped without calling any listener.
		if (!(response instanceof TunerSignalStrength))
		{
			return;
		}
		
		Object strength = ((TunerSignalStrength) response).mFields.get(6173);
		boolean valid = (strength != null);
		// Without a strength the previous values stay, so after a reading of 70 listeners get the
		// level for 70, 70 and valid false.
		if (valid)
		{
			this.mSignalStrengthPercentage = haxe.lang.Runtime.toInt(strength);
			this.mSignalStrengthLevel = SignalStrengthLevelEnumUtil.fromSignalStrength(this.mSignalStrengthPercentage);
		}
		
		if (this.mModelListener != null)
		{
			// Called on every response, not only the first.
			this.mModelListener.onModelReady();
		}
		
		// Iterating over a copy lets a listener remove itself during the callback without skipping
		// the next one.
		Array<ITunerSignalStrengthModelListener> listeners = this.mListeners.copy();
		for (int i = 0; i < listeners.length; i++)
		{
			listeners.__get(i).onSignalStrengthChanged(this.mSignalStrengthLevel, this.mSignalStrengthPercentage, valid);
		}
		
	}
	
	
	public void onTunerSignalStrengthError()
	{
		// The failed answer is logged, passed on as a TrioError when it is one, and otherwise
		// replaced by null. The cached values and strength listeners are left untouched.
		ITrioObject response = (this.mQuery == null) ? null : this.mQuery.get_response();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " tunerSignalStrengthMonitor failed: " + haxe.root.Std.string(response)}));
		if (this.mModelListener != null)
		{
			this.mModelListener.onModelError(ModelErrorImpl.create((response instanceof TrioError) ? (TrioError) response : null));
		}
		
	}
	
	
	/**
	 * Returns each state field by value and every method as a new Closure on each call, and other
	 * names go to super.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListeners": return this.mListeners;
			case "mModelListener": return this.mModelListener;
			case "mForegroundOnly": return this.mForegroundOnly;
			case "mStarted": return this.mStarted;
			case "mQuery": return this.mQuery;
			case "mSignalStrengthLevel": return this.mSignalStrengthLevel;
			case "mSignalStrengthPercentage": return this.mSignalStrengthPercentage;
			case "addTunerSignalStrengthListener":
			case "removeTunerSignalStrengthListener":
			case "getSignalStrengthLevel":
			case "selectOnlyForegroundTuner":
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
			case "startTunerSignalStrengthQuery":
			case "destroyTunerSignalStrengthQuery":
			case "onTunerSignalStrengthResponse":
			case "onTunerSignalStrengthError":
				return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * These names must match the strings used in the Closures above, and the foreground flag is
	 * converted with toBool.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "addTunerSignalStrengthListener": this.addTunerSignalStrengthListener((ITunerSignalStrengthModelListener) dynargs.__get(0)); return null;
			case "removeTunerSignalStrengthListener": this.removeTunerSignalStrengthListener((ITunerSignalStrengthModelListener) dynargs.__get(0)); return null;
			case "getSignalStrengthLevel": return this.getSignalStrengthLevel();
			case "selectOnlyForegroundTuner": this.selectOnlyForegroundTuner(haxe.lang.Runtime.toBool(dynargs.__get(0))); return null;
			case "setListener": this.setListener((IModelListener) dynargs.__get(0)); return null;
			case "start": this.start(); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			case "startTunerSignalStrengthQuery": this.startTunerSignalStrengthQuery(); return null;
			case "destroyTunerSignalStrengthQuery": this.destroyTunerSignalStrengthQuery(); return null;
			case "onTunerSignalStrengthResponse": this.onTunerSignalStrengthResponse(); return null;
			case "onTunerSignalStrengthError": this.onTunerSignalStrengthError(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Adds this class's seven state fields before those of super.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mSignalStrengthPercentage");
		baseArr.push("mSignalStrengthLevel");
		baseArr.push("mQuery");
		baseArr.push("mStarted");
		baseArr.push("mForegroundOnly");
		baseArr.push("mModelListener");
		baseArr.push("mListeners");
		super.__hx_getFields(baseArr);
	}
	
	
}
