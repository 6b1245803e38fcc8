/*
 * Holds the tuner count and body-text type for an explicit conflict alert, and turns the count
 * into an English word from Zero to Ten. getTunerCount and getTunerCountString both return that
 * word rather than the number. Instances come from the two-argument constructor, from __hx_create,
 * or empty from __hx_createEmpty. The __hx_ methods let the Haxe runtime read, set and list the
 * fields and call the methods by name, with separate _f variants for numeric access to
 * mTunerCount.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.util.Asserts;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Encapsulates data used to build the short body text for a given explicit conflict alert item.
 *
 */
public class ExplicitConflictBodyTextModelImpl extends HxObject implements ExplicitConflictBodyTextModel
{
    public ExplicitConflictBodyTextModelImpl(ExplicitConflictBodyTextType bodyTextType, int tunerCount)
    {
        __hx_ctor_com_torvatro_uimodels_model_scheduling_ExplicitConflictBodyTextModelImpl(this, bodyTextType, tunerCount);
    }

    public ExplicitConflictBodyTextModelImpl(EmptyObject empty)
    {
    }

    /**
     * The index equals the count, so the eleven entries cover counts 0 to 10; for example, a count
     * of 4 reads COUNT_WORDS[4], "Four".
     */
    public static Array<String> COUNT_WORDS = new Array<>(new String[]{ "Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten" });

    public int mTunerCount;
    public ExplicitConflictBodyTextType mBodyTextType;

    public static Object __hx_create(Array args)
    {
        return new ExplicitConflictBodyTextModelImpl((ExplicitConflictBodyTextType) args.__get(0), haxe.lang.Runtime.toInt(args.__get(1)));
    }

    public static Object __hx_createEmpty()
    {
        return new ExplicitConflictBodyTextModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ExplicitConflictBodyTextModelImpl(ExplicitConflictBodyTextModelImpl self,
            ExplicitConflictBodyTextType bodyTextType, int tunerCount)
    {
        // Instances made through __hx_createEmpty never run this, so they keep Java's defaults of
        // 0 and null rather than -1 and NONE.
        self.mTunerCount = -1;
        self.mBodyTextType = ExplicitConflictBodyTextType.NONE;
        self.mBodyTextType = bodyTextType;
        self.mTunerCount = tunerCount;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "mTunerCount":
                return mTunerCount;
            case "getTunerCount":
                return new Closure(this, "getTunerCount");
            case "getBodyTextType":
                return new Closure(this, "getBodyTextType");
            case "getTunerCountString":
                return new Closure(this, "getTunerCountString");
            case "mBodyTextType":
                return mBodyTextType;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Numeric read path: returns mTunerCount widened to double for that one name and defers every
     * other name to the superclass.
     */
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        if (!field.equals("mTunerCount"))
        {
            return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
        return mTunerCount;
    }

    @Override
    public void __hx_getFields(Array<String> fields)
    {
        fields.push("mTunerCount");
        fields.push("mBodyTextType");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        switch (field)
        {
            case "getTunerCountString":
                return getTunerCountString();
            case "getBodyTextType":
                return getBodyTextType();
            case "getTunerCount":
                return getTunerCount();
            default:
                break;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mBodyTextType":
                mBodyTextType = (ExplicitConflictBodyTextType) value;
                return value;
            case "mTunerCount":
                mTunerCount = haxe.lang.Runtime.toInt(value);
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        if (!field.equals("mTunerCount"))
        {
            return super.__hx_setField_f(field, value, handleProperties);
        }
        // The Java cast drops any fraction toward zero, so setting 2.9 stores 2, while the
        // original double is still returned.
        mTunerCount = (int) value;
        return value;
    }

    /* INTERFACE com.torvatro.uimodels.model.scheduling.ExplicitConflictBodyTextModel */
    @Override
    public ExplicitConflictBodyTextType getBodyTextType()
    {
        return mBodyTextType;
    }

    @Override
    public String getTunerCount()
    {
		// Returns the word form rather than the digits, for example "Two" for a count of 2.
		return getTunerCountString();
	}
    public String getTunerCountString()
    {
        // Both ends are checked because the count can be negative or above ten; for example, -1
        // fails the first test and 11 fails the second.
        if (mTunerCount >= 0 && mTunerCount < COUNT_WORDS.length)
        {
            return COUNT_WORDS.__get(mTunerCount);
        }

        // An out-of-range count is reported through Asserts.INTERNAL_fail, with the count in the
        // message and source position info attached. If that call returns, the method gives null,
        // so callers must handle a null string.
        Asserts.INTERNAL_fail(false, false, "false",
                "ExplicitConflictsOverlayController.getBodyText: Tuner count out of range: " + mTunerCount,
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.scheduling.ExplicitConflictBodyTextModelImpl",
                                "ExplicitConflictBodyTextModelImpl.hx", "getTunerCountString"},
                        new String[]{"lineNumber"}, new double[]{44.0}));
        return null;
    }
}
