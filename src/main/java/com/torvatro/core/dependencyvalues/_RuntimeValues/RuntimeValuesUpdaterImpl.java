/*
 * Keeps a lazily created singleton that collects RuntimeValuesListener objects and calls
 * onRuntimeValuesReady() on them when makeReady() turns the ready flag on. Listeners registered
 * earlier are notified together during makeReady(). Later registrations are handled inside
 * addListener(), so registration timing does not decide whether a listener sees the event. The
 * __hx_ methods give Haxe dynamic code access to the fields and methods by name, and they defer to
 * HxObject for any other name.
 */
package com.torvatro.core.dependencyvalues._RuntimeValues;

public class RuntimeValuesUpdaterImpl extends haxe.lang.HxObject implements com.torvatro.shared.util.RuntimeValuesUpdater
{
	public RuntimeValuesUpdaterImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public RuntimeValuesUpdaterImpl()
	{
		com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.__hx_ctor_com_torvatro_core_dependencyvalues__RuntimeValues_RuntimeValuesUpdaterImpl(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_dependencyvalues__RuntimeValues_RuntimeValuesUpdaterImpl(com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl __hx_this)
	{
		// Starts with an empty list and a false flag. The EmptyObject constructor skips this step
		// and leaves mListeners null.
		__hx_this.mListeners = new haxe.root.Array<com.torvatro.core.dependencyvalues.RuntimeValuesListener>(new com.torvatro.core.dependencyvalues.RuntimeValuesListener[]{});
		__hx_this.mIsReady = false;
	}
	
	
	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static   com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl get()
	{
		if (( com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.gInstance == null ))
		{
			com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.gInstance = new com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl();
		}
		
		return com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.gInstance;
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names yield Closure objects bound to this instance, while field names yield the
		// current field values.
		switch (field)
		{
			case "removeListener":
				return new haxe.lang.Closure(this, "removeListener");
			case "addListener":
				return new haxe.lang.Closure(this, "addListener");
			case "mIsReady":
				return this.mIsReady;
			case "mListeners":
				return this.mListeners;
			case "makeReady":
				return new haxe.lang.Closure(this, "makeReady");
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Lists only the two data fields; methods are reached through __hx_getField.
		baseArr.push("mListeners");
		baseArr.push("mIsReady");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "makeReady":
				this.makeReady();
				return null;
			case "addListener":
				// The first dynamic argument is cast to RuntimeValuesListener; a non-null value of
				// another type throws ClassCastException.
				this.addListener(((com.torvatro.core.dependencyvalues.RuntimeValuesListener) (dynargs.__get(0)) ));
				return null;
			case "removeListener":
				this.removeListener(((com.torvatro.core.dependencyvalues.RuntimeValuesListener) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListeners":
				this.mListeners = ((haxe.root.Array) (value) );
				return value;
			case "mIsReady":
				// Runtime.toBool converts the dynamic value before it is stored in the boolean
				// field.
				this.mIsReady = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	public  void addListener(com.torvatro.core.dependencyvalues.RuntimeValuesListener listener)
	{
		// A null listener is neither stored nor notified.
		if (( listener == null ))
		{
			return;
		}
		
		// indexOf prevents duplicate entries, so adding a listener twice keeps one entry. If the
		// updater is already ready, the second add still notifies that listener again.
		if (( this.mListeners.indexOf(listener, null) < 0 ))
		{
			this.mListeners.push(listener);
		}
		
		// Listeners added after makeReady() are notified right away.
		if (this.mIsReady)
		{
			listener.onRuntimeValuesReady();
		}
		
	}
	
	
	public  void removeListener(com.torvatro.core.dependencyvalues.RuntimeValuesListener listener)
	{
		// Removing a listener before makeReady() keeps it out of the notification pass.
		this.mListeners.remove(listener);
	}
	
	
	@Override
	public  void makeReady()
	{
		// A second call is reported through Asserts.INTERNAL_fail. Whether the flag update and
		// notifications still run depends on whether that call returns.
		boolean notReady = ( !(this.mIsReady) );
		if ( ! (notReady) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "!mIsReady", "RuntimeValuesUpdater makeReady() is supposed to ba called only once during the whole app life cycle.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl", "RuntimeValues.hx", "makeReady"}, new java.lang.String[]{"lineNumber"}, new double[]{139.0}));
		}
		
		// The flag is set before notifying, so a listener that calls addListener during the pass
		// is notified immediately instead of being missed.
		this.mIsReady = true;
		// Iterate over a copy so listeners may add or remove listeners while being notified.
		haxe.root.Array<com.torvatro.core.dependencyvalues.RuntimeValuesListener> listenersCopy = this.mListeners.copy();
		{
			// The loop is bound by the copy's length, so with three listeners, indices 0, 1 and 2
			// are each notified once, in registration order.
			int index = 0;
			{
				while (( index < listenersCopy.length ))
				{
					com.torvatro.core.dependencyvalues.RuntimeValuesListener listener = listenersCopy.__get(index);
					index = ( index + 1 );
					listener.onRuntimeValuesReady();
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Holds listeners in registration order, with no duplicates and no nulls, when entries are
	 * added through addListener.
	 */
	public  haxe.root.Array<com.torvatro.core.dependencyvalues.RuntimeValuesListener> mListeners;
	
	/**
	 * Becomes true in makeReady() and is not reset anywhere in this class except through
	 * __hx_setField.
	 */
	public  boolean mIsReady;
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl();
	}
	
	
	/**
	 * Null until get() first runs.
	 */
	public static  com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl gInstance;
	
	
}
