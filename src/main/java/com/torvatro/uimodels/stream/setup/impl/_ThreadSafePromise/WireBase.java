/*
 * Base for the wires in this package: it implements PromiseWire and keeps a link to a following
 * wire in an AtomicReference. It leaves handle to subclasses and throws if that call reaches it
 * here. The link is exposed as the property next, which get_next reads and set_next writes, and as
 * nextRef, which returns the reference object itself. The runtime hooks below map these names, and
 * closures for the methods, onto the fields.
 */
package com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise;

import com.torvatro.uimodels.stream.setup.PromiseWire;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"rawtypes", "unchecked"})
public class WireBase<T> extends HxObject implements PromiseWire<T>
{
	
	public WireBase(){
		{
			com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.WireBase.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(this);
		}
		
		
	}
	
	
	// Only this creates nextWire. Subclasses call it through their own static constructors, while
	// the EmptyObject constructor skips it and leaves the field null.
	public static <T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(WireBase<T> __hx_this){
		__hx_this.nextWire = new AtomicReference<PromiseWire<T>>();
	}

	 
	public AtomicReference<PromiseWire<T>> nextWire;
	// Returns the AtomicReference itself rather than its content, so callers can use its atomic
	// operations, such as compareAndSet, on the link.
	public AtomicReference<PromiseWire<T>> get_nextRef() {
		return this.nextWire;
	}
	
	public PromiseWire<T> get_next() {
		return this.nextWire.get();
	}
	
	// Returns the wire just stored, as a property setter does; passing null clears the link.
	public PromiseWire<T> set_next( PromiseWire<T> n ) {
		this.nextWire.set( n ); 
		return n;
	}

	
	public void handle(T value) {
		// Reached only when a subclass does not override handle, and throws a HaxeException that
		// wraps the string abstract.
		throw HaxeException.wrap("abstract");
	}
	
	public static <T> Object __hx_create(Array arr) {
		return new WireBase<T>();
	}
	
	
	public static <T> Object __hx_createEmpty() {
		return new WireBase<T>(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	
	
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "next":
			{
				// Writing next stores into the existing reference, while writing nextWire below
				// replaces the reference object itself.
				this.set_next(((PromiseWire<T>) (value) ));
				return value;
			}
			
			
			case "nextWire":
			{
				this.nextWire = ((AtomicReference<PromiseWire<T>>) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "handle":
			{
				return new Closure(this, ("handle") );
			}
			
			
			case "next":
			{
				return this.get_next();
			}
			
			
			case "set_next":
			{
				return new Closure(this, ("set_next") );
			}
			
			
			case "nextWire":
			{
				return this.nextWire;
			}
			
			
			case "nextRef":
			{
				return this.get_nextRef();
			}
			
			
			case "get_nextRef":
			{
				return new Closure(this, ("get_nextRef") );
			}
			
			
			case "get_next":
			{
				return new Closure(this, ("get_next") );
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "handle":
			{
				this.handle(((T) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "set_next":
			{
				return this.set_next(((PromiseWire<T>) (dynargs.__get(0)) ));
			}
			
			
			case "get_nextRef":
			{
				return this.get_nextRef();
			}
			
			
			case "get_next":
			{
				return this.get_next();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("nextWire");
		baseArr.push("nextRef");
		
		
		baseArr.push("next");
		{
			super.__hx_getFields(baseArr);
		}
		
		
	}
	
	
	public WireBase(EmptyObject empty){
		{
		}
		
		
	}
	
	
}
