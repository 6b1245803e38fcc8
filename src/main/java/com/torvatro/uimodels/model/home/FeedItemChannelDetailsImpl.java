/*
 * Channel feed item details that add a ChannelNumber to the inherited title. The number is set
 * after construction through setChannelNumber and read back as a string. Like its parent, the
 * class serves dynamic get, set and invoke by name before deferring to the base class. Both
 * constructors first build the parent through its empty constructor. They then run this level's
 * ctor helper, which forwards the title to the base helper.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.ChannelNumber;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class FeedItemChannelDetailsImpl extends FeedItemBaseDetailsImpl implements FeedItemChannelDetails {
    /**
     * Leaves both the title and the channel number null.
     */
    public FeedItemChannelDetailsImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }


    public FeedItemChannelDetailsImpl(String title) {
        super(EmptyObject.EMPTY);
        FeedItemChannelDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemChannelDetailsImpl(this, title);
    }


    public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedItemChannelDetailsImpl(FeedItemChannelDetailsImpl impl, String title) {
        // Only the title is set here. mChannelNumber stays null until setChannelNumber is called.
        FeedItemBaseDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedItemBaseDetailsImpl(impl, title);
    }


    public static Object __hx_createEmpty() {
        return new FeedItemChannelDetailsImpl(EmptyObject.EMPTY);
    }


    public static Object __hx_create(Array arr) {
        return new FeedItemChannelDetailsImpl(Runtime.toString(arr.__get(0)));
    }


    public String getChannelNumber() {
        // Requires setChannelNumber to have stored a non-null value first; otherwise the toString
        // call throws a NullPointerException.
        return this.mChannelNumber.toString();
    }


    public void setChannelNumber(ChannelNumber value) {
        this.mChannelNumber = value;
    }


    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case 176812662: {
                if (field.equals("getChannelNumber")) {
                    return new Closure(this, "getChannelNumber");
                }
                break;
            }


            case -1654630166: {
                if (field.equals("setChannelNumber")) {
                    return new Closure(this, "setChannelNumber");
                }
                break;
            }


            case -1472708929: {
                if (field.equals("mChannelNumber")) {
                    return this.mChannelNumber;
                }
                break;
            }


        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field.hashCode()) {
            case -1472708929: {
                if (field.equals("mChannelNumber")) {
                    // A plain cast, so a value of another type raises ClassCastException. The
                    // stored value itself is returned.
                    return this.mChannelNumber = ((ChannelNumber) (value));
                }
                break;
            }

        }
        return super.__hx_setField(field, value, handleProperties);
    }


    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
            case 176812662: {
                if (field.equals("getChannelNumber")) {
                    return this.getChannelNumber();
                }
                break;
            }


            case -1654630166: {
                if (field.equals("setChannelNumber")) {
                    // The first dynamic argument is cast to ChannelNumber. The invocation returns
                    // null because the setter has no result.
                    this.setChannelNumber(((ChannelNumber) (dynargs.__get(0))));
                    return null;
                }
                break;
            }


        }
        return super.__hx_invokeField(field, dynargs);
    }


    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Lists mChannelNumber ahead of the parent's mTitle.
        baseArr.push("mChannelNumber");
        super.__hx_getFields(baseArr);
    }


    public ChannelNumber mChannelNumber;

}
