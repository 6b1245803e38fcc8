/*
 * Wraps a Long id as a token that identifies a list item, compared by id value rather than by
 * reference. The reflection overrides expose id for reading and writing, and make isEqual
 * available as a closure or by name.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OpaqueListItemToken extends HxObject{
	public OpaqueListItemToken(com.torvatro.core.ds.Long _id) {
		OpaqueListItemToken.__hx_ctor_com_torvatro_uimodels_model_OpaqueListItemToken(this, _id);
	}

	// Leaves id null; id can be assigned afterwards through __hx_setField.
	public OpaqueListItemToken(EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_OpaqueListItemToken(OpaqueListItemToken __hx_this, com.torvatro.core.ds.Long _id) {
		__hx_this.id = _id;
	}

	public static Object __hx_createEmpty() {
		return new OpaqueListItemToken(((EmptyObject) (EmptyObject.EMPTY) ));
	}

	public static Object __hx_create(Array arr) {
		return new OpaqueListItemToken(((com.torvatro.core.ds.Long) (arr.__get(0)) ));
	}

	public com.torvatro.core.ds.Long id;
	public boolean isEqual(OpaqueListItemToken other) {
		// A null other gives false; otherwise the result comes from other's id compared with this
		// id through Long.isEqual, so two distinct tokens that hold equal ids are equal.
		return  ( (( other != null )) ? ( ((OpaqueListItemToken) (other) ).id.isEqual(this.id)) : false) ;
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		int _hx_79;
		if (( (_hx_79 = field.hashCode()) == 3355 ) && field.equals("id")){
			 this.id = ((com.torvatro.core.ds.Long) (value) ) ;
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int _hx_79;
		// Only id and isEqual are matched here, each by hashCode and then by equals; isEqual is
		// returned as a closure bound to this token.
		if (( (_hx_79 = field.hashCode()) == 3355 )){
			if (field.equals("id")){
				return this.id;
			}
			
		}
		else if (( _hx_79 == 2058163242 )){
			if (field.equals("isEqual")){
				return (new Closure(this, "isEqual"));
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> fields) {
		fields.push("id");
		super.__hx_getFields(fields);
	}
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		int _hx_79 = field.hashCode();
		if (( _hx_79 == 2058163242 )){
			if (field.equals("isEqual")){
				// The single argument is cast to OpaqueListItemToken, and the boolean result of
				// the comparison is returned.
				return this.isEqual(((OpaqueListItemToken) (dynargs.__get(0)) ));
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
