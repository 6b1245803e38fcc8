/*
 * Entry with a whole number and an optional label, reporting INT_VALUE so a view reads getIntValue
 * and getLabelValue instead of the base's 0 and null. Construction passes the empty marker up,
 * then the static helper sets schemaData through the base helper before storing the number. The
 * label stays null until setLabel is called. The __hx_ methods add the two fields and setLabel to
 * the names the base resolves and pass anything else up.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Option entry showing a whole number (minutes of padding, number of recordings to keep, ...);
 * the schema data is what a selection writes back, often the same number.
 */
public class OptionItemInt extends OptionItemBaseImpl implements OptionItemModel
{
	public OptionItemInt(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public OptionItemInt(int value, Object schemaData)
	{
		super(EmptyObject.EMPTY);
		// The empty super call left schemaData unset; this helper sets it, then stores the number.
		OptionItemInt.__hx_ctor_com_torvatro_uimodels_model_option_OptionItemInt(this, value, schemaData);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionItemInt(OptionItemInt item, int value, Object schemaData)
	{
		OptionItemBaseImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionItemBaseImpl(item, schemaData);
		item.mIntValue = value;
	}

	public static Object __hx_createEmpty()
	{
		return new OptionItemInt(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Slot 0 is converted with Runtime.toInt; slot 1 is passed on unchanged as schema data.
		return new OptionItemInt(Runtime.toInt(arr.__get(0)), arr.__get(1));
	}

	public int mIntValue;

	/**
	 * Null until setLabel, so getLabelValue then answers null just as the base does.
	 */
	public OptionLabel mLabel;

	/**
	 * A label shown with the number (for example "end of game" beside a padding value).
	 */
	public void setLabel(OptionLabel label)
	{
		this.mLabel = label;
	}

	@Override
	public OptionLabel getLabelValue()
	{
		return this.mLabel;
	}

	@Override
	public OptionType getOptionType()
	{
		return OptionType.INT_VALUE;
	}

	@Override
	public int getIntValue()
	{
		return this.mIntValue;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mIntValue": return this.mIntValue;
			case "mLabel": return this.mLabel;
			case "setLabel":
			case "getLabelValue":
			case "getIntValue":
			case "getOptionType":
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
			// Stores the converted int but returns the value as it was passed in.
			case "mIntValue": this.mIntValue = Runtime.toInt(value); return value;
			case "mLabel": this.mLabel = ((OptionLabel) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// Only setLabel is dispatched here; the getters fall to the base switch, which still
			// reaches these overrides through virtual calls.
			case "setLabel": this.setLabel(((OptionLabel) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Own names go in before the superclass adds schemaData.
		baseArr.push("mIntValue");
		baseArr.push("mLabel");
		super.__hx_getFields(baseArr);
	}

}
