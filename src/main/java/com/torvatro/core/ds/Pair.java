package com.torvatro.core.ds;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/** 
    The class represents a mapping from key to a value.
**/
public class Pair<K, V> extends HxObject {
    public Pair(final EmptyObject ___hx_empty)
    {
    }
    public Pair(K aKey, V aValue)
    {
        __hx_ctor_com_torvatro_core_ds_Pair(this, aKey, aValue);
    }
    public K key;
    public V value;
    
    public static Object __hx_create(final Array array) {
        return new Pair<>(array.__get(0), array.__get(1));
    }
    
    public static Object __hx_createEmpty() {
        return new Pair<>(EmptyObject.EMPTY);
    }
    
    public static <K_c, V_c> void __hx_ctor_com_torvatro_core_ds_Pair(final Pair<K_c,V_c> __hx_this, K_c aKey, V_c aValue) {
        __hx_this.key = aKey;
        __hx_this.value = aValue;
    }
    
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        int hashCode = field.hashCode();
        if (hashCode != 106079) {
            if (hashCode == 111972721 && field.equals("value")) {
                return this.value;
            }
        } else if (field.equals("key")) {
            return this.key;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
        int hashCode = field.hashCode();
        if (hashCode != 106079) {
            if (hashCode == 111972721 && field.equals("value")) {
                return haxe.lang.Runtime.toDouble(this.value);
            }
        } else if (field.equals("key")) {
            return haxe.lang.Runtime.toDouble(this.key);
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }
    
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Only the two own fields are added, value before key, and then the superclass appends its
        // own field names.
        baseArr.push("value");
        baseArr.push("key");
        super.__hx_getFields(baseArr);
    }
    
    @Override
    public Object __hx_setField(String field, Object newValue, boolean handleProperties) {
        int hashCode = field.hashCode();
        if (hashCode != 106079) {
            if (hashCode == 111972721 && field.equals("value")) {
                // The cast to V is unchecked, so a value of the wrong type is stored without
                // error. It fails only later, when code reads it back as V.
                this.value = (V) newValue;
                return newValue;
            }
        } else if (field.equals("key")) {
            this.key = (K) newValue;
            return newValue;
        }
        return super.__hx_setField(field, newValue, handleProperties);
    }
    
    @Override
    public double __hx_setField_f(String field, double newValue, boolean handleProperties) {
        int hashCode = field.hashCode();
        if (hashCode != 106079) {
            if (hashCode == 111972721 && field.equals("value")) {
                // A numeric write always stores a Double, so a pair declared with Integer values
                // ends up holding a Double after this call.
                this.value = (V) Double.valueOf(newValue);
                return newValue;
            }
        } else if (field.equals("key")) {
            this.key = (K) Double.valueOf(newValue);
            return newValue;
        }
        return super.__hx_setField_f(field, newValue, handleProperties);
    }
    
    
}
