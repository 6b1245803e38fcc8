/*
 * Wraps an array of Id values as a StringList, so each entry is read as its string form. The
 * reflective field get, set and invoke overrides let dynamic callers read or replace the ids array
 * and call get and size by name.
 */
package com.torvatro.shared.image;

import com.torvatro.core.trio.Id;
import com.torvatro.shared.util.StringList;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class IdsList extends HxObject implements StringList {
    /**
     * Used by __hx_createEmpty, this constructor leaves ids null until it is set through
     * __hx_setField or assigned directly.
     */
    public IdsList(EmptyObject emptyObject) {
    }

    public IdsList(Array<Id> array) {
        __hx_ctor_com_torvatro_shared_image_IdsList(this, array);
    }

    /**
     * Reflective creation takes the ids array from the first argument.
     */
    public static Object __hx_create(Array array) {
        return new IdsList((Array) array.__get(0));
    }

    public static Object __hx_createEmpty() {
        return new IdsList(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_shared_image_IdsList(IdsList idsList, Array<Id> array) {
        idsList.ids = array;
    }

    @Override // com.torvatro.shared.util.StringList
    public String get(int i) {
        return this.ids.__get(i).toString();
    }

    @Override // com.torvatro.shared.util.StringList
    public int size() {
        return this.ids.length;
    }

    @Override // haxe.lang.HxObject
    public Object __hx_getField(String str, boolean z, boolean z2, boolean z3) {
        // Dispatch switches on String.hashCode and then confirms with equals, so a different name
        // with the same hash still falls through to super.
        int hashCode = str.hashCode();
        if (hashCode != 102230) {
            if (hashCode != 104120) {
                if (hashCode == 3530753 && str.equals("size")) {
                    // Method names return a Closure bound to this instance rather than a value.
                    return new Closure(this, "size");
                }
            } else if (str.equals("ids")) {
                return this.ids;
            }
        } else if (str.equals("get")) {
            return new Closure(this, "get");
        }
        // Unknown names are passed to the base class.
        return super.__hx_getField(str, z, z2, z3);
    }

    @Override // haxe.lang.HxObject
    public void __hx_getFields(Array<String> array) {
        // Only ids is listed, because get and size are methods, not fields.
        array.push("ids");
        super.__hx_getFields(array);
    }

    @Override // haxe.lang.HxObject
    public Object __hx_invokeField(String str, Array array) {
        int hashCode = str.hashCode();
        if (hashCode == 102230) {
            if (str.equals("get")) {
                // The index argument is coerced with Runtime.toInt before the typed call.
                return get(haxe.lang.Runtime.toInt(array.__get(0)));
            }
            return super.__hx_invokeField(str, array);
        } else if (hashCode == 3530753) {
            if (str.equals("size")) {
                // The int is boxed because reflective calls return Object.
                return Integer.valueOf(size());
            }
            return super.__hx_invokeField(str, array);
        } else {
            return super.__hx_invokeField(str, array);
        }
    }

    @Override // haxe.lang.HxObject
    public Object __hx_setField(String str, Object obj, boolean z) {
        // Only ids can be set by name, and the value is cast to Array without checking its element
        // type.
        if (str.hashCode() == 104120 && str.equals("ids")) {
            this.ids = (Array) obj;
            return obj;
        }
        return super.__hx_setField(str, obj, z);
    }

    public Array<Id> ids;
}
