/*
 * Keeps at most one subscription to a Bindable. bindTo drops any earlier one through unbind,
 * stores the bindable and a listener built from it and this watcher, registers that listener with
 * this watcher as owner, and invokes it once at once. unbind removes the same listener and owner
 * pair and clears both fields, so mBindable and mListener are either both set or both null. The
 * __hx_ methods let the runtime read, write and call these members by name.
 */
package com.torvatro.core.pf.signals;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Watches one Bindable at a time and calls mOnValueChanged with its value: once when bound, then
 * on each change of the value. Binding to another Bindable stops watching the previous one.
 */
public class BindableWatcher<T> extends HxObject
{
	/**
	 * Leaves every field unset, mOnValueChanged included; __hx_createEmpty builds through this
	 * constructor.
	 */
	public BindableWatcher(EmptyObject empty)
	{
	}
	
	
	public BindableWatcher(Function onValueChanged)
	{
		com.torvatro.core.pf.signals.BindableWatcher.__hx_ctor_com_torvatro_core_pf_signals_BindableWatcher(this, onValueChanged);
	}
	
	
	public static  <T_c> void __hx_ctor_com_torvatro_core_pf_signals_BindableWatcher(com.torvatro.core.pf.signals.BindableWatcher<T_c> watcher, Function onValueChanged)
	{
		watcher.mOnValueChanged = onValueChanged;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.signals.BindableWatcher<java.lang.Object>(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		// arr holds the constructor arguments in order, and index 0 is the value callback.
		return new com.torvatro.core.pf.signals.BindableWatcher<java.lang.Object>(((Function) (arr.__get(0)) ));
	}
	
	
	public  Function mOnValueChanged;
	
	public  com.torvatro.core.pf.signals.Bindable<T> mBindable;
	
	public  Function mListener;
	
	public   void bindTo(com.torvatro.core.pf.signals.Bindable<T> bindable)
	{
		// Unbinding first means bindTo(null) just ends the current watch, and binding the same
		// bindable again does not leave its listener registered twice.
		this.unbind();
		if (bindable == null)
		{
			return ;
		}
		
		this.mBindable = bindable;
		// A fresh listener is made for each bind, and it is kept in mListener because unbind must
		// pass that same object to remove.
		this.mListener = new com.torvatro.core.pf.signals.BindableWatcher_bindTo_44__Fun<T>(bindable, this);
		bindable.add(this.mListener, this);
		// Report the value the bindable holds now, so the watcher does not wait for a change.
		this.mListener.__hx_invoke0_o();
	}
	
	
	public   void unbind()
	{
		if (this.mBindable != null)
		{
			// remove gets the same listener object and owner that add got.
			this.mBindable.remove(this.mListener, this);
			this.mBindable = null;
			this.mListener = null;
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOnValueChanged":
				return this.mOnValueChanged;
			case "mBindable":
				return this.mBindable;
			case "mListener":
				return this.mListener;
			case "bindTo":
			case "unbind":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOnValueChanged":
				this.mOnValueChanged = ((Function) (value) );
				return value;
			case "mBindable":
				this.mBindable = ((com.torvatro.core.pf.signals.Bindable<T>) (value) );
				return value;
			case "mListener":
				this.mListener = ((Function) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "bindTo":
				this.bindTo(((com.torvatro.core.pf.signals.Bindable<T>) (dynargs.__get(0)) ));
				return null;
			case "unbind":
				this.unbind();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mListener");
		baseArr.push("mBindable");
		baseArr.push("mOnValueChanged");
		super.__hx_getFields(baseArr);
	}
	
	
}
