/*
 * Keeps one option entry's schema data and answers every typed getter with 0, 0.0 or null, so a
 * list can hold entries of any kind behind OptionItemModel. Subclasses such as OptionItemInt call
 * the empty constructor, then run the static helper here to set schemaData before setting their
 * own fields. The __hx_ methods let dynamic callers read, write and call these members by name;
 * schemaData is the only field listed.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the entries of an option list. Each entry carries the schema data that a selection
 * writes back into the recording request (get_schemaData); the typed getters of OptionItemModel
 * answer nothing here and are overridden by the entry kind that has such a value.
 */
public class OptionItemBaseImpl extends HxObject implements OptionItemBase, OptionItemModel
{
	/**
	 * Sets nothing, so a subclass can pass the empty marker up and run the static helper itself,
	 * setting schemaData once.
	 */
	public OptionItemBaseImpl(EmptyObject empty)
	{
	}

	public OptionItemBaseImpl(Object schemaData)
	{
		OptionItemBaseImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionItemBaseImpl(this, schemaData);
	}

	/**
	 * Does the real construction as a static call, so the same steps can run on a subclass
	 * instance after an empty super call.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionItemBaseImpl(OptionItemBaseImpl __hx_this, Object schemaData)
	{
		__hx_this.schemaData = schemaData;
	}

	public static Object __hx_createEmpty()
	{
		return new OptionItemBaseImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new OptionItemBaseImpl(arr.__get(0));
	}

	/**
	 * May be null; OptionListModelImpl.setSelectionFromData compares it with the request's value
	 * to pick the selected entry.
	 */
	public Object schemaData;

	@Override
	public Object get_schemaData()
	{
		return this.schemaData;
	}

	@Override
	public int getIntValue()
	{
		return 0;
	}

	@Override
	public OptionObject getObject()
	{
		return null;
	}

	@Override
	public OptionLabel getLabelValue()
	{
		return null;
	}

	@Override
	public double getFloatValue()
	{
		return 0.0;
	}

	@Override
	public OptionType getOptionType()
	{
		// A null type marks an entry with no typed value; OptionItemInt answers INT_VALUE.
		return null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "schemaData": return this.schemaData;
			case "get_schemaData":
			case "getIntValue":
			case "getObject":
			case "getLabelValue":
			case "getFloatValue":
			case "getOptionType":
				// Method names give a Closure bound to this entry; unknown names go to HxObject.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Returns the value written.
			case "schemaData": this.schemaData = value; return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "get_schemaData": return this.get_schemaData();
			case "getIntValue": return this.getIntValue();
			case "getObject": return this.getObject();
			case "getLabelValue": return this.getLabelValue();
			case "getFloatValue": return this.getFloatValue();
			case "getOptionType": return this.getOptionType();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds its own field name, then lets the superclass add its names.
		baseArr.push("schemaData");
		super.__hx_getFields(baseArr);
	}

}
