/*
 * Holds one double database value and exposes it through the DbItemModel getter and through Haxe
 * reflection. Construction has two stages. First the Java constructor hands EmptyObject.EMPTY to
 * DbBaseItem. Then the static ctor helper initialises the base with the option type and stores the
 * value. The reflective get and set methods match names by hash code and then by exact comparison.
 * They handle mFloatValue and the two getters here, and pass every other name up to DbBaseItem.
 */
package com.torvatro.shim.db;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class DbItemFloat extends DbBaseItem implements DbItemModel
{
    
    /**
     * All initialisation beyond the bare super call happens in the static helper below.
     */
    public DbItemFloat(double floatValue)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shim_db_DbItemFloat(this, floatValue);
    }
    
    
    /**
     * Bare instance for reflective creation: the DbBaseItem ctor helper is not run, and
     * mFloatValue stays 0.0 until it is set.
     */
    public DbItemFloat(EmptyObject e)
    {
        super(EmptyObject.EMPTY);
    }
    
    public static void __hx_ctor_com_torvatro_shim_db_DbItemFloat(com.torvatro.shim.db.DbItemFloat me, double s)
    {
        // getOptionType can be called before mFloatValue is assigned because it only returns a
        // constant.
        DbBaseItem.__hx_ctor_com_torvatro_shim_db_DbBaseItem(me, me.getOptionType());
        me.mFloatValue = s;
    }
    
    public static Object __hx_createEmpty()
    {
        return new DbItemFloat( EmptyObject.EMPTY );
    }
    
    public static Object __hx_create(Array arr)
    {
        return new DbItemFloat(((double) (haxe.lang.Runtime.toDouble(arr.__get(0)))) );
    }
    
    
    @Override
    public double getFloatValue()
    {
        return this.mFloatValue;
    }
    
    
    @Override
    public DbItemType getOptionType()
    {
        return DbItemType.FLOAT_VALUE;
    }
    
    
    
    public double mFloatValue;
    
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Each case label is the hash code of the name compared inside it, and equals rejects
        // other names that share that hash.
        switch (field.hashCode())
        {
            case -1626435390:
            {
                if (field.equals("mFloatValue"))
                {
                    return this.mFloatValue;
                }
                
                break;
            }
            
            
            case -1323478933:
            {
                if (field.equals("getFloatValue"))
                {
                    // Method names yield closures bound to this instance, not the method's result.
                    return new Closure(this, "getFloatValue");
                }
                
                break;
            }
            
            
            case 1075839301:
            {
                if (field.equals("getOptionType"))
                {
                    return new Closure(this, "getOptionType");
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        // Unmatched names, including hash collisions, are resolved by DbBaseItem.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        // On this numeric read path the double is returned directly, and only mFloatValue is
        // handled here.
        switch (field.hashCode())
        {
            case -1626435390:
            {
                if (field.equals("mFloatValue"))
                {
                    return this.mFloatValue;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }
    
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1626435390:
            {
                if (field.equals("mFloatValue"))
                {
                    this.mFloatValue = (haxe.lang.Runtime.toDouble(value));
                    // Returns the argument as passed, not the converted double.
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
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1626435390:
            {
                if (field.equals("mFloatValue"))
                {
                    return this.mFloatValue = ((double) (value));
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
    public void __hx_getFields(Array<String> baseArr)
    {
        // This class's field is listed first, then the base appends its own.
        baseArr.push("mFloatValue");
        super.__hx_getFields(baseArr);
    }
    
}
