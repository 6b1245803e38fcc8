/*
 * Recording feed item details that add a partially watched percentage to what
 * FeedItemOfferDetailsImpl provides. The percentage is a double that defaults to 0.0 and changes
 * only through its setter or a dynamic set. Besides the Object-based get and set, the class
 * overrides the runtime's double variants __hx_getField_f and __hx_setField_f, so numeric access
 * needs no boxed Object. In each handler, names it does not match go to the offer details class.
 */
package com.torvatro.uimodels.model.home;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class FeedItemRecordingDetailsImpl extends FeedItemOfferDetailsImpl implements FeedItemRecordingDetails {
    public FeedItemRecordingDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemRecordingDetailsImpl(String title) {
        // Builds the parent through its empty constructor, then runs this class's ctor helper
        // once. This chains the offer helper exactly one time.
        super(EmptyObject.EMPTY);
        FeedItemRecordingDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemRecordingDetailsImpl(this, title);
    }


    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemRecordingDetailsImpl(FeedItemRecordingDetailsImpl impl, String title) {
        // Only forwards the title to the offer helper; the percentage keeps its default of 0.0.
        FeedItemOfferDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemOfferDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemRecordingDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        // Restores only the title, from the first array element.
        return new FeedItemRecordingDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public double getPartiallyWatchedPercentage() {
        return this.mPartiallyWatchedPercentage;
    }


    public void setPartiallyWatchedPercentage(double value) {
        this.mPartiallyWatchedPercentage = value;
    }


    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case -1390763076: {
                if (field.equals("setPartiallyWatchedPercentage")) {
                    return new Closure(this, "setPartiallyWatchedPercentage");
                }
                break;
            }


            case -1970823161: {
                if (field.equals("mPartiallyWatchedPercentage")) {
                    // The double is boxed here because this handler returns Object.
                    return this.mPartiallyWatchedPercentage;
                }
                break;
            }


            case -1118048848: {
                if (field.equals("getPartiallyWatchedPercentage")) {
                    return new Closure(this, "getPartiallyWatchedPercentage");
                }
                break;
            }


        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
        switch (field.hashCode()) {
            case -1970823161: {
                if (field.equals("mPartiallyWatchedPercentage")) {
                    // Double path: the value is returned unboxed. Other names go to the parent's
                    // double handler.
                    return this.mPartiallyWatchedPercentage;
                }
                break;
            }


        }
        return super.__hx_getField_f(field, throwErrors, isCheck);
    }


    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field.hashCode()) {
            case -1970823161: {
                if (field.equals("mPartiallyWatchedPercentage")) {
                    this.mPartiallyWatchedPercentage = Runtime.toDouble(value);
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
            case -1970823161: {
                if (field.equals("mPartiallyWatchedPercentage")) {
                    // Stores and returns the same double.
                    return this.mPartiallyWatchedPercentage = value;
                }
                break;
            }

        }
        return super.__hx_setField_f(field, value, handleProperties);
    }


    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
            case -1390763076: {
                if (field.equals("setPartiallyWatchedPercentage")) {
                    this.setPartiallyWatchedPercentage(Runtime.toDouble(dynargs.__get(0)));
                    return null;
                }
                break;
            }


            case -1118048848: {
                if (field.equals("getPartiallyWatchedPercentage")) {
                    return this.getPartiallyWatchedPercentage();
                }
                break;
            }


        }
        return super.__hx_invokeField(field, dynargs);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Appended before the parent's fields.
        baseArr.push("mPartiallyWatchedPercentage");
        super.__hx_getFields(baseArr);
    }


    /**
     * Defaults to 0.0 until set. No range is enforced on it.
     */
    public double mPartiallyWatchedPercentage;

}
