/*
 * Keeps, for each activity type, a list of the scopes now running, indexed by the type's ordinal.
 * startActivity and endActivity change those lists. They then call notifyListeners for that type
 * and fire the global signals only when the whole system crosses between busy and idle. Listener
 * bookkeeping spans three structures that must stay in step: mListeners per type, plus the watched
 * list and last reported state per listener. registerQuiesceListener and unregisterQuiesceListener
 * update these together.
 */
package com.torvatro.core.pf.quiesce;

import haxe.ds.ObjectMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The real IQuiesce, built by Quiesce.get(). Each activity type holds the scopes of its running
 * activities (a scope started twice counts twice). The system is quiesced while no activity of
 * any type runs; quiesced and unquiesced are dispatched when that changes. A registered listener
 * watches its own list of activity types and hears onQuiesce each time that list turns quiesced
 * or busy.
 */
public class QuiesceImpl extends HxObject implements com.torvatro.core.pf.quiesce.IQuiesce
{
	/**
	 * Leaves every field null; the static initializer must run before any other method, or the
	 * first list access fails.
	 */
	public QuiesceImpl(EmptyObject empty)
	{
	}
	
	
	public QuiesceImpl()
	{
		com.torvatro.core.pf.quiesce.QuiesceImpl.__hx_ctor_com_torvatro_core_pf_quiesce_QuiesceImpl(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_quiesce_QuiesceImpl(com.torvatro.core.pf.quiesce.QuiesceImpl quiesce)
	{
		// Sizing both lists from the enum gives every ordinal a slot. A new QuiesceActivityEnum
		// constant therefore gets lists without other changes here.
		int count = com.torvatro.core.pf.quiesce.QuiesceActivityEnum.values().length;
		quiesce.mActivities = new Array<Array<java.lang.String>>();
		quiesce.mListeners = new Array<Array<com.torvatro.core.pf.quiesce.IQuiesceListener>>();
		{
			int i = 0;
			while (i < count)
			{
				quiesce.mActivities.push(new Array<java.lang.String>());
				quiesce.mListeners.push(new Array<com.torvatro.core.pf.quiesce.IQuiesceListener>());
				i++;
			}
			
		}
		
		quiesce.mListenerActivities = new ObjectMap<com.torvatro.core.pf.quiesce.IQuiesceListener, Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum>>();
		// Values are boxed Booleans, read back with Runtime.toBool in notifyListeners.
		quiesce.mListenerStates = new ObjectMap<com.torvatro.core.pf.quiesce.IQuiesceListener, java.lang.Object>();
		// Both signals carry a name and null data; they are exposed only through the ISignal
		// getters below.
		quiesce.mQuiesced = new com.torvatro.core.pf.signals.Signal("quiesced", null);
		quiesce.mUnquiesced = new com.torvatro.core.pf.signals.Signal("unquiesced", null);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.quiesce.QuiesceImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr is ignored; construction takes no arguments.
	 */
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.pf.quiesce.QuiesceImpl();
	}
	
	
	/**
	 * Scopes of the running activities, indexed by the activity's ordinal.
	 */
	public  Array<Array<java.lang.String>> mActivities;
	
	/**
	 * Listeners registered for each activity type, indexed by the activity's ordinal.
	 */
	public  Array<Array<com.torvatro.core.pf.quiesce.IQuiesceListener>> mListeners;
	
	/**
	 * The private copy of the list each listener registered with. Its presence here is what marks
	 * a listener as registered.
	 */
	public  ObjectMap<com.torvatro.core.pf.quiesce.IQuiesceListener, Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum>> mListenerActivities;
	
	/**
	 * The quiesced state each listener was last told (or found at registration).
	 */
	public  ObjectMap<com.torvatro.core.pf.quiesce.IQuiesceListener, java.lang.Object> mListenerStates;
	
	public  com.torvatro.core.pf.signals.Signal mQuiesced;
	
	public  com.torvatro.core.pf.signals.Signal mUnquiesced;
	
	/**
	 * Callers add their own listeners to this signal; it fires only on the transition from busy to
	 * idle.
	 */
	public   com.torvatro.core.pf.signals.ISignal get_quiesced()
	{
		return this.mQuiesced;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_unquiesced()
	{
		return this.mUnquiesced;
	}
	
	
	public   void startActivity(com.torvatro.core.pf.quiesce.QuiesceActivityEnum activity, java.lang.String scope)
	{
		// Must be read before the push, because afterwards isQuiesced is always false. Example:
		// with every list empty, startActivity(KEY, "a") sees true and fires unquiesced. A second
		// start of any type sees false and fires nothing.
		boolean wasQuiesced = this.isQuiesced();
		// Scopes are appended without a duplicate check, so the same scope started twice needs two
		// ends.
		this.mActivities.__get(activity.ordinal()).push(scope);
		// Per-type listeners hear the change before the global unquiesced signal is dispatched.
		this.notifyListeners(activity);
		if (wasQuiesced)
		{
			this.mUnquiesced.dispatch();
		}
		
	}
	
	
	/**
	 * Ends one activity of that type started with the same scope; an end without a matching start
	 * is reported through Asserts.
	 */
	public   void endActivity(com.torvatro.core.pf.quiesce.QuiesceActivityEnum activity, java.lang.String scope)
	{
		// Array.remove drops only the first equal scope and returns false when none is found. For
		// example, with ["a","a"] one end leaves ["a"] and the type stays busy.
		if (!this.mActivities.__get(activity.ordinal()).remove(scope))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", ( "endActivity() without startActivity(): " + activity + " " + scope ), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.pf.quiesce.QuiesceImpl", "QuiesceImpl.hx", "endActivity"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (160) )}));
			// A failed end changes nothing, so no listener is told and no signal fires.
			return ;
		}
		
		this.notifyListeners(activity);
		// The list held the scope before removal, so the system was busy. quiesced therefore fires
		// only on the step to all lists empty.
		if (this.isQuiesced())
		{
			this.mQuiesced.dispatch();
		}
		
	}
	
	
	public   java.lang.String getDescriptionsByActivityType(com.torvatro.core.pf.quiesce.QuiesceActivityEnum activityType)
	{
		// Joins the running scopes with ", ", giving "a, b" for ["a","b"] and an empty string when
		// that type is idle.
		return this.mActivities.__get(activityType.ordinal()).join(", ");
	}
	
	
	public   boolean isQuiesced()
	{
		// Returns false at the first non-empty list, so the cost is at most one check per activity
		// type.
		int i = 0;
		while (i < this.mActivities.length)
		{
			if (this.mActivities.__get(i).length > 0)
			{
				return false;
			}
			
			i++;
		}
		
		return true;
	}
	
	
	public   boolean isActivityQuiesced(Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum> activities)
	{
		// An empty activities array counts as quiesced, and a type listed twice is just checked
		// twice.
		int i = 0;
		while (i < activities.length)
		{
			if (this.mActivities.__get(activities.__get(i).ordinal()).length > 0)
			{
				return false;
			}
			
			i++;
		}
		
		return true;
	}
	
	
	public   void registerQuiesceListener(Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum> activities, com.torvatro.core.pf.quiesce.IQuiesceListener listener)
	{
		// Re-registering replaces the old list, so the listener stops hearing types it no longer
		// watches.
		if (this.mListenerActivities.exists(listener))
		{
			this.unregisterQuiesceListener(listener);
		}
		
		// The copy keeps later changes to the caller's array from altering what this listener
		// watches.
		Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum> copy = activities.copy();
		this.mListenerActivities.set(listener, copy);
		// The starting state is recorded without calling onQuiesce, so the first callback comes
		// only on a change.
		this.mListenerStates.set(listener, this.isActivityQuiesced(copy));
		int i = 0;
		while (i < copy.length)
		{
			Array<com.torvatro.core.pf.quiesce.IQuiesceListener> arr = this.mListeners.__get(copy.__get(i).ordinal());
			// The check keeps a type listed twice from adding the listener twice, which would make
			// notifyListeners visit it twice.
			if (arr.indexOf(listener, null) < 0)
			{
				arr.push(listener);
			}
			
			i++;
		}
		
	}
	
	
	public   void unregisterQuiesceListener(com.torvatro.core.pf.quiesce.IQuiesceListener listener)
	{
		com.torvatro.core.pf.quiesce.QuiesceImpl_unregisterQuiesceListener_462__Fun removeFrom = new com.torvatro.core.pf.quiesce.QuiesceImpl_unregisterQuiesceListener_462__Fun(listener);
		int i = 0;
		// Walks every per-type list, not just the ones this listener watched, applying removeFrom,
		// which is built around this listener.
		while (i < this.mListeners.length)
		{
			removeFrom.__hx_invoke1_o(0.0, this.mListeners.__get(i));
			i++;
		}
		
		this.mListenerActivities.remove(listener);
		this.mListenerStates.remove(listener);
	}
	
	
	/**
	 * Tells each listener of the activity whose watched list changed state.
	 */
	public   void notifyListeners(com.torvatro.core.pf.quiesce.QuiesceActivityEnum activity)
	{
		// Iterating a copy keeps a listener that registers or unregisters inside onQuiesce from
		// shifting this loop.
		Array<com.torvatro.core.pf.quiesce.IQuiesceListener> listeners = this.mListeners.__get(activity.ordinal()).copy();
		int i = 0;
		while (i < listeners.length)
		{
			com.torvatro.core.pf.quiesce.IQuiesceListener listener = listeners.__get(i);
			// The index moves before the null check so that continue cannot spin on the same
			// entry.
			i++;
			Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum> watched = this.mListenerActivities.get(listener);
			if (watched == null)
			{
				// A listener unregistered earlier in this loop, by another listener's callback,
				// has no watched list and is skipped.
				continue;
			}
			
			boolean quiesced = this.isActivityQuiesced(watched);
			if (quiesced != haxe.lang.Runtime.toBool(this.mListenerStates.get(listener)))
			{
				// The new state is stored before the callback, so a start or end made inside
				// onQuiesce compares against it. Example: watching [KEY, TWEEN] with only KEY
				// running, ending KEY reports true; if TWEEN were still running the state stays
				// false and nothing is called.
				this.mListenerStates.set(listener, quiesced);
				listener.onQuiesce(quiesced);
			}
			
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mActivities":
				return this.mActivities;
			case "mListeners":
				return this.mListeners;
			case "mListenerActivities":
				return this.mListenerActivities;
			case "mListenerStates":
				return this.mListenerStates;
			case "mQuiesced":
				return this.mQuiesced;
			case "mUnquiesced":
				return this.mUnquiesced;
			case "quiesced":
				// The quiesced and unquiesced properties are read through their getters.
				return this.get_quiesced();
			case "unquiesced":
				return this.get_unquiesced();
			case "get_quiesced":
			case "get_unquiesced":
			case "startActivity":
			case "endActivity":
			case "getDescriptionsByActivityType":
			case "isQuiesced":
			case "isActivityQuiesced":
			case "registerQuiesceListener":
			case "unregisterQuiesceListener":
			case "notifyListeners":
				// Method names yield a Closure bound to this object instead of calling the method.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_quiesced":
				return this.get_quiesced();
			case "get_unquiesced":
				return this.get_unquiesced();
			case "startActivity":
				// Arguments are cast by position from dynargs; a wrong type throws
				// ClassCastException here. Methods with no result return null.
				this.startActivity(((com.torvatro.core.pf.quiesce.QuiesceActivityEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "endActivity":
				this.endActivity(((com.torvatro.core.pf.quiesce.QuiesceActivityEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "getDescriptionsByActivityType":
				return this.getDescriptionsByActivityType(((com.torvatro.core.pf.quiesce.QuiesceActivityEnum) (dynargs.__get(0)) ));
			case "isQuiesced":
				return this.isQuiesced();
			case "isActivityQuiesced":
				return this.isActivityQuiesced(((Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum>) (dynargs.__get(0)) ));
			case "registerQuiesceListener":
				this.registerQuiesceListener(((Array<com.torvatro.core.pf.quiesce.QuiesceActivityEnum>) (dynargs.__get(0)) ), ((com.torvatro.core.pf.quiesce.IQuiesceListener) (dynargs.__get(1)) ));
				return null;
			case "unregisterQuiesceListener":
				this.unregisterQuiesceListener(((com.torvatro.core.pf.quiesce.IQuiesceListener) (dynargs.__get(0)) ));
				return null;
			case "notifyListeners":
				this.notifyListeners(((com.torvatro.core.pf.quiesce.QuiesceActivityEnum) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// Lists the six fields only, in reverse order, then lets the superclass append its own.
		// Methods and the two properties are not included.
		baseArr.push("mUnquiesced");
		baseArr.push("mQuiesced");
		baseArr.push("mListenerStates");
		baseArr.push("mListenerActivities");
		baseArr.push("mListeners");
		baseArr.push("mActivities");
		super.__hx_getFields(baseArr);
	}
	
	
}
