/*
 * Base class for feed item details, holding only the title in mTitle. Besides the typed getter, it
 * answers the haxe runtime's dynamic access by name. Lookups, sets and invocations are matched
 * against its own members and otherwise passed up to HxObject, and subclasses put their own
 * handlers in front of these. Construction runs through a static ctor helper, so a subclass can
 * build through the empty-object constructor and then run each level's initialisation itself.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class FeedItemBaseDetailsImpl extends HxObject implements FeedItemBaseDetails {
    /**
     * Leaves mTitle null. Used by __hx_createEmpty and by subclass constructors, which then call
     * the static ctor helpers.
     */
    public FeedItemBaseDetailsImpl(EmptyObject empty) {
    }


    public FeedItemBaseDetailsImpl(String title) {
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(this, title);
    }


    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(FeedItemBaseDetailsImpl impl, String title) {
        impl.mTitle = title;
    }


    public static Object __hx_createEmpty() {
        return new FeedItemBaseDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        // The title comes from the first array element, converted with Runtime.toString.
        return new FeedItemBaseDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Switches on the name's hash, then confirms with equals. A different name with the same
        // hash falls through to the superclass.
        switch (field.hashCode()) {
            case -1093571093: {
                if (field.equals("mTitle")) {
                    return this.mTitle;
                }
                break;
            }


            case 1966196898: {
                if (field.equals("getTitle")) {
                    // A method looked up by name comes back as a Closure bound to this object, not
                    // as its result.
                    return new Closure(this, "getTitle");
                }
                break;
            }


        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
            case 1966196898: {
                if (field.equals("getTitle")) {
                    return this.getTitle();
                }
                break;
            }


        }
        return super.__hx_invokeField(field, dynargs);
    }


    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field.hashCode()) {
            case -1093571093: {
                if (field.equals("mTitle")) {
                    // The field keeps the converted string, but the raw value passed in is what
                    // gets returned.
                    this.mTitle = Runtime.toString(value);
                    return value;
                }
                break;
            }

        }
        return super.__hx_setField(field, value, handleProperties);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Adds its own field name before the superclass appends its own.
        baseArr.push("mTitle");
        super.__hx_getFields(baseArr);
    }


    public String getTitle() {
        return this.mTitle;
    }


    public String mTitle;

}
