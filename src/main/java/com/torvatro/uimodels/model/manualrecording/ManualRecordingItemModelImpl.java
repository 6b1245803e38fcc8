/*
 * Wraps an Offer as a list item by copying two of its values into plain fields at construction, so
 * getTitle and isAdult never go back to the offer. The public constructor delegates to a static
 * initializer. The EmptyObject constructor and the __hx_create helpers let the Haxe runtime build
 * instances reflectively. The __hx_getField, __hx_setField and __hx_invokeField overrides expose
 * the same members by name and pass any other name on to ListItemModel.
 */
package com.torvatro.uimodels.model.manualrecording;

import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.model.ListItemModel;

public class ManualRecordingItemModelImpl extends ListItemModel implements ManualRecordingItemModel {
	public ManualRecordingItemModelImpl(Offer offer) {
		__hx_ctor_com_torvatro_uimodels_model_manualrecording_ManualRecordingItemModelImpl(this,offer);
	}
	
	public ManualRecordingItemModelImpl( haxe.lang.EmptyObject empty ) {
		super( haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Builds an instance from a runtime argument array whose first element must be an Offer; any
	 * other type fails the cast with ClassCastException.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr) {
		return new ManualRecordingItemModelImpl(((Offer) (arr.__get(0)) ));
	}

	public static java.lang.Object __hx_createEmpty() {
		return new ManualRecordingItemModelImpl(haxe.lang.EmptyObject.EMPTY);
	}

	public boolean mIsAdult;
	public java.lang.String mTitle;
	/**
	 * Copies the offer values once, so later changes to the offer are not seen here. The offer
	 * must be non-null, because mFields is read directly.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_manualrecording_ManualRecordingItemModelImpl( ManualRecordingItemModelImpl  model, Offer offer ) {
		{
			java.lang.Object titleValue = offer.mFields.get(143);
			// A missing title becomes the empty string, so a freshly built item never reports a
			// null title.
			model.mTitle = ((titleValue == null) ? "" : haxe.lang.Runtime.toString(titleValue));
		}
		
		{
			java.lang.Object adultValue = offer.mFields.get(289);
			// A missing value counts as not adult; any other value goes through the runtime's
			// boolean conversion.
			model.mIsAdult = haxe.lang.Runtime.toBool(((adultValue == null) ? false : adultValue));
		}
		
	}
	
	
	@Override
	public void destroy() {
		// Has nothing to release, since the item holds only copied values.
		;
	}

	@Override
	public java.lang.String getTitle() {
		return this.mTitle;
	}

	@Override
	public boolean isAdult() {
		return this.mIsAdult;
	}

	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Field names return their current value. Method names return a Closure bound to this item
		// that can be invoked later.
		switch (field) {
		case "mIsAdult":
			{
				return this.mIsAdult;
			}
		
		
		case "isAdult":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, field)) );
			}
		
		
		case "mTitle":
			{
				return this.mTitle;
			}
		
		
		case "destroy":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, field)) );
			}
		
		
		case "getTitle":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, field)) );
			}
		
		
		default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
		
		}
	}
	
	
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		// Only the two fields are writable by name. Each value is converted to the field's type
		// before it is stored, and the raw value is returned.
		switch (field) {
		case "mTitle":
			{
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			}
		
		
		case "mIsAdult":
			{
				this.mIsAdult = haxe.lang.Runtime.toBool(value);
				return value;
			}
		
		
		default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
		
		}
	}
	
	
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		// Adds this class's field names before the superclass adds its own.
		baseArr.push("mIsAdult");
		baseArr.push("mTitle");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
		switch (field) {
		case "getTitle":
			{
				return this.getTitle();
			}
		
		
		case "isAdult":
			{
				return this.isAdult();
			}
		
		
		case "destroy":
			{
				// Unlike the two getters, destroy is dispatched through the runtime's generic
				// slowCallField instead of a direct call.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
		
		
		default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
		
		}
	}
	
}
