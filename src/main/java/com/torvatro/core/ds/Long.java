/*
 * Holds a long integer as its decimal text in mData, so values are kept, shown and compared as
 * strings rather than as numbers. The constructor rejects null, and fromInt builds the text from
 * an int with Std.string. The __hx_ methods let dynamic code read mData, write it, and call
 * isEqual and toString by name. Any other name goes on to HxObject.
 */
package com.torvatro.core.ds;

import com.torvatro.core.errors.ArgumentError;
import com.torvatro.core.util.Asserts;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

public class Long extends HxObject {
    public Long(final EmptyObject ___hx_empty)
    {
    }
    public Long(String aData)
    {
        __hx_ctor_com_torvatro_core_ds_Long(this, aData);
    }
    public String mData;
    
    public static Object __hx_create(final Array array) {
        return new Long(haxe.lang.Runtime.toString(array.__get(0)));
    }
    
    public static Object __hx_createEmpty() {
        return new Long(EmptyObject.EMPTY);
    }
    
    /**
     * The failure is reported first and then thrown as a wrapped ArgumentError, so a Long never
     * finishes construction with mData null, whatever INTERNAL_fail does.
     */
    public static void __hx_ctor_com_torvatro_core_ds_Long(final Long __hx_this, String aData) {
        if ((aData == null)) {
            final DynamicObject posInfos = new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.core.ds.Long", "Long.hx", "new"}, new String[]{"lineNumber"}, new double[]{35.0});
            final String errStr = "Attempting to instantiate new Long(null)";
            Asserts.INTERNAL_fail(false, false, "false", errStr, posInfos);
            throw HaxeException.wrap(new ArgumentError(errStr));
        }
        __hx_this.mData = aData;
    }
    
    public static Long fromInt(int aValue) {
        return new Long(Std.string(aValue));
    }
    
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        int hashCode = field.hashCode();
        // Each name is matched by comparing its hashCode with a constant and then confirming with
        // equals, so a hash collision alone never selects a branch. Methods are returned as
        // Closures bound to this instance rather than being called.
        if (hashCode != -1776922004) {
            if (hashCode != 102786487) {
                if (hashCode == 2058163242 && field.equals("isEqual")) {
                    return new Closure(this, "isEqual");
                }
            } else if (field.equals("mData")) {
                return this.mData;
            }
        } else if (field.equals("toString")) {
            return new Closure(this, "toString");
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mData");
        super.__hx_getFields(baseArr);
    }
    
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        int hashCode = field.hashCode();
        if (hashCode != -1776922004) {
            if (hashCode == 2058163242 && field.equals("isEqual")) {
                // Only the first dynamic argument is used, and it is cast to Long, so an argument
                // of any other type fails with a ClassCastException here.
                return this.isEqual((Long) dynargs.__get(0));
            }
        } else if (field.equals("toString")) {
            return this.toString();
        }
        return super.__hx_invokeField(field, dynargs);
    }
    
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (field.hashCode() != 102786487 || !field.equals("mData")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        // Runtime.toString turns any incoming value into text before storing it. The original
        // value, not the converted text, is returned to the caller.
        this.mData = haxe.lang.Runtime.toString(value);
        return value;
    }
    
    public boolean isEqual(final Long b) {
        // A null argument gives false. Otherwise the two digit strings are compared as values, so
        // equality is textual.
        return (((b != null)) && ( haxe.lang.Runtime.valEq(this.mData, b.mData)));
    }
    
    @Override
    public String toString() {
        return this.mData;
    }
    
    
}
