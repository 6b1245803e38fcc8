/*
 * Option item carrying one double value, reported as the float option type. The two-argument
 * constructor runs the base setup with the schema data and then stores the value, while the
 * EmptyObject constructor skips both so the runtime can create an instance and fill fields
 * afterwards. The __hx_* overrides let the Haxe runtime read, write and list mFloatValue and get
 * method closures by name, handing every other name to OptionItemBaseImpl.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class OptionItemFloat extends OptionItemBaseImpl implements OptionItemModel {
	/**
	 * Bare constructor used by __hx_createEmpty: it skips the ctor helper, so mFloatValue stays
	 * 0.0 until set through reflection.
	 */
	public OptionItemFloat(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}


	public OptionItemFloat(double value, Object schemaData) {
		super( EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_option_OptionItemFloat(this, value, schemaData);
	}


	/**
	 * Base schema data is set before the value, so the item's base state is in place when
	 * mFloatValue is stored.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionItemFloat(OptionItemFloat item, double value, Object schemaData) {
		OptionItemBaseImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionItemBaseImpl(item, schemaData);
		item.mFloatValue = value;
	}


	public static Object __hx_createEmpty() {
		return new OptionItemFloat(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr) {
		return new OptionItemFloat(Runtime.toDouble(arr.__get(0)), arr.__get(1));
	}


	@Override
	public OptionType getOptionType() {
		return OptionType.FLOAT_VALUE;
	}


	@Override
	public double getFloatValue() {
		return this.mFloatValue;
	}


	public double mFloatValue;

	/**
	 * Unboxed read path for double fields, used so the value is returned without boxing.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		// Cases key on String.hashCode of the name; equals then rules out a different name sharing
		// that hash, and unmatched names break out to the superclass lookup.
		switch (field.hashCode()) {
			case -1626435390:
			{
				if (field.equals("mFloatValue")) {
					return this.mFloatValue;
				}

				break;
			}


		}


		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}


	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1626435390:
			{
				if (field.equals("mFloatValue")) {
					return this.mFloatValue;
				}

				break;
			}


			// Method names yield a Closure bound to this instance rather than a field value.
			case -1323478933:
			{
				if (field.equals("getFloatValue")) {
					return (new Closure(this, "getFloatValue"));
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


		}


		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1626435390:
			{
				if (field.equals("mFloatValue")) {
					this.mFloatValue = Runtime.toDouble(value);
					return value;
				}

				break;
			}


		}


		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1626435390:
			{
				if (field.equals("mFloatValue")) {
					this.mFloatValue = value;
					return value;
				}

				break;
			}


		}


		return super.__hx_setField_f(field, value, handleProperties);
	}


	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Its own field name is pushed before the superclass adds its names.
		baseArr.push("mFloatValue");
		super.__hx_getFields(baseArr);
	}

}
