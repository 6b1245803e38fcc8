/*
 * Pairs a Long id with an arbitrary query memento, plus a toString that renders both. Besides
 * plain field access, it answers the Haxe runtime's by-name lookups. id and queryMemento can be
 * read and written through __hx_getField and __hx_setField, and queryMemento also through the
 * float variants. toString can be fetched as a closure or invoked by name. Names not matched here
 * fall through to HxObject.
 */
package com.torvatro.core.queryminders;

/**
 * Simple state token
 * 
 *
 */
public class StateToken extends haxe.lang.HxObject
{
    public StateToken(com.torvatro.core.ds.Long id, Object queryMemento)
    {
        StateToken.__hx_ctor_com_torvatro_core_queryminders_StateToken(this, id, queryMemento);
    }

    /**
     * Skips field assignment, leaving id and queryMemento null; __hx_createEmpty uses this path.
     */
    public StateToken(haxe.lang.EmptyObject empty)
    {
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        // Expects arr[0] to be a com.torvatro.core.ds.Long and arr[1] any memento. Any other type at
        // index 0 fails the cast.
        return new com.torvatro.core.queryminders.StateToken(((com.torvatro.core.ds.Long) (arr.__get(0)) ), arr.__get(1));
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.queryminders.StateToken(haxe.lang.EmptyObject.EMPTY);
    }

    /**
     * Stores both values as given, with no null or type checks.
     */
    public static void __hx_ctor_com_torvatro_core_queryminders_StateToken(com.torvatro.core.queryminders.StateToken token, com.torvatro.core.ds.Long id, Object queryMemento)
    {
        token.id = id;
        token.queryMemento = queryMemento;
    }

    /**
     * The Token
     *   
     */
    public com.torvatro.core.ds.Long id;

    /**
     * Typed Object so any memento value fits; the float accessors below convert it to or from a
     * double.
     */
    public Object queryMemento;

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Each case compares the hash first and then calls equals, so a different name with a
        // colliding hash falls through to the superclass.
        switch (field.hashCode())
        {
            case 3355:
            {
                if (field.equals("id"))
                {
                    return this.id;
                }
                break;
            }
            
            // toString is returned as a bound closure rather than called, so the caller decides
            // when to render.
            case -1776922004:
            {
                if (field.equals("toString"))
                {
                    return new haxe.lang.Closure(this, "toString");
                }
                break;
            }
            
            case -1902520751:
            {
                if (field.equals("queryMemento"))
                {
                    return this.queryMemento;
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean isCheck)
    {
        switch (field.hashCode())
        {
            case -1902520751:
            {
                if (field.equals("queryMemento"))
                {
                    return haxe.lang.Runtime.toDouble(this.queryMemento);
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_getField_f(field, throwErrors, isCheck);
    }

    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 3355:
            {
                if (field.equals("id"))
                {
                    // The cast makes a non-Long value fail at the moment it is set rather than at
                    // a later read.
                    this.id = ((com.torvatro.core.ds.Long) (value) );
                    return value;
                }
                break;
            }
            
            case -1902520751:
            {
                if (field.equals("queryMemento"))
                {
                    this.queryMemento = value;
                    return value;
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1902520751:
            {
                if (field.equals("queryMemento"))
                {
                    // The double is stored boxed in the Object field, so a later plain read
                    // returns a Double.
                    this.queryMemento = value;
                    return value;
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }

    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // Own field names are pushed before the superclass appends its own.
        baseArr.push("queryMemento");
        baseArr.push("id");
        {
            super.__hx_getFields(baseArr);
        }
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        switch (field.hashCode())
        {
            case -1776922004:
            {
                if (field.equals("toString"))
                {
                    return this.toString();
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_invokeField(field, dynargs);
    }

    public  java.lang.String toString()
    {
        // Std.string renders each part, so null values are printed rather than throwing; the
        // result reads like "id:<id> queryMemento:<memento>".
        return (("id:" + haxe.root.Std.string(this.id)) + " queryMemento:") + haxe.root.Std.string(this.queryMemento);
    }


}
