/*
 * Feed item details that pair the inherited title with a description. The description starts null
 * and is set through setDescription after construction. Dynamic access by name covers the getter,
 * the setter and the mDescription field. Any other name goes to FeedItemBaseDetailsImpl.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class FeedItemFeedDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemFeedDetails {
    /**
     * Used for empty creation; both fields stay null.
     */
    public FeedItemFeedDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemFeedDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemFeedDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemFeedDetailsImpl(this, title);
    }


    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemFeedDetailsImpl(FeedItemFeedDetailsImpl impl, String title) {
        // Clears the description before the base helper sets the title. A freshly built item
        // therefore has a title and no description.
        impl.mDescription = null;
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemFeedDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        // Only the title is taken from the array; the description is not restored from it.
        return new FeedItemFeedDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public String getDescription() {
        return this.mDescription;
    }


    public void setDescription(String value) {
        this.mDescription = value;
    }


    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case 1930152646: {
                if (field.equals("getDescription")) {
                    // Methods requested as fields are returned as bound Closures.
                    return new Closure(this, "getDescription");
                }
                break;
            }


            case 158416442: {
                if (field.equals("setDescription")) {
                    return new Closure(this, "setDescription");
                }
                break;
            }


            case 1128437071: {
                if (field.equals("mDescription")) {
                    return this.mDescription;
                }
                break;
            }


        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field.hashCode()) {
            case 1128437071: {
                if (field.equals("mDescription")) {
                    // Converted through Runtime.toString. The original value, not the string, is
                    // returned to the caller.
                    this.mDescription = Runtime.toString(value);
                    return value;
                }
                break;
            }

        }
        return super.__hx_setField(field, value, handleProperties);
    }


    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
            case 1930152646: {
                if (field.equals("getDescription")) {
                    return this.getDescription();
                }
                break;
            }


            case 158416442: {
                if (field.equals("setDescription")) {
                    // The first argument is converted to a string before the setter runs, and the
                    // call returns null.
                    this.setDescription(Runtime.toString(dynargs.__get(0)));
                    return null;
                }
                break;
            }


        }
        return super.__hx_invokeField(field, dynargs);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Its own field comes first, then mTitle from the parent.
        baseArr.push("mDescription");
        super.__hx_getFields(baseArr);
    }


    public String mDescription;

}
