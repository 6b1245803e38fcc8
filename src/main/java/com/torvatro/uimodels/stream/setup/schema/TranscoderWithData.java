/*
 * Pairs a transcoder device with a data value of any type, held in _1 and _2. with builds a pair
 * and, when the data carries a version field, first copies it as an int onto the device. The
 * remaining methods let the Haxe runtime read, list and set both fields by name, including numeric
 * access to _2.
 */
package com.torvatro.uimodels.stream.setup.schema;

import com.torvatro.uimodels.stream.setup.TranscoderDevice;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class TranscoderWithData<T> extends HxObject {
	public TranscoderWithData(TranscoderDevice _1, T _2) {
		com.torvatro.uimodels.stream.setup.schema.TranscoderWithData.<T>__hx_ctor_com_torvatro_uimodels_stream_setup_schema_TranscoderWithData(this, _1, _2);
	}

	public TranscoderWithData(EmptyObject dummy) {
	}

	public static <T1> Object __hx_createEmpty() {
		return new TranscoderWithData<T1>(haxe.lang.EmptyObject.EMPTY);
	}

	@SuppressWarnings("unused")
	public static <T1> Object __hx_create(Array arr) {
		// Expects arr[0] to be the device and arr[1] the data; an element of another type fails
		// the device cast.
		return new TranscoderWithData<T1>(((TranscoderDevice) (arr.__get(0))), ((T1) (arr.__get(1))));
	}

	public static <T_c> void __hx_ctor_com_torvatro_uimodels_stream_setup_schema_TranscoderWithData(TranscoderWithData<T_c> __hx_this, TranscoderDevice _1, T_c _2) {
		__hx_this._1 = _1;
		__hx_this._2 = _2;
	}

	public static <T1> TranscoderWithData<T1> with(TranscoderDevice t, T1 s) {
		// This changes the device that was passed in. Data with version 3 sets t.version to 3
		// whatever it held before, while data without version leaves the device unchanged.
		if (!haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(s, "version", true), null)) {
			t.version = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(s, "version", true));
		}

		return new TranscoderWithData<T1>(t, s);
	}

	public TranscoderDevice _1;
	public T _2;
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// The case labels are the String.hashCode values of "_1" (2994) and "_2" (2995), and
		// equals confirms the match before a field is returned.
		switch (field.hashCode()) {
			case 2994:
			{
				if (field.equals("_1")) {
					return this._1;
				}

				break;
			}


			case 2995:
			{
				if (field.equals("_2")) {
					return this._2;
				}

				break;
			}


			default:break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field.hashCode()) {
			case 2995:
			{
				if (field.equals("_2")) {
					return haxe.lang.Runtime.toDouble(this._2);
				}

				break;
			}


			default:break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("_2");
		baseArr.push("_1");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 2994:
			{
				if (field.equals("_1")) {
					return this._1 = ((TranscoderDevice) (value));
				}

				break;
			}


			case 2995:
			{
				if (field.equals("_2")) {
					return this._2 = ((T) (value));
				}

				break;
			}


			default:break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 2995:
			{
				if (field.equals("_2")) {
					// A double written this way is stored boxed in _2 whatever T is.
					this._2 = ((T) (((java.lang.Object) (value))));
					return value;
				}

				break;
			}


			default:break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}

}
