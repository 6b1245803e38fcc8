/*
 * Keeps four parallel arrays indexed by the position of a policy type in mPolicyTypes: its
 * listeners, its next refresh time in milliseconds (null when none is set) and its timer. indexOf
 * with create set appends one slot to each array at once, which keeps their lengths equal.
 * triggerPolicyUpdate calls notifyListeners, which calls periodicRefresh on each listener of that
 * type. stop destroys the timers and clears the times but keeps registrations; destroy then drops
 * everything.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.util.CallbackPolicyType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Type;

/**
 * When a device's cached data must be refreshed, per kind of data (CallbackPolicyType): models
 * register for a kind, and are told to refresh (periodicRefresh) when an update of that kind is
 * triggered or when a callback time set for it comes. A callback set for a kind replaces the
 * previous one; a time before the next callback counts as still valid.
 */
public class CallbackPolicyModelImpl extends HxObject implements CallbackPolicyModel
{
	public CallbackPolicyModelImpl(EmptyObject empty)
	{
	}
	
	
	public CallbackPolicyModelImpl(Id bodyId)
	{
		CallbackPolicyModelImpl.__hx_ctor_com_torvatro_uimodels_model_CallbackPolicyModelImpl(this, bodyId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_CallbackPolicyModelImpl(CallbackPolicyModelImpl __hx_this, Id bodyId)
	{
		__hx_this.mBodyId = bodyId;
		__hx_this.mPolicyTypes = new Array<CallbackPolicyType>();
		__hx_this.mPolicyListeners = new Array<Array<IRefreshableModelListener>>();
		__hx_this.mNextRefreshTimes = new Array<Object>();
		__hx_this.mTimers = new Array<ITimer>();
		// Stays NEW until start is called.
		__hx_this.mRunningState = ModelRunningState.NEW;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new CallbackPolicyModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new CallbackPolicyModelImpl(((Id) (arr.__get(0)) ));
	}
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void start()
	{
		// Only marks the model ready and tells the listener already set; a listener set after
		// start is not told.
		this.mRunningState = ModelRunningState.READY;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
		
	}
	
	
	@Override public void stop()
	{
		// Clears every timer and callback time but keeps the types and listeners, so
		// triggerPolicyUpdate still reaches the listeners after stop.
		int i = 0;
		while (i < this.mPolicyTypes.length)
		{
			this.removeCustomizedCallback(this.mPolicyTypes.__get(i));
			++i;
		}
		
		this.mRunningState = ModelRunningState.STOPPED;
	}
	
	
	@Override public void destroy()
	{
		this.stop();
		// The arrays are replaced only after stop has walked mPolicyTypes. Resetting them first
		// would lose the running timers before they could be destroyed.
		this.mPolicyTypes = new Array<CallbackPolicyType>();
		this.mPolicyListeners = new Array<Array<IRefreshableModelListener>>();
		this.mNextRefreshTimes = new Array<Object>();
		this.mTimers = new Array<ITimer>();
		this.mRunningState = ModelRunningState.DESTROYED;
	}
	
	
	/**
	 * The policies need no answer from the service, so a listener is told at once.
	 */
	@Override public void signalWhenReady(IModelListener listener)
	{
		if (listener != null)
		{
			listener.onModelReady();
		}
		
	}
	
	
	@Override public void addCallbackPolicyListener(IRefreshableModelListener listener, CallbackPolicyType policyType)
	{
		// indexOf creates a slot for a new type before the null check, so even a null listener
		// leaves an empty entry behind.
		Array<IRefreshableModelListener> listeners = this.mPolicyListeners.__get(this.indexOf(policyType, true));
		if (listener != null && listeners.indexOf(listener, null) == -1)
		{
			listeners.push(listener);
		}
		
	}
	
	
	@Override public void removeCallbackPolicyListener(IRefreshableModelListener listener, CallbackPolicyType policyType)
	{
		// Passes false, so removing from an unknown type creates nothing.
		int index = this.indexOf(policyType, false);
		if (index != -1)
		{
			this.mPolicyListeners.__get(index).remove(listener);
		}
		
	}
	
	
	@Override public boolean isThisTimeValid(CallbackPolicyType policyType, double currentTime)
	{
		int index = this.indexOf(policyType, false);
		// With no entry or no callback time set, every time counts as valid.
		if (index == -1 || this.mNextRefreshTimes.__get(index) == null)
		{
			return true;
		}
		
		// The comparison is strict. With a next refresh at 5000, time 4999 is valid but 5000 is
		// not.
		return currentTime < haxe.lang.Runtime.toDouble(this.mNextRefreshTimes.__get(index));
	}
	
	
	/**
	 * Seconds until the next callback of the kind; -1 when none is set.
	 */
	@Override public int getNextRefreshTime(CallbackPolicyType policyType)
	{
		int index = this.indexOf(policyType, false);
		if (index == -1 || this.mNextRefreshTimes.__get(index) == null)
		{
			return -1;
		}
		
		double remaining = haxe.lang.Runtime.toDouble(this.mNextRefreshTimes.__get(index)) - Date.now().getTime();
		// Rounded up to whole seconds: 1500 ms left gives 2 and 1 ms gives 1, while a time already
		// passed gives 0.
		return (remaining <= 0) ? 0 : (int) Math.ceil(remaining / 1000.0);
	}
	
	
	@Override public void triggerPolicyUpdate(CallbackPolicyType policyType)
	{
		// Notifies now without touching the timer or the stored callback time.
		this.notifyListeners(policyType);
	}
	
	
	/**
	 * The callback comes at nextTime, or granularityMs from now when no time is given.
	 */
	@Override public void addCustomizedCallback(CallbackPolicyType policyType, Date nextTime, int granularityMs)
	{
		// The old timer is destroyed first, so the new timer can be stored in the same slot
		// without leaving the old one running.
		this.removeCustomizedCallback(policyType);
		double now = Date.now().getTime();
		// A past nextTime gives a delay of 0. For example, now 10000 and nextTime 12500 give a
		// delay of 2500 and a stored time of 12500.
		double delay = (nextTime == null) ? granularityMs : Math.max(0.0, nextTime.getTime() - now);
		int index = this.indexOf(policyType, true);
		this.mNextRefreshTimes.__set(index, now + delay);
		this.mTimers.__set(index, this.createCallbackTimer(policyType, delay));
	}
	
	
	@Override public void removeCustomizedCallback(CallbackPolicyType policyType)
	{
		int index = this.indexOf(policyType, false);
		if (index == -1)
		{
			return;
		}
		
		// The timer slot is null when no callback was set for this type.
		ITimer timer = this.mTimers.__get(index);
		if (timer != null)
		{
			TimerManager.get().destroyTimer(timer);
			this.mTimers.__set(index, null);
		}
		
		// With the time cleared, isThisTimeValid returns true and getNextRefreshTime returns -1.
		this.mNextRefreshTimes.__set(index, null);
	}
	
	
	public ITimer createCallbackTimer(CallbackPolicyType policyType, double delayMs)
	{
		// The function object receives the policy type and this model; the name includes the
		// type's tag.
		return TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new CallbackPolicyModelImpl_createCallbackTimer_410__Fun(policyType, this), false, "CallbackPolicyModel " + policyType.getTag(), delayMs, null);
	}
	
	
	/**
	 * callback is the policy type whose listeners refresh.
	 */
	public void notifyListeners(Object callback)
	{
		// The argument is cast to CallbackPolicyType, so any other object throws
		// ClassCastException. An unknown type notifies nobody.
		int index = this.indexOf((CallbackPolicyType) callback, false);
		if (index == -1)
		{
			return;
		}
		
		// Iterates over a copy, so listeners may remove themselves during periodicRefresh.
		Array<IRefreshableModelListener> copy = this.mPolicyListeners.__get(index).copy();
		int i = 0;
		while (i < copy.length)
		{
			IRefreshableModelListener listener = copy.__get(i);
			++i;
			listener.periodicRefresh((CallbackPolicyType) callback);
		}
		
	}
	
	
	public int indexOf(CallbackPolicyType policyType, boolean create)
	{
		int i = 0;
		while (i < this.mPolicyTypes.length)
		{
			// Types are matched with Type.enumEq rather than by reference.
			if (haxe.lang.Runtime.toBool(Type.enumEq(this.mPolicyTypes.__get(i), policyType)))
			{
				return i;
			}
			
			++i;
		}
		
		if (!create)
		{
			return -1;
		}
		
		// A new type is appended to all four arrays together, with an empty listener list and no
		// time or timer.
		this.mPolicyTypes.push(policyType);
		this.mPolicyListeners.push(new Array<IRefreshableModelListener>());
		this.mNextRefreshTimes.push(null);
		this.mTimers.push(null);
		return this.mPolicyTypes.length - 1;
	}
	
	
	public Id mBodyId;
	
	public IModelListener mListener;
	
	public ModelRunningState mRunningState;
	
	public Array<CallbackPolicyType> mPolicyTypes;
	
	public Array<Array<IRefreshableModelListener>> mPolicyListeners;
	
	public Array<Object> mNextRefreshTimes;
	
	public Array<ITimer> mTimers;
	
}
