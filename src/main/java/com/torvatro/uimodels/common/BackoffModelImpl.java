/*
 * The run state is kept in mRunning, mIteration, mCurrentDelay, mState and mRetryTimer, and those
 * fields change only in start, stop, onModelError, onRetryTimer and complete. The object listens
 * to its operation as an IModelListener, and the operation's ready and error events drive the
 * loop. Results go to two audiences: every BackoffListener hears the final state, and the single
 * mListener hears onModelReady or onModelError. setOperationModel must come before start, because
 * start does nothing without an operation.
 */
package com.torvatro.uimodels.common;

/**
 * Runs an operation (BackoffOperationModel) again and again until it succeeds: start performs it
 * once; each error it reports schedules the next try after operationModel.getNextDelay(iteration)
 * ms, the iteration counting the failures so far. A negative delay means no more tries: the
 * listeners then hear FAILURE. The first onModelReady of the operation ends the run with SUCCESS.
 * Made by name (Type.createInstance) by the models that retry under backoff, e.g. SlsModelImpl.
 */
public class BackoffModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.common.BackoffModel, com.torvatro.uimodels.model.IModelListener
{
	public BackoffModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public BackoffModelImpl()
	{
		com.torvatro.uimodels.common.BackoffModelImpl.__hx_ctor_com_torvatro_uimodels_common_BackoffModelImpl(this);
	}
	
	
	/**
	 * mState is left null and the operation is null until setOperationModel is called.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_BackoffModelImpl(com.torvatro.uimodels.common.BackoffModelImpl __hx_this)
	{
		__hx_this.mBackoffListeners = new haxe.root.Array<com.torvatro.uimodels.common.BackoffListener>();
		__hx_this.mIteration = 0;
		__hx_this.mCurrentDelay = 0;
		__hx_this.mRunning = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.common.BackoffModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The argument array is ignored because the constructor takes no parameters.
		return new com.torvatro.uimodels.common.BackoffModelImpl();
	}
	
	
	public static java.lang.String TAG = "BackoffModelImpl";
	
	public com.torvatro.uimodels.common.BackoffOperationModel mOperationModel;
	
	public haxe.root.Array<com.torvatro.uimodels.common.BackoffListener> mBackoffListeners;
	
	public com.torvatro.uimodels.model.IModelListener mListener;
	
	public com.torvatro.core.pf.timers.ITimer mRetryTimer;
	
	public com.torvatro.uimodels.common.BackoffState mState;
	
	/**
	 * Counts failures in the current run; only start resets it.
	 */
	public int mIteration;
	
	/**
	 * Keeps the last scheduled delay; completion does not reset it.
	 */
	public int mCurrentDelay;
	
	/**
	 * False outside a run, so events from the operation are ignored then.
	 */
	public boolean mRunning;
	
	@Override public void setOperationModel(com.torvatro.uimodels.common.BackoffOperationModel operationModel)
	{
		// The old operation is detached, so its later events no longer reach this object; the run
		// state itself is left as it is.
		if (( this.mOperationModel != null ))
		{
			this.mOperationModel.removeModelListener(this);
		}
		
		this.mOperationModel = operationModel;
		if (( operationModel != null ))
		{
			operationModel.addModelListener(this);
		}
		
	}
	
	
	@Override public void addBackoffListener(com.torvatro.uimodels.common.BackoffListener listener)
	{
		// Null and duplicate listeners are ignored; listeners are told in the order they were
		// added.
		if (( ( listener != null ) && ( this.mBackoffListeners.indexOf(listener, null) == -1 ) ))
		{
			this.mBackoffListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeBackoffListener(com.torvatro.uimodels.common.BackoffListener listener)
	{
		this.mBackoffListeners.remove(listener);
	}
	
	
	@Override public com.torvatro.uimodels.common.BackoffType getType()
	{
		// With no operation the type is DEFAULT.
		return ( (( this.mOperationModel == null )) ? (com.torvatro.uimodels.common.BackoffType.DEFAULT) : (this.mOperationModel.getBackoffType()) );
	}
	
	
	/**
	 * Null while the run has not ended.
	 */
	@Override public com.torvatro.uimodels.common.BackoffState getState()
	{
		return this.mState;
	}
	
	
	@Override public int getIteration()
	{
		return this.mIteration;
	}
	
	
	@Override public int getCurrentDelay()
	{
		return this.mCurrentDelay;
	}
	
	
	@Override public java.lang.String getPurpose()
	{
		return ( (( this.mOperationModel == null )) ? (null) : (this.mOperationModel.getPurpose()) );
	}
	
	
	@Override public void setListener(com.torvatro.uimodels.model.IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	/**
	 * Starts a new run: the operation is performed now.
	 */
	@Override public void start()
	{
		// With no operation, start does nothing and the previous state is kept.
		if (( this.mOperationModel == null ))
		{
			return ;
		}
		
		// A retry pending from an earlier run is cancelled so it cannot fire into this one.
		this.stopRetryTimer();
		this.mIteration = 0;
		this.mCurrentDelay = 0;
		// Clears the previous result so getState reads null while this run is going.
		this.mState = null;
		this.mRunning = true;
		this.mOperationModel.performOperation();
	}
	
	
	/**
	 * Ends the run without a result; a try in flight is ignored when it answers.
	 */
	@Override public void stop()
	{
		// mState is left unchanged and no listener is told.
		this.mRunning = false;
		this.stopRetryTimer();
	}
	
	
	@Override public void destroy()
	{
		this.stop();
		if (( this.mOperationModel != null ))
		{
			this.mOperationModel.removeModelListener(this);
			this.mOperationModel = null;
		}
		
		// Drops every backoff listener by replacing the array.
		this.mBackoffListeners = new haxe.root.Array<com.torvatro.uimodels.common.BackoffListener>();
		this.mListener = null;
	}
	
	
	@Override public void onModelReady()
	{
		// complete sets mRunning to false, so only the first ready of a run counts.
		if ( ! (this.mRunning) )
		{
			return ;
		}
		
		this.complete(com.torvatro.uimodels.common.BackoffState.SUCCESS, null);
	}
	
	
	@Override public void onModelError(com.torvatro.shared.common.ModelError error)
	{
		if ( ! (this.mRunning) )
		{
			return ;
		}
		
		// Incremented before the delay is asked for, so the first failure asks getNextDelay(1).
		// Example: delays 1000, 2000 and then -1 give a retry after 1000 ms with iteration 1, then
		// one after 2000 ms with iteration 2, then FAILURE with iteration 3.
		this.mIteration++;
		int delay = this.mOperationModel.getNextDelay(this.mIteration);
		if (( delay < 0 ))
		{
			// The last error is handed on, so mListener hears the failure that ended the run.
			this.complete(com.torvatro.uimodels.common.BackoffState.FAILURE, error);
			return ;
		}
		
		this.mCurrentDelay = delay;
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.common.BackoffModelImpl.TAG, ( ( ( ( ( "retry " + this.mIteration ) + " of " ) + this.getPurpose() ) + " in ms " ) + delay )}));
		// Any earlier retry timer is disposed first, so only one retry is ever pending.
		this.stopRetryTimer();
		this.mRetryTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this, "onRetryTimer"), false, ( "backoff " + this.getPurpose() ), ((double) (delay) ), 1);
	}
	
	
	@Override public void onModelStarted(boolean justBecomingReady)
	{
	}
	
	
	/**
	 * A timer that has been replaced or stopped is ignored; stopRetryTimer nulls the field before
	 * stopping, so a late tick from it fails this check.
	 */
	public void onRetryTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		if (( timer != this.mRetryTimer ))
		{
			return ;
		}
		
		// The timer is disposed before the try, so an error reported during performOperation can
		// schedule a fresh one.
		this.stopRetryTimer();
		// A run stopped between scheduling and firing makes no further try.
		if (( this.mRunning && ( this.mOperationModel != null ) ))
		{
			this.mOperationModel.performOperation();
		}
		
	}
	
	
	public void complete(com.torvatro.uimodels.common.BackoffState state, com.torvatro.shared.common.ModelError error)
	{
		// The state is set before anyone is told, so a listener that calls getState sees the
		// result.
		this.mRunning = false;
		this.mState = state;
		this.stopRetryTimer();
		// Listeners are iterated over a copy, so one that adds or removes listeners does not
		// disturb this loop.
		haxe.root.Array<com.torvatro.uimodels.common.BackoffListener> listeners = this.mBackoffListeners.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			com.torvatro.uimodels.common.BackoffListener listener = listeners.__get(i);
			i++;
			listener.onOperationCompleted(state);
		}
		
		// SUCCESS maps to onModelReady; FAILURE passes the error to onModelError.
		if (( this.mListener != null ))
		{
			if (( state == com.torvatro.uimodels.common.BackoffState.SUCCESS ))
			{
				this.mListener.onModelReady();
			}
			else
			{
				this.mListener.onModelError(error);
			}
			
		}
		
	}
	
	
	public void stopRetryTimer()
	{
		if (( this.mRetryTimer != null ))
		{
			// The field is cleared before the timer stops, so onRetryTimer treats any late tick
			// from this timer as stale.
			com.torvatro.core.pf.timers.ITimer timer = this.mRetryTimer;
			this.mRetryTimer = null;
			timer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(timer);
		}
		
	}
	
	
	/**
	 * Fields return their value and the listed methods return a bound closure; other names go to
	 * HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOperationModel":
				return this.mOperationModel;
			case "mBackoffListeners":
				return this.mBackoffListeners;
			case "mListener":
				return this.mListener;
			case "mRetryTimer":
				return this.mRetryTimer;
			case "mState":
				return this.mState;
			case "mIteration":
				return this.mIteration;
			case "mCurrentDelay":
				return this.mCurrentDelay;
			case "mRunning":
				return this.mRunning;
			case "onRetryTimer":
			case "complete":
			case "stopRetryTimer":
			case "start":
			case "stop":
			case "destroy":
			case "onModelReady":
			case "onModelError":
				return new haxe.lang.Closure(this, field);
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * The retry timer's closure lands here as onRetryTimer; arguments are cast from the dynamic
	 * array in order.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onRetryTimer":
				this.onRetryTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			case "complete":
				this.complete(((com.torvatro.uimodels.common.BackoffState) (dynargs.__get(0)) ), ((com.torvatro.shared.common.ModelError) (dynargs.__get(1)) ));
				return null;
			case "stopRetryTimer":
				this.stopRetryTimer();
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
			case "onModelReady":
				this.onModelReady();
				return null;
			case "onModelError":
				this.onModelError(((com.torvatro.shared.common.ModelError) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Lists the fields the field switch above exposes.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mRunning");
		baseArr.push("mCurrentDelay");
		baseArr.push("mIteration");
		baseArr.push("mState");
		baseArr.push("mRetryTimer");
		baseArr.push("mListener");
		baseArr.push("mBackoffListeners");
		baseArr.push("mOperationModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
