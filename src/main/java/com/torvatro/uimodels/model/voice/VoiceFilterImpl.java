/*
 * Holds the four voice filter criteria as plain fields. The constructor sets all four, and each
 * criterion has one getter and one setter that only read or assign the field. The __hx_ methods
 * let the Haxe runtime create the object and read, write or call its members by name. No method
 * checks or combines the criteria.
 */
package com.torvatro.uimodels.model.voice;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The filter that VoiceFilterFetcher reads from a voice-control filter or from the spoken words:
 * a video provider, live or not, latest or not, and where the content comes from (channel,
 * recording, streaming). Criteria left null don't filter.
 */
public class VoiceFilterImpl extends HxObject implements VoiceFilter
{
	/**
	 * Used by __hx_createEmpty. All four criteria stay null.
	 */
	public VoiceFilterImpl(EmptyObject empty)
	{
	}

	public VoiceFilterImpl(String providerId, VoiceFilterTemporalType temporalType, VoiceFilterSelectionType selectionType, VoiceFilterSourceType sourceType)
	{
		VoiceFilterImpl.__hx_ctor_com_torvatro_uimodels_model_voice_VoiceFilterImpl(this, providerId, temporalType, selectionType, sourceType);
	}

	/**
	 * The values are stored exactly as given. Nulls are accepted without any check.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceFilterImpl(VoiceFilterImpl __hx_this, String providerId, VoiceFilterTemporalType temporalType, VoiceFilterSelectionType selectionType, VoiceFilterSourceType sourceType)
	{
		__hx_this.filterProviderId = providerId;
		__hx_this.filterTemporalType = temporalType;
		__hx_this.filterSelectionType = selectionType;
		__hx_this.filterSourceType = sourceType;
	}

	/**
	 * The fields are public, so callers can also write them directly without using the setters.
	 * Since the setters only assign, the result is the same either way.
	 */
	public String filterProviderId;

	public VoiceFilterTemporalType filterTemporalType;

	public VoiceFilterSelectionType filterSelectionType;

	public VoiceFilterSourceType filterSourceType;

	public String get_filterProviderId()
	{
		return this.filterProviderId;
	}

	public VoiceFilterTemporalType get_filterTemporalType()
	{
		return this.filterTemporalType;
	}

	public VoiceFilterSelectionType get_filterSelectionType()
	{
		return this.filterSelectionType;
	}

	public VoiceFilterSourceType get_filterSourceType()
	{
		return this.filterSourceType;
	}

	public void setFilterProviderId(String providerId)
	{
		this.filterProviderId = providerId;
	}

	public void setFilterTemporalType(VoiceFilterTemporalType temporalType)
	{
		this.filterTemporalType = temporalType;
	}

	public void setFilterSelectionType(VoiceFilterSelectionType selectionType)
	{
		this.filterSelectionType = selectionType;
	}

	public void setFilterSourceType(VoiceFilterSourceType sourceType)
	{
		this.filterSourceType = sourceType;
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "filterProviderId":
				// When handleProperties is true, the read goes through the getter; otherwise it
				// reads the field. Both give the same value because each getter only returns its
				// field.
				return handleProperties ? this.get_filterProviderId() : this.filterProviderId;
			case "filterTemporalType":
				return handleProperties ? this.get_filterTemporalType() : this.filterTemporalType;
			case "filterSelectionType":
				return handleProperties ? this.get_filterSelectionType() : this.filterSelectionType;
			case "filterSourceType":
				return handleProperties ? this.get_filterSourceType() : this.filterSourceType;
			case "get_filterProviderId":
			case "get_filterTemporalType":
			case "get_filterSelectionType":
			case "get_filterSourceType":
			case "setFilterProviderId":
			case "setFilterTemporalType":
			case "setFilterSelectionType":
			case "setFilterSourceType":
				// Getter and setter names return a Closure bound to this instance, so the method
				// can be called later by name.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "filterProviderId":
				// The provider id goes through Runtime.toString. The enum fields below are cast
				// directly, and a value of the wrong type throws a ClassCastException.
				this.filterProviderId = haxe.lang.Runtime.toString(value);
				return value;
			case "filterTemporalType":
				this.filterTemporalType = (VoiceFilterTemporalType) value;
				return value;
			case "filterSelectionType":
				this.filterSelectionType = (VoiceFilterSelectionType) value;
				return value;
			case "filterSourceType":
				this.filterSourceType = (VoiceFilterSourceType) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// Getters return the field's value. Setters take their value from dynargs[0] and
			// return null.
			case "get_filterProviderId":
				return this.get_filterProviderId();
			case "get_filterTemporalType":
				return this.get_filterTemporalType();
			case "get_filterSelectionType":
				return this.get_filterSelectionType();
			case "get_filterSourceType":
				return this.get_filterSourceType();
			case "setFilterProviderId":
				this.setFilterProviderId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "setFilterTemporalType":
				this.setFilterTemporalType((VoiceFilterTemporalType) dynargs.__get(0));
				return null;
			case "setFilterSelectionType":
				this.setFilterSelectionType((VoiceFilterSelectionType) dynargs.__get(0));
				return null;
			case "setFilterSourceType":
				this.setFilterSourceType((VoiceFilterSourceType) dynargs.__get(0));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Adds the four field names, then lets the superclass add its own.
		baseArr.push("filterSourceType");
		baseArr.push("filterSelectionType");
		baseArr.push("filterTemporalType");
		baseArr.push("filterProviderId");
		super.__hx_getFields(baseArr);
	}

	public static Object __hx_createEmpty()
	{
		return new VoiceFilterImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Reads the provider id and the temporal, selection and source types from positions 0 to 3
		// of arr, in constructor order.
		return new VoiceFilterImpl(haxe.lang.Runtime.toString(arr.__get(0)), (VoiceFilterTemporalType) arr.__get(1), (VoiceFilterSelectionType) arr.__get(2), (VoiceFilterSourceType) arr.__get(3));
	}
}
