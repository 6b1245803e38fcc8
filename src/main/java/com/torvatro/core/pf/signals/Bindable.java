/*
 * Holds a value of type T on top of a Signal, and dispatches that signal's listeners when
 * set_value stores a different value. Construction goes through the static ctor helper, which
 * first sets up the Signal part with the name and data and then stores the initial value, so that
 * value reaches no listener. The dynamic field methods map two names: "value" goes through
 * get_value and set_value, while "mValue" reads or writes the field directly and so never compares
 * or dispatches.
 */
package com.torvatro.core.pf.signals;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class Bindable<T> extends Signal
{
    /**
     * Skips the ctor helper, so mValue keeps Java's default of null until something assigns it.
     */
    public Bindable(EmptyObject __hx_empty) {
        super(EmptyObject.EMPTY);
    }

    public Bindable(Object in, String name, Object data) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_pf_signals_Bindable(this, in, name, data);
    }

    /**
     * Slot order is initial value, then name (converted with Runtime.toString), then data.
     */
    public static Object __hx_create(Array array) {
        return new Bindable<Object>(array.__get(0), haxe.lang.Runtime.toString(array.__get(1)), array.__get(2));
    }

    public static Object __hx_createEmpty() {
        return new Bindable<Object>(EmptyObject.EMPTY);
    }

    public static <T_c> void __hx_ctor_com_torvatro_core_pf_signals_Bindable(Bindable<T_c> bindable, Object in, String name, Object data) {
        Signal.__hx_ctor_com_torvatro_core_pf_signals_Signal(bindable, name, data);
        // Plain assignment, not set_value, so building a Bindable never dispatches.
        bindable.mValue = ((T_c) (in));
    }

    public T mValue;

    public T get_value() {
        return this.mValue;
    }

    /**
     * Returns the argument it was given, whether or not it differed from the stored value;
     * equality is decided by Runtime.eq rather than by reference.
     */
    public T set_value(T in) {
        T result = in;
        // Listeners are only notified when the value actually changes.
        if (!haxe.lang.Runtime.eq(in, this.mValue)) {
            this.mValue = in;
            // When mIsEmpty is set, the new value is still stored but no listener is called.
            if (!this.mIsEmpty) {
                this.dispatch();
            }
        }
        return result;
    }

    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
        switch ((field)) {
            case "mValue":
                return haxe.lang.Runtime.toDouble(this.mValue);
            case "value":
                return haxe.lang.Runtime.toDouble(this.get_value());
            default:
                return super.__hx_getField_f(field, throwErrors, isCheck);
        }
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch ((field)) {
            case "get_value":
                return new haxe.lang.Closure(this, "get_value");
            case "mValue":
                return this.mValue;
            case "set_value":
                return new haxe.lang.Closure(this, "set_value");
            case "value":
                return this.get_value();
            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch ((field)) {
            case "get_value":
                return this.get_value();
            case "set_value":
                return this.set_value(((T) (dynargs.__get(0))));
            default:
                return super.__hx_invokeField(field, dynargs);
        }
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean throwErrors) {
        switch ((field)) {
            case "mValue":
                // Writing "mValue" bypasses set_value, so no equality check or dispatch happens;
                // the double is boxed before the cast.
                this.mValue = ((T) (((Number) (value))));
                return value;
            case "value":
                // Writing "value" goes through set_value, so an equal number leaves listeners
                // silent.
                this.set_value(((T) (((Number) (value)))));
                return value;
            default:
                return super.__hx_setField_f(field, value, throwErrors);
        }
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean throwErrors) {
        switch ((field)) {
            case "mValue":
                this.mValue = ((T) (value));
                return value;
            case "value":
                this.set_value(((T) (value)));
                return value;
            default:
                return super.__hx_setField(field, value, throwErrors);
        }
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Adds this class's names before the superclass adds its own.
        baseArr.push("mValue");
        baseArr.push("value");
        super.__hx_getFields(baseArr);
    }


}
