/*
 * Option item holding an OptionLabel, reported as the label-value option type. Construction runs
 * the base setup with schema data before storing the label, while the EmptyObject path skips both
 * for reflective creation. Reflection overrides expose mLabelValue and closures for getLabelValue
 * and getOptionType by name, deferring every other name to OptionItemBaseImpl.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class OptionItemLabel extends OptionItemBaseImpl implements OptionItemModel {
	public OptionItemLabel(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}


	public OptionItemLabel(OptionLabel value, Object schemaData) {
		super( EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_option_OptionItemLabel(this, value, schemaData);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionItemLabel(OptionItemLabel item, OptionLabel value, Object schemaData) {
		OptionItemBaseImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionItemBaseImpl(item, schemaData);
		item.mLabelValue = value;
	}


	public static Object __hx_createEmpty() {
		return new OptionItemLabel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr) {
		// Index 0 is cast to OptionLabel with null kept as null; index 1 is the schema data.
		return new OptionItemLabel((arr.__get(0) == null ? null : ((OptionLabel) (arr.__get(0)))), arr.__get(1));
	}


	@Override
	public OptionType getOptionType() {
		return OptionType.LABLE_VALUE;
	}


	@Override
	public OptionLabel getLabelValue() {
		return this.mLabelValue;
	}


	public OptionLabel mLabelValue;

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Switch on String.hashCode followed by an equals check, since two names can share a hash;
		// non-matching names fall through to the superclass.
		switch (field.hashCode()) {
			case -1956113709:
			{
				if (field.equals("getLabelValue")) {
					return (new Closure(this, "getLabelValue"));
				}

				break;
			}


			case 1075839301:
			{
				if (field.equals("getOptionType")) {
					return (new Closure(this, "getOptionType"));
				}

				break;
			}


			case 2035897130:
			{
				if (field.equals("mLabelValue")) {
					return this.mLabelValue;
				}

				break;
			}


		}


		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 2035897130:
			{
				if (field.equals("mLabelValue")) {
					// A null value clears the label; any other value that is not an OptionLabel
					// throws ClassCastException.
					this.mLabelValue = (value == null ? null : ((OptionLabel) (value)));
					return value;
				}

				break;
			}


		}


		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Adds its own field name before the base class adds its names.
		baseArr.push("mLabelValue");
		super.__hx_getFields(baseArr);
	}

}
