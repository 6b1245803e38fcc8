package com.torvatro.core.pf.signals;

import com.torvatro.core.util.Asserts;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of all signals: an ordered list of listener functions, each added with a context object
 * (usually the position of the add call). A listener is held once; adding it again keeps its
 * place. Removing a listener while a dispatch runs leaves a null slot, which the dispatch skips
 * and compact() clears afterwards. After shutdown() the signal holds no listeners, and add or
 * dispatch calls are reported through Asserts.
 */
public class BaseSignal<ListenerType, DispatchedType> extends HxObject implements com.torvatro.core.pf.signals.ISignal
{
	public BaseSignal(EmptyObject empty)
	{
	}
	
	
	public BaseSignal(java.lang.String name, java.lang.Object data)
	{
		com.torvatro.core.pf.signals.BaseSignal.__hx_ctor_com_torvatro_core_pf_signals_BaseSignal(this, name, data);
	}
	
	
	public static  <ListenerType_c, DispatchedType_c> void __hx_ctor_com_torvatro_core_pf_signals_BaseSignal(com.torvatro.core.pf.signals.BaseSignal<ListenerType_c, DispatchedType_c> signal, java.lang.String name, java.lang.Object data)
	{
		signal.mName = name;
		signal.mData = data;
		signal.mFunctions = new Array<java.lang.Object>();
		signal.mContexts = new Array<java.lang.Object>();
		signal.mIsEmpty = true;
		signal.mIsDispatching = false;
		signal.mNeedsCompacting = false;
		signal.mIsShutDown = false;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.signals.BaseSignal<java.lang.Object, java.lang.Object>(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.pf.signals.BaseSignal<java.lang.Object, java.lang.Object>(haxe.lang.Runtime.toString(arr.__get(0)), arr.__get(1));
	}
	
	
	/**
	 * Name given at construction, used in the messages of misuse reports.
	 */
	public  java.lang.String mName;
	
	/**
	 * Data given at construction (the position of the code that made the signal).
	 */
	public  java.lang.Object mData;
	
	public  Array mFunctions;
	
	/**
	 * The context of each listener, at the same index as the listener in mFunctions.
	 */
	public  Array<java.lang.Object> mContexts;
	
	public  boolean mIsEmpty;
	
	public  boolean mIsDispatching;
	
	public  boolean mNeedsCompacting;
	
	public  boolean mIsShutDown;
	
	public   boolean get_empty()
	{
		return this.mIsEmpty;
	}
	
	
	public   int get_numListeners()
	{
		int count = 0;
		int i = 0;
		while (i < this.mFunctions.length)
		{
			if (this.mFunctions.__get(i) != null)
			{
				count++;
			}
			
			i++;
		}
		
		return count;
	}
	
	
	public   void add(java.lang.Object listener, java.lang.Object context)
	{
		if (this.mIsShutDown)
		{
			Asserts.INTERNAL_fail(false, false, "!mIsShutDown", ( "add() called on a shut down signal: " + this.mName ), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.pf.signals.BaseSignal", "BaseSignal.hx", "add"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (72) )}));
			return ;
		}
		
		if (listener == null)
		{
			Asserts.INTERNAL_fail(false, false, "listener != null", ( "null listener added to signal: " + this.mName ), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.pf.signals.BaseSignal", "BaseSignal.hx", "add"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (78) )}));
			return ;
		}
		
		if (this.indexOfListener(listener) >= 0)
		{
			return ;
		}
		
		this.mFunctions.push(listener);
		this.mContexts.push(context);
		this.mIsEmpty = false;
	}
	
	
	public   void remove(java.lang.Object listener, java.lang.Object context)
	{
		int index = this.indexOfListener(listener);
		if (index < 0)
		{
			return ;
		}
		
		if (this.mIsDispatching)
		{
			// Keep the indexes of the running dispatch stable: only blank the slot.
			this.mFunctions.__set(index, null);
			this.mContexts.__set(index, null);
			this.mNeedsCompacting = true;
		}
		else
		{
			this.mFunctions.splice(index, 1);
			this.mContexts.splice(index, 1);
		}
		
		this.mIsEmpty = ( this.get_numListeners() == 0 );
	}
	
	
	public   void removeAll()
	{
		if (this.mIsDispatching)
		{
			int i = 0;
			while (i < this.mFunctions.length)
			{
				this.mFunctions.__set(i, null);
				this.mContexts.__set(i, null);
				i++;
			}
			
			this.mNeedsCompacting = true;
		}
		else
		{
			this.mFunctions = new Array<java.lang.Object>();
			this.mContexts = new Array<java.lang.Object>();
		}
		
		this.mIsEmpty = true;
	}
	
	
	/**
	 * Drops every listener for good; the signal takes no new ones afterwards.
	 */
	public   void shutdown()
	{
		this.removeAll();
		this.mIsShutDown = true;
	}
	
	
	public   int indexOfListener(java.lang.Object listener)
	{
		int i = 0;
		while (i < this.mFunctions.length)
		{
			java.lang.Object f = this.mFunctions.__get(i);
			if (f != null && haxe.lang.Runtime.eq(f, listener))
			{
				return i;
			}
			
			i++;
		}
		
		return -1;
	}
	
	
	/**
	 * Removes the null slots left by removals made during a dispatch.
	 */
	public   void compact()
	{
		Array<java.lang.Object> functions = new Array<java.lang.Object>();
		Array<java.lang.Object> contexts = new Array<java.lang.Object>();
		int i = 0;
		while (i < this.mFunctions.length)
		{
			java.lang.Object f = this.mFunctions.__get(i);
			if (f != null)
			{
				functions.push(f);
				contexts.push(this.mContexts.__get(i));
			}
			
			i++;
		}
		
		this.mFunctions = functions;
		this.mContexts = contexts;
		this.mNeedsCompacting = false;
		this.mIsEmpty = ( functions.length == 0 );
	}
	
	
	/**
	 * Calls every listener with the given arguments, in the order they were added. Listeners added
	 * during the dispatch are called in the same round; removed ones are skipped.
	 */
	public   void doDispatch(Array args)
	{
		if (this.mIsShutDown)
		{
			Asserts.INTERNAL_fail(false, false, "false", ( "doDispatch() called on a shut down signal: " + this.mName ), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.pf.signals.BaseSignal", "BaseSignal.hx", "doDispatch"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (160) )}));
		}
		
		// A dispatch from inside a listener must not clear the flag of the outer one.
		boolean wasDispatching = this.mIsDispatching;
		this.mIsDispatching = true;
		Array functions = this.mFunctions;
		int i = 0;
		while (i < functions.length)
		{
			Function listener = ((Function) (functions.__get(i++)) );
			if (listener != null)
			{
				listener.__hx_invokeDynamic(args);
			}
			
		}
		
		this.mIsDispatching = wasDispatching;
		if (!wasDispatching && this.mNeedsCompacting)
		{
			this.compact();
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mName":
				return this.mName;
			case "mData":
				return this.mData;
			case "mFunctions":
				return this.mFunctions;
			case "mContexts":
				return this.mContexts;
			case "mIsEmpty":
				return this.mIsEmpty;
			case "mIsDispatching":
				return this.mIsDispatching;
			case "mNeedsCompacting":
				return this.mNeedsCompacting;
			case "mIsShutDown":
				return this.mIsShutDown;
			case "empty":
				return this.get_empty();
			case "numListeners":
				return this.get_numListeners();
			case "get_empty":
			case "get_numListeners":
			case "add":
			case "remove":
			case "removeAll":
			case "shutdown":
			case "indexOfListener":
			case "compact":
			case "doDispatch":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mName":
				this.mName = haxe.lang.Runtime.toString(value);
				return value;
			case "mData":
				this.mData = value;
				return value;
			case "mFunctions":
				this.mFunctions = ((Array) (value) );
				return value;
			case "mContexts":
				this.mContexts = ((Array<java.lang.Object>) (value) );
				return value;
			case "mIsEmpty":
				this.mIsEmpty = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsDispatching":
				this.mIsDispatching = haxe.lang.Runtime.toBool(value);
				return value;
			case "mNeedsCompacting":
				this.mNeedsCompacting = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsShutDown":
				this.mIsShutDown = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_empty":
				return this.get_empty();
			case "get_numListeners":
				return this.get_numListeners();
			case "add":
				this.add(dynargs.__get(0), dynargs.__get(1));
				return null;
			case "remove":
				this.remove(dynargs.__get(0), dynargs.__get(1));
				return null;
			case "removeAll":
				this.removeAll();
				return null;
			case "shutdown":
				this.shutdown();
				return null;
			case "indexOfListener":
				return this.indexOfListener(dynargs.__get(0));
			case "compact":
				this.compact();
				return null;
			case "doDispatch":
				this.doDispatch(((Array) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mIsShutDown");
		baseArr.push("mNeedsCompacting");
		baseArr.push("mIsDispatching");
		baseArr.push("mIsEmpty");
		baseArr.push("mContexts");
		baseArr.push("mFunctions");
		baseArr.push("mData");
		baseArr.push("mName");
		super.__hx_getFields(baseArr);
	}
	
	
}
